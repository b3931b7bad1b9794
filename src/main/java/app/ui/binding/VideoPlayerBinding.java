/*
 * Holds seven views of a video player screen as final fields: a main FrameLayout, a mainImage, a
 * mainVideo VideoView, a videoHolder ImageView, a platform ProgressBar, a lockButton ImageView and
 * the adBar frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adBar;

  @NonNull
  public final ImageView lockButton;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final VideoView mainVideo;

  @NonNull
  public final ImageView videoHolder;

  /**
   * VideoPlayerBindingImpl passes these in parameter order, not slot order, starting with slot 7
   * for adBar; a view added to the layout needs a parameter here and a matching index there.
   */
  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBar, ImageView lockButton, FrameLayout mainFrame, ImageView mainImage,
      ProgressBar mainProgress, VideoView mainVideo, ImageView videoHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBar = adBar;
    this.lockButton = lockButton;
    this.mainFrame = mainFrame;
    this.mainImage = mainImage;
    this.mainProgress = mainProgress;
    this.mainVideo = mainVideo;
    this.videoHolder = videoHolder;
  }
}
