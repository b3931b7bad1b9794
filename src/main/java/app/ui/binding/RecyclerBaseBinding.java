/*
 * Holds the four views of a list screen: mainFrame, the recyclerView, and a noDataLinear container
 * with its noData text. NoDataBinding supplies these views after mapping the layout. The
 * constructor stores them once ViewDataBinding is set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final TextView noData;

  @NonNull
  public final LinearLayout noDataLinear;

  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFrame, TextView noData, LinearLayout noDataLinear,
      RecyclerView recyclerView) {
    // The superclass receives the component, root and observed-field count before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrame = mainFrame;
    this.noData = noData;
    this.noDataLinear = noDataLinear;
    this.recyclerView = recyclerView;
  }
}
