/*
 * Collects the user's country, postcode and, for the United Kingdom, a GP surgery during sign-up,
 * and adds them to the sign-up model before moving to RegisterGoalsActivity. onCreate reads that
 * model and the server's country list from JSON intent extras, then fills the country spinner with
 * a placeholder followed by those countries. Choosing a country shows or hides the postcode and
 * surgery sections. Touching the surgery field opens a search dialog: each edit of its text
 * queries SurgerySearchApi and refills surgeriyList, and tapping a row sets selected_surgery.
 * Continue validates by country, builds the location, serialises the model and list back to JSON
 * and starts the next screen.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.AlertAdapter;
import com.brivovio.lowcarb.model.CountryModel;
import com.brivovio.lowcarb.model.SurgeryModel;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.util.SecureTheApp;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;

import io.swagger.client.api.SurgerySearchApi;
import io.swagger.client.model.GettingStartedList;
import io.swagger.client.model.GettingStartedListCountries;
import io.swagger.client.model.GettingStartedModel;
import io.swagger.client.model.GettingStartedModelLocation;
import io.swagger.client.model.GettingStartedModelLocationSurgery;
import io.swagger.client.model.SurgeryLookupSuccess;
import io.swagger.client.model.SurgeryLookupSuccessSurgeries;
import io.swagger.client.model.SurgerySearchModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The listener interfaces wired up here are the checkbox (onCheckedChanged), the surgery field's
 * touch (onTouch) and country selection, which reaches onItemSelected through the anonymous
 * listener set in onCreate.
 */
public class RegisterCountryDetailActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, View.OnClickListener, AdapterView.OnItemClickListener, View.OnTouchListener {

