package com.brivovio.lowcarb.adapter;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.SettingDropdown;
import com.brivovio.lowcarb.rangeseekbar.CrystalRangeSeekbar;
import com.brivovio.lowcarb.tagtextview.Tag;
import com.brivovio.lowcarb.tagtextview.TagView;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import io.swagger.client.JsonUtil;
import io.swagger.client.model.AllSettings;
import io.swagger.client.model.BgTagModel;
import io.swagger.client.model.BloodGlucoseTrackingModel;
import io.swagger.client.model.GetPreferenceTypes;
import io.swagger.client.model.GetPreferenceTypesBloodGlucose;
import io.swagger.client.model.GetPreferenceTypesHba1c;
import io.swagger.client.model.Hba1cTrackingModel;
import io.swagger.client.model.ListBloodGlucoseTag;
import io.swagger.client.model.SettingsUpdateBloodSugarTargetsModel;
import io.swagger.client.model.SettingsUpdateBloodSugarTargetsModelGlucoseRange;
import io.swagger.client.model.SettingsUpdateUnitsModel;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adapter for the tracking cards; holders reach the adapter's context, dialog and APIs through its
 * static-style accessors.
 */
public class TrackingCardAdapter extends RecyclerView.Adapter<TrackingCardAdapter.ViewHolder> {

    /**
     * Base holder type shared by the card holders.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(final View view) {
            super(view);
        }

    }

    /**
     * Card holder for blood glucose and HbA1c entry, unit settings, the target range and reading
     * tags.
     */
    public class BloodGlucoseViewHolder extends ViewHolder implements TagView.OnTagDeleteListener {
        private final View view;
        public final TextView bloodGlucoseUnitText;
        public final TextView hba1cUnitText;
        public final LinearLayout bloodGlucoseEditLayout;
        public final LinearLayout hba1cEditLayout;
        public final CrystalRangeSeekbar rangeSeekbar;
        public final Spinner bloodGlucoseSpinner;
        public final Spinner hba1cSpinner;
        public final LinearLayout actionLayout;
        public final LinearLayout settingLayout;
        public final LinearLayout imageAddLayout;
        public final LinearLayout hba1cSummaryLayout;
        public final MenuHidingEditText bloodGlucoseEdit;
        public final MenuHidingEditText bloodGlucoseInput;
        public final TextView lastReadingText;
        public final ImageView addNewImage;
        public final TextView bloodGlucoseLabel;
        public final TagView tagGroup;
        private String mesure_blood_sugar;
        private String mesure_hba;
        /**
         * Cleared after a successful unit save.
         */
        public boolean isEditing;
        public Integer bloodGlucoseSelection;
        public Integer hba1cSelection;
        public SettingDropdown selectedDropdown;
        private ArrayAdapter<SettingDropdown> adapter;
        /**
         * Tag id to tag title for the tags chosen for the next reading.
         */
        private final Map<Integer, String> map_tags;

