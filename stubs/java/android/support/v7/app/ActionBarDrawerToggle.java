// Stand-in for the support library's ActionBarDrawerToggle: puts a button on the toolbar
// that opens the start drawer, or closes it when it is open.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * The button keeps one fixed framework menu icon. Because onDrawerSlide and onDrawerStateChanged
 * do nothing, nothing animates with the drawer as it does in the library, and the content
 * description changes only on open and close.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    private final DrawerLayout mDrawerLayout;
    private final Toolbar mToolbar;
    private final int mOpenDescription;
    private final int mCloseDescription;
    private boolean mSynced;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
            int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        mDrawerLayout = drawerLayout;
        mToolbar = toolbar;
        mOpenDescription = openDrawerContentDescRes;
        mCloseDescription = closeDrawerContentDescRes;
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).mDrawerToggle = this;
        }
    }

    public void syncState() {
        mSynced = true;
        mToolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
        updateDescription();
    }

    /** Puts the button back after the framework action bar has replaced it. */
    void restoreButton() {
        if (mSynced) {
            syncState();
        }
    }

    private void updateDescription() {
        mToolbar.setNavigationContentDescription(
                mDrawerLayout.isDrawerOpen(GravityCompat.START) ? mCloseDescription : mOpenDescription);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        updateDescription();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        updateDescription();
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
