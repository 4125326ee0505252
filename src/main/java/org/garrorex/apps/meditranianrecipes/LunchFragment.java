package org.garrorex.apps.meditranianrecipes;

import java.util.ArrayList;

/**
 * The "Side Dish" tab. Its list is stored with setLunchItems.
 */
public class LunchFragment extends RecipeListFragment {

    @Override
    protected String getFoodType() {
        // Substring match: any Food Type containing "Side Dish" lists the recipe here.
        return "Side Dish";
    }

    @Override
    protected void storeItems(SingeltonPattern sPattern, ArrayList<FoodItem> items) {
        sPattern.setLunchItems(items);
    }
}
