package org.garrorex.apps.meditranianrecipes;

import java.util.ArrayList;

/**
 * The "Dessert" tab. Its list is stored with setSnackItems.
 */
public class Snacks extends RecipeListFragment {

    @Override
    protected String getFoodType() {
        // This is the "Dessert" tab, despite the class and setter names.
        return "Dessert";
    }

    @Override
    protected void storeItems(SingeltonPattern sPattern, ArrayList<FoodItem> items) {
        sPattern.setSnackItems(items);
    }
}
