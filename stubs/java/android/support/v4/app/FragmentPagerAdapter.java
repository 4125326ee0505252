// Stand-in for the support library's FragmentPagerAdapter: supplies one fragment and one
// title per page to ViewPager, which adds the fragments to the activity's fragment manager.
package android.support.v4.app;

public abstract class FragmentPagerAdapter {

    /**
     * Ignores fm, unlike the real adapter.
     */
    public FragmentPagerAdapter(FragmentManager fm) {
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
