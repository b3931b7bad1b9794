/*
 * Binds the tabbed layout. The root LinearLayout plus the toolbar, tabs, viewpager and adbar ids
 * are mapped into a five-slot array. Four typed views are passed to TabsBaseBinding, and the root
 * stays in mRootLayout. The binding is tagged on the root and a rebind is requested; with no
 * variables or observed fields, executeBindings only resets mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garnobex.photo.animated.video.effect.R;
import com.google.android.material.tabs.TabLayout;

public class TabsBinding extends TabsBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers start at 1 because slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tabs, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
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
    return false;
  }

  /**
   * The flag is set under the lock, but requestRebind is called after the lock is released.
   */
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  public TabsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: four ids plus the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The adbar view in slot 4 becomes frame, tabs in slot 2 becomes tabs, toolbar in slot 1
    // becomes toolbar, and viewpager in slot 3 becomes viewPager.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (TabLayout) bindings[2]
        , (Toolbar) bindings[1]
        , (ViewPager) bindings[3]
        );
    // The root LinearLayout is read from slot 0 and its plain tag is cleared right after.
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
