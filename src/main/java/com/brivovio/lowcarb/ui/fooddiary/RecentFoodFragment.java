/*
 * Shows a list of foods that starts with the foods stored in the local database and switches to
 * remote search results as the user types into the search action view. Both sources fill the same
 * foods list, which was handed to the adapter at creation, so every change is followed by an
 * adapter notification. onQueryTextChange records the latest text in currentQuery, and each
 * response compares its own query against it so that only results for the text still in the box
 * are shown. foods_for_back holds the last search results so they can be added back when the
 * fragment becomes visible again.
 */
package com.brivovio.lowcarb.ui.fooddiary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.fooddiary.RecentFoodAdapter;
import com.brivovio.lowcarb.persistance.LCPDBHelper;
import com.brivovio.lowcarb.utilities.CustomLinearLayoutManager;

import io.swagger.client.api.FoodDiaryApi;
import io.swagger.client.model.FoodSearchSuccess;
import io.swagger.client.model.FoodSearchSuccessFoods;
import io.swagger.client.model.MealPlateFood;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RecentFoodFragment extends Fragment implements SearchView.OnQueryTextListener {

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private RecentFoodAdapter mAdapter;
    /**
     * Passed to the adapter at creation and afterwards only cleared and refilled in place, never
     * reassigned.
     */
    private List<MealPlateFood> foods;
    /**
     * Holds the latest search results. It is cleared at the start of each search and read back in
     * setUserVisibleHint.
     */
    private List<MealPlateFood> foods_for_back;
    /**
     * Menu item that holds the search action view. It stays null until onCreateOptionsMenu runs,
     * which is why setUserVisibleHint checks it.
     */
    private MenuItem mMenuSearchView;
    private FoodDiaryApi api;
    private LCPDBHelper lcpdbHelper;
    /**
     * Text from the most recent query change. Search callbacks compare their own query against it
     * to drop stale responses.
     */
    private String currentQuery;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent_food, container, false);
        // Binding fills progress and recyclerView from the inflated layout, so it must happen
        // before recyclerView is used below.
        ButterKnife.bind(this, view);

        //Recycler View
        CustomLinearLayoutManager llm = new CustomLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(llm);

        lcpdbHelper = LCPDBHelper.getInstance(getContext());

        foods = new ArrayList<>();
        foods_for_back = new ArrayList<>();

        // The adapter receives the host activity cast to RecentFoodActivity, so any other host
        // makes this cast throw ClassCastException.
        mAdapter = new RecentFoodAdapter(foods, getContext(), this, (RecentFoodActivity) getActivity());

        recyclerView.setAdapter(mAdapter);

        api = new FoodDiaryApi();

        // Must come after mAdapter is assigned, because getRecentFoodFromDB notifies the adapter.
        getRecentFoodFromDB();

        // Needed for onCreateOptionsMenu to be called, which is where the search item is created.
        setHasOptionsMenu(true);
        return view;
    }

    /**
     * Appends a new MealPlateFood for each stored food, copying name, serving description, food
     * id, serving id and nutrients. It does not clear foods first, so callers clear the list
     * beforehand to avoid duplicates.
     */
    private void getRecentFoodFromDB() {
        for (MealPlateFood storedFood : lcpdbHelper.getFoodList()) {
            MealPlateFood food = new MealPlateFood();
            food.setFoodName(storedFood.getFoodName());
            food.setServingDescription(storedFood.getServingDescription());
            food.setFoodId(storedFood.getFoodId());
            food.setServingId(storedFood.getServingId());
            food.setNutrients(storedFood.getNutrients());
            foods.add(food);
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_recent_food_activity, menu);
        mMenuSearchView = menu.findItem(R.id.action_search);
        SearchView search = (SearchView) MenuItemCompat.getActionView(mMenuSearchView);

        //Change SearchView Title Cursor Color
        EditText searchPlate = (EditText) search.findViewById(R.id.search_src_text);
        // Any exception from the reflective cursor change is swallowed, so the rest of the search
        // view setup still runs.
        try {
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(searchPlate, 0);
        } catch (Exception ignored) {
        }

        searchPlate.setFocusable(true);
        searchPlate.setCursorVisible(true);
        search.setIconified(true);
        search.setOnQueryTextListener(this);
        // Both callbacks return true, so the search item is allowed to expand and collapse.
        MenuItemCompat.setOnActionExpandListener(mMenuSearchView,
                new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        return true; // Return true to collapse action view
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        return true; // Return true to expand action view
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any fling in progress when the fragment pauses. The null check covers a pause with
        // no bound view.
        if (recyclerView != null) {
            recyclerView.stopScroll();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView, since results are already
        // fetched on each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        currentQuery = newText;
        // Empty text restores the database list. For example, clearing "egg" hides the progress
        // bar and reloads the stored foods, and because currentQuery is now "", any late response
        // for "egg" is ignored.
        if (newText.isEmpty()) {
            progress.setVisibility(View.GONE);
            foods.clear();
            mAdapter.notifyDataSetChanged();
            getRecentFoodFromDB();
            return false;
        }

        progress.setVisibility(View.VISIBLE);

        // Old results are cleared before the request starts, so the list is empty while the
        // progress bar is showing.
        foods.clear();
        mAdapter.notifyDataSetChanged();
        foods_for_back.clear();

        api.fatSecretSearchByFoodName(newText, 0, 20, new Response.Listener<FoodSearchSuccess>() {
            @Override
            public void onResponse(FoodSearchSuccess response) {
                // Drops responses for older text. Typing "eg" and then "egg" sends two requests;
                // if the "eg" reply arrives after currentQuery became "egg", it returns here
                // without touching the list or the progress bar.
                if (!newText.equals(currentQuery)) {
                    return;
                }
                for (FoodSearchSuccessFoods result : response.getFoods()) {
                    MealPlateFood food = new MealPlateFood();
                    food.setFoodName(result.getFoodName());
                    food.setServingDescription(result.getFoodDescription());
                    // Search results carry the food id as a string, so it is parsed to an int. The
                    // serving id is left null for search results.
                    food.setFoodId(Integer.parseInt(result.getFoodId()));
                    food.setFsServingId(null);

                    foods.add(food);
                    foods_for_back.add(food);
                }
                mAdapter.notifyDataSetChanged();

                progress.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are printed, and for the current query the progress bar is hidden and a
                // message shown.
                error.printStackTrace();
                // getContext is checked because the fragment may have been detached before the
                // error arrived.
                if (newText.equals(currentQuery) && getContext() != null) {
                    progress.setVisibility(View.GONE);
                    Toast.makeText(getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            }
        });
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (foods_for_back != null) {
                foods.addAll(foods_for_back);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (mAdapter != null) {
                mAdapter.notifyItemRangeRemoved(0, foods.size());
            }
            if (mMenuSearchView != null) {
                mMenuSearchView.expandActionView();
            }
        }
    }
}
