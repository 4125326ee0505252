// Stand-in for the support library's ActionBar: wraps the framework action bar that
// AppCompatActivity installs from a Toolbar.
package android.support.v7.app;

public class ActionBar {

    private final AppCompatActivity mActivity;
    private final android.app.ActionBar mActionBar;

    ActionBar(AppCompatActivity activity, android.app.ActionBar actionBar) {
        mActivity = activity;
        mActionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        mActionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        // The framework clears or replaces the navigation icon here; a drawer toggle keeps its own.
        if (mActivity.mDrawerToggle != null) {
            mActivity.mDrawerToggle.restoreButton();
        }
    }
}
