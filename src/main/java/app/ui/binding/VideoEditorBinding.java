/*
 * Holds five views of a media editing screen as final fields: a Toolbar, an image FrameLayout with
 * a mainImage ImageView and a mainVideo VideoView, and the adBar frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class VideoEditorBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adBar;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final VideoView mainVideo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * EditToolbarBinding is unrelated; VideoEditorBindingImpl supplies these five views from its
   * bindings array in exactly this parameter order.
   */
  protected VideoEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBar, FrameLayout imageFrame, ImageView mainImage, VideoView mainVideo,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBar = adBar;
    this.imageFrame = imageFrame;
    this.mainImage = mainImage;
    this.mainVideo = mainVideo;
    this.toolbar = toolbar;
  }
}
