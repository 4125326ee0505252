/*
 * Loads Main Dish recipes from a bundled JSON asset into the shared SingeltonPattern object and
 * lets the user browse six meal tabs and filter recipes by ingredient group and calorie budget.
 * The singleton holds the shared state. Each tab change, or each tap on the main filter button,
 * replaces its current array and meal type. setTotalIngredientRecipes then counts that array into
 * string fields, and setCounterTextValue copies those counts onto eight badges. The main button
 * toggles an overlay panel that holds eight ingredient buttons and a category grid; tapping either
 * opens a dialog whose NumberPicker lists calorie budgets from getCaloriesRange. Search runs
 * filter, which stores the matches in the singleton, then starts FilterresultActivity unless the
 * result is empty, while the drawer opens the shopping list, the privacy page and a more-apps
 * dialog.
 */
package org.garrorex.apps.meditranianrecipes;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.fernandodev.easyratingdialog.library.EasyRatingDialog;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeScreen extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    boolean ratingFlag;
    ArrayList<FoodItem> filteredFood;
    /**
     * Holds the more-apps dialog so that the yes and no button listeners built in moreApps can
     * dismiss it after that method has returned.
     */
    Dialog dialog;
    /**
     * Badges that each show one ingredient group's recipe count for the current tab. Their text
     * also acts as a gate: each ingredient button's click handler does nothing while its badge
     * reads "0" or is empty.
     */
    TextView totalFishRecipestxtview,
            totalChickenRecipestxtview,
            totalVegetableRecipestxtview,
            totalBeafRecipestxtview,
            totalTurkyRecipestxtview,
            totalBreadRecipestxtview,
            totalStarchRecipestxtview,
            totalPastaRecipestxtview;
    /**
     * fl is the overlay container for the filter panel. It hosts myView, which expandFAB and
     * hideFAB attach and detach instead of toggling fl's visibility.
     */
    LinearLayout fl, flv;
    TextView popup2, beafPop, fishPop, smoothiePop;
    /**
     * Category grid inside the panel. setGridAdapter replaces its adapter whenever the panel
     * opens, or when the tab changes while the panel is open.
     */
    GridView grid;
    CustomGrid adapter;
    CoordinatorLayout rootLayout;
    RelativeLayout fabContainer;
    /**
     * Ingredient buttons: fab1 fish and seafood, fab2 chicken and egg, fab3 beef, fab4 fruit and
     * vegetable, fab5 pasta, fab6 turkey, fab7 bread, fab8 starch.
     */
    RelativeLayout fab1, fab2, fab3, fab4, fab5, fab6, fab7, fab8;
    Animation fab1_forkitkat_hide, fab2_forkitkat_hide, fab3_forkitkat_hide, fab4_forkitkat_hide;
    Animation fab1_forkitkat_show, fab2_forkitkat_show, fab3_forkitkat_show, fab4_forkitkat_show;
    Animation show_fab_1, show_fab_2, show_fab_3, show_fab_4;
    Animation hide_fab_1, hide_fab_2, hide_fab_3, hide_fab_4;
    /* Fab button animations*/
    ImageView fab;
    /**
     * rotate plays on the main filter button in both directions of the toggle. fade_in_bg fades in
     * the overlay and the rebuilt grid, and fade_out_bg fades the overlay out.
     */
    Animation rotate, fade_in, fade_out, fade_in_bg, fade_out_bg;
    /**
     * Panel content, inflated once in addfablayoutwithVersion and reused; it is moved in and out
     * of fl rather than inflated again.
     */
    View myView;
    /**
     * Scratch list built by filter and then handed to the singleton as its filter array; each
     * search makes a new list, so earlier results are left as they were.
     */
    ArrayList<FoodItem> filterArray;
    /**
     * The activity itself, kept so the anonymous listeners can get the inflater service and show
     * toasts without qualifying this.
     */
    Context mContext;
    /**
     * Cached singleton reference. Several methods reassign it or shadow it with a local from
     * getInstance, and the dialog listeners read it at the moment they run.
     */
    SingeltonPattern sPattern;
    /**
     * Its current item, 0 to 5, decides which meal array the main button handler loads;
     * setupViewPager fixes the page order.
     */
    private ViewPager viewPager;
    EasyRatingDialog easyRatingDialog;
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private DrawerLayout drawer;
    /**
     * True for 1000 ms after a back press that armed the exit; a second press inside that window
     * finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce;
    private View navHeader;
    private EditText toDateEtxt;
    private SimpleDateFormat dateFormatter;
    private EditText fromDateEtxt;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    /**
     * True while the panel was opened through the main filter button. That button toggles it, and
     * a back press that closes the panel clears it.
     */
    private boolean FAB_Status = false;

    /**
     * Setup runs in a fixed order. The recipe array must be in the singleton before any counts are
     * taken. initViews must look up the buttons before initializeFab and fab1tofab4Functionality
     * attach listeners to them. The badge views must be found before setCounterTextValue writes to
     * them. The pager and grid are looked up later; the code that reads them runs only on later
     * taps or tab changes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // set layout

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sPattern = SingeltonPattern.getInstance();
        this.mContext = this;
        // Marks the panel as closed at start; the back handler, the page listener and the main
        // button handler all read this flag.
        sPattern.setAnimationshowflag(false);
        // Tab 0 starts with the Main Dish entries parsed from the asset; loadJSONFromAsset returns
        // null when the asset cannot be read.
        sPattern.setCurrentArray(loadJSONFromAsset());
        // Installs the toolbar as the action bar and connects the drawer; it looks up views, so it
        // must follow setContentView.
        drawerLayoutandToolbarLayout();
        ratingFlag = true;
        // Attaches the panel content to fl and hides fl, so expandFAB finds fl already populated
        // on its first run.
        addfablayoutwithVersion();
        initViews();
        initializeFab();
        initializerecipeCountTextviews();
        fab1tofab4Functionality();
        setCounterTextValue();
        initializerecipeCountTextviews();
        // Recounts the ingredient groups into the singleton's string fields. The badges show these
        // values only after the next setCounterTextValue, which runs on a tab change or when the
        // panel opens.
        setTotalIngredientRecipes(sPattern.getCurrentArray());
        smoothiePop = (TextView) findViewById(R.id.smoothpop);
        sPattern.setMealType("");
        // Looks up viewPager, installs the page listener, sets the six-page adapter and binds the
        // tabs; the main button handler reads viewPager only when tapped, after this has run.
        viewpagerandTablayoutfunctionality();
        RateUs.app_launched(HomeScreen.this);
        // Built from whatever category list the singleton holds at this point; setGridAdapter
        // replaces it with an adapter built from freshly loaded categories.
        adapter = new CustomGrid(HomeScreen.this, sPattern.getCatList());
        // setGridAdapter needs this lookup. It is first reached from expandFAB or the page
        // listener, and both of those run only after a tap or a tab change.
        grid = (GridView) findViewById(R.id.grid);
    }

    /**
     * The names are matched as case-sensitive substrings of each recipe's ingredient type and used
     * as selection strings. The badges pair some of them: Fish with Seafood, Chicken with Egg,
     * Fruit with Vegetable.
     */
    public enum Ingredients {
        Beef, Fruit, Vegetable, Chicken, Egg, Starch, Bread, Turkey,
        Fish, Seafood, Pasta

    }

    /**
     * Returning true makes the inflated menu appear in the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        return true;
    }

    /**
     * No item is handled here; every selection goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each id is tested on its own, so at most one branch matches. Whatever the id, the drawer is
     * closed and true is returned, which marks the item as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_camera) {
            Intent i = new Intent(this, ShoppingListActivity.class);
            startActivity(i);
        }

        // Opens the privacy page through an ACTION_VIEW intent, so the system chooses which app
        // handles the link.
        if (id == R.id.privacy) {

            String url = "http://www.publisher.example/privacy";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
        if (id == R.id.nav_moreappas) {
            moreApps();
        }

        // Looked up again here rather than read from a field, then closed for every item,
        // including ids that matched no branch.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * The page order fixes the positions that onPageSelected and the main button handler switch
     * on: 0 Main Dish, 1 Side Dish, 2 Salad, 3 Dessert, 4 Sandwich, 5 Appetizer. The titles reach
     * the tabs through getPageTitle once setupWithViewPager runs.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new OneFragment(), "Main Dish");
        adapter.addFragment(new LunchFragment(), "Side Dish");
        adapter.addFragment(new DinnerFragment(), "Salad");
        adapter.addFragment(new Snacks(), "Dessert");
        adapter.addFragment(new Sandwich(), "Sandwich");
        adapter.addFragment(new Appetizer(), "Appetizer");
        viewPager.setAdapter(adapter);
    }

    /**
     * Opens the filter panel. Counts, badges and grid are refreshed first, then the button turns
     * into a cancel icon and the overlay fades in. On tab 0 the meal type becomes Breakfast and
     * the food items are passed to setTotalIngredientRecipes, whose loop walks the singleton's
     * current array; on other tabs the current array is passed directly.
     */
    private void expandFAB() {
        // This local reference shadows the field for the rest of the method.
        SingeltonPattern sPattern = SingeltonPattern.getInstance();
        if (viewPager.getCurrentItem() == 0) {
            sPattern.setMealType("Breakfast");
            setTotalIngredientRecipes(sPattern.getFoodItems());
            setCounterTextValue();
            setGridAdapter();

        } else {
            setTotalIngredientRecipes(sPattern.getCurrentArray());
            setCounterTextValue();
            setGridAdapter();

        }

        //Display the Fab with rotating animation.
        fab.startAnimation(rotate);
        fab.setImageResource(R.drawable.cancel);
        // hideFAB removes myView, so it is added back here. On the first open it is still attached
        // from startup, and the count check skips the add. Adding a view that already has a parent
        // throws IllegalStateException.
        if (fl.getChildCount() < 1) {
            fl.addView(myView);
        }
        // Undoes the INVISIBLE set at startup. hideFAB does not reset this; the panel disappears
        // there by losing its child instead.
        fl.setVisibility(View.VISIBLE);
        fl.startAnimation(fade_in_bg);
        fl.setClickable(true);
        // Set once the overlay is up. While it is true, the page listener and the main button
        // handler rebuild the grid, and the back handler closes the panel.
        sPattern.setAnimationshowflag(true);
        // Sets the spoon image on the panel's animation view again each time the panel opens.
        PlayGifView pGif = (PlayGifView) findViewById(R.id.animation);
        pGif.setImageResource(R.drawable.anim_spoon);

    }

    /**
     * Closes the panel. The same rotate animation plays as on opening, and the icon switches back
     * to the filter image. The fade-out starts on fl, and myView is removed right after, while fl
     * plays the fade.
     */
    private void hideFAB() {
        //Display the Fab with Inverse rotating animation.
        fab.startAnimation(rotate);
        fab.setImageResource(R.drawable.filter);
        fl.startAnimation(fade_out_bg);

        fl.removeView(myView);
        fl.setClickable(false);
        // Clearing the flag stops the page listener from rebuilding the grid while the panel is
        // closed.
        SingeltonPattern.getInstance().setAnimationshowflag(false);
    }

    /**
     * Reads the whole bundled asset, decodes it as UTF-8, and keeps only the entries of the
     * Southern array whose Food Type contains Main Dish, copying ten string fields into each
     * FoodItem. On an IOException it returns null. On a JSONException it returns the items parsed
     * before the failing entry, because the catch sits outside the loop. Every key is read with
     * getString, so an entry missing any of them stops the parse at that entry.
     */
    public ArrayList<FoodItem> loadJSONFromAsset() {
        // get items from the Json.
        ArrayList<FoodItem> fooditems = new ArrayList<FoodItem>();
        String json = null;
        try {
            InputStream is = HomeScreen.this.getAssets().open("southeren.json");
            // The buffer is sized from available() and filled by a single read, and the decoded
            // string is then treated as the whole document.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        try {
            // The root must be an object with a Southern array; anything else throws a
            // JSONException before the loop, and an empty list is returned.
            JSONArray m_jArry = new JSONObject(json).getJSONArray("Southern");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                // The test uses contains rather than equals, so a Food Type of Main Dish, Side
                // Dish is kept too, while a lowercase main dish is not.
                if (jo_inside.getString("Food Type").contains("Main Dish")) {
                    FoodItem fooditem = new FoodItem();
                    // Splits on LF or CRLF line ends: 1 cup rice\r\n2 eggs gives [1 cup rice, 2
                    // eggs]. The full, unsplit text is also kept through setIngredients.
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
            e.printStackTrace();
        }

        return fooditems;
    }

    /**
     * Builds the search result from the singleton's current array and stores it as the filter
     * array. It replaces the previous result even when nothing matches, so callers test its size.
     * A recipe qualifies when its ingredient type is a substring of meatType and, unless calories
     * is All recipies, its calorie budget equals calories exactly. The meal shows up only through
     * which array is current.
     */
    public void filter(String calories, String meatType, String mealtype) {
        sPattern = SingeltonPattern.getInstance();
        if (calories.contentEquals("All recipies")) {

            filterArray = new ArrayList<FoodItem>();
            for (int i = 0; i < sPattern.getCurrentArray().size(); i++)

            {
                // The test runs from the selection to the item. Selection Fish,Seafood keeps items
                // typed Fish or Seafood, but an item typed Fish, Seafood is kept only if that
                // exact text occurs in the selection.
                if (meatType.contains(sPattern.getCurrentArray().get(i).getIngredientType()))
                    filterArray.add(sPattern.getCurrentArray().get(i));

            }
            sPattern.setFilterArray(filterArray);

        } else {
            filterArray = new ArrayList<FoodItem>();
            for (int i = 0; i < sPattern.getCurrentArray().size(); i++) {
                // Exact, case-sensitive budget match. With calories 300 and meatType Beef, an item
                // (Beef, 300) is kept, (Beef, 500) is dropped and (Chicken, 300) is dropped.
                if (sPattern.getCurrentArray().get(i).getCaloriesBudget().contentEquals(calories) &&
                        meatType.contains(sPattern.getCurrentArray().get(i).getIngredientType()))
                    filterArray.add(sPattern.getCurrentArray().get(i));

            }
            sPattern.setFilterArray(filterArray);
        }
    }

    /**
     * Deletes every literal occurrence of word, with no regex involved:
     * removeWords(FishSeafoodFish, Fish) gives Seafood. A new string is returned.
     */
    public static String removeWords(String string, String word) {
        return string.replace(word, "");
    }

    /**
     * A press with the filter panel open only closes it. Otherwise the press shows the exit hint,
     * and a second press within 1000 ms reaches the default back handling, which finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        // A second press inside the window goes to the default handling, which finishes the
        // activity.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        // The hint depends on FAB_Status, while the close branch below depends on the singleton
        // flag. The main button sets both together, so the hint is skipped while the panel it
        // opened is showing.
        if (FAB_Status == false) {
            Toast.makeText(this, getResources().getString(R.string.exit_toast), Toast.LENGTH_SHORT).show();
            ratingFlag = false;
        }

        // Closing the panel uses up the press and does not arm the exit. Leaving from an open
        // panel therefore takes two more presses inside the window.
        if (sPattern.isAnimationshowflag()) {
            hideFAB();
            sPattern.setAnimationshowflag(false);

            // Reset so that the next tap on the main button opens the panel instead of closing it.
            FAB_Status = false;
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        // The Handler binds to the main thread's looper, and the reset runs after 1000 ms. For
        // example, presses at 0 ms and 800 ms exit, while presses at 0 ms and 1200 ms show the
        // hint twice.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 1000);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Wires fab5 for pasta. A tap opens a dialog whose NumberPicker lists All recipies plus the
     * distinct calorie budgets of pasta recipes in the current tab. Search runs filter with the
     * chosen budget and opens the result screen, or shows a toast when nothing matches. The other
     * ingredient buttons and ingredientClickFunction follow the same flow with a different
     * selection string.
     */
    public void pasta() {
        fab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Badge text of "0" or "" means the current tab has no pasta recipes, and the tap
                // then does nothing.
                if (!("0".contentEquals(totalPastaRecipestxtview.getText())) && !("".contentEquals(totalPastaRecipestxtview.getText()))) {
                    // These singleton fields carry the selection into the Search listener, which
                    // reads them when the button is pressed rather than capturing locals.
                    sPattern.setIngredientType(Ingredients.Pasta.name());
                    sPattern.setCaloriesBudgetIndex(0);
                    sPattern.setMaxCalorie("All recipies");
                    LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = li.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));
                    NumberPicker np = (NumberPicker) view.findViewById(R.id.np);
                    // getCaloriesRange runs twice, once for the length and once to fill the array.
                    // Both calls read the same current array, so the lengths agree.
                    String rangeArray[] = new String[getCaloriesRange(Ingredients.Pasta.name()).size()];
                    rangeArray = getCaloriesRange(Ingredients.Pasta.name()).toArray(rangeArray);

                    np.setMinValue(0);
                    // The list always holds All recipies, so the maximum is at least 0, and picker
                    // values 0 to length minus 1 map one to one onto rangeArray.
                    np.setMaxValue(rangeArray.length - 1);
                    np.setDisplayedValues(rangeArray);
                    np.setWrapSelectorWheel(true);
                    // Matches the picker's starting position, index 0, so pressing Search without
                    // scrolling searches All recipies.
                    sPattern.setMaxCalorie(rangeArray[0]);
                    sPattern.setCaloriesBudgetIndex(0);
                    // newVal indexes the list the picker displays, rebuilt here from the current
                    // array. With [All recipies, 250, 400], newVal 2 stores 400 and index 2.
                    np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                        @Override
                        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                            String rangeArray[] = new String[getCaloriesRange(Ingredients.Pasta.name()).size()];
                            rangeArray = getCaloriesRange(Ingredients.Pasta.name()).toArray(rangeArray);
                            sPattern.setMaxCalorie(rangeArray[newVal]);
                            sPattern.setCaloriesBudgetIndex(newVal);
                        }
                    });

                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeScreen.this);
                    // The intent carries no extras; the results reach the next screen only through
                    // the singleton's filter array.
                    builder.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(),
                                    sPattern.getMealType().toString());
                            if (sPattern.getFilterArray().size() == 0) {
                                Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent(HomeScreen.this, FilterresultActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
                    // A null listener still dismisses the dialog, as AlertDialog buttons do by
                    // default; the selection left in the singleton is overwritten by the next tap.
                    builder.setNegativeButton("Cancel", null);
                    builder.setView(view);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * Same flow as pasta, for fab8 with Starch as the selection; the tap is gated by the starch
     * badge.
     */
    public void starch() {
        fab8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!("0".contentEquals(totalStarchRecipestxtview.getText())) && !("".contentEquals(totalStarchRecipestxtview.getText()))) {
                    sPattern.setIngredientType(Ingredients.Starch.name());
                    sPattern.setCaloriesBudgetIndex(0);
                    sPattern.setMaxCalorie("All recipies");
                    LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = li.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));
                    NumberPicker np = (NumberPicker) view.findViewById(R.id.np);
                    String rangeArray[] = new String[getCaloriesRange(Ingredients.Starch.name()).size()];
                    rangeArray = getCaloriesRange(Ingredients.Starch.name()).toArray(rangeArray);

                    np.setMinValue(0);
                    np.setMaxValue(rangeArray.length - 1);
                    np.setDisplayedValues(rangeArray);
                    np.setWrapSelectorWheel(true);
                    // Selection Starch matches only items whose whole type text occurs inside the
                    // word Starch.
                    sPattern.setMaxCalorie(rangeArray[0]);
                    sPattern.setCaloriesBudgetIndex(0);
                    np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                        @Override
                        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                            String rangeArray[] = new String[getCaloriesRange(Ingredients.Starch.name()).size()];
                            rangeArray = getCaloriesRange(Ingredients.Starch.name()).toArray(rangeArray);
                            sPattern.setMaxCalorie(rangeArray[newVal]);
                            sPattern.setCaloriesBudgetIndex(newVal);
                        }
                    });

                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeScreen.this);
                    builder.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(),
                                    sPattern.getMealType().toString());
                            if (sPattern.getFilterArray().size() == 0) {
                                Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent(HomeScreen.this, FilterresultActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
                    builder.setNegativeButton("Cancel", null);
                    builder.setView(view);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * Same flow as pasta, for fab7 with Bread as the selection, gated by the bread badge.
     */
    public void bread() {
        fab7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!("0".contentEquals(totalBreadRecipestxtview.getText())) && !("".contentEquals(totalBreadRecipestxtview.getText()))) {
                    sPattern.setIngredientType(Ingredients.Bread.name());
                    sPattern.setCaloriesBudgetIndex(0);
                    sPattern.setMaxCalorie("All recipies");
                    LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = li.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));
                    NumberPicker np = (NumberPicker) view.findViewById(R.id.np);
                    String rangeArray[] = new String[getCaloriesRange(Ingredients.Bread.name()).size()];
                    rangeArray = getCaloriesRange(Ingredients.Bread.name()).toArray(rangeArray);

                    np.setMinValue(0);
                    np.setMaxValue(rangeArray.length - 1);
                    np.setDisplayedValues(rangeArray);
                    np.setWrapSelectorWheel(true);
                    sPattern.setMaxCalorie(rangeArray[0]);
                    sPattern.setCaloriesBudgetIndex(0);
                    np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                        @Override
                        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                            String rangeArray[] = new String[getCaloriesRange(Ingredients.Bread.name()).size()];
                            rangeArray = getCaloriesRange(Ingredients.Bread.name()).toArray(rangeArray);
                            sPattern.setMaxCalorie(rangeArray[newVal]);
                            sPattern.setCaloriesBudgetIndex(newVal);
                        }
                    });

                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeScreen.this);
                    builder.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(),
                                    sPattern.getMealType().toString());
                            if (sPattern.getFilterArray().size() == 0) {
                                Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent(HomeScreen.this, FilterresultActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
                    builder.setNegativeButton("Cancel", null);
                    builder.setView(view);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * Same flow as pasta, for fab6 with Turkey as the selection, gated by the turkey badge.
     */
    public void turkey() {
        fab6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!("0".contentEquals(totalTurkyRecipestxtview.getText())) && !("".contentEquals(totalTurkyRecipestxtview.getText()))) {
                    sPattern.setIngredientType(Ingredients.Turkey.name());
                    sPattern.setCaloriesBudgetIndex(0);
                    sPattern.setMaxCalorie("All recipies");
                    LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = li.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));
                    NumberPicker np = (NumberPicker) view.findViewById(R.id.np);
                    String rangeArray[] = new String[getCaloriesRange(Ingredients.Turkey.name()).size()];
                    rangeArray = getCaloriesRange(Ingredients.Turkey.name()).toArray(rangeArray);

                    np.setMinValue(0);
                    np.setMaxValue(rangeArray.length - 1);
                    np.setDisplayedValues(rangeArray);
                    np.setWrapSelectorWheel(true);
                    sPattern.setMaxCalorie(rangeArray[0]);
                    sPattern.setCaloriesBudgetIndex(0);
                    np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                        @Override
                        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                            String rangeArray[] = new String[getCaloriesRange(Ingredients.Turkey.name()).size()];
                            rangeArray = getCaloriesRange(Ingredients.Turkey.name()).toArray(rangeArray);
                            sPattern.setMaxCalorie(rangeArray[newVal]);
                            sPattern.setCaloriesBudgetIndex(newVal);
                        }
                    });

                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeScreen.this);
                    builder.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(),
                                    sPattern.getMealType().toString());
                            if (sPattern.getFilterArray().size() == 0) {
                                Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent(HomeScreen.this, FilterresultActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
                    builder.setNegativeButton("Cancel", null);
                    builder.setView(view);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * Wires fab5 to fab8 only; the main button and fab1 to fab4 get their listeners in
     * fab1tofab4Functionality. Both methods need initViews to have run first.
     */
    public void initializeFab() {

        pasta();
        starch();
        bread();
        turkey();

    }

    /**
     * Looks up the main button and the eight ingredient buttons, then loads the animations from
     * the application context. This must run before any listener is attached or any animation is
     * played.
     */
    public void initViews() {
        fab = (ImageView) findViewById(R.id.fab);
        fab1 = (RelativeLayout) findViewById(R.id.fab_1);
        fab2 = (RelativeLayout) findViewById(R.id.fab_2);
        fab3 = (RelativeLayout) findViewById(R.id.fab_3);
        fab4 = (RelativeLayout) findViewById(R.id.fab_4);
        fab5 = (RelativeLayout) findViewById(R.id.fab_51);
        fab6 = (RelativeLayout) findViewById(R.id.fab_6);
        fab7 = (RelativeLayout) findViewById(R.id.fab_7);
        fab8 = (RelativeLayout) findViewById(R.id.fab_8);

        popup2 = (TextView) findViewById(R.id.pop);
        beafPop = (TextView) findViewById(R.id.beifpop);
        fishPop = (TextView) findViewById(R.id.fishpop);

        show_fab_1 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab1_show);
        hide_fab_1 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab1_hide);

        show_fab_2 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab2_show);
        hide_fab_2 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab2_hide);

        show_fab_3 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab3_show);
        hide_fab_3 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab3_hide);

        show_fab_4 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab4_show);
        hide_fab_4 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab4_hide);

        fab1_forkitkat_show = AnimationUtils.loadAnimation(getApplication(), R.anim.fab1_forkitkat_animation_show);
        fab1_forkitkat_hide = AnimationUtils.loadAnimation(getApplication(), R.anim.fab1_forkitkat_animation_hide);

        fab2_forkitkat_show = AnimationUtils.loadAnimation(getApplication(), R.anim.fab2_forkitkat_animation_show);
        fab2_forkitkat_hide = AnimationUtils.loadAnimation(getApplication(), R.anim.fab2_forkitkat_animation_hide);

        fab3_forkitkat_hide = AnimationUtils.loadAnimation(getApplication(), R.anim.fab3_forkitkat_animation_hide);
        fab3_forkitkat_show = AnimationUtils.loadAnimation(getApplication(), R.anim.fab3_forkitkat_animation_show);

        fab4_forkitkat_hide = AnimationUtils.loadAnimation(getApplication(), R.anim.fab4_forkitkat_animation_hide);
        fab4_forkitkat_show = AnimationUtils.loadAnimation(getApplication(), R.anim.fab4_forkitkat_animation_show);

        fade_in = AnimationUtils.loadAnimation(getApplication(), R.anim.fade_in);
        fade_out = AnimationUtils.loadAnimation(getApplication(), R.anim.fade_out);
        fade_in_bg = AnimationUtils.loadAnimation(getApplication(), R.anim.fade_in_bg);
        fade_out_bg = AnimationUtils.loadAnimation(getApplication(), R.anim.fade_out_bg);

        rotate = AnimationUtils.loadAnimation(getApplication(), R.anim.rotate);
    }

    /**
     * Wires the main filter button and fab1 to fab4. The main button toggles the panel, then
     * resets the singleton's meal type and current array for the visible tab. expandFAB has
     * already refreshed counts and grid from the previous current array, so the grid is rebuilt
     * again when the panel is open.
     */
    public void fab1tofab4Functionality() {
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sPattern = SingeltonPattern.getInstance();

                if (!FAB_Status) {
                    //Display FAB menu

                    expandFAB();
                    FAB_Status = true;
                } else {
                    //Close FAB menu
                    hideFAB();
                    FAB_Status = false;
                }

                // Runs after the toggle. On opening, the flag is already true and the grid is
                // rebuilt from the newly set array; on closing, the flag is false and only the
                // array and meal type change.
                if (viewPager.getCurrentItem() == 1) {
                    sPattern.setMealType("Lunch");
                    sPattern.setCurrentArray(sPattern.getLunchItems());
                    if (sPattern.isAnimationshowflag()) setGridAdapter();

                }
                if (viewPager.getCurrentItem() == 0) {
                    sPattern.setMealType("Breakfast");
                    // Tab 0 re-reads and re-parses the asset on each tap rather than reusing a
                    // stored list.
                    sPattern.setCurrentArray(loadJSONFromAsset());
                    // Logs the second recipe's name, which needs at least two parsed Main Dish
                    // entries.
                    Log.d("foodItems", sPattern.getCurrentArray().get(1).getRecipename());
                    if (sPattern.isAnimationshowflag()) setGridAdapter();
                }
                if (viewPager.getCurrentItem() == 2) {
                    sPattern.setMealType("Dinner");
                    sPattern.setCurrentArray(sPattern.getDinnerItems());
                    if (sPattern.isAnimationshowflag()) setGridAdapter();
                }
                if (viewPager.getCurrentItem() == 3) {
                    sPattern.setMealType("Snacks");
                    sPattern.setCurrentArray(sPattern.getSnackItems());
                    if (sPattern.isAnimationshowflag()) setGridAdapter();
                }
                if (viewPager.getCurrentItem() == 4) {
                    sPattern.setMealType("Snacks");
                    sPattern.setCurrentArray(sPattern.getSandwichItems());
                    if (sPattern.isAnimationshowflag()) setGridAdapter();
                }
                if (viewPager.getCurrentItem() == 5) {
                    sPattern.setMealType("Snacks");
                    sPattern.setCurrentArray(sPattern.getAppetizeItems());
                    if (sPattern.isAnimationshowflag()) setGridAdapter();
                }
            }
        });

        // fab4 covers fruit and vegetable. The selection Fruit, Vegetable contains both words, so
        // items typed with either word alone, or with that exact pair, pass filter.
        fab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!("0".contentEquals(totalVegetableRecipestxtview.getText())) && !("".contentEquals(totalVegetableRecipestxtview.getText())))

                {
                    sPattern.setCaloriesBudgetIndex(0);
                    // maxCalorie is set to All recipies here, which is also the picker's label at
                    // index 0, so nothing needs resetting after the picker is built.
                    sPattern.setMaxCalorie("All recipies");
                    sPattern.setIngredientType("Fruit, Vegetable");
                    LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = li.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));
                    NumberPicker np = (NumberPicker) view.findViewById(R.id.np);

                    String rangeArray[] = new String[getCaloriesRange("Fruit, Vegetable").size()];
                    rangeArray = getCaloriesRange("Fruit, Vegetable").toArray(rangeArray);

                    np.setMinValue(0);
                    np.setMaxValue(rangeArray.length - 1);
                    np.setDisplayedValues(rangeArray);
                    np.setWrapSelectorWheel(true);
                    np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                        @Override
                        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                            String rangeArray[] = new String[getCaloriesRange("Fruit, Vegetable").size()];
                            rangeArray = getCaloriesRange("Fruit, Vegetable").toArray(rangeArray);
                            sPattern.setMaxCalorie(rangeArray[newVal]);
                            sPattern.setCaloriesBudgetIndex(newVal);
                        }
                    });


                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeScreen.this);
                    builder.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(),
                                    sPattern.getMealType().toString());
                            if (sPattern.getFilterArray().size() == 0) {
                                Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent(HomeScreen.this, FilterresultActivity.class);
                                startActivity(intent);
                            }

                        }
                    });
                    builder.setNegativeButton("Cancel", null);
                    builder.setView(view);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
        // fab2 covers chicken and egg. filter tests items against Chicken&Egg, while the picker's
        // budgets come from Chicken,Egg. An item typed Chicken or Egg alone is a substring of both
        // strings, so it passes either test.
        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!("0".contentEquals(totalChickenRecipestxtview.getText())) && !("".contentEquals(totalChickenRecipestxtview.getText())))

                {
                    sPattern.setIngredientType("Chicken&Egg");
                    sPattern.setRecipieType("Beverage - Smoothie");
                    sPattern.setCaloriesBudgetIndex(0);
                    sPattern.setMaxCalorie("All recipies");
                    LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = li.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));
                    NumberPicker np = (NumberPicker) view.findViewById(R.id.np);
                    String rangeArray[] = new String[getCaloriesRange("Chicken,Egg").size()];
                    rangeArray = getCaloriesRange("Chicken,Egg").toArray(rangeArray);

                    np.setMinValue(0);
                    np.setMaxValue(rangeArray.length - 1);
                    np.setDisplayedValues(rangeArray);
                    np.setWrapSelectorWheel(true);
                    np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                        @Override
                        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                            String rangeArray[] = new String[getCaloriesRange("Chicken,Egg").size()];
                            rangeArray = getCaloriesRange("Chicken,Egg").toArray(rangeArray);
                            sPattern.setMaxCalorie(rangeArray[newVal]);
                            sPattern.setCaloriesBudgetIndex(newVal);
                        }
                    });

                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeScreen.this);
                    builder.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(),
                                    sPattern.getMealType().toString());
                            if (sPattern.getFilterArray().size() == 0) {
                                Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent(HomeScreen.this, FilterresultActivity.class);
                                startActivity(intent);
                            }

                        }
                    });
                    builder.setNegativeButton("Cancel", null);
                    builder.setView(view);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
        fab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fab3 covers beef; the literal Beef equals Ingredients.Beef.name(), which the
                // picker uses.
                if (!("0".contentEquals(totalBeafRecipestxtview.getText())) && !("".contentEquals(totalBeafRecipestxtview.getText()))) {
                    sPattern.setIngredientType("Beef");
                    sPattern.setCaloriesBudgetIndex(0);
                    sPattern.setMaxCalorie("All recipies");
                    LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = li.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));
                    NumberPicker np = (NumberPicker) view.findViewById(R.id.np);
                    String rangeArray[] = new String[getCaloriesRange(Ingredients.Beef.name()).size()];
                    rangeArray = getCaloriesRange(Ingredients.Beef.name()).toArray(rangeArray);

                    np.setMinValue(0);
                    np.setMaxValue(rangeArray.length - 1);
                    np.setDisplayedValues(rangeArray);
                    np.setWrapSelectorWheel(true);
                    sPattern.setMaxCalorie(rangeArray[0]);
                    sPattern.setCaloriesBudgetIndex(0);
                    np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                        @Override
                        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                            String rangeArray[] = new String[getCaloriesRange(Ingredients.Beef.name()).size()];
                            rangeArray = getCaloriesRange(Ingredients.Beef.name()).toArray(rangeArray);
                            sPattern.setMaxCalorie(rangeArray[newVal]);
                            sPattern.setCaloriesBudgetIndex(newVal);
                        }
                    });


                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeScreen.this);
                    builder.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(),
                                    sPattern.getMealType().toString());
                            if (sPattern.getFilterArray().size() == 0) {
                                Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent(HomeScreen.this, FilterresultActivity.class);
                                startActivity(intent);
                            }

                        }
                    });
                    builder.setNegativeButton("Cancel", null);
                    builder.setView(view);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
        fab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!("0".contentEquals(totalFishRecipestxtview.getText())) && !("".contentEquals(totalFishRecipestxtview.getText())))
                {
                    // The selection string Fish,Seafood matches items typed Fish or Seafood, the
                    // same pair the fish badge counts.
                    sPattern.setIngredientType(Ingredients.Fish.name() + "," + Ingredients.Seafood.name());
                    sPattern.setCaloriesBudgetIndex(0);
                    sPattern.setMaxCalorie("All recipies");
                    LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = li.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));
                    NumberPicker np = (NumberPicker) view.findViewById(R.id.np);

                    String rangeArray[] = new String[getCaloriesRange(Ingredients.Fish.name() + "," +
                            Ingredients.Seafood.name()).size()];

                    rangeArray = getCaloriesRange(Ingredients.Fish.name() + "," +
                            Ingredients.Seafood.name()).toArray(rangeArray);

                    np.setMinValue(0);
                    np.setMaxValue(rangeArray.length - 1);
                    np.setDisplayedValues(rangeArray);
                    np.setWrapSelectorWheel(true);
                    sPattern.setMaxCalorie(rangeArray[0]);
                    sPattern.setCaloriesBudgetIndex(0);
                    np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                        @Override
                        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                            String rangeArray[] = new String[getCaloriesRange(Ingredients.Fish.name() + "," +
                                    Ingredients.Seafood.name()).size()];
                            rangeArray = getCaloriesRange(Ingredients.Fish.name() + "," +
                                    Ingredients.Seafood.name()).toArray(rangeArray);
                            sPattern.setMaxCalorie(rangeArray[newVal]);
                            sPattern.setCaloriesBudgetIndex(newVal);
                        }
                    });


                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeScreen.this);
                    builder.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(),
                                    sPattern.getMealType().toString());
                            if (sPattern.getFilterArray().size() == 0) {
                                Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent(HomeScreen.this, FilterresultActivity.class);
                                startActivity(intent);
                            }

                        }
                    });
                    builder.setNegativeButton("Cancel", null);
                    builder.setView(view);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * Looks up the pager, registers the page listener, installs the adapter and links the tabs.
     * The listener is added before the adapter, and setupWithViewPager reads the tab titles from
     * that adapter.
     */
    public void viewpagerandTablayoutfunctionality() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Each tab switch replaces the singleton's current array and meal type and recomputes
            // and shows the counts. When the filter panel is open, it also rebuilds the category
            // grid so the grid matches the new tab.
            @Override
            public void onPageSelected(int position) {
                // Exactly one branch matches, since the adapter holds six pages at positions 0 to
                // 5.
                SingeltonPattern sPattern = SingeltonPattern.getInstance();


                if (position == 1) {


                    sPattern.setMealType("Lunch");
                    sPattern.setCurrentArray(sPattern.getLunchItems());
                    setTotalIngredientRecipes(sPattern.getCurrentArray());
                    if (sPattern.isAnimationshowflag()) setGridAdapter();

                }
                if (position == 0) {

                    sPattern.setMealType("Breakfast");
                    // Tab 0 re-parses the asset on each selection, so the Main Dish list is
                    // rebuilt rather than fetched from the singleton.
                    sPattern.setCurrentArray(loadJSONFromAsset());
                    // Reads index 1, so this needs at least two parsed entries.
                    Log.d("foodItems", sPattern.getCurrentArray().get(1).getRecipename());
                    setTotalIngredientRecipes(sPattern.getCurrentArray());
                    if (sPattern.isAnimationshowflag()) setGridAdapter();


                }

                if (position == 2) {
                    sPattern.setMealType("Dinner");
                    sPattern.setCurrentArray(sPattern.getDinnerItems());
                    setTotalIngredientRecipes(sPattern.getCurrentArray());
                    if (sPattern.isAnimationshowflag()) setGridAdapter();
                }
                if (position == 3) {
                    sPattern.setMealType("Snacks");
                    sPattern.setCurrentArray(sPattern.getSnackItems());
                    setTotalIngredientRecipes(sPattern.getCurrentArray());
                    if (sPattern.isAnimationshowflag()) setGridAdapter();
                }
                if (position == 4) {
                    sPattern.setMealType("Sandwich");
                    sPattern.setCurrentArray(sPattern.getSandwichItems());
                    setTotalIngredientRecipes(sPattern.getCurrentArray());
                    if (sPattern.isAnimationshowflag()) setGridAdapter();
                }
                if (position == 5) {
                    sPattern.setMealType("Appetizer");
                    sPattern.setCurrentArray(sPattern.getAppetizeItems());
                    setTotalIngredientRecipes(sPattern.getCurrentArray());
                    if (sPattern.isAnimationshowflag()) setGridAdapter();
                }
                // Runs after the recount for every position, so the badges show the new tab's
                // counts.
                setCounterTextValue();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        this.setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The overlay view is attached once at startup and kept invisible until expandFAB shows it.
     * expandFAB and hideFAB then animate it and attach or detach it.
     */
    public void addfablayoutwithVersion() {
        // Both branches inflate the panel content, attach it to fl and hide fl.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            fl = (LinearLayout) findViewById(R.id.filterfabbg);
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null root, so it is attached only by the addView below and later by
            // expandFAB.
            myView = inflater.inflate(R.layout.circle_fab_layout, null);
            myView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            fl.addView(myView);
            fl.setVisibility(View.INVISIBLE);
        } else {
            fl = (LinearLayout) findViewById(R.id.filterfabbg);
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            myView = inflater.inflate(R.layout.circle_fab_layout, null);
            myView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            fl.addView(myView);
            fl.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Installs the toolbar as the action bar, keeps its logo centred, and connects the drawer
     * toggle and the navigation listener.
     */
    public void drawerLayoutandToolbarLayout() {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The listener stays registered, so the logo is centred again on every layout pass, such
        // as after a rotation.
        toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // keep the toolbar logo horizontally centered
                ImageView imageView = (ImageView) toolbar.findViewById(R.id.navlogo);
                if (toolbar == null) {
                    return;
                }
                // Integer division: a 1080 px toolbar and a 201 px logo give x = 439.
                imageView.setX((toolbar.getWidth() - imageView.getWidth()) / 2);
            }
        });

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle puts the drawer icon on the toolbar and animates it with the drawer.
        // syncState after registration makes the icon match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);

        // Routes drawer item taps to onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(HomeScreen.this);

    }

    /**
     * Counts recipes per ingredient group and stores the totals as strings in public singleton
     * fields, which setCounterTextValue later puts on the badges. The loop walks the singleton's
     * current array.
     */
    public void setTotalIngredientRecipes(ArrayList<FoodItem> array) {
        SingeltonPattern sPattern = SingeltonPattern.getInstance();

        //count the recipes of the current array per ingredient (Seafood, fruit, vegetables, chicken, ...)
        int ingredientSeafood = 0, ingredientChicken = 0, ingredientFruit = 0, ingredientBeaf = 0, ingredientTurky = 0,
                ingredientPasta = 0, ingredientStarch = 0, ingredientBread = 0;

        for (int i = 0; i < sPattern.getCurrentArray().size(); i++) {
            String curreArrayItem = sPattern.getCurrentArray().get(i).getIngredientType();

            // Case-sensitive substring tests, and one recipe can count in several groups. Type
            // Chicken, Pasta adds one to both chicken and pasta, while Fish, Seafood adds just one
            // to seafood.
            if (curreArrayItem.contains(Ingredients.Fish.name()) ||
                    curreArrayItem.contains(Ingredients.Seafood.name())) ingredientSeafood++;

            if (curreArrayItem.contains(Ingredients.Turkey.name())) ingredientTurky++;

            if (curreArrayItem.contains(Ingredients.Chicken.name()) ||
                    curreArrayItem.contains(Ingredients.Egg.name()))
                ingredientChicken++;

            if (curreArrayItem.contains(Ingredients.Fruit.name()) ||
                    curreArrayItem.contains(Ingredients.Vegetable.name()))
                ingredientFruit++;

            if (curreArrayItem.contains(Ingredients.Beef.name())) ingredientBeaf++;
            if (curreArrayItem.contains(Ingredients.Pasta.name())) ingredientPasta++;
            if (curreArrayItem.contains(Ingredients.Starch.name())) ingredientStarch++;
            if (curreArrayItem.contains(Ingredients.Bread.name())) ingredientBread++;
        }
        // The totals are stored after the loop, so an empty current array stores zeros.
        sPattern.ingredientTurky = Integer.toString(ingredientTurky);
        sPattern.ingredientChicken = Integer.toString(ingredientChicken);
        sPattern.ingredientSeafood = Integer.toString(ingredientSeafood);
        sPattern.ingredientBeef = Integer.toString(ingredientBeaf);
        sPattern.ingredientFruit = Integer.toString(ingredientFruit);
        sPattern.ingredientBread = Integer.toString(ingredientBread);
        sPattern.ingredientPasta = Integer.toString(ingredientPasta);
        sPattern.ingredientStarch = Integer.toString(ingredientStarch);
    }

    /**
     * Maps the eight badge views; the vegetable badge uses the fruit id, matching the combined
     * Fruit and Vegetable count.
     */
    public void initializerecipeCountTextviews() {
        totalFishRecipestxtview = (TextView) findViewById(R.id.recipecounter);
        totalBeafRecipestxtview = (TextView) findViewById(R.id.recipecounterbeaf);
        totalBreadRecipestxtview = (TextView) findViewById(R.id.recipecounterbread);
        totalChickenRecipestxtview = (TextView) findViewById(R.id.recipecounterchicken);
        totalPastaRecipestxtview = (TextView) findViewById(R.id.recipecounterpasta);
        totalStarchRecipestxtview = (TextView) findViewById(R.id.recipecounterstarch);
        totalTurkyRecipestxtview = (TextView) findViewById(R.id.recipecounterturky);
        totalVegetableRecipestxtview = (TextView) findViewById(R.id.recipecounterfruit);
    }

    /**
     * Copies the last stored counts onto the badges, so they show fresh values only when
     * setTotalIngredientRecipes ran first. The ingredient button handlers test the text written
     * here against "0".
     */
    public void setCounterTextValue() {
        SingeltonPattern sPattern = SingeltonPattern.getInstance();
        //setting up the counter
        totalVegetableRecipestxtview.setText(sPattern.ingredientFruit);
        totalChickenRecipestxtview.setText(sPattern.ingredientChicken);
        totalBeafRecipestxtview.setText(sPattern.ingredientBeef);
        totalTurkyRecipestxtview.setText(sPattern.ingredientTurky);
        totalBreadRecipestxtview.setText(sPattern.ingredientBread);
        totalStarchRecipestxtview.setText(sPattern.ingredientStarch);
        totalFishRecipestxtview.setText(sPattern.ingredientSeafood);
        totalPastaRecipestxtview.setText(sPattern.ingredientPasta);
    }

    /**
     * Builds the picker labels for a selection string. After the fixed first label come the
     * distinct calorie budgets of current recipes whose type is a substring of ingredient, in
     * first-seen order and unsorted. Example: current items (Beef, 300), (Beef, 500), (Beef, 300)
     * and (Chicken, 200) with ingredient Beef give [All recipies, 300, 500].
     */
    public ArrayList<String> getCaloriesRange(String ingredient) {
        ArrayList<String> choosenArray = new ArrayList<String>();
        SingeltonPattern sPattern = SingeltonPattern.getInstance();
        // Index 0 of the result is always "All recipies", even for an empty current array. The
        // pickers show index 0 by default, and filter() treats this exact string as "no calorie
        // limit".
        choosenArray.add("All recipies");
        for (int i = 0; i < sPattern.getCurrentArray().size(); i++) {
            String ingredientType = sPattern.getCurrentArray().get(i).getIngredientType();

            if (ingredient.contains(ingredientType)) {
                // Duplicates are skipped, so each budget appears once, and indexes stay the same
                // between calls on an unchanged array.
                if (!(alreadyContains(choosenArray, sPattern.getCurrentArray().get(i).getCaloriesBudget())))
                    choosenArray.add(sPattern.getCurrentArray().get(i).getCaloriesBudget());
            }
        }
        return choosenArray;
    }

    /**
     * Linear, case-sensitive scan that keeps looping after a hit and returns true if any entry
     * equals temp. String.contentEquals throws a NullPointerException for a null temp when the
     * list is non-empty.
     */
    public boolean alreadyContains(ArrayList<String> choosenArray, String temp) {
        boolean value = false;
        for (int i = 0; i < choosenArray.size(); i++) {
            if (choosenArray.get(i).contentEquals(temp)) {
                value = true;
            }
        }
        return value;
    }

    /**
     * Reads the category asset and, for each category, counts the current recipes whose type is a
     * substring of its Ingredient Category, keeping only categories with at least one match. The
     * list goes into the singleton for the grid and its click listener. On an IOException it
     * returns null before storing, so the singleton keeps its previous list. On a JSONException
     * the categories read so far are stored.
     */
    public ArrayList<category> loadJSONFromCategoris() {

        // get items from the Json.
        ArrayList<category> catList = new ArrayList<category>();
        SingeltonPattern sPattern = SingeltonPattern.getInstance();
        String json = null;
        try {
            InputStream is = this.getAssets().open("categories.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        try {
            JSONArray m_jArry = new JSONObject(json).getJSONArray("Category");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);

                category cat = new category();
                cat.setIcon(jo_inside.getString("Ingredient Name"));
                cat.setBg(jo_inside.getString("Background"));
                cat.setIngredientType(jo_inside.getString("Ingredient Category"));
                int counter = 0;

                // Example: category Fish,Seafood with current types Fish, Seafood and Beef gives a
                // counter of 2.
                for (int j = 0; j < sPattern.getCurrentArray().size(); j++) {
                    if (jo_inside.getString("Ingredient Category").
                            contains(sPattern.getCurrentArray().get(j).getIngredientType())) counter++;
                    // Set on every pass, so it ends equal to the final count. With an empty
                    // current array it is never set, and the test below drops the category.
                    cat.setCounter(Integer.toString(counter));

                }
                // Categories with no recipes in the current tab are left out, so the grid lists
                // only groups that can return results.
                if (counter > 0) catList.add(cat);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        sPattern.setCatList(catList);
        return catList;
    }

    /**
     * Reloads the categories for the current array, builds a new adapter over the singleton's
     * category list, and installs it with a fade-in. A tap passes the chosen category's type and
     * count to ingredientClickFunction.
     */
    public void setGridAdapter() {

        loadJSONFromCategoris();
        // A fresh adapter is built over the list that loadJSONFromCategoris has just stored.
        adapter = new CustomGrid(HomeScreen.this, sPattern.getCatList());
        adapter.notifyDataSetChanged();
        grid.setAdapter(adapter);
        grid.startAnimation(fade_in_bg);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                SingeltonPattern sPattern = SingeltonPattern.getInstance();

                // position indexes the same singleton list the adapter was built from, as long as
                // nothing replaces that list between the rebuild and the tap.
                ingredientClickFunction(sPattern.getCatList().get(position).getIngredientType(),
                        sPattern.getCatList().get(position).getCounter());


            }
        });

    }

    /**
     * The grid's version of the ingredient button flow, driven by a category's type and count
     * rather than a fixed button. A count of "0" returns at once. Ingredient is final because the
     * picker listener captures it to rebuild the labels.
     */
    public void ingredientClickFunction(final String Ingredient, String Counter) {
        if ("0".equals(Counter)) return;
        sPattern.setIngredientType(Ingredient);
        sPattern.setCaloriesBudgetIndex(0);
        sPattern.setMaxCalorie("All recipies");
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));
        NumberPicker np = (NumberPicker) view.findViewById(R.id.np);
        String rangeArray[] = new String[getCaloriesRange(Ingredient).size()];
        rangeArray = getCaloriesRange(Ingredient).toArray(rangeArray);

        np.setMinValue(0);
        np.setMaxValue(rangeArray.length - 1);
        np.setDisplayedValues(rangeArray);
        np.setWrapSelectorWheel(true);
        // Matches the picker's starting position, so a Search without scrolling uses All recipies.
        sPattern.setMaxCalorie(rangeArray[0]);
        sPattern.setCaloriesBudgetIndex(0);
        np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                String rangeArray[] = new String[getCaloriesRange(Ingredient).size()];
                rangeArray = getCaloriesRange(Ingredient).toArray(rangeArray);
                sPattern.setMaxCalorie(rangeArray[newVal]);
                sPattern.setCaloriesBudgetIndex(newVal);
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(HomeScreen.this);
        builder.setPositiveButton("Search", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(),
                        sPattern.getMealType().toString());
                if (sPattern.getFilterArray().size() == 0) {
                    Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(HomeScreen.this, FilterresultActivity.class);
                    startActivity(intent);
                }
            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();


    }

    /**
     * Pager adapter backed by two parallel lists, with one fragment and one title per index,
     * filled through addFragment before the adapter is attached; getCount reports the list size.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the fragment manager does not already hold
            // the fragment for this position; it returns the instance added in setupViewPager.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Appends to both lists together, so a fragment and its title share an index.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Shows a cancelable dialog without a title, holding yes and no buttons. Yes first tries the
     * store app's market search URI and, if no app handles it, opens the same search as a web
     * page; either way the dialog is then dismissed.
     */
    public void moreApps() {
        /* Dialog that offers to open the publisher's other apps in the store. */
        LayoutInflater inflater = (LayoutInflater) HomeScreen.this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.more_dialoge, null);
        Button yes = (Button) dialogView.findViewById(R.id.yes);
        Button no = (Button) dialogView.findViewById(R.id.no);
        // Kept in the field so the button listeners can reach it after this method returns.
        dialog = new Dialog(HomeScreen.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        dialog.show();
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An ActivityNotFoundException here means no installed app handles market
                    // URIs, which sends control to the web fallback.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Publisher+Apps")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Publisher+Apps")));
                }
                dialog.dismiss();
            }
        });

    }
}
