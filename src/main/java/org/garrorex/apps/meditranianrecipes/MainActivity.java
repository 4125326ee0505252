/*
 * Runs the main recipe screen: a navigation drawer, a four-tab pager of meal fragments, and a
 * floating filter menu whose ingredient buttons open a calorie picker dialog and, on Search,
 * narrow the current meal's recipe list. State passes through the SingeltonPattern instance: tab
 * changes and the main button write the meal type and current array, ingredient buttons and the
 * picker write the ingredient type and calorie label, and filter reads these and stores a filter
 * array before FilterresultActivity starts. Opening and closing the menu takes one of two paths by
 * API level: expandFAB and hideFAB toggle a menu container, while the pre-21 pair shifts each
 * button's margins and must alternate. FAB_Status and the singleton's animation flag record
 * whether the menu is open, and the back handler uses them to close the menu before it allows a
 * double-press exit.
 */
package org.garrorex.apps.meditranianrecipes;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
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

/**
 * Acts as the drawer's item listener and as the interaction listener for both FragmentOne and
 * FragmentTwo; the fragment callbacks near the end have empty bodies, so events from those
 * fragments stop here.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, FragmentOne.
        OnFragmentInteractionListener, FragmentTwo.OnFragmentInteractionListener
{
    /**
     * fab opens and closes the menu; fab1 to fab4 get inline listeners in onCreate and fab5 to
     * fab8 get theirs through initializeFab. The pre-21 menu code moves fab1 to fab4 by changing
     * their margins.
     */
    FloatingActionButton fab, fab1, fab2, fab3, fab4,fab5,fab6,fab7,fab8;
    /**
     * Loaded once in onCreate from anim resources and reused on every toggle. The forkitkat pairs
     * are played only on the pre-21 path, and rotate is played by the main button both when the
     * menu opens and when it closes.
     */
    Animation show_fab_1, hide_fab_1, show_fab_2, hide_fab_2, show_fab_3, hide_fab_3, show_fab_4, hide_fab_4,
            fab1_forkitkat_show,fab1_forkitkat_hide,fab2_forkitkat_show,fab2_forkitkat_hide,fab3_forkitkat_hide,
            fab3_forkitkat_show,fab4_forkitkat_hide,fab4_forkitkat_show,fade_in,fade_out,rotate,fade_in_bg,fade_out_bg;
    /**
     * Labels beside the pre-21 popup buttons: beafPop follows fab3, smoothiePop follows fab4,
     * popup2 follows fab2 and fishPop follows fab1, each shifted by margins computed from its
     * button's size rather than its own.
     */
    TextView smoothiePop,beafPop,fishPop,popup2;
    Context mContext;
    RelativeLayout fabContainer;
    /**
     * Backdrop behind the menu. The main button makes it visible and clickable when the menu
     * opens, and its own click handler closes the menu and hides it again.
     */
    LinearLayout fl;
    /**
     * Assigned from getInstance() in onCreate, again in the main button's handler and again in
     * filter; every handler in this class reads and writes its shared values.
     */
    SingeltonPattern sPattern;
    /**
     * filter builds a new list each time and hands it to the singleton, so a list stored by an
     * earlier search is not changed by a later one.
     */
    ArrayList<FoodItem> filterArray;
    ArrayList<FoodItem> filteredFood;
    private DrawerLayout drawer;
    private View navHeader;
    private NavigationView navigationView;
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    CoordinatorLayout rootLayout;
    /**
     * True for 1000 ms after a back press that neither exits nor closes the menu; a back press
     * while it is true goes straight to super.onBackPressed.
     */
    private boolean doubleBackToExitPressedOnce;
    /**
     * Pattern dd-MM-yyyy fixed to Locale.US, so formatted digits and order do not follow the
     * device locale.
     */
    private SimpleDateFormat dateFormatter;
    private EditText fromDateEtxt;
    private DatePickerDialog fromDatePickerDialog;
    private EditText toDateEtxt;
    private DatePickerDialog toDatePickerDialog;
    /**
     * Set true in onCreate and cleared when the exit toast is shown on a back press.
     */
    boolean ratingFlag;
    EasyRatingDialog easyRatingDialog;
    /**
     * True while the filter menu is open. The click handlers decide open or close from this field,
     * while onBackPressed decides from the singleton's animation flag, so every open and close
     * path sets both together.
     */
    private boolean FAB_Status = false;

    /**
     * Builds the screen in one pass: toolbar and drawer, backdrop, singleton, buttons, labels,
     * animations, every click handler, then the pager and tabs. The handlers read viewPager only
     * when clicked, so assigning it further down in this method is enough for them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);



        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation icon to the drawer; syncState after
        // registering draws the icon for the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);

        ratingFlag = true;

        fl = (LinearLayout) findViewById(R.id.filterfabbg);

        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        // Taken before any listener is created, because every handler below reads or writes its
        // values.
        sPattern = SingeltonPattern.getInstance();
//------------------------------------------Fab Floating button initialize---------------------------------------------

        fab = (FloatingActionButton) this.findViewById(R.id.fab);
        fab1 = (FloatingActionButton) this.findViewById(R.id.fab_1);
        fab2 = (FloatingActionButton) this.findViewById(R.id.fab_2);
        fab3 = (FloatingActionButton) this.findViewById(R.id.fab_3);
        fab4 = (FloatingActionButton) this.findViewById(R.id.fab_4);
        fab5 =(FloatingActionButton) this.findViewById(R.id.fab_51);
        fab6 =(FloatingActionButton) this.findViewById(R.id.fab_6);
        fab7 =(FloatingActionButton) this.findViewById(R.id.fab_7);
        fab8 =(FloatingActionButton) this.findViewById(R.id.fab_8);
//------------------------------------------TextView initialize---------------------------------------------------------
        popup2 =(TextView)findViewById(R.id.pop);
        beafPop=(TextView)findViewById(R.id.beifpop);
        fishPop=(TextView)findViewById(R.id.fishpop);
//------------------------------------------Animation initialize--------------------------------------------------------
        show_fab_1 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab1_show);
        hide_fab_1 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab1_hide);

        show_fab_2 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab2_show);
        hide_fab_2 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab2_hide);

        show_fab_3 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab3_show);
        hide_fab_3 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab3_hide);

        show_fab_4 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab4_show);
        hide_fab_4 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab4_hide);

        //Popup item animations used below API level 21.
        fab1_forkitkat_show=AnimationUtils.loadAnimation(getApplication(), R.anim.fab1_forkitkat_animation_show);
        fab1_forkitkat_hide = AnimationUtils.loadAnimation(getApplication(), R.anim.fab1_forkitkat_animation_hide);
        fab2_forkitkat_show =AnimationUtils.loadAnimation(getApplication(), R.anim.fab2_forkitkat_animation_show);
        fab2_forkitkat_hide = AnimationUtils.loadAnimation(getApplication(), R.anim.fab2_forkitkat_animation_hide);
        fab3_forkitkat_hide = AnimationUtils.loadAnimation(getApplication(), R.anim.fab3_forkitkat_animation_hide);
        fab3_forkitkat_show =AnimationUtils.loadAnimation(getApplication(), R.anim.fab3_forkitkat_animation_show);
        fab4_forkitkat_hide   =  AnimationUtils.loadAnimation(getApplication(), R.anim.fab4_forkitkat_animation_hide);
        fab4_forkitkat_show   =  AnimationUtils.loadAnimation(getApplication(), R.anim.fab4_forkitkat_animation_show);

        //Fade in fade out Animation
        fade_in   =  AnimationUtils.loadAnimation(getApplication(), R.anim.fade_in);
        fade_out   =  AnimationUtils.loadAnimation(getApplication(),R.anim.fade_out);
        fade_in_bg=AnimationUtils.loadAnimation(getApplication(),R.anim.fade_in_bg);
        fade_out_bg=AnimationUtils.loadAnimation(getApplication(),R.anim.fade_out_bg);
        //rotate main FAb button on point
        rotate=AnimationUtils.loadAnimation(getApplication(),R.anim.rotate);
        // Starts invisible so it covers nothing until the main button opens the menu.
        fl =(LinearLayout)findViewById(R.id.filterfabbg);
        fl.setVisibility(View.INVISIBLE);
        // A tap on the backdrop closes the menu on either API path and then sets the backdrop
        // invisible and not clickable; closing from the main button instead only plays fade_out_bg
        // on it through the hide routine.
        fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches keep the same bookkeeping; only the routine that moves or hides
                // the buttons differs by API level.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    hideFABforkitkat();
                    FAB_Status = false;
                    fl = (LinearLayout) findViewById(R.id.filterfabbg);
                    fl.setVisibility(View.INVISIBLE);
                    fl.setClickable(false);
                } else {
                    hideFAB();
                    FAB_Status = false;
                    fl = (LinearLayout) findViewById(R.id.filterfabbg);
                    fl.setVisibility(View.INVISIBLE);
                    fl.setClickable(false);
                }
            }
        });

//------------------------------------------Alert Dialog box initialize-------------------------------------------------
        mContext =this;
        // Marks the menu closed in shared state at start, matching FAB_Status's initial false, so
        // the first back press is not taken as a menu close.
        sPattern.setAnimationshowflag(false);
            // Toggles the menu, then records the visible tab's meal type and recipe list in the
            // singleton, so a search made right after opening filters the tab the user is on.
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sPattern = SingeltonPattern.getInstance();


                    // Below API 21 the popup buttons are moved by margin shifts; from 21 up the
                    // whole fab_menu container is shown or hidden.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        if (FAB_Status == false) {
                            //Display FAB menu
                            fl =  (LinearLayout) findViewById(R.id.filterfabbg);
                            fl.setVisibility(View.VISIBLE);

                            expandFABforkitkat();
                            fl.setClickable(true);
                            FAB_Status = true;
                        } else {
                            //Hide FAB menu
                            hideFABforkitkat();

                            FAB_Status = false;
                        }

                    } else {


                        if (FAB_Status == false) {
                            //Display FAB menu
                            fl = (LinearLayout) findViewById(R.id.filterfabbg);
                            fl.setVisibility(View.VISIBLE);
                            expandFAB();
                            fl.setClickable(true);
                            FAB_Status = true;
                        } else {
                            //Hide FAB menu
                            hideFAB();

                            FAB_Status = false;
                        }

                    }

                    // These checks run on every click, whether it opened or closed the menu. Tabs
                    // 1 to 3 take lists the singleton already holds; tab 0 rebuilds the breakfast
                    // list from the asset each time.
                    if (viewPager.getCurrentItem() == 1) {
                        sPattern.setMealType("Lunch");
                        sPattern.setCurrentArray(sPattern.getLunchItems());
                    }

                    if (viewPager.getCurrentItem() == 0) {
                        sPattern.setMealType("Breakfast");
                        // loadJSONFromAsset returns null after a read failure and the log line
                        // reads index 1, so this branch needs the asset to load and to yield at
                        // least two breakfast items.
                        sPattern.setCurrentArray(loadJSONFromAsset());
                        Log.d("foodItems", sPattern.getCurrentArray().get(1).getRecipename());
                    }
                    if (viewPager.getCurrentItem() == 2) {
                        sPattern.setMealType("Dinner");
                        sPattern.setCurrentArray(sPattern.getDinnerItems());
                    }
                    if (viewPager.getCurrentItem() == 3) {
                        sPattern.setMealType("Snacks");
                        sPattern.setCurrentArray(sPattern.getSnackItems());
                    }


                }
            });
        // Fruit and vegetable search. filter keeps an item when this ingredient string contains
        // the item's type, so one string covers both: an item typed Fruit or one typed Vegetable
        // is kept.
        fab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Defaults are reset on each click so that, if the wheel is never moved, a label
                // left by another button's dialog is not used for this search.
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                sPattern.setIngredientType("Fruit, Vegetable");
                LayoutInflater layoutInflaterAndroid = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mView = layoutInflaterAndroid.inflate(R.layout.dialog_layout,(ViewGroup)findViewById(R.id.root));
                NumberPicker np = (NumberPicker) mView.findViewById(R.id.np);
                // The labels double as filter keys: index 0 skips the calorie test, and any other
                // label is compared exactly with each item's calorie budget string, so index 2
                // keeps only items whose budget reads >200 calories.
                final String nums[] = {"All recipies",">100 calories",  ">200 calories"};
                np.setMinValue(0);
                np.setMaxValue(nums.length - 1);
                np.setDisplayedValues(nums);
                // Min 0 and max nums.length - 1 keep every reported index inside nums; wrapping
                // lets the wheel step from the last label back to All recipies.
                np.setWrapSelectorWheel(true);

                // Fires only on a change, so the stored label and index always match the wheel:
                // either the defaults set above or the last value scrolled to.
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(nums[newVal]);
                        sPattern.setCaloriesBudgetIndex(newVal);

                    }
                });

                AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(MainActivity.this);
                // On Search, filter runs over the singleton's current array with the stored
                // calorie label and ingredient string. An empty result shows a toast and keeps the
                // user here; otherwise FilterresultActivity starts with the result already held as
                // the singleton's filter array.
                alertDialogBuilderUserInput.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogBox, int id) {
                        // Each stored value has toString() called on it, so all three must be set:
                        // the meal type is set to empty in onCreate, and the other two are set at
                        // the top of this click.
                        filter(sPattern.getMaxCalorie().toString(),sPattern.getIngredientType().toString(),sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size()==0) //Check size of array if its zero display toast
                        {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            //Intent to open new activity
                            Intent intent=new Intent(MainActivity.this ,FilterresultActivity.class);
                            startActivity(intent);
                        }


                    }
                })
                        .setNegativeButton("Cancel", null);
                // The picker view is set before create() so it appears inside the dialog; Cancel
                // has a null listener, so pressing it only dismisses the dialog.
                alertDialogBuilderUserInput.setView(mView);

                AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
                alertDialogAndroid.show();





            }
        });

        // Chicken search with five calorie steps up to >400 calories; the picker index maps into
        // nums exactly as in the other search dialogs.
        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sPattern.setIngredientType("Chicken");
                // Stored in the singleton but not read by filter, which compares only ingredient
                // type and calorie budget.
                sPattern.setRecipieType("Beverage - Smoothie");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater layoutInflaterAndroid = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mView = layoutInflaterAndroid.inflate(R.layout.dialog_layout,(ViewGroup)findViewById(R.id.root));
                NumberPicker np = (NumberPicker) mView.findViewById(R.id.np);
                final String nums[] = {"All recipies",">100 calories",  ">200 calories", ">300 calories", ">400 calories"};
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

                AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(MainActivity.this);
                alertDialogBuilderUserInput.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogBox, int id) {
                        filter(sPattern.getMaxCalorie().toString(),sPattern.getIngredientType().toString(),sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size()==0)
                        {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            Intent intent=new Intent(MainActivity.this ,FilterresultActivity.class);
                            startActivity(intent);
                        }

                    }
                })
                        .setNegativeButton("Cancel", null);
                alertDialogBuilderUserInput.setView(mView);

                AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
                alertDialogAndroid.show();


            }
        });

        // Beef search with four calorie steps up to >300 calories.
        fab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sPattern.setIngredientType("Beef");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater layoutInflaterAndroid = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mView = layoutInflaterAndroid.inflate(R.layout.dialog_layout,(ViewGroup)findViewById(R.id.root));
                NumberPicker np = (NumberPicker) mView.findViewById(R.id.np);
                final String nums[] = {"All recipies",">100 calories",  ">200 calories", ">300 calories"};
                np.setMinValue(0);
                np.setMaxValue(nums.length - 1);
                np.setDisplayedValues(nums);
                np.setWrapSelectorWheel(true);
                // Writes nums[0], the same All recipies label set at the top, so the stored values
                // match the wheel's starting index 0 before any scroll.
                sPattern.setMaxCalorie(nums[0]);
                sPattern.setCaloriesBudgetIndex(0);

                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(nums[newVal]);
                        sPattern.setCaloriesBudgetIndex(newVal);

                    }
                });

                AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(MainActivity.this);
                alertDialogBuilderUserInput.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogBox, int id) {
                        filter(sPattern.getMaxCalorie().toString(),sPattern.getIngredientType().toString(),sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size()==0)
                        {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            Intent intent=new Intent(MainActivity.this ,FilterresultActivity.class);
                            startActivity(intent);
                        }

                    }
                })
                        .setNegativeButton("Cancel", null);
                alertDialogBuilderUserInput.setView(mView);

                AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
                alertDialogAndroid.show();

            }
        });
        // Fish and seafood search with four calorie steps.
        fab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With substring matching in filter, an item whose type is Fish or Seafood is kept
                // by this one string.
                sPattern.setIngredientType("Fish,Seafood");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater layoutInflaterAndroid = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mView = layoutInflaterAndroid.inflate(R.layout.dialog_layout,(ViewGroup)findViewById(R.id.root));
                NumberPicker np = (NumberPicker) mView.findViewById(R.id.np);
                final String nums[] = {"All recipies",">100 calories",  ">200 calories", ">300 calories"};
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

                AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(MainActivity.this);
                alertDialogBuilderUserInput.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogBox, int id) {
                        filter(sPattern.getMaxCalorie().toString(),sPattern.getIngredientType().toString(),sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size()==0)
                        {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            Intent intent=new Intent(MainActivity.this ,FilterresultActivity.class);
                            startActivity(intent);
                        }

                    }
                })
                        .setNegativeButton("Cancel", null);
                alertDialogBuilderUserInput.setView(mView);

                AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
                alertDialogAndroid.show();
            }
        });



//---------------------------------------TextView Initialize---------------------------------------------------------------
        smoothiePop=(TextView)findViewById(R.id.smoothpop);


        //----------------------------------- Initializing Toolbar-------------------------------------------------
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Empty until a tab is selected or the menu opens on tab 0. ViewPager does not report its
        // first page through onPageSelected, so the open routines set Breakfast themselves when
        // tab 0 is showing.
        sPattern.setMealType("");

        // Initializing the ViewPager
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Keeps the singleton's meal type and current array in step with the visible tab, using
        // the same position-to-meal mapping as the main button's handler.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {

            @Override
            public void onPageSelected(int position)
            {
                if (position == 1) {
                    sPattern.setMealType("Lunch");
                    sPattern.setCurrentArray(sPattern.getLunchItems());
                }
                if (position == 0) {
                    sPattern.setMealType("Breakfast");
                    // Each visit to tab 0 re-reads and re-parses the asset, so the singleton gets
                    // a new list every time rather than a kept one.
                    sPattern.setCurrentArray(loadJSONFromAsset());
                    Log.d("foodItems", sPattern.getCurrentArray().get(1).getRecipename());
                }

                if (position == 2) {
                    sPattern.setMealType("Dinner");
                    sPattern.setCurrentArray(sPattern.getDinnerItems());
                }
                if (position == 3) {
                    sPattern.setMealType("Snacks");
                    sPattern.setCurrentArray(sPattern.getSnackItems());
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });




        // The adapter is installed after the page listener is attached; positions it defines are
        // the ones the listener and the main button map to meal types.
        setupViewPager(viewPager);


        // Initializing Tab Layout
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The tab labels come from the adapter's getPageTitle, so they follow the titles passed to
        // addFragment.
        tabLayout.setupWithViewPager(viewPager);





        RateUs.app_launched(this);

//--------------------------------------------initializing FAB onclick events---------------------------------------
        initializeFab();
    }


    /**
     * Adds four fragments in tab order. Positions 0 to 3 must match the meal mapping in
     * onPageSelected and the main button's handler: moving Dinner to index 1, for example, would
     * make a search on the dinner tab use the lunch list and the Lunch meal type.
     */
    private void setupViewPager(ViewPager viewPager)
    {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new OneFragment(), "Breakfast");
        adapter.addFragment(new LunchFragment(), "Lunch");
        adapter.addFragment(new DinnerFragment(), "Dinner");
        adapter.addFragment(new Snacks(), "Snack");
        viewPager.setAdapter(adapter);
    }



    /**
     * Opens the menu on API 21 and up by showing the fab_menu container, so the buttons keep their
     * layout positions. It starts rotate, swaps the main icon to cancel, fades in and enables the
     * backdrop, sets the shared animation flag and gives the gif view its image. Callers set
     * FAB_Status.
     */
    private void expandFAB() {
        // Covers the first page, which never fires onPageSelected, so a search started from tab 0
        // carries Breakfast as its meal type.
        if (viewPager.getCurrentItem()==0) {
            sPattern.setMealType("Breakfast");
        }
        fab.startAnimation(rotate);
        fab.setImageResource(R.drawable.cancel);

        fl =(LinearLayout)findViewById(R.id.filterfabbg);
        fl.startAnimation(fade_in_bg);
        fl.setClickable(true);
        findViewById(R.id.fab_menu).setVisibility(View.VISIBLE);
        // A local that shadows the field; the flag it sets is the one onBackPressed reads to
        // decide whether a back press closes the menu.
        final SingeltonPattern sPattern = SingeltonPattern.getInstance();
        sPattern.setAnimationshowflag(true);
        PlayGifView pv1 = (PlayGifView)findViewById(R.id.ingredientanimation);

        //Animate gif for main fab button
        pv1.setImageResource(R.drawable.anim_ingredients);
    }

    /**
     * Undoes expandFAB: plays rotate, restores the filter icon, fades out and disables the
     * backdrop, hides fab_menu and clears the shared flag. It leaves FAB_Status to its callers.
     */
    private void hideFAB() {


        fab.startAnimation(rotate);
//FAB button changing real and cancel picture when user touch
        fab.setImageResource(R.drawable.filter);
        fl =(LinearLayout)findViewById(R.id.filterfabbg);
        fl.startAnimation(fade_out_bg);
        fl.setClickable(false);
        // Only fab_menu's visibility is changed; the backdrop's visibility property is not touched
        // here, only its animation and clickability.
        findViewById(R.id.fab_menu).setVisibility(View.INVISIBLE);
        final SingeltonPattern sPattern = SingeltonPattern.getInstance();
        sPattern.setAnimationshowflag(false);
    }


    /**
     * Menu opening for API levels below 21. Each button and label is moved by adding to its
     * margins, using multiples of its current size. For example, a button 56 px tall gets
     * bottomMargin += 140 (56 * 2.5). hideFABforkitkat subtracts the same amounts. The two must
     * always run in pairs, and button sizes must not change in between, or the positions drift
     * further on every toggle.
     */
    private void expandFABforkitkat() {
        // Same first-page rule as expandFAB, since tab 0 never reports itself through
        // onPageSelected.
        if (viewPager.getCurrentItem()==0) {
            sPattern.setMealType("Breakfast");
        }
        fl =(LinearLayout)findViewById(R.id.filterfabbg);
        fl.startAnimation(fade_in_bg);
        fl.setClickable(true);
        sPattern.setAnimationshowflag(true);

        // getWidth and getHeight are laid-out pixel sizes read at call time, so the offsets depend
        // on the buttons having been laid out; callers here are click and back-press handlers.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fab3.getLayoutParams();
        // Each offset here must be matched by a subtraction in hideFABforkitkat.
        layoutParams.rightMargin += 0;
        layoutParams.bottomMargin += (int) (fab3.getHeight() * 2.5);
        fab3.setLayoutParams(layoutParams);
        fab3.startAnimation(fab3_forkitkat_show);
        fab3.setClickable(true);

        FrameLayout.LayoutParams layoutParams21 = (FrameLayout.LayoutParams) beafPop.getLayoutParams();
        // Offsets for the beef label come from fab3's size: for a 56 px fab3, rightMargin += 28
        // and bottomMargin += (int) 179.2 = 179, placing it above the raised button.
        layoutParams21.rightMargin  += fab3.getWidth()/2;
        layoutParams21.bottomMargin +=   (int) (fab3.getHeight()*3.2);
        beafPop.setLayoutParams(layoutParams21);
        beafPop.startAnimation(fade_in);

        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) fab4.getLayoutParams();
        // For a 56 px fab4: rightMargin += 84 and bottomMargin += (int) 106.4 = 106, so it moves
        // along a diagonal rather than straight up.
        layoutParams1.rightMargin += (int) (fab4.getWidth() * 1.5);
        layoutParams1.bottomMargin += (int) (fab4.getHeight() * 1.9);
        fab4.setLayoutParams(layoutParams1);
        fab4.startAnimation(fab4_forkitkat_show);
        fab4.setClickable(true);

        FrameLayout.LayoutParams layoutParams12 = (FrameLayout.LayoutParams) smoothiePop.getLayoutParams();
        // Uses fab4's size, not the label's: for 56 px, rightMargin += 140 and bottomMargin +=
        // (int) (56 + 95.2) = 151.
        layoutParams12.rightMargin  += (int)(fab4.getWidth()*2.5);
        layoutParams12.bottomMargin +=   (int) (fab4.getHeight()+fab4.getHeight()*1.7);
        smoothiePop.setLayoutParams(layoutParams12);
        smoothiePop.startAnimation(fade_in);

        FrameLayout.LayoutParams layoutParams22 = (FrameLayout.LayoutParams) fab2.getLayoutParams();
        // For a 56 px fab2: rightMargin += 140 and bottomMargin += 56.
        layoutParams22.rightMargin  += (int) (fab2.getWidth()*2.5);
        layoutParams22.bottomMargin +=   fab2.getHeight()*1;
        fab2.setLayoutParams(layoutParams22);
        fab2.startAnimation(fab2_forkitkat_show);
        fab2.setClickable(true);

        FrameLayout.LayoutParams layoutParams13 = (FrameLayout.LayoutParams) popup2.getLayoutParams();
        // For 56 px: rightMargin += (int) 184.8 = 184; the bottom offset uses integer division, 28
        // + 56 = 84. hideFABforkitkat repeats the same integer expressions, so each subtraction
        // matches the addition exactly while sizes are unchanged.
        layoutParams13.rightMargin  += (int)(fab2.getWidth()*3.3);
        layoutParams13.bottomMargin +=   fab2.getHeight()/2+fab2.getHeight()*1;
        popup2.setLayoutParams(layoutParams13);
        popup2.startAnimation(fade_in);

        FrameLayout.LayoutParams layoutParams23 = (FrameLayout.LayoutParams) fab1.getLayoutParams();
        // fab1 moves only sideways: rightMargin += 168 for a 56 px width, with bottomMargin
        // unchanged.
        layoutParams23.rightMargin  += fab1.getWidth()*3;
        layoutParams23.bottomMargin +=   0;
        fab1.setLayoutParams(layoutParams23);
        fab1.startAnimation(fab1_forkitkat_show);
        fab1.setClickable(true);

        FrameLayout.LayoutParams layoutParams14 = (FrameLayout.LayoutParams) fishPop.getLayoutParams();
        // For 56 px: rightMargin += (int) 218.4 = 218 and bottomMargin += 28. Truncation happens
        // per expression, so every add and its matching subtract use the same integer.
        layoutParams14.rightMargin  += (int)(fab1.getWidth()*3.9);
        layoutParams14.bottomMargin +=   fab1.getHeight()/2;
        fishPop.startAnimation(fade_in);
        fishPop.setLayoutParams(layoutParams14);

    }


    /**
     * Reverses each margin shift made by expandFABforkitkat, using the same multipliers.
     * Calling it when the menu is not open moves the buttons below their resting place.
     */
    private void hideFABforkitkat() {

        // Clears the shared flag but not FAB_Status; each caller sets that field to false itself.
        fl =(LinearLayout)findViewById(R.id.filterfabbg);
        fl.startAnimation(fade_out_bg);
        fl.setClickable(false);
        sPattern.setAnimationshowflag(false);

        //hide the popup buttons and their labels
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fab3.getLayoutParams();
        // The fab3 offsets are computed from the same sizes as on opening; for a 56 px button
        // bottomMargin drops by 140.
        layoutParams.rightMargin -= 0;
        layoutParams.bottomMargin -= (int) (fab3.getHeight() * 2.5);
        fab3.setLayoutParams(layoutParams);
        fab3.startAnimation(fab3_forkitkat_hide);
        fab3.setClickable(true);

        FrameLayout.LayoutParams layoutParams31 = (FrameLayout.LayoutParams) beafPop.getLayoutParams();
        // The label offsets use fab3's current size, as on opening, so with an unchanged 56 px
        // button they drop by 28 and 179.
        layoutParams31.rightMargin  -= fab3.getWidth()/2;
        layoutParams31.bottomMargin -=   (int) (fab3.getHeight()*3.2);
        beafPop.startAnimation(fade_out);
        beafPop.setLayoutParams(layoutParams31);

        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) fab4.getLayoutParams();
        layoutParams1.rightMargin -= (int) (fab4.getWidth() * 1.5);
        layoutParams1.bottomMargin -= (int) (fab4.getHeight() * 1.9);
        fab4.setLayoutParams(layoutParams1);
        fab4.startAnimation(fab4_forkitkat_hide);
        fab4.setClickable(true);

        FrameLayout.LayoutParams layoutParams11 = (FrameLayout.LayoutParams) smoothiePop.getLayoutParams();
        layoutParams11.rightMargin  -= (int)(fab4.getWidth()*2.5);
        layoutParams11.bottomMargin -=   (int) (fab4.getHeight()+fab4.getHeight()*1.7);
        smoothiePop.startAnimation(fade_out);
        smoothiePop.setLayoutParams(layoutParams11);

        FrameLayout.LayoutParams layoutParams22 = (FrameLayout.LayoutParams) fab2.getLayoutParams();
        layoutParams22.rightMargin  -= (int) (fab2.getWidth()*2.5);
        layoutParams22.bottomMargin -=   fab2.getHeight()*1;
        fab2.setLayoutParams(layoutParams22);
        fab2.startAnimation(fab2_forkitkat_hide);
        fab2.setClickable(true);

        FrameLayout.LayoutParams layoutParams13 = (FrameLayout.LayoutParams) popup2.getLayoutParams();
        layoutParams13.rightMargin  -= (int)(fab2.getWidth()*3.3);
        layoutParams13.bottomMargin -=   fab2.getHeight()/2+fab2.getHeight()*1;
        popup2.setLayoutParams(layoutParams13);
        popup2.startAnimation(fade_out);

        FrameLayout.LayoutParams layoutParams23 = (FrameLayout.LayoutParams) fab1.getLayoutParams();
        layoutParams23.rightMargin  -= fab1.getWidth()*3;
        layoutParams23.bottomMargin -=   0;
        fab1.setLayoutParams(layoutParams23);
        fab1.startAnimation(fab1_forkitkat_hide);
        fab1.setClickable(true);

        FrameLayout.LayoutParams layoutParams14 = (FrameLayout.LayoutParams) fishPop.getLayoutParams();
        layoutParams14.rightMargin  -= (int)(fab1.getWidth()*3.9);
        layoutParams14.bottomMargin -=   fab1.getHeight()/2;
        fishPop.startAnimation(fade_out);
        fishPop.setLayoutParams(layoutParams14);
    }

    /**
     * Builds the breakfast list from the bundled asset: reads the whole file into one buffer,
     * decodes it as UTF-8, parses the top-level object and keeps array entries whose Meal Type
     * contains Breakfast, copying nine string fields into each new FoodItem.
     */
    public ArrayList<FoodItem> loadJSONFromAsset()
    {
        ArrayList<FoodItem> foodItems=new ArrayList<FoodItem>();
        String json = null;
        try {
            InputStream is = getAssets().open("southeren.json");

            // The buffer is sized from available() and filled by a single read, so the resulting
            // string holds only what that read returned.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            // A read failure returns null, not an empty list, and callers store the result
            // directly as the singleton's current array.
            return null;
        }

        try {
            JSONObject obj = new JSONObject(json);
            // The recipes sit under the Southern key; a missing key or non-array value throws
            // JSONException, and the method returns the still empty list.
            JSONArray m_jArry = obj.getJSONArray("Southern");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String mealtype = jo_inside.getString("Meal Type");

                // contains, not equals, so an entry whose meal type lists several meals, such as
                // Breakfast, Lunch, is included.
                if(mealtype.contains("Breakfast"))
                {
                    FoodItem fi=new FoodItem();
                    // getString throws JSONException when a key is missing, which ends the loop;
                    // items added before that entry are still returned by the final return.
                    fi.setRecipename(jo_inside.getString("Recipe Name"));
                    fi.setIngredients(jo_inside.getString("Ingredients"));
                    fi.setMethod(jo_inside.getString("Method"));
                    fi.setIngredientType(jo_inside.getString("Ingredient Type"));
                    fi.setMealType(jo_inside.getString("Meal Type"));
                    fi.setFoodType(jo_inside.getString("Food Type"));
                    fi.setServings(jo_inside.getString("No. of Servings"));
                    fi.setCaloriesBudget(jo_inside.getString("Calorie Budget"));
                    fi.setNutriInfo(jo_inside.getString("Nutritional Information"));
                    foodItems.add(fi);
                }
            }
            return foodItems;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only after a JSONException, returning whatever was collected up to the failing
        // entry.
        return foodItems;

    }


    /**
     * Rebuilds the filter result from the singleton's current array and stores it back as the
     * filter array. An item is kept when the ingredient argument contains its ingredient type and,
     * unless calories is All recipies, its calorie budget string equals calories. Example:
     * calories >100 calories with ingredient Beef keeps an item typed Beef with budget >100
     * calories and drops one with budget >200 calories.
     */
    public void filter(String calories, String ingredient,String mealType)
    {

        sPattern = SingeltonPattern.getInstance();
        // contentEquals compares every character, so the label must match the picker text exactly,
        // including case and spacing.
        if(calories.contentEquals("All recipies")) {

            filterArray=new ArrayList<FoodItem>();

            // getCurrentArray() is read on every pass; if the current array is null, as after a
            // failed asset read, this loop throws.
            for (int a=0;a<sPattern.getCurrentArray().size();a++)
            {

                // The test runs from the argument to the item: "Fruit,
                // Vegetable".contains("Fruit") is true, so one button string can cover several
                // item types.
                if (ingredient.contains(sPattern.getCurrentArray().get(a).getIngredientType()))

                {
                    filterArray.add(sPattern.getCurrentArray().get(a));
                }
            }
            sPattern.setFilterArray(filterArray);
        } else{
            filterArray=new ArrayList<FoodItem>();

            for (int a=0;a<sPattern.getCurrentArray().size();a++)

            {
                // Both conditions must hold; an item with the right type but a different calorie
                // label is dropped.
                if(sPattern.getCurrentArray().get(a).getCaloriesBudget().contentEquals(calories))
                    if (ingredient.contains(sPattern.getCurrentArray().get(a).getIngredientType())) {
                        filterArray.add(sPattern.getCurrentArray().get(a));
                    }


            }
            sPattern.setFilterArray(filterArray);

        }

    }


