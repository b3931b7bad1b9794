/*
 * Builds the editor binding from a layout rooted at a LinearLayout. mapBindings fills six slots,
 * and the private constructor casts slots 1 to 5 into VideoEditorBinding's fields and keeps slot 0
 * as rootLayout. There are no variables or observed fields. invalidateAll() sets the dirty flag
 * and requests a rebind, and executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnobex.photo.animated.video.effect.R;

public class VideoEditorBindingImpl extends VideoEditorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The five IDs take slots 1 to 5; with the root in slot 0, mapBindings needs 6.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.image_frame, 2);
    sViewsWithIds.put(R.id.main_image, 3);
    sViewsWithIds.put(R.id.main_video, 4);
    sViewsWithIds.put(R.id.adbar, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 keeps hasPendingBindings() returning true until executeBindings() runs.
   */
  private long mDirtyFlags = -1;

  public VideoEditorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 must stay one more than the number of IDs mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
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

  private VideoEditorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Slot to field: 5 adBar, 2 imageFrame, 3 mainImage, 4 mainVideo, 1 toolbar.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[5]
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[3]
        , (VideoView) bindings[4]
        , (Toolbar) bindings[1]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests the first executeBindings().
    invalidateAll();
  }
}
