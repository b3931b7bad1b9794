/*
 * Binds a video list item rooted at a FrameLayout. The constructor maps main_frame, thumb_image,
 * main_video, border, select_image and progressBar into a seven-slot array and passes six typed
 * views to VideoBaseBinding. The root stays in mRootLayout with its tag cleared. Construction ends
 * by marking the binding dirty and requesting a rebind, whose only effect is to reset mDirtyFlags
 * to 0.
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

public class VideoItemBinding extends VideoBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The id named progressBar is placed in slot 6, which the constructor stores as mainProgress.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_frame, 1);
    sViewsWithIds.put(R.id.thumb_image, 2);
    sViewsWithIds.put(R.id.main_video, 3);
    sViewsWithIds.put(R.id.border, 4);
    sViewsWithIds.put(R.id.select_image, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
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
    // Sets the flag to 1 under the lock, so hasPendingBindings turns true before the rebind is
    // scheduled.
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  public VideoItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: six ids plus the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // border in slot 4 is passed first, thumb_image in slot 2 becomes thumbImage, and select_image
    // in slot 5 becomes selectImage.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[1]
        , (VideoView) bindings[3]
        , (ProgressBar) bindings[6]
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        );
    // The root FrameLayout from slot 0 is held here and its plain tag is cleared before the
    // binding is recorded on it.
    this.mRootLayout = (FrameLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
