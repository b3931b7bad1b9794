/*
 * Binds a layout rooted at a FrameLayout that holds an image and a close button. The public
 * constructor has mapBindings collect the views into an array, and the private constructor casts
 * each slot into ActivityAdsBinding's fields and then marks everything dirty. The layout has no
 * variables and no observed fields, so a rebind only clears mDirtyFlags, which
 * hasPendingBindings() reads under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnobex.photo.animated.video.effect.R;

public class CloseImageBindingImpl extends ActivityAdsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view IDs to slots in the bindings array; slot 0 is the root, so R.id.img lands in
    // bindings[1] and R.id.close in bindings[2].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img, 1);
    sViewsWithIds.put(R.id.close, 2);
  }

  @NonNull
  private final FrameLayout rootFrame;

  /**
   * -1 rather than 0, so hasPendingBindings() returns true until executeBindings() is first
   * called.
   */
  private long mDirtyFlags = -1;

  public CloseImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 is the array size: two ID-mapped views plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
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

  private CloseImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The 0 is the observed-field count, which fits onFieldChange() always returning false; slot 2
    // becomes closeButton and slot 1 becomes imageView.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (ImageView) bindings[1]
    );
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
