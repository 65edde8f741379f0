package com.brivovio.lowcarb.adapter;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.SettingDropdown;
import com.brivovio.lowcarb.rangeseekbar.CrystalRangeSeekbar;
import com.brivovio.lowcarb.tagtextview.TagView;
import com.brivovio.lowcarb.ui.tracking.TrackingFragment;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import io.swagger.client.JsonUtil;
import io.swagger.client.model.AllSettings;
import io.swagger.client.model.BloodGlucoseTrackingModel;
import io.swagger.client.model.ResponseSuccess;
import io.swagger.client.model.SettingsUpdateBloodSugarTargetsModel;
import io.swagger.client.model.SettingsUpdateUnitsModel;
import java.util.LinkedHashMap;
import java.util.Map;

public class TrackingCardAdapter extends RecyclerView.Adapter<TrackingCardAdapter.ViewHolder> {

    private final TrackingFragment fragment;
    private OnAddClickListner onAddClickListner;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Views may only be touched on the main thread, so the update is posted through the fragment's
     * activity. getActivity() returns null once the fragment is detached, so this needs the
     * fragment to still be attached.
     */
    public void setLatestFromPusher(String json, int position) {
        fragment.getActivity().runOnUiThread(()->{

            updateLatestFromPusher(position, json);
        });
    }

    public void setOnAddClickListner(OnAddClickListner onAddClickListner) {
        this.onAddClickListner = onAddClickListner;
    }

    public interface OnAddClickListner {
    }

    /**
     * Card for blood glucose and HbA1c. It has three modes, checked in this order everywhere:
     * isEditing (units not chosen yet), then hasGlucoseRange (the server reports a missing target
     * range), then normal reading entry.
     */
    public class BloodGlucoseViewHolder extends TrackingCardAdapter.ViewHolder implements TagView.OnTagDeleteListener {
        private final View view;
        public final ImageView addNewImage;
        public final Button addBgButton;
        public final LinearLayout addNewLayout;
        public final LinearLayout addNewClickLayout;
        public final ImageView discardImage,settingImage;
        public final LinearLayout hba1cSummaryLayout, loadingLayout, imageAddLayout, cardLayout, bloodGlucoseEditLayout, settingLayout, hba1cEditLayout;
        public final Spinner bloodGlucoseSpinner, hba1cSpinner;
        public final Button saveSettingButton,discardSettingButton;
        public final TextView lastReadingText;
        public final Button tagButton;
        public final TagView tagGroup;
        public final MenuHidingEditText bloodGlucoseEdit, bloodGlucoseInput;
        public final TextView bloodGlucoseUnitText, hba1cUnitText, messageText, maxTargetText, minTargetText;
        public final ViewPager viewPager;
        private final TextView tv_range;
        public final Button saveRangeButton,discardRangeButton;
        private final Map<Integer, String> map_tags;
        public final LinearLayout glucoseRangeLayout;
        public final CrystalRangeSeekbar rangeSeekbar;
        public final Button saveButton;
        public final Button discardButton;
        public final LinearLayout actionLayout;
        private ArrayAdapter<SettingDropdown> adapter;
        private String mesure_blood_sugar, mesure_hba;
        private BloodPagerAdapter pagerAdapter;
        public Integer bloodGlucoseSelection,hba1cSelection;
        public SettingDropdown selectedDropdown;
        public boolean hasGlucoseRange, isEditing;

