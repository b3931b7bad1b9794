/*
 * Holds the frame, TabLayout, Toolbar and ViewPager of a tabbed screen. TabsBinding finds these
 * views and passes them to the constructor, which stores each one once after ViewDataBinding is
 * set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  protected TabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, TabLayout tabs, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
