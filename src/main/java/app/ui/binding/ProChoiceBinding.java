/*
 * Binds the choice layout. The root LinearLayout plus nine ids are mapped into a ten-slot array,
 * and nine typed views are passed to ProChoiceBaseBinding in its parameter order. The root is kept
 * privately with its tag cleared. The binding is then recorded on the root and a rebind is
 * requested. There are no variables or observed fields, so executeBindings only resets
 * mDirtyFlags.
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

import com.garnobex.photo.animated.video.effect.R;

public class ProChoiceBinding extends ProChoiceBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers run from 1 to 9; slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.pro_linear, 2);
    sViewsWithIds.put(R.id.pro1, 3);
    sViewsWithIds.put(R.id.pro2, 4);
    sViewsWithIds.put(R.id.or, 5);
    sViewsWithIds.put(R.id.video_linear, 6);
    sViewsWithIds.put(R.id.video1, 7);
    sViewsWithIds.put(R.id.video2, 8);
    sViewsWithIds.put(R.id.adbar, 9);
  }

  // views
  @NonNull
  private final LinearLayout mRootLayout;

  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  @Override
  protected void executeBindings() {
    // No expressions are bound, so the only work is marking the binding clean.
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
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  public ProChoiceBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: nine ids plus the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ProChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not parameter order. R.id.or maps to slot 5 and becomes orText, video1 in slot
    // 7 becomes videoOne, and adbar in slot 9 is passed first as frame.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[2]
        , (Toolbar) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[6]
        );
    // The root LinearLayout is read from slot 0 and kept only in this class.
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
