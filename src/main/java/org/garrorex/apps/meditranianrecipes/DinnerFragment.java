package org.garrorex.apps.meditranianrecipes;

import java.util.ArrayList;

/**
 * The "Salad" tab. Its list is stored with setDinnerItems.
 */
public class DinnerFragment extends RecipeListFragment {

    @Override
    protected String getFoodType() {
        // A recipe whose Food Type names several types is listed in each tab whose title it
        // contains.
        return "Salad";
    }

    @Override
    protected void storeItems(SingeltonPattern sPattern, ArrayList<FoodItem> items) {
        sPattern.setDinnerItems(items);
    }
}
