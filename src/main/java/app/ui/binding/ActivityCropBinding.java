package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.crop.CropImageView;
import androidx.core.crop.CropView;
import androidx.databinding.ViewDataBinding;

import com.garnobex.pager.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the crop editor layout. cropImageView (id cropimageview1) shows the photo and cropView
 * (id cropimageview) marks the kept square over it; both sit in imageFrame.
 */
public abstract class ActivityCropBinding extends ViewDataBinding {

  /**
   * Every field is non-null and set once in the constructor.
   */
  @NonNull
  public final FrameLayout adBar;

  @NonNull
  public final AppBarLayout appBar2;

  @NonNull
  public final LinearLayout bottomLinear;

  /**
   * setPhotoSize must be given the photo's size, or the square will not match cropImageView's
   * fitted photo.
   */
  @NonNull
  public final CropView cropView;

  /**
   * cropView's square relies on this view's FIT_CENTER scaling.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is the app's pager class, unlike the gallery binding's androidx pager, so the layout must
   * declare this class.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * adBar and imageFrame are both FrameLayouts, so subclasses must keep this order.
   */
  protected ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBar, AppBarLayout appBar2, LinearLayout bottomLinear, CropView cropView,
      CropImageView cropImageView, FrameLayout imageFrame, TabLayout tabs, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBar = adBar;
    this.appBar2 = appBar2;
    this.bottomLinear = bottomLinear;
    this.cropView = cropView;
    this.cropImageView = cropImageView;
    this.imageFrame = imageFrame;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
