package com.brivovio.lowcarb.adapter;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.carddetailactivity.AllWeightActivity;
import io.swagger.client.JsonUtil;
import io.swagger.client.model.AllSettings;
import io.swagger.client.model.ResponseSuccess;
import io.swagger.client.model.SettingsUpdateUnitsModel;
import io.swagger.client.model.WeightTrackingModel;

public class TrackingCardAdapter extends RecyclerView.Adapter<TrackingCardAdapter.ViewHolder> {

 
    public static class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(View v) {
            super(v);

        }
    }

    /**
     * Inner class so it can reach the adapter's context, app, dialog and card API through the
     * outer instance. Creating a holder starts the card request straight away.
     */
    public class WeightViewHolder extends ViewHolder {


        /**
         * inSettingMode means the unit settings are missing. editMode means only height is
         * missing. The actionLayout handler checks inSettingMode first.
         */
        public boolean inSettingMode;
        public boolean editMode;
        /**
         * Starts true so actionLayout taps are ignored until the card request answers or the units
         * turn out to be missing.
         */
        private boolean isLoading = true;
        private final View view;
        public final TextView lastReadingText;
        public final TextView heightValue;
        public final TextView totalLostLabel;
        public final TextView totalLostThisWeekLabel;
        public final TextView weeklyAverageLossText;
        public final TextView waistHipLossText;
        public final ImageView addNewImage;
        public final LinearLayout actionLayout;
        public final LinearLayout loadingLayout;
        public final Button saveButton;
        public final Button discardButton;
        public final LinearLayout headerLayout;
        public final LinearLayout contentLayout;
        public final LinearLayout cardLayout;
        public final LinearLayout imageSettingLayout;
        public final LinearLayout settingLayout;
        public final LinearLayout settingHeightLayout;
        public final Spinner weightMeasureSpinner;
        public final Spinner waistMeasureSpinner;
        public final Spinner heightMeasureSpinner;
        public final Button saveSettingButton;
        public final Button discardSettingButton;
        public final TextView  noDataLabel;

        public final TextView measure1Text;
        public final TextView measure2Text;
        public final TextView waistMeasureText;
        public final TextView hipMeasureText;
        public final MenuHidingEditText unit1EditText;
        public final MenuHidingEditText poundsInput;
        private LinearLayout unit2_cont;
        public final MenuHidingEditText waistInput;
        public final MenuHidingEditText hipInput;
        public final TextView emptyMessage;
        public final MenuHidingEditText height1EditText;
        public final MenuHidingEditText height2EditText;
        public final Button saveSettingHeightButton;
        public final Button discardSettingHeightButton;
        public final LinearLayout heightEditLayout;
        private String weight_mesure;
        private String waist_mesure;
        private String height_measure;
        private ImageView image_discard;
        public final LinearLayout addNewLayout;
        public Integer heightSelection;
        public Integer weightSelection;
        public Integer waistSelection;

        public WeightViewHolder(View view) {
            super(view);

            this.view = view;
            lastReadingText = view.findViewById(R.id.tv_last_reading);
            heightValue = view.findViewById(R.id.tv_total_lost);
            totalLostLabel = view.findViewById(R.id.tv_total_lost_label);
            totalLostThisWeekLabel = view.findViewById(R.id.tv_total_lost_this_week_label);
            weeklyAverageLossText = view.findViewById(R.id.tv_weekly_avarage_loss);
            waistHipLossText = view.findViewById(R.id.tv_waist_hip_loss);
            addNewImage = view.findViewById(R.id.imageView_add_new);
            addNewLayout = view.findViewById(R.id.layout_addNew);
            image_discard = view.findViewById(R.id.image_discard);
            LinearLayout saveLayoutView = view.findViewById(R.id.save_layout);
            actionLayout = view.findViewById(R.id.layout_action);
            loadingLayout = view.findViewById(R.id.layout_loading);
            saveButton = view.findViewById(R.id.button_save);
            discardButton = view.findViewById(R.id.button_discard);
            headerLayout = view.findViewById(R.id.layout_no_data);
            contentLayout = view.findViewById(R.id.layout_image_add);
            cardLayout = view.findViewById(R.id.layout_card);
            imageSettingLayout = view.findViewById(R.id.layout_image_setting);
            settingLayout = view.findViewById(R.id.layout_setting);
            settingHeightLayout = view.findViewById(R.id.layout_setting_height);
            heightEditLayout = view.findViewById(R.id.layout_tap_for_setting);
            weightMeasureSpinner = view.findViewById(R.id.spinner_weight_measure);
            waistMeasureSpinner = view.findViewById(R.id.spinner_waist_measure);
            heightMeasureSpinner = view.findViewById(R.id.spinner_height_measure);
            saveSettingButton = view.findViewById(R.id.button_save_setting);
            discardSettingButton = view.findViewById(R.id.button_discard_setting);
            noDataLabel = view.findViewById(R.id.tv_tap_to_start);
            measure1Text = view.findViewById(R.id.mesure1);
            measure2Text = view.findViewById(R.id.mesure2);
            waistMeasureText = view.findViewById(R.id.tv_waist_measure);
            hipMeasureText = view.findViewById(R.id.tv_hip_measure);
            unit1EditText = view.findViewById(R.id.et_unit_1);
            poundsInput = view.findViewById(R.id.et_unit_2);
            unit2_cont = view.findViewById(R.id.unit2_cont);
            waistInput = view.findViewById(R.id.et_waist_size);
            hipInput = view.findViewById(R.id.et_hip_size);
            emptyMessage = view.findViewById(R.id.tv_message);
            height1EditText = view.findViewById(R.id.et_height_1);
            height2EditText = view.findViewById(R.id.et_height_2);
            saveSettingHeightButton = view.findViewById(R.id.button_save_setting_height);
            discardSettingHeightButton = view.findViewById(R.id.button_discard_setting_height);

            // Numeric keyboard with a decimal point. Signed values are not offered.
            unit1EditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            poundsInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            waistInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            hipInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            AllSettings allSetting = LowCarbApp.getInstance().getAllSetting();


            // With no stored full settings, the separately stored unit setting is used instead.
            // saveSettings success writes both preferences.
            if (allSetting == null) {
                weightSelection=LowCarbApp.getInstance().getUnitSetting().getWeight();
                waistSelection=LowCarbApp.getInstance().getUnitSetting().getWaist();
                heightSelection=LowCarbApp.getInstance().getUnitSetting().getHeight();
            }
            else {
                weightSelection=allSetting.getUnits().getWeight();
                waistSelection=allSetting.getUnits().getWaist();
                heightSelection=allSetting.getUnits().getHeight();
            }
            // All three unit ids are needed before the card can load. Otherwise the card goes
            // straight to the unit setting screen without any request.
            if (weightSelection != null && heightSelection != null && waistSelection != null) {
                waistMeasureText.setText(waist_mesure);
                hipMeasureText.setText(waist_mesure);
                getWeightTrackingCard();
            } else {

                // Nothing is pending in this branch, so taps must work at once.
                isLoading = false;
                inSettingMode = true;

                cardLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                heightEditLayout.setVisibility(View.VISIBLE);
                headerLayout.setVisibility(View.VISIBLE);
                imageSettingLayout.setVisibility(View.VISIBLE);
                noDataLabel.setVisibility(View.GONE);

                setMeasureSpinner();
            }

            // The branch order matters. Settings come before height, and height comes before a new
            // entry.
            actionLayout.setOnClickListener(clicked -> {

                if (!isLoading) {
                    if (inSettingMode) {
                        actionLayout.setVisibility(View.GONE);
                        settingLayout.setVisibility(View.VISIBLE);
                    }
                    else if (editMode) {
                        actionLayout.setVisibility(View.GONE);
                        settingHeightLayout.setVisibility(View.VISIBLE);
                    }
                    else {
                        actionLayout.setVisibility(View.VISIBLE);
                        addNewLayout.setVisibility(View.VISIBLE);
                        image_discard.setVisibility(View.VISIBLE);
                        addNewImage.setVisibility(View.GONE);
                        unit1EditText.requestFocus();
                        TrackingCardAdapter.getApp(TrackingCardAdapter.this).showKeyboard(unit1EditText);
                        // Hands the entry row to the parent as its focused child, which scrolling
                        // containers use to bring it into view.
                        addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
                        // Prefills the last stored weight only when one exists. An empty value
                        // leaves the field blank.
                        String m = TrackingCardAdapter.getApp(TrackingCardAdapter.this).getPreferenceString("meter_weight_value");
                        if (!m.isEmpty()) {
                            unit1EditText.setText(m);
                        }
                    }
                }


            });

            // The icons swap back right after the save call starts. The entry row itself is only
            // hidden in the success handler.
            saveLayoutView.setOnClickListener(clicked -> {

                saveNewInput();
                image_discard.setVisibility(View.GONE);
                addNewImage.setVisibility(View.VISIBLE);
            });

            image_discard.setOnClickListener(clicked -> {

                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.GONE);
                image_discard.setVisibility(View.GONE);
                addNewImage.setVisibility(View.VISIBLE);
                LowCarbApp.getInstance().hideKeyboard(clicked);
            });

            discardButton.setOnClickListener(clicked -> {
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.GONE);
            });

            cardLayout.setOnClickListener(clicked -> {
                // The model is passed as JSON under "modelUser", so the receiving activity must
                // read that key. REORDER_TO_FRONT brings an existing AllWeightActivity forward
                // instead of stacking a new one.
                Intent intent = new Intent(TrackingCardAdapter.getContext(TrackingCardAdapter.this), AllWeightActivity.class);
                intent.putExtra("modelUser", new Gson().toJson(TrackingCardAdapter.getModelUser(TrackingCardAdapter.this)));
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                TrackingCardAdapter.getContext(TrackingCardAdapter.this).startActivity(intent);

            });

            saveSettingButton.setOnClickListener(clicked -> {
                saveSettings();
            });

            discardSettingButton.setOnClickListener(clicked -> {
                settingLayout.setVisibility(View.GONE);
                actionLayout.setVisibility(View.VISIBLE);
            });

            // Unlike the actionLayout handler, this one neither checks isLoading nor opens the
            // height editor in editMode.
            addNewImage.setOnClickListener(clicked -> {
                if (!inSettingMode) {
                    actionLayout.setVisibility(View.VISIBLE);
                    addNewLayout.setVisibility(View.VISIBLE);
                    image_discard.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);
                unit1EditText.requestFocus();
                TrackingCardAdapter.getApp(TrackingCardAdapter.this).showKeyboard(unit1EditText);
                    addNewLayout.getParent().requestChildFocus(addNewLayout,addNewLayout);
                String m = TrackingCardAdapter.getApp(TrackingCardAdapter.this).getPreferenceString("meter_weight_value");
                if(!m.isEmpty()){
                    unit1EditText.setText(m);
                }
            }
                else {
                    actionLayout.setVisibility(View.GONE);
                    settingLayout.setVisibility(View.VISIBLE);
                }
            });

            saveSettingHeightButton.setOnClickListener(clicked->{
                saveSettingsHeight();
            });

            discardSettingHeightButton.setOnClickListener(clicked->{
                settingHeightLayout.setVisibility(View.GONE);
                actionLayout.setVisibility(View.VISIBLE);
            });
        }

        /**
         * Resolves the unit labels, shapes the entry fields for them, then asks the server for the
         * card. The response chooses between the height prompt, the unit prompt and the filled
         * card.
         */
        private void getWeightTrackingCard() {
            AllSettings allSetting = LowCarbApp.getInstance().getAllSetting();


            Integer weight_unit,waist_unit,height_unit;
            if (allSetting == null) {
                weight_unit=LowCarbApp.getInstance().getUnitSetting().getWeight();
                waist_unit=LowCarbApp.getInstance().getUnitSetting().getWaist();
                height_unit=LowCarbApp.getInstance().getUnitSetting().getHeight();
            }
            else {
                weight_unit=LowCarbApp.getInstance().getAllSetting().getUnits().getWeight();
                waist_unit=LowCarbApp.getInstance().getAllSetting().getUnits().getWaist();
                height_unit=LowCarbApp.getInstance().getAllSetting().getUnits().getHeight();
            }

            // Unit ids are 1-based positions in the preference type lists, so unit 2 reads index
            // 1. A failed lookup is only printed, and the measure fields keep their earlier
            // values.
            try {
                weight_mesure = LowCarbApp.getInstance().getPreferenceTypes().getWeight().get(weight_unit - 1).getMeasure();
                waist_mesure = LowCarbApp.getInstance().getPreferenceTypes().getWaist().get(waist_unit - 1).getMeasure();
                height_measure = LowCarbApp.getInstance().getPreferenceTypes().getHeight().get(height_unit - 1).getMeasure();
            }catch (Exception e)
            {
                e.printStackTrace();
            }
            // A switch on a null String throws NullPointerException, so weight_mesure must already
            // hold a value here. Values other than the three cases leave the input layout as it
            // was.
            switch (weight_mesure) {
                case "lbs":
                    measure2Text.setVisibility(View.GONE);
                    poundsInput.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the second field's space, so the row layout
                    // does not shift for single-value units.
                    unit2_cont.setVisibility(View.INVISIBLE);
                    measure1Text.setText(weight_mesure);
                    break;

                case "st-lbs":
                    measure1Text.setText(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.stone_measurement_abbreviation));
                    measure2Text.setText(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.pounds_measurement_abbreviation));
                    break;

                case "kg":
                    measure2Text.setVisibility(View.GONE);
                    poundsInput.setVisibility(View.GONE);
                    unit2_cont.setVisibility(View.INVISIBLE);
                    measure1Text.setText(weight_mesure);
                    break;
            }

            // Hip is entered in the waist unit, so both labels use waist_mesure.
            waistMeasureText.setText(TrackingCardAdapter.translateMeasureFor(TrackingCardAdapter.this, waist_mesure));
            hipMeasureText.setText(TrackingCardAdapter.translateMeasureFor(TrackingCardAdapter.this, waist_mesure));

            TrackingCardAdapter.getCardsApi(TrackingCardAdapter.this).getWeightTrackingCard(weightCardOutput1 -> {
                isLoading = false;



                    // Null flags count as false. noSetting together with noHeightSetting asks only
                    // for height (editMode). noSetting alone asks for the unit settings
                    // (inSettingMode).
                    if (weightCardOutput1.getNoSetting() != null && weightCardOutput1.getNoSetting()) {

                        if (weightCardOutput1.getNoHeightSetting() != null && weightCardOutput1.getNoHeightSetting()) {

                            editMode=true;
                            cardLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                            heightEditLayout.setVisibility(View.VISIBLE);
                            loadingLayout.setVisibility(View.GONE);
                           emptyMessage.setText(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.label_add_your_heighr_to_start));
                            headerLayout.setVisibility(View.VISIBLE);
                            imageSettingLayout.setVisibility(View.VISIBLE);
                            noDataLabel.setVisibility(View.GONE);
                            // The height unit comes from allSetting as it was read at the start of
                            // this method, not from any later change.
                            Integer height_unit1 = allSetting.getUnits().getHeight();
                            height_measure = LowCarbApp.getInstance().getPreferenceTypes().getHeight().get(height_unit1 - 1).getMeasure();
                            // Any measure containing "cm" uses the single metric field. Every
                            // other height unit uses a feet field and an inches field.
                            if(height_measure.contains("cm"))
                            {
                                height2EditText.setVisibility(View.GONE);
                                height1EditText.setHint(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.label_hight_in_cm));
                            }
                            else
                            {
                                height1EditText.setHint(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.label_height_feet));
                                height2EditText.setHint(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.label_height_in_inches));
                            }
                        }
                        else {

                            inSettingMode = true;

                            cardLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                            loadingLayout.setVisibility(View.GONE);
                            heightEditLayout.setVisibility(View.VISIBLE);
                            headerLayout.setVisibility(View.VISIBLE);
                            imageSettingLayout.setVisibility(View.VISIBLE);
                            noDataLabel.setVisibility(View.GONE);

                            emptyMessage.setText(weightCardOutput1.getMessage());
                        }

                    } else {

                        imageSettingLayout.setVisibility(View.GONE);
                        heightEditLayout.setVisibility(View.GONE);
                        noDataLabel.setVisibility(View.GONE);
                        headerLayout.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        cardLayout.setVisibility(View.VISIBLE);
                        lastReadingText.setText(weightCardOutput1.getLatest());
                        heightValue.setText(weightCardOutput1.getDifference());
                        if (weightCardOutput1.getWeekWeight().getLostWeight()) {
                            totalLostLabel.setText(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.total_loss));
                            totalLostThisWeekLabel.setText(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.weekly_average_loss));
                        }
                        else {
                            totalLostLabel.setText(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.total_gain));
                            totalLostThisWeekLabel.setText(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.gained_this_week));
                        }

                        // Keeps only the first four characters of the weekly difference, so
                        // "1.2345" shows as "1.23". The string must have at least four characters,
                        // or substring throws StringIndexOutOfBoundsException.
                        weeklyAverageLossText.setText(weightCardOutput1.getWeekWeight().getDifference().substring(0,4));

                        if (weightCardOutput1.getWaistHipRatio() != null) {
                            if (!weightCardOutput1.getWaistHipRatio().isEmpty()) {
                                // String.replace swaps every "in" in the ratio text for the
                                // localized inches abbreviation, not just a trailing unit. For
                                // example, "0.85 in" becomes "0.85 " followed by the abbreviation.
                                waistHipLossText.setText(weightCardOutput1.getWaistHipRatio().replace("in",TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.inches_measurement_abbreviation)));
                            } else {
                                waistHipLossText.setText(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.no_waist_hip));
                            }
                        } else {
                            waistHipLossText.setText(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.no_waist_hip));
                        }

                    }
                // Rebinds every item in the adapter, not only this card.
                notifyDataSetChanged();
                }, error -> {
                    // Only a 404 switches to the empty "tap to start" layout and clears isLoading.
                    // Other status codes keep the current layout. An error with no network
                    // response, such as a timeout, does nothing at all, so isLoading stays true
                    // and actionLayout taps stay ignored.
                    if (error.networkResponse != null) {
                        if (error.networkResponse.statusCode == 404) {
                            cardLayout.setVisibility(View.GONE);
                            imageSettingLayout.setVisibility(View.GONE);
                            heightEditLayout.setVisibility(View.GONE);
                            loadingLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.VISIBLE);
                            headerLayout.setVisibility(View.VISIBLE);
                            noDataLabel.setVisibility(View.VISIBLE);
                            isLoading = false;
                        }
                        // Called for any error that has a network response, including non-404
                        // codes whose layout was not changed.
                        notifyDataSetChanged();

                    }
                });

        }



        /**
         * Dismisses the progress dialog only if one exists and is showing. Clears and unfocuses
         * all four inputs so the next entry starts empty, then reloads the card to show the new
         * reading.
         */
        private void handleSaveNewInputSuccess(WeightTrackingModel weightTrackingModel) {
            if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this) != null) {
                if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this).isShowing()) {
                    TrackingCardAdapter.getDialog(TrackingCardAdapter.this).dismiss();
                }
            }
            Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.msg_save_success, Toast.LENGTH_SHORT).show();

            actionLayout.setVisibility(View.VISIBLE);
            addNewLayout.setVisibility(View.GONE);
            unit1EditText.setText("");
            poundsInput.setText("");
            waistInput.setText("");
            hipInput.setText("");
            unit1EditText.clearFocus();
            poundsInput.clearFocus();
            waistInput.clearFocus();
            hipInput.clearFocus();
            getWeightTrackingCard();
        }

        /**
         * The inputs keep their values so the entry can be retried.
         */
        private void handleSaveNewInputError(VolleyError volleyError) {

            if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this) != null) {
                if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this).isShowing()) {
                    TrackingCardAdapter.getDialog(TrackingCardAdapter.this).dismiss();
                }
            }

            Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.msg_save_failed, Toast.LENGTH_SHORT).show();

            volleyError.printStackTrace();
        }

        /**
         * The order matters. The units are stored on their own under "unit_setting", then merged
         * into settings before "all_setting" is serialized, so both preferences hold the new
         * units. The constructor and getWeightTrackingCard read these preferences back.
         */
        private void handleSaveSettingsSuccess(SettingsUpdateUnitsModel updateUnitsModel, AllSettings settings, ResponseSuccess responseSuccess) {
            if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this) != null) {
                if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this).isShowing()) {
                    TrackingCardAdapter.getDialog(TrackingCardAdapter.this).dismiss();
                }
            }

            Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), responseSuccess.getMessage(), Toast.LENGTH_SHORT).show();

            LowCarbApp.getInstance().putPreference("unit_setting", JsonUtil.serialize(updateUnitsModel));
            inSettingMode = false;
            imageSettingLayout.setVisibility(View.GONE);
            heightEditLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);
            noDataLabel.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.VISIBLE);
            // After units are saved there are still no readings, so the empty-state message is
            // shown.
            emptyMessage.setText(R.string.label_nothing_to_see_here_yet);
            settingLayout.setVisibility(View.GONE);

            settings.setUnits(updateUnitsModel);
            LowCarbApp.getInstance().putPreference("all_setting", JsonUtil.serialize(settings));
            // Same 1-based unit-to-index lookup as in getWeightTrackingCard, but here a bad index
            // is not caught.
            weight_mesure=LowCarbApp.getInstance().getPreferenceTypes().getWeight().get(settings.getUnits().getWeight()-1).getMeasure();
            waist_mesure=LowCarbApp.getInstance().getPreferenceTypes().getWaist().get(settings.getUnits().getWaist()-1).getMeasure();
            height_measure=LowCarbApp.getInstance().getPreferenceTypes().getHeight().get(settings.getUnits().getHeight()-1).getMeasure();
            getWeightTrackingCard();
        }

        /**
         * Leaves the setting layout open and inSettingMode unchanged, so the user stays on the
         * unit form.
         */
        private void handleSaveSettingsError(VolleyError volleyError) {
            if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this) != null) {
                if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this).isShowing()) {
                    TrackingCardAdapter.getDialog(TrackingCardAdapter.this).dismiss();
                }
            }

            Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.setting_update_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
