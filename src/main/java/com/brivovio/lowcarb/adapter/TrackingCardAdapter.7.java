package com.brivovio.lowcarb.adapter;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.SettingDropdown;
import com.brivovio.lowcarb.ui.carddetailactivity.FoodDiaryActivity;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import io.swagger.client.JsonUtil;
import io.swagger.client.model.AllSettings;
import io.swagger.client.model.GetPreferenceTypes;
import io.swagger.client.model.GetPreferenceTypesHeight;
import io.swagger.client.model.GetPreferenceTypesWaist;
import io.swagger.client.model.GetPreferenceTypesWeight;
import io.swagger.client.model.SettingsUpdateNutritionModel;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for the tracking cards. Context, fragment, APIs, model user and progress
 * dialog are read and written through static accessors that take this adapter as the argument.
 */
public class TrackingCardAdapter extends RecyclerView.Adapter<TrackingCardAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for the weight card. It offers unit choices for weight, height and waist, built from
     * the preference types cached on the app instance.
     */
    public class WeightViewHolder extends ViewHolder {

        public final TextView weightText;

        public SettingDropdown currentDropdown;
        private ArrayAdapter<SettingDropdown> adapter;

        // Builds the weight, height and waist unit lists; each starts with a "please select" entry.
        private void setMeasureSpinner() {
            GetPreferenceTypes preferenceTypes = LowCarbApp.getInstance().getPreferenceTypes();
            List<GetPreferenceTypesWeight> weightTypes = preferenceTypes.getWeight();

            ArrayList<SettingDropdown> weightUnits = new ArrayList<>();
            // The placeholder entry has only a unit label and no preference id or measure, so
            // index 0 of each list never maps to a real preference.
            currentDropdown = new SettingDropdown();
            // After the method returns, currentDropdown refers to the last entry added: the last
            // waist unit, or the waist placeholder if no waist types exist.
            currentDropdown.setUnit(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.please_select));
            weightUnits.add(currentDropdown);
            for (GetPreferenceTypesWeight weight : weightTypes) {
                currentDropdown = new SettingDropdown();
                currentDropdown.setPreference_id(weight.getPreferenceId());
                currentDropdown.setMeasure(weight.getMeasure());
                currentDropdown.setUnit(weight.getUnit());
                weightUnits.add(currentDropdown);
            }
            adapter = new ArrayAdapter<>(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.layout.spinner_item_dob, weightUnits);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // The list is built wherever this method runs, but the adapter is applied on the UI
            // thread. runOnUiThread runs at once when already on that thread and posts otherwise.
            TrackingCardAdapter.getFragment(TrackingCardAdapter.this).getActivity()
                    .runOnUiThread(() -> applyWeightAdapter());

            ArrayList<SettingDropdown> heightUnits = new ArrayList<>();
            currentDropdown = new SettingDropdown();
            currentDropdown.setUnit(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.please_select));
            heightUnits.add(currentDropdown);
            for (GetPreferenceTypesHeight height : preferenceTypes.getHeight()) {
                currentDropdown = new SettingDropdown();
                currentDropdown.setPreference_id(height.getPreferenceId());
                currentDropdown.setMeasure(height.getMeasure());
                currentDropdown.setUnit(height.getUnit());
                heightUnits.add(currentDropdown);
            }
            adapter = new ArrayAdapter<>(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.layout.spinner_item_dob, heightUnits);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            TrackingCardAdapter.getFragment(TrackingCardAdapter.this).getActivity()
                    .runOnUiThread(() -> applyHeightAdapter());

            ArrayList<SettingDropdown> waistUnits = new ArrayList<>();
            currentDropdown = new SettingDropdown();
            currentDropdown.setUnit(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.please_select));
            waistUnits.add(currentDropdown);
            for (GetPreferenceTypesWaist waist : preferenceTypes.getWaist()) {
                currentDropdown = new SettingDropdown();
                currentDropdown.setPreference_id(waist.getPreferenceId());
                currentDropdown.setMeasure(waist.getMeasure());
                currentDropdown.setUnit(waist.getUnit());
                waistUnits.add(currentDropdown);
            }
            adapter = new ArrayAdapter<>(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.layout.spinner_item_dob, waistUnits);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            TrackingCardAdapter.getFragment(TrackingCardAdapter.this).getActivity()
                    .runOnUiThread(() -> applyWaistAdapter());
        }
    }

    /**
     * Holder for the nutrition card. It shows today's carb, protein, fat and calorie totals and
     * edits the three targets with seek bars. The holder is the shared listener for all three
     * bars.
     */
    public class NutritionViewHolder extends ViewHolder implements SeekBar.OnSeekBarChangeListener {

        public LinearLayout cardLayout;
        public TextView carbsTodayText;
        public TextView proteinTodayText;
        public TextView fatTodayText;
        public TextView caloriesTodayText;
        public ImageView addNewImage;

        public ImageView settingImage;
        public LinearLayout imageSettingLayout;

        public LinearLayout settingLayout;
        public Button saveSettingButton;
        public Button discardSettingButton;
        public LinearLayout tapForSettingLayout;

        public LinearLayout noDataLayout;
        public LinearLayout imageAddLayout;
        public LinearLayout actionLayout;
        public TextView tapToStartText;

        public LinearLayout loadingLayout;
        public Button saveButton;
        public Button discardButton;

        /**
         * Stays true until the zero-target branch in the constructor or a network reply from
         * getLatest clears it. An error with no HTTP response leaves it true.
         */
        public boolean loading = true;
        public boolean isEmpty;

        public TextView carbTargetText;
        public TextView fatTargetText;
        public TextView proteinTargetText;

        public AppCompatSeekBar carbSeekBar;
        public AppCompatSeekBar fatSeekBar;
        public AppCompatSeekBar proteinSeekBar;
        public SettingsUpdateNutritionModel nutritionTargets;

        public NutritionViewHolder(View view) {
            super(view);

            // The seek bar values are written into this object in saveSettings before the update
            // request is sent.
            nutritionTargets = LowCarbApp.getInstance().getAllSetting().getNutrition();
            carbsTodayText = view.findViewById(R.id.tv_carbs_today);
            proteinTodayText = view.findViewById(R.id.tv_protein_today);
            fatTodayText = view.findViewById(R.id.tv_fat_today);
            caloriesTodayText = view.findViewById(R.id.tv_calories_today);
            addNewImage = view.findViewById(R.id.imageView_add_new);
            actionLayout = view.findViewById(R.id.layout_action);
            loadingLayout = view.findViewById(R.id.layout_loading);
            saveButton = view.findViewById(R.id.button_save);
            discardButton = view.findViewById(R.id.button_discard);
            settingImage = view.findViewById(R.id.imageView_setting);
            noDataLayout = view.findViewById(R.id.layout_no_data);
            imageAddLayout = view.findViewById(R.id.layout_image_add);
            cardLayout = view.findViewById(R.id.layout_card);
            imageSettingLayout = view.findViewById(R.id.layout_image_setting);
            settingLayout = view.findViewById(R.id.layout_setting);
            tapForSettingLayout = view.findViewById(R.id.layout_tap_for_setting);
            saveSettingButton = view.findViewById(R.id.button_save_setting);
            discardSettingButton = view.findViewById(R.id.button_discard_setting);
            tapToStartText = view.findViewById(R.id.tv_tap_to_start);
            carbTargetText = view.findViewById(R.id.tv_carb_target);
            fatTargetText = view.findViewById(R.id.tv_fat_target);
            proteinTargetText = view.findViewById(R.id.tv_protein_target);
            carbSeekBar = view.findViewById(R.id.seekbar_carb);
            fatSeekBar = view.findViewById(R.id.seekbar_fat);
            proteinSeekBar = view.findViewById(R.id.seekbar_protein);

            // setPadding takes pixels, not dp, so this inset changes with screen density.
            carbSeekBar.setPadding(20, 0, 20, 0);
            fatSeekBar.setPadding(20, 0, 20, 0);
            proteinSeekBar.setPadding(20, 0, 20, 0);

            // Listeners are attached before the default progress is set below, so those
            // setProgress calls fill the target labels. SeekBar reports a change only when the
            // value differs, so a bar already at that value leaves its label unset.
            carbSeekBar.setOnSeekBarChangeListener(this);
            fatSeekBar.setOnSeekBarChangeListener(this);
            proteinSeekBar.setOnSeekBarChangeListener(this);

            // All three targets at zero means no targets have been set. intValue truncates, so for
            // example 0.4 g counts as zero. A null target throws here.
            if (nutritionTargets.getCarbohydrate().intValue() == 0 && nutritionTargets.getFat().intValue() == 0 && nutritionTargets.getProtein().intValue() == 0) {
                isEmpty = true;
                loading = false;
                cardLayout.setVisibility(View.GONE);
                imageAddLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                tapForSettingLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                imageSettingLayout.setVisibility(View.GONE);
                tapToStartText.setVisibility(View.GONE);
               // Starting suggestions in grams for the target panel: 100 carb, 70 fat, 60 protein.
               // This branch makes no network call.
               carbSeekBar.setProgress(100);
               fatSeekBar.setProgress(70);
               proteinSeekBar.setProgress(60);
            } else {
                getLatest();
            }



            // This, the card and the no-data listeners do the same thing. They open the food diary
            // only when an add-click listener is registered; the listener itself is never invoked.
            // The user model travels as Gson JSON under "modelUser". REORDER_TO_FRONT brings an
            // existing diary instance forward instead of stacking a new one.
            addNewImage.setOnClickListener(view1 -> {
                if (TrackingCardAdapter.getOnAddClickListner(TrackingCardAdapter.this) != null) {
                    Intent intent = new Intent(TrackingCardAdapter.getContext(TrackingCardAdapter.this), FoodDiaryActivity.class);
                    intent.putExtra("modelUser", new Gson().toJson(TrackingCardAdapter.getModelUser(TrackingCardAdapter.this)));
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    TrackingCardAdapter.getContext(TrackingCardAdapter.this).startActivity(intent);

                }
            });

            cardLayout.setOnClickListener(view1 -> {
                if (TrackingCardAdapter.getOnAddClickListner(TrackingCardAdapter.this) != null) {
                    Intent intent = new Intent(TrackingCardAdapter.getContext(TrackingCardAdapter.this), FoodDiaryActivity.class);
                    intent.putExtra("modelUser", new Gson().toJson(TrackingCardAdapter.getModelUser(TrackingCardAdapter.this)));
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    TrackingCardAdapter.getContext(TrackingCardAdapter.this).startActivity(intent);

                }
            });

            noDataLayout.setOnClickListener(view12 -> {
                if (TrackingCardAdapter.getOnAddClickListner(TrackingCardAdapter.this) != null) {
                    Intent intent = new Intent(TrackingCardAdapter.getContext(TrackingCardAdapter.this), FoodDiaryActivity.class);
                    intent.putExtra("modelUser", new Gson().toJson(TrackingCardAdapter.getModelUser(TrackingCardAdapter.this)));
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    TrackingCardAdapter.getContext(TrackingCardAdapter.this).startActivity(intent);

                }
            });

            saveSettingButton.setOnClickListener(view13 -> saveSettings());

            // Hides the panel without resetting the seek bars, so the next open shows the values
            // as they were left.
            discardSettingButton.setOnClickListener(view14 -> {
                settingLayout.setVisibility(View.GONE);
                actionLayout.setVisibility(View.VISIBLE);
            });
        }

        private void getLatest() {
            // Fetches today's totals and switches the card between its empty and filled states.
            TrackingCardAdapter.getCardsApi(TrackingCardAdapter.this).getNutritionCard(nutritionOutput -> {
                loading = false;
                // A null carbohydrate total means nothing is logged yet. When it is non-null, the
                // other three totals are formatted without null checks.
                if (nutritionOutput.getTotalCarbohydrate() == null) {
                    imageSettingLayout.setVisibility(View.GONE);
                    tapForSettingLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                    imageAddLayout.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    tapToStartText.setVisibility(View.VISIBLE);
                    actionLayout.setVisibility(View.VISIBLE);
                    cardLayout.setVisibility(View.GONE);
                } else {
                    imageSettingLayout.setVisibility(View.GONE);
                    tapForSettingLayout.setVisibility(View.GONE);
                    tapToStartText.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                    imageAddLayout.setVisibility(View.VISIBLE);
                    cardLayout.setVisibility(View.VISIBLE);
                    carbsTodayText.setText(LowCarbApp.getInstance().roundDecimal(nutritionOutput.getTotalCarbohydrate())
                            + " " + TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.grams_unit));
                    proteinTodayText.setText(LowCarbApp.getInstance().roundDecimal(nutritionOutput.getTotalProtein())
                            + " " + TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.grams_unit));
                    fatTodayText.setText(LowCarbApp.getInstance().roundDecimal(nutritionOutput.getTotalFat())
                            + " " + TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.grams_unit));
                    caloriesTodayText.setText(LowCarbApp.getInstance().roundDecimal(nutritionOutput.getTotalCalories())
                            + " " + TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.kcal));
                }

                // Rebinds every item, not just this card, after the holder's views change.
                notifyDataSetChanged();
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // networkResponse is null when no HTTP reply arrived, such as a timeout or no
                    // connection, and then nothing changes. A 404 is shown as the no-data state.
                    // Any other status only triggers a rebind.
                    NetworkResponse response = error.networkResponse;
                    if (response != null) {
                        if (response.statusCode == 404) {
                            loading = false;
                            cardLayout.setVisibility(View.GONE);
                            loadingLayout.setVisibility(View.GONE);
                            imageSettingLayout.setVisibility(View.GONE);
                            tapForSettingLayout.setVisibility(View.GONE);
                            imageAddLayout.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            tapToStartText.setVisibility(View.VISIBLE);
                        }
                        notifyDataSetChanged();
                    }

                }
            });
        }


        private void saveSettings() {
            // The dialog is kept on the adapter so both callbacks below dismiss the same one. It
            // replaces any dialog stored earlier.
            TrackingCardAdapter.setProgressDialog(TrackingCardAdapter.this,
                    new CustomProgressDialog(TrackingCardAdapter.getContext(TrackingCardAdapter.this),
                    TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.msg_nutrition_targets_updating)));
            TrackingCardAdapter.getProgressDialog(TrackingCardAdapter.this).show();

            AllSettings allSettings = LowCarbApp.getInstance().getAllSetting();
            // Progress values are whole grams, so targets are saved as integers.
            nutritionTargets.setCarbohydrate(carbSeekBar.getProgress());
            nutritionTargets.setFat(fatSeekBar.getProgress());
            nutritionTargets.setProtein(proteinSeekBar.getProgress());

            TrackingCardAdapter.getSettingsApi(TrackingCardAdapter.this).updateNutritionTargets(nutritionTargets, responseSuccess -> {
                if (TrackingCardAdapter.getProgressDialog(TrackingCardAdapter.this) != null
                        && TrackingCardAdapter.getProgressDialog(TrackingCardAdapter.this).isShowing())
                    TrackingCardAdapter.getProgressDialog(TrackingCardAdapter.this).dismiss();

                // Shows the empty layout briefly. getLatest at the end then moves the card to its
                // real state.
                isEmpty = false;
                imageSettingLayout.setVisibility(View.GONE);
                tapForSettingLayout.setVisibility(View.GONE);
                imageAddLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                tapToStartText.setVisibility(View.VISIBLE);
                actionLayout.setVisibility(View.VISIBLE);
                settingLayout.setVisibility(View.GONE);

                // Must come before serialize, or the stored JSON would hold the old targets. It is
                // saved under the "all_setting" preference key.
                allSettings.setNutrition(nutritionTargets);
                LowCarbApp.getInstance().putPreference("all_setting", JsonUtil.serialize(allSettings));
                Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.msg_update_success, Toast.LENGTH_SHORT).show();
                getLatest();
            }, throwable -> {
                if (TrackingCardAdapter.getProgressDialog(TrackingCardAdapter.this) != null
                        && TrackingCardAdapter.getProgressDialog(TrackingCardAdapter.this).isShowing())
                    TrackingCardAdapter.getProgressDialog(TrackingCardAdapter.this).dismiss();
                // On failure the setting panel stays open. The seek bar values have already been
                // copied into nutritionTargets.
                Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.msg_update_failed, Toast.LENGTH_SHORT).show();
            });
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Each label is the macro name followed by the grams in the macro's color. For
            // example, fat at 70 gives the fat name, then "70" plus the grams unit in the fat
            // color.
            switch (seekBar.getId()) {
                case R.id.seekbar_carb: {
                    carbTargetText.setText(HtmlCompat.fromHtml(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.carohydrate) + " <font color='"
                            + ContextCompat.getColor(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.color.color_carb) + "'>"
                            + progress + TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.grams_unit), HtmlCompat.FROM_HTML_MODE_LEGACY));
                    break;
                }

                case R.id.seekbar_fat: {
                    fatTargetText.setText(HtmlCompat.fromHtml(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.fat) + " <font color='"
                            + ContextCompat.getColor(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.color.color_fat) + "'>"
                            + progress + TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.grams_unit), HtmlCompat.FROM_HTML_MODE_LEGACY));
                    break;
                }
                case R.id.seekbar_protein: {
                    proteinTargetText.setText(HtmlCompat.fromHtml(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.protein) + " <font color='"
                            + ContextCompat.getColor(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.color.color_protein) + "'>"
                            + progress + TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.grams_unit), HtmlCompat.FROM_HTML_MODE_LEGACY));

                    break;
                }
            }
        }

        /**
         * Only progress changes matter, so touch start and stop do nothing.
         */
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

  

}
