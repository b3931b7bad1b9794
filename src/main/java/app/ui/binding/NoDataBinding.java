/*
 * Binds a list layout with a recyclerview, a no_data_linear container holding the no_data text,
 * and an adbar view, all under a root LinearLayout. The constructor maps them into a five-slot
 * array and passes four typed views to RecyclerBaseBinding. It keeps the root privately, then
 * requests a rebind. executeBindings only resets mDirtyFlags, so the binding writes nothing to the
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnobex.photo.animated.video.effect.R;

public class NoDataBinding extends RecyclerBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id gets a fixed slot; these numbers must match the indexes read in the private
    // constructor.
    sViewsWithIds.put(R.id.recyclerview, 1);
    sViewsWithIds.put(R.id.no_data_linear, 2);
    sViewsWithIds.put(R.id.no_data, 3);
    sViewsWithIds.put(R.id.adbar, 4);
  }

  // views
  @NonNull
  private final LinearLayout mRootLayout;

  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    // localFieldCount is 0, so no field is observed and every change report returns false as
    // unhandled.
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  public NoDataBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: four ids plus the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NoDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The adbar view sits in slot 4 and is stored as mainFrame. no_data in slot 3 becomes noData,
    // and no_data_linear in slot 2 becomes noDataLinear.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
