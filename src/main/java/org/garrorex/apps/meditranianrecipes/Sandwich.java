package org.garrorex.apps.meditranianrecipes;

import java.util.ArrayList;

/**
 * The "Sandwich" tab. Its list is stored with setSandwichItems.
 */
public class Sandwich extends RecipeListFragment {

    @Override
    protected String getFoodType() {
        // Matched as a substring, so any Food Type containing "Sandwich" is listed here.
        return "Sandwich";
    }

    @Override
    protected void storeItems(SingeltonPattern sPattern, ArrayList<FoodItem> items) {
        sPattern.setSandwichItems(items);
    }
}
