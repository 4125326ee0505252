/*
 * Hosts four meal tabs in a ViewPager and a floating filter menu whose buttons each open a calorie
 * picker dialog and then list matching recipes. Selecting a tab, or pressing the main button,
 * writes a meal type and a current recipe list into the shared SingeltonPattern instance; the
 * filter buttons rely on that list having been set first. A Search press runs filter over the
 * current list, stores the matches in the singleton and starts FilterresultActivity only when
 * there is at least one match. The menu opens and closes in one of two ways chosen by API level:
 * from Lollipop on it toggles the fab_menu container, and below that it moves each button and
 * label by margin offsets and later subtracts them again. FAB_Status, the singleton's animation
 * flag and doubleBackToExitPressedOnce together decide whether a back press closes the menu, shows
 * the exit toast or leaves.
 */
package org.garrorex.apps.meditranianrecipes;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddMeal extends AppCompatActivity implements View.OnClickListener{

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Rebuilt as a new list on every filter call and then handed to the singleton, so a result
     * list already passed on is never cleared later.
     */
    ArrayList <FoodItem> filterArray;
    ArrayList <FoodItem> filteredFood;
    Context mContext;
    private EditText fromDateEtxt, toDateEtxt;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    private SimpleDateFormat dateFormatter;
    /**
     * True while the filter menu is open. The main button, the dimmed background and onBackPressed
     * all set it, and the main button reads it to choose between opening and closing.
     */
    private boolean FAB_Status = false;
    FloatingActionButton fab,fab1,fab2,fab3,fab4,fab5,fab6,fab7,fab8;
    CoordinatorLayout rootLayout;
    RelativeLayout fabContainer;
    TextView smoothiePop;
    TextView popup2;
    TextView beafPop;
    TextView fishPop;
    LinearLayout fl;
    Animation show_fab_1, hide_fab_1;
    Animation show_fab_2, hide_fab_2;
    Animation show_fab_3, hide_fab_3;
    Animation show_fab_4, hide_fab_4;

    Animation fab1_forkitkat_show, fab1_forkitkat_hide;
    Animation fab2_forkitkat_show, fab2_forkitkat_hide;
    Animation fab3_forkitkat_show, fab3_forkitkat_hide;
    Animation fab4_forkitkat_show, fab4_forkitkat_hide;
    Animation fade_in, fade_out;
    Animation fade_in_bg, fade_out_bg;
    Animation rotate;
    EasyRatingDialog easyRatingDialog;
    SingeltonPattern sPattern;
    /**
     * Armed for 1000 ms after a back press that neither leaves nor closes the menu; a second press
     * inside that window finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce;
    /**
     * Set to true in onCreate and to false whenever a back press shows the exit toast.
     */
    boolean ratingFlag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_meal);
        setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
        ratingFlag = true;
        fl=(LinearLayout) this.findViewById(R.id.filterfabbg);
        // Two-digit day and month with a four-digit year, for example 05-03-2021, with the US
        // locale fixing the digits regardless of device language.
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        sPattern = SingeltonPattern.getInstance();
        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab1 = (FloatingActionButton) findViewById(R.id.fab_1);
        fab2 = (FloatingActionButton) findViewById(R.id.fab_2);
        fab3 = (FloatingActionButton) findViewById(R.id.fab_3);
        fab4 = (FloatingActionButton) findViewById(R.id.fab_4);
        fab5 = (FloatingActionButton) findViewById(R.id.fab_51);
        fab6 = (FloatingActionButton) findViewById(R.id.fab_6);
        fab7 = (FloatingActionButton) findViewById(R.id.fab_7);
        fab8 = (FloatingActionButton) findViewById(R.id.fab_8);

        popup2 = (TextView)findViewById(R.id.pop);
        beafPop = (TextView)findViewById(R.id.beifpop);
        fishPop = (TextView)findViewById(R.id.fishpop);

        // Every animation is loaded once here with the application context and the same instance
        // is replayed on each open and close, so no animation is built per click.
        show_fab_1 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab1_show);
        hide_fab_1 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab1_hide);
        show_fab_2 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab2_show);
        hide_fab_2 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab2_hide);
        show_fab_3 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab3_show);
        hide_fab_3 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab3_hide);
        show_fab_4 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab4_show);
        hide_fab_4 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab4_hide);
        // The forkitkat sets are played only by expandFABforkitkat and hideFABforkitkat, which run
        // only below Lollipop.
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

        // fade_in_bg and fade_out_bg play on the dimmed background layer; fade_in and fade_out
        // play on the text labels beside the pre-Lollipop buttons.
        fade_in_bg = AnimationUtils.loadAnimation(getApplication(), R.anim.fade_in_bg);
        fade_out_bg = AnimationUtils.loadAnimation(getApplication(), R.anim.fade_out_bg);
        rotate = AnimationUtils.loadAnimation(getApplication(), R.anim.rotate);

        fl=(LinearLayout) this.findViewById(R.id.filterfabbg);
        // The dimmed layer starts hidden, so nothing covers the tabs until the menu is first
        // opened.
        fl.setVisibility(View.INVISIBLE);

        // A tap on the dimmed area closes the menu with the same path that opened it, then hides
        // the layer and makes it non-clickable so it stops taking taps meant for the tabs below.
        fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hide method has to match the expand method that ran, since hideFABforkitkat
                // subtracts the margins added by expandFABforkitkat; hideFAB would leave those
                // offsets in place.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    hideFABforkitkat();
                    FAB_Status = false;
                    fl=(LinearLayout) AddMeal.this.findViewById(R.id.filterfabbg);
                    fl.setVisibility(View.INVISIBLE);
                    fl.setClickable(false);
                } else {
                    hideFAB();
                    FAB_Status = false;
                    fl=(LinearLayout) AddMeal.this.findViewById(R.id.filterfabbg);
                    fl.setVisibility(View.INVISIBLE);
                    fl.setClickable(false);
                }
            }
        });
        mContext = this;
        // The menu starts closed. onBackPressed relies on this flag being false until expandFAB or
        // expandFABforkitkat sets it.
        sPattern.setAnimationshowflag(false);
        // Opens or closes the filter menu, then records the tab's meal type and recipe list in the
        // singleton so that the filter buttons inside the menu search the right list.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the singleton again before use, so this handler works on whatever
                // instance getInstance returns at click time.
                sPattern = SingeltonPattern.getInstance();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    if (!FAB_Status) {
                        // Display FAB menu
                        fl=(LinearLayout) AddMeal.this.findViewById(R.id.filterfabbg);
                        // The layer is made visible before expandFABforkitkat starts its fade-in;
                        // an invisible view would not show that animation.
                        fl.setVisibility(View.VISIBLE);
                        expandFABforkitkat();
                        fl.setClickable(true);
                        FAB_Status = true;
                    } else {
                        // Close FAB menu
                        hideFABforkitkat();
                        FAB_Status = false;
                    }
                } else {
                    if (!FAB_Status) {
                        // Display FAB menu
                        fl=(LinearLayout) AddMeal.this.findViewById(R.id.filterfabbg);
                        fl.setVisibility(View.VISIBLE);
                        expandFAB();
                        fl.setClickable(true);
                        FAB_Status = true;
                    } else {
                        // Close FAB menu
                        hideFAB();
                        FAB_Status = false;
                    }
                }
                // Runs on both opening and closing. Indices follow the order of setupViewPager: 0
                // Breakfast, 1 Lunch, 2 Dinner, 3 Snack. Tab 0 re-reads the asset file on every
                // press, while the other tabs take lists the singleton already holds.
                if(viewPager.getCurrentItem()==1){
                    sPattern.setMealType("Lunch");
                    sPattern.setCurrentArray(sPattern.getLunchItems());
                }
                if(viewPager.getCurrentItem()==0){
                    sPattern.setMealType("Breakfast");
                    sPattern.setCurrentArray(loadJSONFromAsset());
                    Log.d("foodItems",sPattern.getCurrentArray().get(1).getRecipename());
                }
                if(viewPager.getCurrentItem()==2){
                    sPattern.setMealType("Dinner");
                    sPattern.setCurrentArray(sPattern.getDinnerItems());
                }
                if(viewPager.getCurrentItem()==3){
                    sPattern.setMealType("Snacks");
                    sPattern.setCurrentArray(sPattern.getSnackItems());
                }
            }
        });

        // Opens the calorie dialog for the fruit and vegetable group. Its picker offers three
        // levels where most other buttons offer four.
        fab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset before the dialog opens so a level picked under another button does not
                // carry over. Index 0 matches the picker's starting value, so pressing Search
                // without scrolling searches all recipes.
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                sPattern.setIngredientType("Fruit, Vegetable");

                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialoglayout = inflater.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));

                final NumberPicker np = (NumberPicker) dialoglayout.findViewById(R.id.np);
                // The picker value is an index into this array, so the listener turns a value
                // straight into its label. Example: scrolling to value 2 stores ">200 calories" as
                // the max calorie and 2 as the budget index.
                final String[] nums = new String[]{"All recipies",">100 calories", ">200 calories"};
                np.setMinValue(0);
                np.setMaxValue(nums.length - 1);
                np.setDisplayedValues(nums);
                // With wrapping on, scrolling past the last label returns to index 0, and newVal
                // still always stays inside 0 to nums.length - 1.
                np.setWrapSelectorWheel(true);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(nums[newVal]);
                        sPattern.setCaloriesBudgetIndex(newVal);
                    }
                });
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(AddMeal.this);
                dialogBuilder.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The values are read at Search time, so the label last reported by the
                        // picker listener is the one used.
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());

                        // An empty result keeps the user on this screen with a toast. Otherwise
                        // the filter array has already been stored in the singleton before
                        // FilterresultActivity is started.
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(AddMeal.this, FilterresultActivity.class);
                            startActivity(i);
                        }


                    }
                });
                // A null listener only dismisses the dialog. The level picked stays in the
                // singleton until the next filter button resets it.
                dialogBuilder.setNegativeButton("Cancel", null);
                dialogBuilder.setView(dialoglayout);
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();

            }
        });

        // Opens the calorie dialog for the chicken and egg group with five levels, up to ">400
        // calories", and also stores a recipe type in the singleton.
        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sPattern.setIngredientType("Chicken&Egg");
                sPattern.setRecipieType("Beverage - Smoothie");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");

                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialoglayout = inflater.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));

                final NumberPicker np = (NumberPicker) dialoglayout.findViewById(R.id.np);
                final String[] nums = new String[]{"All recipies", ">100 calories", ">200 calories", ">300 calories", ">400 calories"};
                np.setMinValue(0);
                np.setMaxValue(nums.length - 1);
                np.setDisplayedValues(nums);
                np.setWrapSelectorWheel(true);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(nums[newVal]);
                        sPattern.setCaloriesBudgetIndex(newVal);
                    }
                });
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(AddMeal.this);
                dialogBuilder.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(AddMeal.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                });
                dialogBuilder.setNegativeButton("Cancel", null);
                dialogBuilder.setView(dialoglayout);
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();

            }
        });

        // Opens the calorie dialog for beef. The singleton is set to the picker's first label
        // again just before the listener is attached, so state and wheel agree at index 0.
        fab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sPattern.setIngredientType("Beef");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");

                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialoglayout = inflater.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));

                final NumberPicker np = (NumberPicker) dialoglayout.findViewById(R.id.np);
                final String[] nums = new String[]{"All recipies", ">100 calories", ">200 calories", ">300 calories"};
                np.setMinValue(0);
                np.setMaxValue(nums.length - 1);
                np.setDisplayedValues(nums);
                np.setWrapSelectorWheel(true);
                sPattern.setMaxCalorie(nums[0]);
                sPattern.setCaloriesBudgetIndex(0);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                        sPattern.setMaxCalorie(nums[newVal]);
                        sPattern.setCaloriesBudgetIndex(newVal);
                    }
                });
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(AddMeal.this);
                dialogBuilder.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(AddMeal.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }


                });
                dialogBuilder.setNegativeButton("Cancel", null);
                dialogBuilder.setView(dialoglayout);
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();

            }
        });

        // Opens the calorie dialog for fish and seafood. The ingredient value is one comma-joined
        // string, and filter matches any recipe whose ingredient type occurs inside it.
        fab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sPattern.setIngredientType("Fish,Seafood");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");

                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialoglayout = inflater.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));

                final NumberPicker np = (NumberPicker) dialoglayout.findViewById(R.id.np);
                final String[] nums = new String[]{"All recipies", ">100 calories", ">200 calories", ">300 calories"};
                np.setMinValue(0);
                np.setMaxValue(nums.length - 1);
                np.setDisplayedValues(nums);
                np.setWrapSelectorWheel(true);
                sPattern.setMaxCalorie(nums[0]);
                sPattern.setCaloriesBudgetIndex(0);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(nums[newVal]);
                        sPattern.setCaloriesBudgetIndex(newVal);
                    }
                });
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(AddMeal.this);
                dialogBuilder.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            // Same outcome as the other Search handlers: a toast when nothing
                            // matched, otherwise the result screen.
                            Toast
                                    .makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(AddMeal.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }

                });
                dialogBuilder.setNegativeButton("Cancel", null);
                dialogBuilder.setView(dialoglayout);
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();
            }
        });

        // Looked up here rather than with the other labels; expandFABforkitkat and
        // hideFABforkitkat move it together with fab4.
        smoothiePop = (TextView)findViewById(R.id.smoothpop);
        setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Meal type stays empty until a tab is selected or the main button is pressed.
        sPattern.setMealType("");
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Keeps the singleton's meal type and current list in step with the visible tab. The main
        // button repeats the same index mapping, so the list is also set when no page change has
        // been reported yet.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if(position==1){
                    sPattern.setMealType("Lunch");
                    sPattern.setCurrentArray(sPattern.getLunchItems());
                }
                if(position==0){
                    sPattern.setMealType("Breakfast");
                    sPattern.setCurrentArray(loadJSONFromAsset());
                    Log.d("foodItems",sPattern.getCurrentArray().get(1).getRecipename());

                }
                if(position==2){
                    sPattern.setMealType("Dinner");
                    sPattern.setCurrentArray(sPattern.getDinnerItems());
                }
                if(position==3){
                    sPattern.setMealType("Snacks");
                    sPattern.setCurrentArray(sPattern.getSnackItems());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter is attached before TabLayout is bound, because setupWithViewPager builds the
        // tabs from the adapter's count and page titles.
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        RateUs.app_launched(this);
        // Must run after fab5 to fab8 are looked up above, since each helper it calls sets a
        // listener on one of those buttons.
        initializeFab();
    }
    /**
     * The order of addFragment calls fixes the page indices that the main button handler and
     * onPageSelected map to meal types, so reordering them changes which list each tab searches.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new OneFragment(), "Breakfast");
        adapter.addFragment(new LunchFragment(), "Lunch");
        adapter.addFragment(new DinnerFragment(), "Dinner");
        adapter.addFragment(new Snacks(), "Snack");
        viewPager.setAdapter(adapter);
    }
    /**
     * Holds fragments and titles in two parallel lists. addFragment appends to both together, so
     * index i in one list always pairs with index i in the other.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance added earlier rather than building a new one, so each page
            // keeps the fragment object created in setupViewPager.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // TabLayout reads these strings as tab labels; note the last one is "Snack" while the
            // meal type stored for that tab is "Snacks".
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Activity-wide click listener that compares the clicked view by identity with the two date
     * fields and shows the matching date picker dialog.
     */
    @Override
    public void onClick(View v) {
        if (v == fromDateEtxt) {
            fromDatePickerDialog.show();
        } else if (v == toDateEtxt) {
            toDatePickerDialog.show();
        }
    }

    /**
     * Opening path from Lollipop on: rotates the main button and swaps its icon to cancel, fades
     * in the dimmed layer, reveals the fab_menu container and starts the ingredient animation
     * drawable.
     */
    private void expandFAB() {
        if(viewPager.getCurrentItem()==0){
            sPattern.setMealType("Breakfast");
        }
        fab.startAnimation(rotate);
        fab.setImageResource(R.drawable.cancel);
        fl=(LinearLayout) this.findViewById(R.id.filterfabbg);
        fl.startAnimation(fade_in_bg);
        fl.setClickable(true);
        findViewById(R.id.fab_menu).setVisibility(View.VISIBLE);
        // Setting this flag is what lets onBackPressed close the menu instead of showing the exit
        // toast.
        SingeltonPattern.getInstance().setAnimationshowflag(true);
        PlayGifView pGif =(PlayGifView) this.findViewById(R.id.ingredientanimation);
        pGif.setImageResource(R.drawable.anim_ingredients);
    }

    /**
     * Closing counterpart of expandFAB: rotates the main button back to the filter icon, fades out
     * and disables the dimmed layer, hides fab_menu and clears the shared flag.
     */
    private void hideFAB() {
        fab.startAnimation(rotate);
        fab.setImageResource(R.drawable.filter);
        fl=(LinearLayout) this.findViewById(R.id.filterfabbg);
        fl.startAnimation(fade_out_bg);
        fl.setClickable(false);
        findViewById(R.id.fab_menu).setVisibility(View.INVISIBLE);
        SingeltonPattern.getInstance().setAnimationshowflag(false);
    }

    /**
     * Opening path below Lollipop. Each of the four buttons and its text label is pushed away from
     * its resting place by margins sized in multiples of the button's own width and height, so the
     * buttons fan out in an arc.
     */
    private void expandFABforkitkat() {
        if(viewPager.getCurrentItem()==0){
            sPattern.setMealType("Breakfast");
        }
        fl=(LinearLayout) this.findViewById(R.id.filterfabbg);
        fl.startAnimation(fade_in_bg);
        fl.setClickable(true);
        sPattern.setAnimationshowflag(true);
        // The cast needs each button's and label's parent to be a FrameLayout; any other parent
        // type throws ClassCastException here.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fab3.getLayoutParams();
        layoutParams.rightMargin += 0;
        // hideFABforkitkat subtracts this exact expression. The open and close amounts only
        // cancel if the button size has not changed between the two calls.
        layoutParams.bottomMargin += (int) (fab3.getHeight()*2.5);
        fab3.setLayoutParams(layoutParams);
        fab3.startAnimation(fab3_forkitkat_show);
        fab3.setClickable(true);
        FrameLayout.LayoutParams layoutParams11 = (FrameLayout.LayoutParams) beafPop.getLayoutParams();
        layoutParams11.rightMargin += fab3.getWidth()/2;
        // Example with a 56 by 56 px button: fab3 rises by (int)(56*2.5) = 140, and its label
        // moves 28 right and (int)(56*3.2) = 179 up, so the label sits just above the button.
        layoutParams11.bottomMargin += (int) (fab3.getHeight()*3.2);
        beafPop.setLayoutParams(layoutParams11);
        beafPop.startAnimation(fade_in);
        FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) fab4.getLayoutParams();
        // Example at 56 px: fab4 moves 84 right and (int)(56*1.9) = 106 up, which puts it between
        // fab3 above and fab2 below on the arc.
        layoutParams4.rightMargin += (int) (fab4.getWidth() * 1.5);
        layoutParams4.bottomMargin += (int) (fab4.getHeight() * 1.9);
        fab4.setLayoutParams(layoutParams4);
        fab4.startAnimation(fab4_forkitkat_show);
        fab4.setClickable(true);
        FrameLayout.LayoutParams layoutParams33 = (FrameLayout.LayoutParams) smoothiePop.getLayoutParams();
        layoutParams33.rightMargin += (int) (fab4.getWidth() *2.5);
        // Example at 56 px: the label moves 140 right and (int)(56 + 95.2) = 151 up, to the left
        // of and above fab4.
        layoutParams33.bottomMargin += (int) (fab4.getHeight()+fab4.getHeight()*1.7);
        smoothiePop.setLayoutParams(layoutParams33);
        smoothiePop.startAnimation(fade_in);
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) fab2.getLayoutParams();
        layoutParams2.rightMargin += (int) (fab2.getWidth() *2.5);
        // Example at 56 px: fab2 moves 140 right and 56 up. If the views have not been laid out
        // yet, getWidth and getHeight return 0 and no button moves.
        layoutParams2.bottomMargin += fab2.getHeight()*1;
        fab2.setLayoutParams(layoutParams2);
        fab2.startAnimation(fab2_forkitkat_show);
        fab2.setClickable(true);
        FrameLayout.LayoutParams layoutParams22 = (FrameLayout.LayoutParams) popup2.getLayoutParams();
        layoutParams22.rightMargin += (int) (fab2.getWidth() *3.3);
        // Example at 56 px: 28 + 56 = 84 up and (int)(56*3.3) = 184 right, beside fab2.
        layoutParams22.bottomMargin += fab2.getHeight()/2+fab2.getHeight()*1;
        popup2.setLayoutParams(layoutParams22);
        popup2.startAnimation(fade_in);
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) fab1.getLayoutParams();
        // fab1 moves only sideways, for example 168 px at a width of 56, and forms the low end of
        // the arc.
        layoutParams1.rightMargin += fab1.getWidth() * 3;
        layoutParams1.bottomMargin += 0;
        fab1.setLayoutParams(layoutParams1);
        fab1.startAnimation(fab1_forkitkat_show);
        fab1.setClickable(true);
        FrameLayout.LayoutParams layoutParams44 = (FrameLayout.LayoutParams) fishPop.getLayoutParams();
        // Example at 56 px: the label moves (int)(56*3.9) = 218 right and 28 up, next to fab1.
        layoutParams44.rightMargin += (int) (fab1.getWidth() * 3.9);
        layoutParams44.bottomMargin += fab1.getHeight()/2;
        fishPop.startAnimation(fade_in);
        fishPop.setLayoutParams(layoutParams44);
    }


    /**
     * Reverses expandFABforkitkat by subtracting the same margin expressions. Calling it
     * without a matching expand, or twice in a row, leaves every button offset the other way.
     */
    private void hideFABforkitkat() {
        // Closes the dimmed layer and clears the shared flag first, so a back press during the
        // hide animation does not try to close the menu again.
        fl=(LinearLayout) this.findViewById(R.id.filterfabbg);
        fl.startAnimation(fade_out_bg);
        fl.setClickable(false);
        sPattern.setAnimationshowflag(false);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fab3.getLayoutParams();
        layoutParams.rightMargin -= 0;
        // Subtracts the same value that was added. Example at 56 px: bottomMargin loses 140, which
        // returns fab3 to its resting margin.
        layoutParams.bottomMargin -= (int) (fab3.getHeight()*2.5);
        fab3.setLayoutParams(layoutParams);
        fab3.startAnimation(fab3_forkitkat_hide);
        fab3.setClickable(true);
        FrameLayout.LayoutParams layoutParams11 = (FrameLayout.LayoutParams) beafPop.getLayoutParams();
        layoutParams11.rightMargin -= fab3.getWidth()/2;
        layoutParams11.bottomMargin -= (int) (fab3.getHeight()*3.2);
        // The label's fade-out starts before its new margins are applied; both happen before the
        // next frame is drawn.
        beafPop.startAnimation(fade_out);
        beafPop.setLayoutParams(layoutParams11);
        FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) fab4.getLayoutParams();
        // Reverses fab4's 1.5 by 1.9 offset, for example 84 and 106 px at a size of 56.
        layoutParams4.rightMargin -= (int) (fab4.getWidth() * 1.5);
        layoutParams4.bottomMargin -= (int) (fab4.getHeight() * 1.9);
        fab4.setLayoutParams(layoutParams4);
        fab4.startAnimation(fab4_forkitkat_hide);
        fab4.setClickable(true);
        FrameLayout.LayoutParams layoutParams33 = (FrameLayout.LayoutParams) smoothiePop.getLayoutParams();
        // Reverses the smoothie label's offset, for example 140 right and 151 up at a button size
        // of 56.
        layoutParams33.rightMargin -= (int) (fab4.getWidth() *2.5);
        layoutParams33.bottomMargin -= (int) (fab4.getHeight()+fab4.getHeight()*1.7);
        smoothiePop.startAnimation(fade_out);
        smoothiePop.setLayoutParams(layoutParams33);
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) fab2.getLayoutParams();
        layoutParams2.rightMargin -= (int) (fab2.getWidth() *2.5);
        layoutParams2.bottomMargin -= fab2.getHeight()*1;
        fab2.setLayoutParams(layoutParams2);
        fab2.startAnimation(fab2_forkitkat_hide);
        fab2.setClickable(true);
        FrameLayout.LayoutParams layoutParams22 = (FrameLayout.LayoutParams) popup2.getLayoutParams();
        // Reverses popup2's offset, for example 184 right and 84 up at a button size of 56.
        layoutParams22.rightMargin -= (int) (fab2.getWidth() *3.3);
        layoutParams22.bottomMargin -= fab2.getHeight()/2+fab2.getHeight()*1;
        popup2.setLayoutParams(layoutParams22);
        popup2.startAnimation(fade_out);
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) fab1.getLayoutParams();
        layoutParams1.rightMargin -= fab1.getWidth() * 3;
        layoutParams1.bottomMargin -= 0;
        fab1.setLayoutParams(layoutParams1);
        fab1.startAnimation(fab1_forkitkat_hide);
        fab1.setClickable(true);
        FrameLayout.LayoutParams layoutParams44 = (FrameLayout.LayoutParams) fishPop.getLayoutParams();
        // Reverses fishPop's offset, for example 218 right and 28 up at a button size of 56.
        layoutParams44.rightMargin -= (int) (fab1.getWidth() * 3.9);
        layoutParams44.bottomMargin -= fab1.getHeight()/2;
        fishPop.startAnimation(fade_out);
        fishPop.setLayoutParams(layoutParams44);
    }

    // Reads the bundled recipe list and keeps only the breakfast entries
    public ArrayList<FoodItem> loadJSONFromAsset() {
        String json = null;
        try {
            // Reads the whole asset in one go into a buffer sized by available(), then decodes it
            // as UTF-8.
            InputStream is = getAssets().open("southeren.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // An I/O failure returns null, while a JSON failure below returns the entries
            // collected up to that point, possibly none. Callers pass either one on to the
            // singleton as the current list.
            return null;
        }
        ArrayList<FoodItem> foodItems = new ArrayList<>();
        try {
            // Expects a top-level object whose "Southern" key holds the recipe array; each entry
            // is read with getString, so a missing key throws JSONException and stops the loop.
            JSONArray m_jArry = new JSONObject(json).getJSONArray("Southern");
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String mealtype = jo_inside.getString("Meal Type");
                // Matches by substring, so a meal type such as "Breakfast, Snacks" is kept as
                // well. Each call parses the file again and returns a new list.
                if(mealtype.contains("Breakfast")){
                    FoodItem fooditem = new FoodItem();
                    fooditem.setRecipename(jo_inside.getString("Recipe Name"));
                    fooditem.setIngredients(jo_inside.getString("Ingredients"));
                    fooditem.setMethod(jo_inside.getString("Method"));
                    fooditem.setIngredientType(jo_inside.getString("Ingredient Type"));
                    fooditem.setMealType(jo_inside.getString("Meal Type"));
                    fooditem.setFoodType(jo_inside.getString("Food Type"));
                    fooditem.setServings(jo_inside.getString("No. of Servings"));
                    fooditem.setCaloriesBudget(jo_inside.getString("Calorie Budget"));
                    fooditem.setNutriInfo(jo_inside.getString("Nutritional Information"));
                    foodItems.add(fooditem);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return foodItems;
    }


    /**
     * Builds the match list from the singleton's current list and stores it back in the singleton,
     * even when it is empty. Only the calorie label and the ingredient group decide which items
     * match.
     */
    public void filter(String filtercaloriecount, String foodType, String databaseType) {
        sPattern = SingeltonPattern.getInstance();
        // "All recipies" turns off the calorie test, so only the ingredient group decides.
        if (filtercaloriecount.contentEquals("All recipies")) {
            filterArray = new ArrayList<>();
            for (int i = 0; i < sPattern.getCurrentArray().size(); i++) {
                // The test is reversed on purpose: the button's group string must contain the
                // item's type. Example: group "Fruit, Vegetable" keeps an item typed "Vegetable"
                // and drops one typed "Fish". An item whose type is the empty string is contained
                // in every group and so always matches.
                if (foodType.contains(sPattern.getCurrentArray().get(i).getIngredientType())) {
                    filterArray.add(sPattern.getCurrentArray().get(i));
                }
            }
            sPattern.setFilterArray(filterArray);
        } else {
            filterArray = new ArrayList<>();
            for (int i = 0; i < sPattern.getCurrentArray().size(); i++) {
                // Compares whole strings, not numbers: with ">200 calories" chosen, only items
                // whose calorie budget text is exactly ">200 calories" pass, and items labelled
                // ">100 calories" or ">300 calories" do not.
                if (sPattern.getCurrentArray().get(i).getCaloriesBudget().contentEquals(filtercaloriecount)) {
                    if (foodType.contains(sPattern.getCurrentArray().get(i).getIngredientType())) {
                        filterArray.add(sPattern.getCurrentArray().get(i));
                    }
                }
            }
            sPattern.setFilterArray(filterArray);
        }
    }
    /**
     * String.replace removes every literal occurrence with no regex. Example:
     * removeWords("Fish,Seafood", "Fish,") returns "Seafood".
     */
    public static String removeWords(String string, String word) {
        return string.replace(word, "");
    }
    /**
     * A press within 1000 ms of one that showed the exit toast calls super.onBackPressed. A single
     * press shows the exit toast when the menu is closed. If the menu is open, the press closes it
     * instead.
     */
    @Override
    public void onBackPressed() {
        // Only here does the activity leave. The flag is set at the end of every press that does
        // not close the menu.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        // The toast decision uses FAB_Status, while the menu check below uses the singleton flag;
        // both are cleared together whenever the menu closes.
        if(FAB_Status==false) {
            Toast.makeText(this, getResources().getString(R.string.exit_toast), Toast.LENGTH_SHORT).show();
            ratingFlag = false;
        }
        // If the menu is open it is closed with the API-matched hide and the method returns, so
        // this press neither arms the double-press window nor leaves.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (sPattern.isAnimationshowflag()) {
                hideFABforkitkat();
                sPattern.setAnimationshowflag(false);
                FAB_Status=false;
                return;
            }
        } else {
            if (sPattern.isAnimationshowflag()) {
                hideFAB();
                sPattern.setAnimationshowflag(false);
                FAB_Status = false;
                return;
            }
        }

        // Reached only when the menu was closed, so the next press within the window leaves the
        // activity.
        this.doubleBackToExitPressedOnce = true;

        // A Handler created here posts to the main thread's looper, and after 1000 ms it disarms
        // the window so a later single press shows the toast again.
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
    public void onStop(){
        super.onStop();
    }


    /**
     * Wires fab5, whose view id is fab_51, to the shared dialog flow with the "Pasta" group and
     * four calorie levels.
     */
    public void pasta()
    {
        fab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sPattern.setIngredientType("Pasta");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialoglayout = inflater.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));

                final NumberPicker np = (NumberPicker) dialoglayout.findViewById(R.id.np);
                final String[] nums = new String[]{"All recipies", ">100 calories", ">200 calories", ">300 calories"};
                np.setMinValue(0);
                np.setMaxValue(nums.length - 1);
                np.setDisplayedValues(nums);
                np.setWrapSelectorWheel(true);
                // Matches the picker's starting index, so pressing Search without scrolling
                // searches all pasta recipes.
                sPattern.setMaxCalorie(nums[0]);
                sPattern.setCaloriesBudgetIndex(0);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(nums[newVal]);
                        sPattern.setCaloriesBudgetIndex(newVal);
                    }
                });
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(AddMeal.this);
                dialogBuilder.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Searches the list chosen by the current tab. The result screen opens
                        // only when at least one recipe matched.
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(AddMeal.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                });
                dialogBuilder.setNegativeButton("Cancel", null);
                dialogBuilder.setView(dialoglayout);
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();
            }
        });
    }

    /**
     * Wires fab8 to the same dialog flow with the "Starch" group and four calorie levels.
     */
    public void starch()
    {
        fab8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sPattern.setIngredientType("Starch");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialoglayout = inflater.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));

                final NumberPicker np = (NumberPicker) dialoglayout.findViewById(R.id.np);
                final String[] nums = new String[]{"All recipies", ">100 calories", ">200 calories", ">300 calories"};
                np.setMinValue(0);
                np.setMaxValue(nums.length - 1);
                np.setDisplayedValues(nums);
                np.setWrapSelectorWheel(true);
                // Mirrors index 0 so state and wheel agree before any scroll is reported.
                sPattern.setMaxCalorie(nums[0]);
                sPattern.setCaloriesBudgetIndex(0);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(nums[newVal]);
                        sPattern.setCaloriesBudgetIndex(newVal);
                    }
                });
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(AddMeal.this);
                dialogBuilder.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty result shows the toast; otherwise FilterresultActivity starts
                        // after the matches are stored in the singleton.
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(AddMeal.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                });
                dialogBuilder.setNegativeButton("Cancel", null);
                dialogBuilder.setView(dialoglayout);
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();
            }
        });
    }

    /**
     * Wires fab7 to the same dialog flow with the "Bread" group and four calorie levels.
     */
    public void bread()
    {
        fab7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sPattern.setIngredientType("Bread");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialoglayout = inflater.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));

                final NumberPicker np = (NumberPicker) dialoglayout.findViewById(R.id.np);
                final String[] nums = new String[]{"All recipies", ">100 calories", ">200 calories", ">300 calories"};
                np.setMinValue(0);
                np.setMaxValue(nums.length - 1);
                np.setDisplayedValues(nums);
                np.setWrapSelectorWheel(true);
                // Mirrors index 0 so state and wheel agree before any scroll is reported.
                sPattern.setMaxCalorie(nums[0]);
                sPattern.setCaloriesBudgetIndex(0);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(nums[newVal]);
                        sPattern.setCaloriesBudgetIndex(newVal);
                    }
                });
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(AddMeal.this);
                dialogBuilder.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty result shows the toast; otherwise the result screen opens.
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(AddMeal.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                });
                dialogBuilder.setNegativeButton("Cancel", null);
                dialogBuilder.setView(dialoglayout);
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();
            }
        });
    }

    /**
     * Wires fab6 to the same dialog flow with the "Turkey" group and four calorie levels.
     */
    public void turkey()
    {
        fab6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sPattern.setIngredientType("Turkey");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialoglayout = inflater.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));

                final NumberPicker np = (NumberPicker) dialoglayout.findViewById(R.id.np);
                final String[] nums = new String[]{"All recipies", ">100 calories", ">200 calories", ">300 calories"};
                np.setMinValue(0);
                np.setMaxValue(nums.length - 1);
                np.setDisplayedValues(nums);
                np.setWrapSelectorWheel(true);
                // Mirrors index 0 so state and wheel agree before any scroll is reported.
                sPattern.setMaxCalorie(nums[0]);
                sPattern.setCaloriesBudgetIndex(0);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(nums[newVal]);
                        sPattern.setCaloriesBudgetIndex(newVal);
                    }
                });
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(AddMeal.this);
                dialogBuilder.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty result shows the toast; otherwise the result screen opens.
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(AddMeal.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                });
                dialogBuilder.setNegativeButton("Cancel", null);
                dialogBuilder.setView(dialoglayout);
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();
            }
        });
    }

    /**
     * Each helper sets a listener on a different button, so their order does not matter. They must
     * run after onCreate has looked up fab5 to fab8, or setOnClickListener is called on null.
     */
    public void initializeFab()
    {
        pasta();
        starch();
        bread();
        turkey();
    }
}
