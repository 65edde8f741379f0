package com.brivovio.lowcarb.adapter;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.VolleyError;
import com.brivovio.lowcarb.Constants;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.SettingDropdown;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import io.swagger.client.JsonUtil;
import io.swagger.client.model.AllSettings;
import io.swagger.client.model.ResponseSuccess;
import io.swagger.client.model.SettingsUpdateHeightModel;
import io.swagger.client.model.SettingsUpdateUnitsModel;
import io.swagger.client.model.WeightTrackingModel;

public class TrackingCardAdapter extends RecyclerView.Adapter<TrackingCardAdapter.ViewHolder> {
    /**
     * Base type the adapter is parameterized on. It holds no fields of its own.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * A non-static holder, so it can reach the enclosing adapter through TrackingCardAdapter.this
     * for context, dialog and API access.
     */
    public class WeightViewHolder extends ViewHolder {
        public final TextView statusText;
        public final LinearLayout contentLayout;
        public final LinearLayout headerLayout;

        public final MenuHidingEditText poundsInput;
        public final MenuHidingEditText hipInput;
        public final MenuHidingEditText waistInput;
        public final LinearLayout actionLayout;
        public final TextView emptyMessage;
        public final LinearLayout settingHeightLayout,imageSettingLayout;
        private ArrayAdapter<SettingDropdown> adapter;
        public final LinearLayout heightEditLayout;
        private final View view;
        /**
         * Unit keys for the current settings. Weight is matched against "kg", "lbs" and "st-lbs";
         * waist against "cm" and "in", and it governs hip as well.
         */
        private String weight_mesure;
        private String waist_mesure;
        private String height_measure;
        public final Spinner heightMeasureSpinner;
        public final Spinner weightMeasureSpinner;
        public final MenuHidingEditText unit1EditText;
        public final MenuHidingEditText height1EditText;
        public final MenuHidingEditText height2EditText;
        public boolean editMode;
        public final TextView noDataLabel;
        public final Spinner waistMeasureSpinner;
        public final ImageView addNewImage;
        public SettingDropdown currentDropdown;
        /**
         * Stored spinner positions. Null means no position is known, and the spinner keeps its
         * default.
         */
        public Integer weightSelection;
        public Integer heightSelection;
        public Integer waistSelection;
        private ImageView image_discard;

        /**
         * All three unit spinners share one adapter. The stored position is applied only after the
         * adapter is set, because setSelection indexes into its items. With no stored choice the
         * spinner stays on position 0, the placeholder.
         */
        private void populateWeightSpinner(){
                weightMeasureSpinner.setAdapter(adapter);
                if(weightSelection != null) {
                    weightMeasureSpinner.setSelection(weightSelection);
                }
            }

        private void populateWaistSpinner(){
                waistMeasureSpinner.setAdapter(adapter);
              if(waistSelection != null) {
                  waistMeasureSpinner.setSelection(waistSelection);
              }
            }

        private void populateHeightSpinner(){
                heightMeasureSpinner.setAdapter(adapter);
              if(heightSelection != null) {
                  heightMeasureSpinner.setSelection(heightSelection);
              }
            }


