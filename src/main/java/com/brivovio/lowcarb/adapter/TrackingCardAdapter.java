package com.brivovio.lowcarb.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.plugins.fitbit.FitbitManager;
import com.brivovio.lowcarb.plugins.googlefit.GFitManager;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.tracking.TrackingFragment;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import io.swagger.client.api.CardsApi;
import io.swagger.client.api.SettingsApi;
import io.swagger.client.api.TrackingInputsApi;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Builds one tracking card per entry. The int constants are the view types passed to
 * onCreateViewHolder.
 */
public class TrackingCardAdapter extends RecyclerView.Adapter<TrackingCardAdapter.ViewHolder> {
    public static final int WEIGHT = 1;
    private static final int NUTRITION = 2;
    public static final int MOOD = 3;
    public static final int BLOOD_GLUCOSE = 4;
    public static final int MEDICATION = 5;
    public static final int SLEEP = 6;
    public static final int BLOOD_PRESSURE = 7;
    public static final int CHOLESTEROL = 8;
    public static final int INSULIN = 9;
    public static final int KETONES = 10;
    public static final int ACTIVITY = 11;
    public WeightViewHolder weightViewHolder;
    public MoodViewHolder moodViewHolder;
    public BloodGlucoseViewHolder bloodGlucoseViewHolder;
    public MedicationViewHolder medicationViewHolder;
    public SleepViewHolder sleepViewHolder;
    public BloodPresureViewHolder bloodPresureViewHolder;
    public CholesterolViewHolder cholesterolViewHolder;
    public InsulinsViewHolder insulinsViewHolder;
    public KetonesViewHolder ketonesViewHolder;
    public ActivityViewHolder activityViewHolder;
    public static String PREFERENCE_FITBIT = "fitbit_token";
    public static String PREFERENCE_GOOGLEFIT = "googlefit_client";
    private final long[] mDataSetTypes;
    private final LayoutInflater inflater;
    private final Context context;
    private final ModelUser modelUser;
    private final TrackingInputsApi mInputsApi;
    private final LowCarbApp mApp;
    private final CardsApi mCardsApi;
    private final SimpleDateFormat formatter;
    private final SimpleDateFormat to_format;
    private final LowCarbApp instance = LowCarbApp.getInstance();
    public FitbitManager fitbitManager;
    private final SettingsApi settingsApi;
    private final TrackingFragment fragment;
    private OnAddClickListner onAddClickListner;
    private CustomProgressDialog mDialog;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Each case except NUTRITION also keeps the new holder in a public field. When
        // RecyclerView creates another holder of the same type, the field is overwritten, so it
        // always points at the most recently created holder of that type.
        switch (viewType) {
            case WEIGHT:
                view = inflater.inflate(R.layout.card_weight, parent, false);
                weightViewHolder = new WeightViewHolder(view);
                return weightViewHolder;
            case NUTRITION:
                view = inflater.inflate(R.layout.card_nutrition, parent, false);
                return new NutritionViewHolder(view);
            case MOOD:
                view = inflater.inflate(R.layout.card_mood, parent, false);
                moodViewHolder = new MoodViewHolder(view);
                return moodViewHolder;
            case BLOOD_GLUCOSE:
                view = inflater.inflate(R.layout.card_blood_view_pager, parent,
                        false);
                bloodGlucoseViewHolder = new BloodGlucoseViewHolder(view);
                return bloodGlucoseViewHolder;
            case MEDICATION:
                view = inflater.inflate(R.layout.card_medication, parent,
                        false);
                medicationViewHolder = new MedicationViewHolder(view);
                return medicationViewHolder;
            case SLEEP:
                view = inflater.inflate(R.layout.card_sleep, parent,
                        false);
                sleepViewHolder = new SleepViewHolder(view);
                return sleepViewHolder;
            case BLOOD_PRESSURE:
                view = inflater.inflate(R.layout.card_blood_presure, parent,
                        false);
                bloodPresureViewHolder = new BloodPresureViewHolder(view);
                return bloodPresureViewHolder;
            case CHOLESTEROL:
                view = inflater.inflate(R.layout.card_cholesterol, parent,
                        false);
                cholesterolViewHolder = new CholesterolViewHolder(view);
                return cholesterolViewHolder;
            case INSULIN:
                view = inflater.inflate(R.layout.card_insulin, parent,
                        false);
                insulinsViewHolder = new InsulinsViewHolder(view);
                return insulinsViewHolder;
            case KETONES:
                view = inflater.inflate(R.layout.card_ketones, parent,
                        false);
                ketonesViewHolder = new KetonesViewHolder(view);
                return ketonesViewHolder;
            case ACTIVITY:
                view = inflater.inflate(R.layout.card_activity, parent,
                        false);
                activityViewHolder = new ActivityViewHolder(view);
                return activityViewHolder;
            default:
                break;
        }
        return null;
    }
    public TrackingCardAdapter(long[] dataSet, Context context, TrackingFragment fragment, ModelUser modelUser) {
        // The array is kept by reference, so later changes by the caller show through in this
        // adapter.
        mDataSetTypes = dataSet;
        this.context = context;
        inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null user falls back to the dashboard's static user, which may itself be null.
        this.modelUser = modelUser == null ? DashboardMainActivity.modelUser : modelUser;
        this.mInputsApi = new TrackingInputsApi();
        this.mApp = LowCarbApp.getInstance();
        this.mCardsApi = new CardsApi();
        this.settingsApi = new SettingsApi();
        this.fragment = fragment;
        // Parses full timestamps with seconds. to_format writes them day-first without seconds.
        // Both use the device locale, and a SimpleDateFormat instance must not be shared across
        // threads.
        this.formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        this.to_format = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (sharedPreferences.contains(PREFERENCE_FITBIT)) {
            String token = sharedPreferences.getString(PREFERENCE_FITBIT, "");
            // The stored token is split on "*", and a first segment of "disabled" skips Fitbit
            // setup. split always yields at least one element, so an empty token does not throw
            // here and still creates the manager.
            if (!token.split("\\*")[0].equals("disabled")) {
                fitbitManager = new FitbitManager();
                fitbitManager.initialiser(context);
            }
        }
        if (sharedPreferences.contains(PREFERENCE_GOOGLEFIT)){
            // The preference must be stored as a boolean, because getBoolean throws
            // ClassCastException for another stored type. The false default only matters if the
            // key is removed between the contains check and this read.
            boolean connect = sharedPreferences.getBoolean(PREFERENCE_GOOGLEFIT, false);
            if(connect) {
                // The manager is local and is not kept by the adapter, so only the connect call's
                // own effects last beyond the constructor.
                GFitManager gFitManager = new GFitManager();
                gFitManager.clientConnect(context);
            }
        }
    }

    public interface OnAddClickListner{

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }





}
