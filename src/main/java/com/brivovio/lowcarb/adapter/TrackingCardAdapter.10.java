package com.brivovio.lowcarb.adapter;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.SettingDropdown;
import com.brivovio.lowcarb.seek_bar_compat.SeekBarCompat;
import com.brivovio.lowcarb.ui.carddetailactivity.KetonesActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.SleepDetailActivity;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import io.swagger.client.JsonUtil;
import io.swagger.client.model.AllSettings;
import io.swagger.client.model.GetPreferenceTypes;
import io.swagger.client.model.GetPreferenceTypesBloodGlucose;
import io.swagger.client.model.SettingsUpdateUnitsModel;
import io.swagger.client.model.SleepTrackingModel;
import java.util.ArrayList;

public class TrackingCardAdapter
        extends RecyclerView.Adapter<TrackingCardAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }


    /**
     * This is an inner class, so it reaches the adapter's state through TrackingCardAdapter.this.
     */
    public class KetonesViewHolder extends ViewHolder {


        private ArrayAdapter<SettingDropdown> adapter;
        public SettingDropdown selectedMeasure;
        public boolean isEditingUnits;
        /**
         * Card taps in toggleInput are ignored while this is true, and it starts out true.
         */
        private boolean isLoading = true;


        public final MenuHidingEditText ketoneInput;
        public final LinearLayout actionLayout;
        public final LinearLayout noDataLayout;
        public final LinearLayout loadingLayout;
        public final LinearLayout imageAddLayout;
        public final LinearLayout addNewLayout;
        public final LinearLayout saveLayout;
        public final LinearLayout settingImageLayout;
        public final ImageView discardImage;
        public final ImageView addNewImage;
        public final TextView measureLabel;
        public final Spinner measureSpinner;


        /**
         * The icons are swapped back before addKetone runs, whatever its outcome.
         */
        private void saveKetone(View view) {
            discardImage.setVisibility(View.GONE);
            addNewImage.setVisibility(View.VISIBLE);
            addKetone();
        }

        /**
         * When units are being edited, a card tap opens the unit save panel instead of the entry
         * field.
         */
        private void toggleInput(View view) {
            if (!isLoading) {
                if (!isEditingUnits) {
                    actionLayout.setVisibility(View.VISIBLE);
                    addNewLayout.setVisibility(View.VISIBLE);
                    discardImage.setVisibility(View.VISIBLE);
                    addNewImage.setVisibility(View.GONE);
                    ketoneInput.requestFocus();
                    TrackingCardAdapter.getApp(TrackingCardAdapter.this).showKeyboard(ketoneInput);
                    // This asks the parent to bring the entry row into view once the keyboard is
                    // open.
                    addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
                } else {
                    // While the unit is being edited, tapping the card opens the unit save panel
                    actionLayout.setVisibility(View.GONE);
                    saveLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * This matches the non-editing branch of toggleInput but skips the loading and unit-edit
         * checks.
         */
        private void showInput(View view) {
            actionLayout.setVisibility(View.VISIBLE);
            addNewLayout.setVisibility(View.VISIBLE);
            discardImage.setVisibility(View.VISIBLE);
            addNewImage.setVisibility(View.GONE);
            ketoneInput.requestFocus();
            TrackingCardAdapter.getApp(TrackingCardAdapter.this).showKeyboard(ketoneInput);
            addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
        }

        private void hideInput(View view) {
            actionLayout.setVisibility(View.VISIBLE);
            addNewLayout.setVisibility(View.GONE);
            discardImage.setVisibility(View.GONE);
            addNewImage.setVisibility(View.VISIBLE);
            LowCarbApp.getInstance().hideKeyboard(view);
        }

        private void openDetails(View view) {
            Intent intent = new Intent(TrackingCardAdapter.getContext(TrackingCardAdapter.this), KetonesActivity.class);
            Gson gson = new Gson();
            // The user model travels as a JSON string under "modelUser". The receiving activity
            // must parse it with a matching shape.
            intent.putExtra("modelUser", gson.toJson(TrackingCardAdapter.getModelUser(TrackingCardAdapter.this)));
            // REORDER_TO_FRONT brings an existing detail activity forward instead of stacking a
            // second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            TrackingCardAdapter.getContext(TrackingCardAdapter.this).startActivity(intent);
        }

        private void onSaveSettingClick(View view) {
            saveSettings();
        }

        /**
         * Cancelling only closes the save panel. isEditingUnits stays true, so the next tap
         * reopens it.
         */
        private void onCancelSettingClick(View view) {
            saveLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.VISIBLE);
        }

        /**
         * Unlike toggleInput, this has no loading guard and hides the action layout while the
         * entry field is shown.
         */
        private void onSettingClick(View view) {
            if (!isEditingUnits) {
                actionLayout.setVisibility(View.GONE);
                addNewLayout.setVisibility(View.VISIBLE);
                ketoneInput.requestFocus();
                TrackingCardAdapter.getApp(TrackingCardAdapter.this).showKeyboard(ketoneInput);
                addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
            } else {
                actionLayout.setVisibility(View.GONE);
                saveLayout.setVisibility(View.VISIBLE);
            }
        }

        private void saveSettings() {
            // Position 0 is the "please select" placeholder added in setMeasureSpinner. It has no
            // preference id, so saving it is refused.
            if (measureSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.please_select_measure, Toast.LENGTH_SHORT).show();
                return;
            }

            // The dialog is stored on the adapter so either callback can dismiss it. A newer save
            // replaces the reference to the older dialog.
            TrackingCardAdapter.setDialog(TrackingCardAdapter.this,
                    new CustomProgressDialog(TrackingCardAdapter.getContext(TrackingCardAdapter.this),
                    TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.unit_setting_updating)));
            TrackingCardAdapter.getDialog(TrackingCardAdapter.this).show();

            AllSettings allSettings = LowCarbApp.getInstance().getAllSetting();
            SettingsUpdateUnitsModel settingsUpdateUnitsModel;

            // When units already exist, the object held by AllSettings is edited in place, so
            // every other unit field is sent back unchanged and only blood glucose differs.
            if (allSettings.getUnits() != null) {
                settingsUpdateUnitsModel = allSettings.getUnits();
            } else {
                settingsUpdateUnitsModel = new SettingsUpdateUnitsModel();
            }
            selectedMeasure = (SettingDropdown) measureSpinner.getSelectedItem();
            // The ketone card's measure is stored in the blood-glucose field, matching the list
            // built from getBloodGlucose in setMeasureSpinner.
            settingsUpdateUnitsModel.setBloodGlucose(selectedMeasure.getPreference_id());

            final SettingsUpdateUnitsModel _settingsUpdateUnitsModel = settingsUpdateUnitsModel;

            TrackingCardAdapter.getSettingsApi(TrackingCardAdapter.this).updateUserSettingsUnits(settingsUpdateUnitsModel,
                    responseSuccess -> {
                        // A null or hidden dialog is skipped, so a dialog that was already
                        // dismissed is not touched again.
                        if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this) != null
                                && TrackingCardAdapter.getDialog(TrackingCardAdapter.this).isShowing()) {
                            TrackingCardAdapter.getDialog(TrackingCardAdapter.this).dismiss();
                        }
                        Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), responseSuccess.getMessage(), Toast.LENGTH_SHORT).show();
                        // Both the "unit_setting" and "all_setting" preferences are rewritten so
                        // the two cached copies agree.
                        LowCarbApp.getInstance().putPreference("unit_setting", JsonUtil.serialize(_settingsUpdateUnitsModel));
                        // This leaves unit-edit mode and resets the card to its no-data layout.
                        // getKeytone then reloads the values in the new unit.
                        isEditingUnits = false;
                        settingImageLayout.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        saveLayout.setVisibility(View.GONE);
                        imageAddLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        measureLabel.setVisibility(View.VISIBLE);
                        actionLayout.setVisibility(View.VISIBLE);
                        allSettings.setUnits(_settingsUpdateUnitsModel);
                        LowCarbApp.getInstance().putPreference("all_setting", JsonUtil.serialize(allSettings));
                        getKeytone();
                        // This rebinds every card, not just this one.
                        notifyDataSetChanged();
                    },
                    volleyError -> {
                        if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this) != null
                                && TrackingCardAdapter.getDialog(TrackingCardAdapter.this).isShowing()) {
                            TrackingCardAdapter.getDialog(TrackingCardAdapter.this).dismiss();
                        }
                        Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.setting_update_failed, Toast.LENGTH_SHORT).show();
                    });
        }

        private void setMeasureSpinner() {
            GetPreferenceTypes preferenceTypes = LowCarbApp.getInstance().getPreferenceTypes();
            ArrayList<SettingDropdown> dropdownList;
            dropdownList = new ArrayList<>();
            // First entry is the "please select" placeholder
            selectedMeasure = new SettingDropdown();
            selectedMeasure.setUnit(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.please_select));
            dropdownList.add(selectedMeasure);

            for (GetPreferenceTypesBloodGlucose measure : preferenceTypes.getBloodGlucose()) {
                selectedMeasure = new SettingDropdown();
                selectedMeasure.setPreference_id(measure.getPreferenceId());
                selectedMeasure.setMeasure(measure.getMeasure());
                selectedMeasure.setUnit(measure.getUnit());
                dropdownList.add(selectedMeasure);
            }

            adapter = new ArrayAdapter<SettingDropdown>(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.layout.spinner_item_dob, dropdownList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // setAdapter is posted to the UI thread, so this method may run on another thread. It
            // needs the fragment to be attached, since getActivity is null otherwise.
            TrackingCardAdapter.getFragment(TrackingCardAdapter.this).getActivity().runOnUiThread(() -> measureSpinner.setAdapter(adapter));
        }

    }



    /**
     * The card's views and click handlers are wired once in the constructor. Save is triggered by
     * tapping saveLayout.
     */
    public class SleepViewHolder extends ViewHolder {


        private final View view;

        public final TextView lastSleepHours;
        public final TextView sleepAverage;
        public final TextView sleepQuality;
        public final TextView seekValue;

        public final LinearLayout actionLayout;
        public final LinearLayout cardLayout;
        public final LinearLayout addNewLayout;
        public final LinearLayout imageAddLayout;
        public final LinearLayout noDataLayout;
        public final LinearLayout loadingLayout;

        public final ImageView discardImage;
        public final ImageView addNewImage;

        public final MenuHidingEditText hoursInput;
        public final SeekBarCompat qualitySeekBar;

        public final Button saveButton;
        public final Button discardButton;

        public final LinearLayout saveLayout;

        /**
         * Taps on the action layout are ignored until getSleep succeeds or gets a 404.
         */
        private boolean isLoading = true;

        public String hoursText;
        public int quality;

        public SleepViewHolder(View view) {
            super(view);
            this.view = view;
            cardLayout = view.findViewById(R.id.layout_card);
            lastSleepHours = view.findViewById(R.id.tv_last_sleep_hours);
            sleepAverage = view.findViewById(R.id.tv_sleep_average);
            sleepQuality = view.findViewById(R.id.tv_sleep_quality);
            seekValue = view.findViewById(R.id.tv_sleep_seek_value);
            hoursInput = view.findViewById(R.id.txt_sleep_hr);
            addNewImage = view.findViewById(R.id.imageView_add_new);
            noDataLayout = view.findViewById(R.id.layout_no_data);
            loadingLayout = view.findViewById(R.id.layout_loading);
            discardImage = view.findViewById(R.id.image_discard);
            addNewLayout = view.findViewById(R.id.layout_addNew);
            actionLayout = view.findViewById(R.id.layout_action);
            imageAddLayout = view.findViewById(R.id.layout_image_add);
            qualitySeekBar = view.findViewById(R.id.seekbar_sleep);
            saveButton = view.findViewById(R.id.button_save);
            discardButton = view.findViewById(R.id.button_discard);
            saveLayout = view.findViewById(R.id.save_layout);

            // Decimal digits only, e.g. 7.5. Without the signed flag the keyboard offers no minus
            // sign.
            hoursInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            addNewImage.setOnClickListener(view1 -> {
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.VISIBLE);
                discardImage.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);
                hoursInput.requestFocus();
                TrackingCardAdapter.getApp(TrackingCardAdapter.this).showKeyboard(hoursInput);
                addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
            });

            // This is the same as the add-icon handler but gated on isLoading.
            actionLayout.setOnClickListener(view12 -> {
                if (!isLoading) {
                    actionLayout.setVisibility(View.VISIBLE);
                    addNewLayout.setVisibility(View.VISIBLE);
                    discardImage.setVisibility(View.VISIBLE);
                    addNewImage.setVisibility(View.GONE);
                    hoursInput.requestFocus();
                    TrackingCardAdapter.getApp(TrackingCardAdapter.this).showKeyboard(hoursInput);
                    addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
                }
            });

            saveLayout.setOnClickListener(view13 -> {
                addSleep();
            });

            discardImage.setOnClickListener(view14 -> {
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.GONE);
                discardImage.setVisibility(View.GONE);
                addNewImage.setVisibility(View.VISIBLE);
                LowCarbApp.getInstance().hideKeyboard(view14);
            });

            cardLayout.setOnClickListener(view15 -> {
                Intent intent = new Intent(TrackingCardAdapter.getContext(TrackingCardAdapter.this), SleepDetailActivity.class);
                Gson gson = new Gson();
                intent.putExtra("modelUser", gson.toJson(TrackingCardAdapter.getModelUser(TrackingCardAdapter.this)));
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                TrackingCardAdapter.getContext(TrackingCardAdapter.this).startActivity(intent);
            });

            qualitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The label uses a 10-point scale, e.g. progress 7 shows "7/10".
                    seekValue.setText(progress + "/10");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            // Loading starts in the constructor, so every newly created holder issues its own
            // request for the sleep card.
            getSleep();
        }

        private void addSleep() {

            // The keyboard is hidden before validation, so it closes even when an error is shown.
            LowCarbApp.getInstance().hideKeyboard(view);

            hoursText = hoursInput.getText().toString();
            quality = qualitySeekBar.getProgress();

            // Both parseFloat calls sit inside this try. Text such as "." or "7.5.1" lands in the
            // NumberFormatException branch instead of crashing.
            try {
                if (hoursText.isEmpty()) {
                    hoursInput.setError(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.Please_enter_hours));
                    return;
                }

                // A night cannot be longer than a day
                if (Float.parseFloat(hoursText) > 24.0) {
                    hoursInput.setError(TrackingCardAdapter.getContext(TrackingCardAdapter.this)
                            .getString(R.string.msg_validation_less_than, String.valueOf(24.0)));
                    return;
                }

                TrackingCardAdapter.setDialog(TrackingCardAdapter.this,
                        new CustomProgressDialog(TrackingCardAdapter.getContext(TrackingCardAdapter.this),
                        TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.msg_saving)));
                TrackingCardAdapter.getDialog(TrackingCardAdapter.this).show();

                SleepTrackingModel sleepTrackingModel = new SleepTrackingModel();
                // The date is taken in GMT, not the device's local time.
                sleepTrackingModel.setDate(LowCarbApp.getInstance().getDateAndTimeGMT());
                sleepTrackingModel.setHours(Float.parseFloat(hoursText));
                sleepTrackingModel.setQuality(quality);
                TrackingCardAdapter.getInputsApi(TrackingCardAdapter.this).postSleepTracking(
                        sleepTrackingModel,
                        savedModel -> {
                            if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this) != null
                                    && TrackingCardAdapter.getDialog(TrackingCardAdapter.this).isShowing()) {
                                TrackingCardAdapter.getDialog(TrackingCardAdapter.this).dismiss();
                            }
                            Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.msg_save_success, Toast.LENGTH_SHORT).show();
                            // The card shows the server's returned model, not the typed values, so
                            // the average reflects the new entry as the server computed it.
                            sleepQuality.setText(savedModel.getQuality() + "/10");
                            lastSleepHours.setText(LowCarbApp.removeDecimal(savedModel.getHours()) + "");
                            sleepAverage.setText(savedModel.getAverage() + " "
                                    + TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.label_text_hours));
                            actionLayout.setVisibility(View.VISIBLE);
                            addNewLayout.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.GONE);
                            cardLayout.setVisibility(View.VISIBLE);

                        },
                        throwable -> {
                            if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this) != null
                                    && TrackingCardAdapter.getDialog(TrackingCardAdapter.this).isShowing()) {
                                TrackingCardAdapter.getDialog(TrackingCardAdapter.this).dismiss();
                            }
                            Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
                            throwable.printStackTrace();
                        }
                );
            } catch (NumberFormatException ex) {
                Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.valid_input_text, Toast.LENGTH_SHORT).show();
                // On bad input the entry panel stays open with the discard icon showing, so the
                // user can correct the value.
                discardImage.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);
            }

        }

        private void getSleep() {

            TrackingCardAdapter.getCardsApi(TrackingCardAdapter.this).getSleepTrackingCard(
                    sleepCardOutput -> {
                        isLoading = false;
                        noDataLayout.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        cardLayout.setVisibility(View.VISIBLE);
                        imageAddLayout.setVisibility(View.VISIBLE);
                        sleepQuality.setText(sleepCardOutput.getQuality() + "/10");
                        lastSleepHours.setText(LowCarbApp.removeDecimal(sleepCardOutput.getHours()));
                        sleepAverage.setText(LowCarbApp.removeDecimal(sleepCardOutput.getAverage()) + " "
                                + TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.label_text_hours));
                    },
                    volleyError -> {
                        // Errors with no HTTP response, such as a timeout or no connection, change
                        // nothing here. isLoading stays true, the loading layout stays up and taps
                        // on the action layout keep being ignored.
                        if (volleyError.networkResponse != null) {
                            // 404 means no sleep has been tracked yet
                            if (volleyError.networkResponse.statusCode == 404) {
                                isLoading = false;
                                cardLayout.setVisibility(View.GONE);
                                loadingLayout.setVisibility(View.GONE);
                                noDataLayout.setVisibility(View.VISIBLE);
                                imageAddLayout.setVisibility(View.VISIBLE);
                            }
                            // This runs for every HTTP error status, not only 404. Other statuses
                            // rebind the list without changing this card's layouts.
                            notifyDataSetChanged();
                        }
                    });
        }

    }

}
