/*
 * Collects the user's country, a zip code or postcode, and for the United Kingdom a GP surgery, as
 * one step of a stepper-based sign-up flow. The host calls setData with the getting-started list
 * and the account. That fills the country spinner and picks a starting country from the account or
 * from a later geolocation lookup. Picking a country shows only the matching section. The surgery
 * comes either from SearchActivity through onActivityResult or from manual fields opened by the
 * not-in-list checkbox. getCountryDetails then checks the visible inputs and builds a
 * UserLocation, or returns null after a toast.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.fcannizzaro.materialstepper.AbstractStep;
import com.brivovio.lowcarb.Constants;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.CountryModel;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.GeoLocationApi;
import io.swagger.client.model.Account;
import io.swagger.client.model.GettingStartedList;
import io.swagger.client.model.GettingStartedListCountries;
import io.swagger.client.model.SurgeryLookupSuccessSurgeries;
import io.swagger.client.model.UserLocation;
import io.swagger.client.model.UserSurgery;

import java.util.ArrayList;
import java.util.List;

public class LocationFragment extends AbstractStep
        implements AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.spinner_country)
    AppCompatSpinner spinnerCountry;
    @BindView(R.id.tv_post_code)
    TextView tvPostCode;
    @BindView(R.id.et_postal_code)
    MenuHidingEditText etPostalCode;
    @BindView(R.id.layout_post_code)
    LinearLayout layoutPostCode;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_gp_address)
    TextView tvGpAddress;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.cb_not_in_list)
    AppCompatCheckBox cbNotInList;
    @BindView(R.id.layout_surgery)
    LinearLayout layoutSurgery;
    @BindView(R.id.et_address1)
    MenuHidingEditText etAddress1;
    @BindView(R.id.et_address2)
    MenuHidingEditText etAddress2;
    @BindView(R.id.et_city)
    MenuHidingEditText etCity;
    @BindView(R.id.et_surgery_postal_code)
    MenuHidingEditText etSurgeryPostalCode;
    @BindView(R.id.layout_manual_address_input)
    LinearLayout layoutManualAddressInput;
    @BindView(R.id.scr_fragment_location)
    ScrollView scrFragmentLocation;
    @BindView(R.id.button_search_surgery)
    Button buttonSearchSurgery;
    @BindView(R.id.tv_surgery)
    TextView tvSurgery;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.layout_selected_surgery)
    RelativeLayout layoutSelectedSurgery;
    @BindView(R.id.et_surgery_name)
    MenuHidingEditText etSurgeryName;
    @BindView(R.id.et_county)
    MenuHidingEditText etCounty;
    /**
     * Spinner backing list: index 0 is a placeholder prompt with no country id, and indexes 1 and
     * up hold gettingStartedList's countries in their original order.
     */
    private final List<CountryModel> countryList = new ArrayList<>();
    /**
     * Set by setData; setCountry walks its countries, so it must be non-null before setCountry
     * runs.
     */
    private GettingStartedList gettingStartedList;
    /**
     * Scratch reference reused while building countryList; after setCountry it points at the last
     * entry added.
     */
    private CountryModel countryModel;
    private Unbinder unbinder;
    /**
     * Saved in onAttach and used for toasts, the spinner adapter and the search intent.
     */
    private Context context;
    private Account account;
    /**
     * Surgery returned by the search screen; reset to null when a new search starts or the chosen
     * surgery is deleted.
     */
    private SurgeryLookupSuccessSurgeries selected_surgery;
    /**
     * When true and an account is present, setCountry takes the starting spinner position from the
     * account's country id.
     */
    private boolean partial_registered;
    /**
     * Rebuilt on each getCountryDetails call and left null unless the United Kingdom branch fills
     * it.
     */
    private UserSurgery surgery = null;
    /**
     * Last selected spinner position; 0 means the placeholder is showing, which is the only case
     * where the geolocation result may change the selection.
     */
    private int location_position = 0;
    /**
     * True when surgery details are typed by hand, set either by the checkbox or by a search
     * result that has no surgery id.
     */
    private boolean surgery_not_in_list;

    /**
     * Rebuilds the spinner with a placeholder at position 0, sets the starting selection, then
     * starts the geolocation lookup; it does nothing while the fragment is not attached.
     */
    private void setCountry() {
        if (getContext() != null && isAdded()) {
            countryList.clear();
            countryModel = new CountryModel();
            countryModel.setCountryName(getString(R.string.choose_your_country));
            countryList.add(countryModel);

            for (GettingStartedListCountries mCountry : gettingStartedList.getCountries()) {
                countryModel = new CountryModel();
                countryModel.setCountryId(mCountry.getCountryId());
                countryModel.setCountryName(mCountry.getCountryName());
                countryModel.setAlpha3(mCountry.getAlpha3Code());
                countryList.add(countryModel);
            }

            ArrayAdapter<CountryModel> adapter = new ArrayAdapter<>(context, R.layout.spinner_item_dob, countryList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinnerCountry.setAdapter(adapter);

            // The stored country id is used directly as the spinner index, so id 3 selects
            // countryList.get(3).
            if (partial_registered && account != null) {
                if (account.getCountryId() != null) location_position = account.getCountryId();
            }
            // Selecting an entry fires onItemSelected, which records the position and shows the
            // input section for that country.
            spinnerCountry.setSelection(location_position);


            // The geolocation result arrives later and replaces the selection only while no
            // country is chosen and the view still exists, again treating its country id as a
            // position. Errors are ignored and leave the current selection in place.
            new GeoLocationApi().getGeoLocation(results -> {
                        if (spinnerCountry != null && location_position == 0)
                            spinnerCountry.setSelection(results.getCountryId().intValue());
                    },
                    error -> {
                    });
        }
    }

    /**
     * Checks the inputs for the selected country and returns the UserLocation to submit, or null
     * after a toast. The United States needs a zip code. The United Kingdom needs a searched
     * surgery or all six manual fields. Any other country needs only a selection.
     */
    public UserLocation getCountryDetails() {
        CountryModel selected_country = (CountryModel) spinnerCountry.getSelectedItem();
        // Reset so that a surgery built by an earlier call cannot carry over into a result for
        // another country.
        surgery = null;
        String post_code = etPostalCode.getText().toString();
        String address1 = etAddress1.getText().toString();
        String address2 = etAddress2.getText().toString();
        String city = etCity.getText().toString();
        String surgery_post_code = etSurgeryPostalCode.getText().toString();
        String _county = etCounty.getText().toString();

        // Position 0 is the placeholder, so choosing it counts as no country.
        boolean noCountryChosen = (spinnerCountry.getSelectedItem() == null ||
                spinnerCountry.getSelectedItemPosition() == 0);

        if (noCountryChosen) {
            Toast.makeText(context, R.string.select_country, Toast.LENGTH_SHORT).show();
            return null;
        } else if (selected_country.getCountryName().equalsIgnoreCase("United States of America")) {
            if (etPostalCode.getText().length() < 1) {
                Toast.makeText(context, R.string.enter_zip_code, Toast.LENGTH_SHORT).show();
                return null;
            }
        } else if (selected_country.getCountryName().equalsIgnoreCase("United Kingdom")) {
            // With a picked surgery, its fields are copied. With no surgery picked and the manual
            // flag off, validation fails.
            if (!surgery_not_in_list) {
                if (selected_surgery != null) {
                    surgery = new UserSurgery();
                    surgery.setSurgeryName(selected_surgery.getSurgeryName());
                    surgery.setAddressLine1(selected_surgery.getAddressLine1());
                    surgery.setAddressLine2(selected_surgery.getAddressLine2());
                    surgery.setCounty(selected_country.getCountryName());
                    surgery.setPostcode(selected_surgery.getPostcode());
                } else {
                    Toast.makeText(context, R.string.fill_surgery_details, Toast.LENGTH_SHORT).show();
                    return null;
                }
            } else {
                String surgeryname = etSurgeryName.getText().toString();

                // All six manual fields, including the second address line, must hold at least one
                // character.
                if (surgeryname.length() < 1 || address1.length() < 1
                        || address2.length() < 1 || city.length() < 1 || _county.length() < 1 || surgery_post_code.length() < 1) {
                    Toast.makeText(context, R.string.fill_surgery_details, Toast.LENGTH_SHORT).show();
                    return null;
                } else {
                    surgery = new UserSurgery();
                    surgery.setSurgeryName(surgeryname);
                    surgery.setAddressLine1(address1);
                    surgery.setAddressLine2(address2);
                    surgery.setCity(city);
                    surgery.setCounty(_county);
                    surgery.setPostcode(surgery_post_code);
                }
            }
        }
        // The top postcode field is copied for every country, whether or not its layout is
        // visible.
        UserLocation location = new UserLocation();
        location.setCountryId(selected_country.getCountryId());
        location.setPostcode(post_code);
        // The surgery id is set only when the search returned one; a manual entry is sent only as
        // the surgery object.
        if (selected_surgery != null && selected_surgery.getSurgeryId() != null)
            location.setSurgeryId(selected_surgery.getSurgeryId().intValue());

        location.setSurgery(surgery);


        etSurgeryName.clearFocus();
        return location;
    }

    /**
     * Step name reported to the stepper library.
     */
    @Override
    public String name() {
        return "Location";
    }

    /**
     * Handles an OK result from the surgery search without checking the request code. The "data"
     * extra holds JSON for the chosen entry. An entry with an id is shown as the selected surgery
     * and hides the search button. An entry without an id switches to manual entry with the name
     * field focused.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String dataString = data.getExtras().getString("data");
            selected_surgery = JsonUtil.deserializeToObject(dataString, SurgeryLookupSuccessSurgeries.class);
            if (selected_surgery.getSurgeryId() != null) {
                tvSurgery.setText(selected_surgery.getSurgeryName());

                // Null address lines are skipped together with their separator: line1 "1 High St",
                // line2 null and postcode "AB1 2CD" give "1 High St, AB1 2CD".
                String address = (selected_surgery.getAddressLine1() == null ? "" : selected_surgery.getAddressLine1() + ", ")
                        + (selected_surgery.getAddressLine2() == null ? "" : selected_surgery.getAddressLine2() + ", ")
                        + (selected_surgery.getPostcode());
                tvAddress.setText(address);
                buttonSearchSurgery.setVisibility(View.GONE);
                layoutManualAddressInput.setVisibility(View.GONE);
                layoutSelectedSurgery.setVisibility(View.VISIBLE);
                surgery_not_in_list = false;
            } else {
                surgery_not_in_list = true;
                layoutSelectedSurgery.setVisibility(View.GONE);
                layoutManualAddressInput.setVisibility(View.VISIBLE);
                etSurgeryName.requestFocus();
                // The keyboard is shown after a 100 ms delay, once the focus request has been
                // processed.
                etSurgeryName.postDelayed(() -> LowCarbApp.getInstance().showKeyboard(etSurgeryName), 100);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Checkbox listener that switches manual surgery entry on or off; checking it also hides the
     * address summary and clears its text.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        surgery_not_in_list = isChecked;
        if (isChecked) {
            layoutAddress.setVisibility(View.GONE);
            tvGpAddress.setText("");
            layoutManualAddressInput.setVisibility(View.VISIBLE);
        } else {
            layoutManualAddressInput.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_location, container, false);
        // The returned Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        // The host must be an AppCompatActivity, because the fragment installs its own toolbar as
        // the support action bar.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);

        // mutate() keeps the white tint from spreading to other users of the same navigation icon
        // drawable.
        toolbar.getNavigationIcon().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // Hides the soft keyboard before going back, so it does not stay open over the previous
        // screen.
        toolbar.setNavigationOnClickListener(v -> {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            activity.onBackPressed();
        });

        cbNotInList.setOnCheckedChangeListener(this);

        // The wrapper colours the collapsed spinner text with colorPrimary and then delegates. The
        // delegate recolours it black when a real country (i != 0) is chosen, so only the
        // placeholder keeps the primary colour.
        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinnerCountry.getChildAt(0) != null) ((TextView) spinnerCountry.getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                LocationFragment.this.onItemSelected(adapterView, view, i, l);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // AllCaps turns typed postcode letters to upper case; setFilters replaces any filters
        // already on these fields.
        etPostalCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        etSurgeryPostalCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why the geolocation callback checks
        // spinnerCountry for null.
        unbinder.unbind();
    }

    /**
     * Stores the selected country's id in Constants.CURRENT_COUNTRY_ID, records the position, and
     * hides both sections before showing the one that fits. The zip-code field is shown for the
     * United States and the surgery section for the United Kingdom. Nothing is shown for other
     * countries or the placeholder.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        CountryModel selected_country = (CountryModel) adapterView.getSelectedItem();
        Constants.CURRENT_COUNTRY_ID = selected_country.getCountryId();

        layoutSurgery.setVisibility(View.GONE);
        layoutPostCode.setVisibility(View.GONE);
        location_position = i;

        if (i != 0 && adapterView.getChildAt(0) != null) {
            ((TextView) adapterView.getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        // Countries are matched by name, ignoring case, using the same strings as
        // getCountryDetails.
        if (selected_country.getCountryName().equalsIgnoreCase("United States of America")) {
            tvPostCode.setText(R.string.zip_code);
            etPostalCode.setHint(R.string.zip_code);
            etPostalCode.requestFocus();
            layoutPostCode.setVisibility(View.VISIBLE);
        } else if (selected_country.getCountryName().equalsIgnoreCase("United Kingdom")) {
            tvPostCode.setText(R.string.post_code);
            etPostalCode.setHint(R.string.post_code);
            etPostalCode.requestFocus();

            layoutSurgery.setVisibility(View.VISIBLE);
            layoutPostCode.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * The search button opens SearchActivity with search_type 4 and request code 4, and clears any
     * earlier surgery and the manual mode. The delete icon hides the chosen surgery and shows the
     * search button again.
     */
    @OnClick({R.id.button_search_surgery, R.id.iv_delete_surgery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_search_surgery:
                Intent intent = new Intent(context, SearchActivity.class);
                intent.putExtra("search_type", 4);
                startActivityForResult(intent, 4);
                layoutManualAddressInput.setVisibility(View.GONE);
                surgery_not_in_list = false;
                selected_surgery = null;
                buttonSearchSurgery.setText(R.string.search);
                break;
            case R.id.iv_delete_surgery:
                layoutSelectedSurgery.setVisibility(View.GONE);
                buttonSearchSurgery.setVisibility(View.VISIBLE);
                selected_surgery = null;
                surgery_not_in_list = false;
                break;
        }
    }

    /**
     * Entry point from the host: stores the data and rebuilds the spinner. setCountry uses the
     * bound spinner, so this call has to come after onCreateView.
     */
    public void setData(GettingStartedList gettingStartedList, boolean partial_registered, Account account) {
        this.gettingStartedList = gettingStartedList;
        this.partial_registered = partial_registered;
        this.account = account;
        setCountry();
    }
}
