/*
 * Runs a recipe search screen. Text typed into the SearchView and the filters chosen in a
 * collapsible panel are sent to RecipesApi.searchRecipes on a background AsyncTask, and the
 * returned recipes fill the RecyclerView. The panel holds nutrient range sliders, cooking-time
 * buttons and grids of selectable keys. Slider, button and grid handlers only update fields;
 * searchRecipe reads all of those fields when a search runs. Each search captures a new
 * searchGeneration, so a late response from an older request is dropped. setAdapter runs in
 * onCreate before the query listener is attached, because the query callbacks use recipeItemList
 * and recipeListAdapter.
 */
package com.brivovio.lowcarb.ui.recipe;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.Recipes.RecipeRadioGridAdapter;
import com.brivovio.lowcarb.adapter.Recipes.RecipeViewListAdapter;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.recipe.helpers.RecipesHelpersKt;
import com.brivovio.lowcarb.util.SecureTheApp;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;

import io.swagger.client.ApiException;
import io.swagger.client.api.RecipesApi;
import io.swagger.client.model.RecipeGroupingTypes;
import io.swagger.client.model.RecipeItem;
import io.swagger.client.model.RecipePaging;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Activity that doubles as the SearchView query listener, so typing and submitting both lead into
 * searchRecipe.
 */
