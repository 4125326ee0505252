// Stand-in for the support library's AppCompatActivity: a plain android.app.Activity that
// installs a Toolbar as the window's action bar and hands out the framework fragment manager.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    /** Set by ActionBarDrawerToggle so its toolbar button survives setSupportActionBar calls. */
    ActionBarDrawerToggle mDrawerToggle;

    private FragmentManager mFragmentManager;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        // The framework's toolbar action bar takes over the navigation button; give it back
        // to the drawer toggle if one has already been set up.
        if (mDrawerToggle != null) {
            mDrawerToggle.restoreButton();
        }
    }

    /**
     * Returns a new wrapper each call; the real activity keeps one ActionBar.
     */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(this, actionBar);
    }

    public FragmentManager getSupportFragmentManager() {
        if (mFragmentManager == null) {
            mFragmentManager = new FragmentManager(getFragmentManager());
        }
        return mFragmentManager;
    }
}
