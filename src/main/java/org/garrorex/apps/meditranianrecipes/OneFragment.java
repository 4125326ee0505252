package org.garrorex.apps.meditranianrecipes;

import java.util.ArrayList;

/**
 * The "Main Dish" tab. Its list is stored with setFoodItems.
 */
public class OneFragment extends RecipeListFragment {

    @Override
    protected String getFoodType() {
        // Substring match, so longer Food Type values that contain "Main Dish" also land in this
        // tab.
        return "Main Dish";
    }

    @Override
    protected void storeItems(SingeltonPattern sPattern, ArrayList<FoodItem> items) {
        sPattern.setFoodItems(items);
    }
}
