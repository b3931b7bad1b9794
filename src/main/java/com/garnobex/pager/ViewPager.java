package com.garnobex.pager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pager view: pages of fragments, swiped sideways.
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument constructor.
     */
    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
