package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnobex.photo.animated.video.effect.R;

public class RecyclerBindingImpl extends RecyclerBinding {

  @Nullable
  private static final ViewDataBinding.d_2 sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // This is the only mapped id. Slot 0 stays for the root LinearLayout.
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Nonzero from construction, so n() reports pending work until g() resets it to 0.
   */
  private long mDirtyFlags = -1;

  public RecyclerBindingImpl(@Nullable androidx.databinding.f bindingComponent,
      @NonNull View root) {
    // 2 covers slot 0 for the root and slot 1 for the RecyclerView.
    this(bindingComponent, root, ViewDataBinding.q(bindingComponent, root, 2, sIncludes,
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

  private RecyclerBindingImpl(@Nullable androidx.databinding.f bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
    );
    // This cast requires the layout's root element to stay a LinearLayout.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    u(root);
    markDirty();
  }
}
