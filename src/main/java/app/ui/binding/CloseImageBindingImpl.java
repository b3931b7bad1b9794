package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnobex.photo.animated.video.effect.R;

/**
 * Binds the close-button layout, whose root is a FrameLayout, to the fields of ActivityAdsBinding.
 */
public class CloseImageBindingImpl extends ActivityAdsBinding {

  @Nullable
  private static final ViewDataBinding.d_2 sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img, 1);
    sViewsWithIds.put(R.id.close, 2);
  }

  @NonNull
  private final FrameLayout rootFrame;

  /**
   * -1 rather than 0, so n() returns true until g() is first called.
   */
  private long mDirtyFlags = -1;

  public CloseImageBindingImpl(@Nullable androidx.databinding.f bindingComponent,
      @NonNull View root) {
    // 3 is the root slot plus img at 1 and close at 2.
    this(bindingComponent, root, ViewDataBinding.q(bindingComponent, root, 3, sIncludes,
        sViewsWithIds));
  }

  @Override
  protected void g() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean n() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void markDirty() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    t();
  }

  private CloseImageBindingImpl(@Nullable androidx.databinding.f bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The parameter order puts closeButton first, so slot 2 is passed before slot 1.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (ImageView) bindings[1]
    );
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    u(root);
    markDirty();
  }
}
