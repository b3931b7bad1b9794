/*
 * Holds five views of a list layout as final fields: a container FrameLayout, an ImageView, a
 * LinearLayout, a RecyclerView and an emptyText TextView. Each is stored once by the constructor
 * after ViewDataBinding's setup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * Views must be passed in this parameter order; because the fields are final, none can be
   * replaced after construction.
   */
  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFrame, ImageView imageView, LinearLayout listLayout,
      RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame;
    this.imageView = imageView;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
