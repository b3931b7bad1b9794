/*
 * Binds the progress layout. The root LinearLayout plus five ids are mapped into a six-slot array,
 * and five typed views are passed to ProgressBaseBinding. The root stays in mRootLayout with its
 * tag cleared, and the binding is recorded on the root. Construction ends by requesting a rebind,
 * which only resets mDirtyFlags because the layout has no variables or observed fields.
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

import com.garnobex.animation.ProgressBar;
import com.garnobex.photo.animated.video.effect.R;

public class ProgressBinding extends ProgressBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The id progress_bar_1 is placed in slot 3, which the constructor reads as progressBar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.progress_frame, 2);
    sViewsWithIds.put(R.id.progress_bar_1, 3);
    sViewsWithIds.put(R.id.text, 4);
    sViewsWithIds.put(R.id.adbar, 5);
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
    // The check happens under the same lock that invalidateAll and executeBindings use to write
    // the flag.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so any id yields false.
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

  public ProgressBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: five ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * adbar in slot 5 becomes frame, progress_frame in slot 2 becomes progressFrame, and text in
   * slot 4 becomes text.
   */
  private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view with id progress_bar_1 (slot 3) is cast to the com.garnobex.animation ProgressBar;
    // any other type there fails with ClassCastException.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[5]
        , (ProgressBar) bindings[3]
        , (FrameLayout) bindings[2]
        , (TextView) bindings[4]
        , (Toolbar) bindings[1]
        );
    // The root is cast to LinearLayout; a root of another type throws ClassCastException here.
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
