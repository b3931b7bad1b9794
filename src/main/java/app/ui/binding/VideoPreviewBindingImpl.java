/*
 * Builds the preview binding from an inflated FrameLayout root. mapBindings fills five slots from
 * the IDs below, and the private constructor casts slots 1 to 4 into VideoPreviewBinding's fields
 * and keeps slot 0 as rootFrame. With no variables or observed fields, the dirty flag starts at
 * -1, is set to 1 by invalidateAll() and is set to 0 by executeBindings().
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

public class VideoPreviewBindingImpl extends VideoPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // main_frame, main_image, main_video and main_progress take slots 1 to 4; the root in slot 0
    // makes the count 5.
    sViewsWithIds.put(R.id.main_frame, 1);
    sViewsWithIds.put(R.id.main_image, 2);
    sViewsWithIds.put(R.id.main_video, 3);
    sViewsWithIds.put(R.id.main_progress, 4);
  }

  @NonNull
  private final FrameLayout rootFrame;

  /**
   * Nonzero until executeBindings() first runs, so hasPendingBindings() returns true right after
   * construction.
   */
  private long mDirtyFlags = -1;

  public VideoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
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

  private VideoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // mainProgress comes from slot 4 and mainVideo from slot 3, because the superclass lists the
    // progress bar before the video.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ProgressBar) bindings[4]
        , (VideoView) bindings[3]
    );
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests the first executeBindings().
    invalidateAll();
  }
}