        /**
         * Reads the four entry fields and checks them against the ranges for the current units. If
         * all pass, it posts one weight entry; the result arrives in onWeightInputSaved or
         * onWeightInputFailed.
         */
        private void saveNewInput() {
            LowCarbApp.getInstance().hideKeyboard(view);
            String unit1Input = unit1EditText.getText().toString();
            String pounds = poundsInput.getText().toString();
            final String waist = waistInput.getText().toString();
            String hip = hipInput.getText().toString();
            WeightTrackingModel weightTrackingModel;
            try {
                // Empty waist or hip becomes null, which skips its range check below. Text that is
                // not a number throws NumberFormatException and lands in the catch.
                Float waistMeasure = waist.isEmpty()?null : Float.parseFloat(waist);
                Float hipMeasure = hip.isEmpty()? null:Float.parseFloat(hip);
                // An empty weight field parses as 0 and is then judged against the lower bound of
                // the chosen unit, instead of being skipped like waist and hip.
                float unit1 = Float.parseFloat(unit1Input.isEmpty() ? "0" : unit1Input);
                float pound = Float.parseFloat(pounds.isEmpty() ? "0" : pounds);



                weightTrackingModel = new WeightTrackingModel();
                // weight_mesure selects which Constants range applies and which weight setter is
                // used. A unit outside these three cases leaves every weight field unset. A null
                // unit makes the switch throw, and the catch shows the invalid-input toast.
                switch (weight_mesure) {
                    case "kg": {
                        // Every failed check marks its field, shows the discard icon instead of
                        // the add icon, and returns. This happens before any progress dialog
                        // exists, so there is nothing to dismiss.
                        if (unit1 <Constants.KG[0]) {
                            unit1EditText.setError(getContext(TrackingCardAdapter.this)
                                    .getString(R.string.msg_validation_greater_than, String.valueOf(Constants.KG[0]))
                                    + " " + getContext(TrackingCardAdapter.this)
                                    .getString( R.string.kilograms_unit));
                            image_discard.setVisibility(View.VISIBLE);
                            addNewImage.setVisibility(View.GONE);
                            return;
                        } else if (unit1 > Constants.KG[1]) {
                            unit1EditText.setError(getContext(TrackingCardAdapter.this)
                                    .getString(R.string.msg_validation_less_than, String.valueOf(Constants.KG[1]))
                                    + " " + getContext(TrackingCardAdapter.this)
                                    .getString( R.string.kilograms_unit));
                            image_discard.setVisibility(View.VISIBLE);
                            addNewImage.setVisibility(View.GONE);
                            return;
                        }
                        weightTrackingModel.setKg(unit1);

                        break;
                    }
                    case "lbs":
                        if (unit1 < Constants.POUNDS[0]) {
                            unit1EditText.setError(getContext(TrackingCardAdapter.this)
                                    .getString(R.string.msg_validation_greater_than, String.valueOf(Constants.POUNDS[0]))
                                    + getContext(TrackingCardAdapter.this)
                                    .getString( R.string.pounds_measurement_abbreviation));
                            image_discard.setVisibility(View.VISIBLE);
                            addNewImage.setVisibility(View.GONE);
                            return;

                        } else if (unit1 > Constants.POUNDS[1]) {
                            unit1EditText.setError(getContext(TrackingCardAdapter.this)
                                    .getString(R.string.msg_validation_less_than, String.valueOf(Constants.POUNDS[1]))
                                    + getContext(TrackingCardAdapter.this)
                                    .getString(R.string.pounds_measurement_abbreviation));
                            image_discard.setVisibility(View.VISIBLE);
                            addNewImage.setVisibility(View.GONE);
                            return;

                        }
                        weightTrackingModel.setLbs(unit1);
                        break;
                    case "st-lbs": {
                        if (unit1  < Constants.STONE[0]) {
                            unit1EditText.setError(getContext(TrackingCardAdapter.this)
                                    .getString(R.string.msg_validation_greater_than, String.valueOf(Constants.STONE[0]))
                                    + getContext(TrackingCardAdapter.this)
                                    .getString(R.string.stone_measurement_abbreviation));
                            image_discard.setVisibility(View.VISIBLE);
                            addNewImage.setVisibility(View.GONE);
                            return;

                        }
                         else if (unit1 > Constants.STONE[1]) {
                            unit1EditText.setError(getContext(TrackingCardAdapter.this)
                                    .getString(R.string.msg_validation_less_than, String.valueOf(Constants.STONE[1]))
                                    + getContext(TrackingCardAdapter.this)
                                    .getString(R.string.stone_measurement_abbreviation));
                            image_discard.setVisibility(View.VISIBLE);
                            addNewImage.setVisibility(View.GONE);
                            return;

                        }
                       else if (pound > Constants.POUND[1]) {
                            poundsInput.setError(getContext(TrackingCardAdapter.this)
                                    .getString(R.string.msg_validation_less_than, String.valueOf(Constants.POUND[1]))
                                    + getContext(TrackingCardAdapter.this).getString(R.string.pounds_measurement_abbreviation));
                            image_discard.setVisibility(View.VISIBLE);
                            addNewImage.setVisibility(View.GONE);
                            return;

                        }
                        weightTrackingModel.setStones(unit1);
                        weightTrackingModel.setPounds(pound);
                        break;
                    }
                }
                if (waistMeasure != null) {
                    switch (waist_mesure) {
                        case "cm":
                            if (waistMeasure < Constants.RATIO_CM[0]) {
                                waistInput.setError(getContext(TrackingCardAdapter.this)
                                        .getString(R.string.msg_validation_greater_than, String.valueOf(Constants.RATIO_CM[0]))
                                        + getContext(TrackingCardAdapter.this)
                                        .getString(R.string.centimeters_measurement_abbreviation));
                                image_discard.setVisibility(View.VISIBLE);
                                addNewImage.setVisibility(View.GONE);
                                return;

                            } else if (waistMeasure > Constants.RATIO_CM[1]) {
                                waistInput.setError(getContext(TrackingCardAdapter.this)
                                        .getString(R.string.msg_validation_less_than, String.valueOf(Constants.RATIO_CM[1]))
                                        + getContext(TrackingCardAdapter.this).getString(R.string.centimeters_measurement_abbreviation));
                                image_discard.setVisibility(View.VISIBLE);
                                addNewImage.setVisibility(View.GONE);
                                return;

                            }
                            break;
                        case "in":
                            if (waistMeasure < Constants.RATIO_IN[0]) {
                                waistInput.setError(getContext(TrackingCardAdapter.this)
                                        .getString(R.string.msg_validation_greater_than, String.valueOf(Constants.RATIO_IN[0]))
                                        + getContext(TrackingCardAdapter.this)
                                        .getString(R.string.inches_measurement_abbreviation));
                                image_discard.setVisibility(View.VISIBLE);
                                addNewImage.setVisibility(View.GONE);
                                return;

                            } else if (waistMeasure > Constants.RATIO_IN[1]) {
                                waistInput.setError(getContext(TrackingCardAdapter.this)
                                        .getString(R.string.msg_validation_less_than, String.valueOf(Constants.RATIO_IN[1]))
                                        + getContext(TrackingCardAdapter.this).getString(R.string.inches_measurement_abbreviation));
                                image_discard.setVisibility(View.VISIBLE);
                                addNewImage.setVisibility(View.GONE);
                                return;

                            }
                            break;
                    }
                }
                if (hipMeasure != null) {
                    // Hip has no unit of its own: waist_mesure picks the hip limits too, so hip
                    // and waist are always checked in the same unit.
                    switch (waist_mesure) {
                        case "cm":
                            if (hipMeasure < Constants.RATIO_CM[0]) {
                                hipInput.setError(getContext(TrackingCardAdapter.this)
                                        .getString(R.string.msg_validation_greater_than, String.valueOf(Constants.RATIO_CM[0]))
                                        + getContext(TrackingCardAdapter.this)
                                        .getString( R.string.centimeters_measurement_abbreviation));
                                image_discard.setVisibility(View.VISIBLE);
                                addNewImage.setVisibility(View.GONE);
                                return;

                            } else if (hipMeasure > Constants.RATIO_CM[1]) {
                                hipInput.setError(getContext(TrackingCardAdapter.this)
                                        .getString(R.string.msg_validation_less_than, String.valueOf(Constants.RATIO_CM[1]))
                                        + getContext(TrackingCardAdapter.this)
                                        .getString( R.string.centimeters_measurement_abbreviation));
                                image_discard.setVisibility(View.VISIBLE);
                                addNewImage.setVisibility(View.GONE);
                                return;

                            }
                            break;
                        case "in":
                            if (hipMeasure < Constants.RATIO_IN[0]) {
                                hipInput.setError(getContext(TrackingCardAdapter.this)
                                        .getString(R.string.msg_validation_greater_than, String.valueOf(Constants.RATIO_IN[0]))
                                        + getContext(TrackingCardAdapter.this)
                                        .getString( R.string.inches_measurement_abbreviation));
                                image_discard.setVisibility(View.VISIBLE);
                                addNewImage.setVisibility(View.GONE);
                                return;

                            } else if (hipMeasure > Constants.RATIO_IN[1]) {
                                hipInput.setError(getContext(TrackingCardAdapter.this)
                                        .getString(R.string.msg_validation_less_than, String.valueOf(Constants.RATIO_IN[1]))
                                        + getContext(TrackingCardAdapter.this)
                                        .getString( R.string.inches_measurement_abbreviation));
                                image_discard.setVisibility(View.VISIBLE);
                                addNewImage.setVisibility(View.GONE);
                                return;

                            }
                            break;
                    }
                }

                // Waist and hip are stored as typed, in whichever unit waist_mesure names. A field
                // left empty is null here, so it is sent as absent rather than as zero.
                weightTrackingModel.setWaistCm(waistMeasure);
                weightTrackingModel.setHipCm(hipMeasure);
            } catch (Exception ex) {
                Toast.makeText(getContext(TrackingCardAdapter.this),R.string.valid_input_text,Toast.LENGTH_SHORT).show();
                image_discard.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);
                return;
            }

