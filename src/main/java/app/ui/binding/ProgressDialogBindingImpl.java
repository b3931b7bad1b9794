/*
 * Builds the progress-layout binding from an inflated FrameLayout root. mapBindings fills an
 * 8-slot array using the IDs below, and the private constructor casts slots 1 to 7 into
 * ProgressDialogBinding's fields and keeps slot 0 as rootFrame. The constructor ends with
 * invalidateAll(), so a fresh instance has a rebind requested at once. The layout declares nothing
 * to bind, so that rebind only zeroes mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnobex.animation.ProgressBar;
import com.garnobex.photo.animated.video.effect.R;

public class ProgressDialogBindingImpl extends ProgressDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Assigns slots 1 to 7; with the root in slot 0, that gives the 8 passed to mapBindings below.
    sViewsWithIds.put(R.id.main_linear, 1);
    sViewsWithIds.put(R.id.progress_frame, 2);
    sViewsWithIds.put(R.id.progressbar, 3);
    sViewsWithIds.put(R.id.percentage, 4);
    sViewsWithIds.put(R.id.downloading, 5);
    sViewsWithIds.put(R.id.cancel, 6);
    sViewsWithIds.put(R.id.adbar, 7);
  }

  @NonNull
  private final FrameLayout rootFrame;

  /**
   * Starts nonzero, so hasPendingBindings() reports pending work until executeBindings() first
   * clears it.
   */
  private long mDirtyFlags = -1;

  public ProgressDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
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
    // The check takes the same lock as the writes in executeBindings() and invalidateAll().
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
    // The flag is set under the lock; requestRebind() is called after the lock is released.
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  private ProgressDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Slot to field: 7 adBar, 6 cancelButton, 5 downloadingText, 1 mainLayout, 4 percentageText, 2
    // progressFrame, 3 progressBar.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[7]
        , (Button) bindings[6]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[4]
        , (FrameLayout) bindings[2]
        , (ProgressBar) bindings[3]
    );
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests the first executeBindings().
    invalidateAll();
  }
}
