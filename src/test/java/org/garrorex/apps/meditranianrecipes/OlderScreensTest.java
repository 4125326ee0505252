/*
 * Drives MainActivity and AddMeal in Robolectric through tap, which clicks a view and then drains
 * the main looper. It checks the floating ingredient menu and its overlay, calorie searches, and
 * the navigation drawer. assertOpen and assertClosed define the two menu states from the MENU ids,
 * the main button's drawable and a singleton's animation flag, read right after each tap. search
 * runs one ingredient dialog; when an intent was started, it builds FilterresultActivity from that
 * intent and returns the names it lists.
 */
package org.garrorex.apps.meditranianrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** MainActivity and AddMeal, the older screens with the Breakfast to Snack tabs. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    /**
     * The first two tests loop over both screens and put the simple name into assertion messages,
     * so a failure shows which screen broke.
     */
    private static final List<Class<? extends Activity>> SCREENS =
            Arrays.<Class<? extends Activity>>asList(MainActivity.class, AddMeal.class);

    @Test
    public void tabsShowAndMainButtonOpensAndClosesTheOverlay() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity a = Robolectric.buildActivity(screen).setup().get();
            // texts reads the titles straight from the tab row's children, in order, so both their
            // text and their order are checked.
            assertEquals(screen.getSimpleName(), Arrays.asList("Breakfast", "Lunch", "Dinner", "Snack"),
                    texts((ViewGroup) a.findViewById(R.id.tabs)));
            ImageView fab = a.findViewById(R.id.fab);
            View overlay = a.findViewById(R.id.filterfabbg);
            assertEquals(View.INVISIBLE, overlay.getVisibility());
            assertMenuHidden(a);

            // The menu is closed three ways in turn: a second tap on the main button, a tap on the
            // overlay, then Back. Each must reach the same closed state.
            tap(fab);
            assertOpen(a, fab, overlay);
            tap(fab);
            assertClosed(a, fab, overlay);

            tap(fab);
            assertOpen(a, fab, overlay);
            tap(overlay);
            assertClosed(a, fab, overlay);
            // assertClosed only checks that the overlay is not clickable, so its visibility after
            // an overlay tap is checked here.
            assertEquals(View.INVISIBLE, overlay.getVisibility());
            tap(fab); // the overlay tap left the button ready to open again
            assertOpen(a, fab, overlay);
            a.onBackPressed();
            assertClosed(a, fab, overlay);
        }
    }

    @Test
    public void ingredientButtonAndSearchListTheMatchingRecipesOfTheTabOnShow() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity a = Robolectric.buildActivity(screen).setup().get();
            String s = screen.getSimpleName();
            ViewGroup tabs = a.findViewById(R.id.tabs);

            tap(a.findViewById(R.id.fab)); // Breakfast tab
            // Each search call consumes its started intent, so the next call below sees only its
            // own outcome.
            assertEquals(s, Arrays.asList("Greek Yogurt with Honey and Figs"), search(a, R.id.fab_4, 1));
            assertEquals(s, null, search(a, R.id.fab_4, 2)); // no breakfast fruit of >200 calories

            tap(tabs.getChildAt(3)); // Snack, chosen while the overlay is open: the desserts
            assertEquals(s, Arrays.asList("Greek Yogurt with Honey and Figs", "Baked Pears with Walnuts"),
                    search(a, R.id.fab_4, 0));
            // Closing the menu here lets the main-button tap below open it again instead of
            // toggling it shut.
            tap(a.findViewById(R.id.filterfabbg));

            tap(tabs.getChildAt(1)); // Lunch: the side dishes
            tap(a.findViewById(R.id.fab));
            assertEquals(s, Arrays.asList("Lemon Roasted Potatoes"), search(a, R.id.fab_8, 0));
        }
    }

    @Test
    public void drawerShoppingListShowsTheListAndTheOtherItemsDoNotCrash() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        ViewGroup nav = a.findViewById(R.id.nav_view);
        ViewGroup content = a.findViewById(R.id.flContent);

        // Privacy policy and More apps must neither finish MainActivity nor put anything into
        // flContent. Robolectric only records any activity they start.
        for (int item : new int[] {R.string.nav_privacy_policy, R.string.nav_more_apps}) {
            // The drawer is reopened on every pass because a tapped item may have closed it.
            drawer.openDrawer(GravityCompat.START);
            tap(row(nav, a.getString(item)));
            assertFalse(a.isFinishing());
            assertEquals(0, content.getChildCount());
        }

        drawer.openDrawer(GravityCompat.START);
        tap(row(nav, a.getString(R.string.nav_shopping_list)));
        // Shopping list must fill flContent with the list's edit field, list and a visible add
        // button, and also close the drawer.
        assertNotNull(content.findViewById(R.id.shopping_item_edit));
        assertNotNull(content.findViewById(R.id.shopping_list));
        assertTrue(content.findViewById(R.id.shopping_add_button).isShown());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    /**
     * Taps an ingredient button, picks the calorie label at index label and taps Search.
     * Returns the names FilterresultActivity lists, or null when the "No Record Found" toast
     * shows instead.
     */
    private static List<String> search(Activity a, int button, int label) {
        // The toast count is taken first so the two outcomes can be told apart. There is exactly
        // one new toast when nothing matched, and none when results were opened.
        int toasts = ShadowToast.shownToastCount();
        tap(a.findViewById(button));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        NumberPicker np = dialog.findViewById(R.id.np);
        np.setValue(label);
        // NumberPicker.setValue does not call the value-change listener, so the listener is called
        // by hand with old value 0. This lets the activity record the chosen label before Search.
        shadowOf(np).getOnValueChangeListener().onValueChange(np, 0, label);
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));

        // getNextStartedActivity removes the intent from Robolectric's queue, so later calls never
        // see it again.
        Intent started = shadowOf(a).getNextStartedActivity();
        if (started == null) {
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("No Record Found", ShadowToast.getTextOfLatestToast());
            return null;
        }
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(FilterresultActivity.class.getName(), started.getComponent().getClassName());
        // The result screen is built from the very intent that was started, so that intent's
        // extras decide what the list shows.
        Activity result = Robolectric.buildActivity(FilterresultActivity.class, started).setup().get();
        ListView list = result.findViewById(R.id.filter_result_list);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return names;
    }

    /** The menu's ingredient buttons and their labels. */
    private static final int[] MENU = {R.id.fab_1, R.id.fab_2, R.id.fab_3, R.id.fab_4, R.id.fab_51,
            R.id.fab_6, R.id.fab_7, R.id.fab_8, R.id.fishpop, R.id.pop, R.id.beifpop, R.id.smoothpop};

    /**
     * Open means the overlay is visible and clickable, the singleton flag is set and the main
     * button shows the cancel drawable. getCreatedFromResId is Robolectric's record of the
     * resource that drawable was loaded from.
     */
    private static void assertOpen(Activity a, ImageView fab, View overlay) {
        String s = a.getClass().getSimpleName();
        assertEquals(s, View.VISIBLE, overlay.getVisibility());
        assertTrue(overlay.isClickable());
        assertTrue(SingeltonPattern.getInstance().isAnimationshowflag());
        assertEquals(R.drawable.cancel, shadowOf(fab.getDrawable()).getCreatedFromResId());

        // each button and label shown in the content area, meeting no other one nor the main button
        Rect content = new Rect();
        // Both sides of contains are in screen coordinates: the container from
        // getGlobalVisibleRect, each view from rect(). A view sticking out of main_content
        // therefore fails.
        a.findViewById(R.id.main_content).getGlobalVisibleRect(content);
        List<Rect> seen = new ArrayList<Rect>();
        // The main button is seeded first so no menu view may cover it. Each view is then checked
        // against all earlier ones, so 12 MENU views make 1+2+…+12 = 78 overlap checks.
        seen.add(rect(fab));
        for (int id : MENU) {
            View v = a.findViewById(id);
            String name = s + " " + a.getResources().getResourceEntryName(id);
            assertTrue(name, v.isShown());
            Rect r = rect(v);
            assertTrue(name + " " + r, content.contains(r));
            for (Rect other : seen) assertFalse(name + " " + r + " meets " + other, Rect.intersects(r, other));
            seen.add(r);
        }
    }

    /**
     * Closed is judged by clickability, not visibility, of the overlay. It also needs the filter
     * drawable, a cleared flag and every MENU view hidden.
     */
    private static void assertClosed(Activity a, ImageView fab, View overlay) {
        assertFalse(a.getClass().getSimpleName(), overlay.isClickable());
        assertFalse(SingeltonPattern.getInstance().isAnimationshowflag());
        assertEquals(R.drawable.filter, shadowOf(fab.getDrawable()).getCreatedFromResId());
        assertMenuHidden(a);
    }

    private static void assertMenuHidden(Activity a) {
        for (int id : MENU) assertFalse(a.getResources().getResourceEntryName(id), a.findViewById(id).isShown());
    }

    /**
     * Rect.intersects uses strict comparisons, so two views whose edges only touch do not count as
     * meeting.
     */
    private static Rect rect(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /**
     * Every child is cast to TextView, so any other kind of child in the tab row throws and fails
     * the test.
     */
    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /**
     * Only direct children are searched, and the first exact title match wins; no match fails with
     * the title in the message.
     */
    private static View row(ViewGroup nav, String title) {
        for (int i = 0; i < nav.getChildCount(); i++) {
            View row = nav.getChildAt(i);
            if (row instanceof TextView && title.contentEquals(((TextView) row).getText())) return row;
        }
        throw new AssertionError("no drawer row " + title);
    }

    /**
     * performClick returns false when the view has no click listener, so tapping a dead view fails
     * at once. Idling then runs whatever the click posted before the next assertion.
     */
    private static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
