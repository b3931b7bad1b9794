/*
 * Holds the splash layout's logo ImageView, its name and versionText TextViews and the
 * splashLayout LinearLayout as final fields. Each is assigned once after ViewDataBinding's
 * constructor runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBinding extends ViewDataBinding {

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout splashLayout;

  @NonNull
  public final TextView versionText;

  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, TextView name, LinearLayout splashLayout, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.name = name;
    this.splashLayout = splashLayout;
    this.versionText = versionText;
  }
}
