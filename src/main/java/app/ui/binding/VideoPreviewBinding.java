/*
 * Holds four views of a video preview layout as final fields: a main FrameLayout, a mainImage
 * ImageView, a platform ProgressBar and a mainVideo VideoView. The constructor stores them after
 * ViewDataBinding's setup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPreviewBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final VideoView mainVideo;

  /**
   * VideoPreviewBindingImpl supplies these from bindings slots 1, 2, 4 and 3, in that order.
   */
  protected VideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFrame, ImageView mainImage, ProgressBar mainProgress, VideoView mainVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrame = mainFrame;
    this.mainImage = mainImage;
    this.mainProgress = mainProgress;
    this.mainVideo = mainVideo;
  }
}
