package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a header image and text in imageFrame, a list below them and an ad bar; all are fixed at
 * construction.
 */
public abstract class ImageFrameBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adBar;

  @NonNull
  public final ImageView image;

  /**
   * This is a LinearLayout here, unlike the FrameLayout imageFrame in the crop binding; image and
   * text sit inside it.
   */
  @NonNull
  public final LinearLayout imageFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  /**
   * adBar is the only FrameLayout and image the only ImageView, so no two parameters share a type.
   */
  protected ImageFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBar, ImageView image, LinearLayout imageFrame, RecyclerView recyclerView,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBar = adBar;
    this.image = image;
    this.imageFrame = imageFrame;
    this.recyclerView = recyclerView;
    this.text = text;
  }
}