/**
 * Removes every literal occurrence of words from s; String.replace does no pattern matching, so
 * removeWords("a.b.c", ".") gives "abc".
 */
public static String removeWords(String s, String words)
{
    return s.replace(words, "");
}


    /**
     * A back press with the menu open only closes it. Otherwise the press shows the exit toast,
     * and a second press within 1000 ms reaches super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        // Tested before the menu check, so a second press inside the 1000 ms window exits without
        // touching the menu.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        // The toast depends on FAB_Status, the close below on the singleton flag; since every open
        // and close sets both, a press with the menu open closes it without showing the toast.
        if(FAB_Status== false) {
            Toast.makeText(this, getResources().getString(R.string.exit_toast), Toast.LENGTH_SHORT).show();
            ratingFlag = false;
        }
        // The close path follows the same API split as opening, so pre-21 margin shifts are only
        // reversed by hideFABforkitkat.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            if (sPattern.isAnimationshowflag() == true) {
                hideFABforkitkat();
                sPattern.setAnimationshowflag(false);
                FAB_Status = false;
                return;
            }}
        else {
            if (sPattern.isAnimationshowflag() == true) {
                hideFAB();
                sPattern.setAnimationshowflag(false);
                FAB_Status = false;
                return;
            }
        }
        // Reached only when the menu was already closed: this press arms the exit and the posted
        // runnable disarms it. Presses at 0 ms and 600 ms exit; presses at 0 ms and 1200 ms show
        // the toast twice and stay.
        this.doubleBackToExitPressedOnce = true;

        // new Handler() binds to the calling thread's looper, here the main thread, so the reset
        // runs on the same thread that reads the flag.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce=false;
            }
        }, 1000);


    }




    /**
     * onStart, onResume and onStop only call the superclass and add no behavior of their own.
     */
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
     * Wires fab5 to a Pasta search; the listener is set once and the picker dialog is built anew
     * on each click, with the same defaults reset as in the other searches.
     */
    public void pasta(){

        fab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ingredient string is a single word, so filter keeps only items whose type is
                // a substring of Pasta.
                sPattern.setIngredientType("Pasta");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater layoutInflaterAndroid = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mView = layoutInflaterAndroid.inflate(R.layout.dialog_layout,(ViewGroup)findViewById(R.id.root));
                NumberPicker np = (NumberPicker) mView.findViewById(R.id.np);
                final String nums[] = {"All recipies",">100 calories",  ">200 calories", ">300 calories"};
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

                AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(MainActivity.this);
                alertDialogBuilderUserInput.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogBox, int id) {
                        filter(sPattern.getMaxCalorie().toString(),sPattern.getIngredientType().toString(),sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size()==0)
                        {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            Intent intent=new Intent(MainActivity.this ,FilterresultActivity.class);
                            startActivity(intent);
                        }

                    }
                })
                        .setNegativeButton("Cancel", null);
                alertDialogBuilderUserInput.setView(mView);

                AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
                alertDialogAndroid.show();
            }
        });


    }
    /**
     * Wires fab8 to a Starch search with four calorie steps, built the same way as the other
     * ingredient dialogs.
     */
    public void starch(){

        fab8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sPattern.setIngredientType("Starch");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater layoutInflaterAndroid = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mView = layoutInflaterAndroid.inflate(R.layout.dialog_layout,(ViewGroup)findViewById(R.id.root));
                NumberPicker np = (NumberPicker) mView.findViewById(R.id.np);
                final String nums[] = {"All recipies", ">100 calories",  ">200 calories",">300 calories"};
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

                AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(MainActivity.this);
                alertDialogBuilderUserInput.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogBox, int id) {
                        filter(sPattern.getMaxCalorie().toString(),sPattern.getIngredientType().toString(),sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size()==0)
                        {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            Intent intent=new Intent(MainActivity.this ,FilterresultActivity.class);
                            startActivity(intent);
                        }

                    }
                })
                        .setNegativeButton("Cancel", null);
                alertDialogBuilderUserInput.setView(mView);

                AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
                alertDialogAndroid.show();
            }
        });



    }
    /**
     * Wires fab7 to a Bread search with four calorie steps; the Search button filters the
     * singleton's current array as the other dialogs do.
     */
    public void bread(){

        fab7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sPattern.setIngredientType("Bread");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater layoutInflaterAndroid = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mView = layoutInflaterAndroid.inflate(R.layout.dialog_layout,(ViewGroup)findViewById(R.id.root));
                NumberPicker np = (NumberPicker) mView.findViewById(R.id.np);
                final String nums[] = {"All recipies", ">100 calories",  ">200 calories", ">300 calories"};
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

                AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(MainActivity.this);
                alertDialogBuilderUserInput.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogBox, int id) {
                        filter(sPattern.getMaxCalorie().toString(),sPattern.getIngredientType().toString(),sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size()==0)
                        {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            Intent intent=new Intent(MainActivity.this ,FilterresultActivity.class);
                            startActivity(intent);
                        }

                    }
                })
                        .setNegativeButton("Cancel", null);
                alertDialogBuilderUserInput.setView(mView);

                AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
                alertDialogAndroid.show();
            }
        });


    }
    /**
     * Wires fab6 to a Turkey search with four calorie steps, sharing the filter and result flow of
     * the other ingredient buttons.
     */
    public void turkey(){

        fab6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sPattern.setIngredientType("Turkey");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater layoutInflaterAndroid = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mView = layoutInflaterAndroid.inflate(R.layout.dialog_layout,(ViewGroup)findViewById(R.id.root));
                NumberPicker np = (NumberPicker) mView.findViewById(R.id.np);
                final String nums[] = {"All recipies", ">100 calories",  ">200 calories", ">300 calories"};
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

                AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(MainActivity.this);
                alertDialogBuilderUserInput.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogBox, int id) {
                        filter(sPattern.getMaxCalorie().toString(),sPattern.getIngredientType().toString(),sPattern.getMealType().toString());

                        if (sPattern.getFilterArray().size()==0)
                        {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            Intent intent=new Intent(MainActivity.this ,FilterresultActivity.class);
                            startActivity(intent);
                        }

                    }
                })
                        .setNegativeButton("Cancel", null);
                alertDialogBuilderUserInput.setView(mView);

                AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
                alertDialogAndroid.show();
            }

        });
    }

    /**
     * Called once at the end of onCreate; calling it again only replaces the four listeners with
     * equivalent ones.
     */
    public void initializeFab()
    {
        pasta();
        starch();
        bread();
        turkey();
    }


    /**
     * Only nav_camera maps to a fragment class.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        Fragment fragment = null;
        Class fragmentClass=null;
        // For any other id fragmentClass stays null, so newInstance below throws, the catch-all
        // prints it and fragment stays null; no transaction runs and only the drawer closes.
        if (id == R.id.nav_camera)
        {

            fragmentClass = FragmentOne.class;
        }


        // newInstance needs a public no-argument constructor; any failure is printed and leaves
        // fragment null.
        try {
            fragment = (Fragment) fragmentClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The chosen fragment, if any, replaces whatever is in flContent. The drawer is then closed.
        if (fragment != null) getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment).commit();


        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as the selected one in the navigation view.
        return true;
    }
    /**
     * Keeps two parallel lists filled together by addFragment, so position i gives both a fragment
     * and its tab title. FragmentPagerAdapter keeps created fragments in the manager, so getItem
     * is asked only for a page whose fragment is not there yet.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter
    {
        /**
         * Both lists are filled only through addFragment and have the same length, which getCount
         * relies on.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager)
        {
            super(manager);
        }

        @Override
        public Fragment getItem(int position)
        {
            // No bounds check; the pager asks only for positions below getCount.
            return mFragmentList.get(position);

        }

        @Override
        public int getCount()
        {
            // Four pages once setupViewPager has run.
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title)
        {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // Read by TabLayout through setupWithViewPager to label each tab.
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * This callback and onFragmentInteraction are required by the implemented fragment listener
     * interfaces and do nothing here.
     */
    @Override
    public void fragmentBecameVisible() {

    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }



    /**
     * Returning true lets the inflated menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * No item is handled here; each one is passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle action bar item clicks here.


        return super.onOptionsItemSelected(item);
    }
}
