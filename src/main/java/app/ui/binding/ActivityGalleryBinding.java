package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the gallery screen: the effect preview in previewFrame, the tabs and pager below it,
 * and the ad bar.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {

  /**
   * All fields are final and assigned once in the constructor, so the bound views cannot change
   * after binding.
   */
  @NonNull
  public final FrameLayout adBar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ProgressBar mainProgress;

  /**
   * The effect's video plays here, beside mainImage and videoHolder.
   */
  @NonNull
  public final VideoView mainVideo;

  @NonNull
  public final FrameLayout previewFrame;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView videoHolder;

  /**
   * This is androidx's pager, unlike the crop binding's pager class; the layout must declare the
   * same class.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Two FrameLayouts (adBar, previewFrame) and two ImageViews (mainImage, videoHolder) share
   * types, so subclasses must keep this order.
   */
  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBar, AppBarLayout appBar, ImageView mainImage, ProgressBar mainProgress,
      VideoView mainVideo, FrameLayout previewFrame, TabLayout tabs, Toolbar toolbar,
      ImageView videoHolder, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBar = adBar;
    this.appBar = appBar;
    this.mainImage = mainImage;
    this.mainProgress = mainProgress;
    this.mainVideo = mainVideo;
    this.previewFrame = previewFrame;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.videoHolder = videoHolder;
    this.viewPager = viewPager;
  }
}
