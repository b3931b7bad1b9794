package core.filters.image;

import com.garnobex.photo.animated.video.effect.R;

/**
 * Resources that the image filters draw with.
 */
public class FilterResources {
    public static final int vignette = R.drawable.vignette;
}
