/*
 * Holds a close button and an image view from an inflated layout as final fields; the constructor
 * hands the component, root and field count to ViewDataBinding, then stores both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAdsBinding extends ViewDataBinding {

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView imageView;

  protected ActivityAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.imageView = imageView;
  }
}
