/*
 * Builds a binding for a layout whose LinearLayout root holds a single RecyclerView. mapBindings
 * returns a two-slot array, and the private constructor hands slot 1 to RecyclerBinding and keeps
 * slot 0 as rootLayout. With no variables, setVariable() refuses every id. executeBindings() only
 * clears the flag that invalidateAll() sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnobex.photo.animated.video.effect.R;

public class RecyclerBindingImpl extends RecyclerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The only mapped ID takes slot 1, so mapBindings below needs 2 slots, with the root in slot
    // 0.
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Nonzero from construction, so hasPendingBindings() reports pending work until
   * executeBindings() resets it to 0.
   */
  private long mDirtyFlags = -1;

  public RecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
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

  private RecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Slot 1 becomes recyclerView; the 0 observed fields fit onFieldChange() returning false.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and requests the first executeBindings().
    invalidateAll();
  }
}
