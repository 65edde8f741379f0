package com.brivovio.lowcarb.adapter;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.brivovio.lowcarb.Constants;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.gridview.SectionedGridRecyclerViewAdapter;
import com.brivovio.lowcarb.model.SettingDropdown;
import com.brivovio.lowcarb.ui.carddetailactivity.CholesterolActivity;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;
import io.swagger.client.JsonUtil;
import io.swagger.client.model.AllSettings;
import io.swagger.client.model.CholesterolTrackingModel;
import io.swagger.client.model.GetPreferenceTypes;
import io.swagger.client.model.GetPreferenceTypesBloodGlucose;
import io.swagger.client.model.ListMood;
import io.swagger.client.model.SettingsUpdateUnitsModel;
import java.util.ArrayList;
import java.util.List;

public class TrackingCardAdapter extends RecyclerView.Adapter<TrackingCardAdapter.ViewHolder> {

    /**
     * Common base type so the adapter can hold both the mood and cholesterol holders, which bind
     * their own views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);
        }
    }

    public class MoodViewHolder extends ViewHolder {

        private final List<ListMood> mood_list;

        private ArrayList<ListMood> selected_mood_list;

        private final RecyclerView recyclerViewMoods;
        public List<SectionedGridRecyclerViewAdapter.Section> sectionList;

        private final LinearLayout layout_card;

        private final ImageView imageView_add_new;
        private final LinearLayout layout_action;

        private final ImageView image_discard;
        private final LinearLayout layout_addNew;
        private final LinearLayout layout_no_data;

        private final ImageView image_view_1;
        private final ImageView image_view_2;
        private final ImageView image_view_3;

        private final TextView tv_most_common_mood;
        private final TextView tv_often_seen;

        private boolean isLoading = true;

        public final LinearLayout headerLayout, loadingLayout;

        public MoodViewHolder(View v) {
            super(v);

            // All views are looked up once here so binding never repeats findViewById.
            imageView_add_new = (ImageView) v.findViewById(R.id.imageView_add_new);

            image_view_1 = (ImageView) v.findViewById(R.id.image_view_1);
            image_view_2 = (ImageView) v.findViewById(R.id.image_view_2);
            image_view_3 = (ImageView) v.findViewById(R.id.image_view_3);


            image_discard = (ImageView) v.findViewById(R.id.image_discard);

            layout_addNew = (LinearLayout) v.findViewById(R.id.layout_addNew);
            LinearLayout layout_save = (LinearLayout) v.findViewById(R.id.save_layout);
            layout_action = (LinearLayout) v.findViewById(R.id.layout_action);
            layout_no_data = (LinearLayout) v.findViewById(R.id.layout_no_data);

            headerLayout = (LinearLayout) v.findViewById(R.id.layout_image_add);
            loadingLayout = (LinearLayout) v.findViewById(R.id.layout_loading);

            layout_card = (LinearLayout) v.findViewById(R.id.layout_card);


            tv_most_common_mood = (TextView) v.findViewById(R.id.tv_most_common_mood);
            tv_often_seen = (TextView) v.findViewById(R.id.tv_often_seen);

            recyclerViewMoods = (RecyclerView) v.findViewById(R.id.recyclerView_moods);
            recyclerViewMoods.setLayoutManager(new NpaLinearLayoutManager(context));
            recyclerViewMoods.setHasFixedSize(true);
            // This grid with five columns replaces the linear manager set just above, because a
            // RecyclerView keeps only its latest layout manager.
            GridLayoutManager gridLayoutManager =new GridLayoutManager(context, 5);

            recyclerViewMoods.setLayoutManager(gridLayoutManager);
            mood_list = new ArrayList<>();
            selected_mood_list = new ArrayList<>();

            // The mood list is requested before the click listeners are attached and before the
            // latest mood card is fetched.
            getMoods();

            layout_card.setOnClickListener(view -> onCardClick(view));
            imageView_add_new.setOnClickListener(view -> onAddNewClick(view));
            layout_action.setOnClickListener(view -> onActionClick(view));
            layout_save.setOnClickListener(view -> onSaveClick(view));
            image_discard.setOnClickListener(view -> onDiscardClick(view));
            // A View holds one click listener, so this replaces the onCardClick listener set above
            // and taps on the card reach only onCardTap.
            layout_card.setOnClickListener(view -> onCardTap(view));

            getLatestMoods();
        }

        /**
         * Asynchronous: results arrive in onMoodsLoaded and failures in onMoodsError, never as a
         * return value.
         */
        private void getLatestMoods() {
            TrackingCardAdapter.this.cardsApi.getMoodsTrackingCard(
                    moodCardOutput -> onMoodsLoaded(moodCardOutput), error -> onMoodsError(error));
        }
    }

    public class CholesterolViewHolder extends ViewHolder {


        public final ImageView discardImage, addNewImage;
        public final LinearLayout addNewLayout;
        public final LinearLayout actionLayout;
        public final LinearLayout noDataLayout;
        public final LinearLayout addImageLayout;
        public final LinearLayout noSettingLayout;
        public final LinearLayout settingImageLayout;
        public final LinearLayout tapForSettingLayout;
        public final TextView tapToStartText;

        /**
         * Starts true so taps on edit are ignored until the card data has loaded.
         */
        private boolean isLoading = true;
        public final Spinner bloodGlucoseSpinner;
        public SettingDropdown selectedSetting;
        private ArrayAdapter<SettingDropdown> adapter;
        private String measure;
        /**
         * When true the user has no blood glucose unit yet, so edit taps open the unit setting
         * panel instead of the reading form.
         */
        private boolean is_no_setting;
        private final View view;

        public final MenuHidingEditText totalInput;
        public final MenuHidingEditText hdlInput;
        public final MenuHidingEditText triglyceridesInput;
        public final MenuHidingEditText ldlInput;

        /**
         * Opens the reading form, or the unit panel when no unit is set, while keeping the action
         * row visible.
         */
        private void onEditClick(View view) {

            if (!isLoading) {
                if (!is_no_setting) {
                    actionLayout.setVisibility(View.VISIBLE);
                    addNewLayout.setVisibility(View.VISIBLE);
                    discardImage.setVisibility(View.VISIBLE);
                    addNewImage.setVisibility(View.GONE);

                    totalInput.requestFocus();
                    lowCarbApp.showKeyboard(totalInput);
                    // Asks the parent to bring the form into view so the focused total field is
                    // not left off screen.
                    addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
                } else {
                    actionLayout.setVisibility(View.VISIBLE);
                    noSettingLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * The discard icon is hidden before validation; saveReading shows it again if a value
         * fails to parse.
         */
        private void onSaveClick(View view) {
            discardImage.setVisibility(View.GONE);
            addNewImage.setVisibility(View.VISIBLE);

            saveReading();

        }

        private void onDiscardClick(View view) {

            actionLayout.setVisibility(View.VISIBLE);

            addNewLayout.setVisibility(View.GONE);
            discardImage.setVisibility(View.GONE);
            addNewImage.setVisibility(View.VISIBLE);
            LowCarbApp.getInstance().hideKeyboard(view);
        }


        /**
         * The user model travels as JSON under the "modelUser" key, so the detail activity must
         * read that key and parse it back.
         */
        private void onHistoryClick(View view) {

            Intent intent =
                    new Intent(context, CholesterolActivity.class);
            Gson gson = new Gson();
            intent.putExtra("modelUser", gson.toJson(modelUser));
            // Brings an already running history screen to the front instead of stacking a second
            // copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);

        }

        private void onSaveSettingsClick(View view) {


            saveSettings();


        }


        private void onCancelSettingClick(View view) {


            noSettingLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.VISIBLE);

        }

        /**
         * Unlike onEditClick, this hides the action row while the form or unit panel is shown.
         */
        private void onEditSettingClick(View view) {

            if (!isLoading) {
                if (!is_no_setting) {
                    actionLayout.setVisibility(View.GONE);
                    addNewLayout.setVisibility(View.VISIBLE);
                    totalInput.requestFocus();
                    lowCarbApp.showKeyboard(totalInput);
                    addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
                } else {
                    actionLayout.setVisibility(View.GONE);
                    noSettingLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Validates the four fields against the user's unit, builds a reading stamped with the
         * current GMT time and posts it. Only the total is required.
         */
        private void saveReading() {

            // The keyboard is hidden first so error messages and toasts are not covered by it.
            LowCarbApp.getInstance().hideKeyboard(view);
            String total = totalInput.getText().toString();

            if (total.isEmpty()) {
                totalInput.setError(context.getString(R.string.enter_total_value));
                return;
            }

            CholesterolTrackingModel model = new CholesterolTrackingModel();
            String date= LowCarbApp.getInstance().getDateAndTimeGMT();
            model.setDate(date);

            // Optional fields that are left empty are sent as zero rather than left out.
            String hdr = "0", ldl = "0", trigly = "0";
            try {
                if (hdlInput.getText().toString().isEmpty()) {
                    hdr = "0";
                } else {
                    hdr = hdlInput.getText().toString();
                }
                if (ldlInput.getText().toString().isEmpty()) {
                    ldl = "0";
                } else {
                    ldl = ldlInput.getText().toString();
                }
                if (triglyceridesInput.getText().toString().isEmpty()) {
                    trigly = "0";
                } else {
                    trigly = triglyceridesInput.getText().toString();
                }

                // Parsed copies used only for the limit checks. Any text that is not a number
                // throws here and lands in the catch below.
                float entered_total = 0.0f, entered_hdr = 0.0f,
                        entered_trigly = 0.0f, entered_ldl = 0.0f;


                if (!totalInput.getText().toString().isEmpty()) {
                    entered_total = Float.parseFloat(totalInput.getText().toString());
                }
                if (!hdlInput.getText().toString().isEmpty()) {
                    entered_hdr = Float.parseFloat(hdlInput.getText().toString());
                }
                if (!triglyceridesInput.getText().toString().isEmpty()) {
                    entered_trigly = Float.parseFloat(triglyceridesInput.getText().toString());
                }
                if (!ldlInput.getText().toString().isEmpty()) {
                    entered_ldl = Float.parseFloat(ldlInput.getText().toString());
                }



                // validate against the limits of the user's unit, other units are saved as nothing
                switch (measure) {
                    case "mg/dL":

                        // Index 1 of each limit array is the upper bound. Values equal to it pass,
                        // only larger ones are rejected, and there is no lower-bound check here.
                        if(entered_total>Constants.TOTAL[1]){
                            totalInput.setError(context.
                                    getString(R.string.msg_validation_less_than, String.valueOf(
                                            Constants.TOTAL[1]))+" "+ context.
                                    getString (R.string.milligrams_per_deciliter));
                            return;
                        }
                        if(entered_hdr>Constants.HDL[1]){
                            hdlInput.setError(context.
                                    getString(R.string.msg_validation_less_than, String.valueOf(
                                            Constants.HDL[1]))+" "+ context.
                                    getString (R.string.milligrams_per_deciliter));
                            return;
                        }

                        if(entered_trigly>Constants.TRIGLYCERIDES[1]){
                            triglyceridesInput.setError(context.
                                    getString(R.string.msg_validation_less_than, String.valueOf(
                                            Constants.TRIGLYCERIDES[1]))+" "+ context.
                                    getString (R.string.milligrams_per_deciliter));
                            return;
                        }
                        if(entered_ldl>Constants.LDL[1]){
                            ldlInput.setError(context.
                                    getString(R.string.msg_validation_less_than, String.valueOf(
                                            Constants.LDL[1]))+" "+ context.
                                    getString (R.string.milligrams_per_deciliter));
                            return;
                        }

                        // The total is parsed again from the same text that passed the check
                        // above, so it cannot fail here.
                        model.setTotalMgdl(Float.parseFloat(total));

                        model.setHdlMgdl(Float.parseFloat(hdr));
                        model.setLdlMgdl(Float.parseFloat(ldl));
                        model.setTriglyceridesMgdl(Float.parseFloat(trigly));
                        break;

                    // Same checks as above, but against the mmol/L limit arrays, and values go to
                    // the mmol/L setters.
                    case "mmol/L":

                        if(entered_total>Constants.TOTAL_MOL[1]){
                            totalInput.setError(context.
                                    getString(R.string.msg_validation_less_than, String.valueOf(
                                            Constants.TOTAL_MOL[1]))+" "+ context.
                                    getString (R.string.milligrams_per_deciliter));
                            return;
                        }
                        if(entered_hdr>Constants.HDL_MOL[1]){
                            hdlInput.setError(context.
                                    getString(R.string.msg_validation_less_than, String.valueOf(
                                            Constants.HDL_MOL[1]))+" "+ context.
                                    getString (R.string.milligrams_per_deciliter));
                            return;
                        }

                        if(entered_trigly>Constants.TRIGLYCERIDES_MOL[1]){
                            triglyceridesInput.setError(context.
                                    getString(R.string.msg_validation_less_than, String.valueOf(
                                            Constants.TRIGLYCERIDES_MOL[1]))+" "+ context.
                                    getString (R.string.milligrams_per_deciliter));
                            return;
                        }
                        if(entered_ldl>Constants.LDL_MOL[1]){
                            ldlInput.setError(context.
                                    getString(R.string.msg_validation_less_than, String.valueOf(
                                            Constants.LDL_MOL[1]))+" "+ context.
                                    getString (R.string.milligrams_per_deciliter));
                            return;
                        }

                        model.setTotalMmoll(Float.parseFloat(total));
                        model.setHdlMmoll(Float.parseFloat(hdr));
                        model.setLdlMmoll(Float.parseFloat(ldl));
                        model.setTriglyceridesMmoll(Float.parseFloat(trigly));
                        break;
                }
            } catch (Exception e) {
                // No dialog has been shown yet for this save, so this only closes one left from an
                // earlier save or settings update.
                if (dialog != null) {
                    dialog.dismiss();
                }
                Toast.makeText(context,
                        R.string.valid_input_text, Toast.LENGTH_SHORT).show();
                // Restores the discard icon that onSaveClick hid, so the user can still cancel the
                // open form.
                discardImage.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);
                return;
            }


            // The progress dialog is shown only after validation passes, so rejected input never
            // leaves a spinner open.
            dialog = new CustomProgressDialog(context, context.getString(R.string.msg_saving));
            dialog.show();

            trackingInputsApi.postCholesterolTracking(model, cholesterolTrackingModel -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // show success

                Toast.makeText(context, R.string.msg_save_success, Toast.LENGTH_SHORT).show();
                // Reloads the card so the new reading appears before the form is cleared and
                // closed.
                getLatestCholesterol();

                hdlInput.setText("");
                ldlInput.setText("");
                totalInput.setText("");
                triglyceridesInput.setText("");

                hdlInput.clearFocus();
                ldlInput.clearFocus();
                totalInput.clearFocus();
                triglyceridesInput.clearFocus();


                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.GONE);

            }, error -> {
                // The form and its values stay as they are on failure so the user can retry.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(context, R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
                error.printStackTrace();
            });


        }

        /**
         * Builds the unit dropdown from the cached blood glucose preference types, with a "please
         * select" entry fixed at position 0.
         */
        private void setMeasureSpinner() {

            GetPreferenceTypes preferenceTypes = LowCarbApp.getInstance().getPreferenceTypes();

            List<SettingDropdown> dropdownList = new ArrayList<>();

            selectedSetting = new SettingDropdown();
            selectedSetting.setUnit(context.getString(R.string.please_select));
            dropdownList.add(selectedSetting);
            List<GetPreferenceTypesBloodGlucose> types = preferenceTypes.getBloodGlucose();


            // selectedSetting is reused for each item, so after the loop it points at the last
            // type, not at the user's choice. saveSettings reads the real choice from the spinner.
            for (GetPreferenceTypesBloodGlucose type : types) {
                selectedSetting = new SettingDropdown();
                selectedSetting.setPreference_id(type.getPreferenceId());
                selectedSetting.setMeasure(type.getMeasure());
                selectedSetting.setUnit(type.getUnit());
                dropdownList.add(selectedSetting);


            }

            adapter = new ArrayAdapter<SettingDropdown>(context, R.layout.spinner_item_dob, dropdownList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // The adapter is set on the UI thread so this method can also run from a background
            // callback.
            getFragment().getActivity().runOnUiThread(() -> bloodGlucoseSpinner.setAdapter(adapter));
        }

        private void saveSettings() {

            // Position 0 is the placeholder from setMeasureSpinner and has no preference id.
            if (this.bloodGlucoseSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(context, R.string.please_select_measure, Toast.LENGTH_SHORT).show();
                return;
            }

            dialog = new CustomProgressDialog(context, context.getString(R.string.unit_setting_updating));
            dialog.show();

            AllSettings setting = LowCarbApp.getInstance().getAllSetting();

            SettingsUpdateUnitsModel model;
            // The stored units are reused so only the blood glucose unit changes and the user's
            // other unit choices are sent back unchanged.
            if(setting.getUnits()!=null){
                model=setting.getUnits();
            }else{
                model=new SettingsUpdateUnitsModel();
            }

            selectedSetting = (SettingDropdown) bloodGlucoseSpinner.getSelectedItem();

            model.setBloodGlucose(selectedSetting.getPreference_id());
            settingsApi.updateUserSettingsUnits(model, (success) -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                Toast.makeText(context, success.getMessage(), Toast.LENGTH_SHORT).show();

                // The cache is written only after the server accepts the change, so a failed
                // update leaves the stored settings as they were.
                LowCarbApp.getInstance().putPreference("unit_setting", JsonUtil.serialize(model));

                // Clearing the flag makes later edit taps open the reading form instead of the
                // unit panel.
                is_no_setting = false;
                settingImageLayout.setVisibility(View.GONE);
                tapForSettingLayout.setVisibility(View.GONE);


                addImageLayout.setVisibility(View.VISIBLE);

                noDataLayout.setVisibility(View.VISIBLE);

                tapToStartText.setVisibility(View.VISIBLE);

                actionLayout.setVisibility(View.VISIBLE);
                noSettingLayout.setVisibility(View.GONE);

                // The cached all-settings copy is updated too, so later reads of either cache
                // agree on the new unit.
                setting.setUnits(model);
                LowCarbApp.getInstance().putPreference("all_setting", JsonUtil.serialize(setting));
                getLatestCholesterol();
            }, err -> {
                // On failure the unit panel stays open so the user can pick again.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                Toast.makeText(context, R.string.setting_update_failed, Toast.LENGTH_SHORT).show();

            });
        }

    }
}
