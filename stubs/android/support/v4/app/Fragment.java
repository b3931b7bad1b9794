// Stand-in for the support library's Fragment, named only by Glide 3.7.0 (never used at run time); see README.
package android.support.v4.app;

public class Fragment {
}
