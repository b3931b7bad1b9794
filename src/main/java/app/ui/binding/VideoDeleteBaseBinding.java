/*
 * Holds the views of an item that pairs an image and a VideoView inside mainFrame, with a
 * ProgressBar and a delete ImageView. VideoDeleteBinding supplies them, and the constructor stores
 * each one once after ViewDataBinding is set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoDeleteBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final VideoView mainVideo;

  protected VideoDeleteBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, FrameLayout mainFrame, ImageView mainImage, ProgressBar mainProgress,
      VideoView mainVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.mainFrame = mainFrame;
    this.mainImage = mainImage;
    this.mainProgress = mainProgress;
    this.mainVideo = mainVideo;
  }
}
