/*
 * Holds seven views of a progress layout as final fields: a main LinearLayout, a progress
 * FrameLayout with a ProgressBar of the imported custom class rather than android.widget's,
 * percentage and downloading TextViews, a cancel Button and the adBar frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garnobex.animation.ProgressBar;

public abstract class ProgressDialogBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adBar;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView downloadingText;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Arguments come in field order, not layout position: ProgressDialogBindingImpl passes
   * bindings[7] first for adBar and bindings[3] last for progressBar.
   */
  protected ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBar, Button cancelButton, TextView downloadingText, LinearLayout mainLayout,
      TextView percentageText, FrameLayout progressFrame, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBar = adBar;
    this.cancelButton = cancelButton;
    this.downloadingText = downloadingText;
    this.mainLayout = mainLayout;
    this.percentageText = percentageText;
    this.progressFrame = progressFrame;
    this.progressBar = progressBar;
  }
}
