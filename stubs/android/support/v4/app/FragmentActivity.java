// Stand-in for the support library's FragmentActivity, named only by Glide 3.7.0 (plain Activity path is used); see README.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
