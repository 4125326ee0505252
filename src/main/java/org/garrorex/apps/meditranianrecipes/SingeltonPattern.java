/*
 * Process-wide holder of the state the screens share: each tab's recipe list, the list the filter
 * searches, the last filter result, the category list, the search-dialog choices and per-group
 * recipe counts. getInstance creates the single instance lazily under a lock. The fields
 * themselves are not synchronized, and getters return the stored list objects, so callers share
 * and can change them. Every field starts as null, false or zero until some screen sets it.
 */
package org.garrorex.apps.meditranianrecipes;

import java.util.ArrayList;

/**
 * The state the screens share: the recipe list of each tab, the list the filter works on
 * (current array), the last filter result and the choices of the search dialogs.
 */
public class SingeltonPattern {

    /**
     * Created on the first getInstance call and kept from then on.
     */
    private static SingeltonPattern instance;

    // recipe counts per ingredient group, read and written as fields by HomeScreen
    public String ingredientTurky;
    public String ingredientChicken;
    public String ingredientSeafood;
    public String ingredientBeef;
    public String ingredientFruit;
    public String ingredientBread;
    public String ingredientPasta;
    public String ingredientStarch;

    private boolean animationshowflag;
    private String mealType;
    /**
     * The calorie label picked in a search dialog, stored as the label text itself, e.g. ">200
     * calories", not as a number.
     */
    private String maxCalorie;
    private String ingredientType;
    private String recipieType;
    private int caloriesBudgetIndex;
    /**
     * The list the filter and the category counts work on; the tests show it follows the selected
     * tab, and setting it to an empty list leaves only "All recipies" among the calorie choices.
     */
    private ArrayList<FoodItem> currentArray;
    /**
     * Replaced by each search; FilterresultActivity reads it when it is created, so a search must
     * run before that screen opens.
     */
    private ArrayList<FoodItem> filterArray;
    private ArrayList<category> catList;

    // one list per tab
    private ArrayList<FoodItem> foodItems;
    /**
     * Set by the "Side Dish" tab (LunchFragment); dinnerItems is set by "Salad", snackItems by
     * "Dessert", foodItems by "Main Dish", sandwichItems by "Sandwich" and appetizeItems by
     * "Appetizer".
     */
    private ArrayList<FoodItem> lunchItems;
    private ArrayList<FoodItem> dinnerItems;
    private ArrayList<FoodItem> snackItems;
    private ArrayList<FoodItem> sandwichItems;
    private ArrayList<FoodItem> appetizeItems;

    private SingeltonPattern() {
    }

    /**
     * synchronized makes callers on different threads get the same instance; without it, two
     * threads could both see null and create two.
     */
    public static synchronized SingeltonPattern getInstance() {
        if (instance == null) {
            instance = new SingeltonPattern();
        }
        return instance;
    }

    public boolean isAnimationshowflag() {
        return animationshowflag;
    }

    public void setAnimationshowflag(boolean animationshowflag) {
        this.animationshowflag = animationshowflag;
    }

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public String getMaxCalorie() {
        return maxCalorie;
    }

    public void setMaxCalorie(String maxCalorie) {
        this.maxCalorie = maxCalorie;
    }

    public String getIngredientType() {
        return ingredientType;
    }

    public void setIngredientType(String ingredientType) {
        this.ingredientType = ingredientType;
    }

    public void setRecipieType(String recipieType) {
        this.recipieType = recipieType;
    }

    public void setCaloriesBudgetIndex(int caloriesBudgetIndex) {
        this.caloriesBudgetIndex = caloriesBudgetIndex;
    }

    public ArrayList<FoodItem> getCurrentArray() {
        return currentArray;
    }

    public void setCurrentArray(ArrayList<FoodItem> currentArray) {
        this.currentArray = currentArray;
    }

    public ArrayList<FoodItem> getFilterArray() {
        return filterArray;
    }

    public void setFilterArray(ArrayList<FoodItem> filterArray) {
        this.filterArray = filterArray;
    }

    public ArrayList<category> getCatList() {
        return catList;
    }

    public void setCatList(ArrayList<category> catList) {
        this.catList = catList;
    }

    public ArrayList<FoodItem> getFoodItems() {
        return foodItems;
    }

    public void setFoodItems(ArrayList<FoodItem> foodItems) {
        this.foodItems = foodItems;
    }

    public ArrayList<FoodItem> getLunchItems() {
        return lunchItems;
    }

    public void setLunchItems(ArrayList<FoodItem> lunchItems) {
        this.lunchItems = lunchItems;
    }

    public ArrayList<FoodItem> getDinnerItems() {
        return dinnerItems;
    }

    public void setDinnerItems(ArrayList<FoodItem> dinnerItems) {
        this.dinnerItems = dinnerItems;
    }

    public ArrayList<FoodItem> getSnackItems() {
        return snackItems;
    }

    public void setSnackItems(ArrayList<FoodItem> snackItems) {
        this.snackItems = snackItems;
    }

    public ArrayList<FoodItem> getSandwichItems() {
        return sandwichItems;
    }

    public void setSandwichItems(ArrayList<FoodItem> sandwichItems) {
        this.sandwichItems = sandwichItems;
    }

    public ArrayList<FoodItem> getAppetizeItems() {
        return appetizeItems;
    }

    public void setAppetizeItems(ArrayList<FoodItem> appetizeItems) {
        this.appetizeItems = appetizeItems;
    }
}
