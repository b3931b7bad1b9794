/*
 * Builds the list-screen binding from an inflated view. mapBindings fills a 7-slot array, and the
 * private constructor passes every slot, including the root in slot 0, to RecyclerAppBarBinding.
 * There are no variables or observed fields. invalidateAll() and executeBindings() only flip the
 * dirty flag between 1 and 0, and hasPendingBindings() reads it under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnobex.photo.animated.video.effect.R;
import com.google.android.material.appbar.AppBarLayout;

public class RecyclerAppBarBindingImpl extends RecyclerAppBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The six IDs take slots 1 to 6; mapBindings is asked for 7 so that slot 0 can hold the root.
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.main_frame, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.no_data, 5);
    sViewsWithIds.put(R.id.adbar, 6);
  }

  /**
   * Set to -1 at construction, so hasPendingBindings() is true until executeBindings() first sets
   * it to 0.
   */
  private long mDirtyFlags = -1;

  public RecyclerAppBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
        sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  private RecyclerAppBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // bindings[0], the root, goes into the superclass's public rootLayout. The order is adBar (6),
    // appBar (1), rootLayout (0), mainFrame (3), noDataText (5), recyclerView (4), toolbar (2).
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[6]
        , (AppBarLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[5]
        , (RecyclerView) bindings[4]
        , (Toolbar) bindings[2]
    );
    // rootLayout was assigned by the super call above, which is why this line can use it before
    // setRootTag() ties the binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