        public BloodGlucoseViewHolder(View view) {
            super(view);
            this.view = view;
            addNewImage = view.findViewById(R.id.imageView_add_new);
            addBgButton = view.findViewById(R.id.add_bg_button);
            addNewLayout = view.findViewById(R.id.layout_addNew);
            addNewClickLayout = view.findViewById(R.id.layout_addNew);
            actionLayout = view.findViewById(R.id.layout_action);

            discardImage = view.findViewById(R.id.image_discard);
             saveButton = view.findViewById(R.id.button_save);
           discardButton = view.findViewById(R.id.button_discard);
            settingImage = view.findViewById(R.id.imageView_setting);

            hba1cSummaryLayout = view.findViewById(R.id.layout_no_data);
            imageAddLayout = view.findViewById(R.id.layout_image_add);
            cardLayout = view.findViewById(R.id.layout_card);
            bloodGlucoseEditLayout = view.findViewById(R.id.layout_image_setting);
          settingLayout = view.findViewById(R.id.layout_setting);
          hba1cEditLayout = view.findViewById(R.id.layout_tap_for_setting);
            loadingLayout = view.findViewById(R.id.layout_loading);
            bloodGlucoseSpinner = view.findViewById(R.id.spinner_glucose_measure);
            hba1cSpinner = view.findViewById(R.id.spinner_hba_measure);
            saveSettingButton = view.findViewById(R.id.button_save_setting);
            discardSettingButton = view.findViewById(R.id.button_discard_setting);
            lastReadingText = view.findViewById(R.id.tv_tap_to_start);
            tagButton = view.findViewById(R.id.button_tag);
            tagGroup = view.findViewById(R.id.tag_group);
            tagGroup.setOnTagDeleteListener(this);
            bloodGlucoseEdit = view.findViewById(R.id.et_blood_glucose);
            bloodGlucoseEdit.setImeOptions(6);
           bloodGlucoseInput = view.findViewById(R.id.et_hba);
            bloodGlucoseInput.setImeOptions(6);
            bloodGlucoseUnitText = view.findViewById(R.id.tv_measure_sugar);
            hba1cUnitText = view.findViewById(R.id.tv_measure_hba);
            messageText = view.findViewById(R.id.tv_message);
            maxTargetText = view.findViewById(R.id.tv_max_target);
            minTargetText = view.findViewById(R.id.tv_min_target);
            glucoseRangeLayout = view.findViewById(R.id.layout_setting_glucose_range);
            rangeSeekbar = view.findViewById(R.id.rangeSeekbar);
         saveRangeButton = view.findViewById(R.id.button_save_setting_range);
            discardRangeButton = view.findViewById(R.id.button_discard_setting_range);

            bloodGlucoseInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            bloodGlucoseEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            viewPager = view.findViewById(R.id.view_pager);
            tv_range = view.findViewById(R.id.tv_range);
            rangeSeekbar.setBarColor(ContextCompat.getColor(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.color.colorPrimary));
            rangeSeekbar.setBarHighlightColor(ContextCompat.getColor(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.color.card_nutrition_color));
            rangeSeekbar.setLeftThumbColor(ContextCompat.getColor(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.color.colorPrimary));
            rangeSeekbar.setRightThumbColor(ContextCompat.getColor(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.color.colorPrimary));
            rangeSeekbar.setLeftThumbHighlightColor(ContextCompat.getColor(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.color.colorPrimary));
            rangeSeekbar.setRightThumbHighlightColor(ContextCompat.getColor(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.color.colorPrimary));
            map_tags = new LinkedHashMap<>();

            // The unit IDs come from the full settings when they are loaded, and from the separate
            // unit setting otherwise.
            AllSettings allSetting = LowCarbApp.getInstance().getAllSetting();
            if(allSetting==null){
                bloodGlucoseSelection = LowCarbApp.getInstance().getUnitSetting().getBloodGlucose();
                hba1cSelection = LowCarbApp.getInstance().getUnitSetting().getHba1c();
            }else {
                bloodGlucoseSelection = allSetting.getUnits().getBloodGlucose();
                hba1cSelection = allSetting.getUnits().getHba1c();
            }
            // If either unit is unset, the card only offers unit setup and never fetches tracking
            // data. In this case mesure_blood_sugar stays unset, because only getBloodGlucoseCard
            // assigns it.
            if (bloodGlucoseSelection == null ||   hba1cSelection == null) {
                isEditing=true;
                setMeasureSpinner();
                cardLayout.setVisibility(View.GONE);
                imageAddLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                hba1cEditLayout.setVisibility(View.VISIBLE);
                lastReadingText.setVisibility(View.GONE);
                messageText.setText(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.text_add_bg_and_hba1c));
                hba1cSummaryLayout.setVisibility(View.VISIBLE);
                bloodGlucoseEditLayout.setVisibility(View.VISIBLE);
            }else {
                getBloodGlucoseCard();
            }

            tagButton.setOnClickListener(this::showPopup);

            addNewImage.setOnClickListener(v -> {

                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.VISIBLE);
                discardImage.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);
                bloodGlucoseInput.requestFocus();
                TrackingCardAdapter.getApp(TrackingCardAdapter.this).showKeyboard(bloodGlucoseInput);
                addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);