    @BindView(R.id.toolbar)
    androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Postcode or ZIP entered by the user; onItemSelected swaps its label and hint between the two
     * wordings.
     */
    @BindView(R.id.et_postal_code)
    EditText etPostalCode;
    /**
     * When checked, the surgery picker is replaced by the manual address inputs, and validation
     * checks those inputs instead of selected_surgery.
     */
    @BindView(R.id.cb_not_in_list)
    CheckBox cbNotInList;
    @BindView(R.id.et_address1)
    EditText etAddress1;
    @BindView(R.id.et_address2)
    EditText etAddress2;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.et_surgery_postal_code)
    EditText etSurgeryPostalCode;
    @BindView(R.id.layout_manual_address_input)
    LinearLayout layoutManualAddressInput;
    /**
     * Step-indicator dots, changed only when the caller passes index 2.
     */
    @BindView(R.id.image_view_dot2)
    ImageView imageViewDot2;
    @BindView(R.id.image_view_dot3)
    ImageView imageViewDot3;

    @BindView(R.id.button_continue)
    Button buttonContinue;
    @BindView(R.id.spinner_country)
    androidx.appcompat.widget.AppCompatSpinner spinnerCountry;

    /**
     * Used as a read-only field: typing is disabled in onCreate, a touch opens the search dialog,
     * and a row tap writes the chosen surgery's name here.
     */
    @BindView(R.id.spinner_sugery_list)
    AutoCompleteTextView spinnerSugeryList;
        @BindView(R.id.activity_register_getting_started)
        FrameLayout activityRegisterGettingStarted;
        @BindView(R.id.tv_post_code)
        TextView tvPostCode;
        /**
         * Visible only while the United Kingdom is selected.
         */
        @BindView(R.id.layout_surgery)
        LinearLayout layoutSurgery;
        /**
         * Visible while the United States of America or the United Kingdom is selected.
         */
        @BindView(R.id.layout_post_code)
        LinearLayout layoutPostCode;
        /**
         * Shows the picked surgery's address, one part per line; its container layoutAddress
         * becomes visible on the first pick.
         */
        @BindView(R.id.tv_gp_address)
        TextView tvGpAddress;
        @BindView(R.id.layout_address)
        LinearLayout layoutAddress;

    /**
     * Sign-up model read from the "model" extra; this screen sets its location and passes it on as
     * JSON under the same key.
     */
    private GettingStartedModel gettingStartedModel;
    /**
     * Scratch value reused while building countryList; setLocationData declares its own local of
     * the same name.
     */
    private CountryModel countryModel;
    /**
     * Read from the "response" extra; supplies the countries and is passed to the next screen
     * re-serialised.
     */
    private GettingStartedList list;
    private Gson gson;
    /**
     * Position 0 holds the "choose your country" placeholder and the server's countries follow in
     * order, so spinner position i is countryList.get(i).
     */
    private final List<CountryModel> countryList = new ArrayList<>();
    private List<SurgeryLookupSuccessSurgeries> surgeries;
    /**
     * Both are reused for every search; each keystroke overwrites the query in searchModel before
     * the request is sent.
     */
    private final SurgerySearchApi surgerySearchApi = new SurgerySearchApi();
    private final SurgerySearchModel searchModel = new SurgerySearchModel();
    /**
     * Most recently shown search dialog, dismissed when a row is tapped.
     */
    private AppCompatDialog dialog;
    /**
     * Shared by the dialog's adapter and the search callback: each response clears and refills
     * this same instance, so notifyDataSetChanged shows the new rows.
     */
    private final List<SurgeryModel> surgeriyList = new ArrayList<>();
    /**
     * Stays null until a row is tapped; a United Kingdom submission with "not in list" unchecked
     * is refused while it is null.
     */
    private SurgeryModel selected_surgery =null;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        this.getWindow().addFlags(WindowManager.LayoutParams.
                FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_country_detail);
        // Must follow setContentView so the ids resolve; before this every @BindView field is
        // null.
        ButterKnife.bind(this);

        new SecureTheApp().setSecure(this);

        setTitle(R.string.tell_us_about_yourself);

        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Missing extras throw here; a missing "index" reads as 0.
        int index = Objects.requireNonNull(getIntent().getExtras()).getInt("index");

        String gsonModel = getIntent().getExtras().getString("model");
        String gsonList = getIntent().getExtras().getString("response");
        gson = new Gson();
        gettingStartedModel = gson.fromJson(gsonModel, GettingStartedModel.class);
        list = gson.fromJson(gsonList, GettingStartedList.class);

        cbNotInList.setOnCheckedChangeListener(this);


        // Added before setCountry so the placeholder stays at position 0, the position
        // setLocationData rejects.
        countryModel = new CountryModel();
        countryModel.setCountryName(getString(R.string.choose_your_country));
        countryList.add(countryModel);

        // Index 2 marks the second dot selected and hides the third; any other value leaves the
        // dots as the layout draws them.
        if (index == 2) {
            imageViewDot2.setImageDrawable(ContextCompat.getDrawable(RegisterCountryDetailActivity.this, R.drawable.dot_selected));
            imageViewDot3.setVisibility(View.GONE);
        }

        setCountry();

        // This anonymous listener is the one the spinner uses. It recolours the closed spinner's
        // displayed text, which is child 0, and passes the selection on to onItemSelected.
        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long viewId) {
                ((TextView) spinnerCountry.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorPrimary));
                RegisterCountryDetailActivity.this.onItemSelected(parent, view, position, viewId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // With no input type the field takes no typing, so its text comes only from a pick in the
        // dialog.
        spinnerSugeryList.setInputType(InputType.TYPE_NULL);

        spinnerSugeryList.setOnTouchListener(this);
    }


    /**
     * Hiding the inputs does not clear them, and setLocationData reads the city from etCity in
     * every case.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            layoutManualAddressInput.setVisibility(View.VISIBLE);
        } else {
            layoutManualAddressInput.setVisibility(View.GONE);
        }
    }

    /**
     * Up closes this screen and returns to the previous one; the item is still passed to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Respond to the action bar's Up/Home button
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called through the debouncing listener set by the view binding; validation and navigation
     * happen in setLocationData.
     */
    @OnClick(R.id.button_continue)
    public void onClick() {
        setLocationData();

    }

    /**
     * Appends one CountryModel per server country after the placeholder. The ArrayAdapter keeps
     * countryList itself, so later changes to the list would show in the spinner.
     */
    private void setCountry() {
        for (GettingStartedListCountries wdListCountries : list.getCountries()) {
            countryModel = new CountryModel();
            countryModel.setCountryId(wdListCountries.getCountryId());
            countryModel.setCountryName(wdListCountries.getCountryName());
            countryModel.setAlpha3(wdListCountries.getAlpha3Code());

            countryList.add(countryModel);
        }
        ArrayAdapter<CountryModel> dataAdapter = new ArrayAdapter<>(this.getBaseContext(), R.layout.spinner_item_dob, countryList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCountry.setAdapter(dataAdapter);
    }

    /**
     * Checks run in order and the first failure shows a toast and returns without leaving the
     * screen. Example: United Kingdom, postcode "AB1", box unchecked, nothing picked gives the
     * select-surgery toast; United States with an empty postcode gives enter-post-code; any other
     * country needs only a selection.
     */
    private void setLocationData() {
        CountryModel countryModel = (CountryModel) spinnerCountry.getSelectedItem();
        String addr1 = etAddress1.getText().toString(), addr2 = etAddress2.getText().toString(), city = etCity.getText().toString(), name = spinnerSugeryList.getText().toString(), postCode = etSurgeryPostalCode.getText().toString();

        // Position 0 is the placeholder, so picking no real country is refused here.
        if (spinnerCountry.getSelectedItem() == null | spinnerCountry.getSelectedItemPosition() == 0) {
            Toast.makeText(this, R.string.select_country, Toast.LENGTH_SHORT).show();
            return;
        } else if ((countryModel.getCountryName().equalsIgnoreCase("United States of America") || countryModel.getCountryName().equalsIgnoreCase("United Kingdom")) && (etPostalCode.getText().length() < 1)) {
            Toast.makeText(this, R.string.enter_post_code, Toast.LENGTH_SHORT).show();
            return;
        } else if (countryModel.getCountryName().equalsIgnoreCase("United Kingdom")) {
            if (!cbNotInList.isChecked()) {
                if (selected_surgery == null) {
                    Toast.makeText(this, R.string.select_surgery, Toast.LENGTH_SHORT).show();
                    return;
                }

            } else {
                // Every manual field must be non-empty; only length is checked, so a single space
                // counts as filled.
                if (name.length() < 1 || addr1.length() < 1 || addr2.length() < 1 || city.length() < 1 || postCode.length() < 1) {
                    Toast.makeText(this, R.string.fill_surgery_details, Toast.LENGTH_SHORT).show();
                    return;
                }
            }

        }

        GettingStartedModelLocation location = new GettingStartedModelLocation();
        location.setCountryId(countryModel.getCountryId());
        // The postcode field's text is sent for every country, including those whose postcode
        // layout is hidden.
        location.setPostcode(etPostalCode.getText().toString());
        // In the United Kingdom with "not in list" unchecked, the picked surgery's id, address and
        // postcode are sent in place of the hidden manual inputs.
        if (countryModel.getCountryName().equalsIgnoreCase("United Kingdom") && !cbNotInList.isChecked()) {
            // Non-null here, because validation returned earlier for the United Kingdom without a
            // pick.
            location.setSurgeryId(selected_surgery.getSurgeryId());
            addr1 = selected_surgery.getAddressLine1();
            addr2 = selected_surgery.getAddressLine2();
            postCode = selected_surgery.getPostcode();
        }

        GettingStartedModelLocationSurgery surgery = new GettingStartedModelLocationSurgery();
        // The name always comes from the surgery field's text. After a pick, that text holds the
        // picked surgery's name. The city always comes from the manual input.
        surgery.setSurgeryName(name);
        surgery.setAddressLine1(addr1);
        surgery.setAddressLine2(addr2);
        surgery.setCity(city);
        surgery.setPostcode(postCode);
        // The county field receives the country's name.
        surgery.setCounty(countryModel.getCountryName());
        location.setSurgery(surgery);

        gettingStartedModel.setLocation(location);

        Intent intent = new Intent(RegisterCountryDetailActivity.this, RegisterGoalsActivity.class);
        // Same keys and JSON form this screen reads in onCreate, so the next screen can parse them
        // the same way; request code 100 is not acted on in onActivityResult.
        intent.putExtra("model", gson.toJson(gettingStartedModel));
        intent.putExtra("response", gson.toJson(list));
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both sections are hidden first and then shown per country, so the placeholder or any other
     * country leaves both hidden. Example: United Kingdom shows both with post-code wording;
     * United States of America shows only the postcode section with ZIP wording.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        CountryModel model = (CountryModel) parent.getSelectedItem();
        layoutSurgery.setVisibility(View.GONE);
        layoutPostCode.setVisibility(View.GONE);

        if (model.getCountryName().equalsIgnoreCase("United States of America")) {
            tvPostCode.setText(R.string.zip_code);
            etPostalCode.setHint(R.string.zip_code);
            layoutPostCode.setVisibility(View.VISIBLE);
        } else if (model.getCountryName().equalsIgnoreCase("United Kingdom")) {
            tvPostCode.setText(R.string.post_code);
            etPostalCode.setHint(R.string.post_code);
            layoutSurgery.setVisibility(View.VISIBLE);
            layoutPostCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Opens the field's own autocomplete drop-down.
     */
    @Override
    public void onClick(View v) {
        spinnerSugeryList.showDropDown();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Builds a fresh dialog and adapter on every call; both adapters share surgeriyList, so
     * results from an earlier search appear when it opens. Each text change sends a query, and
     * every response replaces the list with its own results in the order responses arrive.
     */
    private void showSurgerySearchDialog() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent because the view becomes the dialog's content.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_search_surgery, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        NpaLinearLayoutManager layoutManager =
                new NpaLinearLayoutManager(RegisterCountryDetailActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        ProgressBar progress = view.findViewById(R.id.progress);

        EditText etSearch = view.findViewById(R.id.et_search);
        SurgeryAdapter adapter = new SurgeryAdapter(surgeriyList, RegisterCountryDetailActivity.this);
        recyclerView.setAdapter(adapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The spinner shows once per edit and is hidden by either the response or the
                // error.
                progress.setVisibility(View.VISIBLE);
                String q = s.toString();
                searchModel.setQuery(q);
                surgerySearchApi.searchSurgeriesByQuery(searchModel, new Response.Listener<SurgeryLookupSuccess>() {
                    @Override
                    public void onResponse(SurgeryLookupSuccess response) {
                        progress.setVisibility(View.GONE);
                        // Cleared before refilling so only the latest response's surgeries are
                        // listed.
                        surgeriyList.clear();
                        surgeries = response.getSurgeries();
                        for (SurgeryLookupSuccessSurgeries lookupSurgeries : surgeries) {
                            SurgeryModel surgeryModel = new SurgeryModel();
                            surgeryModel.setSurgeryId(lookupSurgeries.getSurgeryId());
                            surgeryModel.setSurgeryName(lookupSurgeries.getSurgeryName());
                            surgeryModel.setAddressLine1(lookupSurgeries.getAddressLine1());
                            surgeryModel.setAddressLine2(lookupSurgeries.getAddressLine2());
                            surgeryModel.setAddressLine3(lookupSurgeries.getAddressLine3());
                            surgeryModel.setAddressLine4(lookupSurgeries.getAddressLine4());
                            surgeryModel.setPostcode(lookupSurgeries.getPostcode());
                            surgeriyList.add(surgeryModel);
                        }

                        adapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progress.setVisibility(View.GONE);
                        // With no message the progress is hidden without a toast.
                        if (error.getMessage() != null) {
                            Toast.makeText(RegisterCountryDetailActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        // Back cancels the dialog but a touch outside does not; the field now points at this
        // dialog so a row tap can dismiss it.
        dialog = new AppCompatDialog(RegisterCountryDetailActivity.this, R.style.dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Acting only on ACTION_DOWN opens one dialog per tap instead of one per move or up event;
     * returning false lets the field handle the touch as usual.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            showSurgerySearchDialog();
        }
        return false;
    }


    /**
     * Inner class, so its rows can set selected_surgery, the field's text and the address views,
     * and dismiss the dialog. It reads modelList directly, so whoever changes the list must notify
     * it.
     */
    public class SurgeryAdapter extends RecyclerView.Adapter<SurgeryAdapter.SurgeryViewHolder> {
        private final List<SurgeryModel> modelList;
        private final Context context;

        @Override
        public SurgeryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflated against the RecyclerView for layout parameters but not attached;
            // RecyclerView adds it itself.
            View view = layoutInflater.inflate(R.layout.search_medications_row, parent, false);

            return new SurgeryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SurgeryViewHolder holder, int position) {

            SurgeryModel model = modelList.get(position);
            holder.textViewName.setText(model.getSurgeryName());
        }

        @Override
        public int getItemCount() {
            return modelList.size();
        }

        public final LayoutInflater layoutInflater;

        public SurgeryAdapter(List<SurgeryModel> list, Context context) {
            this.modelList = list;
            this.context = context;
            // Inflater fetched once from the context's system service and reused for every row.
            this.layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public class SurgeryViewHolder extends AlertAdapter.ViewHolder {

            private final TextView textViewName;

            /**
             * One click listener per holder; the position is read at click time because holders
             * are reused for different rows.
             */
            private SurgeryViewHolder(View view) {
                super(view);
                textViewName = view.findViewById(R.id.tv_medication);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = getAdapterPosition();
                        // A holder with no current adapter position, as while the list is being
                        // refreshed, ignores the tap.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        SurgeryModel model = modelList.get(position);
                        // This pick is what lets setLocationData pass the United Kingdom surgery
                        // check.
                        selected_surgery = model;
                        spinnerSugeryList.setText(model.getSurgeryName());
                        layoutAddress.setVisibility(View.VISIBLE);
                        // Four address lines and the postcode, each on its own line.
                        String addr = model.getAddressLine1()+"\n"+model.getAddressLine2()+"\n"+model.getAddressLine3()+"\n"+model.getAddressLine4()+"\n"+model.getPostcode();
                        tvGpAddress.setText(addr);

                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        }

    }
}
