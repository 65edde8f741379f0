package com.brivovio.lowcarb.adapter;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.SettingDropdown;
import com.brivovio.lowcarb.ui.carddetailactivity.InsulineActivity;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import io.swagger.client.model.AllSettings;
import io.swagger.client.model.GetPreferenceTypesBloodGlucose;
import io.swagger.client.model.InsulinTrackingModel;
import io.swagger.client.model.KetonesTrackingModel;
import java.text.ParseException;

/**
 * Adapter to display the tracking input cards.
 */
public class TrackingCardAdapter extends RecyclerView.Adapter<TrackingCardAdapter.ViewHolder> {

    /**
     * Base holder shared by the card holders, so the adapter can hold each card type.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /*****************************************
     * InsuLinTracking Card
     *******************************************/


    public class InsulinsViewHolder extends ViewHolder implements CompoundButton.OnCheckedChangeListener {

        private final View view;

        //LAST READING ============RADIO GROUP
        public final LinearLayout loadingLayout, cardLayout, noDataLayout;
        public final TextView lastInsulinReadingText, lastBasalText, lastBolusText, lastCorrectionText;
        public final RadioButton basalRadio, bolusRadio, correctionRadio;
        public final LinearLayout imageAddLayout;
        public final LinearLayout saveLayout, addNewLayout, actionLayout;
        public final Button saveButton, discardButton;

        public final ImageView addNewImage, discardImage;
        public final MenuHidingEditText unitsInput;
        /**
         * This is -1 when no type is selected, otherwise 1, 2 or 3 as set in onCheckedChanged.
         */
        public int insulinType;

        /**
         * True until the card data has been loaded.
         */
        private boolean isLoading = true;

        /**
         * Binds the insulin card views, wires its actions and starts loading the last readings at
         * once. isLoading stays true until getInsulin answers.
         */
        public InsulinsViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;

            //LAST READING
            lastInsulinReadingText = itemView.findViewById(R.id.tv_last_insulin_reading);
            lastBasalText = itemView.findViewById(R.id.tv_last_insulin_basal);
            lastBolusText = itemView.findViewById(R.id.tv_last_insulin_bolus);
            lastCorrectionText = itemView.findViewById(R.id.tv_last_insulin_correction);

            unitsInput = itemView.findViewById(R.id.et_units);

            basalRadio = itemView.findViewById(R.id.rb_basal);
            bolusRadio = itemView.findViewById(R.id.rb_bolus);
            correctionRadio = itemView.findViewById(R.id.rb_correction);

            addNewImage = itemView.findViewById(R.id.imageView_add_new);
            discardImage = itemView.findViewById(R.id.image_discard);
            saveLayout = itemView.findViewById(R.id.save_layout);

            addNewLayout = itemView.findViewById(R.id.layout_addNew);
            actionLayout = itemView.findViewById(R.id.layout_action);

            saveButton = itemView.findViewById(R.id.button_save);
            discardButton = itemView.findViewById(R.id.button_discard);
            cardLayout = itemView.findViewById(R.id.layout_card);
            noDataLayout = itemView.findViewById(R.id.layout_no_data);
            imageAddLayout = itemView.findViewById(R.id.layout_image_add);
            loadingLayout = itemView.findViewById(R.id.layout_loading);

            basalRadio.setOnCheckedChangeListener(this);
            bolusRadio.setOnCheckedChangeListener(this);
            correctionRadio.setOnCheckedChangeListener(this);

            // This must run after the listeners above are attached, or the checks made in
            // resetInputs would never reach insulinType.
            resetInputs();

            // Decimal digits are allowed, but no sign flag is set, so negative input is not
            // requested from the keyboard.
            unitsInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            addNewImage.setOnClickListener(v -> {
                actionLayout.setVisibility(View.VISIBLE);

                addNewLayout.setVisibility(View.VISIBLE);
                discardImage.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);
                unitsInput.requestFocus();
                LowCarbApp app = TrackingCardAdapter.getApp(TrackingCardAdapter.this);
                app.showKeyboard(unitsInput);
                // This asks the scrolling parent to bring the input row into view once it becomes
                // visible.
                addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
            });

