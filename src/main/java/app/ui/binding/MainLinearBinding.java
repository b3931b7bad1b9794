/*
 * Binds a layout whose root LinearLayout contains the main_linear, image and text views. The
 * constructor maps them into a four-slot array and passes three typed views to
 * ImageTextBaseBinding. It clears the root's tag, records the binding on the root, and requests a
 * rebind. Because the layout declares no variables or observed fields, the rebind cycle only moves
 * mDirtyFlags between 1 and 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnobex.photo.animated.video.effect.R;

public class MainLinearBinding extends ImageTextBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_linear, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.text, 3);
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
    // No layout variables exist, so every variable id is refused with false.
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

  public MainLinearBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the three listed ids plus the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MainLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // mainLinear is read from slot 1 (id main_linear), while the root is read separately from slot
    // 0 into mRootLayout.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        );
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    // Records this binding on the root view after the tag on the root itself has been cleared.
    setRootTag(root);
    invalidateAll();
  }

}
