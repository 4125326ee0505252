package org.garrorex.apps.meditranianrecipes;

import java.util.ArrayList;

/**
 * The "Appetizer" tab. Its list is stored with setAppetizeItems.
 */
public class Appetizer extends RecipeListFragment {

    @Override
    protected String getFoodType() {
        // Matched as a substring of each recipe's "Food Type", so any type containing "Appetizer"
        // is listed here.
        return "Appetizer";
    }

    @Override
    protected void storeItems(SingeltonPattern sPattern, ArrayList<FoodItem> items) {
        sPattern.setAppetizeItems(items);
    }
}