        private void saveGlucoserange() {
            // The dialog is kept on the adapter so the async callbacks can fetch it; they dismiss
            // it only if it is still present and showing.
            setDialog(TrackingCardAdapter.this, new CustomProgressDialog(getContext(TrackingCardAdapter.this),
                    getContext(TrackingCardAdapter.this).getString(R.string.msg_bg_range_updating)));
            getDialog(TrackingCardAdapter.this).show();
            AllSettings allSetting = LowCarbApp.getInstance().getAllSetting();
            SettingsUpdateBloodSugarTargetsModel model;
            if (allSetting.getBloodSugarRanges().getGlucoseRange() == null) {
                model = allSetting.getBloodSugarRanges();
            } else {
                model = new SettingsUpdateBloodSugarTargetsModel();
            }
            SettingsUpdateBloodSugarTargetsModelGlucoseRange glucoseRange = new SettingsUpdateBloodSugarTargetsModelGlucoseRange();
            // The seekbar values are truncated to whole numbers before sending.
            glucoseRange.setMax(rangeSeekbar.getSelectedMaxValue().intValue());
            glucoseRange.setMin(rangeSeekbar.getSelectedMinValue().intValue());
            model.setGlucoseRange(glucoseRange);

            getSettingsApi(TrackingCardAdapter.this).updateBloodSugarTargets(model, success -> {
                        CustomProgressDialog dialog = getDialog(TrackingCardAdapter.this);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        Toast.makeText(getContext(TrackingCardAdapter.this), success.getMessage(), Toast.LENGTH_SHORT).show();
                        // Only on success is the new range put in the shared settings, persisted
                        // as JSON under "all_setting" and the card reloaded.
                        allSetting.setBloodSugarRanges(model);
                        LowCarbApp.getInstance().putPreference("all_setting", JsonUtil.serialize(allSetting));
                        getBloodGlucoseCard();
	        }, e -> {
                        CustomProgressDialog dialog = getDialog(TrackingCardAdapter.this);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        Toast.makeText(getContext(TrackingCardAdapter.this), R.string.setting_update_failed, Toast.LENGTH_SHORT).show();
            });
        }

        /**
         * Reads both inputs, validates against the current units and posts either a blood glucose
         * reading (with tags, and HbA1c if given) or an HbA1c-only reading.
         */
        private void saveNewReading() {
            LowCarbApp.getInstance().hideKeyboard(view);
            String bg = bloodGlucoseInput.getText().toString();
            String hba1c = bloodGlucoseEdit.getText().toString();

            // Nothing is sent when both fields are empty.
            if (bg.isEmpty() && hba1c.isEmpty()) {
                Toast.makeText(getContext(TrackingCardAdapter.this), R.string.valid_input_text, Toast.LENGTH_SHORT).show();
            } else {
                try {
                    BloodGlucoseTrackingModel bg_model = null;
                    Hba1cTrackingModel hba1c_model = null;
                    CustomProgressDialog dialog = null;
                    // Both fields filled: blood glucose is checked before HbA1c, and the first
                    // value out of range gets an inline error and returns before any dialog or
                    // request.
                    if (bg.isEmpty() == false && hba1c.isEmpty() == false) {

                        // Validation: BG & HBA
                        if (mesure_blood_sugar.equalsIgnoreCase("mg/dL")) {
                            if (Float.parseFloat(bg) < 0) {
                                bloodGlucoseInput.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_greater_than, String.valueOf(0f)));
                                return;
                            }

                            if (Float.parseFloat(bg) > 540) {
                                bloodGlucoseInput.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_less_than, String.valueOf(540f)));
                                return;
                            }
                        } else {
                            if (Float.parseFloat(bg) < 0) {
                                bloodGlucoseInput.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_greater_than, String.valueOf(0f)));
                                return;
                            }