            setProgressDialog(TrackingCardAdapter.this, new CustomProgressDialog(getContext(TrackingCardAdapter.this),
                    getContext(TrackingCardAdapter.this).getString( R.string.msg_saving)));
            getProgressDialog(TrackingCardAdapter.this).show();
            // The timestamp is taken at send time, in GMT, not when the fields were typed.
            weightTrackingModel.setDate(LowCarbApp.getInstance().getDateAndTimeGMT());
            getInputsApi(TrackingCardAdapter.this).postWeightTracking(weightTrackingModel,
                    savedModel -> onWeightInputSaved(savedModel),
                    error -> onWeightInputFailed(error));
        }

        /**
         * Sends the three chosen unit preferences in one request. onUnitSettingsSaved receives
         * both the sent model and the settings it was built from.
         */
        private void saveSettings() {
            final AllSettings allSettings = LowCarbApp.getInstance().getAllSetting();

            // Position 0 of each unit spinner is a placeholder, so a real choice sits at index 1
            // or higher. The checks run weight, waist, height, and the first unset one stops the
            // save before the dialog opens.
            if (weightMeasureSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(getContext(TrackingCardAdapter.this), R.string.select_weight_measure, Toast.LENGTH_SHORT).show();
                return;
            }
            if (waistMeasureSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(getContext(TrackingCardAdapter.this), R.string.select_waist_measure, Toast.LENGTH_SHORT).show();
                return;
            }
            if (heightMeasureSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(getContext(TrackingCardAdapter.this), R.string.select_height_measure, Toast.LENGTH_SHORT).show();
                return;
            }


            setProgressDialog(TrackingCardAdapter.this, new CustomProgressDialog(getContext(TrackingCardAdapter.this),
                    getContext(TrackingCardAdapter.this).getString(R.string.unit_setting_updating)));
            getProgressDialog(TrackingCardAdapter.this).show();

            // Starts from the stored units model when there is one, so any field not set below
            // keeps its stored value.
            final SettingsUpdateUnitsModel updateUnitsModel = allSettings.getUnits() != null?
                    allSettings.getUnits(): new SettingsUpdateUnitsModel();

            try{

                // Each assignment overwrites currentDropdown, so after these three lines it holds
                // the waist choice. What is sent is each item's preference id, not its spinner
                // position.
                updateUnitsModel.setWeight((currentDropdown = (SettingDropdown) weightMeasureSpinner.getSelectedItem()).getPreference_id());
                updateUnitsModel.setHeight((currentDropdown= (SettingDropdown) heightMeasureSpinner.getSelectedItem()).getPreference_id());
                updateUnitsModel.setWaist((currentDropdown=(SettingDropdown) waistMeasureSpinner.getSelectedItem()).getPreference_id());

            }
            catch (Exception ex) {
                // A null item or one that is not a SettingDropdown ends up here and closes the
                // dialog opened above.
                if (getProgressDialog(TrackingCardAdapter.this) != null) {
                    getProgressDialog(TrackingCardAdapter.this).dismiss();
                }
            }


            getSettingsApi(TrackingCardAdapter.this).updateUserSettingsUnits(updateUnitsModel,
                    response -> onUnitSettingsSaved(updateUnitsModel, allSettings, response),
                    error -> onUnitSettingsFailed(error));

        }

