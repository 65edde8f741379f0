package com.brivovio.lowcarb.adapter;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.google.gson.Gson;
import com.brivovio.lowcarb.Constants;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.carddetailactivity.ActivityActivity;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import com.brivovio.lowcarb.utilities.TimeUtilsKt;
import com.brivovio.lowcarb.utilities.UtilsExtKt;

import io.swagger.client.ApiException;
import io.swagger.client.api.ListsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.ActivityStepsModel;
import io.swagger.client.model.ActivityTrackingModel;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class TrackingCardAdapter extends RecyclerView.Adapter<TrackingCardAdapter.ViewHolder> {

    public static final int ACTIVITY = 11;

    public interface OnAddClickListner {

    }

    static public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);
        }
    }

    public class ActivityViewHolder extends ViewHolder {

        public final Spinner activitySpinner;
        public final MenuHidingEditText dosageEditText;
        public final TextView activityTypeText, caloriesText, doseText, noActivityText, stepsText;
        public final LinearLayout actionLayout,loadingLayout,emptyStateLayout ,addNewLayout, addImageLayout,activityDetailsLayout;
        public final ImageView addIcon, discardImage;
        private final View view;
        public boolean hasActivity;
        private List<String> activity_list;
        private boolean isLoading = true;
        private ArrayAdapter spinner_adapter;

        public ActivityViewHolder(View v) {
            super(v);
            view = v;
            activitySpinner = (Spinner) view.findViewById(R.id.activity_type_spinner);
            dosageEditText = view.findViewById(R.id.amount_edit_text);
            activityTypeText = (TextView) v.findViewById(R.id.activity_text_view);
            caloriesText = (TextView) v.findViewById(R.id.calories_value);
            noActivityText = v.findViewById(R.id.no_data_string);
            doseText = v.findViewById(R.id.calories_value_3);
            stepsText = v.findViewById(R.id.calories_value_2);


            loadingLayout =  v.findViewById(R.id.activityLayout);
            activityDetailsLayout = v.findViewById(R.id.activity_details_layout);
            emptyStateLayout = v.findViewById(R.id.emptyLayout);


            addIcon = view.findViewById(R.id.Add_icon);
            discardImage = view.findViewById(R.id.discard_image);
            actionLayout = (LinearLayout) view.findViewById(R.id.activity_action_layout);
            addNewLayout = (LinearLayout) view.findViewById(R.id.add_new_layout);
            addImageLayout = (LinearLayout) view.findViewById(R.id.Add_layout);
            // Both requests start before the click listeners are attached. The isLoading flag
            // keeps taps inert until the card request replies.
            getLatestActivity();
            getActivities();
            addIcon.setOnClickListener(this::onActivityLayoutClick);
            activityTypeText.setOnClickListener(this::onActivityLayoutClick);
            activityDetailsLayout.setOnClickListener(this::openActivityDetails);
            discardImage.setOnClickListener(this::onDiscardActivityClick);
            emptyStateLayout.setOnClickListener(this::showNewActivityInput);
        }


        private void showNewActivityInput(View view) {
            actionLayout.setVisibility(View.VISIBLE);
            addNewLayout.setVisibility(View.VISIBLE);
            addIcon.setVisibility(View.GONE);
            discardImage.setVisibility(View.VISIBLE);
            dosageEditText.requestFocus();
            // Asks the parent to treat the input as the focused child, so a scrolling parent can
            // bring it into view.
            addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
        }

        private void onActivityLayoutClick(View view) {
            // Ignores taps until the latest-activity request has settled which branch applies.
            if (isLoading){
                return;
            } else {
                if (!hasActivity) {
                    // if has no preious activity, show add new layout
                    actionLayout.setVisibility(View.VISIBLE);
                    addNewLayout.setVisibility(View.VISIBLE);
                    addIcon.setVisibility(View.GONE);
                    discardImage.setVisibility(View.VISIBLE);
                    dosageEditText.requestFocus();
                    addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
                } else {
                    // if user has activity calories, show activity details
                    Intent intent = new Intent(getContext(), ActivityActivity.class);
                    // The user is passed as Gson JSON under the "modelUser" key, so
                    // ActivityActivity must read the same key.
                    intent.putExtra("modelUser", new Gson().toJson(modelUser));
                    // Brings an existing ActivityActivity forward instead of stacking a second
                    // copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    getContext().startActivity(intent);
                }

            }

        }


        /**
         * Swaps the icons back before validating. The empty, too-long, non-numeric and failed-save
         * paths show the discard icon again.
         */
        private void onSaveActivityClick(View view) {
            discardImage.setVisibility(View.GONE);
            addIcon.setVisibility(View.VISIBLE);
            saveNewActivity();
        }

        private void onDiscardActivityClick(View view) {
            // Discarding hides only the input form. The action row stays visible with the add icon
            // restored.
            actionLayout.setVisibility(View.VISIBLE);
            addNewLayout.setVisibility(View.GONE);
            addIcon.setVisibility(View.VISIBLE);
            discardImage.setVisibility(View.GONE);
            LowCarbApp.getInstance().hideKeyboard(view);
        }


        private void getLatestActivity() {
            cardsApi.getActivityCard(
                    model -> {
                        // Only a reply clears isLoading. Other errors leave it set, so taps on the
                        // add icon and type text keep being ignored.
                        isLoading = false;
                        if (!UtilsExtKt.isValid(model)){
                            activityDetailsLayout.setVisibility(View.GONE);
                            loadingLayout.setVisibility(View.GONE);
                            addImageLayout.setVisibility(View.VISIBLE);
                            emptyStateLayout.setVisibility(View.VISIBLE);
                            noActivityText.setVisibility(View.VISIBLE);
                        }else{
                            noActivityText.setVisibility(View.GONE);
                            emptyStateLayout.setVisibility(View.GONE);
                            loadingLayout.setVisibility(View.GONE);
                            addImageLayout.setVisibility(View.VISIBLE);
                            activityDetailsLayout.setVisibility(View.VISIBLE);
                            if (model.getType() != null) {
                                // Turns a raw type into a label, for example "TAI_CHI" becomes
                                // "Tai chi". An empty type would throw on substring(0, 1).
                                String t = model.getType().toLowerCase().replace("_", " ");
                                t =  t.substring(0, 1).toUpperCase() + t.substring(1);
                                activityTypeText.setText(t);
                            }
                            Integer cals = model.getCaloriesBurnt();
                            Integer dose = model.getMinutes();
                            if (cals != null) {
                                caloriesText.setText(cals.toString());
                            }
                            if (dose != null) {
                                doseText.setText(dose.toString());
                            }
                            ActivityStepsModel steps = model.getSteps();
                            // Shows 0 steps when either the steps object or its count is missing.
                            if (steps != null) {
                                Integer s = steps.getSteps();
                                if (s != null) {
                                    String strSteps = s.toString();
                                    stepsText.setText(strSteps);
                                }else{
                                    stepsText.setText("0");
                                }
                            }
                            else{
                                stepsText.setText("0");
                            }
                        }
                        notifyDataSetChanged();
                    },
                    error -> {
                        error.printStackTrace();
                        NetworkResponse response = error.networkResponse;
                        if (response != null) {
                            // A 404 shows the same empty state as an invalid model, so no saved
                            // activity and a missing card look the same to the user.
                            if (response.statusCode == 404) {
                                isLoading = false;
                                activityDetailsLayout.setVisibility(View.GONE);
                                loadingLayout.setVisibility(View.GONE);
                                addImageLayout.setVisibility(View.VISIBLE);
                                emptyStateLayout.setVisibility(View.VISIBLE);
                                noActivityText.setVisibility(View.VISIBLE);
                            }
                            // Only runs when the error carries a network response. Errors without
                            // one change nothing on screen.
                            notifyDataSetChanged();
                        }

                    }
            );
        }

        private void applySpinnerAdapter() {
            activitySpinner.setAdapter(spinner_adapter);
            // Selects the first type only when there is one, since setSelection(0) needs an item.
            if (activity_list.size() > 0){
                activitySpinner.setSelection(0);
            }

        }

        private void openActivityDetails(View v) {
            Intent intent = new Intent(getContext(), ActivityActivity.class);
            intent.putExtra("modelUser", new Gson().toJson(modelUser));
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            getContext().startActivity(intent);
        }

        /**
         * Formats each entry the same way as the card title. Every entry must be non-empty,
         * because substring(0, 1) throws on an empty string.
         */
        private List<String> listFormat(List<String> set) {
            List<String> list = new ArrayList<>();

            for(String s: set){
                s = s.toLowerCase().replace("_", " ");
                s = s.substring(0, 1).toUpperCase() + s.substring(1);
                list.add(s);
            }
            return list;
        }

        private void getActivities() {
            // Starts as an empty list before the request, so later size checks and lookups see a
            // list rather than null.
            activity_list = new ArrayList<String>();

            class getActivityList extends AsyncTask<Void, Void, List<String>> {

                @Override
                public List<String> doInBackground(Void... v) {
                    try {
                        return new ListsApi().getActivityTypesList();
                    } catch (ApiException | ExecutionException | TimeoutException | InterruptedException e) {
                        // Any API or wait failure yields null. In that case no adapter is built
                        // and the spinner stays empty.
                        return null;
                    }
                }

                @Override
                public void onPreExecute(){
                    super.onPreExecute();
                }

                @Override
                public void onPostExecute(List<String> result) {
                    super.onPostExecute(result);

                    if (result != null) {
                        activity_list.addAll(result);
                        spinner_adapter = new ArrayAdapter<String > (getContext(), R.layout.spinner_item_activity,
                                listFormat(activity_list));
                        spinner_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // The spinner adapter is only applied while the fragment is still attached
                        // to an activity.
                        if (fragment.getActivity() != null){
                            fragment.getActivity().runOnUiThread(() -> {
                                applySpinnerAdapter();
                            });
                        }
                    }
                }

            }

            getActivityList activityTypesLoader = new getActivityList();
            activityTypesLoader.execute();
        }

        private void saveNewActivity() {
            // Close keyboard
            LowCarbApp.getInstance().hideKeyboard(view);
            String s = dosageEditText.getText().toString();
            // A position of -1 means nothing is selected. The type check runs before the duration
            // is read.
            if (activitySpinner.getSelectedItemPosition() == -1){
                Toast.makeText(getContext(), R.string.please_select_an_activity, Toast.LENGTH_SHORT).show();
                return;
            }
            if (s.isEmpty()) {
                dosageEditText.setError(getContext().getString(R.string.enter_a_duration));
                discardImage.setVisibility(View.VISIBLE);
                addIcon.setVisibility(View.GONE);
                return;

            } else {
                // At most four characters are accepted, so parseInt never sees more than 9999
                // here.
                if (s.length() > 4) {
                    dosageEditText.setError(getContext().getString(R.string.valid_input_text));
                    discardImage.setVisibility(View.VISIBLE);
                    addIcon.setVisibility(View.GONE);
                    return;
                }
                try {
                    int num = Integer.parseInt(s);
                    // The duration in minutes must fall between Constants.ACTIVITY[0] and
                    // Constants.ACTIVITY[1], inclusive.
                    if (num < Constants.ACTIVITY[0] || num > Constants.ACTIVITY[1]) {

                        dosageEditText.setError(getContext().getString(R.string.valid_input_text));
                        return;

                    } else {
                        TrackingInputsApi trackingInputsApi = new TrackingInputsApi();
                        dialog = new CustomProgressDialog(getContext(),getContext().getString(R.string.msg_saving));
                        dialog.show();
                        ActivityTrackingModel activityTrackingModel = new ActivityTrackingModel();
                        // Sends the raw list entry, not the formatted label, so the type matches
                        // the keys in calculateCals. The positions line up because listFormat
                        // keeps the order of activity_list.
                        activityTrackingModel.setType(activity_list.get(activitySpinner.getSelectedItemPosition()));
                        activityTrackingModel.setMinutes(num);

                        // Stamps the entry with the current device time as an ISO string. Calories
                        // are computed on the device before posting.
                        activityTrackingModel.setDate(TimeUtilsKt.iso(Calendar.getInstance().getTime()));
                        int cals = calculateCals(activityTrackingModel.getType(),num);
                        activityTrackingModel.setCaloriesBurnt(cals);

                        trackingInputsApi.postActivityTracking(activityTrackingModel,
                                response -> {
                                    // The dialog field is shared, so it is checked for null and
                                    // still showing before it is dismissed.
                                    if (dialog != null && dialog.isShowing()) dialog.dismiss();
                                    actionLayout.setVisibility(View.VISIBLE);
                                    addNewLayout.setVisibility(View.GONE);
                                    activitySpinner.setSelection(0);
                                    // Reloads the card so it reflects the entry just saved.
                                    getLatestActivity();
                                    Toast.makeText(getContext(), getContext().getString(R.string.msg_save_success), Toast.LENGTH_SHORT).show();
                                    LowCarbApp.getInstance().hideKeyboard(view);

                                },
                                error -> {
                                    error.printStackTrace();
                                    if (dialog != null && dialog.isShowing()) dialog.dismiss();
                                    Toast.makeText(getContext(), getContext().getString(R.string.msg_save_failed), Toast.LENGTH_SHORT).show();
                                    discardImage.setVisibility(View.VISIBLE);
                                    addIcon.setVisibility(View.GONE);
                                });

                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(getContext(), R.string.valid_input_text, Toast.LENGTH_SHORT).show();
                    discardImage.setVisibility(View.VISIBLE);
                    addIcon.setVisibility(View.GONE);
                }
            }
        }

        // calculate activity calorie expenditure using METs values
        private int calculateCals(String activity, int dose){

            double cals = 00;
            // Returns 0 without a user, and also for a null type or a zero duration.
            if (modelUser == null){
                return (int)cals;
            }else{
                // Converts daily BMR to an hourly figure. BigDecimal.divide keeps the scale of the
                // BMR value, so a whole-number BMR gives a whole hourly rate: 1690 / 24 = 70.42,
                // kept as 70.
                double bmr = modelUser.getStats().getBmr().divide(new BigDecimal(24), RoundingMode.HALF_UP).doubleValue();

                if (activity == null ||  dose == 0){
                    return (int)cals;
                }

                // Calories are hourly BMR times the MET factor times hours. For a 70 hourly rate
                // and 30 minutes of RUNNING: 70 * 7.5 * 0.5 = 262.5, returned as 262 because the
                // int cast truncates.
                double hourDose = (double)dose / 60;

                // Keys are the raw upper-case type names from the server, not the formatted
                // spinner labels. Any type not listed here leaves cals at 0.
                switch (activity) {
                    case "AEROBICS":
                        cals = (bmr * 6 * hourDose);
                        break;
                    case "GENERAL":
                        cals = (bmr * 4.1 * hourDose);
                        break;
                    case "HOUSEWORK":
                        cals = (bmr * 3.8 * hourDose);
                        break;
                    case "GARDENING":
                        cals = (bmr * 3.8 * hourDose);
                        break;
                    case "DECORATING":
                        cals = (bmr * 3.8 * hourDose);
                        break;

                    case "RUNNING":
                        cals = (bmr * 7.5 * hourDose);
                        break;
                    case "YOGA":
                        cals = (bmr * 4.8 * hourDose);
                        break;
                    case "TAI_CHI":
                        cals = (bmr * 4.4 * hourDose);
                        break;
                    case "PILATES":
                        cals = (bmr * 4.9 * hourDose);
                        break;
                    case "SEX":
                        cals = (bmr * 2.5 * hourDose);
                        break;
                    case "SWIMMING":
                        cals = (bmr * 6.8 * hourDose);
                        break;
                    case "WALKING":
                        cals = (bmr * 3.8 * hourDose);
                        break;
                    case "CYCLING":
                        cals = (bmr * 4.5 * hourDose);
                        break;
                    case "GYM_CYCLING":
                    case "CROSS_TRAINER":
                        cals = (bmr * 4.0 * hourDose);
                        break;
                    case "GYM_TREADMILL":
                        cals = (bmr * 8.0 * hourDose);
                        break;
                    case "GYM_ROWING":
                        cals = (bmr * 6.2 * hourDose);
                        break;

                    case "STAIR_WALKING":
                    case "GYM_WEIGHTS":
                        cals = (bmr * 5.0 * hourDose);
                        break;
                    case "BODY_WEIGHT_STRENGTH_TRAINING":
                        cals = (bmr * 5.5 * hourDose);
                        break;
                    case "SPORTS":
                        cals = (bmr * 5.1 * hourDose);
                        break;
                }

            }


            return (int)cals;
        }


    }


}
