/*
 * Runs a screen where the user searches a medication list, then picks a unit and a frequency,
 * confirms, and saves a tracking entry. Each change of text in the toolbar SearchView sends a list
 * request. Tapping a result stores selected_medication, and the shared recyclerView then switches
 * to a unit list, then to a frequency list, and is finally hidden behind a confirmation layout.
 * Save posts the model, appends it to the saved list shown in the second RecyclerView and writes
 * that list to the "my_medications" preference; discard, or a successful save, calls reset to
 * return to the search list.
 */
package com.brivovio.lowcarb.ui.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.medication.MedicationAdapter;
import com.brivovio.lowcarb.adapter.medication.MedicationFrequncyAdapter;
import com.brivovio.lowcarb.adapter.medication.MedicationUnitAdapter;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.ListsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.ListMedicationFrequencyModel;
import io.swagger.client.model.ListMedicationModel;
import io.swagger.client.model.ListMedicationUnitModel;
import io.swagger.client.model.MedicationTrackingModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SetMedicationActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    private final LowCarbApp instance = LowCarbApp.getInstance();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_my_medication)
    RecyclerView recyclerViewMyMedication;
    @BindView(R.id.layout_before_save)
    LinearLayout layoutBeforeSave;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.tv_tratment)
    TextView tvTratment;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_frequency)
    TextView tvFrequency;
    private List<ListMedicationUnitModel> medicationUnits;
    /**
     * selected_medication, selected_unit and selected_frequency are set in that order by the three
     * click handlers, and all three are cleared by reset.
     */
    private ListMedicationModel selected_medication;
    private ListMedicationUnitModel selected_unit;
    private MedicationAdapter mAdapter;
    private List<ListMedicationFrequencyModel> medicationFrequencys;
    private ListMedicationFrequencyModel selected_frequency;
    /**
     * The same list object is given to MyMedicationAdapter, so appending here and calling
     * notifyDataSetChanged updates the saved list on screen.
     */
    private List<MedicationTrackingModel> mySavedMedications;
    private MyMedicationAdapter myMedicationAdapter;
    private MenuItem mMenuSearchView;
    private Context mContext;
    /**
     * Holds the latest text from onQueryTextChange; responses for any other text are dropped by
     * comparing against it.
     */
    private String mCurrentQuery;

    /**
     * Returns to the empty search state and puts mAdapter back on recyclerView, because
     * setMedicationUnit and setFrequancy replaced it with their own adapters.
     */
    private void reset() {
        mAdapter.clear();
        selected_medication = null;
        selected_frequency = null;
        selected_unit = null;
        layoutBeforeSave.setVisibility(View.GONE);
        textTitle.setVisibility(View.GONE);
        recyclerView.setAdapter(mAdapter);
        // Needed because showLayoutBeforeSave left the list INVISIBLE.
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the model from the three selections, so each must be non-null. The save button lives
     * in layoutBeforeSave, which is shown only by showLayoutBeforeSave after the frequency click.
     */
    private void saveMedication() {
        MedicationTrackingModel model = new MedicationTrackingModel();
        model.setTreatmentId(selected_medication.getID());
        model.setTreatmentName(selected_medication.getTitle());
        model.setUnitId(selected_unit.getID());
        model.setUnitLabel(selected_unit.getRegimeUnitLabel());
        model.setFrequencyId(selected_frequency.getID());
        model.setFrequencyLabel(selected_frequency.getFrequency());
        model.setActive(true);
        CustomProgressDialog dialog = new CustomProgressDialog(SetMedicationActivity.this, getString(R.string.msg_saving));
        dialog.show();
        // On success the whole list is serialized to JSON and stored, not just the new entry. On
        // failure nothing is reset, so the confirmation stays on screen and save can be pressed
        // again.
        new TrackingInputsApi().postMedicationTracking(model, response -> {
            dialog.dismiss();
            Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
            mySavedMedications.add(model);
            myMedicationAdapter.notifyDataSetChanged();
            instance.putPreference("my_medications", JsonUtil.serialize(mySavedMedications));
            reset();
        }, errorListener -> {
            dialog.dismiss();
            Toast.makeText(mContext, R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * If the app returns a null frequency list, this returns early and the unit list stays on
     * screen.
     */
    private void setFrequancy() {
        List<ListMedicationFrequencyModel> arrayList = instance.getMedicationFrequencys();
        if (arrayList == null)
            return;

        textTitle.setText(getString(R.string.how_often_do_you_take));
        textTitle.setVisibility(View.VISIBLE);

        if (medicationFrequencys == null)
            medicationFrequencys = new ArrayList<>();
        medicationFrequencys.clear();
        medicationFrequencys.addAll(arrayList);
        MedicationFrequncyAdapter adapter = new MedicationFrequncyAdapter(mContext, medicationFrequencys);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            // The index comes from arrayList, the list medicationFrequencys was copied from, so
            // positions line up with the adapter rows.
            selected_frequency = arrayList.get(position);
            showLayoutBeforeSave();
        });
    }

    private void setMedicationUnit() {
        List<ListMedicationUnitModel> arrayList = instance.getMedicationUnits();
        if (arrayList == null)
            return;

        if (medicationUnits == null)
            medicationUnits = new ArrayList<>();
        // The title is formatted with the chosen medication's name, so selected_medication must be
        // set before this runs.
        textTitle.setText(getString(R.string.which_units_are_used_for, selected_medication.getTitle()));
        textTitle.setVisibility(View.VISIBLE);
        medicationUnits.clear();
        medicationUnits.addAll(arrayList);
        MedicationUnitAdapter adapter = new MedicationUnitAdapter(mContext, medicationUnits);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            // Choosing a unit moves straight on to the frequency step on the same recyclerView.
            selected_unit = arrayList.get(position);
            setFrequancy();
        });
    }

    /**
     * INVISIBLE keeps the list's space in the layout, unlike GONE. The summary texts read all
     * three selections, which must already be set.
     */
    private void showLayoutBeforeSave() {
        recyclerView.setVisibility(View.INVISIBLE);
        textTitle.setText("");
        textTitle.setVisibility(View.GONE);
        tvTratment.setText(getString(R.string.treatment, selected_medication.getTitle()));
        tvUnit.setText(getString(R.string.medication_unit, selected_unit.getRegimeUnitLabel()));
        tvFrequency.setText(getString(R.string.medication_frequency, selected_frequency.getFrequency()));
        layoutBeforeSave.setVisibility(View.VISIBLE);
    }

    /**
     * The generated binding wires both buttons here, and the method dispatches on the clicked id.
     */
    @OnClick({R.id.button_discard, R.id.button_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_discard:
                reset();
                break;
            case R.id.button_save:
                saveMedication();
                break;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_medication);
        // Binding must come after setContentView, because the views are looked up in the content
        // that call installs.
        ButterKnife.bind(this);
        mContext = this;

        toolbar.setTitle(LowCarbApp.getInstance().getResString(R.string.medication_setting));
        setSupportActionBar(toolbar);
        // Throws if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Each RecyclerView needs its own LayoutManager, because one instance cannot be attached
        // to two lists.
        RecyclerView.LayoutManager manager = new NpaLinearLayoutManager(this);
        RecyclerView.LayoutManager manager1 = new NpaLinearLayoutManager(this);

        recyclerView.setLayoutManager(manager);
        recyclerViewMyMedication.setLayoutManager(manager1);

        // Picking a search result starts the unit and frequency steps.
        mAdapter = new MedicationAdapter(item -> {
            selected_medication = item;
            setMedicationUnit();
        });

        recyclerView.setAdapter(mAdapter);
        // saveMedication appends to this same list object later.
        mySavedMedications = instance.getMyMedications();
        myMedicationAdapter = new MyMedicationAdapter(mySavedMedications);
        recyclerViewMyMedication.setAdapter(myMedicationAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the recent-food menu for its search action.
        getMenuInflater().inflate(R.menu.menu_recent_food_activity, menu);
        mMenuSearchView = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(mMenuSearchView);
        searchView.setOnQueryTextListener(this);

        MenuItemCompat.setOnActionExpandListener(mMenuSearchView, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // Collapsing the search clears its results, but any selections made so far are
                // kept.
                mAdapter.clear();
                return true;
            }
        });
        searchView.setIconified(true);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Collapses an expanded search first, so its collapse listener clears the results before
        // the activity finishes.
        if (item.getItemId() == android.R.id.home) {
            if (mMenuSearchView.isActionViewExpanded())
                mMenuSearchView.collapseActionView();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling, since results
        // already arrive on each change of text.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        mCurrentQuery = newText;
        // Empty text clears the list without sending a request.
        if (newText.isEmpty()) {
            mAdapter.clear();
            return false;
        }
        // Every text change sends its own request. Only the response for the latest query
        // replaces the adapter's items.
        new ListsApi().getMedicationsList(newText, response -> {
            if (!newText.equals(mCurrentQuery))
                return;
            mAdapter.setItems(response);
        }, errorListener -> {
            // Errors for older text are ignored too, so a stale failure cannot clear newer
            // results.
            if (!newText.equals(mCurrentQuery))
                return;
            mAdapter.clear();
            Toast.makeText(mContext, "Search failed", Toast.LENGTH_SHORT).show();
        });
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any ongoing fling on both lists while paused.
        if (recyclerView != null)
            recyclerView.stopScroll();
        if (recyclerViewMyMedication != null)
            recyclerViewMyMedication.stopScroll();
    }



    /**
     * Shows the treatment name of each saved medication from the list it is given. It holds no
     * copy of that list, so callers must notify it after changing the list.
     */
    public class MyMedicationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<MedicationTrackingModel> savedMedications;

        public MyMedicationAdapter(List<MedicationTrackingModel> savedMedications) {
            this.savedMedications = savedMedications;
        }

        @Override
        public int getItemCount() {
            return savedMedications.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Using the position as the view type gives every row its own type, so a holder is rebound
         * only at the position it was created for. onCreateViewHolder receives that type in its
         * parameter named position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ItemHolder) holder).textViewName.setText(savedMedications.get(position).getTreatmentName());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            // create a new view
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            // Passing parent with false takes the layout params from the parent without attaching
            // the row, which RecyclerView does itself.
            View itemView = mInflater.inflate(R.layout.search_medications_row, parent, false);
            return new ItemHolder(itemView);
        }
    }


    /**
     * Looks up the name TextView once per inflated row, and onBindViewHolder then reuses it.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView textViewName;
        private ItemHolder(View view) {
            super(view);
            textViewName = view.findViewById(R.id.tv_medication);
        }

    }

}
