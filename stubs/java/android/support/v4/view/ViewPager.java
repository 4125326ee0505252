// Stand-in for the support library's ViewPager: a FrameLayout holding one container per
// adapter page; only the current page is visible. No swiping; pages change via setCurrentItem.
package android.support.v4.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Only onPageSelected ever reaches listeners here, and onPageScrolled and onPageScrollStateChanged
 * are never called, unlike the library, which reports scroll offsets and scroll-state changes as
 * pages move.
 */
public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final List<OnPageChangeListener> mListeners = new ArrayList<>();
    private final List<View> mPages = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;
    private int mCurrentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds every page's fragment to the activity's fragment manager at once, each in its own
     * container, so all of them exist before any page is selected.
     */
    public void setAdapter(FragmentPagerAdapter adapter) {
        android.app.FragmentManager fm = getActivity().getFragmentManager();
        android.app.FragmentTransaction ft = fm.beginTransaction();
        mAdapter = adapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            FrameLayout page = new FrameLayout(getContext());
            page.setId(View.generateViewId());
            page.setVisibility(i == mCurrentItem ? VISIBLE : GONE);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mPages.add(page);
            ft.add(page.getId(), adapter.getItem(i));
        }
        ft.commit();
        fm.executePendingTransactions();
    }

    public FragmentPagerAdapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int item) {
        if (item == mCurrentItem) {
            return;
        }
        mPages.get(mCurrentItem).setVisibility(GONE);
        // An item outside 0 to count-1 throws IndexOutOfBoundsException here, while the library
        // clamps it into range.
        mPages.get(item).setVisibility(VISIBLE);
        mCurrentItem = item;
        for (OnPageChangeListener listener : new ArrayList<>(mListeners)) {
            listener.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    private Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
