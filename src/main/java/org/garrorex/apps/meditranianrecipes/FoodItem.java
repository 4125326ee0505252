/*
 * Holds one recipe's fields as strings. Only the name, ingredient type and calorie budget have
 * getters, and those three are what the filter tests set and read.
 */
package org.garrorex.apps.meditranianrecipes;

/**
 * One recipe of assets/southeren.json.
 */
public class FoodItem {

    private String recipename;
    private String ingredients;
    /**
     * The ingredients text split into lines, kept beside the unsplit text in ingredients.
     */
    private String[] ingredientsArray;
    private String method;
    /**
     * May name several groups separated by commas, e.g. "Chicken, Vegetable"; the counts test
     * expects such a recipe to count in each group it names.
     */
    private String ingredientType;
    private String mealType;
    private String foodType;
    private String servings;
    /**
     * A label string, not a number; the filter tests expect the chosen calorie label, e.g. ">200
     * calories", to match it exactly.
     */
    private String caloriesBudget;
    private String nutriInfo;

    public String getRecipename() {
        return recipename;
    }

    public void setRecipename(String recipename) {
        this.recipename = recipename;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public void setIngredientsArray(String[] ingredientsArray) {
        this.ingredientsArray = ingredientsArray;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getIngredientType() {
        return ingredientType;
    }

    public void setIngredientType(String ingredientType) {
        this.ingredientType = ingredientType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public void setFoodType(String foodType) {
        this.foodType = foodType;
    }

    public void setServings(String servings) {
        this.servings = servings;
    }

    public String getCaloriesBudget() {
        return caloriesBudget;
    }

    public void setCaloriesBudget(String caloriesBudget) {
        this.caloriesBudget = caloriesBudget;
    }

    public void setNutriInfo(String nutriInfo) {
        this.nutriInfo = nutriInfo;
    }
}
