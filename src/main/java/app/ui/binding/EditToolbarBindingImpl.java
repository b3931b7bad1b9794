/*
 * Builds the toolbar binding from an inflated view. The public constructor asks mapBindings for a
 * 14-slot array keyed by the IDs below. The private constructor casts slots 1 to 13 into
 * EditToolbarBinding's fields and keeps slot 0 as rootLayout. The layout has no variables or
 * observed fields, so the dirty flag only moves between -1, 1 and 0, and executeBindings() does no
 * view work.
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

public class EditToolbarBindingImpl extends EditToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run 1 to 13: bottom_frame is slot 1, then the groups take three slots each, left at 2
    // to 4, right at 5 to 7, fliph at 8 to 10 and flipv at 11 to 13.
    sViewsWithIds.put(R.id.bottom_frame, 1);
    sViewsWithIds.put(R.id.left_btn, 2);
    sViewsWithIds.put(R.id.left_icon, 3);
    sViewsWithIds.put(R.id.left_text, 4);
    sViewsWithIds.put(R.id.right_btn, 5);
    sViewsWithIds.put(R.id.right_icon, 6);
    sViewsWithIds.put(R.id.right_text, 7);
    sViewsWithIds.put(R.id.fliph_btn, 8);
    sViewsWithIds.put(R.id.fliph_icon, 9);
    sViewsWithIds.put(R.id.fliph_text, 10);
    sViewsWithIds.put(R.id.flipv_btn, 11);
    sViewsWithIds.put(R.id.flipv_icon, 12);
    sViewsWithIds.put(R.id.flipv_text, 13);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public EditToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 14 is the 13 mapped IDs plus the root in slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes,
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

  private EditToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The superclass takes bottomFrame, then the fliph and flipv groups, then left and right, so
    // the indices run 1, 8 to 13, then 2 to 7. For example, fliph_text sits in slot 10 and becomes
    // flipHorizontalText.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[11]
        , (ImageView) bindings[12]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first executeBindings().
    invalidateAll();
  }
}
