/*
 * Checks the shopping list on ShoppingListActivity. Typed text is trimmed and added on the add
 * button, blank input is dropped, and tapping a row removes it. The items must outlive destroying
 * the activity and building a fresh one.
 */
package org.garrorex.apps.meditranianrecipes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The shopping list (FragmentOne) on ShoppingListActivity, the screen HomeScreen's drawer opens. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingListTest {

    @Test
    public void itemsAreAddedAndRemovedAndKeptAcrossARestart() {
        ActivityController<ShoppingListActivity> first = Robolectric.buildActivity(ShoppingListActivity.class).setup();
        Activity a = first.get();
        assertEquals(Arrays.asList(), items(a));

        add(a, "Olive oil");
        add(a, " Feta ");
        assertEquals(Arrays.asList("Olive oil", "Feta"), items(a));
        // A successful add clears the edit field.
        assertEquals("", ((EditText) a.findViewById(R.id.shopping_item_edit)).getText().toString());

        // Empty and whitespace-only text both trim to nothing, and neither adds a row.
        add(a, "");
        add(a, "   ");
        assertEquals(Arrays.asList("Olive oil", "Feta"), items(a));

        add(a, "Lemons");
        ListView list = a.findViewById(R.id.shopping_list);
        // Tapping position 1 of Olive oil, Feta, Lemons removes Feta, the second row. getChildAt
        // works because setup() has already laid the list out.
        list.performItemClick(list.getChildAt(1), 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Olive oil", "Lemons"), items(a));

        // The first instance is fully torn down before the second is built, so the kept items
        // cannot come from the old instance's views.
        first.pause().stop().destroy();
        Activity again = Robolectric.buildActivity(ShoppingListActivity.class).setup().get();
        assertEquals(Arrays.asList("Olive oil", "Lemons"), items(again));
    }

    private static void add(Activity a, String text) {
        ((EditText) a.findViewById(R.id.shopping_item_edit)).setText(text);
        a.findViewById(R.id.shopping_add_button).performClick();
        // Idling lets any work posted by the click finish before items() reads the adapter.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the adapter rather than the child views, so rows scrolled off screen still count.
     */
    private static List<Object> items(Activity a) {
        ListView list = a.findViewById(R.id.shopping_list);
        List<Object> items = new ArrayList<Object>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add(list.getAdapter().getItem(i));
        }
        return items;
    }
}