        /**
         * Validates the height for the current height unit and sends it. The dialog opens only
         * after every check has passed.
         */
        private void saveSettingsHeight(){

            LowCarbApp.getInstance().hideKeyboard(view);

            final AllSettings allSettings = LowCarbApp.getInstance().getAllSetting();
            SettingsUpdateHeightModel heightModel;

            // Any height unit string containing "cm" takes the metric path. Every other value is
            // read as feet plus inches.
            if (height_measure.contains("cm")) {
                String cm = height1EditText.getText().toString();
                // An empty field is read as 0 before the range check.
                float height = Float.parseFloat(cm.isEmpty()? "0" : cm );
                if (height == Constants.CM[0]) {
                    height1EditText.setError(getContext(TrackingCardAdapter.this)
                            .getString(R.string.msg_validation_greater_than, String.valueOf(Constants.CM[0]))
                            + getContext(TrackingCardAdapter.this)
                            .getString(R.string.centimeters_measurement_abbreviation));
                    return;
                } else if (height > Constants.CM[1]) {
                    height1EditText.setError(getContext(TrackingCardAdapter.this)
                            .getString(R.string.msg_validation_less_than, String.valueOf(Constants.CM[1])  + getContext(TrackingCardAdapter.this)
                                    .getString(R.string.centimeters_measurement_abbreviation)));
                    return;
                }

                heightModel =
                        allSettings.getHeight() == null? new SettingsUpdateHeightModel()
                                : allSettings.getHeight();

                // Only the cm field is written here. If the model came from stored settings, its
                // ft and in values stay as they were.
                heightModel.setCm(Float.parseFloat(cm));
            } else {
                String ft = height1EditText.getText().toString();
                String in = height2EditText.getText().toString();
                float feet = Float.parseFloat(ft.isEmpty()? "0" : ft);
                float inches = Float.parseFloat(in.isEmpty()? "0" : in);
                if (feet == Constants.FT[0]) {
                    height1EditText.setError(getContext(TrackingCardAdapter.this)
                            .getString(R.string.msg_validation_greater_than, String.valueOf(Constants.FT[0]))
                            + getContext(TrackingCardAdapter.this)
                            .getString(R.string.feet_measurement_abbreviation));
                    return;
                } else if (feet > Constants.FT[1]) {
                    height1EditText.setError(getContext(TrackingCardAdapter.this)
                            .getString(R.string.msg_validation_less_than, String.valueOf(Constants.FT[1])  + getContext(TrackingCardAdapter.this)
                                    .getString(R.string.feet_measurement_abbreviation)));
                    return;
                }
                // Inches have only an upper limit. An empty inches field counts as 0.
                if (inches > Constants.INCHES[1]) {
                    height2EditText.setError(getContext(TrackingCardAdapter.this)
                            .getString(R.string.msg_validation_less_than, String.valueOf(Constants.INCHES[1])  + getContext(TrackingCardAdapter.this)
                                    .getString(R.string.inches_measurement_abbreviation)));
                    return;
                }
                heightModel =
                        allSettings.getHeight() == null? new SettingsUpdateHeightModel()
                                : allSettings.getHeight();

                // Only ft and in are written here. A stored cm value stays as it was.
                heightModel.setFt(feet);
                heightModel.setIn(inches);
            }
            setProgressDialog(TrackingCardAdapter.this, new CustomProgressDialog(getContext(TrackingCardAdapter.this),
                    getContext(TrackingCardAdapter.this).getString(R.string.unit_setting_updating)));

            getProgressDialog(TrackingCardAdapter.this).show();

            // A lambda can only capture an effectively final local. heightModel is assigned in two
            // branches, so the success callback captures this copy instead.
            final SettingsUpdateHeightModel finalHeightModel = heightModel;

            getSettingsApi(TrackingCardAdapter.this).updateHeight(heightModel,
                    message -> onHeightSettingsSaved(allSettings, finalHeightModel, message),
                    error -> onHeightSettingsFailed(error));
        }