            actionLayout.setOnClickListener(v -> {
                // Clicks on the row are ignored until the first card load succeeds or returns 404;
                // the add icon has no such guard.
                if (!isLoading) {
                    actionLayout.setVisibility(View.VISIBLE);

                    addNewLayout.setVisibility(View.VISIBLE);
                    discardImage.setVisibility(View.VISIBLE);
                    addNewImage.setVisibility(View.GONE);
                    unitsInput.requestFocus();
                    LowCarbApp app = TrackingCardAdapter.getApp(TrackingCardAdapter.this);
                    app.showKeyboard(unitsInput);
                    addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
                }
            });

            saveLayout.setOnClickListener(v -> {
                discardImage.setVisibility(View.GONE);
                addNewImage.setVisibility(View.VISIBLE);
                addInsuline();
            });

            discardImage.setOnClickListener(v -> {
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.GONE);
                discardImage.setVisibility(View.GONE);
                addNewImage.setVisibility(View.VISIBLE);
                LowCarbApp.getInstance().hideKeyboard(v);
            });

            cardLayout.setOnClickListener(v -> {
                Intent intent = new Intent(TrackingCardAdapter.getContext(TrackingCardAdapter.this), InsulineActivity.class);
                // The user model travels as JSON under the "modelUser" key.
                intent.putExtra("modelUser", new Gson().toJson(TrackingCardAdapter.getModelUser(TrackingCardAdapter.this)));
                // This brings an already running InsulineActivity to the front instead of stacking
                // a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                TrackingCardAdapter.getContext(TrackingCardAdapter.this).startActivity(intent);
            });

            getInsulin();
        }

        /**
         * Validates the entry, then posts it with the current GMT date and time. The checks run in
         * order (empty, over the cap, no type), and each one stops the save.
         */
        private void addInsuline() {
            LowCarbApp.getInstance().hideKeyboard(view);
            String input = unitsInput.getText().toString();
            float units;
            try {
                // An empty field is parsed as "0" only so the parse cannot throw here; the empty
                // case is still rejected just below. Text that is not a number, such as ".",
                // throws and ends in the toast in the catch block.
                units = Float.parseFloat(input.isEmpty() ? "0" : input);

                if (input.isEmpty()) {
                    unitsInput.setError(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.please_enter_units));
                    return;
                }

                // The cap is inclusive: 250 is accepted and 250.5 is rejected.
                float unitStandard = 250f;
                if (units > unitStandard) {
                    unitsInput.setError(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_less_than, String.valueOf(unitStandard)));
                    return;
                }

                if (insulinType == -1) {
                    Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.select_insulin_type, Toast.LENGTH_SHORT).show();
                    return;
                }

            } catch (Exception ignored) {
                Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.valid_input_text, Toast.LENGTH_SHORT).show();
                return;
            }

            InsulinTrackingModel model = new InsulinTrackingModel();
            // The dialog is kept on the adapter, which is why the callbacks check it before
            // dismissing.
            TrackingCardAdapter.setDialog(TrackingCardAdapter.this, new CustomProgressDialog(TrackingCardAdapter.getContext(TrackingCardAdapter.this), TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.msg_saving)));
            TrackingCardAdapter.getDialog(TrackingCardAdapter.this).show();

            model.setDate(LowCarbApp.getInstance().getDateAndTimeGMT());
            model.setType(insulinType);
            model.setUnits(units);
            TrackingCardAdapter.getInputsApi(TrackingCardAdapter.this).postInsulinTracking(model, success -> {
                if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this) != null && TrackingCardAdapter.getDialog(TrackingCardAdapter.this).isShowing())
                    TrackingCardAdapter.getDialog(TrackingCardAdapter.this).dismiss();
                Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.msg_save_success, Toast.LENGTH_SHORT).show();

                // Resetting clears the field and the radios, and getInsulin then reloads the last
                // readings so the card shows the entry just saved.
                resetInputs();
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.GONE);
                getInsulin();
            }, error -> {
                if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this) != null && TrackingCardAdapter.getDialog(TrackingCardAdapter.this).isShowing())
                    TrackingCardAdapter.getDialog(TrackingCardAdapter.this).dismiss();
                Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
                error.printStackTrace();
            });
        }

        private void resetInputs() {
            // -1 means no type is chosen; addInsuline refuses to save while it stays -1.
            insulinType = -1;
            unitsInput.setText("");

            basalRadio.setChecked(false);
            bolusRadio.setChecked(false);
            correctionRadio.setChecked(false);

            // Listeners are already attached, and CompoundButton notifies only when a state really
            // changes. So insulinType ends up following whichever of these calls actually flips a
            // button to checked. Calls that leave a button unchanged, and all unchecked events, do
            // not touch it.
            basalRadio.setChecked(true);
            bolusRadio.setChecked(true);
            correctionRadio.setChecked(true);

            basalRadio.setChecked(true);
            bolusRadio.setChecked(false);
            correctionRadio.setChecked(false);

            addNewLayout.setVisibility(View.GONE);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_basal:
                        // These codes are sent as the model type: 1 basal, 2 bolus, 3 correction.
                        // Unchecked events are ignored, so the value stays at the last button
                        // checked.
                        insulinType = 1;
                        break;
                    case R.id.rb_bolus:
                        insulinType = 2;
                        break;
                    case R.id.rb_correction:
                        insulinType = 3;
                        break;
                }
            }
        }

        /**
         * Loads the last insulin readings; any dialog still showing is dismissed once the call
         * answers.
         */
        private void getInsulin() {
            // Only a successful load or a 404 clears isLoading. An error with no network response
            // leaves isLoading true and skips notifyDataSetChanged.
            TrackingCardAdapter.getCardsApi(TrackingCardAdapter.this).getInsulinTrackingCard(output -> {
                isLoading = false;
                noDataLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                cardLayout.setVisibility(View.VISIBLE);
                imageAddLayout.setVisibility(View.VISIBLE);
                final String N_A = "N/A";

                lastInsulinReadingText.setText(LowCarbApp.getInstance().removeDecimal(output.getUnits()) + " " + TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.label_units));
                lastBasalText.setText(output.getBasal() == null ? N_A : LowCarbApp.getInstance().removeDecimal(output.getBasal()) + " " + TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.label_units));
                lastBolusText.setText(output.getBolus() == null ? N_A : LowCarbApp.getInstance().removeDecimal(output.getBolus()) + " " + TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.label_units));
                lastCorrectionText.setText(output.getCorrection() == null ? N_A : LowCarbApp.getInstance().removeDecimal(output.getCorrection()) + " " + TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.label_units));

                if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this) != null)
                    TrackingCardAdapter.getDialog(TrackingCardAdapter.this).dismiss();
            }, error -> {
                if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this) != null)
                    TrackingCardAdapter.getDialog(TrackingCardAdapter.this).dismiss();
                if (error.networkResponse != null) {
                    // A 404 means no insulin entry exists yet. The empty layout is shown, but the
                    // add icon stays available.
                    if (error.networkResponse.statusCode == 404) {
                        isLoading = false;
                        cardLayout.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        imageAddLayout.setVisibility(View.VISIBLE);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    /*****************************************
     * Ketone Tracking Card
     *******************************************/

    public class KetonesViewHolder extends ViewHolder {

        private final View view;
        public SettingDropdown selectedMeasure;


        //loading
        public final LinearLayout loadingLayout, cardLayout, noDataLayout, settingImageLayout, loadingLayout2;
        public final LinearLayout imageAddLayout;
        public final LinearLayout saveLayout, addNewLayout, actionLayout, saveLayout2;
        public final Button saveButton, discardButton;
        public final Button saveSettingButton, discardSettingButton;
        public final ImageView addNewImage, discardImage, settingImage;
        public final MenuHidingEditText ketoneInput;
        public final Spinner measureSpinner;
        public final TextView lastReadingText, occurrenceText, totalOccurrenceText, measureText, measureLabel;

        /**
         * True until the card data has been loaded.
         */
        private boolean isLoading = true;
        public boolean isEditingUnits;
        private String mesure;
        private ArrayAdapter<SettingDropdown> adapter;

        /**
         * If no blood glucose unit is saved yet, the card opens on the unit setting prompt and
         * fetches no ketone data. Otherwise the unit is resolved and the card loads.
         */
        public KetonesViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;

            //LAST READING
            lastReadingText = itemView.findViewById(R.id.tv_last_reading);
            occurrenceText = itemView.findViewById(R.id.tv_occurrence);
            totalOccurrenceText = itemView.findViewById(R.id.tv_total_occurrence);

            ketoneInput = itemView.findViewById(R.id.et_units);

            addNewImage = itemView.findViewById(R.id.imageView_add_new);
            discardImage = itemView.findViewById(R.id.image_discard);
            saveLayout2 = itemView.findViewById(R.id.save_layout);

            addNewLayout = itemView.findViewById(R.id.layout_addNew);
            actionLayout = itemView.findViewById(R.id.layout_action);
            loadingLayout2 = itemView.findViewById(R.id.layout_loading);

            saveButton = itemView.findViewById(R.id.button_save);
            discardButton = itemView.findViewById(R.id.button_discard);
            settingImage = itemView.findViewById(R.id.imageView_setting);
            noDataLayout = itemView.findViewById(R.id.layout_no_data);
            imageAddLayout = itemView.findViewById(R.id.layout_image_add);
            cardLayout = itemView.findViewById(R.id.layout_card);
            settingImageLayout = itemView.findViewById(R.id.layout_image_setting);
            saveLayout = itemView.findViewById(R.id.layout_setting);
            // loadingLayout holds the tap-for-setting layout, and the loading layout itself is
            // loadingLayout2. Likewise, saveLayout is the setting layout and saveLayout2 is the
            // save row.
            loadingLayout = itemView.findViewById(R.id.layout_tap_for_setting);

            measureSpinner = itemView.findViewById(R.id.spinner_blood_glucose_measure);
            saveSettingButton = itemView.findViewById(R.id.button_save_setting);
            discardSettingButton = itemView.findViewById(R.id.button_discard_setting);
            measureLabel = itemView.findViewById(R.id.tv_tap_to_start);

            measureText = itemView.findViewById(R.id.tv_measure);
            ketoneInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            AllSettings allSetting = LowCarbApp.getInstance().getAllSetting();
            // isLoading is cleared at once here because no load is started.
            if (allSetting.getUnits().getBloodGlucose() == null) {

                isEditingUnits = true;
                isLoading = false;
                setMeasureSpinner();
                cardLayout.setVisibility(View.GONE);
                loadingLayout2.setVisibility(View.GONE);
                imageAddLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                settingImageLayout.setVisibility(View.VISIBLE);
                measureLabel.setVisibility(View.GONE);
            } else {

                try {
                    Integer bloodGlucose = allSetting.getUnits().getBloodGlucose();
                    // The stored unit id is 1-based: id 2 picks element 1 of the preference list.
                    GetPreferenceTypesBloodGlucose bg = LowCarbApp.getInstance().getPreferenceTypes().getBloodGlucose().get(bloodGlucose - 1);

                    mesure = bg.getUnit();
                    measureText.setText(mesure);
                    getKeytone();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            addNewImage.setOnClickListener(v -> onAddNewImageClick(v));

            actionLayout.setOnClickListener(v -> onActionLayoutClick(v));

            saveLayout2.setOnClickListener(v -> onSaveLayoutClick(v));

            discardImage.setOnClickListener(v -> onDiscardImageClick(v));

            cardLayout.setOnClickListener(v -> onCardLayoutClick(v));

            saveSettingButton.setOnClickListener(v -> onSaveSettingClick(v));

            discardSettingButton.setOnClickListener(v -> onDiscardSettingClick(v));

            settingImage.setOnClickListener(v -> onSettingImageClick(v));
        }

        /**
         * Validates the reading against the cap for the current unit, then posts it with the
         * current GMT date and time.
         */
        private void addKetone() {

            // mesure is still null when the constructor did not resolve it, so it is looked up
            // again before the value is checked against the unit's cap.
            if (mesure == null) {
                Integer bloodGlucose = LowCarbApp.getInstance().getAllSetting().getUnits().getBloodGlucose();
                GetPreferenceTypesBloodGlucose bg = LowCarbApp.getInstance().getPreferenceTypes().getBloodGlucose().get(bloodGlucose - 1);
                mesure = bg.getUnit();
            }
            LowCarbApp.getInstance().hideKeyboard(view);
            String input = ketoneInput.getText().toString();

            if (input.isEmpty()) {
                ketoneInput.setError(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.please_enter_units));
                return;
            }

            KetonesTrackingModel model = new KetonesTrackingModel();
            model.setDate(TrackingCardAdapter.getInstance(TrackingCardAdapter.this).getDateAndTimeGMT());
            try {
                // Only the field for the selected unit is set. The match ignores case, and any
                // other unit is handled as mg/dL.
                if ("mmol/L".equalsIgnoreCase(mesure)) {
                    // Both caps are inclusive. 63 is 3.5 × 18, so the two branches allow the same
                    // reading, each in its own unit.
                    float unitStandard = 3.5f;
                    if (Float.parseFloat(input) > unitStandard) {
                        ketoneInput.setError(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_less_than, String.valueOf(unitStandard)) + " " + TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.millimoles_per_litre_measurement_abbreviation));
                        // An over-limit value is replaced by the cap, so 5 becomes "3.5" and
                        // saving again sends the maximum.
                        ketoneInput.setText(String.valueOf(unitStandard));
                        return;
                    }
                    model.setMmoll(Float.parseFloat(input));
                } else {
                    float unitStandard = 63f;
                    if (Float.parseFloat(input) > unitStandard) {
                        ketoneInput.setError(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_less_than, String.valueOf(unitStandard)) + " " + TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.milligrams_per_deciliter));
                        ketoneInput.setText(String.valueOf(unitStandard));
                        return;
                    }
                    model.setMgdl(Float.parseFloat(input));
                }
            } catch (Exception ignored) {
                // The entry row is kept open so the value can be corrected.
                Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.valid_input_text, Toast.LENGTH_SHORT).show();
                discardImage.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);

                return;
            }

            TrackingCardAdapter.setDialog(TrackingCardAdapter.this, new CustomProgressDialog(TrackingCardAdapter.getContext(TrackingCardAdapter.this), TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.msg_saving)));
            TrackingCardAdapter.getDialog(TrackingCardAdapter.this).show();
            TrackingCardAdapter.getInputsApi(TrackingCardAdapter.this).postKetonesTracking(model, success -> {
                TrackingCardAdapter.getDialog(TrackingCardAdapter.this).dismiss();
                Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.msg_save_success, Toast.LENGTH_SHORT).show();
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.GONE);

                ketoneInput.setText("");
                getKeytone();
            }, error -> {
                if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this) != null && TrackingCardAdapter.getDialog(TrackingCardAdapter.this).isShowing())
                    TrackingCardAdapter.getDialog(TrackingCardAdapter.this).dismiss();
                Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
                error.printStackTrace();
            });
        }

        /**
         * Loads the latest ketone reading, its last occurrence and the total, and switches between
         * the empty and filled layouts.
         */
        private void getKeytone() {

            TrackingCardAdapter.getCardsApi(TrackingCardAdapter.this).getKetonesTrackingCard(output -> {

                isLoading = false;

                // A response with no latest value is shown the same way as a 404: the empty layout
                // with the add icon.
                if (output.getLatestValue() == null) {
                    settingImageLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                    cardLayout.setVisibility(View.GONE);
                    loadingLayout2.setVisibility(View.GONE);
                    imageAddLayout.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    measureLabel.setVisibility(View.VISIBLE);

                } else {
                    settingImageLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                    measureLabel.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.GONE);
                    loadingLayout2.setVisibility(View.GONE);
                    imageAddLayout.setVisibility(View.VISIBLE);
                    cardLayout.setVisibility(View.VISIBLE);


                    // The unit here comes from getUnitSetting rather than getAllSetting, with the
                    // same 1-based lookup.
                    Integer bg = LowCarbApp.getInstance().getUnitSetting().getBloodGlucose();
                    GetPreferenceTypesBloodGlucose bloodGlucose = LowCarbApp.getInstance().getPreferenceTypes().getBloodGlucose().get(bg - 1);

                    mesure = bloodGlucose.getUnit();
                    measureText.setText(mesure);

                    String value = String.valueOf(output.getLatestValue());
                    // This drops a trailing ".0": 2.0 shows as "2", while 2.5 stays "2.5".
                    if (value.endsWith(".0"))
                        value = value.replace(".0", "");


                    lastReadingText.setText(value + " " + mesure);
                    String date = "";
                    if (output.getLastOccurrence() != null) {
                        try {
                            // The date is parsed with one formatter and shown with the other. If
                            // parsing fails, the date text is left empty.
                            date = TrackingCardAdapter.getToFormat(TrackingCardAdapter.this).format(TrackingCardAdapter.getFormatter(TrackingCardAdapter.this).parse(output.getLastOccurrence()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    occurrenceText.setText(date);

                    totalOccurrenceText.setText(LowCarbApp.getInstance().roundDecimal(output.getTotalOccurrence()));
                }
                // This rebinds every card in the adapter, not only this one.
                notifyDataSetChanged();
            }, error -> {

                // Errors with no network response change nothing on screen.
                if (error.networkResponse != null) {
                    if (error.networkResponse.statusCode == 404) {
                        isLoading = false;
                        cardLayout.setVisibility(View.GONE);
                        loadingLayout2.setVisibility(View.GONE);
                        settingImageLayout.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        imageAddLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        measureLabel.setVisibility(View.VISIBLE);
                    }
                    notifyDataSetChanged();
                }
            });
        }

    }
}
