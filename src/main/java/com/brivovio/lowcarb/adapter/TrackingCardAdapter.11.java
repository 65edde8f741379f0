package com.brivovio.lowcarb.adapter;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.SettingDropdown;
import com.brivovio.lowcarb.ui.carddetailactivity.BloodPresureActivity;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import io.swagger.client.model.AllSettings;
import io.swagger.client.model.BloodPressureCardOutput;
import io.swagger.client.model.BloodPressureTrackingModel;
import io.swagger.client.model.CholesterolCardOutput;

public class TrackingCardAdapter extends
        RecyclerView.Adapter<TrackingCardAdapter.ViewHolder> {

    /**
     * Common base type so the adapter can hold both card view holders.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Cholesterol card. Its unit labels come from the blood glucose unit setting, and without that
     * setting it shows a settings prompt instead of fetching data.
     */
    public class CholesterolViewHolder extends ViewHolder {

        private final View view;

        // loadingLayout
        public final LinearLayout loadingLayout;

        //cardLayout
        public final LinearLayout cardLayout;

        // cardLayout - cardMainLayout
        public final TextView totalText;
        public final TextView triglyceridesText;
        public final TextView ldlText;
        public final TextView hdlText;
        // cardLayout - cardMainLayout - cardImageView
        public final ImageView addNewImage;
        public final ImageView discardImage;
        public final LinearLayout saveLayout;
        // cardLayout - addNewLayout
        public final LinearLayout addNewLayout;
        public final LinearLayout actionLayout;
        public final Button saveButton;
        public final Button discardButton;

        // noDataLayout
        public final LinearLayout noDataLayout;
        public final ImageView settingImage;
        // noDataLayout - noSettinglayout
        public final LinearLayout tapForSettingLayout;
        public final Spinner bloodGlucoseSpinner;
        public final Button saveSettingButton;
        public final Button discardSettingButton;
        // noDataLayout - addImageLayout
        public final LinearLayout addImageLayout;
        public final TextView tapToStartText;

        public final LinearLayout settingImageLayout;
        public final LinearLayout noSettingLayout;

        // addImageLayout - addNewLayout

        public final TextView measureTotalText;
        public final MenuHidingEditText totalInput;
        public final TextView measureHdlText;
        public final MenuHidingEditText hdlInput;
        public final TextView measureTriglyceridesText;
        public final MenuHidingEditText triglyceridesInput;
        public final TextView measureLdlText;
        public final MenuHidingEditText ldlInput;

        public SettingDropdown selectedSetting;


        private String measure;
        /**
         * Starts true and is cleared only when a fetch ends or no unit is set. Add-new clicks are
         * ignored until then.
         */
        private boolean isLoading = true;
        private boolean is_no_setting;
        private ArrayAdapter<SettingDropdown> adapter;

        public CholesterolViewHolder(View view) {
            super(view);

            this.view = view;

            // cardLayout - cardMainLayout
            totalText = view.findViewById(R.id.tv_last_reading);
            triglyceridesText = view.findViewById(R.id.tv_triglycerides_card);
            ldlText = view.findViewById(R.id.tv_ldl);
            hdlText = view.findViewById(R.id.tv_hdl);
            // cardLayout - cardMainLayout - cardImageView
            addNewImage = view.findViewById(R.id.imageView_add_new);
            discardImage = view.findViewById(R.id.image_discard);
            saveLayout = view.findViewById(R.id.save_layout);
            // cardLayout - addNewLayout
            addNewLayout = view.findViewById(R.id.layout_addNew);
            actionLayout = view.findViewById(R.id.layout_action);
            loadingLayout = view.findViewById(R.id.layout_loading);
            saveButton = view.findViewById(R.id.button_save);
            discardButton = view.findViewById(R.id.button_discard);
            // cardLayout - noDataLayout
            settingImage = view.findViewById(R.id.imageView_setting);
            noDataLayout = view.findViewById(R.id.layout_no_data);
            // cardLayout - addImageLayout
            addImageLayout = view.findViewById(R.id.layout_image_add);
            cardLayout = view.findViewById(R.id.layout_card);
            settingImageLayout = view.findViewById(R.id.layout_image_setting);
            noSettingLayout = view.findViewById(R.id.layout_setting);
            tapForSettingLayout = view.findViewById(R.id.layout_tap_for_setting);
            bloodGlucoseSpinner = view.findViewById(R.id.spinner_blood_glucose_measure);
            saveSettingButton = view.findViewById(R.id.button_save_setting);
            discardSettingButton = view.findViewById(R.id.button_discard_setting);
            tapToStartText = view.findViewById(R.id.tv_tap_to_start);
            measureTotalText = view.findViewById(R.id.tv_measure_total);
            measureHdlText = view.findViewById(R.id.tv_measure_hdl);
            measureTriglyceridesText = view.findViewById(R.id.tv_measure_triglycerides);
            measureLdlText = view.findViewById(R.id.tv_measure_ldl);

            // cardLayout - addImageLayout - addNewLayout
            totalInput = view.findViewById(R.id.et_total);
            hdlInput = view.findViewById(R.id.et_hdl);
            triglyceridesInput = view.findViewById(R.id.et_triglycerides);
            ldlInput = view.findViewById(R.id.et_ldl);

            // The decimal flag lets values like 4.5 be typed, which suits cholesterol in decimal
            // units.
            totalInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            hdlInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            triglyceridesInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            ldlInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            // Settings are read once, when the holder is built. A unit chosen later only takes
            // effect in a holder created after that.
            AllSettings allSetting = LowCarbApp.getInstance().getAllSetting();
            // A missing blood glucose unit means the user has not picked one yet. The card skips
            // the fetch and shows the settings prompt. isLoading is cleared so the card does not
            // stay in its loading state.
            if (allSetting.getUnits().getBloodGlucose() == null) {
                is_no_setting = true;
                isLoading = false;
                setMeasureSpinner();
                cardLayout.setVisibility(View.GONE);
                addImageLayout.setVisibility(View.GONE);
                tapForSettingLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                settingImageLayout.setVisibility(View.VISIBLE);
                tapToStartText.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
            } else {
                try {
                    Integer bloodGlucose = allSetting.getUnits().getBloodGlucose();
                    // The stored blood glucose setting is a 1-based position in the preference
                    // type list, so a setting of 2 picks the unit at index 1. If this lookup
                    // throws, the stack trace is printed, no request is made and isLoading stays
                    // true.
                    measure = LowCarbApp.getInstance().getPreferenceTypes().getBloodGlucose().get(bloodGlucose - 1).getUnit();
                    measureTotalText.setText(measure);
                    measureHdlText.setText(measure);
                    measureTriglyceridesText.setText(measure);
                    measureLdlText.setText(measure);
                    getLatestCholesterol();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            addNewImage.setOnClickListener(this::onAddNewClicked);
            actionLayout.setOnClickListener(this::onActionLayoutClicked);

            saveLayout.setOnClickListener(this::onSaveLayoutClicked);

            discardImage.setOnClickListener(this::onDiscardImageClicked);

            cardLayout.setOnClickListener(this::onCardClicked);

            saveSettingButton.setOnClickListener(this::onSaveSettingClicked);
            discardSettingButton.setOnClickListener(this::onDiscardSettingClicked);
            settingImage.setOnClickListener(this::onSettingClicked);

        }


        private void getLatestCholesterol() {
            getCardsApi(TrackingCardAdapter.this).getCholesterolTrackingCard(
                    this::onCholesterolLoaded,
                    this::onCholesterolError
            );
        }

        /**
         * Switches the card from loading to either the empty view or the values view.
         */
        private void onCholesterolLoaded(CholesterolCardOutput cardOutput) {
            isLoading = false;

            // A null total is taken to mean there is no cholesterol reading yet, so the empty "tap
            // to start" view is shown instead of the values.
            if (cardOutput.getTotal() == null) {
                settingImageLayout.setVisibility(View.GONE);
                tapForSettingLayout.setVisibility(View.GONE);
                addImageLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                tapToStartText.setVisibility(View.VISIBLE);
                cardLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
            } else {
                settingImageLayout.setVisibility(View.GONE);
                tapForSettingLayout.setVisibility(View.GONE);
                tapToStartText.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                addImageLayout.setVisibility(View.VISIBLE);
                cardLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);

                // The unit text comes from the server response, not from the locally resolved
                // measure shown in the input labels.
                totalText.setText(LowCarbApp.getInstance().removeDecimal(cardOutput.getTotal()) + " " + cardOutput.getMeasure());
                triglyceridesText.setText(LowCarbApp.getInstance().removeDecimal(cardOutput.getTriglycerides()) + " " + cardOutput.getMeasure());
                ldlText.setText(LowCarbApp.getInstance().removeDecimal(cardOutput.getLdl()) + " " + cardOutput.getMeasure());
                hdlText.setText(LowCarbApp.getInstance().removeDecimal(cardOutput.getHdl()) + " " + cardOutput.getMeasure());
            }
            // The list is refreshed after the visibility changes so it picks up the card's new
            // size.
            notifyDataSetChanged();
        }

        private void onCholesterolError(VolleyError volleyError) {
            NetworkResponse response = volleyError.networkResponse;
            // With no network response, nothing changes and no refresh is requested, so the card
            // keeps its loading state and isLoading stays true.
            if (response != null) {
                // Only a 404 counts as "no readings yet". Any other status leaves the layouts and
                // isLoading as they were but still refreshes the list.
                if (response.statusCode == 404) {
                    isLoading = false;
                    cardLayout.setVisibility(View.GONE);
                    settingImageLayout.setVisibility(View.GONE);
                    tapForSettingLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                    addImageLayout.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    tapToStartText.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        }


        private void onAddNewClicked(View view) {
            // Clicks are ignored until the fetch has finished, so the form cannot open over the
            // loading view.
            if (!isLoading) {
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.VISIBLE);
                discardImage.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);
                totalInput.requestFocus();
                getApp(TrackingCardAdapter.this).showKeyboard(totalInput);
                // Asks the parent to give focus to addNewLayout, so a scrolling parent can bring
                // the newly shown form into view.
                addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
            }
        }

    }




    /**
     * Blood pressure card. It loads the latest reading on creation, opens an inline entry form and
     * posts new readings after validating them.
     */
    public class BloodPresureViewHolder extends ViewHolder {

        public final View rootView;
        // CardLayout - cardMainLayout
        public final LinearLayout cardLayout;
        // CardLayout - cardMainLayout - cardImageView
        public final ImageView addNewImage;
        public final ImageView discardImage;
        public final LinearLayout saveLayout;

        public final TextView averageText;
        public final TextView previousText;
        // cardLayout - cardMainLayout
        public final TextView lastReadingText;
        public final TextView lastPulseText;
        // cardLayout - addNewLayout
        public final LinearLayout addNewLayout;
        public final LinearLayout actionLayout;
        public final Button saveButton;
        public final Button discardButton;


        // cardLayout - addImageLayout- addNewLayout
        public final MenuHidingEditText systolicInput;
        public final MenuHidingEditText diastolicInput;
        public final MenuHidingEditText pulseInput;

        // cardLayout - nodataLayout
        public final LinearLayout noDataLayout;
        // progress Bar loading
        public final LinearLayout loadingLayout;

        private boolean isLoading = true;

        public BloodPresureViewHolder(View v) {
            super(v);
            rootView = v;

            // Card layout - cardImageView
            addNewImage = v.findViewById(R.id.imageView_add_new);
            // cardLayout - cardImageView
            discardImage = v.findViewById(R.id.image_discard);
            saveLayout = v.findViewById(R.id.save_layout);

            // addNewLayout
            addNewLayout = v.findViewById(R.id.layout_addNew);
            actionLayout = v.findViewById(R.id.layout_action);
            saveButton = v.findViewById(R.id.button_save);
            discardButton = v.findViewById(R.id.button_discard);

            // CardLayout
            cardLayout = v.findViewById(R.id.layout_card);
            // CardLayout - noDataLayout
            noDataLayout = v.findViewById(R.id.layout_no_data);
            // CardLayout - addImageLayout - addNewLayout
            systolicInput = v.findViewById(R.id.et_systolic);
            diastolicInput = v.findViewById(R.id.et_diastolic);
            pulseInput = v.findViewById(R.id.et_pulse);
            // cardLayout - cardMainLayout
            averageText = v.findViewById(R.id.tv_average);
            lastPulseText = v.findViewById(R.id.tv_last_pulse);
            previousText = v.findViewById(R.id.tv_previous);
            lastReadingText = v.findViewById(R.id.tv_last_reading);

            loadingLayout = v.findViewById(R.id.layout_loading);

            // These fields accept decimals, but saveEnrty parses them as whole numbers and rejects
            // a decimal with a toast.
            systolicInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            diastolicInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            pulseInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            addNewImage.setOnClickListener(this::onAddNewClicked);
            actionLayout.setOnClickListener(this::onAddNewHideKeyboard);

            saveLayout.setOnClickListener(this::onSaveClicked);

            discardImage.setOnClickListener(this::onDiscardClicked);

            cardLayout.setOnClickListener(this::onCardClicked);

            // The fetch starts in the constructor, so every new holder sends its own request.
            getBloodPresure();

        }

        /**
         * Call the API to get the details
         */
        private void getBloodPresure(){
            getCardsApi(TrackingCardAdapter.this).getBloodPressureTrackingCard(this::onBloodPressureLoaded,
                    this::onBloodPressureError);
        }

        /**
         * Loads the data with API output
         * @param bloodPressureCardOutput
         */
        private void onBloodPressureLoaded(BloodPressureCardOutput bloodPressureCardOutput){
            // Closes a progress dialog that may still be open from a save, since a successful save
            // reloads the card through this callback.
            if(getDialog(TrackingCardAdapter.this) != null){
                getDialog(TrackingCardAdapter.this).dismiss();
            }
            isLoading = false;
            // A null latest systolic is taken to mean no reading exists, so the no-data view is
            // shown.
            if (bloodPressureCardOutput.getLatestSystolic() == null) {
                cardLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.VISIBLE);
            } else {
                cardLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                addNewImage.setVisibility(View.VISIBLE);
                String systolic;
                String diastolic;
                if(bloodPressureCardOutput.getPreviousSystolic() == null){
                    systolic = "0";
                } else {
                    systolic = bloodPressureCardOutput.getPreviousSystolic() + "";
                }
                if(bloodPressureCardOutput.getPreviousDiastolic() == null){
                    diastolic = "0";
                } else {
                    diastolic = bloodPressureCardOutput.getPreviousDiastolic() + "";
                }

                // The abbreviation string is appended with no space, so any spacing must come from
                // the string resource.
                lastReadingText.setText(bloodPressureCardOutput.getLatestSystolic() + "/" + bloodPressureCardOutput.getLatestDiastolic() +
                        getContext(TrackingCardAdapter.this).getString(R.string.millimeter_of_mercury_measurement_abbreviation));
                lastPulseText.setText(bloodPressureCardOutput.getPulse() + " " + bloodPressureCardOutput.getMeasure());
                averageText.setText(bloodPressureCardOutput.getAverageSystolic() + "/" + bloodPressureCardOutput.getAverageDiastolic() +
                        getContext(TrackingCardAdapter.this).getString(R.string.millimeter_of_mercury_measurement_abbreviation));
                // The "0" placeholders are only shown when a previous systolic exists. A previous
                // diastolic can still be null, in which case a previous 120 with no diastolic
                // shows as "120/0".
                if(bloodPressureCardOutput.getPreviousSystolic() != null){   // If there is previous reading
                    previousText.setText(systolic + "/" + diastolic +
                            getContext(TrackingCardAdapter.this).getString(R.string.millimeter_of_mercury_measurement_abbreviation));
                } else {
                    previousText.setText(R.string.n_previous_reading);
                }
            }
        }

        /**
         *  Handle the error from blood pressure API call
         * @param volleyError
         */
        private void onBloodPressureError(VolleyError volleyError){
            if(getDialog(TrackingCardAdapter.this) != null){
                getDialog(TrackingCardAdapter.this).dismiss();
            }
            NetworkResponse networkResponse = volleyError.networkResponse;
            if(networkResponse != null){
                if(networkResponse.statusCode == 404){  // If there is no blood pressure data found
                    cardLayout.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.GONE);
                    addNewImage.setVisibility(View.VISIBLE);
                    // isLoading is cleared only for a 404. Other errors leave add-new clicks
                    // blocked.
                    isLoading = false;
                }
                notifyDataSetChanged();
            }
        }

        /**
         * Click listener to add new 
         * @param view is the View of add image
         */
        private void onAddNewClicked(View view) {
            if (!isLoading) {
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);
                discardImage.setVisibility(View.VISIBLE);
                systolicInput.requestFocus();
                getApp(TrackingCardAdapter.this).showKeyboard(systolicInput);
                addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
                // An empty preference string means no stored pulse, and the field is left as it
                // is.
                String autoFillPulse = getApp(TrackingCardAdapter.this).getPreferenceString("meter_pulse_value");
                if(!autoFillPulse.isEmpty()){
                    pulseInput.setText(autoFillPulse);
                }
            }
        }
        /**
         * Opens the same form as onAddNewClicked but hides the keyboard instead of showing it. It
         * is used when the action layout itself is tapped.
         */
        private void onAddNewHideKeyboard(View view) {
            if (!isLoading) {
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);
                discardImage.setVisibility(View.VISIBLE);
                systolicInput.requestFocus();
                getApp(TrackingCardAdapter.this).hideKeyboard(systolicInput);
                addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
                String autoFillPulse = getApp(TrackingCardAdapter.this).getPreferenceString("meter_pulse_value");
                if(!autoFillPulse.isEmpty()){
                    pulseInput.setText(autoFillPulse);
                }
            }
        }
        /**
         *
         * Save button of add new entry
         * @param view is the View of save button
         */
        private void onSaveClicked(View view){
            // The icons swap back before validation, so a rejected entry still shows the add icon
            // while the form stays open.
            discardImage.setVisibility(View.GONE);
            addNewImage.setVisibility(View.VISIBLE);
            // A null Editable returns without saving or showing any message.
            if(pulseInput.getText() == null){
                return;
            }
            if(!pulseInput.getText().toString().isEmpty()){
                if((Integer.parseInt(pulseInput.getText().toString()) < 40) || (Integer.parseInt(pulseInput.getText().toString()) > 200)){
                    Toast.makeText(getContext(TrackingCardAdapter.this),"Please enter a valid input!",Toast.LENGTH_LONG).show();
                }else {
                    saveEnrty();
                }
            } else {
                saveEnrty();
            }
        }

        /**
         * Closes the form without clearing what was typed. The action layout stays visible.
         */
        private void onDiscardClicked(View view) {
            actionLayout.setVisibility(View.VISIBLE);
            addNewLayout.setVisibility(View.GONE);
            addNewImage.setVisibility(View.VISIBLE);
            discardImage.setVisibility(View.GONE);
            LowCarbApp.getInstance().hideKeyboard(view);
        }

        /**
         * Move to blood presure activity on card click
         * @param view is the view of card
         */
        private void onCardClicked(View view){
            Intent bloodPresureActivity = new Intent(getContext(TrackingCardAdapter.this), BloodPresureActivity.class);
            // The target activity must read the "modelUser" extra as JSON with the same Gson
            // mapping.
            bloodPresureActivity.putExtra("modelUser",new Gson().toJson(getModelUser(TrackingCardAdapter.this)));
            // Brings an existing instance of the activity to the front instead of stacking a new
            // one.
            bloodPresureActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            getContext(TrackingCardAdapter.this).startActivity(bloodPresureActivity);
        }

        /**
         * Called when the entry was saved successfully
         * @param bloodPressureTrackingModel
         */
        private void onSaveSucceeded(BloodPressureTrackingModel bloodPressureTrackingModel) {
             // isShowing is checked so a dialog that was already dismissed is not dismissed again.
             if(getDialog(TrackingCardAdapter.this) != null && getDialog(TrackingCardAdapter.this).isShowing()){
                 getDialog(TrackingCardAdapter.this).dismiss();
             }
             Toast.makeText(getContext(TrackingCardAdapter.this), R.string.msg_save_success, Toast.LENGTH_SHORT).show();
             resetInputs();
             // The card is fetched again so it shows the reading that was just saved.
             getBloodPresure();
        }

        /**
         * Handles the error while saving the data
         * @param volleyError
         */
        private void onSaveFailed(VolleyError volleyError) {
            if(getDialog(TrackingCardAdapter.this) != null && getDialog(TrackingCardAdapter.this).isShowing()){
                getDialog(TrackingCardAdapter.this).dismiss();
            }
            Toast.makeText(getContext(TrackingCardAdapter.this), R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
        }

        /**
         * Reset the input edit fields
         */
        private void resetInputs(){
            actionLayout.setVisibility(View.VISIBLE);
            addNewLayout.setVisibility(View.GONE);
            diastolicInput.setText("");
            systolicInput.setText("");
            pulseInput.setText("");
        }

        /**
         * Save the entered data to backed
         */
        private void saveEnrty(){
            LowCarbApp.getInstance().hideKeyboard(rootView);
            Editable systolicText = systolicInput.getText();
            Editable diastolicText = diastolicInput.getText();
            Editable pulseText = pulseInput.getText();
            String systolic;
            String diastolic;
            // Pulse is optional. An empty field leaves it null, so a null pulse is sent to the
            // server.
            String pulse = null;
            if(systolicText != null){
                systolic = systolicText.toString();
            } else {
                systolic = "";
            }
            if(diastolicText != null){
                diastolic = diastolicText.toString();
            } else {
                diastolic = "";
            }
            if(pulseText != null){
                if(!pulseText.toString().isEmpty()){
                    pulse = pulseText.toString();
                }
            }
            int syst = 0;
            int dia = 0;
            Integer pul = null;

            // Systolic is checked before diastolic. An empty systolic reports only that field,
            // even if diastolic is empty too.
            if(systolic.isEmpty()) {
                systolicInput.setError(getContext(TrackingCardAdapter.this).getString(R.string.enter_systolic));
                return;
            } else if(diastolic.isEmpty()) {
                diastolicInput.setError(getContext(TrackingCardAdapter.this).getString(R.string.enter_diastolic));
                return;
            } else {
                try {
                    // All fields are parsed before any range check. The input type allows
                    // decimals, so an entry such as "120.5" makes parseInt throw and ends in the
                    // catch below with the generic invalid-input toast.
                    syst = Integer.parseInt(systolic);
                    dia = Integer.parseInt(diastolic);
                    if(pulse != null){
                        pul = Integer.parseInt(pulse);
                    }
                    // Both pressures must lie in 30..300 inclusive, and systolic must be at least
                    // diastolic, so 80/80 passes but 79/80 shows the systolic_need_higher toast.
                    // Checks run in this order and return on the first failure, so only one error
                    // shows at a time.
                    if(Integer.parseInt(systolic) < 30) {
                        // The bound is passed as String.valueOf(30.0), so the message shows "30.0"
                        // even though the field takes whole numbers.
                        systolicInput.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_greater_than,String.valueOf(30.0)));
                        return;
                    } else if(Integer.parseInt(systolic) > 300) {
                        systolicInput.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_less_than,String.valueOf(300.0)));
                        return;
                    } else if(Integer.parseInt(diastolic) < 30) {
                        diastolicInput.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_greater_than,String.valueOf(30.0)));
                        return;
                    } else if(Integer.parseInt(diastolic) > 300) {
                        diastolicInput.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_less_than,String.valueOf(300.0)));
                        return;
                    } else if(Integer.parseInt(systolic) < Integer.parseInt(diastolic)){
                        Toast.makeText(getContext(TrackingCardAdapter.this),R.string.systolic_need_higher,Toast.LENGTH_SHORT).show();
                        return;
                    } else if(pulse != null && Integer.parseInt(pulse) > 220){
                        pulseInput.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_less_than,String.valueOf(220.0)));
                        return;
                    }
                } catch (Exception e){
                    Toast.makeText(getContext(TrackingCardAdapter.this),R.string.valid_input_text, Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // The dialog is stored on the adapter so onSaveSucceeded and onSaveFailed can dismiss
            // it.
            setDialog(TrackingCardAdapter.this, new CustomProgressDialog(getContext(TrackingCardAdapter.this), getContext(TrackingCardAdapter.this).getString(R.string.msg_saving)));
            getDialog(TrackingCardAdapter.this).show();

            BloodPressureTrackingModel trackingModel = new BloodPressureTrackingModel();
            // The reading is stamped with the current time in GMT at the moment of saving, not
            // when the form was opened.
            trackingModel.setDate(LowCarbApp.getInstance().getDateAndTimeGMT());
            trackingModel.setSystolic(syst);
            trackingModel.setDiastolic(dia);
            trackingModel.setPulse(pul);
            getInputsApi(TrackingCardAdapter.this).postBloodPressureTracking(trackingModel, this::onSaveSucceeded, this::onSaveFailed);
        }
    }
}
