/*
 * Exposes a bottom LinearLayout and four button groups named left, right, flip-horizontal and
 * flip-vertical. Each group is a LinearLayout with its own ImageView icon and TextView label.
 * Callers get to all thirteen views through final fields, each set once by the constructor after
 * ViewDataBinding's setup runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditToolbarBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomFrame;

  @NonNull
  public final LinearLayout flipHorizontalButton;

  @NonNull
  public final ImageView flipHorizontalIcon;

  @NonNull
  public final TextView flipHorizontalText;

  @NonNull
  public final LinearLayout flipVerticalButton;

  @NonNull
  public final ImageView flipVerticalIcon;

  @NonNull
  public final TextView flipVerticalText;

  @NonNull
  public final LinearLayout leftButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final LinearLayout rightButton;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  /**
   * The parameters are grouped per button rather than by layout position, and
   * EditToolbarBindingImpl's super call supplies them from the bindings array in exactly this
   * order. Adding, removing or reordering a view therefore means changing this signature and that
   * call together, or views end up in the wrong fields.
   */
  protected EditToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomFrame, LinearLayout flipHorizontalButton, ImageView flipHorizontalIcon,
      TextView flipHorizontalText, LinearLayout flipVerticalButton, ImageView flipVerticalIcon,
      TextView flipVerticalText, LinearLayout leftButton, ImageView leftIcon, TextView leftText,
      LinearLayout rightButton, ImageView rightIcon, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFrame = bottomFrame;
    this.flipHorizontalButton = flipHorizontalButton;
    this.flipHorizontalIcon = flipHorizontalIcon;
    this.flipHorizontalText = flipHorizontalText;
    this.flipVerticalButton = flipVerticalButton;
    this.flipVerticalIcon = flipVerticalIcon;
    this.flipVerticalText = flipVerticalText;
    this.leftButton = leftButton;
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.rightButton = rightButton;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
  }
}
