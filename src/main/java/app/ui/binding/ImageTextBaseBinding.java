/*
 * Holds the image, text and mainLinear views of a small image-and-text layout. MainLinearBinding
 * finds these views and passes them to the constructor, which stores them once ViewDataBinding is
 * set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding
    extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final TextView text;

  protected ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout mainLinear, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mainLinear = mainLinear;
    this.text = text;
  }
}
