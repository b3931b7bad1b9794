/*
 * Binds the drawer layout. The constructor maps the view tree into a seven-slot array and casts
 * each slot to the type DrawerBaseBinding expects, then requests a first rebind. The layout has no
 * variables and no observed fields, so a rebind only clears mDirtyFlags. hasPendingBindings
 * therefore reports true from construction until executeBindings runs once. The flag is read and
 * written under the instance lock, while requestRebind runs outside it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garnobex.photo.animated.video.effect.R;

public class DrawerBinding extends DrawerBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. No id maps to slot 0, which is read as
    // the root DrawerLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_linear, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.recyclerview, 3);
    sViewsWithIds.put(R.id.main_progress, 4);
    sViewsWithIds.put(R.id.adbar, 5);
    sViewsWithIds.put(R.id.fragment_navigation_drawer, 6);
  }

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

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  public DrawerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has seven slots: the six ids in sViewsWithIds plus the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, R.id.adbar
    // maps to slot 5, so bindings[5] becomes adFrame, and the root at slot 0 becomes drawer.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[5]
        , (DrawerLayout) bindings[0]
        , (FrameLayout) bindings[6]
        , (LinearLayout) bindings[1]
        , (ProgressBar) bindings[4]
        , (RecyclerView) bindings[3]
        , (Toolbar) bindings[2]
        );
    // Clears the root's plain tag after mapping, so a later getTag on it returns null.
    this.drawer.setTag(null);
    setRootTag(root);
    // This sets mDirtyFlags to 1 and schedules the first rebind, whose only effect is to reset the
    // flag to 0.
    invalidateAll();
  }

}
