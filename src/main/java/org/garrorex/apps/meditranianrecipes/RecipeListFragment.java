package org.garrorex.apps.meditranianrecipes;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * A tab that lists, by name, the recipes of assets/southeren.json whose "Food Type" contains
 * getFoodType(). The list is loaded as soon as the fragment is attached and handed to
 * storeItems, so the singleton has it before the activities' page listeners read it.
 */
public abstract class RecipeListFragment extends Fragment {

    /**
     * Set in onAttach, so it is non-null whenever onCreateView runs.
     */
    ArrayList<FoodItem> items;

    /** The Food Type this tab shows, e.g. "Main Dish". */
    protected abstract String getFoodType();

    /** Puts the tab's list into the singleton under the getter the activities read. */
    protected abstract void storeItems(SingeltonPattern sPattern, ArrayList<FoodItem> items);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs on every attach, so each attach re-reads the asset and replaces the singleton's
        // list with a new one.
        loadItems(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recipes, container, false);
        ListView list = (ListView) view.findViewById(R.id.recipe_list);
        list.setEmptyView(view.findViewById(R.id.recipe_empty));
        ArrayList<String> names = new ArrayList<String>();
        // Only names are shown. The full items stay reachable through the singleton.
        for (int i = 0; i < items.size(); i++) {
            names.add(items.get(i).getRecipename());
        }
        list.setAdapter(new ArrayAdapter<String>(inflater.getContext(),
                android.R.layout.simple_list_item_1, names));
        return view;
    }

    private void loadItems(Context context) {
        items = loadRecipes(context, getFoodType());
        // Stores this new list object. A previous list that other screens still hold is not
        // updated.
        storeItems(SingeltonPattern.getInstance(), items);
    }

    /**
     * Reads assets/southeren.json and keeps the recipes whose "Food Type" contains foodType.
     * Returns an empty list if the asset cannot be read, and the recipes read so far on a JSON
     * error.
     */
    public static ArrayList<FoodItem> loadRecipes(Context context, String foodType) {
        ArrayList<FoodItem> fooditems = new ArrayList<FoodItem>();
        String json;
        try {
            InputStream is = context.getAssets().open("southeren.json");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read() returns -1 at end of stream.
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            is.close();
            // Decoded only after all bytes are read, so a multi-byte UTF-8 character split across
            // two chunks stays intact.
            json = out.toString("UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // An unreadable asset gives an empty list, not an exception.
            return fooditems;
        }

        try {
            JSONArray m_jArry = new JSONObject(json).getJSONArray("Southern");
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                // contains, not equals: a Food Type naming several types matches every tab whose
                // title it contains. getString throws if a key is missing, which ends the loop.
                if (jo_inside.getString("Food Type").contains(foodType)) {
                    FoodItem fooditem = new FoodItem();
                    // Splits on "\n" or "\r\n", so each line becomes one ingredient either way.
                    fooditem.setIngredientsArray(jo_inside.getString("Ingredients").split("\\r?\\n"));
                    fooditem.setRecipename(jo_inside.getString("Recipe Name"));
                    fooditem.setIngredients(jo_inside.getString("Ingredients"));
                    fooditem.setMethod(jo_inside.getString("Method"));
                    fooditem.setIngredientType(jo_inside.getString("Ingredient Type"));
                    fooditem.setMealType(jo_inside.getString("Meal Type"));
                    fooditem.setFoodType(jo_inside.getString("Food Type"));
                    fooditem.setServings(jo_inside.getString("No. of Servings"));
                    fooditem.setCaloriesBudget(jo_inside.getString("Calorie Budget"));
                    fooditem.setNutriInfo(jo_inside.getString("Nutritional Information"));
                    fooditems.add(fooditem);
                }
            }
        } catch (JSONException e) {
            // Items added before the bad entry are kept and returned.
            e.printStackTrace();
        }
        return fooditems;
    }
}
