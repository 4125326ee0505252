/*
 * Drives HomeScreen under Robolectric through its views: tabs, the filter panel opened by the main
 * button, ingredient buttons and grid cells that open calorie dialogs, the navigation drawer, Back
 * handling and the rate prompt. Static helpers start the activity, tap views and drain the main
 * looper after each tap, so posted work has run before anything is read. Several tests compare
 * against the bundled recipe data, and FilterRulesTest imports these helpers. Singleton state and
 * stored preferences carry over between starts within one test, and some assertions rely on that.
 */
package org.garrorex.apps.meditranianrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** HomeScreen driven through its views, as the user would. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The Main Dish recipe names, in the order the first tab lists them.
     */
    static final List<String> MAIN_DISHES = Arrays.asList("Beef Kofta with Yogurt Sauce",
            "Baked Sea Bass with Lemon", "Garlic Shrimp Saganaki", "Shakshuka",
            "Penne with Tomato and Olives");

    // ---- helpers: start, tap, read ----

    static HomeScreen start() {
        // setup() takes the activity through create, start, resume and visible before returning
        // it.
        HomeScreen activity = Robolectric.buildActivity(HomeScreen.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs every task queued on the main looper, so handlers and posted work finish before
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        // performClick returns false when the view has no click listener, so a tap that reaches
        // nothing fails at once.
        assertTrue("tap reached no listener", view.performClick());
        idle();
    }

    static List<String> items(Adapter adapter) {
        List<String> out = new ArrayList<>();
        // String.valueOf turns a null item into "null" rather than throwing.
        for (int i = 0; i < adapter.getCount(); i++) out.add(String.valueOf(adapter.getItem(i)));
        return out;
    }

    /** Tab titles, in order. */
    static List<String> tabs(HomeScreen a) {
        ViewGroup tabs = a.findViewById(R.id.tabs);
        List<String> out = new ArrayList<>();
        // Assumes each direct child of the tab strip is a TextView holding its title.
        for (int i = 0; i < tabs.getChildCount(); i++) out.add(((TextView) tabs.getChildAt(i)).getText().toString());
        return out;
    }

    static void tapTab(HomeScreen a, String title) {
        ViewGroup tabs = a.findViewById(R.id.tabs);
        // indexOf gives -1 for an unknown title, getChildAt(-1) then returns null, and tap fails
        // on it.
        tap(tabs.getChildAt(tabs(a).indexOf(title)));
    }

    /** Names in the list of the page the pager shows. */
    static List<String> shownRecipes(HomeScreen a) {
        ViewGroup pager = a.findViewById(R.id.viewpager);
        List<String> shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // At most one pager child may be visible: assertNull fails on a second, and null is
            // returned if none is.
            if (page.getVisibility() == View.VISIBLE) {
                assertNull("two pages shown", shown);
                shown = items(((ListView) page.findViewById(R.id.recipe_list)).getAdapter());
            }
        }
        return shown;
    }

    static ViewGroup panel(HomeScreen a) {
        return a.findViewById(R.id.filterfabbg);
    }

    static void openPanel(HomeScreen a) {
        tap(a.findViewById(R.id.fab));
        // Opening adds exactly one child to the panel container, and closing removes it, as the
        // later checks for 0 children expect.
        assertEquals(1, panel(a).getChildCount());
    }

    /** Badge texts: fish, chicken, beef, fruit, pasta, turkey, bread, starch. */
    static List<String> counts(HomeScreen a) {
        int[] ids = {R.id.recipecounter, R.id.recipecounterchicken, R.id.recipecounterbeaf,
                R.id.recipecounterfruit, R.id.recipecounterpasta, R.id.recipecounterturky,
                R.id.recipecounterbread, R.id.recipecounterstarch};
        List<String> out = new ArrayList<>();
        for (int id : ids) out.add(((TextView) panel(a).findViewById(id)).getText().toString());
        return out;
    }

    static GridView grid(HomeScreen a) {
        return panel(a).findViewById(R.id.grid);
    }

    /** Grid cells as "name count". */
    static List<String> cells(HomeScreen a) {
        GridView grid = grid(a);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Asks the adapter for each cell without a recycled view, so every cell is built fresh
            // and read from its two text fields.
            View cell = grid.getAdapter().getView(i, null, grid);
            out.add(((TextView) cell.findViewById(R.id.grid_text)).getText() + " "
                    + ((TextView) cell.findViewById(R.id.grid_counter)).getText());
        }
        return out;
    }

    /** Taps an ingredient button of the open panel and returns the dialog it shows. */
    static AlertDialog ingredient(HomeScreen a, int fabId) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        tap(panel(a).findViewById(fabId));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Compares identity with the latest dialog from before the tap, so an older dialog does
        // not count as new.
        assertTrue("no new dialog", dialog != before && dialog.isShowing());
        return dialog;
    }

    static NumberPicker picker(Dialog dialog) {
        return dialog.findViewById(R.id.np);
    }

    static List<String> labels(Dialog dialog) {
        return Arrays.asList(picker(dialog).getDisplayedValues());
    }

    /** Scrolls the picker to index i, as the user would. */
    static void choose(Dialog dialog, int i) {
        NumberPicker np = picker(dialog);
        int old = np.getValue();
        np.setValue(i);
        // setValue does not call the change listener, so the helper calls it itself, as a user
        // scroll would.
        shadowOf(np).getOnValueChangeListener().onValueChange(np, old, i);
    }

    static void pressSearch(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Presses Search and returns the recipes the started result screen lists. */
    static List<String> search(HomeScreen a, AlertDialog dialog) {
        pressSearch(dialog);
        // getNextStartedActivity consumes the recorded intent, so each search reads its own result
        // and a later assertNull finds none left.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(FilterresultActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the result screen from the captured intent; that screen reads the filter result
        // from the singleton.
        FilterresultActivity result = Robolectric.buildActivity(FilterresultActivity.class, intent).setup().get();
        return items(((ListView) result.findViewById(R.id.filter_result_list)).getAdapter());
    }

    // ---- tests ----

    @Test
    public void startsWithSixTabsAndListsMainDishes() {
        HomeScreen a = start();
        assertEquals(Arrays.asList("Main Dish", "Side Dish", "Salad", "Dessert", "Sandwich", "Appetizer"), tabs(a));
        // The first tab is selected on start, so its list is the one shown.
        assertEquals(MAIN_DISHES, shownRecipes(a));
        // the centred logo stands for the name: no toolbar title under it
        assertEquals("", ((android.widget.Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void tabTapShowsItsRecipesAndFilterSearchesThem() {
        HomeScreen a = start();
        openPanel(a);
        tapTab(a, "Salad"); // the tabs stay reachable above the open panel
        assertEquals(Arrays.asList("Greek Village Salad", "Chicken Souvlaki Salad"), shownRecipes(a));

        // fish+seafood, chicken+egg, beef, fruit+vegetable, pasta, turkey, bread, starch
        assertEquals(Arrays.asList("0", "1", "0", "1", "0", "0", "0", "0"), counts(a));
        // Only categories with at least one recipe become cells.
        assertEquals(Arrays.asList("Chicken & Egg 1", "Fruit & Vegetable 1"), cells(a));
        AlertDialog dialog = ingredient(a, R.id.fab_4);
        // fab_4 opens the fruit and vegetable choices, here for the Salad tab; its one matching
        // recipe adds a single label after the fixed entry.
        assertEquals(Arrays.asList("All recipies", ">100 calories"), labels(dialog));
        assertEquals(Arrays.asList("Greek Village Salad"), search(a, dialog));
    }

    @Test
    public void mainButtonOpensAndClosesFilterPanelAndBackClosesIt() {
        tapTab(start(), "Dessert"); // an earlier visit leaves other counts behind
        HomeScreen a = start();
        assertFalse(panel(a).isShown());

        openPanel(a);
        assertTrue(panel(a).isShown());
        for (int label : new int[] {R.id.fishpop, R.id.pop, R.id.beifpop, R.id.smoothpop}) {
            assertFalse(a.findViewById(label).isShown()); // the older screens' menu stays hidden here
        }
        // The second start must show main-dish counts even though the first start's Dessert visit
        // left other values in the shared singleton.
        assertEquals(Arrays.asList("2", "1", "1", "0", "1", "0", "0", "0"), counts(a));
        assertEquals(Arrays.asList("Fish & Seafood 2", "Chicken & Egg 1", "Beef 1", "Pasta 1"), cells(a));

        tap(a.findViewById(R.id.fab));
        assertEquals(0, panel(a).getChildCount());

        openPanel(a);
        // Back with the panel open closes the panel without finishing the activity.
        a.onBackPressed();
        idle();
        assertEquals(0, panel(a).getChildCount());
        assertFalse(a.isFinishing());
    }

    @Test
    public void ingredientButtonSearchesByCalorieLabel() {
        HomeScreen a = start();
        openPanel(a);

        AlertDialog beef = ingredient(a, R.id.fab_3);
        // The beef button offers only the labels of matching main dishes; with "All recipies"
        // chosen, the search returns the one beef recipe.
        assertEquals(Arrays.asList("All recipies", ">400 calories"), labels(beef));
        assertEquals(Arrays.asList("Beef Kofta with Yogurt Sauce"), search(a, beef));

        AlertDialog fish = ingredient(a, R.id.fab_1);
        assertEquals(Arrays.asList("All recipies", ">300 calories", ">200 calories"), labels(fish));
        assertEquals(Arrays.asList("Baked Sea Bass with Lemon", "Garlic Shrimp Saganaki"), search(a, fish));
        // Each search needs a fresh dialog, so the button is tapped again before choosing index 2,
        // the ">200 calories" label.
        fish = ingredient(a, R.id.fab_1);
        choose(fish, 2);
        assertEquals(Arrays.asList("Garlic Shrimp Saganaki"), search(a, fish));

        AlertDialog chicken = ingredient(a, R.id.fab_2);
        assertEquals(Arrays.asList("All recipies", ">200 calories"), labels(chicken));
        choose(chicken, 1);
        // The dialog stores the chosen label text itself in the singleton as the calorie choice.
        assertEquals(labels(chicken).get(1), SingeltonPattern.getInstance().getMaxCalorie());
        assertEquals(Arrays.asList("Shakshuka"), search(a, chicken));

        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        tap(panel(a).findViewById(R.id.fab_4)); // its badge shows 0: no fruit or vegetable main dish
        // The latest dialog is unchanged and no activity was started, so a button whose badge
        // shows zero does nothing.
        assertTrue(before == ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void gridCellSearchesItsCategory() {
        HomeScreen a = start();
        openPanel(a);
        GridView grid = grid(a);
        // On a fresh start, cell index 3 is the fourth category with recipes, Pasta.
        assertEquals("Pasta 1", cells(a).get(3));

        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // performItemClick calls the grid's item listener directly with position and id 3, as a
        // tap on that cell would.
        grid.performItemClick(grid.getAdapter().getView(3, null, grid), 3, 3);
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != before && dialog.isShowing());
        assertEquals(Arrays.asList("All recipies", ">400 calories"), labels(dialog));
        assertEquals(Arrays.asList("Penne with Tomato and Olives"), search(a, dialog));
    }

    static void openDrawer(HomeScreen a) {
        ViewGroup toolbar = a.findViewById(R.id.toolbar);
        View button = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The drawer toggle is taken to be the toolbar's last ImageButton child; if there is
            // none, button stays null and tap fails.
            if (toolbar.getChildAt(i) instanceof ImageButton) button = toolbar.getChildAt(i);
        }
        tap(button);
        assertTrue(((DrawerLayout) a.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
    }

    static void tapRow(HomeScreen a, int titleId) {
        ViewGroup nav = a.findViewById(R.id.nav_view);
        String title = a.getString(titleId);
        for (int i = 0; i < nav.getChildCount(); i++) {
            // Assumes each child of the navigation view is a TextView row.
            if (((TextView) nav.getChildAt(i)).getText().toString().equals(title)) {
                tap(nav.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void drawerOpensShoppingListPrivacyAndMoreApps() {
        HomeScreen a = start();
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);

        openDrawer(a);
        tapRow(a, R.string.nav_shopping_list);
        assertEquals(ShoppingListActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Choosing a row also closes the drawer.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        openDrawer(a);
        tapRow(a, R.string.nav_privacy_policy);
        Intent privacy = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("http://www.publisher.example/privacy"), privacy.getData());

        openDrawer(a);
        tapRow(a, R.string.nav_more_apps);
        Dialog more = ShadowDialog.getLatestDialog();
        assertTrue(more.isShowing());
        // The dialog's yes button opens the store search and dismisses the dialog; no dismisses it
        // without starting anything.
        tap(more.findViewById(R.id.yes));
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://search?q=pub:Sample+Publisher+Apps"), store.getData());
        assertFalse(more.isShowing());

        openDrawer(a);
        tapRow(a, R.string.nav_more_apps);
        more = ShadowDialog.getLatestDialog();
        tap(more.findViewById(R.id.no));
        assertFalse(more.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void backShowsExitMessageAndSecondBackWithinASecondFinishes() {
        HomeScreen a = start();
        a.onBackPressed();
        idle();
        assertEquals(a.getString(R.string.exit_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        // Advances the clock 1.1 s, past the one-second window, so the next Back counts as a first
        // press again and only shows the message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        a.onBackPressed();
        idle();
        assertFalse("a second Back after more than a second must not exit", a.isFinishing());

        // This Back comes within a second of the previous one, so the activity finishes.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    static int rateDialogs(Context context) {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Counts shown dialogs by title, because getShownDialogs keeps every dialog shown
            // during the test, including those from earlier starts.
            if (context.getString(R.string.rate_us_title).contentEquals(String.valueOf(shadowOf(d).getTitle()))) n++;
        }
        return n;
    }

    @Test
    public void rateUsAsksOnThirdLaunchThreeDaysOnAndNotAfterNoThanks() {
        HomeScreen a = start();
        SharedPreferences prefs = a.getSharedPreferences("rateus", Context.MODE_PRIVATE);
        assertEquals(0, rateDialogs(a));
        long first = prefs.getLong("date_firstlaunch", 0);
        // Four days before the recorded first launch: 4 × 86,400,000 = 345,600,000 ms, past the
        // three-day threshold.
        long old = first - 4 * 24L * 60 * 60 * 1000;

        prefs.edit().putLong("date_firstlaunch", old).commit();
        start(); // 2nd launch: old enough, too few launches
        assertEquals(0, rateDialogs(a));

        prefs.edit().putLong("date_firstlaunch", first).commit();
        start(); // 3rd launch: enough launches, too recent
        assertEquals(0, rateDialogs(a));

        prefs.edit().putLong("date_firstlaunch", old).commit();
        start(); // 4th launch: both
        assertEquals(1, rateDialogs(a));
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        // The negative button is "No thanks", which sets the stop flag, so the fifth start below
        // shows no new prompt.
        rate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(rate.isShowing());

        start();
        // Still one, since the count covers every rate dialog shown in this test and none was
        // added.
        assertEquals(1, rateDialogs(a));
    }
}