                // The stored meter value is treated as mg/dL. It is shown as-is for mg/dL and
                // divided by 18 for the other unit, e.g. "126" becomes 7.0. An empty preference
                // leaves the field blank. A non-numeric value makes parseDouble throw.
                String lastBg = TrackingCardAdapter.getApp(TrackingCardAdapter.this).getPreferenceString("meter_bg_value");
                if(!lastBg.isEmpty()) {
                    if (mesure_blood_sugar.equalsIgnoreCase("mg/dL")) {
                        bloodGlucoseInput.setText(lastBg);
                    }else {
                        bloodGlucoseInput.setText(TrackingCardAdapter.getApp(TrackingCardAdapter.this).roundDecimal(Float.valueOf(Float.parseFloat(String.valueOf(Double.parseDouble(lastBg) / 18)))));
                    }
                }

            });

            // Same priority as settingImage: unit setup first, then range setup, and only then the
            // add-reading form. The last branch repeats the addNewImage handler.
            actionLayout.setOnClickListener(view1 -> {

                if (isEditing) {
                    actionLayout.setVisibility(View.VISIBLE);
                    settingLayout.setVisibility(View.VISIBLE);
                }else if(hasGlucoseRange) {
                    actionLayout.setVisibility(View.VISIBLE);
                    glucoseRangeLayout.setVisibility(View.VISIBLE);
                }else {
                    actionLayout.setVisibility(View.VISIBLE);
                    addNewLayout.setVisibility(View.VISIBLE);
                    discardImage.setVisibility(View.VISIBLE);
                    addNewImage.setVisibility(View.GONE);
                    bloodGlucoseInput.requestFocus();
                    TrackingCardAdapter.getApp(TrackingCardAdapter.this).showKeyboard(bloodGlucoseInput);
                    addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);

                    String lastBg = TrackingCardAdapter.getApp(TrackingCardAdapter.this).getPreferenceString("meter_bg_value");
                    if(!lastBg.isEmpty()) {
                        if (mesure_blood_sugar.equalsIgnoreCase("mg/dL")) {
                            bloodGlucoseInput.setText(lastBg);
                        }else {
                            bloodGlucoseInput.setText(TrackingCardAdapter.getApp(TrackingCardAdapter.this).roundDecimal(Float.valueOf(Float.parseFloat(String.valueOf(Double.parseDouble(lastBg) / 18)))));
                        }
                    }
                }
            });

            // addNewClickLayout and addNewLayout are found by the same view ID, so this listener
            // is on the add-reading form itself.
            addNewClickLayout.setOnClickListener(view1 -> {
                discardImage.setVisibility(View.GONE);
                addNewImage.setVisibility(View.VISIBLE);
            });
            discardImage.setOnClickListener(view1 -> {


                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.GONE);
                discardImage.setVisibility(View.GONE);
                addNewImage.setVisibility(View.VISIBLE);
                LowCarbApp.getInstance().hideKeyboard(view1);

            });

            discardSettingButton.setOnClickListener(view1 -> {
                settingLayout.setVisibility(View.GONE);
                actionLayout.setVisibility(View.VISIBLE);
            });

            saveSettingButton.setOnClickListener(view1 -> {
                saveSettings();
            });

            addBgButton.setOnClickListener(view1 -> {
                saveNewReading();
            });
            // Unlike actionLayout's listener, this one has no fallback and does nothing in normal
            // reading mode.
            settingImage.setOnClickListener(view1 -> {

                if (isEditing) {
                    actionLayout.setVisibility(View.GONE);
                    settingLayout.setVisibility(View.VISIBLE);
                }else if(hasGlucoseRange) {
                    actionLayout.setVisibility(View.GONE);
                    glucoseRangeLayout.setVisibility(View.VISIBLE);
                }
            });

            discardRangeButton.setOnClickListener(view1 -> {
                glucoseRangeLayout.setVisibility(View.GONE);
                actionLayout.setVisibility(View.VISIBLE);
            });

            saveRangeButton.setOnClickListener(view1 -> {
                saveGlucoserange();
            });

            // intValue() drops any fraction, so a thumb at 7.9 is shown as 7.
            rangeSeekbar.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {

                tv_range.setText(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.blood_glucose_target_between, minValue.intValue() + " & " + maxValue.intValue()));

        });
        }

        public static BloodPagerAdapter getPagerAdapter(BloodGlucoseViewHolder holder) {
            return holder.pagerAdapter;
        }

        public static void setPagerAdapter(BloodGlucoseViewHolder holder, BloodPagerAdapter pagerAdapter) {
            holder.pagerAdapter = pagerAdapter;
        }

        /**
         * Reads the unit labels, then fetches the card and switches the layout to one of four
         * states: range setup, empty, readings, or 404 treated as empty. Every path that handles a
         * response ends in notifyDataSetChanged, which rebinds the whole list.
         */
        private void getBloodGlucoseCard() {

            try {
                // Unit settings are 1-based IDs into the preference type lists, so ID 1 reads
                // index 0. If settings are missing or an ID is out of range, the labels are left
                // unchanged and the fetch still runs.
                SettingsUpdateUnitsModel units = LowCarbApp.getInstance().getAllSetting().getUnits();
                mesure_blood_sugar = LowCarbApp.getInstance().getPreferenceTypes().getBloodGlucose().get(units.getBloodGlucose() - 1).getUnit();
                bloodGlucoseUnitText.setText(mesure_blood_sugar);
                mesure_hba = LowCarbApp.getInstance().getPreferenceTypes().getHba1c().get(units.getHba1c() - 1).getUnit();
                hba1cUnitText.setText(mesure_hba);
            } catch (Exception e) {
                e.printStackTrace();
            }
            TrackingCardAdapter.getCardsApi(TrackingCardAdapter.this).getBloodGlucoseTrackingCard(response -> {


                // A non-null glucoseRange under missingSettings means the user must set targets
                // before readings are shown.
                if (response.getMissingSettings() != null && response.getMissingSettings().getGlucoseRange() != null) {
                    hasGlucoseRange = true;
                    bloodGlucoseEditLayout.setVisibility(View.VISIBLE);
                    hba1cEditLayout.setVisibility(View.VISIBLE);
                    imageAddLayout.setVisibility(View.GONE);
                    messageText.setText(response.getMessage());
                    hba1cSummaryLayout.setVisibility(View.VISIBLE);
                    lastReadingText.setVisibility(View.GONE);
                    cardLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);

                    // A stored bound of 0 is treated as unset and replaced with a default for the
                    // current unit.
                    Integer min = LowCarbApp.getInstance().getAllSetting().getBloodSugarRanges().getGlucoseRange().getMin();
                    Integer max = LowCarbApp.getInstance().getAllSetting().getBloodSugarRanges().getGlucoseRange().getMax();
                    // The two scales match at a factor of 18: 360/18 = 20, 72/18 = 4 and 252/18 =
                    // 14. So the defaults cover the same span in either unit.
                    if (mesure_blood_sugar.equalsIgnoreCase("mg/dL")) {
                        rangeSeekbar.setMinValue(0);
                        rangeSeekbar.setMaxValue(360);
                        minTargetText.setText("0");
                        maxTargetText.setText("360");
                      if(min==0){min = 72;}
                      if(max==0){max = 252;}
                    } else {
                        minTargetText.setText("0");
                        maxTargetText.setText("20");
                        rangeSeekbar.setMinValue(0);
                        rangeSeekbar.setMaxValue(20);
                        if(min==0){min = 4;}
                        if(max==0){max = 14;}
                    }
                    // Bounds and both start values are set before apply(), so the thumbs are
                    // placed within the new 0..360 or 0..20 range.
                    rangeSeekbar.setMinStartValue(min);
                    rangeSeekbar.setMaxStartValue(max);
                    rangeSeekbar.apply();
                    tv_range.setText(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.blood_glucose_target_between, min + " & " + max));

                } else {
                    // No value without missing settings is shown the same way as a 404: an empty
                    // card with the add button.
                    if (response.getValue() == null) {
                        cardLayout.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        bloodGlucoseEditLayout.setVisibility(View.GONE);
                        hba1cEditLayout.setVisibility(View.GONE);
                        imageAddLayout.setVisibility(View.VISIBLE);
                        bloodGlucoseEditLayout.setVisibility(View.GONE);
                        messageText.setText(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.label_nothing_to_see_here_yet));
                        hba1cSummaryLayout.setVisibility(View.VISIBLE);
                        lastReadingText.setVisibility(View.VISIBLE);
                    } else {
                        bloodGlucoseEditLayout.setVisibility(View.GONE);
                        hba1cEditLayout.setVisibility(View.GONE);
                        lastReadingText.setVisibility(View.GONE);
                        hba1cSummaryLayout.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        imageAddLayout.setVisibility(View.VISIBLE);
                        cardLayout.setVisibility(View.VISIBLE);
                        // A new pager adapter is built for every response and replaces the
                        // previous one.
                        pagerAdapter = new BloodPagerAdapter(TrackingCardAdapter.getContext(TrackingCardAdapter.this), response);
                        viewPager.setAdapter(pagerAdapter);
                    }
                }
                notifyDataSetChanged();
            }, error -> {
                // Only a 404 changes the layout. Other status codes keep the current layout. An
                // error without a network response, such as a timeout, also skips
                // notifyDataSetChanged.
                NetworkResponse errorResonse = error.networkResponse;
                if (errorResonse != null) {
                    if (errorResonse.statusCode == 404) {

                        cardLayout.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        bloodGlucoseEditLayout.setVisibility(View.GONE);
                        hba1cEditLayout.setVisibility(View.GONE);
                        imageAddLayout.setVisibility(View.VISIBLE);
                        bloodGlucoseEditLayout.setVisibility(View.GONE);
                        messageText.setText(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.label_nothing_to_see_here_yet));
                        hba1cSummaryLayout.setVisibility(View.VISIBLE);
                        lastReadingText.setVisibility(View.VISIBLE);

                    }
                    notifyDataSetChanged();
                }
            });

        }

        /**
         * Leaves range setup mode and stores the new targets in the settings object before
         * serializing it, so the JSON saved under "all_setting" includes them. The card is then
         * fetched again so it can switch to readings.
         */
        private void onGlucoseRangeSaved(AllSettings allSetting, SettingsUpdateBloodSugarTargetsModel model, ResponseSuccess success) {

            // The dialog may already be gone or hidden, so it is dismissed only while it is
            // showing.
            if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this) != null && TrackingCardAdapter.getDialog(TrackingCardAdapter.this).isShowing()) {
                TrackingCardAdapter.getDialog(TrackingCardAdapter.this).dismiss();
            }
            Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), success.getMessage(), Toast.LENGTH_SHORT).show();
            hasGlucoseRange=false;
            bloodGlucoseEditLayout.setVisibility(View.GONE);
            hba1cEditLayout.setVisibility(View.GONE);
            imageAddLayout.setVisibility(View.VISIBLE);
            hba1cSummaryLayout.setVisibility(View.VISIBLE);
            lastReadingText.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.VISIBLE);
            settingLayout.setVisibility(View.GONE);
            glucoseRangeLayout.setVisibility(View.GONE);
            allSetting.setBloodSugarRanges(model);
            LowCarbApp.getInstance().putPreference("all_setting", JsonUtil.serialize(allSetting));
            getBloodGlucoseCard();

        }

        private void onGlucoseRangeSaveFailed(VolleyError error) {
            if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this) != null && TrackingCardAdapter.getDialog(TrackingCardAdapter.this).isShowing()) {
                TrackingCardAdapter.getDialog(TrackingCardAdapter.this).dismiss();
            }
            Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.msg_update_failed, Toast.LENGTH_SHORT).show();
        }

        /**
         * The dialog is optional here. Any exception while resetting the form is swallowed, so a
         * failure here does not surface.
         */
        private void onReadingAdded(CustomProgressDialog dialog, BloodGlucoseTrackingModel bloodGlucoseTrackingModel) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
                Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.msg_save_success, Toast.LENGTH_SHORT).show();
                bloodGlucoseInput.setText("");
                bloodGlucoseEdit.setText("");
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.GONE);
                getBloodGlucoseCard();
            } catch (Exception ignored) {
            }
        }

        /**
         * Requires a non-null dialog, unlike onReadingAdded.
         */
        private void onReadingAddFailed(CustomProgressDialog dialog, VolleyError error) {
            dialog.dismiss();
            Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
            error.printStackTrace();
        }

        /**
         * Requires a non-null dialog. It clears both input fields, closes the add form, and
         * fetches the card again so the new reading shows.
         */
        private void onReadingSaved(CustomProgressDialog dialog, ResponseSuccess success) {
            dialog.dismiss();
            Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.msg_save_success, Toast.LENGTH_SHORT).show();
            bloodGlucoseInput.setText("");
            bloodGlucoseEdit.setText("");
            actionLayout.setVisibility(View.VISIBLE);
            addNewLayout.setVisibility(View.GONE);
            getBloodGlucoseCard();
        }

        private void onReadingSaveFailed(CustomProgressDialog dialog, VolleyError error) {
            dialog.dismiss();
            Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
            error.printStackTrace();
        }

    }
}
