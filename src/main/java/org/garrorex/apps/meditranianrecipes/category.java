package org.garrorex.apps.meditranianrecipes;

/**
 * One cell of the category grid: its name (icon), its colour (bg), the ingredient types it
 * groups and how many recipes of the current tab it has.
 */
public class category {

    /**
     * The text shown as the cell's name, e.g. "Fish & Seafood".
     */
    private String icon;
    /**
     * Must be a colour string that Color.parseColor accepts, as CustomGrid colours the cell with
     * it.
     */
    private String bg;
    private String ingredientType;
    /**
     * Kept as text, which CustomGrid shows with setText.
     */
    private String counter;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getIngredientType() {
        return ingredientType;
    }

    public void setIngredientType(String ingredientType) {
        this.ingredientType = ingredientType;
    }

    public String getCounter() {
        return counter;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }
}
