/*
 * Binds a layout rooted at a LinearLayout that holds the image_frame, image, text, recyclerview
 * and adbar views. The constructor maps the tree into a six-slot array, passes five typed views to
 * ImageFrameBaseBinding, and keeps the root privately. It then marks the binding dirty and
 * requests a rebind. With no variables or observed fields, executeBindings only clears
 * mDirtyFlags, and that flag alone drives hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnobex.photo.animated.video.effect.R;

public class ImageFrameBinding extends ImageFrameBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 is filled by the root, not by an id in this table.
    sViewsWithIds.put(R.id.image_frame, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.text, 3);
    sViewsWithIds.put(R.id.recyclerview, 4);
    sViewsWithIds.put(R.id.adbar, 5);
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

  public ImageFrameBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: five ids plus the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ImageFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first argument is bindings[5], the view with id adbar, cast to FrameLayout. A view of
    // any other type in a slot throws ClassCastException here.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[3]
        );
    // The root is not passed to the superclass; it is held only in mRootLayout so its tag can be
    // cleared.
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1, so hasPendingBindings is true until the scheduled executeBindings
    // resets it.
    invalidateAll();
  }

}