                            if (Float.parseFloat(bg) > 30) {
                                bloodGlucoseInput.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_less_than, String.valueOf(30f)));
                                return;
                            }
                        }

                        // A unit containing "%" allows 4 to 30, any other HbA1c unit allows 10 to
                        // 300.
                        if (mesure_hba.contains("%")) {
                            if (Float.parseFloat(hba1c) < 4) {
                                bloodGlucoseEdit.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_greater_than, String.valueOf(4f)));
                                return;
                            }

                            if (Float.parseFloat(hba1c) > 30) {
                                bloodGlucoseEdit.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_less_than, String.valueOf(30f)));
                                return;
                            }
                        } else {
                            if (Float.parseFloat(hba1c) < 10) {
                                bloodGlucoseEdit.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_greater_than, String.valueOf(10f)));
                                return;
                            }

                            if (Float.parseFloat(hba1c) > 300) {
                                bloodGlucoseEdit.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_less_than, String.valueOf(300f)));
                                return;
                            }
                        }
                        bg_model = new BloodGlucoseTrackingModel();
                        // Readings are stamped with the app's GMT date and time.
                        bg_model.setDate(LowCarbApp.getInstance().getDateAndTimeGMT());
                        if (mesure_blood_sugar.equalsIgnoreCase("mmol/L")) {
                            bg_model.setBloodGlucoseMmoll(Float.parseFloat(bg));
                        } else {
                            bg_model.setBloodGlucoseMgdl(Float.parseFloat(bg));
                        }

                        if (mesure_hba.contains("%")) {
                            bg_model.setHba1cPercent(Float.parseFloat(hba1c));
                        } else {
                            bg_model.setHba1cMmolMol(Float.parseFloat(hba1c));
                        }

                        // An empty map yields an empty tag list; list order follows the map's key
                        // iteration.
                        Set<Integer> key = map_tags.keySet();
                        List<BgTagModel> tags = new ArrayList<>();
                        for (Integer tag : key) {
                            BgTagModel model = new BgTagModel();
                            String str = map_tags.get(tag);
                            model.setTagId(tag);
                            model.setTag(str);
                            tags.add(model);
                        }
                        bg_model.setTags(tags);

                    } else if (bg.isEmpty()) {
                        // Validation: HBA only
                        if (mesure_hba.contains("%")) {

                            if (Float.parseFloat(hba1c) < 4) {
                                bloodGlucoseEdit.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_greater_than, String.valueOf(4f)));
                                return;
                            }

                            if (Float.parseFloat(hba1c) > 30) {
                                bloodGlucoseEdit.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_less_than, String.valueOf(30f)));
                                return;
                            }

                        } else {
                            if (Float.parseFloat(hba1c) < 10) {
                                bloodGlucoseEdit.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_greater_than, String.valueOf(10f)));
                                return;
                            }

                            if (Float.parseFloat(hba1c) > 300) {
                                bloodGlucoseEdit.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_less_than, String.valueOf(300f)));
                                return;
                            }
                        }

                        // HbA1c alone goes through its own model and endpoint, without tags.
                        hba1c_model = new Hba1cTrackingModel();
                        hba1c_model.setDate(LowCarbApp.getInstance().getDateAndTimeGMT());
                        if (mesure_hba.contains("%")) {
                            hba1c_model.setPercent(Float.parseFloat(hba1c));
                        } else {
                            hba1c_model.setMmolMol(Float.parseFloat(hba1c));
                        }
                    } else {

                        // Validation: BG only
                        if (mesure_blood_sugar.equalsIgnoreCase("mg/dL")) {
                            if (Float.parseFloat(bg) < 0) {
                                bloodGlucoseInput.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_greater_than, String.valueOf(0f)));
                                return;
                            }

                            if (Float.parseFloat(bg) > 540) {
                                bloodGlucoseInput.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_less_than, String.valueOf(540f)));
                                return;
                            }
                        } else {
                            if (Float.parseFloat(bg) < 0) {
                                bloodGlucoseInput.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_greater_than, String.valueOf(0f)));
                                return;
                            }

                            if (Float.parseFloat(bg) > 30) {
                                bloodGlucoseInput.setError(getContext(TrackingCardAdapter.this).getString(R.string.msg_validation_less_than, String.valueOf(30f)));
                                return;
                            }
                        }

                        bg_model = new BloodGlucoseTrackingModel();
                        bg_model.setDate(LowCarbApp.getInstance().getDateAndTimeGMT());
                        if (mesure_blood_sugar.equalsIgnoreCase("mmol/L")) {
                            bg_model.setBloodGlucoseMmoll(Float.parseFloat(bg));
                        } else {
                            bg_model.setBloodGlucoseMgdl(Float.parseFloat(bg));
                        }

                        Set<Integer> key = map_tags.keySet();
                        List<BgTagModel> tags = new ArrayList<>();
                        for (Integer tag : key) {
                            BgTagModel model = new BgTagModel();
                            String str = map_tags.get(tag);
                            model.setTagId(tag);
                            model.setTag(str);
                            tags.add(model);
                        }
                        bg_model.setTags(tags);
                    }

                    // The progress dialog appears only once validation has passed.
                    dialog = new CustomProgressDialog(getContext(TrackingCardAdapter.this), getContext(TrackingCardAdapter.this).getString(R.string.msg_saving));
                    dialog.show();
                    final CustomProgressDialog finalDialog = dialog;
                    if (hba1c_model == null) {
                        // With no HbA1c-only model, one blood glucose request is sent; when both
                        // values were entered, the HbA1c value travels inside bg_model, so there
                        // is never a separate HbA1c request in that case.
                        getInputsApi(TrackingCardAdapter.this).postBloodGlucoseTracking(bg_model, model -> onBloodGlucoseSaved(finalDialog, model), e -> onBloodGlucoseSaveFailed(finalDialog, e));
                    } else {
                        getInputsApi(TrackingCardAdapter.this).postHba1cTracking(hba1c_model, success -> onHba1cSaved(finalDialog, success), e -> onHba1cSaveFailed(finalDialog, e));
                    }
                } catch (NumberFormatException numberFormatException) {
                    Toast.makeText(getContext(TrackingCardAdapter.this), R.string.valid_input_text, Toast.LENGTH_SHORT).show();
                }
            }
        }

        /**
         * Requires a real choice in both unit spinners, then pushes the unit ids and, on success,
         * updates the cached settings, unit labels and layout.
         */
        private void saveSettings() {
            // Position 0 is the "please select" placeholder added by setMeasureSpinner, so it
            // counts as no choice.
            if (bloodGlucoseSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(getContext(TrackingCardAdapter.this), R.string.select_bg_measure, Toast.LENGTH_SHORT).show();
            } else if (hba1cSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(getContext(TrackingCardAdapter.this), R.string.select_hba_measure, Toast.LENGTH_SHORT).show();
            } else {
                setDialog(TrackingCardAdapter.this, new CustomProgressDialog(getContext(TrackingCardAdapter.this),
                        getContext(TrackingCardAdapter.this).getString(R.string.unit_setting_updating)));
                getDialog(TrackingCardAdapter.this).show();
                AllSettings allSetting = LowCarbApp.getInstance().getAllSetting();
                SettingsUpdateUnitsModel unitsModel;
                if (allSetting != null) {
                    unitsModel = allSetting.getUnits();
                } else {
                    unitsModel = new SettingsUpdateUnitsModel();
                }
                // selectedDropdown is reused as scratch to read each spinner's choice in turn.
                selectedDropdown = (SettingDropdown) bloodGlucoseSpinner.getSelectedItem();
                unitsModel.setBloodGlucose(selectedDropdown.getPreference_id());
                selectedDropdown = (SettingDropdown) hba1cSpinner.getSelectedItem();
                unitsModel.setHba1c(selectedDropdown.getPreference_id());

                getSettingsApi(TrackingCardAdapter.this).updateUserSettingsUnits(unitsModel, success -> {
	                CustomProgressDialog dialog = getDialog(TrackingCardAdapter.this);
	                if (dialog != null && dialog.isShowing()) {
	                    dialog.dismiss();
	                }
	
	                // Update settings view.
	                Toast.makeText(getContext(TrackingCardAdapter.this), success.getMessage(), Toast.LENGTH_SHORT).show();
	                // Units are stored twice: alone under "unit_setting" and inside the full
	                // settings under "all_setting".
	                LowCarbApp.getInstance().putPreference("unit_setting", JsonUtil.serialize(unitsModel));
	                // Leaves edit mode: hides the unit editors and settings layout and shows the
	                // summary, add and action views again.
	                isEditing = false;
	                bloodGlucoseEditLayout.setVisibility(View.GONE);
	                hba1cEditLayout.setVisibility(View.GONE);
	                imageAddLayout.setVisibility(View.VISIBLE);
	                hba1cSummaryLayout.setVisibility(View.VISIBLE);
	                lastReadingText.setVisibility(View.VISIBLE);
	                actionLayout.setVisibility(View.VISIBLE);
	                settingLayout.setVisibility(View.GONE);
	                allSetting.setUnits(unitsModel);
	                LowCarbApp.getInstance().putPreference("all_setting", JsonUtil.serialize(allSetting));
	                // The unit lists are indexed by preference id minus one, so this assumes list
	                // position matches id order: a stored id of 2 reads element 1, and an id of 0
	                // would index -1.
	                mesure_blood_sugar = LowCarbApp.getInstance().getPreferenceTypes().getBloodGlucose()
	                        .get(LowCarbApp.getInstance().getAllSetting().getUnits().getBloodGlucose() - 1).getUnit();
	                bloodGlucoseUnitText.setText(mesure_blood_sugar);
	                mesure_hba = LowCarbApp.getInstance().getPreferenceTypes().getHba1c()
	                        .get(LowCarbApp.getInstance().getAllSetting().getUnits().getHba1c() - 1).getUnit();
	                hba1cUnitText.setText(mesure_hba);
	                // Reload everthing
	                getBloodGlucoseCard();
	            }, e -> {
	                CustomProgressDialog dialog = getDialog(TrackingCardAdapter.this);
	                if (dialog != null && dialog.isShowing()) {
	                    dialog.dismiss();
	                }
	
	                Toast.makeText(getContext(TrackingCardAdapter.this), R.string.setting_update_failed, Toast.LENGTH_SHORT).show();
	            });
            }
        }

        /**
         * Builds both unit spinners from the cached preference types, each with a placeholder
         * first.
         */
        private void setMeasureSpinner() {
            GetPreferenceTypes preferenceTypes = LowCarbApp.getInstance().getPreferenceTypes();
            List<GetPreferenceTypesBloodGlucose> listBloodGlucose = preferenceTypes.getBloodGlucose();
            // Initializing an ArrayAdapter
            List<SettingDropdown> dropdownList = new ArrayList<>();
            // Placeholder entry with no preference id, kept at index 0 of each spinner list.
            selectedDropdown = new SettingDropdown();
            selectedDropdown.setUnit(getContext(TrackingCardAdapter.this).getString(R.string.please_select));
            dropdownList.add(selectedDropdown);

            for (GetPreferenceTypesBloodGlucose item : listBloodGlucose) {
                selectedDropdown = new SettingDropdown();
                selectedDropdown.setPreference_id(item.getPreferenceId());
                selectedDropdown.setMeasure(item.getMeasure());
                selectedDropdown.setUnit(item.getUnit());
                dropdownList.add(selectedDropdown);
            }
            adapter = new ArrayAdapter<SettingDropdown>(getContext(TrackingCardAdapter.this),
                    R.layout.spinner_item_dob, dropdownList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // Setting the adapter and restoring a previous selection is done on the UI thread, so
            // this method can be called from a background callback.
            getFragment(TrackingCardAdapter.this).getActivity().runOnUiThread(() -> {
                bloodGlucoseSpinner.setAdapter(adapter);
                if (bloodGlucoseSelection != null) {
                    bloodGlucoseSpinner.setSelection(bloodGlucoseSelection);
                }
            });

            List<GetPreferenceTypesHba1c> listHba1c = preferenceTypes.getHba1c();
            // Initializing an ArrayAdapter
            List<SettingDropdown> hba1cDropdownList = new ArrayList<>();
            selectedDropdown = new SettingDropdown();
            selectedDropdown.setUnit(getContext(TrackingCardAdapter.this).getString(R.string.please_select));
            hba1cDropdownList.add(selectedDropdown);

            for (GetPreferenceTypesHba1c item : listHba1c) {
                selectedDropdown = new SettingDropdown();
                selectedDropdown.setPreference_id(item.getPreferenceId());
                selectedDropdown.setMeasure(item.getMeasure());
                selectedDropdown.setUnit(item.getUnit());
                hba1cDropdownList.add(selectedDropdown);
            }
            adapter = new ArrayAdapter<SettingDropdown>(getContext(TrackingCardAdapter.this),
                    R.layout.spinner_item_dob, hba1cDropdownList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            getFragment(TrackingCardAdapter.this).getActivity().runOnUiThread(() -> {
                hba1cSpinner.setAdapter(adapter);
                if (hba1cSelection != null) {
                    hba1cSpinner.setSelection(hba1cSelection);
                }
            });

        }

        /**
         * Shows a popup of the cached blood glucose tags with their drawable icons; picking one
         * attaches it as a deletable chip.
         */
        private void showPopup(View view) {
            PopupMenu popup = new PopupMenu(getContext(TrackingCardAdapter.this), view);
            // Force the popup to show the item icons
            try {
                // Reaches into PopupMenu's private mPopup helper by reflection to turn on icon
                // display; any failure is ignored and the menu still shows, only without icons.
                Field field = PopupMenu.class.getDeclaredField("mPopup");
                field.setAccessible(true);
                Object menuPopupHelper = field.get(popup);
                menuPopupHelper.getClass().getDeclaredMethod("setForceShowIcon", boolean.class).invoke(menuPopupHelper, true);
            } catch (NoSuchFieldException | InvocationTargetException | NoSuchMethodException |
                    IllegalAccessException ignored) {
            }
            Menu menu = popup.getMenu();
            List<ListBloodGlucoseTag> tags = LowCarbApp.getInstance().getTags();
            for (ListBloodGlucoseTag tag : tags) {
                // Turns the tag icon path into a drawable name: the part after "tags/" up to the
                // first dot, with hyphens changed to underscores because resource names cannot
                // contain hyphens, so ".../tags/after-meal.png" gives "after_meal".
                String[] fullName = tag.getIcon().split("tags/");
                fullName = fullName[1].split("\\.", 0);
                fullName[0] = fullName[0].contains("-") ? fullName[0].replace("-", "_") : fullName[0];
                int resID = getContext(TrackingCardAdapter.this).getResources().getIdentifier(fullName[0], "drawable", getContext(TrackingCardAdapter.this).getPackageName());
                // Each tag id is used as both the menu item id and its order, so items sort by id
                // and a click maps straight back to the tag.
                menu.add(0, tag.getTagId(), tag.getTagId(), tag.getTag()).setIcon(ContextCompat.getDrawable(getContext(TrackingCardAdapter.this), resID)).setIcon(resID);
            }
            // Items from popup_tag are added after the tag items built above.
            popup.getMenuInflater().inflate(R.menu.popup_tag, menu);
            popup.setOnMenuItemClickListener(item -> {
                String tag = item.getTitle().toString();
                int id = item.getItemId();
                // The map is keyed by tag id, so choosing a tag that is already attached adds
                // nothing.
                if (!map_tags.containsKey(id)) {
                    map_tags.put(id, tag);
                    Tag tag1 = new Tag(tag);
                    tag1.id = id;
                    tag1.radius = 10f;
                    tag1.isDeletable = true;
                    tag1.deleteIcon = "x";
                    tag1.tagTextColor = R.color.black;
                    tagGroup.addTag(tag1);
                }

                // Returning false reports the click as not consumed by this listener.
                return false;
            });
            popup.show();
        }

		@Override
		public void onTagDeleted(TagView tagView, Tag tag, int position) {
			// The map entry goes by tag id and the chip by its position, so the tags sent with a
			// reading stay in step with the chips shown.
			map_tags.remove(tag.id);
            tagGroup.remove(position);
		}

    }

    public class WeightViewHolder extends ViewHolder {
        private final View view;
        public final TextView lastReadingText;
        public final TextView totalLostLabel;
        public final TextView heightValue;
        public boolean editMode;
        public SettingDropdown currentDropdown;
        private ArrayAdapter<SettingDropdown> adapter;
        private boolean isLoading = true;
        private String height_measure;
        private String weight_mesure;
        private String waist_mesure;
    }
    
}
