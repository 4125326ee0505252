// Stand-in for the support library's DrawerLayout: a FrameLayout whose children with a
// horizontal layout_gravity (e.g. start) are drawers, hidden while closed and shown on top
// of the content when open. No swipe gesture; a tap outside an open drawer closes it.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Listeners get onDrawerSlide only with 1 when opening and 0 when closing, right before
 * onDrawerOpened or onDrawerClosed, and never get onDrawerStateChanged. The library animates the
 * drawer instead, reporting intermediate slide offsets and state changes as it moves.
 */
public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    private DrawerListener mListener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawerListener(DrawerListener listener) {
        mListener = listener;
    }

    public void openDrawer(int gravity) {
        View drawer = requireDrawer(gravity);
        if (drawer.getVisibility() == VISIBLE) {
            return;
        }
        // The drawer appears at once, with no slide animation as in the library.
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        if (mListener != null) {
            mListener.onDrawerSlide(drawer, 1f);
            mListener.onDrawerOpened(drawer);
        }
    }

    public void closeDrawer(int gravity) {
        closeDrawerView(requireDrawer(gravity));
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            child.setVisibility(GONE);
            // Draw (and take touches) above elevated content such as toolbars and buttons.
            if (child.getElevation() == 0) {
                child.setElevation(16 * getResources().getDisplayMetrics().density);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (isDrawer(child) && child.getVisibility() == VISIBLE
                        && (ev.getX() < child.getLeft() || ev.getX() >= child.getRight()
                        || ev.getY() < child.getTop() || ev.getY() >= child.getBottom())) {
                    closeDrawerView(child);
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void closeDrawerView(View drawer) {
        if (drawer.getVisibility() != VISIBLE) {
            return;
        }
        drawer.setVisibility(GONE);
        if (mListener != null) {
            mListener.onDrawerSlide(drawer, 0f);
            mListener.onDrawerClosed(drawer);
        }
    }

    private int horizontalGravity(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child) {
        int gravity = horizontalGravity(((LayoutParams) child.getLayoutParams()).gravity);
        return gravity == Gravity.LEFT || gravity == Gravity.RIGHT;
    }

    private View findDrawer(int gravity) {
        int wanted = horizontalGravity(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && horizontalGravity(((LayoutParams) child.getLayoutParams()).gravity) == wanted) {
                return child;
            }
        }
        return null;
    }

    private View requireDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + Integer.toHexString(gravity));
        }
        return drawer;
    }
}
