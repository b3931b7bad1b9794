/*
 * Holds the views of a progress screen: the toolbar, text, frame, a progressFrame container and
 * the progressBar. ProgressBinding casts the mapped views and passes them to the constructor,
 * which sets up ViewDataBinding and then stores each view once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.garnobex.animation.ProgressBar;

/**
 * progressBar uses the ProgressBar class from com.garnobex.animation, not
 * android.widget.ProgressBar.
 */
public abstract class ProgressBaseBinding
    extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  protected ProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, ProgressBar progressBar, FrameLayout progressFrame, TextView text,
      Toolbar toolbar) {
    // ViewDataBinding must be set up before the fields are assigned; after that they cannot be
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.progressBar = progressBar;
    this.progressFrame = progressFrame;
    this.text = text;
    this.toolbar = toolbar;
  }
}
