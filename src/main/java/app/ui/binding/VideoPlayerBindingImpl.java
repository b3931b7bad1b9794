/*
 * Builds the player binding from an inflated FrameLayout root. mapBindings fills an 8-slot array
 * from the IDs below, and the private constructor casts slots 1 to 7 into VideoPlayerBinding's
 * fields and keeps slot 0 as rootFrame. The layout declares no variables and no observed fields,
 * so setVariable() and onFieldChange() return false and executeBindings() only clears the dirty
 * flag.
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

public class VideoPlayerBindingImpl extends VideoPlayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The seven IDs take slots 1 to 7, so the count passed to mapBindings is 8.
    sViewsWithIds.put(R.id.main_frame, 1);
    sViewsWithIds.put(R.id.main_image, 2);
    sViewsWithIds.put(R.id.main_video, 3);
    sViewsWithIds.put(R.id.video_holder, 4);
    sViewsWithIds.put(R.id.main_progress, 5);
    sViewsWithIds.put(R.id.lock, 6);
    sViewsWithIds.put(R.id.adbar, 7);
  }

  @NonNull
  private final FrameLayout rootFrame;

  /**
   * Nonzero at the start, so hasPendingBindings() reports pending work until executeBindings()
   * sets it to 0; invalidateAll() sets it back to 1.
   */
  private long mDirtyFlags = -1;

  public VideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
        sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no bound expressions, so clearing the flag is the whole rebind.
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

  private VideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Slot to field: 7 adBar, 6 lockButton, 1 mainFrame, 2 mainImage, 5 mainProgress, 3 mainVideo,
    // 4 videoHolder.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[7]
        , (ImageView) bindings[6]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ProgressBar) bindings[5]
        , (VideoView) bindings[3]
        , (ImageView) bindings[4]
    );
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests the first executeBindings().
    invalidateAll();
  }
}
