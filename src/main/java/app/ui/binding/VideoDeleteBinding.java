/*
 * Binds a layout rooted at a FrameLayout with main_frame, main_image, main_video, main_progress
 * and delete views. The constructor maps them into a six-slot array, passes five typed views to
 * VideoDeleteBaseBinding, and keeps the root privately. It clears the root's tag, records the
 * binding on the root and requests a rebind. executeBindings only resets mDirtyFlags, as the
 * layout has no variables or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnobex.photo.animated.video.effect.R;

public class VideoDeleteBinding extends VideoDeleteBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids take slots 1 to 5; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_frame, 1);
    sViewsWithIds.put(R.id.main_image, 2);
    sViewsWithIds.put(R.id.main_video, 3);
    sViewsWithIds.put(R.id.main_progress, 4);
    sViewsWithIds.put(R.id.delete, 5);
  }

  // views
  @NonNull
  private final FrameLayout mRootLayout;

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
    // True from construction until the first executeBindings resets the flag to 0.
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

  public VideoDeleteBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: five ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private VideoDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The delete view in slot 5 is passed first, main_frame in slot 1 second, and main_video in
    // slot 3 last as the VideoView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ProgressBar) bindings[4]
        , (VideoView) bindings[3]
        );
    // Here the root is a FrameLayout, not a LinearLayout; a root of another type throws
    // ClassCastException.
    this.mRootLayout = (FrameLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
