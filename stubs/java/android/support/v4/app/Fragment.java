// Stand-in for the support library's Fragment: the framework android.app.Fragment under the
// support name, so app fragments use the framework lifecycle and FragmentManager.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {

    public Fragment() {
    }
}
