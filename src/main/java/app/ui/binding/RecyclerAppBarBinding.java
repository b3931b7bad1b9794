/*
 * Holds seven views of a list screen as final fields: the root LinearLayout, an AppBarLayout and
 * its Toolbar, a main FrameLayout, a RecyclerView, a noDataText TextView and the adBar frame. Each
 * is assigned once after ViewDataBinding's constructor runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class RecyclerAppBarBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adBar;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The root itself is a public field here, so RecyclerAppBarBindingImpl keeps no private root of
   * its own.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  protected RecyclerAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBar, AppBarLayout appBar, LinearLayout rootLayout, FrameLayout mainFrame,
      TextView noDataText, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBar = adBar;
    this.appBar = appBar;
    this.rootLayout = rootLayout;
    this.mainFrame = mainFrame;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