        /**
         * Runs after the server accepts the height. It closes the dialog only if it is still
         * showing, returns the card from edit mode to its normal view, and updates the cached
         * settings.
         */
        private void onHeightSettingsSaved(AllSettings allSettings, SettingsUpdateHeightModel finalHeightModel,
                ResponseSuccess message) {
            if (getProgressDialog(TrackingCardAdapter.this) != null
                    && (getProgressDialog(TrackingCardAdapter.this).isShowing())) {
                getProgressDialog(TrackingCardAdapter.this).dismiss();
            }
            Toast.makeText(getContext(TrackingCardAdapter.this), message.getMessage(), Toast.LENGTH_SHORT).show();
            editMode = false;
            imageSettingLayout.setVisibility(View.GONE);
            heightEditLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);
            noDataLabel.setVisibility(View.VISIBLE);
            emptyMessage.setText(R.string.label_nothing_to_see_here_yet);
            actionLayout.setVisibility(View.VISIBLE);
            settingHeightLayout.setVisibility(View.GONE);
            // The height goes into allSettings before serializing, so the stored "all_setting"
            // JSON includes it. The card reload comes last, after that write.
            allSettings.setHeight(finalHeightModel);
            LowCarbApp.getInstance().putPreference("all_setting", JsonUtil.serialize(allSettings));
            getWeightTrackingCard();
        }

        /**
         * The edit layouts stay open, so the typed height is still there for another try.
         */
        private void onHeightSettingsFailed(VolleyError error) {
            if (getProgressDialog(TrackingCardAdapter.this) != null
                    && (getProgressDialog(TrackingCardAdapter.this).isShowing())) {
                getProgressDialog(TrackingCardAdapter.this).dismiss();
            }
            Toast.makeText(getContext(TrackingCardAdapter.this), R.string.setting_update_failed, Toast.LENGTH_SHORT).show();
        }

    }

}
