/*
 * Holds the six views of a video list item: the mainFrame, the mainVideo VideoView, a ProgressBar,
 * and three ImageViews named border, selectImage and thumbImage. VideoItemBinding passes the
 * mapped views to the constructor, which sets up ViewDataBinding and then stores each view once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView border;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final VideoView mainVideo;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final ImageView thumbImage;

  protected VideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView border,
      FrameLayout mainFrame, VideoView mainVideo, ProgressBar mainProgress,
      ImageView selectImage, ImageView thumbImage) {
    // The superclass is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.mainFrame = mainFrame;
    this.mainVideo = mainVideo;
    this.mainProgress = mainProgress;
    this.selectImage = selectImage;
    this.thumbImage = thumbImage;
  }
}
