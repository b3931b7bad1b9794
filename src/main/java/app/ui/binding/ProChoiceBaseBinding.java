/*
 * Holds the nine views of a choice screen: a toolbar, the frame, and two LinearLayouts each
 * holding two TextViews, plus an orText TextView. ProChoiceBinding finds these views and passes
 * them to the constructor. The constructor sets up ViewDataBinding and then stores each view once
 * in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ProChoiceBaseBinding
    extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView proOne;

  @NonNull
  public final TextView proTwo;

  @NonNull
  public final TextView orText;

  @NonNull
  public final LinearLayout proLinear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView videoOne;

  @NonNull
  public final TextView videoTwo;

  @NonNull
  public final LinearLayout videoLinear;

  protected ProChoiceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, TextView proOne, TextView proTwo, TextView orText,
      LinearLayout proLinear, Toolbar toolbar, TextView videoOne, TextView videoTwo,
      LinearLayout videoLinear) {
    // The superclass is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.proOne = proOne;
    this.proTwo = proTwo;
    this.orText = orText;
    this.proLinear = proLinear;
    this.toolbar = toolbar;
    this.videoOne = videoOne;
    this.videoTwo = videoTwo;
    this.videoLinear = videoLinear;
  }
}
