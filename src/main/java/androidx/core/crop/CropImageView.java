/*
 * Image view whose constructors set FIT_CENTER, the same whole, centred fit that CropView's onDraw
 * uses to place the kept square over the photo.
 */
package androidx.core.crop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the photo being cropped, whole and centred.
 */
public class CropImageView extends AppCompatImageView {

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
