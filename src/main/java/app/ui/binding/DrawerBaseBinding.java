/*
 * Holds typed references to the seven views of a drawer screen, so callers reach them as fields
 * instead of finding them by id. A subclass such as DrawerBinding locates the views and hands them
 * to the constructor. The constructor forwards the binding component, root and observed-field
 * count to ViewDataBinding, then stores each view once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DrawerBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout navigationFrame;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  protected DrawerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, DrawerLayout drawer, FrameLayout navigationFrame,
      LinearLayout mainLinear, ProgressBar mainProgress, RecyclerView recyclerView,
      Toolbar toolbar) {
    // ViewDataBinding must be set up first; the view fields are then assigned once and cannot
    // change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.drawer = drawer;
    this.navigationFrame = navigationFrame;
    this.mainLinear = mainLinear;
    this.mainProgress = mainProgress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
