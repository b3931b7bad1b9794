/*
 * Binds a preview layout of eleven slots: the root LinearLayout plus ten ids, from toolbar and
 * preview_frame through main_image, main_video and video_holder to main_progress, adbar, appbar,
 * tabs and viewpager. The constructor casts the ten mapped views and hands them to the
 * ActivityGalleryBinding constructor in that constructor's parameter order, which differs from
 * slot order. The root stays in mRootLayout. As in the other bindings here, the rebind cycle only
 * clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garnobex.photo.animated.video.effect.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class PreviewBinding extends ActivityGalleryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 10 come from this table; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.preview_frame, 2);
    sViewsWithIds.put(R.id.main_image, 3);
    sViewsWithIds.put(R.id.main_video, 4);
    sViewsWithIds.put(R.id.video_holder, 5);
    sViewsWithIds.put(R.id.main_progress, 6);
    sViewsWithIds.put(R.id.adbar, 7);
    sViewsWithIds.put(R.id.appbar, 8);
    sViewsWithIds.put(R.id.tabs, 9);
    sViewsWithIds.put(R.id.viewpager, 10);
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
      // Returns true from construction until executeBindings has reset the flag to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every variable id is refused.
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

  public PreviewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: ten listed ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private PreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, bindings[7] (id adbar) is passed first as a FrameLayout, and bindings[5] (id
    // video_holder) is passed ninth as an ImageView. Any mismatch between the view type in the
    // layout and these casts throws ClassCastException.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[7]
        , (AppBarLayout) bindings[8]
        , (ImageView) bindings[3]
        , (ProgressBar) bindings[6]
        , (VideoView) bindings[4]
        , (FrameLayout) bindings[2]
        , (TabLayout) bindings[9]
        , (Toolbar) bindings[1]
        , (ImageView) bindings[5]
        , (ViewPager) bindings[10]
        );
    // The root LinearLayout is kept here rather than passed to the superclass; its tag is then
    // cleared.
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
