/*
 * Builds the splash binding from an inflated FrameLayout root. mapBindings fills a five-slot array
 * from the IDs below, and the private constructor casts slots 1 to 4 into SplashBinding's fields
 * and keeps slot 0 as rootFrame. The layout has no variables or observed fields, so each rebind
 * only resets the dirty flag.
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

import com.garnobex.photo.animated.video.effect.R;

public class SplashBindingImpl extends SplashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // splash, logo, name and version take slots 1 to 4; slot 0 is the root FrameLayout, so the
    // count below is 5.
    sViewsWithIds.put(R.id.splash, 1);
    sViewsWithIds.put(R.id.logo, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.version, 4);
  }

  @NonNull
  private final FrameLayout rootFrame;

  /**
   * Stays -1 until executeBindings() first runs, so hasPendingBindings() reports work right after
   * construction.
   */
  private long mDirtyFlags = -1;

  public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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

  private SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Slots map as logo 2, name 3, splashLayout 1, versionText 4; if a view's type in the layout
    // changes, its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[4]
    );
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests the first executeBindings().
    invalidateAll();
  }
}
