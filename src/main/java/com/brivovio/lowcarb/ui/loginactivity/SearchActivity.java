/*
 * Runs a search screen in one of four modes (condition, medication, food or surgery), chosen by an
 * int extra, and sends a remote API request on every keystroke. onCreate reads the extras, and
 * setAdapter builds the list and adapter for that mode. onQueryTextChange then records latestQuery
 * and calls the matching search method. Each search callback drops any response whose query no
 * longer equals latestQuery. Condition, medication and surgery modes finish with the tapped item
 * serialized as JSON, while food mode collects taps into selected_foods (with snackbar undo) and
 * returns them only when the user backs out.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.registration.ConditionListAdapter;
import com.brivovio.lowcarb.adapter.registration.FoodListAdapter;
import com.brivovio.lowcarb.adapter.registration.MedicationListAdapter;
import com.brivovio.lowcarb.adapter.registration.SurgeryListAdapter;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.FoodDiaryApi;
import io.swagger.client.api.ListsApi;
import io.swagger.client.api.SurgerySearchApi;
import io.swagger.client.model.FoodSearchSuccessFoods;
import io.swagger.client.model.ListMedicationModel;
import io.swagger.client.model.SurgeryLookupSuccessSurgeries;
import io.swagger.client.model.SurgerySearchModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    public static final String fromLikedKeyValue = "liked";
    public static final String fromDislikedKeyValue = "disliked";
    private static final String searchTypeKey = "search_type";
    private static final String fromKey = "from";
    /**
     * Extra name under which every mode puts its JSON result, whether it is a single item or the
     * food list.
     */
    public static final String dataKey = "data";
    private SearchView searchView;
    private List<SurgeryLookupSuccessSurgeries> surgeries;
    /**
     * The FoodListAdapter built in setAdapter keeps this same instance, so searchFood changes its
     * contents in place rather than reassigning it, which keeps the adapter in sync.
     */
    private List<FoodSearchSuccessFoods> foodResponseList = new ArrayList<>();
    /**
     * Stays null until the first food tap, so backing out without a selection sets no result.
     */
    private List<FoodSearchSuccessFoods> selected_foods;
    private List<ListMedicationModel> medicationList;
    private ConditionListAdapter conditionListAdapter;
    private SurgeryListAdapter surgeryListAdapter;
    private SurgeryLookupSuccessSurgeries not_in_list;
    private FoodListAdapter foodListAdapter;
    private MedicationListAdapter medicationListAdapter;
    private SurgerySearchModel searchModel;
    private String from;
    /**
     * Last text passed to onQueryTextChange. For example, if the user types "ap" then "app", a
     * late reply for "ap" fails the equality check in the success callback and is ignored.
     */
    private String latestQuery;

    private TextView toolbar_title;
    private Toolbar toolbar;
    private CoordinatorLayout coordinatorLayout;
    private ProgressBar pbLoadingIndicator;
    private TextView textSearchHint;
    private RecyclerView recyclerViewSearchResult;

    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        toolbar_title = findViewById(R.id.toolbar_title);
        pbLoadingIndicator = findViewById(R.id.pb_loading_indicator);
        textSearchHint = findViewById(R.id.text_search_hint);
        recyclerViewSearchResult = findViewById(R.id.recycler_view_search_result);
        searchView = findViewById(R.id.search_view);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
    }

    /**
     * Read once in onCreate; getInt yields 0 when the extra is missing, which matches no case.
     */
    private int search_type;

    /**
     * searchType selects the mode: 1 condition, 2 medication, 3 food, 4 surgery. Any other value leaves the
     * list without an adapter and ignores typing. from matters only in food mode, where any
     * non-null value blanks the hint text.
     */
    public static Intent intent(Context context, String from, int searchType) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(searchTypeKey, searchType);
        intent.putExtra(fromKey, from);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // A non-null but emptied list, after undoing every pick, still returns RESULT_OK with an
        // empty JSON array.
        if (search_type == 3 && selected_foods != null) {
            Intent intent = new Intent();
            intent.putExtra(dataKey, JsonUtil.serialize(selected_foods));
            setResult(RESULT_OK, intent);
        }
        // setResult runs before super so that the result is already in place when the activity
        // finishes.
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        bindViews();
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Fails fast if the theme supplies no action bar, rather than failing later on a null.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Built for every mode, although only case 1 of setAdapter attaches it to the list.
        conditionListAdapter = new ConditionListAdapter(model -> {
            LowCarbApp.getInstance().hideKeyboard(searchView);
            Intent intent = new Intent();
            intent.putExtra(dataKey, JsonUtil.serialize(model));
            setResult(RESULT_OK, intent);
            finish();
        });
        // Throws if the activity was started without extras, so callers should launch it through
        // intent().
        search_type = Objects.requireNonNull(getIntent().getExtras()).getInt(searchTypeKey);
        from = getIntent().getExtras().getString(fromKey);
        recyclerViewSearchResult.setLayoutManager(new NpaLinearLayoutManager(this));
        setAdapter();
        // Looks up the platform's internal SearchView text field by resource name so that the
        // typed text can be recoloured.
        int searchPlateId = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView searchPlate = searchView.findViewById(searchPlateId);
        searchPlate.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // Registered after setAdapter so that the first change callback finds the mode's list and
        // adapter already created.
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Routes the toolbar Up button through onBackPressed, so food selections are returned the
        // same way as with the system back action.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void searchCondition(String query) {
        // Clears old results immediately and shows the hint until a response arrives.
        conditionListAdapter.clear();
        textSearchHint.setVisibility(View.VISIBLE);
        // An empty query shows no spinner, but the request is still sent.
        if (query.length() != 0) {
            pbLoadingIndicator.setVisibility(View.VISIBLE);
        }
        new ListsApi().getConditionsList(query, list -> {
            if (!query.equals(latestQuery))
                return;
            // A null list leaves the spinner and the old, already cleared, adapter contents
            // untouched.
            if (list != null) {
                if (list.size() > 0)
                    textSearchHint.setVisibility(View.GONE);
                else
                    textSearchHint.setVisibility(View.VISIBLE);
                pbLoadingIndicator.setVisibility(View.GONE);
                conditionListAdapter.setItems(list);
            }
        }, error -> {
            pbLoadingIndicator.setVisibility(View.GONE);
            conditionListAdapter.clear();
            textSearchHint.setVisibility(View.VISIBLE);
        });
    }

    private void searchFood(String query) {
        // Clears and notifies before the request so that stale food rows disappear while the new
        // search runs.
        foodResponseList.clear();
        foodListAdapter.notifyDataSetChanged();
        textSearchHint.setVisibility(View.VISIBLE);
        if (query.length() != 0)
            pbLoadingIndicator.setVisibility(View.VISIBLE);
        new FoodDiaryApi().fatSecretSearchByFoodName(query, 0, 25, foodResponse -> {
            if (!query.equals(latestQuery))
                return;
            if (foodResponse.getFoods().size() > 0)
                textSearchHint.setVisibility(View.GONE);
            else
                textSearchHint.setVisibility(View.VISIBLE);
            pbLoadingIndicator.setVisibility(View.GONE);
            if (foodResponseList == null) {
                foodResponseList = new ArrayList<>();
            }
            // Refills the shared list in place because the adapter reads from this exact instance.
            foodResponseList.clear();
            foodResponseList.addAll(foodResponse.getFoods());
            foodListAdapter.notifyDataSetChanged();
        }, error -> {
            textSearchHint.setVisibility(View.VISIBLE);
            pbLoadingIndicator.setVisibility(View.GONE);
            error.printStackTrace();
        });
    }

    private void searchMedicaiton(String query) {
        // The same list is handed to MedicationListAdapter, so the clear and notify must go
        // together to avoid the adapter reading removed rows.
        medicationList.clear();
        medicationListAdapter.notifyDataSetChanged();
        textSearchHint.setVisibility(View.VISIBLE);
        if (query.length() != 0)
            pbLoadingIndicator.setVisibility(View.VISIBLE);
        new ListsApi().getMedicationsList(query, list -> {
            if (!query.equals(latestQuery))
                return;
            if (list.size() > 0)
                textSearchHint.setVisibility(View.GONE);
            else
                textSearchHint.setVisibility(View.VISIBLE);
            pbLoadingIndicator.setVisibility(View.GONE);
            // Replaces the contents rather than appending, so only the latest matching response is
            // shown.
            medicationList.clear();
            medicationList.addAll(list);
            medicationListAdapter.notifyDataSetChanged();
        }, error -> {
            pbLoadingIndicator.setVisibility(View.GONE);
            medicationList.clear();
            medicationListAdapter.notifyDataSetChanged();
            textSearchHint.setVisibility(View.VISIBLE);
        });
    }

    private void searchSurgery(String query) {
        // Unlike the other modes, an empty query sends no request and just resets the view.
        if (query.length() == 0) {
            pbLoadingIndicator.setVisibility(View.GONE);
            surgeries.clear();
            surgeryListAdapter.notifyDataSetChanged();
            textSearchHint.setVisibility(View.VISIBLE);
        } else {
            pbLoadingIndicator.setVisibility(View.VISIBLE);
            // One search model is created lazily and reused, with only its query replaced on each
            // keystroke.
            if (searchModel == null) {
                searchModel = new SurgerySearchModel();
            }
            searchModel.setQuery(query);
            new SurgerySearchApi().searchSurgeriesByQuery(searchModel, sList -> {
                if (!query.equals(latestQuery))
                    return;
                // The hint is hidden whatever the server returns, because the list always gets at
                // least the appended manual-entry row.
                textSearchHint.setVisibility(View.GONE);
                pbLoadingIndicator.setVisibility(View.GONE);
                surgeries.clear();
                surgeries.addAll(sList.getSurgeries());
                // Appends the manual-entry placeholder after the real results, so with 3 matches
                // it sits at index 3; tapping it returns it serialized just like a real surgery.
                surgeries.add(surgeries.size(), not_in_list);
                surgeryListAdapter.notifyDataSetChanged();
            }, error -> {
                pbLoadingIndicator.setVisibility(View.GONE);
                surgeries.clear();
                surgeryListAdapter.notifyDataSetChanged();
                textSearchHint.setVisibility(View.VISIBLE);
            });
        }

    }

    private void setAdapter() {
        // Each case builds the adapter over a list held in a field, which the matching search
        // method later mutates.
        switch (search_type) {
            case 1:
                toolbar_title.setText(R.string.add_condition);
                textSearchHint.setText(getString(R.string.hint_to_search, "condition"));
                recyclerViewSearchResult.setAdapter(conditionListAdapter);
                break;
            case 2:
                toolbar_title.setText(R.string.add_a_medication_no_plus);
                textSearchHint.setText(getString(R.string.hint_to_search, "medication"));
                medicationList = new ArrayList<>();
                medicationListAdapter = new MedicationListAdapter(this, medicationList);
                recyclerViewSearchResult.setAdapter(medicationListAdapter);
                // Position indexes the same medicationList that backs the adapter, so it matches
                // the row shown.
                medicationListAdapter.setOnItemClickListener(position -> {
                    LowCarbApp.getInstance().hideKeyboard(searchView);
                    Intent intent = new Intent();
                    intent.putExtra(dataKey, JsonUtil.serialize(medicationList.get(position)));
                    setResult(RESULT_OK, intent);
                    finish();
                });
                break;
            case 3:
                toolbar_title.setText(R.string.search_food_reg);
                searchView.setQueryHint("Search");
                // Only the nullness of from matters here; any non-null value gives an empty hint.
                if (from == null)
                    textSearchHint.setText(R.string.hint_search_food);
                else
                    textSearchHint.setText("");
                foodResponseList = new ArrayList<>();
                foodListAdapter = new FoodListAdapter(this, foodResponseList);
                recyclerViewSearchResult.setAdapter(foodListAdapter);
                foodListAdapter.setOnItemClickListener(position -> {
                    LowCarbApp.getInstance().hideKeyboard(searchView);
                    FoodSearchSuccessFoods item = foodResponseList.get(position);
                    if (selected_foods == null)
                        selected_foods = new ArrayList<>();
                    // Duplicate detection uses FoodSearchSuccessFoods.equals, and a repeat tap
                    // only shows a toast.
                    if (!selected_foods.contains(item)) {
                        selected_foods.add(item);
                        // The food id is passed along so that undo can remove the entry by id
                        // rather than by position.
                        showSnackBar(item.getFoodName() + " added to favourite", item.getFoodId());
                    } else {
                        Toast.makeText(this, item.getFoodName() + " is already added", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case 4:
                toolbar_title.setText(R.string.search);
                textSearchHint.setText(R.string.hint_text_search_surgery);
                surgeries = new ArrayList<>();
                // Entry appended to every result list so the user can add a surgery manually
                not_in_list = new SurgeryLookupSuccessSurgeries();
                not_in_list.setSurgeryName(getString(R.string.login_activity_cant_find_surgery));
                not_in_list.setAddressLine1(getString(R.string.login_activity_manually_add_surgery_address));
                surgeryListAdapter = new SurgeryListAdapter(this, surgeries);
                recyclerViewSearchResult.setAdapter(surgeryListAdapter);
                surgeryListAdapter.setOnItemClickListener(position -> {
                    LowCarbApp.getInstance().hideKeyboard(searchView);
                    Intent intent = new Intent();
                    intent.putExtra(dataKey, JsonUtil.serialize(surgeries.get(position)));
                    setResult(RESULT_OK, intent);
                    finish();
                });
                break;
        }
    }

    private void showSnackBar(String msg, String foodId) {
        Snackbar snack = Snackbar.make(coordinatorLayout, msg, Snackbar.LENGTH_LONG).setAction(getString(R.string.undo), v -> {
            // Iterates backwards so that removing an entry does not shift the items still to
            // visit. Every entry with a matching id is removed, and Objects.equals also treats
            // null ids as matching.
            for (int i = selected_foods.size() - 1; i >= 0; i--) {
                if (Objects.equals(selected_foods.get(i).getFoodId(), foodId)) {
                    selected_foods.remove(i);
                }
            }
        });
        snack.show();
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit handling to SearchView; searching is already driven by
        // text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Set before dispatch so that only the callback for this text passes the stale-response
        // check.
        latestQuery = s;
        switch (search_type) {
            case 1:
                searchCondition(s);
                break;
            case 2:
                searchMedicaiton(s);
                break;
            case 3:
                searchFood(s);
                break;
            case 4:
                // Any search_type outside 1 to 4 falls through, so typing does nothing.
                searchSurgery(s);
        }
        return false;
    }
}
