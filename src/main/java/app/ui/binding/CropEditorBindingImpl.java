/*
 * Binds a layout rooted at a LinearLayout that holds a toolbar, an image frame with two crop
 * views, a ViewPager with tabs, a bottom LinearLayout and a FrameLayout under R.id.adbar.
 * mapBindings fills a ten-slot array from the IDs below. The private constructor casts nine of
 * those slots and hands them to ActivityCropBinding, and keeps slot 0 as rootLayout. The layout
 * has no variables, so setVariable() rejects every id and executeBindings() only clears the flag
 * that invalidateAll() sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.crop.CropImageView;
import androidx.core.crop.CropView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnobex.pager.ViewPager;
import com.garnobex.photo.animated.video.effect.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class CropEditorBindingImpl extends ActivityCropBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each ID gets a slot from 1 to 9 in the bindings array; slot 0 is the root, so the array
    // needs 10 entries.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.image_frame, 2);
    sViewsWithIds.put(R.id.cropimageview1, 3);
    sViewsWithIds.put(R.id.cropimageview, 4);
    sViewsWithIds.put(R.id.bottom_linear, 5);
    sViewsWithIds.put(R.id.viewpager, 6);
    sViewsWithIds.put(R.id.appbar2, 7);
    sViewsWithIds.put(R.id.tabs, 8);
    sViewsWithIds.put(R.id.adbar, 9);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, so hasPendingBindings() is true before the first executeBindings();
   * invalidateAll() sets it to 1 and executeBindings() sets it to 0.
   */
  private long mDirtyFlags = -1;

  public CropEditorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,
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

  private CropEditorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: bindings[9] (R.id.adbar)
    // comes first and bindings[1] (R.id.toolbar) ninth. A wrong index shows up as a
    // ClassCastException, or, where two slots share a type, as the wrong view in a field.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[9]
        , (AppBarLayout) bindings[7]
        , (LinearLayout) bindings[5]
        , (CropView) bindings[4]
        , (CropImageView) bindings[3]
        , (FrameLayout) bindings[2]
        , (TabLayout) bindings[8]
        , (Toolbar) bindings[1]
        , (ViewPager) bindings[6]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root view's plain tag; setRootTag(root) then ties this binding to that root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and, through requestRebind(), schedules the first
    // executeBindings().
    invalidateAll();
  }
}