public class RecipeSearchActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    private Context context;
    /**
     * Filter categories for the grids; while null, tapping the filter header does nothing.
     */
    private RecipeGroupingTypes diet_types;
    /**
     * Keys currently selected in each filter grid, toggled by radioOnClick and joined by
     * constructString for the request.
     */
    private List<String> diet_prefs, allergen_prefs, cusine_prefs, events_prefs, cat_prefs;
    /**
     * Slider labels, looked up only the first time the panel opens; updateText needs them bound.
     */
    private TextView carb_val, fat_val, cal_val, protein_val;
    /**
     * Default ranges are wide enough to apply no real filter; cal_high of 50000 marks an open
     * upper calorie bound, shown as "3000+".
     */
    private int carb_low, carb_high = 600, fat_low, fat_high = 600,
            protein_low, protein_high = 600, cal_low, cal_high = 50000, time_low = 0, time_high = 200;
    private String searchText;
    // Bumped on every new search or clear, so only the latest request updates the list.
    private int searchGeneration;
    private RecipeViewListAdapter recipeListAdapter;
    private List<RecipeItem> recipeItemList;
    /**
     * True while the filter panel is expanded; the header tap and onQueryTextSubmit keep it in
     * step with message's visibility.
     */
    private Boolean dropdown = false;
    private LinearLayout message;
    private RecipeSearchActivity activity;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.recycler_view_search_result)
    RecyclerView recyclerViewSearchResult;
    @BindView(R.id.cook_btn_1)
    ToggleButton cook_btn_1;
    @BindView(R.id.cook_btn_2)
    ToggleButton cook_btn_2;
    @BindView(R.id.cook_btn_3)
    ToggleButton cook_btn_3;
    @BindView(R.id.cook_btn_4)
    ToggleButton cook_btn_4;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.no_results)
    TextView noResults;
    @BindView(R.id.results_found)
    TextView results_found;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_recipe);
        ButterKnife.bind(this);
        diet_types = LowCarbApp.getInstance().getDiettypes();
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // requireNonNull fails at once here rather than later if the theme supplies no action bar.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        new SecureTheApp().setSecure(this);
        // use a linear layout manager
        NpaLinearLayoutManager llm = new NpaLinearLayoutManager(this);
        recyclerViewSearchResult.setLayoutManager(llm);
        setAdapter();
        // Finds the platform SearchView's inner text field by resource name so the typed text can
        // be recolored.
        int searchPlateId = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView searchPlate = searchView.findViewById(searchPlateId);
        searchPlate.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        searchView.setOnQueryTextListener(this);
        ((LinearLayout) findViewById(R.id.ad_search_btn)).getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        context = this;
        activity = this;
        diet_prefs = new ArrayList<>();
        allergen_prefs = new ArrayList<>();
        cusine_prefs = new ArrayList<>();
        events_prefs = new ArrayList<>();
        cat_prefs = new ArrayList<>();
        LinearLayout text = (LinearLayout) findViewById(R.id.text);
        message = (LinearLayout) findViewById(R.id.message);
        // Each tap toggles the panel. Closing it runs a search with the current filters. Opening
        // it re-reads the sliders and rebuilds every grid from the stored state.
        text.setOnClickListener((View v) -> {
            if (diet_types != null) {
                if (dropdown) {
                    message.setVisibility(View.GONE);
                    dropdown = false;
                    searchRecipe();
                } else {
                    dropdown = true;
                    message.setVisibility(View.VISIBLE);
                    carb_val = (TextView) findViewById(R.id.carb_val);
                    fat_val = (TextView) findViewById(R.id.fat_val);
                    cal_val = (TextView) findViewById(R.id.cal_val);
                    protein_val = (TextView) findViewById(R.id.protein_val);
                    RangeSeekBar carb_seek = (RangeSeekBar) findViewById(R.id.carb_bar);
                    // Seeds each slider from the stored fields, so reopening the panel shows the
                    // previous choice.
                    carb_seek.setProgress(carb_low, carb_high);
                    RangeSeekBar fat_seek = (RangeSeekBar) findViewById(R.id.fat_bar);
                    fat_seek.setProgress(fat_low, fat_high);
                    RangeSeekBar cal_seek = (RangeSeekBar) findViewById(R.id.cal_bar);
                    // The open bound 50000 is placed back at 3000 on the slider. For example,
                    // after the user drags the calorie bar to 3000, reopening shows the thumb at
                    // 3000, not 50000.
                    if (cal_high == 50000) {
                        cal_seek.setProgress(cal_low, 3000);
                    } else {
                        cal_seek.setProgress(cal_low, cal_high);
                    }
                    RangeSeekBar protein_seek = (RangeSeekBar) findViewById(R.id.protein_bar);
                    protein_seek.setProgress(protein_low, protein_high);
                    // All four bars share one listener, which tells them apart by view id.
                    carb_seek.setOnRangeChangedListener(listener);
                    fat_seek.setOnRangeChangedListener(listener);
                    cal_seek.setOnRangeChangedListener(listener);
                    protein_seek.setOnRangeChangedListener(listener);
                    // Fills the labels now that the TextViews are bound, before any slider moves.
                    updateText();
                    if (diet_types != null) {
                        RecyclerView allergensRecycler = (RecyclerView) findViewById(R.id.allergensCycler);
                        allergensRecycler.setLayoutManager(new GridLayoutManager(context, 2));
                        // Each grid adapter gets a key string that matches a case in radioOnClick
                        // and checkList, plus this activity.
                        RecipeRadioGridAdapter allergensAdapter = new RecipeRadioGridAdapter(context, diet_types.getSuitabilities(), "allergen", activity);
                        // Nested scrolling is turned off so these grids scroll with the
                        // surrounding panel instead of on their own.
                        allergensRecycler.setNestedScrollingEnabled(false);
                        allergensRecycler.setAdapter(allergensAdapter);
                        RecyclerView dietCycler = (RecyclerView) findViewById(R.id.dietCycler);
                        dietCycler.setLayoutManager(new GridLayoutManager(context, 2));
                        RecipeRadioGridAdapter dietAdapter = new RecipeRadioGridAdapter(context, diet_types.getDietaryTypes(), "diet", activity);
                        dietCycler.setNestedScrollingEnabled(false);
                        dietCycler.setAdapter(dietAdapter);
                        RecyclerView cuisineCycler = (RecyclerView) findViewById(R.id.cuisine_cycler);
                        cuisineCycler.setLayoutManager(new GridLayoutManager(context, 2));
                        RecipeRadioGridAdapter cuisineAdapter = new RecipeRadioGridAdapter(context, diet_types.getCuisines(), "cuisine", activity);
                        cuisineCycler.setNestedScrollingEnabled(false);
                        cuisineCycler.setAdapter(cuisineAdapter);
                        RecyclerView eventsCycler = (RecyclerView) findViewById(R.id.events_cycler);
                        eventsCycler.setLayoutManager(new GridLayoutManager(context, 2));
                        RecipeRadioGridAdapter eventsAdapter = new RecipeRadioGridAdapter(context, diet_types.getOccasions(), "events", activity);
                        eventsCycler.setNestedScrollingEnabled(false);
                        eventsCycler.setAdapter(eventsAdapter);
                        RecyclerView categoryCycler = (RecyclerView) findViewById(R.id.category_cycler);
                        categoryCycler.setLayoutManager(new GridLayoutManager(context, 2));
                        RecipeRadioGridAdapter categoryAdapter = new RecipeRadioGridAdapter(context, diet_types.getCategories(), "category", activity);
                        categoryCycler.setNestedScrollingEnabled(false);
                        categoryCycler.setAdapter(categoryAdapter);
                    }
                }
            }
        });
    }

    /**
     * Builds the Intent that opens this screen from any Context.
     */
    public static Intent instance(Context context) {
        return new Intent(context, RecipeSearchActivity.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the left slide animation to the closing transition.
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            // Sends the Up button through the same back path, so it gets the same animation.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A submit searches with the current text and filters and collapses an open panel.
        // Returning false leaves the SearchView's default submit handling in place.
        searchRecipe();
        if (message.getVisibility() == View.VISIBLE) {
            message.setVisibility(View.GONE);
            dropdown = false;
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        searchText = newText;
        // Clearing the text bumps the generation, so a request still running cannot refill the
        // list, and empties the list without calling the API.
        if (newText.length() == 0) {
            searchGeneration++;
            recipeItemList.clear();
            recipeListAdapter.refresh(recipeItemList);
            progress.setVisibility(View.GONE);
            results_found.setVisibility(View.GONE);
        } else {
            // Any non-empty text starts a new search on every keystroke. Each one supersedes the
            // last; typing "ke" then "ket" issues two requests, and only the second can display.
            progress.setVisibility(View.VISIBLE);
            results_found.setVisibility(View.GONE);
            searchRecipe();
        }
        return false;
    }

    private void searchRecipe() {
        // Captured in a local so the callback can compare it with the current counter when the
        // response arrives.
        final int generation = ++searchGeneration;
        // Old results are cleared before the request, so stale recipes never stay under a new
        // query.
        recipeItemList.clear();
        recipeListAdapter.refresh(recipeItemList);
        if (searchText != null && searchText.length() == 0) {
            progress.setVisibility(View.GONE);
        }
        class getRecipes extends AsyncTask<Void, Void, RecipePaging> {
            @Override
            public RecipePaging doInBackground(Void... voids) {
                RecipesApi recipeAPIInstance = new RecipesApi();
                try {
                    // Filter lists go through constructString, so an empty selection is sent as
                    // null. The fields are read on the worker thread at execution time, so changes
                    // made while the request is running may be included.
                    return recipeAPIInstance.searchRecipes(0, 30,
                            searchText, constructString(diet_prefs), constructString(events_prefs),
                            false, constructString(allergen_prefs), constructString(cusine_prefs),
                            constructString(cat_prefs), null, null, carb_low, carb_high,
                            fat_low, fat_high, protein_low, protein_high, cal_low, cal_high, null,
                            null, time_low, time_high, null,
                            null);
                } catch (ApiException e) {
                    // Every failure becomes null, which onPostExecute shows as "no results".
                    return null;
                } catch (TimeoutException e) {
                    return null;
                } catch (ExecutionException e) {
                    return null;
                } catch (InterruptedException e) {
                    return null;
                }
            }

            @Override
            public void onPostExecute(RecipePaging recipePaging) {
                super.onPostExecute(recipePaging);
                // Drops superseded responses. Example: request A takes generation 3, more typing
                // starts request B with 4, and A arrives last; 3 != 4, so A is ignored.
                if (generation != searchGeneration) {
                    return;
                }
                // A null page or an empty recipe list shows the no-results view. That view is
                // hidden again only when a later search returns recipes.
                if (recipePaging != null && !recipePaging.getRecipes().isEmpty()) {
                    recipeItemList.clear();
                    recipeItemList.addAll(recipePaging.getRecipes());
                    recipeListAdapter.refresh(recipeItemList);
                    progress.setVisibility(View.GONE);
                    results_found.setVisibility(View.GONE);
                    noResults.setVisibility(View.GONE);
                } else {
                    noResults.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                progress.setVisibility(View.VISIBLE);
                results_found.setVisibility(View.GONE);
            }
        }
        new getRecipes().execute();
    }

    /**
     * One handler for all four sliders. It stores rounded values and refreshes the labels but
     * starts no search; filters apply when the panel closes or a query is submitted.
     */
    private final OnRangeChangedListener listener = new OnRangeChangedListener() {
        @Override
        public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
            switch (view.getId()) {
                case R.id.cal_bar:
                    // Float thumb positions are rounded to whole units, such as 12.6 becoming 13.
                    cal_low = Math.round(leftValue);
                    // A right thumb that rounds to 3000 is stored as the open bound 50000. So
                    // 2999.6 rounds to 3000 and gives 50000, while 2999.4 gives 2999.
                    if (Math.round(rightValue) == 3000) {
                        cal_high = 50000;
                    } else {
                        cal_high = Math.round(rightValue);
                    }
                    break;
                case R.id.fat_bar:
                    fat_low = Math.round(leftValue);
                    fat_high = Math.round(rightValue);
                    break;
                case R.id.carb_bar:
                    carb_low = Math.round(leftValue);
                    carb_high = Math.round(rightValue);
                    break;
                case R.id.protein_bar:
                    protein_low = Math.round(leftValue);
                    protein_high = Math.round(rightValue);
                    break;
            }
            // Labels update on every move, whether the user dragged the thumb or code set it.
            updateText();
        }

        @Override
        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }
    };

    /**
     * Formats each range as "low-high" with its unit. Every label TextView must already be bound.
     */
    private void updateText() {
        carb_val.setText(String.format("%d-%dg", carb_low, carb_high));
        fat_val.setText(String.format("%d-%dg", fat_low, fat_high));
        if (cal_high == 50000) {
            // The open calorie bound is shown as "3000+" rather than 50000.
            cal_val.setText(String.format("%d-3000+kcal", cal_low));
        } else {
            cal_val.setText(String.format("%d-%dkcal", cal_low, cal_high));
        }
        protein_val.setText(String.format("%d-%dg", protein_low, protein_high));
    }

    @OnClick({R.id.cooking_1, R.id.cooking_2, R.id.cooking_3, R.id.cooking_4})
    public void onClick(View v) {
        // Unchecks all four buttons before checking the tapped one, so only one cooking-time
        // window is marked at a time.
        clearButons();
        switch (v.getId()) {
            case R.id.cooking_1:
                cook_btn_1.setChecked(true);
                // Each button sets a fixed minute window. The new window only takes effect with
                // the next search.
                time_low = 0;
                time_high = 10;
                break;
            case R.id.cooking_2:
                cook_btn_2.setChecked(true);
                time_low = 30;
                time_high = 60;
                break;
            case R.id.cooking_3:
                cook_btn_3.setChecked(true);
                time_low = 0;
                time_high = 30;
                break;
            case R.id.cooking_4:
                cook_btn_4.setChecked(true);
                time_low = 0;
                time_high = 200;
                break;
        }
    }

    /**
     * Toggles key in the list named by dialogKey. An unknown dialogKey changes nothing.
     */
    public void radioOnClick(String dialogKey, String key) {
        switch (dialogKey) {
            case "allergen":
                manageList(allergen_prefs, key);
                break;
            case "diet":
                manageList(diet_prefs, key);
                break;
            case "cuisine":
                manageList(cusine_prefs, key);
                break;
            case "category":
                manageList(cat_prefs, key);
                break;
            case "events":
                manageList(events_prefs, key);
                break;
        }
    }

    /**
     * Reports whether key is selected in the named list. An unknown dialogKey gives false.
     */
    public Boolean checkList(String dialogKey, String key) {
        switch (dialogKey) {
            case "allergen":
                return checkButton(allergen_prefs, key);
            case "diet":
                return checkButton(diet_prefs, key);
            case "cuisine":
                return checkButton(cusine_prefs, key);
            case "category":
                return checkButton(cat_prefs, key);
            case "events":
                return checkButton(events_prefs, key);
        }
        return false;
    }

    /**
     * Adds a key only when it is absent, so a list never holds duplicates; a second toggle removes
     * the key.
     */
    private void manageList(List<String> list, String key) {
        if (list.contains(key)) {
            list.remove(key);
        } else {
            list.add(key);
        }
    }

    private Boolean checkButton(List<String> list, String key) {
        return list.contains(key);
    }

    private void clearButons() {
        cook_btn_1.setChecked(false);
        cook_btn_2.setChecked(false);
        cook_btn_3.setChecked(false);
        cook_btn_4.setChecked(false);
    }

    // Joins the entries with commas; null when the list is empty
    private String constructString(List<String> list) {
        // Example: ["a","b"] builds "a,b," and then the trailing comma is cut, giving "a,b".
        String joinedString = "";
        if (list.size() > 0) {
            for (String item : list) {
                joinedString = joinedString + item + ",";
            }
            joinedString = joinedString.substring(0, joinedString.length() - 1);
            return joinedString;
        } else {
            return null;
        }
    }

    private void setAdapter() {
        //Set Title
        toolbar_title.setText(R.string.search);

        // The adapter and this activity hold the same list object, which searches clear and refill
        // in place before calling refresh.
        recipeItemList = new ArrayList<>();
        recipeListAdapter = new RecipeViewListAdapter(recipeItemList, new RecipeViewListAdapter.Callback() {
            @Override
            public void onRecipeClick(@NonNull RecipeItem item) {
                // Opens the detail screen for the tapped recipe.
                startActivity(RecipeDetailActivity.instance(context, item));
            }

            @Override
            public void onRecipeFavouriteClick(@NonNull RecipeItem item) {
                setFavourite(item);

            }
        });
        recyclerViewSearchResult.setAdapter(recipeListAdapter);
    }

    private void setFavourite(RecipeItem item) {
        // The helper receives the updated item through the lambda; returning null satisfies the
        // callback's return type.
        RecipesHelpersKt.setFavouriteCallback(this, item, recipeItem -> {
            // Refreshes the list with just the updated recipe.
            recipeListAdapter.refresh(recipeItem);
            return null;
        });
    }
}
