/*
 * Pager adapter with exactly one page: every position maps to the same fragment and to the title
 * passed in.
 */
package app.preview.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * One fragment under one tab title: the pager of the gallery and crop screens.
 */
public class SinglePageAdapter extends FragmentPagerAdapter {

    private final Fragment page;
    private final String title;

    public SinglePageAdapter(FragmentManager manager, Fragment page, String title) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page reaches the resumed
        // state; here that is the lone page.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.page = page;
        this.title = title;
    }

    @Override
    public Fragment getItem(int position) {
        return page;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title;
    }
}
