/*
 * Tests the home screen's filter, calorie-choice, counting and category-grid rules under
 * Robolectric, on an activity started by HomeScreenTest.start. Each test either uses the bundled
 * recipes of the tab shown or puts a hand-made list into the singleton's current array, which the
 * screen's methods then read. Results are compared by recipe name, in order, through names.
 */
package org.garrorex.apps.meditranianrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.garrorex.apps.meditranianrecipes.HomeScreenTest.counts;
import static org.garrorex.apps.meditranianrecipes.HomeScreenTest.shownRecipes;
import static org.garrorex.apps.meditranianrecipes.HomeScreenTest.start;
import static org.garrorex.apps.meditranianrecipes.HomeScreenTest.tabs;
import static org.garrorex.apps.meditranianrecipes.HomeScreenTest.tapTab;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The filter rules, for cases the screen's data cannot reach. */
@RunWith(RobolectricTestRunner.class)
public class FilterRulesTest {

    static List<String> names(List<FoodItem> items) {
        List<String> out = new ArrayList<>();
        for (FoodItem item : items) out.add(item.getRecipename());
        return out;
    }

    /**
     * Builds a recipe with only the three fields these tests rely on; every other field stays
     * null.
     */
    static FoodItem recipe(String name, String type, String calories) {
        FoodItem item = new FoodItem();
        item.setRecipename(name);
        item.setIngredientType(type);
        item.setCaloriesBudget(calories);
        return item;
    }

    /**
     * Runs the filter with an empty third argument and reads the result back from the singleton's
     * filter array.
     */
    static List<String> filtered(HomeScreen a, String calories, String types) {
        a.filter(calories, types, "");
        return names(SingeltonPattern.getInstance().getFilterArray());
    }

    @Test
    public void filterKeepsRecipesWhoseTypeTheSelectionContainsAndExactLabel() {
        HomeScreen a = start(); // Main Dish tab
        // With "All recipies" only the type selection matters: the two fish or seafood main dishes
        // are kept and the other three are dropped.
        assertEquals(Arrays.asList("Baked Sea Bass with Lemon", "Garlic Shrimp Saganaki"),
                filtered(a, "All recipies", "Fish,Seafood"));
        assertEquals(Arrays.asList("Garlic Shrimp Saganaki"), filtered(a, ">200 calories", "Fish,Seafood"));
        assertEquals(Arrays.asList("Shakshuka"), filtered(a, ">200 calories", "Chicken&Egg"));
        // the label must match exactly, and both conditions must hold; no match empties the result
        assertEquals(Arrays.asList(), filtered(a, ">200", "Fish,Seafood"));
        assertEquals(Arrays.asList(), filtered(a, ">400 calories", "Fish,Seafood"));
        assertEquals(Arrays.asList(), filtered(a, "All recipies", "Turkey"));
    }

    @Test
    public void calorieChoicesStartWithAllAndListEachMatchingLabelOnce() {
        HomeScreen a = start();
        SingeltonPattern s = SingeltonPattern.getInstance();
        // After the fixed "All recipies" entry, each label appears once, in the order matching
        // recipes first carry it; a type with no match, like Turkey, gets only the fixed entry.
        assertEquals(Arrays.asList("All recipies", ">400 calories"), a.getCaloriesRange("Beef")); // first recipe
        assertEquals(Arrays.asList("All recipies", ">300 calories", ">200 calories", ">400 calories"),
                a.getCaloriesRange("Fish,Seafood,Egg,Pasta"));
        assertEquals(Arrays.asList("All recipies"), a.getCaloriesRange("Turkey"));

        // An empty current array gives only the fixed entry even for a type that matched before,
        // so the choices come from that array.
        s.setCurrentArray(new ArrayList<FoodItem>());
        assertEquals(Arrays.asList("All recipies"), a.getCaloriesRange("Fish,Seafood"));
    }

    @Test
    public void eachTabListsTheRecipesWhoseFoodTypeContainsItsTitle() {
        HomeScreen a = start();
        assertEquals(HomeScreenTest.MAIN_DISHES, names(a.loadJSONFromAsset()));

        List<List<String>> expected = Arrays.asList(HomeScreenTest.MAIN_DISHES,
                Arrays.asList("Lemon Roasted Potatoes", "Garlic Sauteed Spinach"),
                Arrays.asList("Greek Village Salad", "Chicken Souvlaki Salad"),
                Arrays.asList("Greek Yogurt with Honey and Figs", "Baked Pears with Walnuts"),
                Arrays.asList("Turkey and Hummus Pita", "Egg and Tomato Pita"),
                Arrays.asList("Tomato and Basil Bruschetta", "Orzo Stuffed Tomatoes"));
        List<String> titles = tabs(a);
        // Walks the tabs from last to first, so each tap moves to a tab other than the one shown,
        // ending with a return to Main Dish.
        for (int i = titles.size() - 1; i >= 0; i--) {
            tapTab(a, titles.get(i));
            assertEquals(titles.get(i), expected.get(i), shownRecipes(a));
            // the filter now searches this tab's recipes
            assertEquals(titles.get(i), expected.get(i), filtered(a, "All recipies", "Fish,Seafood,Chicken,Egg,"
                    + "Beef,Fruit,Vegetable,Pasta,Turkey,Bread,Starch"));
        }
    }

    @Test
    public void countsAddARecipeToEveryGroupItsTypeNames() {
        HomeScreen a = start();
        // Recipe "a" names two groups and "d" names three, so the expected counts below place one
        // recipe in several badges.
        ArrayList<FoodItem> mixed = new ArrayList<>(Arrays.asList(
                recipe("a", "Chicken, Vegetable", "x"), recipe("b", "Seafood", "x"),
                recipe("c", "Egg", "x"), recipe("d", "Beef, Bread, Starch", "x"), recipe("e", "Fruit", "x")));
        SingeltonPattern.getInstance().setCurrentArray(mixed);
        a.setTotalIngredientRecipes(mixed);
        a.setCounterTextValue();
        // fish+seafood, chicken+egg, beef, fruit+vegetable, pasta, turkey, bread, starch
        assertEquals(Arrays.asList("1", "2", "1", "2", "0", "0", "1", "1"), counts(a));
    }

    @Test
    public void gridKeepsOnlyCategoriesWithRecipes() {
        HomeScreen a = start();
        SingeltonPattern s = SingeltonPattern.getInstance();
        // Fish and Seafood fall into one category and Fruit and Vegetable into another, so four
        // recipes make two cells of 2 each; categories without recipes are left out.
        s.setCurrentArray(new ArrayList<>(Arrays.asList(recipe("a", "Vegetable", "x"),
                recipe("b", "Fish", "x"), recipe("c", "Fruit", "x"), recipe("d", "Seafood", "x"))));
        List<String> kept = new ArrayList<>();
        for (category c : a.loadJSONFromCategoris()) kept.add(c.getIcon() + " " + c.getCounter());
        assertEquals(Arrays.asList("Fish & Seafood 2", "Fruit & Vegetable 2"), kept);

        s.setCurrentArray(new ArrayList<FoodItem>());
        assertTrue(a.loadJSONFromCategoris().isEmpty());
    }

    @Test
    public void removeWordsRemovesEveryOccurrence() {
        // Every occurrence is removed while the spaces around it stay; "+" is matched literally,
        // not as a pattern symbol.
        assertEquals(" and pepper and ", MainActivity.removeWords("salt and pepper and salt", "salt"));
        assertEquals("111", MainActivity.removeWords("1+1+1", "+"));
        assertEquals("no match", MainActivity.removeWords("no match", "salt"));
    }
}
