/*
 * Runs the tracking screen's list of health cards. It is a RecyclerView adapter that inflates one
 * card layout per type id read from a long array. Each card has an inner holder class that wires
 * its own listeners, loads its figures through CardsApi, posts new readings through
 * TrackingInputsApi and saves unit or target choices through SettingsApi. Holders load in their
 * constructors, so binding does nothing, and most holders are kept in public fields so that
 * setLatestFromPusher can repaint a card from pushed JSON on the UI thread. Unit choices come from
 * the LowCarbApp singleton's cached AllSettings, or from its separate unit setting when that cache
 * is null, and a successful save writes the change back into those cached preferences before the
 * card reloads.
 */
package com.brivovio.lowcarb.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivovio.lowcarb.Constants;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.gridview.SectionedGridRecyclerViewAdapter;
import com.brivovio.lowcarb.gridview.SimpleAdapter;
import com.brivovio.lowcarb.model.MedicationModel;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.model.SettingDropdown;
import com.brivovio.lowcarb.plugins.fitbit.FitbitManager;
import com.brivovio.lowcarb.plugins.googlefit.GFitManager;
import com.brivovio.lowcarb.rangeseekbar.CrystalRangeSeekbar;
import com.brivovio.lowcarb.seek_bar_compat.SeekBarCompat;
import com.brivovio.lowcarb.tagtextview.Tag;
import com.brivovio.lowcarb.tagtextview.TagView;
import com.brivovio.lowcarb.ui.carddetailactivity.ActivityActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.AllWeightActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.BloodPresureActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.CholesterolActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.FoodDiaryActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.InsulineActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.KetonesActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.MedicationActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.MoodsDetailActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.SleepDetailActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.tracking.TrackingFragment;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;
import com.brivovio.lowcarb.utilities.TimeUtilsKt;
import com.brivovio.lowcarb.utilities.UtilsExtKt;
import com.google.gson.Gson;
import io.swagger.client.ApiException;
import io.swagger.client.JsonUtil;
import io.swagger.client.api.CardsApi;
import io.swagger.client.api.ListsApi;
import io.swagger.client.api.SettingsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.ActivityStepsModel;
import io.swagger.client.model.ActivityTrackingModel;
import io.swagger.client.model.AllSettings;
import io.swagger.client.model.BgTagModel;
import io.swagger.client.model.BloodGlucoseCardOutput;
import io.swagger.client.model.BloodGlucoseTrackingModel;
import io.swagger.client.model.BloodPressureCardOutput;
import io.swagger.client.model.BloodPressureTrackingModel;
import io.swagger.client.model.CholesterolCardOutput;
import io.swagger.client.model.CholesterolTrackingModel;
import io.swagger.client.model.GetPreferenceTypes;
import io.swagger.client.model.GetPreferenceTypesBloodGlucose;
import io.swagger.client.model.GetPreferenceTypesHba1c;
import io.swagger.client.model.GetPreferenceTypesHeight;
import io.swagger.client.model.GetPreferenceTypesWaist;
import io.swagger.client.model.GetPreferenceTypesWeight;
import io.swagger.client.model.Hba1cTrackingModel;
import io.swagger.client.model.InsulinCardOutput;
import io.swagger.client.model.InsulinTrackingModel;
import io.swagger.client.model.KetonesCardOutput;
import io.swagger.client.model.KetonesTrackingModel;
import io.swagger.client.model.ListBloodGlucoseTag;
import io.swagger.client.model.ListMood;
import io.swagger.client.model.ListMoods;
import io.swagger.client.model.MedicationCardOutput;
import io.swagger.client.model.MedicationTrackingModel;
import io.swagger.client.model.MoodCardOutput;
import io.swagger.client.model.MoodOutputModel;
import io.swagger.client.model.MoodTrackingModel;
import io.swagger.client.model.ResponseSuccess;
import io.swagger.client.model.SettingsUpdateBloodSugarTargetsModel;
import io.swagger.client.model.SettingsUpdateBloodSugarTargetsModelGlucoseRange;
import io.swagger.client.model.SettingsUpdateHeightModel;
import io.swagger.client.model.SettingsUpdateNutritionModel;
import io.swagger.client.model.SettingsUpdateUnitsModel;
import io.swagger.client.model.SleepCardOutput;
import io.swagger.client.model.SleepTrackingModel;
import io.swagger.client.model.WeightCardOutput;
import io.swagger.client.model.WeightTrackingModel;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;
/**
 * The int constants below are both RecyclerView view types and the cardType values used by
 * updateCardFromPusher. getItemViewType reads them from mDataSetTypes and onCreateViewHolder turns
 * each into a layout and holder class, so adding a card means adding a constant, a case in
 * onCreateViewHolder and, for push support, a case in updateCardFromPusher.
 */
public class TrackingCardAdapter extends RecyclerView.Adapter<TrackingCardAdapter.ViewHolder> {
    /**
     * Card type ids 1 to 11. The rest of the adapter compares against these literal numbers, so
     * updateCardFromPusher's case 1 means WEIGHT, case 3 means MOOD, and so on. NUTRITION alone is
     * private, and it has no push case.
     */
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
    /**
     * onCreateViewHolder sets each of these fields when it builds a holder of that type, so each
     * one points at the most recently created holder. updateCardFromPusher reaches cards only
     * through these fields, and each field stays null until its card type has been created once.
     */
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
    /**
     * Keys read from the default SharedPreferences in the constructor. The Fitbit key holds a
     * token string and the Google Fit key holds a boolean connect flag.
     */
    public static String PREFERENCE_FITBIT = "fitbit_token";
    public static String PREFERENCE_GOOGLEFIT = "googlefit_client";
    /**
     * The card type ids as passed to the constructor, used without copying. Index 0 is not shown
     * as a card: getItemCount subtracts one and getItemViewType adds one to the position.
     */
    private final long[] mDataSetTypes;
    private final LayoutInflater inflater;
    private final Context context;
    private final ModelUser modelUser;
    private final TrackingInputsApi mInputsApi;
    private final LowCarbApp mApp;
    private final CardsApi mCardsApi;
    /**
     * formatter parses server timestamps in "yyyy-MM-dd HH:mm:ss" and to_format prints them as
     * "dd/MM/yyyy HH:mm". The ketone code uses them as a pair to reformat the last-occurrence
     * date.
     */
    private final SimpleDateFormat formatter;
    private final SimpleDateFormat to_format;
    /**
     * This is the same singleton as mApp, since both come from LowCarbApp.getInstance(). Different
     * holders happen to use one or the other.
     */
    private final LowCarbApp instance = LowCarbApp.getInstance();
    /**
     * Created in the constructor only when a Fitbit token is stored and its first '*'-separated
     * part is not "disabled". Otherwise it stays null.
     */
    public FitbitManager fitbitManager;
    private final SettingsApi settingsApi;
    /**
     * The fragment is used to reach its activity for runOnUiThread calls, in setLatestFromPusher
     * and in the spinner setup of several holders.
     */
    private final TrackingFragment fragment;
    /**
     * Set only through setOnAddClickListner. NutritionViewHolder opens the food diary only when
     * this is non-null.
     */
    private OnAddClickListner onAddClickListner;
    /**
     * One progress dialog shared by all holders. Most saves assign a new dialog here and their
     * callbacks dismiss whichever dialog the field holds when they run. The blood glucose reading
     * save uses a local dialog instead.
     */
    private CustomProgressDialog mDialog;

    /**
     * Inflates the card layout for the view type and returns a new holder. For every type except
     * NUTRITION the holder is also stored in its public field. Each holder starts its network load
     * in its constructor, so creating a holder is what loads a card. An id that is not listed
     * falls to the default and returns null.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case WEIGHT:
                view = inflater.inflate(R.layout.card_weight, parent, false);
                weightViewHolder = new WeightViewHolder(view);
                return weightViewHolder;
            // NUTRITION is the only holder not kept in a field, so push updates cannot reach it.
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
    /**
     * Keeps the type array as given and builds its own API clients. A null modelUser is replaced
     * by DashboardMainActivity's static one, which the holders then serialise into the intents for
     * the detail screens. Both date formatters use the default locale. The constructor also starts
     * Fitbit and Google Fit from stored preferences, so this happens each time an adapter is
     * built.
     */
    public TrackingCardAdapter(long[] dataSet, Context context, TrackingFragment fragment, ModelUser modelUser) {
        mDataSetTypes = dataSet;
        this.context = context;
        inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.modelUser = modelUser == null ? DashboardMainActivity.modelUser : modelUser;
        this.mInputsApi = new TrackingInputsApi();
        this.mApp = LowCarbApp.getInstance();
        this.mCardsApi = new CardsApi();
        this.settingsApi = new SettingsApi();
        this.fragment = fragment;
        this.formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        this.to_format = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        // Only presence and value of the two keys matter here. Any other stored preference has no
        // effect on the adapter.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The token's text before the first '*' is compared with "disabled". The regex "\\*"
        // escapes the star, because split takes a pattern. Any other prefix creates and
        // initialises a FitbitManager with this context.
        if (sharedPreferences.contains(PREFERENCE_FITBIT)) {
            String token = sharedPreferences.getString(PREFERENCE_FITBIT, "");
            if (!token.split("\\*")[0].equals("disabled")) {
                fitbitManager = new FitbitManager();
                fitbitManager.initialiser(context);
            }
        }
        // Google Fit connects only when the stored flag is true. The manager is a local variable,
        // so the adapter keeps no reference to it after clientConnect.
        if (sharedPreferences.contains(PREFERENCE_GOOGLEFIT)){
            boolean connect = sharedPreferences.getBoolean(PREFERENCE_GOOGLEFIT, false);
            if(connect) {
                GFitManager gFitManager = new GFitManager();
                gFitManager.clientConnect(context);
            }
        }
    }

    /**
     * Declares no methods. The adapter only uses it as a flag: the nutrition card opens the food
     * diary when a listener has been set.
     */
    public interface OnAddClickListner{

    }

    /**
     * Method which updates the cards from the pusher response
     *
     * @param cardType the card type id that defines the card that should be updated with the data on response
     * @param response the response from the pusher
     */
    private void updateCardFromPusher(int cardType, String response) {
        // Each case deserialises the JSON into that card's output model and switches the holder's
        // layouts between a filled card and an empty state, choosing by whether one key value in
        // the model is null. The case numbers match the type constants. NUTRITION (2) and ACTIVITY
        // (11) have no case, so a push for them reaches the default.
        switch (cardType) {
            case 1:
                //WEIGHT
                final WeightCardOutput responses_weight = JsonUtil.deserializeToObject(response, WeightCardOutput.class);
                // A non-null latest reading means there is data to show. The branch then hides the
                // no-data, setting and loading layouts and shows the card together with the action
                // row.
                if (responses_weight.getLatest() != null) {
                    weightViewHolder.addNewLayout.setVisibility(View.GONE);
                    weightViewHolder.loadingLayout.setVisibility(View.GONE);
                    weightViewHolder.contentLayout.setVisibility(View.GONE);
                    weightViewHolder.headerLayout.setVisibility(View.GONE);
                    weightViewHolder.settingLayout.setVisibility(View.GONE);
                    weightViewHolder.actionLayout.setVisibility(View.VISIBLE);
                    weightViewHolder.cardLayout.setVisibility(View.VISIBLE);
                    // getLostWeight picks the wording for both labels: "total loss" with "weekly
                    // average loss", or "total gain" with "gained this week". The numbers below
                    // are shown as sent.
                    if (responses_weight.getWeekWeight().getLostWeight()) {
                        weightViewHolder.totalLostLabel.setText(context.getString(R.string.total_loss));
                        weightViewHolder.totalLostThisWeekLabel.setText(context.getString(R.string.weekly_average_loss));

                    } else {
                        weightViewHolder.totalLostLabel.setText(context.getString(R.string.total_gain));
                        weightViewHolder.totalLostThisWeekLabel.setText(context.getString(R.string.gained_this_week));

                    }
                    // heightValue is the view bound to tv_total_lost in WeightViewHolder, so it
                    // receives the overall difference here. The weekly difference is shown in
                    // full, without the four-character cut that the normal load applies.
                    weightViewHolder.lastReadingText.setText(responses_weight.getLatest());
                    weightViewHolder.heightValue.setText(responses_weight.getDifference());
                    weightViewHolder.weeklyAverageLossText.setText(responses_weight.getWeekWeight().getDifference());
                    weightViewHolder.waistHipLossText.setText(responses_weight.getWaistHipRatio());
                } else {
                    // Empty state for a push with no latest weight: the header and content layouts
                    // with the add prompt are shown and the card itself is hidden.
                    weightViewHolder.cardLayout.setVisibility(View.GONE);
                    weightViewHolder.addNewLayout.setVisibility(View.GONE);
                    weightViewHolder.loadingLayout.setVisibility(View.GONE);
                    weightViewHolder.settingLayout.setVisibility(View.GONE);
                    weightViewHolder.actionLayout.setVisibility(View.VISIBLE);
                    weightViewHolder.headerLayout.setVisibility(View.VISIBLE);
                    weightViewHolder.contentLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                int drawableId;
                //MOOD
                final MoodCardOutput _moodOutput = JsonUtil.deserializeToObject(response, MoodCardOutput.class);
                // A non-null often-seen list is treated as mood data. The list's first element
                // becomes the most common mood, so a non-null but empty list would have no first
                // element to read.
                if (_moodOutput.getOftenSeenTogether() != null) {
                    moodViewHolder.layout_no_data.setVisibility(View.GONE);
                    moodViewHolder.layout_addNew.setVisibility(View.GONE);
                    moodViewHolder.layout_action.setVisibility(View.VISIBLE);
                    moodViewHolder.layout_card.setVisibility(View.VISIBLE);
                    List<MoodOutputModel> oftenSeenTogether = _moodOutput.getOftenSeenTogether();
                    StringBuilder stringCommon = new StringBuilder();
                    // The often-seen text is built only when the holder's mood_list has entries.
                    // It joins at most two translated names with ", " and then cuts the trailing
                    // two characters. For example, ids 13 and 5 give the two names with one ", "
                    // between them, with nothing after the second.
                    if (moodViewHolder.mood_list.size() > 0) {
                        int seenCount = 0;
                        for (MoodOutputModel common : oftenSeenTogether) {
                            if (seenCount == 2) {
                                break;
                            }
                            stringCommon.append(translateMood(common.getMoodId())).append(", ");
                            seenCount++;
                        }
                        stringCommon = new StringBuilder(stringCommon.substring(0, stringCommon.length() - 2));
                    }
                    // All three emoji slots are cleared first, so a push with fewer recent moods
                    // leaves no icon from the previous state.
                    moodViewHolder.image_view_1.setImageDrawable(null);
                    moodViewHolder.image_view_2.setImageDrawable(null);
                    moodViewHolder.image_view_3.setImageDrawable(null);
                    moodViewHolder.tv_most_common_mood.setText(translateMood(oftenSeenTogether.get(0).getMoodId()));
                    moodViewHolder.tv_often_seen.setText(stringCommon.toString());

                    // With one recent mood only slot 3 gets an emoji. With two, slots 2 and 3 are
                    // filled in list order, and with three, all slots are filled. Any other count
                    // leaves the cleared slots empty.
                    switch (_moodOutput.getMostRecent().size()) {
                        case 1:
                            // getIdentifier looks the drawable up by name at run time, "emoji_"
                            // followed by the icon text. An icon with no matching resource yields
                            // id 0.
                            drawableId = context.getResources().getIdentifier("emoji_" + _moodOutput.getMostRecent().get(0).getIcon(), "drawable", context.getPackageName());
                            moodViewHolder.image_view_3.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
                            break;
                        case 2:
                            int recentDrawableId = context.getResources().getIdentifier("emoji_" + _moodOutput.getMostRecent().get(0).getIcon(), "drawable", context.getPackageName());
                            moodViewHolder.image_view_2.setImageDrawable(ContextCompat.getDrawable(context, recentDrawableId));
                            recentDrawableId = context.getResources().getIdentifier("emoji_" + _moodOutput.getMostRecent().get(1).getIcon(), "drawable", context.getPackageName());
                            moodViewHolder.image_view_3.setImageDrawable(ContextCompat.getDrawable(context, recentDrawableId));
                            break;
                        case 3:
                            drawableId = context.getResources().getIdentifier("emoji_" + _moodOutput.getMostRecent().get(0).getIcon(), "drawable", context.getPackageName());
                            moodViewHolder.image_view_1.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
                            drawableId = context.getResources().getIdentifier("emoji_" + _moodOutput.getMostRecent().get(1).getIcon(), "drawable", context.getPackageName());
                            moodViewHolder.image_view_2.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
                            drawableId = context.getResources().getIdentifier("emoji_" + _moodOutput.getMostRecent().get(2).getIcon(), "drawable", context.getPackageName());
                            moodViewHolder.image_view_3.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
                            break;
                    }
                } else {
                    moodViewHolder.layout_card.setVisibility(View.GONE);
                    moodViewHolder.layout_addNew.setVisibility(View.GONE);
                    moodViewHolder.layout_no_data.setVisibility(View.VISIBLE);
                    moodViewHolder.layout_action.setVisibility(View.VISIBLE);
                }
                break;
            case 4:

                final BloodGlucoseCardOutput bloodGlucoseCardOutput = JsonUtil.deserializeToObject(response, BloodGlucoseCardOutput.class);
                //BLOOD_GLUCOSE
                if (bloodGlucoseCardOutput.getValue() != null) {

                    // A non-null glucose value shows the card. The view pager gets a new adapter,
                    // and the HbA1c summary and add-image layouts are hidden.
                    bloodGlucoseViewHolder.addNewLayout.setVisibility(View.GONE);
                    bloodGlucoseViewHolder.loadingLayout.setVisibility(View.GONE);
                    bloodGlucoseViewHolder.imageAddLayout.setVisibility(View.GONE);
                    bloodGlucoseViewHolder.hba1cSummaryLayout.setVisibility(View.GONE);
                    bloodGlucoseViewHolder.settingLayout.setVisibility(View.GONE);
                    bloodGlucoseViewHolder.actionLayout.setVisibility(View.VISIBLE);
                    bloodGlucoseViewHolder.cardLayout.setVisibility(View.VISIBLE);
                    // A fresh BloodPagerAdapter is built from the pushed output each time.
                    // Assigning it to both the holder field and the pager replaces the pages shown
                    // before.
                    bloodGlucoseViewHolder.pagerAdapter = new BloodPagerAdapter(context, bloodGlucoseCardOutput);
                    bloodGlucoseViewHolder.viewPager.setAdapter(bloodGlucoseViewHolder.pagerAdapter);

                } else {
                    // Empty state: the card and setting panel are hidden, the summary layout shows
                    // the nothing-to-see message, and the add image is shown.
                    bloodGlucoseViewHolder.cardLayout.setVisibility(View.GONE);
                    bloodGlucoseViewHolder.settingLayout.setVisibility(View.GONE);
                    bloodGlucoseViewHolder.addNewLayout.setVisibility(View.GONE);
                    bloodGlucoseViewHolder.loadingLayout.setVisibility(View.GONE);
                    //Display the default message and make this layout visible
                    bloodGlucoseViewHolder.actionLayout.setVisibility(View.VISIBLE);
                    bloodGlucoseViewHolder.addNewLayout.setVisibility(View.GONE);
                    bloodGlucoseViewHolder.messageText.setText(context.getString(R.string.label_nothing_to_see_here_yet));
                    bloodGlucoseViewHolder.hba1cSummaryLayout.setVisibility(View.VISIBLE);
                    bloodGlucoseViewHolder.imageAddLayout.setVisibility(View.VISIBLE);
                }
                break;

            case 5:
                //MEDICATION
                final MedicationCardOutput responses_medication = JsonUtil.deserializeToObject(response, MedicationCardOutput.class);
                // Dosage decides between card and empty state. Here lastDoseLabel shows the dose
                // with its unit, the same text as doseLabel. The regular load in
                // MedicationViewHolder puts a formatted date in that label instead.
                if (responses_medication.getDosage() != null) {
                    medicationViewHolder.addNewLayout.setVisibility(View.GONE);
                    medicationViewHolder.addImageLayout.setVisibility(View.GONE);
                    medicationViewHolder.noDataLayout.setVisibility(View.GONE);
                    medicationViewHolder.loadingLayout.setVisibility(View.GONE);
                    medicationViewHolder.actionLayout.setVisibility(View.VISIBLE);
                    medicationViewHolder.cardLayout.setVisibility(View.VISIBLE);

                    medicationViewHolder.lastDoseLabel.setText(responses_medication.getDosage() + " " + responses_medication.getUnitLabel());
                    medicationViewHolder.medicationTakenLabel.setText(responses_medication.getTreatmentName());
                    medicationViewHolder.doseLabel.setText(responses_medication.getDosage() + " " + responses_medication.getUnitLabel());
                } else {
                    // Without a dosage, the no-data and add-image layouts are shown and the card
                    // is hidden.
                    medicationViewHolder.addNewLayout.setVisibility(View.GONE);
                    medicationViewHolder.cardLayout.setVisibility(View.GONE);
                    medicationViewHolder.loadingLayout.setVisibility(View.GONE);
                    medicationViewHolder.actionLayout.setVisibility(View.VISIBLE);
                    medicationViewHolder.noDataLayout.setVisibility(View.VISIBLE);
                    medicationViewHolder.addImageLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                //SLEEP
                final SleepCardOutput sleepOutput = JsonUtil.deserializeToObject(response, SleepCardOutput.class);
                // Null hours means no sleep data. Quality is shown out of 10, and hours and
                // average pass through removeDecimal before display.
                if (sleepOutput.getHours() != null) {
                    sleepViewHolder.noDataLayout.setVisibility(View.GONE);
                    sleepViewHolder.addNewLayout.setVisibility(View.GONE);
                    sleepViewHolder.actionLayout.setVisibility(View.VISIBLE);
                    sleepViewHolder.cardLayout.setVisibility(View.VISIBLE);
                    sleepViewHolder.sleepQuality.setText(sleepOutput.getQuality() + "/10");
                    sleepViewHolder.lastSleepHours.setText(LowCarbApp.getInstance().removeDecimal(sleepOutput.getHours()));
                    sleepViewHolder.sleepAverage.setText(LowCarbApp.getInstance().removeDecimal(sleepOutput.getAverage()) + " " + context.getString(R.string.label_text_hours));
                } else {
                    sleepViewHolder.cardLayout.setVisibility(View.GONE);
                    sleepViewHolder.addNewLayout.setVisibility(View.GONE);
                    sleepViewHolder.noDataLayout.setVisibility(View.VISIBLE);
                    sleepViewHolder.actionLayout.setVisibility(View.VISIBLE);
                }
                break;

            case 7:
                //BLOOD PRESURE
                final BloodPressureCardOutput bloodPressureOutput = JsonUtil.deserializeToObject(response, BloodPressureCardOutput.class);
                // A null latest systolic value means no blood pressure data.
                if (bloodPressureOutput.getLatestSystolic() != null) {
                    bloodPresureViewHolder.noDataLayout.setVisibility(View.GONE);
                    bloodPresureViewHolder.addNewLayout.setVisibility(View.GONE);
                    bloodPresureViewHolder.actionLayout.setVisibility(View.VISIBLE);
                    bloodPresureViewHolder.cardLayout.setVisibility(View.VISIBLE);
                    // Missing previous values read as "0", but the previous line uses them only
                    // when a previous systolic exists. Otherwise it shows the no-previous-reading
                    // string, so "0/0" is not displayed.
                    String previousSystolic = bloodPressureOutput.getPreviousSystolic() == null ? "0" : bloodPressureOutput.getPreviousSystolic() + "";
                    String previousDiastolic = bloodPressureOutput.getPreviousDiastolic() == null ? "0" : bloodPressureOutput.getPreviousDiastolic() + "";
                    // Readings are shown as systolic/diastolic followed by the localised mmHg
                    // abbreviation. For example, 120 and 80 show as 120/80 followed by that
                    // suffix.
                    bloodPresureViewHolder.lastReadingText.setText(bloodPressureOutput.getLatestSystolic() + "/" + bloodPressureOutput.getLatestDiastolic() + context.getString(R.string.millimeter_of_mercury_measurement_abbreviation));
                    if (bloodPressureOutput.getPreviousSystolic() != null) {
                        bloodPresureViewHolder.previousText.setText(previousSystolic + "/" + previousDiastolic + context.getString(R.string.millimeter_of_mercury_measurement_abbreviation));
                    } else {
                        bloodPresureViewHolder.previousText.setText(R.string.n_previous_reading);
                    }
                    // Pulse is shown with the measure text the server sends, separated by a space.
                    bloodPresureViewHolder.lastPulseText.setText(bloodPressureOutput.getPulse() + " " + bloodPressureOutput.getMeasure());
                    bloodPresureViewHolder.averageText.setText(bloodPressureOutput.getAverageSystolic() + "/" + bloodPressureOutput.getAverageDiastolic() + context.getString(R.string.millimeter_of_mercury_measurement_abbreviation));
                } else {
                    bloodPresureViewHolder.cardLayout.setVisibility(View.GONE);
                    bloodPresureViewHolder.addNewLayout.setVisibility(View.GONE);
                    bloodPresureViewHolder.noDataLayout.setVisibility(View.VISIBLE);
                    bloodPresureViewHolder.actionLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 8:
                //CHOLESTEROL
                final CholesterolCardOutput cholesterolOutput = JsonUtil.deserializeToObject(response, CholesterolCardOutput.class);
                // Total cholesterol decides between card and empty state. Total, LDL and HDL go
                // through removeDecimal here, while triglycerides are shown as sent. All four
                // values carry the server's measure label.
                if (cholesterolOutput.getTotal() != null) {
                    cholesterolViewHolder.addNewLayout.setVisibility(View.GONE);
                    cholesterolViewHolder.loadingLayout.setVisibility(View.GONE);
                    cholesterolViewHolder.addImageLayout.setVisibility(View.GONE);
                    cholesterolViewHolder.noDataLayout.setVisibility(View.GONE);
                    cholesterolViewHolder.noSettingLayout.setVisibility(View.GONE);
                    cholesterolViewHolder.actionLayout.setVisibility(View.VISIBLE);
                    cholesterolViewHolder.cardLayout.setVisibility(View.VISIBLE);
                    cholesterolViewHolder.totalText.setText(LowCarbApp.getInstance().removeDecimal(cholesterolOutput.getTotal()) + " " + cholesterolOutput.getMeasure());
                    cholesterolViewHolder.triglyceridesText.setText(cholesterolOutput.getTriglycerides() + " " + cholesterolOutput.getMeasure());
                    cholesterolViewHolder.ldlText.setText(LowCarbApp.getInstance().removeDecimal(cholesterolOutput.getLdl()) + " " + cholesterolOutput.getMeasure());
                    cholesterolViewHolder.hdlText.setText(LowCarbApp.getInstance().removeDecimal(cholesterolOutput.getHdl()) + " " + cholesterolOutput.getMeasure());
                } else {
                    // Empty state shows the no-data and add-image layouts. The card and the
                    // unit-setting layout are hidden.
                    cholesterolViewHolder.addNewLayout.setVisibility(View.GONE);
                    cholesterolViewHolder.loadingLayout.setVisibility(View.GONE);
                    cholesterolViewHolder.actionLayout.setVisibility(View.VISIBLE);
                    cholesterolViewHolder.noDataLayout.setVisibility(View.VISIBLE);
                    cholesterolViewHolder.addImageLayout.setVisibility(View.VISIBLE);
                    cholesterolViewHolder.cardLayout.setVisibility(View.GONE);
                    cholesterolViewHolder.noSettingLayout.setVisibility(View.GONE);
                }
                break;
            case 9:

                //INSULINS
                final InsulinCardOutput insulinOutput = JsonUtil.deserializeToObject(response, InsulinCardOutput.class);

                // Units decide between card and empty state.
                if (insulinOutput.getUnits() != null) {
                    insulinsViewHolder.noDataLayout.setVisibility(View.GONE);
                    insulinsViewHolder.addNewLayout.setVisibility(View.GONE);
                    insulinsViewHolder.actionLayout.setVisibility(View.VISIBLE);
                    insulinsViewHolder.cardLayout.setVisibility(View.VISIBLE);
                    insulinsViewHolder.lastInsulinReadingText.setText(LowCarbApp.getInstance().removeDecimal(insulinOutput.getUnits()) + " " + context.getString(R.string.label_units));
                    // Each ternary puts the unit label only in its non-null branch, so a missing
                    // basal, bolus or correction value shows a bare "N/A" and a present one shows,
                    // for example, 4 followed by the units label.
                    insulinsViewHolder.lastBasalText.setText(insulinOutput.getBasal() == null ? "N/A" : LowCarbApp.getInstance().removeDecimal(insulinOutput.getBasal()) + " " + context.getString(R.string.label_units));
                    insulinsViewHolder.lastBolusText.setText(insulinOutput.getBolus() == null ? "N/A" : LowCarbApp.getInstance().removeDecimal(insulinOutput.getBolus()) + " " + context.getString(R.string.label_units));
                    insulinsViewHolder.lastCorrectionText.setText(insulinOutput.getCorrection() == null ? "N/A" : LowCarbApp.getInstance().removeDecimal(insulinOutput.getCorrection()) + " " + context.getString(R.string.label_units));
                } else {
                    insulinsViewHolder.cardLayout.setVisibility(View.GONE);
                    insulinsViewHolder.addNewLayout.setVisibility(View.GONE);
                    insulinsViewHolder.actionLayout.setVisibility(View.VISIBLE);
                    insulinsViewHolder.noDataLayout.setVisibility(View.VISIBLE);
                }

                break;
            case 10:
                //KETONES
                final KetonesCardOutput ketonesOutput = JsonUtil.deserializeToObject(response, KetonesCardOutput.class);
                // A non-null latest value means there is ketone data to show.
                if (ketonesOutput.getLatestValue() != null) {
                    ketonesViewHolder.noDataLayout.setVisibility(View.GONE);
                    ketonesViewHolder.addNewLayout.setVisibility(View.GONE);
                    ketonesViewHolder.actionLayout.setVisibility(View.VISIBLE);
                    ketonesViewHolder.cardLayout.setVisibility(View.VISIBLE);
                    String dateStr = null;
                    // The unit label comes from the blood glucose preference list, indexed by the
                    // user's blood glucose unit id minus one. So unit id 1 reads the list's first
                    // entry.
                    String units = LowCarbApp.getInstance().getPreferenceTypes().getBloodGlucose().get(LowCarbApp.getInstance().getUnitSetting().getBloodGlucose() - 1).getUnit();
                    String value = String.valueOf(ketonesOutput.getLatestValue());
                    // String.valueOf on a whole float ends in ".0", which is removed here, so 1.0
                    // shows as "1" while 1.5 stays "1.5".
                    if (value.endsWith(".0")) {
                        value = value.replace(".0", "");
                    }
                    // A missing or unparsable date leaves dateStr null. The occurrence text is
                    // then set to null, which a TextView shows as empty.
                    try {
                        dateStr = to_format.format(formatter.parse(ketonesOutput.getLastOccurrence()));
                    } catch (ParseException | NullPointerException ignored) {
                    }
                    ketonesViewHolder.lastReadingText.setText(value + " " + units);
                    ketonesViewHolder.occurrenceText.setText(dateStr);
                    ketonesViewHolder.totalOccurrenceText.setText(LowCarbApp.getInstance().roundDecimal(ketonesOutput.getTotalOccurrence()));
                } else {
                    // Empty state: also hides the loading and save layouts, and shows the no-data
                    // and add-image layouts.
                    ketonesViewHolder.loadingLayout.setVisibility(View.GONE);
                    ketonesViewHolder.saveLayout.setVisibility(View.GONE);
                    ketonesViewHolder.cardLayout.setVisibility(View.GONE);
                    ketonesViewHolder.addNewLayout.setVisibility(View.GONE);
                    ketonesViewHolder.actionLayout.setVisibility(View.VISIBLE);
                    ketonesViewHolder.noDataLayout.setVisibility(View.VISIBLE);
                    ketonesViewHolder.imageAddLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                //Unknown card type: refresh the whole list
                notifyDataSetChanged();
                break;

        }
    }


    /**
     * Method to parse measurement
     *
     * @param measurement Accepts string
     * @return Return string
     */
    private String translateMeasure(String measurement) {
        // Maps the short unit codes sent by the server to localised abbreviations, for example
        // "kg" to the kilograms string. Any other code, such as "mm", is returned unchanged.
        // Switching on a null String throws, so callers must pass a value.
        switch (measurement) {
            case "kg":
                return context.getString(R.string.kilograms_unit);
            case "g":
                return context.getString(R.string.grams_unit);
            case "lb":
                return context.getString(R.string.single_pound_measurement_abbreviation);
            case "st":
                return context.getString(R.string.stone_measurement_abbreviation);
            case "lbs":
                return context.getString(R.string.pounds_measurement_abbreviation);
            case "mg":
                return context.getString(R.string.milligrams_unit);
            case "ft":
                return context.getString(R.string.feet_measurement_abbreviation);
            case "in":
                return context.getString(R.string.inches_measurement_abbreviation);
            case "cm":
                return context.getString(R.string.centimeters_measurement_abbreviation);
            default:
                return measurement;

        }
    }

    /**
     * Method to parse mood
     *
     * @param moodId Accepts int
     * @return Return string
     */
    private String translateMood(int moodId) {
        // Mood ids 1 to 25 map to localised names. Any other id gives an empty string, so an
        // unknown id shows nothing instead of failing.
        switch (moodId) {
            case 1:
                return context.getString(R.string.mood_refreshed);
            case 2:
                return context.getString(R.string.mood_energetic);
            case 3:
                return context.getString(R.string.mood_focused);
            case 4:
                return context.getString(R.string.mood_restless);
            case 5:
                return context.getString(R.string.mood_calm);
            case 6:
                return context.getString(R.string.mood_distracted);
            case 7:
                return context.getString(R.string.mood_fatigued);
            case 8:
                return context.getString(R.string.mood_sleepy);
            case 9:
                return context.getString(R.string.mood_weak);
            case 10:
                return context.getString(R.string.mood_anxious);
            case 11:
                return context.getString(R.string.mood_chilled);
            case 12:
                return context.getString(R.string.mood_relieved);
            case 13:
                return context.getString(R.string.mood_happy);
            case 14:
                return context.getString(R.string.mood_Content);
            case 15:
                return context.getString(R.string.mood_excited);
            case 16:
                return context.getString(R.string.mood_stressed);
            case 17:
                return context.getString(R.string.mood_irritable);
            case 18:
                return context.getString(R.string.mood_hopeless);
            case 19:
                return context.getString(R.string.mood_angry);
            case 20:
                return context.getString(R.string.mood_worried);
            case 21:
                return context.getString(R.string.mood_unwell);
            case 22:
                return context.getString(R.string.mood_dizzy);
            case 23:
                return context.getString(R.string.mood_headache);
            case 24:
                return context.getString(R.string.mood_hypo);
            case 25:
                return context.getString(R.string.mood_pain);
            default:
                return "";
        }
    }

    @Override
    public int getItemCount() {
        // One fewer than the array length, because index 0 is skipped. For example, {0, 1, 3}
        // gives two cards.
        return mDataSetTypes.length - 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 reads index 1. With {0, 1, 3}, position 0 is WEIGHT and position 1 is MOOD.
        // The long is cast to int, which the small ids fit.
        return (int) mDataSetTypes[position + 1];
    }

    /**
     * Each holder fills itself from its constructor and callbacks, so there is nothing to bind
     * here. A recycled holder keeps whatever its last load or push displayed.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int listPosition){
        //No binding needed for this adapter
    }

    /**
     * The position argument is passed through as the card type, not a list index, so callers send
     * a type id such as WEIGHT. The update runs on the UI thread of the fragment's activity, which
     * must still be attached for getActivity to return it.
     */
    public void setLatestFromPusher(String json, int position) {
        fragment.getActivity().runOnUiThread(()->{

            updateCardFromPusher(position, json);
        });
    }

    /**
     * Replaces any earlier listener. Passing null turns the nutrition card's food-diary taps off.
     */
    public void setOnAddClickListner(OnAddClickListner onAddClickListner) {
        this.onAddClickListner = onAddClickListner;
    }

    /**
     * A common base class so that onCreateViewHolder can return every card holder under one type.
     * It adds nothing to RecyclerView.ViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Blood glucose and HbA1c card, also the listener for tag removal. The card has three modes:
     * units not yet chosen (isEditing), glucose range missing (hasGlucoseRange), and normal entry.
     * In saveNewReading, bloodGlucoseInput holds the glucose value and bloodGlucoseEdit the HbA1c
     * value. Picked tags are kept in map_tags, and loaded readings are shown through
     * BloodPagerAdapter in the view pager.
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
        /**
         * Maps each picked tag id to its name in the order picked. A LinkedHashMap keeps that
         * order when the tags are copied into the reading. showPopup adds to it and onTagDeleted
         * removes from it.
         */
        private final Map<Integer, String> map_tags;
        public final LinearLayout glucoseRangeLayout;
        public final CrystalRangeSeekbar rangeSeekbar;
        public final Button saveButton;
        public final Button discardButton;
        public final LinearLayout actionLayout;
        private ArrayAdapter<SettingDropdown> adapter;
        /**
         * Unit labels set by getBloodGlucoseCard and saveSettings. They are compared with "mg/dL"
         * and "mmol/L", or searched for "%", to choose validation limits and model fields, and
         * they stay null until one of those methods sets them.
         */
        private String mesure_blood_sugar, mesure_hba;
        private BloodPagerAdapter pagerAdapter;
        /**
         * Preference ids read from settings in the constructor. setMeasureSpinner uses them
         * directly as spinner positions: position 0 is the placeholder, so id 1 selects the first
         * real unit. This matches the id-minus-one lookups elsewhere.
         */
        public Integer bloodGlucoseSelection,hba1cSelection;
        public SettingDropdown selectedDropdown;
        /**
         * hasGlucoseRange is set when the server reports a missing glucose range, and isEditing
         * while units are unset. Both steer the action-row and setting taps to a panel instead of
         * the reading form.
         */
        public boolean hasGlucoseRange, isEditing;
        public TextView bloodGlucoseLabel;

        /**
         * Finds every view, styles the range seek bar, then either enters unit editing or starts
         * the card load before wiring listeners. Views the listeners touch are final fields, so
         * the listeners can be attached after the load request has gone out.
         */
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
            bloodGlucoseEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
           bloodGlucoseInput = view.findViewById(R.id.et_hba);
            bloodGlucoseInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
            bloodGlucoseUnitText = view.findViewById(R.id.tv_measure_sugar);
            hba1cUnitText = view.findViewById(R.id.tv_measure_hba);
            messageText = view.findViewById(R.id.tv_message);
            maxTargetText = view.findViewById(R.id.tv_max_target);
            minTargetText = view.findViewById(R.id.tv_min_target);
            glucoseRangeLayout = view.findViewById(R.id.layout_setting_glucose_range);
            rangeSeekbar = view.findViewById(R.id.rangeSeekbar);
         saveRangeButton = view.findViewById(R.id.button_save_setting_range);
            discardRangeButton = view.findViewById(R.id.button_discard_setting_range);

            // Both inputs accept decimal numbers, which allows values such as 5.6 mmol/L.
            bloodGlucoseInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            bloodGlucoseEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            viewPager = view.findViewById(R.id.view_pager);
            tv_range = view.findViewById(R.id.tv_range);
            // The track, highlight and both thumbs take app colours in their normal and
            // highlighted states.
            rangeSeekbar.setBarColor(ContextCompat.getColor(context, R.color.colorPrimary));
            rangeSeekbar.setBarHighlightColor(ContextCompat.getColor(context, R.color.card_nutrition_color));
            rangeSeekbar.setLeftThumbColor(ContextCompat.getColor(context, R.color.colorPrimary));
            rangeSeekbar.setRightThumbColor(ContextCompat.getColor(context, R.color.colorPrimary));
            rangeSeekbar.setLeftThumbHighlightColor(ContextCompat.getColor(context, R.color.colorPrimary));
            rangeSeekbar.setRightThumbHighlightColor(ContextCompat.getColor(context, R.color.colorPrimary));
            map_tags = new LinkedHashMap<>();

            // A cached AllSettings takes precedence. The separate unit setting is used only when
            // AllSettings is null.
            AllSettings allSetting = LowCarbApp.getInstance().getAllSetting();
            if(allSetting==null){
                bloodGlucoseSelection = LowCarbApp.getInstance().getUnitSetting().getBloodGlucose();
                hba1cSelection = LowCarbApp.getInstance().getUnitSetting().getHba1c();
            }else {
                bloodGlucoseSelection = allSetting.getUnits().getBloodGlucose();
                hba1cSelection = allSetting.getUnits().getHba1c();
            }
            // If either unit is missing, the card builds the spinners and shows the add-units
            // message instead of loading. Otherwise getBloodGlucoseCard resolves the labels and
            // fetches the card.
            if (bloodGlucoseSelection == null ||   hba1cSelection == null) {
                isEditing=true;
                setMeasureSpinner();
                cardLayout.setVisibility(View.GONE);
                imageAddLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                hba1cEditLayout.setVisibility(View.VISIBLE);
                lastReadingText.setVisibility(View.GONE);
                messageText.setText(context.getString(R.string.text_add_bg_and_hba1c));
                hba1cSummaryLayout.setVisibility(View.VISIBLE);
                bloodGlucoseEditLayout.setVisibility(View.VISIBLE);
            }else {
                getBloodGlucoseCard();
            }

            // Tapping the tag button opens the popup of glucose tags built in showPopup.
            tagButton.setOnClickListener(this::showPopup);

            // Opens the reading form, focuses the glucose field, shows the keyboard and asks the
            // parent to scroll the form into view.
            addNewImage.setOnClickListener(v -> {

                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.VISIBLE);
                discardImage.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);
                bloodGlucoseInput.requestFocus();
                mApp.showKeyboard(bloodGlucoseInput);
                addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);

                // Pre-fills the glucose field from "meter_bg_value". The stored number is used as
                // is when the unit is mg/dL and divided by 18 for any other unit, so 180 becomes
                // 10.0 before roundDecimal formats it.
                String lastBg = mApp.getPreferenceString("meter_bg_value");
                if(!lastBg.isEmpty()) {
                    if (mesure_blood_sugar.equalsIgnoreCase("mg/dL")) {
                        bloodGlucoseInput.setText(lastBg);
                    }else {
                        bloodGlucoseInput.setText(mApp.roundDecimal(Float.valueOf(Float.parseFloat(String.valueOf(Double.parseDouble(lastBg) / 18)))));
                    }
                }

            });

            // Makes the same three-way choice as the setting icon, but keeps actionLayout visible.
            // In normal mode it opens the reading form with the same pre-fill.
            actionLayout.setOnClickListener(clickedView -> {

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
                    mApp.showKeyboard(bloodGlucoseInput);
                    addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);

                    String lastBg = mApp.getPreferenceString("meter_bg_value");
                    if(!lastBg.isEmpty()) {
                        if (mesure_blood_sugar.equalsIgnoreCase("mg/dL")) {
                            bloodGlucoseInput.setText(lastBg);
                        }else {
                            bloodGlucoseInput.setText(mApp.roundDecimal(Float.valueOf(Float.parseFloat(String.valueOf(Double.parseDouble(lastBg) / 18)))));
                        }
                    }
                }
            });

            // addNewClickLayout is the same layout_addNew view as addNewLayout, so tapping inside
            // the open form only swaps the discard and add icons back.
            addNewClickLayout.setOnClickListener(clickedView -> {
                discardImage.setVisibility(View.GONE);
                addNewImage.setVisibility(View.VISIBLE);
            });
            // Closes the form and hides the keyboard. Any typed values stay in the fields.
            discardImage.setOnClickListener(clickedView -> {


                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.GONE);
                discardImage.setVisibility(View.GONE);
                addNewImage.setVisibility(View.VISIBLE);
                LowCarbApp.getInstance().hideKeyboard(clickedView);

            });

            // Closes the unit panel without saving. The spinner choices stay as they were set.
            discardSettingButton.setOnClickListener(clickedView -> {
                settingLayout.setVisibility(View.GONE);
                actionLayout.setVisibility(View.VISIBLE);
            });

            saveSettingButton.setOnClickListener(clickedView -> {
                saveSettings();
            });

            addBgButton.setOnClickListener(clickedView -> {
                saveNewReading();
            });
            // Opens the unit panel while units are unset, or the range panel while the range is
            // missing. In normal mode the tap does nothing.
            settingImage.setOnClickListener(clickedView -> {

                if (isEditing) {
                    actionLayout.setVisibility(View.GONE);
                    settingLayout.setVisibility(View.VISIBLE);
                }else if(hasGlucoseRange) {
                    actionLayout.setVisibility(View.GONE);
                    glucoseRangeLayout.setVisibility(View.VISIBLE);
                }
            });

            discardRangeButton.setOnClickListener(clickedView -> {
                glucoseRangeLayout.setVisibility(View.GONE);
                actionLayout.setVisibility(View.VISIBLE);
            });

            saveRangeButton.setOnClickListener(clickedView -> {
                saveGlucoserange();
            });

            // The label follows the thumbs as whole numbers, because intValue drops the fraction,
            // so 72.8 shows as 72.
            rangeSeekbar.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {

                tv_range.setText(context.getString(R.string.blood_glucose_target_between, minValue.intValue() + " & " + maxValue.intValue()));

        });
        }

        /**
         * Looks up the unit labels for the current unit ids, indexing each preference list by id
         * minus one, then fetches the card. The response selects one of three states: missing
         * range leads to range setup, a null value to the empty state, and a value to the pager. A
         * non-404 error only refreshes the list. An error with no network response changes
         * nothing.
         */
        private void getBloodGlucoseCard() {

            try {
                AllSettings allSetting = LowCarbApp.getInstance().getAllSetting();
                SettingsUpdateUnitsModel units = allSetting == null ? LowCarbApp.getInstance().getUnitSetting() : allSetting.getUnits();
                mesure_blood_sugar = LowCarbApp.getInstance().getPreferenceTypes().getBloodGlucose().get(units.getBloodGlucose() - 1).getUnit();
                bloodGlucoseUnitText.setText(mesure_blood_sugar);
                mesure_hba = LowCarbApp.getInstance().getPreferenceTypes().getHba1c().get(units.getHba1c() - 1).getUnit();
                hba1cUnitText.setText(mesure_hba);
            } catch (Exception e) {
                // A failed label lookup is only printed, and the request still goes out with the
                // labels left as they were.
                e.printStackTrace();
            }
            mCardsApi.getBloodGlucoseTrackingCard(response -> {


                // The range state comes first, so a user who has readings but no glucose range
                // still sees the range setup.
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

                    // A stored bound that is 0 or missing (as is the whole range when none is
                    // stored) is treated as unset and replaced with a default for the current unit.
                    AllSettings allSetting = LowCarbApp.getInstance().getAllSetting();
                    // Needs getBloodSugarRanges to be non-null whenever AllSettings is cached.
                    // Without a cache the range is treated as absent and both bounds start at 0.
                    SettingsUpdateBloodSugarTargetsModelGlucoseRange range = allSetting == null ? null : allSetting.getBloodSugarRanges().getGlucoseRange();
                    Integer min = range == null || range.getMin() == null ? 0 : range.getMin();
                    Integer max = range == null || range.getMax() == null ? 0 : range.getMax();
                    // The scale depends on the unit: 0 to 360 for mg/dL with defaults 72 and 252,
                    // and 0 to 20 otherwise with defaults 4 and 14. A stored 80 to 180 is kept,
                    // while a stored 0 to 180 in mg/dL starts at 72 to 180.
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
                    // The chosen bounds become the thumbs' start values, then apply() is called.
                    // The label is set directly, because the change listener reports only later
                    // thumb moves.
                    rangeSeekbar.setMinStartValue(min);
                    rangeSeekbar.setMaxStartValue(max);
                    rangeSeekbar.apply();
                    tv_range.setText(context.getString(R.string.blood_glucose_target_between, min + " & " + max));

                } else {
                    // No value means no readings yet. The add image and the nothing-to-see message
                    // are shown and both edit layouts are hidden.
                    if (response.getValue() == null) {
                        cardLayout.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        bloodGlucoseEditLayout.setVisibility(View.GONE);
                        hba1cEditLayout.setVisibility(View.GONE);
                        imageAddLayout.setVisibility(View.VISIBLE);
                        bloodGlucoseEditLayout.setVisibility(View.GONE);
                        messageText.setText(context.getString(R.string.label_nothing_to_see_here_yet));
                        hba1cSummaryLayout.setVisibility(View.VISIBLE);
                        lastReadingText.setVisibility(View.VISIBLE);
                    } else {
                        // With a value, the summary and edit layouts are hidden and the card with
                        // its pager is shown.
                        bloodGlucoseEditLayout.setVisibility(View.GONE);
                        hba1cEditLayout.setVisibility(View.GONE);
                        lastReadingText.setVisibility(View.GONE);
                        hba1cSummaryLayout.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        imageAddLayout.setVisibility(View.VISIBLE);
                        cardLayout.setVisibility(View.VISIBLE);
                        pagerAdapter = new BloodPagerAdapter(context, response);
                        viewPager.setAdapter(pagerAdapter);
                    }
                }
                // Each successful load ends by notifying the adapter. onBindViewHolder does
                // nothing, so the card content comes only from the views set above.
                notifyDataSetChanged();
            }, error -> {
                // A 404 is treated as no data and gets the same empty state as a null value. Any
                // other status only notifies the adapter.
                NetworkResponse errorResonse = error.networkResponse;
                if (errorResonse != null) {
                    if (errorResonse.statusCode == 404) {

                        cardLayout.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        bloodGlucoseEditLayout.setVisibility(View.GONE);
                        hba1cEditLayout.setVisibility(View.GONE);
                        imageAddLayout.setVisibility(View.VISIBLE);
                        bloodGlucoseEditLayout.setVisibility(View.GONE);
                        messageText.setText(context.getString(R.string.label_nothing_to_see_here_yet));
                        hba1cSummaryLayout.setVisibility(View.VISIBLE);
                        lastReadingText.setVisibility(View.VISIBLE);

                    }
                    notifyDataSetChanged();
                }
            });

        }

        /**
         * Leaves range mode, then writes the saved model into the cached AllSettings under
         * "all_setting" when there is one. It reloads the card last so that the server can report
         * the next state.
         */
        private void onGlucoseRangeSaved(AllSettings allSetting, SettingsUpdateBloodSugarTargetsModel model, ResponseSuccess success) {

            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            Toast.makeText(context, success.getMessage(), Toast.LENGTH_SHORT).show();
            hasGlucoseRange=false;
            bloodGlucoseEditLayout.setVisibility(View.GONE);
            hba1cEditLayout.setVisibility(View.GONE);
            imageAddLayout.setVisibility(View.VISIBLE);
            hba1cSummaryLayout.setVisibility(View.VISIBLE);
            lastReadingText.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.VISIBLE);
            settingLayout.setVisibility(View.GONE);
            glucoseRangeLayout.setVisibility(View.GONE);
            // Without cached AllSettings the range is saved on the server only. The next load then
            // has no cached range to start the seek bar from.
            if (allSetting != null) {
                allSetting.setBloodSugarRanges(model);
                LowCarbApp.getInstance().putPreference("all_setting", JsonUtil.serialize(allSetting));
            }
            getBloodGlucoseCard();

        }

        /**
         * Only the dialog and a toast. The range panel stays open, so the user can try again.
         */
        private void onGlucoseRangeSaveFailed(VolleyError error) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            Toast.makeText(context, R.string.msg_update_failed, Toast.LENGTH_SHORT).show();
        }

        /**
         * Uses the dialog passed in, because saveNewReading creates a local one instead of
         * mDialog. Clears both inputs, closes the form and reloads. Any exception during this
         * reset is swallowed.
         */
        private void onReadingAdded(CustomProgressDialog dialog, BloodGlucoseTrackingModel bloodGlucoseTrackingModel) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
                Toast.makeText(context, R.string.msg_save_success, Toast.LENGTH_SHORT).show();
                bloodGlucoseInput.setText("");
                bloodGlucoseEdit.setText("");
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.GONE);
                discardImage.setVisibility(View.GONE);
                addNewImage.setVisibility(View.VISIBLE);
                getBloodGlucoseCard();
            } catch (Exception ignored) {
            }
        }

        /**
         * Dismisses the dialog that was passed in. The form and its values stay as entered so the
         * save can be repeated.
         */
        private void onReadingAddFailed(CustomProgressDialog dialog, VolleyError error) {
            dialog.dismiss();
            Toast.makeText(context, R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
            error.printStackTrace();
        }

        /**
         * Success path for an HbA1c-only save. It resets the form the same way as a glucose save,
         * then reloads the card.
         */
        private void onReadingSaved(CustomProgressDialog dialog, Hba1cTrackingModel success) {
            dialog.dismiss();
            Toast.makeText(context, R.string.msg_save_success, Toast.LENGTH_SHORT).show();
            bloodGlucoseInput.setText("");
            bloodGlucoseEdit.setText("");
            actionLayout.setVisibility(View.VISIBLE);
            addNewLayout.setVisibility(View.GONE);
            discardImage.setVisibility(View.GONE);
            addNewImage.setVisibility(View.VISIBLE);
            getBloodGlucoseCard();
        }

        /**
         * Failure path for an HbA1c-only save, matching onReadingAddFailed.
         */
        private void onReadingSaveFailed(CustomProgressDialog dialog, VolleyError error) {
            dialog.dismiss();
            Toast.makeText(context, R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
            error.printStackTrace();
        }

        /**
         * Shows mDialog, builds a targets model, puts the truncated thumb values into a new
         * glucose range and posts it. The callbacks receive the same model and AllSettings objects
         * so the cache can be updated on success.
         */
        private void saveGlucoserange() {
            mDialog = new CustomProgressDialog(context,
                    context.getString(R.string.msg_bg_range_updating));
            mDialog.show();
            AllSettings allSetting = LowCarbApp.getInstance().getAllSetting();
            SettingsUpdateBloodSugarTargetsModel model;
            // The cached targets model is reused only when it has no glucose range yet. Otherwise
            // a fresh model is sent, which carries only the new range.
            if (allSetting != null && allSetting.getBloodSugarRanges().getGlucoseRange() == null) {
                model = allSetting.getBloodSugarRanges();
            } else {
                model = new SettingsUpdateBloodSugarTargetsModel();
            }
            SettingsUpdateBloodSugarTargetsModelGlucoseRange glucoseRange = new SettingsUpdateBloodSugarTargetsModelGlucoseRange();
            // Thumb values are truncated to ints, so a thumb at 72.9 sends 72.
            glucoseRange.setMax(rangeSeekbar.getSelectedMaxValue().intValue());
            glucoseRange.setMin(rangeSeekbar.getSelectedMinValue().intValue());
            model.setGlucoseRange(glucoseRange);

            settingsApi.updateBloodSugarTargets(model, success -> onGlucoseRangeSaved(allSetting, model, success),
                    e -> onGlucoseRangeSaveFailed(e));
        }

        /**
         * Sends one request. With both fields filled, the HbA1c goes into the glucose model
         * alongside the glucose value and tags. With only HbA1c, an Hba1cTrackingModel goes to
         * postHba1cTracking. With only glucose, the glucose model with tags is sent. Limits are 0
         * to 540 for mg/dL glucose, 0 to 30 for any other unit, 4 to 30 for a "%" HbA1c unit and
         * 10 to 300 otherwise.
         */
        private void saveNewReading() {
            LowCarbApp.getInstance().hideKeyboard(view);
            String bg = bloodGlucoseInput.getText().toString();
            String hba1c = bloodGlucoseEdit.getText().toString();

            // Both empty gives a toast and no request.
            if (bg.isEmpty() && hba1c.isEmpty()) {
                Toast.makeText(context, R.string.valid_input_text, Toast.LENGTH_SHORT).show();
            } else {
                try {
                    BloodGlucoseTrackingModel bg_model = null;
                    Hba1cTrackingModel hba1c_model = null;
                    CustomProgressDialog dialog = null;
                    // Each limit check returns after marking the offending field, so only the
                    // first failed limit is shown. For example, 600 mg/dL stops at the 540 check.
                    if (bg.isEmpty() == false && hba1c.isEmpty() == false) {

                        // Validation: BG & HBA
                        if (mesure_blood_sugar.equalsIgnoreCase("mg/dL")) {
                            // Float.parseFloat throws on text such as "5,6". The catch at the end
                            // of the method turns that into a toast.
                            if (Float.parseFloat(bg) < 0) {
                                bloodGlucoseInput.setError(context.getString(R.string.msg_validation_greater_than, String.valueOf(0f)));
                                return;
                            }

                            if (Float.parseFloat(bg) > 540) {
                                bloodGlucoseInput.setError(context.getString(R.string.msg_validation_less_than, String.valueOf(540f)));
                                return;
                            }
                        } else {
                            if (Float.parseFloat(bg) < 0) {
                                bloodGlucoseInput.setError(context.getString(R.string.msg_validation_greater_than, String.valueOf(0f)));
                                return;
                            }

                            if (Float.parseFloat(bg) > 30) {
                                bloodGlucoseInput.setError(context.getString(R.string.msg_validation_less_than, String.valueOf(30f)));
                                return;
                            }
                        }

                        // The HbA1c unit is recognised only by a "%" in its label. Every other
                        // label gets the 10 to 300 range.
                        if (mesure_hba.contains("%")) {
                            if (Float.parseFloat(hba1c) < 4) {
                                bloodGlucoseEdit.setError(context.getString(R.string.msg_validation_greater_than, String.valueOf(4f)));
                                return;
                            }

                            if (Float.parseFloat(hba1c) > 30) {
                                bloodGlucoseEdit.setError(context.getString(R.string.msg_validation_less_than, String.valueOf(30f)));
                                return;
                            }
                        } else {
                            if (Float.parseFloat(hba1c) < 10) {
                                bloodGlucoseEdit.setError(context.getString(R.string.msg_validation_greater_than, String.valueOf(10f)));
                                return;
                            }

                            if (Float.parseFloat(hba1c) > 300) {
                                bloodGlucoseEdit.setError(context.getString(R.string.msg_validation_less_than, String.valueOf(300f)));
                                return;
                            }
                        }
                        // The date comes from getDateAndTimeGMT. The reading then carries both
                        // values and is posted as a glucose reading.
                        bg_model = new BloodGlucoseTrackingModel();
                        bg_model.setDate(LowCarbApp.getInstance().getDateAndTimeGMT());
                        // Only "mmol/L" fills the mmol field. Any other unit, including mg/dL,
                        // fills the mg/dL field.
                        if (mesure_blood_sugar.equalsIgnoreCase("mmol/L")) {
                            bg_model.setBloodGlucoseMmoll(Float.parseFloat(bg));
                        } else {
                            bg_model.setBloodGlucoseMgdl(Float.parseFloat(bg));
                        }

                        // In the combined case the HbA1c value is sent inside the glucose model,
                        // in the field for its unit.
                        if (mesure_hba.contains("%")) {
                            bg_model.setHba1cPercent(Float.parseFloat(hba1c));
                        } else {
                            bg_model.setHba1cMmolMol(Float.parseFloat(hba1c));
                        }

                        // Each picked tag becomes a BgTagModel with its id and name, in the order
                        // picked. No tags gives an empty list.
                        Set<Integer> key = map_tags.keySet();
                        List<BgTagModel> tags = new ArrayList<>();
                        for (Integer tag : key) {
                            BgTagModel model = new BgTagModel();
                            String tagName = map_tags.get(tag);
                            model.setTagId(tag);
                            model.setTag(tagName);
                            tags.add(model);
                        }
                        bg_model.setTags(tags);

                    } else if (bg.isEmpty()) {
                        // Validation: HBA only
                        if (mesure_hba.contains("%")) {

                            if (Float.parseFloat(hba1c) < 4) {
                                bloodGlucoseEdit.setError(context.getString(R.string.msg_validation_greater_than, String.valueOf(4f)));
                                return;
                            }

                            if (Float.parseFloat(hba1c) > 30) {
                                bloodGlucoseEdit.setError(context.getString(R.string.msg_validation_less_than, String.valueOf(30f)));
                                return;
                            }

                        } else {
                            if (Float.parseFloat(hba1c) < 10) {
                                bloodGlucoseEdit.setError(context.getString(R.string.msg_validation_greater_than, String.valueOf(10f)));
                                return;
                            }

                            if (Float.parseFloat(hba1c) > 300) {
                                bloodGlucoseEdit.setError(context.getString(R.string.msg_validation_less_than, String.valueOf(300f)));
                                return;
                            }
                        }

                        // Only the HbA1c-only branch creates this model, and its non-null value
                        // later selects the HbA1c endpoint.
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
                                bloodGlucoseInput.setError(context.getString(R.string.msg_validation_greater_than, String.valueOf(0f)));
                                return;
                            }

                            if (Float.parseFloat(bg) > 540) {
                                bloodGlucoseInput.setError(context.getString(R.string.msg_validation_less_than, String.valueOf(540f)));
                                return;
                            }
                        } else {
                            if (Float.parseFloat(bg) < 0) {
                                bloodGlucoseInput.setError(context.getString(R.string.msg_validation_greater_than, String.valueOf(0f)));
                                return;
                            }

                            if (Float.parseFloat(bg) > 30) {
                                bloodGlucoseInput.setError(context.getString(R.string.msg_validation_less_than, String.valueOf(30f)));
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
                            String tagName = map_tags.get(tag);
                            model.setTagId(tag);
                            model.setTag(tagName);
                            tags.add(model);
                        }
                        bg_model.setTags(tags);
                    }

                    // The dialog is created only after validation passes, so an error return
                    // leaves no dialog open.
                    dialog = new CustomProgressDialog(context, context.getString(R.string.msg_saving));
                    dialog.show();
                    final CustomProgressDialog finalDialog = dialog;
                    // A null hba1c_model sends the glucose model, which is the case for both the
                    // glucose-only and the combined branch.
                    if (hba1c_model == null) {
                        mInputsApi.postBloodGlucoseTracking(bg_model, model -> onReadingAdded(finalDialog, model), e -> onReadingAddFailed(finalDialog, e));
                    } else {
                        mInputsApi.postHba1cTracking(hba1c_model, success -> onReadingSaved(finalDialog, success), e -> onReadingSaveFailed(finalDialog, e));
                    }
                } catch (NumberFormatException numberFormatException) {
                    // A non-numeric entry ends here, before any dialog is created.
                    Toast.makeText(context, R.string.valid_input_text, Toast.LENGTH_SHORT).show();
                }
            }
        }

        /**
         * Position 0 is the placeholder, so both spinners need a real choice. The chosen
         * preference ids are written into the cached units object before the request, which is
         * AllSettings' units when cached and the unit setting otherwise.
         */
        private void saveSettings() {
            if (bloodGlucoseSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(context, R.string.select_bg_measure, Toast.LENGTH_SHORT).show();
            } else if (hba1cSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(context, R.string.select_hba_measure, Toast.LENGTH_SHORT).show();
            } else {
                mDialog = new CustomProgressDialog(context,
                        context.getString(R.string.unit_setting_updating));
                mDialog.show();
                // allSetting is captured here and used again in the success callback to update the
                // "all_setting" cache.
                AllSettings allSetting = LowCarbApp.getInstance().getAllSetting();
                SettingsUpdateUnitsModel unitsModel;
                if (allSetting != null) {
                    unitsModel = allSetting.getUnits();
                } else {
                    unitsModel = LowCarbApp.getInstance().getUnitSetting();
                }
                // The same selectedDropdown field holds the glucose choice first and the HbA1c
                // choice after, so it ends holding the HbA1c choice.
                selectedDropdown = (SettingDropdown) bloodGlucoseSpinner.getSelectedItem();
                unitsModel.setBloodGlucose(selectedDropdown.getPreference_id());
                selectedDropdown = (SettingDropdown) hba1cSpinner.getSelectedItem();
                unitsModel.setHba1c(selectedDropdown.getPreference_id());

                // The callbacks read mDialog when they run, so a later save elsewhere may have
                // replaced it by then.
                settingsApi.updateUserSettingsUnits(unitsModel, success -> {
	                CustomProgressDialog dialog = mDialog;
	                if (dialog != null && dialog.isShowing()) {
	                    dialog.dismiss();
	                }
	
	                // Update settings view.
	                Toast.makeText(context, success.getMessage(), Toast.LENGTH_SHORT).show();
	                // The units are stored as "unit_setting" in all cases and also inside
	                // "all_setting" when AllSettings is cached.
	                LowCarbApp.getInstance().putPreference("unit_setting", JsonUtil.serialize(unitsModel));
	                isEditing = false;
	                bloodGlucoseEditLayout.setVisibility(View.GONE);
	                hba1cEditLayout.setVisibility(View.GONE);
	                imageAddLayout.setVisibility(View.VISIBLE);
	                hba1cSummaryLayout.setVisibility(View.VISIBLE);
	                lastReadingText.setVisibility(View.VISIBLE);
	                actionLayout.setVisibility(View.VISIBLE);
	                settingLayout.setVisibility(View.GONE);
	                if (allSetting != null) {
	                    allSetting.setUnits(unitsModel);
	                    LowCarbApp.getInstance().putPreference("all_setting", JsonUtil.serialize(allSetting));
	                }
	                // The labels are recomputed from the new ids, with id minus one indexing the
	                // preference lists, before the reload uses them for the unit texts.
	                mesure_blood_sugar = LowCarbApp.getInstance().getPreferenceTypes().getBloodGlucose()
	                        .get(unitsModel.getBloodGlucose() - 1).getUnit();
	                bloodGlucoseUnitText.setText(mesure_blood_sugar);
	                mesure_hba = LowCarbApp.getInstance().getPreferenceTypes().getHba1c()
	                        .get(unitsModel.getHba1c() - 1).getUnit();
	                hba1cUnitText.setText(mesure_hba);
	                // Reload everthing
	                getBloodGlucoseCard();
	            }, e -> {
	                // Only the dialog and a toast. The setting panel stays open with its choices.
	                CustomProgressDialog dialog = mDialog;
	                if (dialog != null && dialog.isShowing()) {
	                    dialog.dismiss();
	                }
	
	                Toast.makeText(context, R.string.setting_update_failed, Toast.LENGTH_SHORT).show();
	            });
            }
        }

        /**
         * Builds two lists, each led by a "please select" entry with no preference id.
         * runOnUiThread runs the runnable at once when already on the UI thread, as it is during
         * onCreateViewHolder, so each spinner gets the adapter built just before it.
         */
        private void setMeasureSpinner() {
            GetPreferenceTypes preferenceTypes = LowCarbApp.getInstance().getPreferenceTypes();
            List<GetPreferenceTypesBloodGlucose> listBloodGlucose = preferenceTypes.getBloodGlucose();
            // Initializing an ArrayAdapter
            List<SettingDropdown> dropdownList = new ArrayList<>();
            // The placeholder keeps position 0, so saveSettings treats position 0 as nothing
            // chosen.
            selectedDropdown = new SettingDropdown();
            selectedDropdown.setUnit(context.getString(R.string.please_select));
            dropdownList.add(selectedDropdown);

            for (GetPreferenceTypesBloodGlucose item : listBloodGlucose) {
                selectedDropdown = new SettingDropdown();
                selectedDropdown.setPreference_id(item.getPreferenceId());
                selectedDropdown.setMeasure(item.getMeasure());
                selectedDropdown.setUnit(item.getUnit());
                dropdownList.add(selectedDropdown);
            }
            adapter = new ArrayAdapter<SettingDropdown>(context,
                    R.layout.spinner_item_dob, dropdownList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // A non-null stored id is used as the spinner position. Id 2 selects the second real
            // unit.
            fragment.getActivity().runOnUiThread(() -> {
                bloodGlucoseSpinner.setAdapter(adapter);
                if (bloodGlucoseSelection != null) {
                    bloodGlucoseSpinner.setSelection(bloodGlucoseSelection);
                }
            });

            // The HbA1c list is built the same way and replaces the adapter field.
            List<GetPreferenceTypesHba1c> listHba1c = preferenceTypes.getHba1c();
            // Initializing an ArrayAdapter
            List<SettingDropdown> hba1cDropdownList = new ArrayList<>();
            selectedDropdown = new SettingDropdown();
            selectedDropdown.setUnit(context.getString(R.string.please_select));
            hba1cDropdownList.add(selectedDropdown);

            for (GetPreferenceTypesHba1c item : listHba1c) {
                selectedDropdown = new SettingDropdown();
                selectedDropdown.setPreference_id(item.getPreferenceId());
                selectedDropdown.setMeasure(item.getMeasure());
                selectedDropdown.setUnit(item.getUnit());
                hba1cDropdownList.add(selectedDropdown);
            }
            adapter = new ArrayAdapter<SettingDropdown>(context,
                    R.layout.spinner_item_dob, hba1cDropdownList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            fragment.getActivity().runOnUiThread(() -> {
                hba1cSpinner.setAdapter(adapter);
                if (hba1cSelection != null) {
                    hba1cSpinner.setSelection(hba1cSelection);
                }
            });

        }

        /**
         * Builds a popup of the cached blood glucose tags. Each item uses the tag id as both its
         * item id and its order. A picked tag is added once to map_tags and to the tag view.
         */
        private void showPopup(View view) {
            PopupMenu popup = new PopupMenu(context, view);
            // Force the popup to show the item icons
            try {
                // Reaches the private mPopup field of the popup and calls its setForceShowIcon by
                // reflection. If the field or method is missing, the exception is ignored and the
                // popup shows without icons.
                Field field = PopupMenu.class.getDeclaredField("mPopup");
                field.setAccessible(true);
                Object menuPopupHelper = field.get(popup);
                menuPopupHelper.getClass().getDeclaredMethod("setForceShowIcon", boolean.class).invoke(menuPopupHelper, true);
            } catch (NoSuchFieldException | InvocationTargetException | NoSuchMethodException |
                    IllegalAccessException ignored) {
            }
            Menu menu = popup.getMenu();
            // Needs the cached tag list to be non-null, because it is iterated directly.
            List<ListBloodGlucoseTag> tags = LowCarbApp.getInstance().getTags();
            for (ListBloodGlucoseTag tag : tags) {
                // The icon's drawable name is the part after "tags/" up to the first dot, with
                // dashes turned into underscores. "x/tags/before-meal.png" gives before_meal. A
                // path without "tags/" has no second part to read.
                String[] fullName = tag.getIcon().split("tags/");
                fullName = fullName[1].split("\\.", 0);
                fullName[0] = fullName[0].contains("-") ? fullName[0].replace("-", "_") : fullName[0];
                int resID = context.getResources().getIdentifier(fullName[0], "drawable", context.getPackageName());
                // The second setIcon, by resource id, replaces the drawable set just before it.
                menu.add(0, tag.getTagId(), tag.getTagId(), tag.getTag()).setIcon(ContextCompat.getDrawable(context, resID)).setIcon(resID);
            }
            // The popup_tag menu items are added after the tag items.
            popup.getMenuInflater().inflate(R.menu.popup_tag, menu);
            // The item title is stored as the tag name and the item id as its key.
            popup.setOnMenuItemClickListener(item -> {
                String tag = item.getTitle().toString();
                int id = item.getItemId();
                // A tag already picked is ignored, so each id appears once. Returning false marks
                // the click as not consumed.
                if (!map_tags.containsKey(id)) {
                    map_tags.put(id, tag);
                    Tag newTag = new Tag(tag);
                    newTag.id = id;
                    newTag.radius = 10f;
                    newTag.isDeletable = true;
                    newTag.deleteIcon = "x";
                    newTag.tagTextColor = R.color.black;
                    tagGroup.addTag(newTag);
                }

                return false;
            });
            popup.show();
        }

		/**
		 * Removes the tag from map_tags by id and from the view by position, keeping the two in
		 * step.
		 */
		@Override
		public void onTagDeleted(TagView tagView, Tag tag, int position) {
			map_tags.remove(tag.id);
            tagGroup.remove(position);
		}
    }

    /**
     * Weight card with waist and hip. It is in setting mode while the weight, waist or height unit
     * is unset, and in edit mode while the server reports no height. Otherwise it offers the entry
     * form for weight and optional waist and hip. isLoading blocks taps on the action row until
     * the first load answers.
     */
    public class WeightViewHolder extends ViewHolder {


        /**
         * inSettingMode routes taps to the unit panel and editMode routes them to the height
         * panel. Each is cleared by its save success handler.
         */
        public boolean inSettingMode;
        public boolean editMode;
        /**
         * Cleared when a load returns, on a 404, or when units are missing. Other errors leave it
         * true, so action-row taps stay blocked.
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
        /**
         * Container of the second weight field. It is made INVISIBLE, not GONE, for kg and lbs, so
         * it keeps its space in the layout.
         */
        private LinearLayout unit2_cont;
        public final MenuHidingEditText waistInput;
        public final MenuHidingEditText hipInput;
        public final TextView emptyMessage;
        public final MenuHidingEditText height1EditText;
        public final MenuHidingEditText height2EditText;
        public final Button saveSettingHeightButton;
        public final Button discardSettingHeightButton;
        public final LinearLayout heightEditLayout;
        /**
         * Measure codes such as "kg", "lbs" or "st-lbs" taken from the preference lists. They pick
         * the input layout, validation limits and model fields.
         */
        private String weight_mesure;
        private String waist_mesure;
        private String height_measure;
        private ImageView image_discard;
        public final LinearLayout addNewLayout;
        /**
         * Preference ids read at construction. populate*Spinner uses them directly as spinner
         * positions, with position 0 being the placeholder.
         */
        public Integer heightSelection;
        public Integer weightSelection;
        public Integer waistSelection;
        public SettingDropdown currentDropdown;
        private ArrayAdapter<SettingDropdown> adapter;
        public TextView statusText;

        public TextView weightText;

        /**
         * Finds every view, reads the three unit ids, then either loads the card or enters setting
         * mode and builds the spinners. The listeners are attached afterwards.
         */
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

            unit1EditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            poundsInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            waistInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            hipInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // A cached AllSettings takes precedence over the separate unit setting, as in the
            // other cards.
            AllSettings allSetting = LowCarbApp.getInstance().getAllSetting();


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
            // All three ids are needed to load. waist_mesure is still null at this point, so the
            // two labels start empty until getWeightTrackingCard sets them.
            if (weightSelection != null && heightSelection != null && waistSelection != null) {
                waistMeasureText.setText(waist_mesure);
                hipMeasureText.setText(waist_mesure);
                getWeightTrackingCard();
            } else {

                // Setting mode shows the add-units header with the setting image and hides the
                // card, content and loading layouts.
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

            // Ignored while loading. Otherwise it opens the unit panel, then the height panel,
            // then the entry form, in that order of precedence, and pre-fills the weight from
            // "meter_weight_value" when that is not empty.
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
                        mApp.showKeyboard(unit1EditText);
                        addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
                        String m = mApp.getPreferenceString("meter_weight_value");
                        if (!m.isEmpty()) {
                            unit1EditText.setText(m);
                        }
                    }
                }


            });

            // The icons are swapped back before saving. saveNewInput swaps them again if
            // validation fails, so the discard icon stays for a retry.
            saveLayoutView.setOnClickListener(clicked -> {

                saveNewInput();
                image_discard.setVisibility(View.GONE);
                addNewImage.setVisibility(View.VISIBLE);
            });

            // Closes the form and hides the keyboard. The typed values stay in the fields.
            image_discard.setOnClickListener(clicked -> {

                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.GONE);
                image_discard.setVisibility(View.GONE);
                addNewImage.setVisibility(View.VISIBLE);
                LowCarbApp.getInstance().hideKeyboard(clicked);
            });

            // Closes the form but keeps the typed values, like the discard icon, without touching
            // the keyboard.
            discardButton.setOnClickListener(clicked -> {
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.GONE);
            });

            // Opens the weight history, passing the user as JSON under "modelUser".
            // REORDER_TO_FRONT brings an existing instance of that screen forward instead of
            // stacking another.
            cardLayout.setOnClickListener(clicked -> {
                Intent intent = new Intent(context, AllWeightActivity.class);
                intent.putExtra("modelUser", new Gson().toJson(modelUser));
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(intent);

            });

            // Saves the three unit choices through saveSettings.
            saveSettingButton.setOnClickListener(clicked -> {
                saveSettings();
            });

            discardSettingButton.setOnClickListener(clicked -> {
                settingLayout.setVisibility(View.GONE);
                actionLayout.setVisibility(View.VISIBLE);
            });

            // Does not check isLoading. In setting mode it opens the unit panel instead of the
            // form.
            addNewImage.setOnClickListener(clicked -> {
                if (!inSettingMode) {
                    actionLayout.setVisibility(View.VISIBLE);
                    addNewLayout.setVisibility(View.VISIBLE);
                    image_discard.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);
                unit1EditText.requestFocus();
                mApp.showKeyboard(unit1EditText);
                    addNewLayout.getParent().requestChildFocus(addNewLayout,addNewLayout);
                String m = mApp.getPreferenceString("meter_weight_value");
                if(!m.isEmpty()){
                    unit1EditText.setText(m);
                }
            }
                else {
                    actionLayout.setVisibility(View.GONE);
                    settingLayout.setVisibility(View.VISIBLE);
                }
            });

            // Height is saved from its own panel, which editMode opens.
            saveSettingHeightButton.setOnClickListener(clicked->{
                saveSettingsHeight();
            });

            discardSettingHeightButton.setOnClickListener(clicked->{
                settingHeightLayout.setVisibility(View.GONE);
                actionLayout.setVisibility(View.VISIBLE);
            });
        }

        /**
         * Resolves the three measure codes, using each id minus one as the index into its
         * preference list. It then adapts the entry form to the weight code and fetches the card.
         * The ids are read fresh from settings each time it runs.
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

            // A lookup failure is only printed. The fields keep their previous values.
            try {
                weight_mesure = LowCarbApp.getInstance().getPreferenceTypes().getWeight().get(weight_unit - 1).getMeasure();
                waist_mesure = LowCarbApp.getInstance().getPreferenceTypes().getWaist().get(waist_unit - 1).getMeasure();
                height_measure = LowCarbApp.getInstance().getPreferenceTypes().getHeight().get(height_unit - 1).getMeasure();
            }catch (Exception e)
            {
                e.printStackTrace();
            }
            // kg and lbs hide the second input, while st-lbs keeps both fields and labels them
            // stone and pounds. Any other code leaves the form as it was.
            switch (weight_mesure) {
                case "lbs":
                    measure2Text.setVisibility(View.GONE);
                    poundsInput.setVisibility(View.GONE);
                    unit2_cont.setVisibility(View.INVISIBLE);
                    measure1Text.setText(weight_mesure);
                    break;

                case "st-lbs":
                    measure1Text.setText(context.getString(R.string.stone_measurement_abbreviation));
                    measure2Text.setText(context.getString(R.string.pounds_measurement_abbreviation));
                    break;

                case "kg":
                    measure2Text.setVisibility(View.GONE);
                    poundsInput.setVisibility(View.GONE);
                    unit2_cont.setVisibility(View.INVISIBLE);
                    measure1Text.setText(weight_mesure);
                    break;
            }

            // Waist and hip share the waist measure, shown as its localised abbreviation.
            waistMeasureText.setText(translateMeasure(waist_mesure));
            hipMeasureText.setText(translateMeasure(waist_mesure));

            // isLoading is cleared first, so taps work whatever state follows.
            mCardsApi.getWeightTrackingCard(weightCardOutput -> {
                isLoading = false;



                    // A no-setting response splits on height. A missing height enters edit mode
                    // with height hints for cm or feet and inches. Otherwise the card enters
                    // setting mode and shows the server's message.
                    if (weightCardOutput.getNoSetting() != null && weightCardOutput.getNoSetting()) {

                        // Edit mode only changes where taps go. The unit ids themselves are
                        // already set at this point.
                        if (weightCardOutput.getNoHeightSetting() != null && weightCardOutput.getNoHeightSetting()) {

                            editMode=true;
                            cardLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                            heightEditLayout.setVisibility(View.VISIBLE);
                            loadingLayout.setVisibility(View.GONE);
                           emptyMessage.setText(context.getString(R.string.label_add_your_heighr_to_start));
                            headerLayout.setVisibility(View.VISIBLE);
                            imageSettingLayout.setVisibility(View.VISIBLE);
                            noDataLabel.setVisibility(View.GONE);
                            // The height unit is the one read at the start of this method, not
                            // any later change.
                            Integer height_unit1 = height_unit;
                            height_measure = LowCarbApp.getInstance().getPreferenceTypes().getHeight().get(height_unit1 - 1).getMeasure();
                            // A height measure containing "cm" uses one field and hides the
                            // second. Any other measure uses feet in the first field and inches in
                            // the second.
                            if(height_measure.contains("cm"))
                            {
                                height2EditText.setVisibility(View.GONE);
                                height1EditText.setHint(context.getString(R.string.label_hight_in_cm));
                            }
                            else
                            {
                                height1EditText.setHint(context.getString(R.string.label_height_feet));
                                height2EditText.setHint(context.getString(R.string.label_height_in_inches));
                            }
                        }
                        else {

                            // Setting mode here comes from the server, even when the local unit
                            // ids were all present.
                            inSettingMode = true;

                            cardLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                            loadingLayout.setVisibility(View.GONE);
                            heightEditLayout.setVisibility(View.VISIBLE);
                            headerLayout.setVisibility(View.VISIBLE);
                            imageSettingLayout.setVisibility(View.VISIBLE);
                            noDataLabel.setVisibility(View.GONE);

                            emptyMessage.setText(weightCardOutput.getMessage());
                        }

                    } else {

                        // Data state: the setting and no-data layouts are hidden, and the card and
                        // content layouts are shown.
                        imageSettingLayout.setVisibility(View.GONE);
                        heightEditLayout.setVisibility(View.GONE);
                        noDataLabel.setVisibility(View.GONE);
                        headerLayout.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        cardLayout.setVisibility(View.VISIBLE);
                        lastReadingText.setText(weightCardOutput.getLatest());
                        heightValue.setText(weightCardOutput.getDifference());
                        // getLostWeight picks loss or gain wording for both labels, as in the push
                        // path.
                        if (weightCardOutput.getWeekWeight().getLostWeight()) {
                            totalLostLabel.setText(context.getString(R.string.total_loss));
                            totalLostThisWeekLabel.setText(context.getString(R.string.weekly_average_loss));
                        }
                        else {
                            totalLostLabel.setText(context.getString(R.string.total_gain));
                            totalLostThisWeekLabel.setText(context.getString(R.string.gained_this_week));
                        }

                        // Keeps only the first four characters of the weekly difference, so
                        // "1.2345" shows as "1.23". A shorter one, such as "0.5", shows whole.
                        String weekDifference = weightCardOutput.getWeekWeight().getDifference();
                        weeklyAverageLossText.setText(weekDifference.substring(0, Math.min(4, weekDifference.length())));

                        // A null or empty ratio shows the no-waist-hip string. Otherwise every
                        // "in" in the text is replaced with the localised inch abbreviation.
                        if (weightCardOutput.getWaistHipRatio() != null) {
                            if (!weightCardOutput.getWaistHipRatio().isEmpty()) {
                                waistHipLossText.setText(weightCardOutput.getWaistHipRatio().replace("in",context.getString(R.string.inches_measurement_abbreviation)));
                            } else {
                                waistHipLossText.setText(context.getString(R.string.no_waist_hip));
                            }
                        } else {
                            waistHipLossText.setText(context.getString(R.string.no_waist_hip));
                        }

                    }
                // Each load ends with a list refresh. onBindViewHolder does nothing, so only these
                // views carry the result.
                notifyDataSetChanged();
                }, error -> {
                    // Only a 404 sets the empty state and clears isLoading. Other statuses only
                    // refresh the list.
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
                        notifyDataSetChanged();

                    }
                });

        }



        /**
         * Dismisses the shared dialog, clears and unfocuses all four inputs, closes the form and
         * reloads. The reload shows the new reading.
         */
        private void handleSaveNewInputSuccess(WeightTrackingModel weightTrackingModel) {
            if (mDialog != null) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
            Toast.makeText(context, R.string.msg_save_success, Toast.LENGTH_SHORT).show();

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
         * The form stays open with its values, so the user can retry.
         */
        private void handleSaveNewInputError(VolleyError volleyError) {

            if (mDialog != null) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }

            Toast.makeText(context, R.string.msg_save_failed, Toast.LENGTH_SHORT).show();

            volleyError.printStackTrace();
        }

        /**
         * Dismisses the dialog and stores the units as "unit_setting" and inside "all_setting". It
         * leaves setting mode, recomputes the three measure codes with id minus one, and reloads
         * so the form uses the new units.
         */
        private void handleSaveSettingsSuccess(SettingsUpdateUnitsModel updateUnitsModel, AllSettings settings, ResponseSuccess responseSuccess) {
            if (mDialog != null) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }

            Toast.makeText(context, responseSuccess.getMessage(), Toast.LENGTH_SHORT).show();

            LowCarbApp.getInstance().putPreference("unit_setting", JsonUtil.serialize(updateUnitsModel));
            inSettingMode = false;
            imageSettingLayout.setVisibility(View.GONE);
            heightEditLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);
            noDataLabel.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.VISIBLE);
            emptyMessage.setText(R.string.label_nothing_to_see_here_yet);
            settingLayout.setVisibility(View.GONE);

            // settings is the AllSettings object read in saveSettings. That method already needed
            // it to be non-null.
            settings.setUnits(updateUnitsModel);
            LowCarbApp.getInstance().putPreference("all_setting", JsonUtil.serialize(settings));
            weight_mesure=LowCarbApp.getInstance().getPreferenceTypes().getWeight().get(settings.getUnits().getWeight()-1).getMeasure();
            waist_mesure=LowCarbApp.getInstance().getPreferenceTypes().getWaist().get(settings.getUnits().getWaist()-1).getMeasure();
            height_measure=LowCarbApp.getInstance().getPreferenceTypes().getHeight().get(settings.getUnits().getHeight()-1).getMeasure();
            getWeightTrackingCard();
        }

        /**
         * The unit panel stays open after a failure.
         */
        private void handleSaveSettingsError(VolleyError volleyError) {
            if (mDialog != null) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }

            Toast.makeText(context, R.string.setting_update_failed, Toast.LENGTH_SHORT).show();
        }

        /**
         * Each populate method reads the adapter field at run time, so it must run right after
         * setMeasureSpinner assigns the matching list. runOnUiThread does that when called on the
         * UI thread.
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
         * Blank weight fields are read as 0, so an empty weight is tested as 0 against the lower
         * limit. Weight is checked against the Constants range for its code. Waist and hip, when
         * given, are checked against the cm or in range of waist_mesure, then stored with
         * setWaistCm and setHipCm whatever that unit is.
         */
        private void saveNewInput() {
            LowCarbApp.getInstance().hideKeyboard(view);
            String unit1Input = unit1EditText.getText().toString();
            String pounds = poundsInput.getText().toString();
            final String waist = waistInput.getText().toString();
            String hip = hipInput.getText().toString();
            WeightTrackingModel weightTrackingModel;
            try {
                // An empty waist or hip stays null and skips its checks. Non-numeric text throws
                // into the catch at the end.
                Float waistMeasure = waist.isEmpty()?null : Float.parseFloat(waist);
                Float hipMeasure = hip.isEmpty()? null:Float.parseFloat(hip);
                float unit1 = Float.parseFloat(unit1Input.isEmpty() ? "0" : unit1Input);
                float pound = Float.parseFloat(pounds.isEmpty() ? "0" : pounds);



                weightTrackingModel = new WeightTrackingModel();
                // A weight code other than kg, lbs or st-lbs sends the model with no weight field
                // set.
                switch (weight_mesure) {
                    case "kg": {
                        // Each failed check sets the field error, keeps the discard icon showing
                        // and returns before any request.
                        if (unit1 <Constants.KG[0]) {
                            unit1EditText.setError(context
                                    .getString(R.string.msg_validation_greater_than, String.valueOf(Constants.KG[0]))
                                    + " " + context
                                    .getString( R.string.kilograms_unit));
                            image_discard.setVisibility(View.VISIBLE);
                            addNewImage.setVisibility(View.GONE);
                            return;
                        } else if (unit1 > Constants.KG[1]) {
                            unit1EditText.setError(context
                                    .getString(R.string.msg_validation_less_than, String.valueOf(Constants.KG[1]))
                                    + " " + context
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
                            unit1EditText.setError(context
                                    .getString(R.string.msg_validation_greater_than, String.valueOf(Constants.POUNDS[0]))
                                    + context
                                    .getString( R.string.pounds_measurement_abbreviation));
                            image_discard.setVisibility(View.VISIBLE);
                            addNewImage.setVisibility(View.GONE);
                            return;

                        } else if (unit1 > Constants.POUNDS[1]) {
                            unit1EditText.setError(context
                                    .getString(R.string.msg_validation_less_than, String.valueOf(Constants.POUNDS[1]))
                                    + context
                                    .getString(R.string.pounds_measurement_abbreviation));
                            image_discard.setVisibility(View.VISIBLE);
                            addNewImage.setVisibility(View.GONE);
                            return;

                        }
                        weightTrackingModel.setLbs(unit1);
                        break;
                    // Stones are checked against STONE on both ends, and the extra pounds against
                    // the upper POUND bound only. Both values go into the model.
                    case "st-lbs": {
                        if (unit1  < Constants.STONE[0]) {
                            unit1EditText.setError(context
                                    .getString(R.string.msg_validation_greater_than, String.valueOf(Constants.STONE[0]))
                                    + context
                                    .getString(R.string.stone_measurement_abbreviation));
                            image_discard.setVisibility(View.VISIBLE);
                            addNewImage.setVisibility(View.GONE);
                            return;

                        }
                         else if (unit1 > Constants.STONE[1]) {
                            unit1EditText.setError(context
                                    .getString(R.string.msg_validation_less_than, String.valueOf(Constants.STONE[1]))
                                    + context
                                    .getString(R.string.stone_measurement_abbreviation));
                            image_discard.setVisibility(View.VISIBLE);
                            addNewImage.setVisibility(View.GONE);
                            return;

                        }
                       else if (pound > Constants.POUND[1]) {
                            // The error here goes on the pounds field, not the stones field.
                            poundsInput.setError(context
                                    .getString(R.string.msg_validation_less_than, String.valueOf(Constants.POUND[1]))
                                    + context.getString(R.string.pounds_measurement_abbreviation));
                            image_discard.setVisibility(View.VISIBLE);
                            addNewImage.setVisibility(View.GONE);
                            return;

                        }
                        weightTrackingModel.setStones(unit1);
                        weightTrackingModel.setPounds(pound);
                        break;
                    }
                }
                // Waist and hip checks run after the weight check and only for a "cm" or "in"
                // waist measure.
                if (waistMeasure != null) {
                    switch (waist_mesure) {
                        case "cm":
                            if (waistMeasure < Constants.RATIO_CM[0]) {
                                waistInput.setError(context
                                        .getString(R.string.msg_validation_greater_than, String.valueOf(Constants.RATIO_CM[0]))
                                        + context
                                        .getString(R.string.centimeters_measurement_abbreviation));
                                image_discard.setVisibility(View.VISIBLE);
                                addNewImage.setVisibility(View.GONE);
                                return;

                            } else if (waistMeasure > Constants.RATIO_CM[1]) {
                                waistInput.setError(context
                                        .getString(R.string.msg_validation_less_than, String.valueOf(Constants.RATIO_CM[1]))
                                        + context.getString(R.string.centimeters_measurement_abbreviation));
                                image_discard.setVisibility(View.VISIBLE);
                                addNewImage.setVisibility(View.GONE);
                                return;

                            }
                            break;
                        case "in":
                            if (waistMeasure < Constants.RATIO_IN[0]) {
                                waistInput.setError(context
                                        .getString(R.string.msg_validation_greater_than, String.valueOf(Constants.RATIO_IN[0]))
                                        + context
                                        .getString(R.string.inches_measurement_abbreviation));
                                image_discard.setVisibility(View.VISIBLE);
                                addNewImage.setVisibility(View.GONE);
                                return;

                            } else if (waistMeasure > Constants.RATIO_IN[1]) {
                                waistInput.setError(context
                                        .getString(R.string.msg_validation_less_than, String.valueOf(Constants.RATIO_IN[1]))
                                        + context.getString(R.string.inches_measurement_abbreviation));
                                image_discard.setVisibility(View.VISIBLE);
                                addNewImage.setVisibility(View.GONE);
                                return;

                            }
                            break;
                    }
                }
                if (hipMeasure != null) {
                    switch (waist_mesure) {
                        case "cm":
                            if (hipMeasure < Constants.RATIO_CM[0]) {
                                hipInput.setError(context
                                        .getString(R.string.msg_validation_greater_than, String.valueOf(Constants.RATIO_CM[0]))
                                        + context
                                        .getString( R.string.centimeters_measurement_abbreviation));
                                image_discard.setVisibility(View.VISIBLE);
                                addNewImage.setVisibility(View.GONE);
                                return;

                            } else if (hipMeasure > Constants.RATIO_CM[1]) {
                                hipInput.setError(context
                                        .getString(R.string.msg_validation_less_than, String.valueOf(Constants.RATIO_CM[1]))
                                        + context
                                        .getString( R.string.centimeters_measurement_abbreviation));
                                image_discard.setVisibility(View.VISIBLE);
                                addNewImage.setVisibility(View.GONE);
                                return;

                            }
                            break;
                        case "in":
                            if (hipMeasure < Constants.RATIO_IN[0]) {
                                hipInput.setError(context
                                        .getString(R.string.msg_validation_greater_than, String.valueOf(Constants.RATIO_IN[0]))
                                        + context
                                        .getString( R.string.inches_measurement_abbreviation));
                                image_discard.setVisibility(View.VISIBLE);
                                addNewImage.setVisibility(View.GONE);
                                return;

                            } else if (hipMeasure > Constants.RATIO_IN[1]) {
                                hipInput.setError(context
                                        .getString(R.string.msg_validation_less_than, String.valueOf(Constants.RATIO_IN[1]))
                                        + context
                                        .getString( R.string.inches_measurement_abbreviation));
                                image_discard.setVisibility(View.VISIBLE);
                                addNewImage.setVisibility(View.GONE);
                                return;

                            }
                            break;
                    }
                }

                // Null waist or hip values are set as null, so omitted measurements are sent
                // empty.
                weightTrackingModel.setWaistCm(waistMeasure);
                weightTrackingModel.setHipCm(hipMeasure);
            } catch (Exception ex) {
                // Catches parse errors and any other exception from the checks above, then shows a
                // toast and keeps the form open.
                Toast.makeText(context,R.string.valid_input_text,Toast.LENGTH_SHORT).show();
                image_discard.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);
                return;
            }

            // The dialog appears only after every check has passed.
            mDialog = new CustomProgressDialog(context,
                    context.getString( R.string.msg_saving));
            mDialog.show();
            // The timestamp is taken at send time, not when the form was opened.
            weightTrackingModel.setDate(LowCarbApp.getInstance().getDateAndTimeGMT());
            mInputsApi.postWeightTracking(weightTrackingModel,
                    savedModel -> handleSaveNewInputSuccess(savedModel),
                    error -> handleSaveNewInputError(error));
        }

        /**
         * Each of the three spinners must be past the placeholder. Needs a cached AllSettings. Its
         * units object is reused when present, so the cache changes before the server answers.
         */
        private void saveSettings() {
            final AllSettings allSettings = LowCarbApp.getInstance().getAllSetting();

            if (weightMeasureSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(context, R.string.select_weight_measure, Toast.LENGTH_SHORT).show();
                return;
            }
            if (waistMeasureSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(context, R.string.select_waist_measure, Toast.LENGTH_SHORT).show();
                return;
            }
            if (heightMeasureSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(context, R.string.select_height_measure, Toast.LENGTH_SHORT).show();
                return;
            }


            mDialog = new CustomProgressDialog(context,
                    context.getString(R.string.unit_setting_updating));
            mDialog.show();

            // A null units object is replaced by a new model, which carries only the three ids set
            // below.
            final SettingsUpdateUnitsModel updateUnitsModel = allSettings.getUnits() != null?
                    allSettings.getUnits(): new SettingsUpdateUnitsModel();

            try{

                // currentDropdown is reassigned for each spinner and ends holding the waist
                // choice.
                updateUnitsModel.setWeight((currentDropdown = (SettingDropdown) weightMeasureSpinner.getSelectedItem()).getPreference_id());
                updateUnitsModel.setHeight((currentDropdown= (SettingDropdown) heightMeasureSpinner.getSelectedItem()).getPreference_id());
                updateUnitsModel.setWaist((currentDropdown=(SettingDropdown) waistMeasureSpinner.getSelectedItem()).getPreference_id());

            }
            catch (Exception ex) {
                // A failure reading the spinner items dismisses the dialog. The request below
                // still goes out with whatever ids were set.
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }


            // The callbacks get the units and the AllSettings captured here, so the success
            // handler updates the same objects.
            settingsApi.updateUserSettingsUnits(updateUnitsModel,
                    response -> handleSaveSettingsSuccess(updateUnitsModel, allSettings, response),
                    error -> handleSaveSettingsError(error));

        }

        /**
         * Validates and sends the height in the unit family of height_measure, then stores the
         * model in the cached AllSettings on success. A blank field is read as 0 before the
         * checks.
         */
        private void saveSettingsHeight(){

            LowCarbApp.getInstance().hideKeyboard(view);

            final AllSettings allSettings = LowCarbApp.getInstance().getAllSetting();
            SettingsUpdateHeightModel heightModel;

            // A measure containing "cm" uses one field. Any other measure uses feet and inches.
            if (height_measure.contains("cm")) {
                String cm = height1EditText.getText().toString();
                float height = Float.parseFloat(cm.isEmpty()? "0" : cm );
                // The lower check is an equality test against Constants.CM[0]. Values above CM[1]
                // are refused as well.
                if (height == Constants.CM[0]) {
                    height1EditText.setError(context
                            .getString(R.string.msg_validation_greater_than, String.valueOf(Constants.CM[0]))
                            + context
                            .getString(R.string.centimeters_measurement_abbreviation));
                    return;
                } else if (height > Constants.CM[1]) {
                    height1EditText.setError(context
                            .getString(R.string.msg_validation_less_than, String.valueOf(Constants.CM[1])  + context
                                    .getString(R.string.centimeters_measurement_abbreviation)));
                    return;
                }

                // Reuses the cached height model when one is present, so only the cm field set
                // below changes.
                heightModel =
                        allSettings.getHeight() == null? new SettingsUpdateHeightModel()
                                : allSettings.getHeight();

                heightModel.setCm(Float.parseFloat(cm));
            } else {
                String ft = height1EditText.getText().toString();
                String in = height2EditText.getText().toString();
                float feet = Float.parseFloat(ft.isEmpty()? "0" : ft);
                float inches = Float.parseFloat(in.isEmpty()? "0" : in);
                // Feet use the same equality test for the lower bound. Inches are checked only
                // against their upper bound, INCHES[1].
                if (feet == Constants.FT[0]) {
                    height1EditText.setError(context
                            .getString(R.string.msg_validation_greater_than, String.valueOf(Constants.FT[0]))
                            + context
                            .getString(R.string.feet_measurement_abbreviation));
                    return;
                } else if (feet > Constants.FT[1]) {
                    height1EditText.setError(context
                            .getString(R.string.msg_validation_less_than, String.valueOf(Constants.FT[1])  + context
                                    .getString(R.string.feet_measurement_abbreviation)));
                    return;
                }
                if (inches > Constants.INCHES[1]) {
                    height2EditText.setError(context
                            .getString(R.string.msg_validation_less_than, String.valueOf(Constants.INCHES[1])  + context
                                    .getString(R.string.inches_measurement_abbreviation)));
                    return;
                }
                // The cached height model is reused here too, so the feet and inches set below
                // replace its earlier values.
                heightModel =
                        allSettings.getHeight() == null? new SettingsUpdateHeightModel()
                                : allSettings.getHeight();

                heightModel.setFt(feet);
                heightModel.setIn(inches);
            }
            mDialog = new CustomProgressDialog(context,
                    context.getString(R.string.unit_setting_updating));

            mDialog.show();

            // The height model is copied into a final variable so that the lambda can capture it.
            final SettingsUpdateHeightModel finalHeightModel = heightModel;

            // The AllSettings captured here is the one the success handler updates and stores.
            settingsApi.updateHeight(heightModel,
                    message -> onHeightSettingsSaved(allSettings, finalHeightModel, message),
                    error -> onHeightSettingsFailed(error));
        }

        /**
         * Dismisses the dialog and clears edit mode. It shows the empty state with the
         * nothing-to-see message, stores the height in AllSettings under "all_setting" and reloads
         * the card.
         */
        private void onHeightSettingsSaved(AllSettings allSettings, SettingsUpdateHeightModel finalHeightModel,
                ResponseSuccess message) {
            if (mDialog != null
                    && (mDialog.isShowing())) {
                mDialog.dismiss();
            }
            Toast.makeText(context, message.getMessage(), Toast.LENGTH_SHORT).show();
            editMode = false;
            imageSettingLayout.setVisibility(View.GONE);
            heightEditLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);
            noDataLabel.setVisibility(View.VISIBLE);
            emptyMessage.setText(R.string.label_nothing_to_see_here_yet);
            actionLayout.setVisibility(View.VISIBLE);
            settingHeightLayout.setVisibility(View.GONE);
            allSettings.setHeight(finalHeightModel);
            LowCarbApp.getInstance().putPreference("all_setting", JsonUtil.serialize(allSettings));
            getWeightTrackingCard();
        }

        /**
         * The height panel stays open after a failure.
         */
        private void onHeightSettingsFailed(VolleyError error) {
            if (mDialog != null
                    && (mDialog.isShowing())) {
                mDialog.dismiss();
            }
            Toast.makeText(context, R.string.setting_update_failed, Toast.LENGTH_SHORT).show();
        }

        // Builds the weight, height and waist unit lists; each starts with a "please select" entry.
        private void setMeasureSpinner() {
            // Needs the preference types to be loaded. Each list follows the server's order after
            // the placeholder, which the id-as-position selection relies on. The spinners are
            // filled in the order weight, height, waist.
            GetPreferenceTypes preferenceTypes = LowCarbApp.getInstance().getPreferenceTypes();
            List<GetPreferenceTypesWeight> weightTypes = preferenceTypes.getWeight();

            ArrayList<SettingDropdown> weightUnits = new ArrayList<>();
            currentDropdown = new SettingDropdown();
            currentDropdown.setUnit(context.getString(R.string.please_select));
            weightUnits.add(currentDropdown);
            for (GetPreferenceTypesWeight weight : weightTypes) {
                currentDropdown = new SettingDropdown();
                currentDropdown.setPreference_id(weight.getPreferenceId());
                currentDropdown.setMeasure(weight.getMeasure());
                currentDropdown.setUnit(weight.getUnit());
                weightUnits.add(currentDropdown);
            }
            // The weight list is handed over before the adapter field is reassigned for height.
            adapter = new ArrayAdapter<>(context, R.layout.spinner_item_dob, weightUnits);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragment.getActivity()
                    .runOnUiThread(() -> populateWeightSpinner());

            ArrayList<SettingDropdown> heightUnits = new ArrayList<>();
            currentDropdown = new SettingDropdown();
            currentDropdown.setUnit(context.getString(R.string.please_select));
            heightUnits.add(currentDropdown);
            for (GetPreferenceTypesHeight height : preferenceTypes.getHeight()) {
                currentDropdown = new SettingDropdown();
                currentDropdown.setPreference_id(height.getPreferenceId());
                currentDropdown.setMeasure(height.getMeasure());
                currentDropdown.setUnit(height.getUnit());
                heightUnits.add(currentDropdown);
            }
            adapter = new ArrayAdapter<>(context, R.layout.spinner_item_dob, heightUnits);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragment.getActivity()
                    .runOnUiThread(() -> populateHeightSpinner());

            ArrayList<SettingDropdown> waistUnits = new ArrayList<>();
            currentDropdown = new SettingDropdown();
            currentDropdown.setUnit(context.getString(R.string.please_select));
            waistUnits.add(currentDropdown);
            for (GetPreferenceTypesWaist waist : preferenceTypes.getWaist()) {
                currentDropdown = new SettingDropdown();
                currentDropdown.setPreference_id(waist.getPreferenceId());
                currentDropdown.setMeasure(waist.getMeasure());
                currentDropdown.setUnit(waist.getUnit());
                waistUnits.add(currentDropdown);
            }
            adapter = new ArrayAdapter<>(context, R.layout.spinner_item_dob, waistUnits);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragment.getActivity()
                    .runOnUiThread(() -> populateWaistSpinner());
        }
    }

    /**
     * Nutrition card showing today's carbohydrate, protein, fat and calories, with seek bars for
     * daily gram targets. It needs a cached AllSettings at construction. Taps on the card open the
     * food diary only when an add listener has been set on the adapter.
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
         * loading is cleared when data or a 404 arrives. isEmpty marks targets that are all zero
         * and is cleared after a successful target save.
         */
        public boolean loading = true;
        public boolean isEmpty;

        public TextView carbTargetText;
        public TextView fatTargetText;
        public TextView proteinTargetText;

        public AppCompatSeekBar carbSeekBar;
        public AppCompatSeekBar fatSeekBar;
        public AppCompatSeekBar proteinSeekBar;
        /**
         * Taken from the cached AllSettings. saveSettings writes the seek bar values into it
         * before sending.
         */
        public SettingsUpdateNutritionModel nutritionTargets;

        /**
         * Reads the targets, finds the views, attaches the seek bar listener, and then shows
         * either the empty state or starts loading.
         */
        public NutritionViewHolder(View view) {
            super(view);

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

            // setPadding takes pixels, so this inset does not scale with screen density.
            carbSeekBar.setPadding(20, 0, 20, 0);
            fatSeekBar.setPadding(20, 0, 20, 0);
            proteinSeekBar.setPadding(20, 0, 20, 0);

            // The listener is attached before any setProgress call, so the defaults below also
            // fill the target labels.
            carbSeekBar.setOnSeekBarChangeListener(this);
            fatSeekBar.setOnSeekBarChangeListener(this);
            proteinSeekBar.setOnSeekBarChangeListener(this);

            // All three targets at 0 mean none are set. The card then shows the empty state and
            // the seek bars start at 100, 70 and 60 grams.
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
               carbSeekBar.setProgress(100);
               fatSeekBar.setProgress(70);
               proteinSeekBar.setProgress(60);
            } else {
                // With any non-zero target, the card loads today's totals.
                getLatest();
            }



            // The card, the add image and the no-data layout each open the food diary the same
            // way.
            addNewImage.setOnClickListener(clickedView -> {
                if (onAddClickListner != null) {
                    Intent intent = new Intent(context, FoodDiaryActivity.class);
                    intent.putExtra("modelUser", new Gson().toJson(modelUser));
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    context.startActivity(intent);

                }
            });

            cardLayout.setOnClickListener(clickedView -> {
                if (onAddClickListner != null) {
                    Intent intent = new Intent(context, FoodDiaryActivity.class);
                    intent.putExtra("modelUser", new Gson().toJson(modelUser));
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    context.startActivity(intent);

                }
            });

            noDataLayout.setOnClickListener(clickedView -> {
                if (onAddClickListner != null) {
                    Intent intent = new Intent(context, FoodDiaryActivity.class);
                    intent.putExtra("modelUser", new Gson().toJson(modelUser));
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    context.startActivity(intent);

                }
            });

            // Saves the seek bar positions as the new targets.
            saveSettingButton.setOnClickListener(clickedView -> saveSettings());

            discardSettingButton.setOnClickListener(clickedView -> {
                settingLayout.setVisibility(View.GONE);
                actionLayout.setVisibility(View.VISIBLE);
            });
        }

        /**
         * Fetches today's totals. A null carbohydrate total is treated as no entries, and a 404 as
         * no data. Other errors only refresh the list.
         */
        private void getLatest() {
            mCardsApi.getNutritionCard(nutritionOutput -> {
                loading = false;
                // Without totals, the add prompt is shown and the card is hidden.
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
                    // Each total goes through roundDecimal and gets the grams unit, while calories
                    // get the kcal string.
                    carbsTodayText.setText(LowCarbApp.getInstance().roundDecimal(nutritionOutput.getTotalCarbohydrate())
                            + " " + context.getString(R.string.grams_unit));
                    proteinTodayText.setText(LowCarbApp.getInstance().roundDecimal(nutritionOutput.getTotalProtein())
                            + " " + context.getString(R.string.grams_unit));
                    fatTodayText.setText(LowCarbApp.getInstance().roundDecimal(nutritionOutput.getTotalFat())
                            + " " + context.getString(R.string.grams_unit));
                    caloriesTodayText.setText(LowCarbApp.getInstance().roundDecimal(nutritionOutput.getTotalCalories())
                            + " " + context.getString(R.string.kcal));
                }

                notifyDataSetChanged();
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A 404 shows the no-data state. Only responses that carry a network response
                    // refresh the list.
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


        /**
         * Sends the current seek bar values as targets. On success it stores them in the cached
         * AllSettings under "all_setting" and reloads the totals.
         */
        private void saveSettings() {
            mDialog = new CustomProgressDialog(context,
                    context.getString(R.string.msg_nutrition_targets_updating));
            mDialog.show();

            // allSettings is read before the request and used in the success callback, so it must
            // be non-null by then.
            AllSettings allSettings = LowCarbApp.getInstance().getAllSetting();
            // getProgress is an int, so the targets are whole grams.
            nutritionTargets.setCarbohydrate(carbSeekBar.getProgress());
            nutritionTargets.setFat(fatSeekBar.getProgress());
            nutritionTargets.setProtein(proteinSeekBar.getProgress());

            settingsApi.updateNutritionTargets(nutritionTargets, responseSuccess -> {
                if (mDialog != null
                        && mDialog.isShowing())
                    mDialog.dismiss();

                // After the first save the card shows the no-data layout until today's totals
                // arrive from getLatest.
                isEmpty = false;
                imageSettingLayout.setVisibility(View.GONE);
                tapForSettingLayout.setVisibility(View.GONE);
                imageAddLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                tapToStartText.setVisibility(View.VISIBLE);
                actionLayout.setVisibility(View.VISIBLE);
                settingLayout.setVisibility(View.GONE);

                allSettings.setNutrition(nutritionTargets);
                LowCarbApp.getInstance().putPreference("all_setting", JsonUtil.serialize(allSettings));
                Toast.makeText(context, R.string.msg_update_success, Toast.LENGTH_SHORT).show();
                getLatest();
            }, throwable -> {
                if (mDialog != null
                        && mDialog.isShowing())
                    mDialog.dismiss();
                Toast.makeText(context, R.string.msg_update_failed, Toast.LENGTH_SHORT).show();
            });
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Rebuilds the matching label for each move of a seek bar. ContextCompat.getColor
            // returns an ARGB int, which is put into the font tag as its decimal text.
            switch (seekBar.getId()) {
                case R.id.seekbar_carb: {
                    carbTargetText.setText(HtmlCompat.fromHtml(context.getString(R.string.carohydrate) + " <font color='"
                            + ContextCompat.getColor(context, R.color.color_carb) + "'>"
                            + progress + context.getString(R.string.grams_unit), HtmlCompat.FROM_HTML_MODE_LEGACY));
                    break;
                }

                case R.id.seekbar_fat: {
                    fatTargetText.setText(HtmlCompat.fromHtml(context.getString(R.string.fat) + " <font color='"
                            + ContextCompat.getColor(context, R.color.color_fat) + "'>"
                            + progress + context.getString(R.string.grams_unit), HtmlCompat.FROM_HTML_MODE_LEGACY));
                    break;
                }
                case R.id.seekbar_protein: {
                    proteinTargetText.setText(HtmlCompat.fromHtml(context.getString(R.string.protein) + " <font color='"
                            + ContextCompat.getColor(context, R.color.color_protein) + "'>"
                            + progress + context.getString(R.string.grams_unit), HtmlCompat.FROM_HTML_MODE_LEGACY));

                    break;
                }
            }
        }

        /**
         * Nothing happens when a drag starts or stops. Labels update through onProgressChanged
         * alone.
         */
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * This holder is an inner class, not a static one, so it can call the enclosing adapter's
     * notifyDataSetChanged.
     */
    public class MedicationViewHolder extends ViewHolder {
        /**
         * Medication card. The spinner lists active medications, and a save posts the chosen
         * medication's tracking model with a new dose and date.
         */
        public final TextView lastDoseLabel;
        public final TextView medicationTakenLabel;
        public final TextView doseLabel;
        public final ImageView addNewButton;
        public final ImageView discardImage;
        public final TextView saveTextView;
        public final LinearLayout addNewLayout;
        public final LinearLayout actionLayout;
        public final LinearLayout cardLayout;
        public final Button saveButton;
        public final Button discardButton;
        public final LinearLayout tapForSettingLayout;
        public final LinearLayout noDataLayout;
        public final LinearLayout addImageLayout;
        public final LinearLayout loadingLayout;
        public final LinearLayout medicationsEmptyLayout;
        public final TextView tapToStartText;
        public final Spinner medicationSpinner;
        public final TextView unitText;
        public final TextView dosageForText;
        public final MenuHidingEditText dosageEditText;
        /**
         * Read once from LowCarbApp at construction. setMedications keeps only the active entries
         * for the spinner, so spinner positions index medicationModelList, not this list.
         */
        private final List<MedicationTrackingModel> myMedications;
        private final View view;
        private boolean isLoading = true;
        /**
         * True when the user has no medications. Action-row taps then do nothing and the empty
         * layout stays.
         */
        private boolean is_no_setting;

        /**
         * The active medications in myMedications order, and the data source of the spinner.
         */
        private List<MedicationModel> medicationModelList;
        /**
         * Chosen by matching treatment names. When two medications share a name, the last match
         * wins.
         */
        private MedicationTrackingModel selected_medication;
        /**
         * A raw ArrayAdapter over medicationModelList. The spinner shows each model's toString
         * text.
         */
        private ArrayAdapter spinner_adapter;
        /**
         * Builds the spinner and loads the latest dose when the user has medications. Otherwise it
         * shows the empty layout and skips the network call.
         */
        public MedicationViewHolder(View v) {

            super(v);

            view = v;
            lastDoseLabel = v.findViewById(R.id.tv_last_dose);
            medicationTakenLabel = v.findViewById(R.id.tv_medication_taken);
            doseLabel = v.findViewById(R.id.tv_dose);
            addNewButton = v.findViewById(R.id.imageView_add_new);
            discardImage = v.findViewById(R.id.image_discard);
            saveTextView = v.findViewById(R.id.save_text_view);
            addNewLayout = v.findViewById(R.id.layout_addNew);
            actionLayout = v.findViewById(R.id.layout_action);
            loadingLayout = v.findViewById(R.id.layout_loading);
            saveButton = v.findViewById(R.id.button_save);
            discardButton = v.findViewById(R.id.button_discard);
            noDataLayout = v.findViewById(R.id.layout_no_data);
            addImageLayout = v.findViewById(R.id.layout_image_add);
            cardLayout = v.findViewById(R.id.layout_card);
            tapForSettingLayout = v.findViewById(R.id.layout_tap_for_setting);
            tapToStartText = v.findViewById(R.id.tv_tap_to_start);
            medicationSpinner = v.findViewById(R.id.spinner_medication);
            unitText = v.findViewById(R.id.tv_unit);
            dosageForText = v.findViewById(R.id.tv_dosage_for);
            dosageEditText = v.findViewById(R.id.et_dosage);
            medicationsEmptyLayout = v.findViewById(R.id.medicationsEmptyLayout);
            myMedications = LowCarbApp.getInstance().getMyMedications();

            // A null or empty list counts as having no medications.
            if (myMedications == null || myMedications.size() == 0) {
                is_no_setting = true;
                isLoading = false;
                cardLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                addImageLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                tapToStartText.setVisibility(View.GONE);
                medicationsEmptyLayout.setVisibility(View.VISIBLE);
            } else {
                setMedications();
                getLatestMedication();
            }

            // Does not check isLoading or is_no_setting, so the form can open before the spinner
            // is filled.
            addNewButton.setOnClickListener(clickedView -> {

                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.VISIBLE);
                addNewButton.setVisibility(View.GONE);
                discardImage.setVisibility(View.VISIBLE);
                dosageEditText.requestFocus();
                addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
            });

            // Ignored while loading, and with no medications.
            actionLayout.setOnClickListener(clickedView -> {

                if (!isLoading) {
                    if (is_no_setting) {
                        return;
                    }
                    actionLayout.setVisibility(View.VISIBLE);
                    addNewLayout.setVisibility(View.VISIBLE);
                    addNewButton.setVisibility(View.GONE);
                    discardImage.setVisibility(View.VISIBLE);
                    dosageEditText.requestFocus();
                    mApp.showKeyboard(dosageEditText);
                    addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
                }
            });

            // The icons are swapped back before validation, and the number error path swaps them
            // again.
            saveTextView.setOnClickListener(clickedView -> {
                discardImage.setVisibility(View.GONE);
                addNewButton.setVisibility(View.VISIBLE);
                saveNewMedication();
            });

            discardImage.setOnClickListener(clickedView -> {
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.GONE);
                addNewButton.setVisibility(View.VISIBLE);
                discardImage.setVisibility(View.GONE);
                LowCarbApp.getInstance().hideKeyboard(clickedView);
            });

            // Opens the medication history with the user as JSON.
            cardLayout.setOnClickListener(clickedView -> {

                Intent i = new Intent(context, MedicationActivity.class);
                String myJson= new Gson().toJson(modelUser);
                i.putExtra("modelUser", myJson);
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(i);

            });

            // Fills the unit and "enter dosage for" texts from the selected model. It scans the
            // whole of myMedications, so an inactive medication with the same name as the
            // selection, placed later in the list, is chosen over the active one.
            medicationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    unitText.setText(medicationModelList.get(position).getUnitLabel());
                    dosageForText.setText(context.getString(R.string.enter_dosage_for, medicationModelList.get(position).getTreatmentName()));
                    MedicationModel medicationModel = medicationModelList.get(medicationSpinner.getSelectedItemPosition());
                    for (MedicationTrackingModel medications : myMedications) {
                        if (medications.getTreatmentName().equals(medicationModel.getTreatmentName())) {

                            selected_medication = medications;
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        /**
         * Fetches the latest dose. A null dosage is treated as no data and a 404 as no data. Any
         * response ends with a list refresh.
         */
        private void getLatestMedication() {

            mCardsApi.getMedicationTrackingCard(output -> {

                isLoading = false;

                // Without a dose, the add prompt is shown and the card is hidden.
                if (output.getDosage() == null) {
                    tapForSettingLayout.setVisibility(View.GONE);
                    cardLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                    addImageLayout.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    tapToStartText.setVisibility(View.VISIBLE);
                } else {

                    tapForSettingLayout.setVisibility(View.GONE);
                    tapToStartText.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                    addImageLayout.setVisibility(View.VISIBLE);
                    cardLayout.setVisibility(View.VISIBLE);

                    // Here the first label shows the formatted creation date, while the push path
                    // puts the dose there.
                    lastDoseLabel.setText(instance.getMedicationDate(output.getDateCreated()));
                    medicationTakenLabel.setText(output.getTreatmentName());
                    doseLabel.setText(output.getDosage() + " " + output.getUnitLabel());
                }

                notifyDataSetChanged();

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if(error.networkResponse != null){
                        if(error.networkResponse.statusCode == 404){
                            isLoading = false;

                            cardLayout.setVisibility(View.GONE);
                            tapForSettingLayout.setVisibility(View.GONE);
                            loadingLayout.setVisibility(View.GONE);
                            addImageLayout.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            tapToStartText.setVisibility(View.VISIBLE);
                        }
                        notifyDataSetChanged();
                    }
                }
            });
        }

        /**
         * Checks that a medication is selected and that the dosage is within Constants.DOSE. If no
         * selection event has set selected_medication, it matches by name. The matched model is
         * given the dose and the current time, then posted.
         */
        private void saveNewMedication() {
            LowCarbApp.getInstance().hideKeyboard(view);
            String editable = dosageEditText.getText().toString();
            float dosage = 0;
            // INVALID_POSITION means the spinner has no selection, for example when no medication
            // is active.
            if(medicationSpinner.getSelectedItemPosition() == AdapterView.INVALID_POSITION){
                Toast.makeText(context, R.string.select_medication, Toast.LENGTH_SHORT).show();
                return;
            } else if (editable.isEmpty()) {
                dosageEditText.setError(context.getString(R.string.enter_dosage));
                return;
            } else {
                try {
                    dosage = Float.parseFloat(editable);
                    // Both ends of DOSE are inclusive, so the bounds themselves are accepted.
                    if (dosage < Constants.DOSE[0] || dosage > Constants.DOSE[1]) {
                        dosageEditText.setError(context.getString(R.string.valid_input_text));
                        return;
                    }
                } catch (NumberFormatException exception) {
                    Toast.makeText(context, R.string.valid_input_text, Toast.LENGTH_SHORT).show();
                    discardImage.setVisibility(View.VISIBLE);
                    addNewButton.setVisibility(View.GONE);
                    return;
                }
            }
            // The dialog appears only after validation.
            mDialog = new CustomProgressDialog(context,
                    context.getString(R.string.msg_saving));
            mDialog.show();
            // This covers a save made before any selection event, such as on a spinner that was
            // never touched.
            if (selected_medication == null) {

                MedicationModel medicationModel = medicationModelList.get(medicationSpinner.getSelectedItemPosition());

                for (MedicationTrackingModel medications : myMedications) {

                    if (medications.getTreatmentName().equals(medicationModel.getTreatmentName())) {

                        selected_medication = medications;
                    }
                }
            }

            // The chosen tracking model itself is changed here, without building a new model.
            selected_medication.setDosage(dosage);
            String dateTime = LowCarbApp.getInstance().getDateAndTimeGMT();
            selected_medication.setDate(dateTime);

            mInputsApi.postMedicationTrackingDosage(selected_medication, s -> {

                if (mDialog != null
                        && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                dosageEditText.setText("");
                Toast.makeText(context, R.string.msg_save_success, Toast.LENGTH_SHORT).show();
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.GONE);
                // Clearing the selection forces the next save to take it from the spinner again.
                // The spinner is reset to the first medication.
                selected_medication = null;
                medicationSpinner.setSelection(0);

                getLatestMedication();
            }, error -> {
                if (mDialog != null
                        && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                Toast.makeText(context, R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
            });
        }

        /**
         * Copies the active medications into MedicationModel objects for the spinner. An inactive
         * entry is skipped, so it never appears as a choice.
         */
        private void setMedications() {

            medicationModelList = new ArrayList<>();

            for (MedicationTrackingModel medications : myMedications) {

                MedicationModel medicationModel = new MedicationModel();

                // getActive is unboxed, so each medication needs a non-null active flag.
                if (medications.getActive()) {
                    medicationModel.setActive(medications.getActive());
                    medicationModel.setTreatmentId(medications.getTreatmentId());
                    medicationModel.setTreatmentName(medications.getTreatmentName());
                    medicationModel.setUnitId(medications.getUnitId());
                    medicationModel.setUnitLabel(medications.getUnitLabel());
                    medicationModel.setFrequencyId(medications.getFrequencyId());
                    medicationModel.setFrequencyLabel(medications.getFrequencyLabel());
                    medicationModelList.add(medicationModel);
                }
            }

            // Rows use spinner_item_med and the dropdown uses the platform's simple dropdown row.
            spinner_adapter = new ArrayAdapter<>(context,
                    R.layout.spinner_item_med, medicationModelList);

            spinner_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // Runs at once when already on the UI thread. The first entry is selected when the
            // list is not empty, which also fires onItemSelected.
            fragment.getActivity().runOnUiThread(() -> {
                medicationSpinner.setAdapter(spinner_adapter);
                if (medicationModelList.size() > 0) {
                    medicationSpinner.setSelection(0);
                }
            });
        }
    }

    /*****************************************
     * InsuLinTracking Card
     *******************************************/


    public class InsulinsViewHolder extends ViewHolder implements CompoundButton.OnCheckedChangeListener {

        /**
         * Insulin card. It shows the last total and the last basal, bolus and correction units,
         * and posts a new dose of the chosen type. The radio buttons set insulinType to 1, 2 or 3.
         */
        private final View view;

        //LAST READING ============RADIO GROUP
        public final LinearLayout loadingLayout, cardLayout, noDataLayout;
        /**
         * These four texts are filled by getInsulin and by the insulin push.
         */
        public final TextView lastInsulinReadingText, lastBasalText, lastBolusText, lastCorrectionText;
        public final RadioButton basalRadio, bolusRadio, correctionRadio;
        public final LinearLayout imageAddLayout;
        public final LinearLayout saveLayout, addNewLayout, actionLayout;
        public final Button saveButton, discardButton;

        public final ImageView addNewImage, discardImage;
        public final MenuHidingEditText unitsInput;
        /**
         * 1 for basal, 2 for bolus and 3 for correction, as set by onCheckedChanged. resetInputs
         * starts it at -1.
         */
        public int insulinType;

        /**
         * True until the card data has been loaded.
         */
        private boolean isLoading = true;

        /**
         * Finds the views, attaches the radio listener before resetInputs so the reset's check
         * calls update insulinType, wires the taps, then loads the card.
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

            // The holder itself handles all three buttons and tells them apart by view id.
            basalRadio.setOnCheckedChangeListener(this);
            bolusRadio.setOnCheckedChangeListener(this);
            correctionRadio.setOnCheckedChangeListener(this);

            // Runs after the radio listeners are attached, so the checks made in resetInputs set
            // insulinType.
            resetInputs();

            // The units field accepts decimal numbers, such as 2.5.
            unitsInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            // Opens the form with focus on the units field, shows the keyboard and scrolls the
            // form into view. It does not check isLoading.
            addNewImage.setOnClickListener(v -> {
                actionLayout.setVisibility(View.VISIBLE);

                addNewLayout.setVisibility(View.VISIBLE);
                discardImage.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);
                unitsInput.requestFocus();
                LowCarbApp app = mApp;
                app.showKeyboard(unitsInput);
                addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
            });

            // The same as the add icon, but only after the first load has answered.
            actionLayout.setOnClickListener(v -> {
                if (!isLoading) {
                    actionLayout.setVisibility(View.VISIBLE);

                    addNewLayout.setVisibility(View.VISIBLE);
                    discardImage.setVisibility(View.VISIBLE);
                    addNewImage.setVisibility(View.GONE);
                    unitsInput.requestFocus();
                    LowCarbApp app = mApp;
                    app.showKeyboard(unitsInput);
                    addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
                }
            });

            // The icons are swapped back before addInsuline validates.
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

            // Opens the insulin history with the user as JSON.
            cardLayout.setOnClickListener(v -> {
                Intent intent = new Intent(context, InsulineActivity.class);
                intent.putExtra("modelUser", new Gson().toJson(modelUser));
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(intent);
            });

            // The load starts after all listeners are set. Its callbacks run later, on the main
            // thread.
            getInsulin();
        }

        /**
         * Validates the units (non-empty, at most 250) and that a type is set, then posts the dose
         * with the current time. On success it resets the form and reloads the card.
         */
        private void addInsuline() {
            LowCarbApp.getInstance().hideKeyboard(view);
            String input = unitsInput.getText().toString();
            float units;
            try {
                // Parsing happens first, so non-numeric text reaches the catch. An empty input
                // parses as "0" and then gets its own error below.
                units = Float.parseFloat(input.isEmpty() ? "0" : input);

                if (input.isEmpty()) {
                    unitsInput.setError(context.getString(R.string.please_enter_units));
                    return;
                }

                // The limit is inclusive: 250 is accepted and 250.5 is refused.
                float unitStandard = 250f;
                if (units > unitStandard) {
                    unitsInput.setError(context.getString(R.string.msg_validation_less_than, String.valueOf(unitStandard)));
                    return;
                }

                // -1 remains only if no radio change has set a type since the last reset.
                if (insulinType == -1) {
                    Toast.makeText(context, R.string.select_insulin_type, Toast.LENGTH_SHORT).show();
                    return;
                }

            } catch (Exception ignored) {
                Toast.makeText(context, R.string.valid_input_text, Toast.LENGTH_SHORT).show();
                return;
            }

            // The model gets the current time, the type and the units.
            InsulinTrackingModel model = new InsulinTrackingModel();
            mDialog = new CustomProgressDialog(context, context.getString(R.string.msg_saving));
            mDialog.show();

            model.setDate(LowCarbApp.getInstance().getDateAndTimeGMT());
            model.setType(insulinType);
            model.setUnits(units);
            // Success dismisses the dialog, resets the form, closes it and reloads the card.
            mInputsApi.postInsulinTracking(model, success -> {
                if (mDialog != null && mDialog.isShowing())
                    mDialog.dismiss();
                Toast.makeText(context, R.string.msg_save_success, Toast.LENGTH_SHORT).show();

                resetInputs();
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.GONE);
                getInsulin();
            }, error -> {
                if (mDialog != null && mDialog.isShowing())
                    mDialog.dismiss();
                Toast.makeText(context, R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
                error.printStackTrace();
            });
        }

        /**
         * Clears the units text and the type. The check calls then run through onCheckedChanged,
         * and basal goes from unchecked to checked, so the -1 set first does not survive the
         * reset.
         */
        private void resetInputs() {
            insulinType = -1;
            unitsInput.setText("");

            // All three buttons are first unchecked, so the checks that follow are real changes
            // that notify the listener.
            basalRadio.setChecked(false);
            bolusRadio.setChecked(false);
            correctionRadio.setChecked(false);

            basalRadio.setChecked(true);
            bolusRadio.setChecked(true);
            correctionRadio.setChecked(true);

            // Basal is left checked and the other two unchecked, so basal is shown as the default
            // choice.
            basalRadio.setChecked(true);
            bolusRadio.setChecked(false);
            correctionRadio.setChecked(false);

            // The reset also closes the form, which the save success path relies on.
            addNewLayout.setVisibility(View.GONE);
        }

        /**
         * Only a button becoming checked changes the type. An unchecked event is ignored, so the
         * last checked button wins.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_basal:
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
         * A successful load shows the card; there is no empty-state branch for an empty result.
         * The dialog is dismissed here because addInsuline's success path reloads through this
         * method.
         */
        private void getInsulin() {
            mCardsApi.getInsulinTrackingCard(output -> {
                isLoading = false;
                noDataLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                cardLayout.setVisibility(View.VISIBLE);
                imageAddLayout.setVisibility(View.VISIBLE);
                // The "N/A" text is used for each missing type value. The total reading has no
                // such fallback.
                final String N_A = "N/A";

                // Numbers go through removeDecimal and get the units label.
                lastInsulinReadingText.setText(LowCarbApp.getInstance().removeDecimal(output.getUnits()) + " " + context.getString(R.string.label_units));
                lastBasalText.setText(output.getBasal() == null ? N_A : LowCarbApp.getInstance().removeDecimal(output.getBasal()) + " " + context.getString(R.string.label_units));
                lastBolusText.setText(output.getBolus() == null ? N_A : LowCarbApp.getInstance().removeDecimal(output.getBolus()) + " " + context.getString(R.string.label_units));
                lastCorrectionText.setText(output.getCorrection() == null ? N_A : LowCarbApp.getInstance().removeDecimal(output.getCorrection()) + " " + context.getString(R.string.label_units));

                // Dismissed without an isShowing check.
                if (mDialog != null)
                    mDialog.dismiss();
            }, error -> {
                if (mDialog != null)
                    mDialog.dismiss();
                // A 404 shows the no-data state. Any response with a network response refreshes
                // the list.
                if (error.networkResponse != null) {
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

        /**
         * Ketone card. It reads and sets the blood glucose unit, offers its own unit picker when
         * that unit is unset, and checks entries against a limit that depends on the unit.
         */
        private final View view;
        /**
         * Holds the placeholder and then each list entry while the spinner is built, and the
         * chosen entry during a save.
         */
        public SettingDropdown selectedMeasure;


        //loading
        public final LinearLayout loadingLayout, cardLayout, noDataLayout, settingImageLayout, loadingLayout2;
        /**
         * Field names do not follow the layout ids: loadingLayout is layout_tap_for_setting,
         * loadingLayout2 is layout_loading, saveLayout is the unit setting panel and saveLayout2
         * is the save button area.
         */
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
        /**
         * True while the blood glucose unit is unset. Card taps then open the unit panel instead
         * of the entry form.
         */
        public boolean isEditingUnits;
        /**
         * The unit label for ketone values. It is compared with "mmol/L" to pick limits and model
         * fields.
         */
        private String mesure;
        private ArrayAdapter<SettingDropdown> adapter;

        /**
         * Needs a cached AllSettings with a non-null units object. A missing blood glucose unit
         * enters unit editing. Otherwise the unit label is resolved and the card loads.
         */
        public KetonesViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;

            //LAST READING
            lastReadingText = itemView.findViewById(R.id.tv_last_reading);
            occurrenceText = itemView.findViewById(R.id.tv_occurrence);
            totalOccurrenceText = itemView.findViewById(R.id.tv_total_occurrence);

            // The ketone value field, found by id et_units, accepts decimal numbers.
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
            loadingLayout = itemView.findViewById(R.id.layout_tap_for_setting);

            measureSpinner = itemView.findViewById(R.id.spinner_blood_glucose_measure);
            saveSettingButton = itemView.findViewById(R.id.button_save_setting);
            discardSettingButton = itemView.findViewById(R.id.button_discard_setting);
            measureLabel = itemView.findViewById(R.id.tv_tap_to_start);

            measureText = itemView.findViewById(R.id.tv_measure);
            ketoneInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            AllSettings allSetting = LowCarbApp.getInstance().getAllSetting();
            // Unit editing shows the setting image and the tap-for-setting layout and hides the
            // card.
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
                    // The id minus one indexes the blood glucose preference list. A failure there
                    // is printed and the card is not loaded.
                    Integer bloodGlucose = allSetting.getUnits().getBloodGlucose();
                    GetPreferenceTypesBloodGlucose bg = LowCarbApp.getInstance().getPreferenceTypes().getBloodGlucose().get(bloodGlucose - 1);

                    mesure = bg.getUnit();
                    measureText.setText(mesure);
                    getKeytone();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Every tap handler is a named method, so the handlers can be read separately below.
            addNewImage.setOnClickListener(v -> showInput(v));

            actionLayout.setOnClickListener(v -> toggleInput(v));

            saveLayout2.setOnClickListener(v -> saveKetone(v));

            discardImage.setOnClickListener(v -> hideInput(v));

            cardLayout.setOnClickListener(v -> openDetails(v));

            saveSettingButton.setOnClickListener(v -> onSaveSettingClick(v));

            discardSettingButton.setOnClickListener(v -> onCancelSettingClick(v));

            settingImage.setOnClickListener(v -> onSettingClick(v));
        }

        /**
         * Resolves the unit label from settings if it is still null, then validates and posts a
         * ketone value. The limit is 3.5 for "mmol/L" and 63 for any other unit. A value over it
         * shows an error and puts the limit into the field.
         */
        private void addKetone() {

            // Needs a cached AllSettings with a blood glucose unit when mesure has not been set.
            if (mesure == null) {
                Integer bloodGlucose = LowCarbApp.getInstance().getAllSetting().getUnits().getBloodGlucose();
                GetPreferenceTypesBloodGlucose bg = LowCarbApp.getInstance().getPreferenceTypes().getBloodGlucose().get(bloodGlucose - 1);
                mesure = bg.getUnit();
            }
            LowCarbApp.getInstance().hideKeyboard(view);
            String input = ketoneInput.getText().toString();

            // An empty field is refused before any parsing.
            if (input.isEmpty()) {
                ketoneInput.setError(context.getString(R.string.please_enter_units));
                return;
            }

            KetonesTrackingModel model = new KetonesTrackingModel();
            model.setDate(instance.getDateAndTimeGMT());
            try {
                // The comparison ignores case, so "MMOL/L" also selects the mmol limit.
                if ("mmol/L".equalsIgnoreCase(mesure)) {
                    float unitStandard = 3.5f;
                    if (Float.parseFloat(input) > unitStandard) {
                        ketoneInput.setError(context.getString(R.string.msg_validation_less_than, String.valueOf(unitStandard)) + " " + context.getString(R.string.millimoles_per_litre_measurement_abbreviation));
                        // After an over-limit entry the field holds the limit, so a second tap on
                        // save posts 3.5 or 63.
                        ketoneInput.setText(String.valueOf(unitStandard));
                        return;
                    }
                    model.setMmoll(Float.parseFloat(input));
                } else {
                    float unitStandard = 63f;
                    if (Float.parseFloat(input) > unitStandard) {
                        ketoneInput.setError(context.getString(R.string.msg_validation_less_than, String.valueOf(unitStandard)) + " " + context.getString(R.string.milligrams_per_deciliter));
                        ketoneInput.setText(String.valueOf(unitStandard));
                        return;
                    }
                    model.setMgdl(Float.parseFloat(input));
                }
            } catch (Exception ignored) {
                Toast.makeText(context, R.string.valid_input_text, Toast.LENGTH_SHORT).show();
                discardImage.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);

                return;
            }

            // The dialog appears only after validation.
            mDialog = new CustomProgressDialog(context, context.getString(R.string.msg_saving));
            mDialog.show();
            mInputsApi.postKetonesTracking(model, success -> {
                // Dismissed without checking isShowing.
                mDialog.dismiss();
                Toast.makeText(context, R.string.msg_save_success, Toast.LENGTH_SHORT).show();
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.GONE);

                ketoneInput.setText("");
                getKeytone();
            }, error -> {
                if (mDialog != null && mDialog.isShowing())
                    mDialog.dismiss();
                Toast.makeText(context, R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
                error.printStackTrace();
            });
        }

        /**
         * Fetches the ketone card. A null latest value means no data. On success the unit label is
         * read again, from getUnitSetting rather than AllSettings as in the constructor.
         */
        private void getKeytone() {

            mCardsApi.getKetonesTrackingCard(output -> {

                isLoading = false;

                // With no reading, the add prompt is shown, and the setting and card layouts are
                // hidden.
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


                    // The id minus one indexes the blood glucose preference list, as in the other
                    // cards.
                    Integer bg = LowCarbApp.getInstance().getUnitSetting().getBloodGlucose();
                    GetPreferenceTypesBloodGlucose bloodGlucose = LowCarbApp.getInstance().getPreferenceTypes().getBloodGlucose().get(bg - 1);

                    mesure = bloodGlucose.getUnit();
                    measureText.setText(mesure);

                    // A whole value loses its ".0", so 1.0 shows as "1".
                    String value = String.valueOf(output.getLatestValue());
                    if (value.endsWith(".0"))
                        value = value.replace(".0", "");


                    lastReadingText.setText(value + " " + mesure);
                    String date = "";
                    // A null occurrence leaves the date empty. A parse failure is printed and also
                    // leaves it empty.
                    if (output.getLastOccurrence() != null) {
                        try {
                            date = to_format.format(formatter.parse(output.getLastOccurrence()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    occurrenceText.setText(date);

                    totalOccurrenceText.setText(LowCarbApp.getInstance().roundDecimal(output.getTotalOccurrence()));
                }
                // Each load ends by notifying the adapter, and so does a 404.
                notifyDataSetChanged();
            }, error -> {

                // A 404 is treated as no data. Other statuses only refresh the list.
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


        /**
         * Swaps the icons back before addKetone validates. The exception path swaps them again.
         */
        private void saveKetone(View view) {
            discardImage.setVisibility(View.GONE);
            addNewImage.setVisibility(View.VISIBLE);
            addKetone();
        }

        /**
         * Ignored while loading. In normal mode it opens the entry form with the keyboard.
         */
        private void toggleInput(View view) {
            if (!isLoading) {
                if (!isEditingUnits) {
                    actionLayout.setVisibility(View.VISIBLE);
                    addNewLayout.setVisibility(View.VISIBLE);
                    discardImage.setVisibility(View.VISIBLE);
                    addNewImage.setVisibility(View.GONE);
                    ketoneInput.requestFocus();
                    mApp.showKeyboard(ketoneInput);
                    addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
                } else {
                    // While the unit is being edited, tapping the card opens the unit save panel
                    actionLayout.setVisibility(View.GONE);
                    saveLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Opens the entry form without checking isLoading or unit editing.
         */
        private void showInput(View view) {
            actionLayout.setVisibility(View.VISIBLE);
            addNewLayout.setVisibility(View.VISIBLE);
            discardImage.setVisibility(View.VISIBLE);
            addNewImage.setVisibility(View.GONE);
            ketoneInput.requestFocus();
            mApp.showKeyboard(ketoneInput);
            addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
        }

        /**
         * Closes the form and hides the keyboard. The typed value stays in the field.
         */
        private void hideInput(View view) {
            actionLayout.setVisibility(View.VISIBLE);
            addNewLayout.setVisibility(View.GONE);
            discardImage.setVisibility(View.GONE);
            addNewImage.setVisibility(View.VISIBLE);
            LowCarbApp.getInstance().hideKeyboard(view);
        }

        /**
         * Opens the ketone history with the user as JSON.
         */
        private void openDetails(View view) {
            Intent intent = new Intent(context, KetonesActivity.class);
            Gson gson = new Gson();
            intent.putExtra("modelUser", gson.toJson(modelUser));
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        }

        /**
         * The unit panel's save button goes straight to saveSettings.
         */
        private void onSaveSettingClick(View view) {
            saveSettings();
        }

        /**
         * Closes the unit panel without saving.
         */
        private void onCancelSettingClick(View view) {
            saveLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.VISIBLE);
        }

        /**
         * In normal mode it hides the action row and opens the entry form. In unit editing it
         * opens the unit panel.
         */
        private void onSettingClick(View view) {
            if (!isEditingUnits) {
                actionLayout.setVisibility(View.GONE);
                addNewLayout.setVisibility(View.VISIBLE);
                ketoneInput.requestFocus();
                mApp.showKeyboard(ketoneInput);
                addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
            } else {
                actionLayout.setVisibility(View.GONE);
                saveLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Requires a real spinner choice, then sets only the blood glucose unit on the cached
         * units object, reusing it when present. Success stores "unit_setting" and "all_setting",
         * leaves unit editing and reloads the card.
         */
        private void saveSettings() {
            if (measureSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(context, R.string.please_select_measure, Toast.LENGTH_SHORT).show();
                return;
            }

            mDialog = new CustomProgressDialog(context,
                    context.getString(R.string.unit_setting_updating));
            mDialog.show();

            // Needs a cached AllSettings. The same object is updated and stored in the success
            // callback.
            AllSettings allSettings = LowCarbApp.getInstance().getAllSetting();
            SettingsUpdateUnitsModel settingsUpdateUnitsModel;

            // A null units object is replaced by a new model, which carries only the blood glucose
            // unit.
            if (allSettings.getUnits() != null) {
                settingsUpdateUnitsModel = allSettings.getUnits();
            } else {
                settingsUpdateUnitsModel = new SettingsUpdateUnitsModel();
            }
            // The spinner item is a SettingDropdown because setMeasureSpinner builds the list from
            // them.
            selectedMeasure = (SettingDropdown) measureSpinner.getSelectedItem();
            settingsUpdateUnitsModel.setBloodGlucose(selectedMeasure.getPreference_id());

            final SettingsUpdateUnitsModel _settingsUpdateUnitsModel = settingsUpdateUnitsModel;

            // The blood glucose unit is shared, so this save also changes the unit the glucose and
            // cholesterol cards use when they next read settings.
            settingsApi.updateUserSettingsUnits(settingsUpdateUnitsModel,
                    responseSuccess -> {
                        if (mDialog != null
                                && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        Toast.makeText(context, responseSuccess.getMessage(), Toast.LENGTH_SHORT).show();
                        // The units are written to "unit_setting" first and to "all_setting"
                        // further down.
                        LowCarbApp.getInstance().putPreference("unit_setting", JsonUtil.serialize(_settingsUpdateUnitsModel));
                        isEditingUnits = false;
                        settingImageLayout.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        saveLayout.setVisibility(View.GONE);
                        imageAddLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        measureLabel.setVisibility(View.VISIBLE);
                        actionLayout.setVisibility(View.VISIBLE);
                        // AllSettings gets the same units object, then is stored.
                        allSettings.setUnits(_settingsUpdateUnitsModel);
                        LowCarbApp.getInstance().putPreference("all_setting", JsonUtil.serialize(allSettings));
                        getKeytone();
                        notifyDataSetChanged();
                    },
                    volleyError -> {
                        if (mDialog != null
                                && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        Toast.makeText(context, R.string.setting_update_failed, Toast.LENGTH_SHORT).show();
                    });
        }

        /**
         * Builds the unit list with a placeholder at position 0, as saveSettings expects. No saved
         * choice is preselected.
         */
        private void setMeasureSpinner() {
            GetPreferenceTypes preferenceTypes = LowCarbApp.getInstance().getPreferenceTypes();
            ArrayList<SettingDropdown> dropdownList;
            dropdownList = new ArrayList<>();
            // First entry is the "please select" placeholder
            selectedMeasure = new SettingDropdown();
            selectedMeasure.setUnit(context.getString(R.string.please_select));
            dropdownList.add(selectedMeasure);

            for (GetPreferenceTypesBloodGlucose measure : preferenceTypes.getBloodGlucose()) {
                selectedMeasure = new SettingDropdown();
                selectedMeasure.setPreference_id(measure.getPreferenceId());
                selectedMeasure.setMeasure(measure.getMeasure());
                selectedMeasure.setUnit(measure.getUnit());
                dropdownList.add(selectedMeasure);
            }

            adapter = new ArrayAdapter<SettingDropdown>(context, R.layout.spinner_item_dob, dropdownList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // Runs at once when called on the UI thread, as during construction.
            fragment.getActivity().runOnUiThread(() -> measureSpinner.setAdapter(adapter));
        }
    }



    /**
     * Sleep card. It shows the last hours, the average, and a quality out of 10 taken from a seek
     * bar, and posts a night's hours with that quality.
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
         * Cleared when the card loads or gets a 404. Until then, action-row taps are ignored.
         */
        private boolean isLoading = true;

        /**
         * The last values read by addSleep, kept in public fields.
         */
        public String hoursText;
        public int quality;

        /**
         * Finds the views, wires the taps and the quality label, then loads the card.
         */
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

            // Hours accept decimal numbers, such as 7.5.
            hoursInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            addNewImage.setOnClickListener(clickedView -> {
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.VISIBLE);
                discardImage.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);
                hoursInput.requestFocus();
                mApp.showKeyboard(hoursInput);
                addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
            });

            // The same as the add icon, but only after the first load has answered.
            actionLayout.setOnClickListener(clickedView -> {
                if (!isLoading) {
                    actionLayout.setVisibility(View.VISIBLE);
                    addNewLayout.setVisibility(View.VISIBLE);
                    discardImage.setVisibility(View.VISIBLE);
                    addNewImage.setVisibility(View.GONE);
                    hoursInput.requestFocus();
                    mApp.showKeyboard(hoursInput);
                    addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
                }
            });

            // Saving goes straight to addSleep, which closes the form on success.
            saveLayout.setOnClickListener(clickedView -> {
                addSleep();
            });

            discardImage.setOnClickListener(clickedView -> {
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.GONE);
                discardImage.setVisibility(View.GONE);
                addNewImage.setVisibility(View.VISIBLE);
                LowCarbApp.getInstance().hideKeyboard(clickedView);
            });

            // Opens the sleep history with the user as JSON.
            cardLayout.setOnClickListener(clickedView -> {
                Intent intent = new Intent(context, SleepDetailActivity.class);
                Gson gson = new Gson();
                intent.putExtra("modelUser", gson.toJson(modelUser));
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(intent);
            });

            // The label follows the seek bar as "n/10".
            qualitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    seekValue.setText(progress + "/10");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            // The load is the last step of the constructor.
            getSleep();
        }

        /**
         * Validates the hours (non-empty, numeric, at most 24) and posts them with the seek bar
         * quality. On success it fills the card from the model returned by the server instead of
         * reloading.
         */
        private void addSleep() {

            LowCarbApp.getInstance().hideKeyboard(view);

            // The quality is the seek bar position at the moment of saving.
            hoursText = hoursInput.getText().toString();
            quality = qualitySeekBar.getProgress();

            try {
                // An empty field is refused before parsing.
                if (hoursText.isEmpty()) {
                    hoursInput.setError(context.getString(R.string.Please_enter_hours));
                    return;
                }

                // A night cannot be longer than a day
                if (Float.parseFloat(hoursText) > 24.0) {
                    // 24 itself is accepted, while 24.5 is refused.
                    hoursInput.setError(context
                            .getString(R.string.msg_validation_less_than, String.valueOf(24.0)));
                    return;
                }

                // The dialog appears only after both checks have passed.
                mDialog = new CustomProgressDialog(context,
                        context.getString(R.string.msg_saving));
                mDialog.show();

                SleepTrackingModel sleepTrackingModel = new SleepTrackingModel();
                sleepTrackingModel.setDate(LowCarbApp.getInstance().getDateAndTimeGMT());
                sleepTrackingModel.setHours(Float.parseFloat(hoursText));
                sleepTrackingModel.setQuality(quality);
                mInputsApi.postSleepTracking(
                        sleepTrackingModel,
                        savedModel -> {
                            if (mDialog != null
                                    && mDialog.isShowing()) {
                                mDialog.dismiss();
                            }
                            Toast.makeText(context, R.string.msg_save_success, Toast.LENGTH_SHORT).show();
                            // The saved model's quality, hours and average fill the card directly.
                            sleepQuality.setText(savedModel.getQuality() + "/10");
                            // removeDecimal is called statically here and in getSleep.
                            lastSleepHours.setText(LowCarbApp.removeDecimal(savedModel.getHours()) + "");
                            // The average is shown as returned, without removeDecimal.
                            sleepAverage.setText(savedModel.getAverage() + " "
                                    + context.getString(R.string.label_text_hours));
                            actionLayout.setVisibility(View.VISIBLE);
                            addNewLayout.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.GONE);
                            cardLayout.setVisibility(View.VISIBLE);
                            discardImage.setVisibility(View.GONE);
                            addNewImage.setVisibility(View.VISIBLE);

                        },
                        throwable -> {
                            if (mDialog != null
                                    && mDialog.isShowing()) {
                                mDialog.dismiss();
                            }
                            Toast.makeText(context, R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
                            throwable.printStackTrace();
                        }
                );
            } catch (NumberFormatException ex) {
                // Non-numeric hours end here, with no dialog shown.
                Toast.makeText(context, R.string.valid_input_text, Toast.LENGTH_SHORT).show();
                discardImage.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);
            }

        }

        /**
         * Fetches the sleep card. Success always shows the card and does not notify the adapter. A
         * 404 shows no data, and other errors only refresh the list.
         */
        private void getSleep() {

            mCardsApi.getSleepTrackingCard(
                    sleepCardOutput -> {
                        // isLoading is cleared here and on a 404. Other errors leave the card's
                        // taps blocked.
                        isLoading = false;
                        noDataLayout.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        cardLayout.setVisibility(View.VISIBLE);
                        imageAddLayout.setVisibility(View.VISIBLE);
                        sleepQuality.setText(sleepCardOutput.getQuality() + "/10");
                        lastSleepHours.setText(LowCarbApp.removeDecimal(sleepCardOutput.getHours()));
                        sleepAverage.setText(LowCarbApp.removeDecimal(sleepCardOutput.getAverage()) + " "
                                + context.getString(R.string.label_text_hours));
                    },
                    volleyError -> {
                        if (volleyError.networkResponse != null) {
                            // 404 means no sleep has been tracked yet
                            if (volleyError.networkResponse.statusCode == 404) {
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

    /**
     * Cholesterol card in the blood glucose unit. The total is required, and HDL, LDL and
     * triglycerides default to 0. The card has its own unit picker for when that unit is unset.
     */
    public class CholesterolViewHolder extends ViewHolder {

        private final View view;

        // loadingLayout
        public final LinearLayout loadingLayout;

        //cardLayout
        public final LinearLayout cardLayout;

        // cardLayout - cardMainLayout
        public final TextView totalText;
        public final TextView triglyceridesText;
        public final TextView ldlText;
        public final TextView hdlText;
        // cardLayout - cardMainLayout - cardImageView
        public final ImageView addNewImage;
        public final ImageView discardImage;
        public final LinearLayout saveLayout;
        // cardLayout - addNewLayout
        public final LinearLayout addNewLayout;
        public final LinearLayout actionLayout;
        public final Button saveButton;
        public final Button discardButton;

        // noDataLayout
        public final LinearLayout noDataLayout;
        public final ImageView settingImage;
        // noDataLayout - noSettinglayout
        public final LinearLayout tapForSettingLayout;
        public final Spinner bloodGlucoseSpinner;
        public final Button saveSettingButton;
        public final Button discardSettingButton;
        // noDataLayout - addImageLayout
        public final LinearLayout addImageLayout;
        public final TextView tapToStartText;

        /**
         * settingImageLayout is the add-units header image. noSettingLayout is the unit panel,
         * found by id layout_setting.
         */
        public final LinearLayout settingImageLayout;
        public final LinearLayout noSettingLayout;

        // addImageLayout - addNewLayout

        public final TextView measureTotalText;
        public final MenuHidingEditText totalInput;
        public final TextView measureHdlText;
        public final MenuHidingEditText hdlInput;
        public final TextView measureTriglyceridesText;
        public final MenuHidingEditText triglyceridesInput;
        public final TextView measureLdlText;
        public final MenuHidingEditText ldlInput;

        /**
         * Holds the placeholder and then each list entry while the spinner is built, and the
         * chosen entry during a save.
         */
        public SettingDropdown selectedSetting;


        /**
         * The unit label for the four values. It picks mg/dL or mmol/L limits and model fields in
         * saveReading.
         */
        private String measure;
        private boolean isLoading = true;
        /**
         * True while the blood glucose unit is unset. Edit taps then open the unit panel.
         */
        private boolean is_no_setting;
        private ArrayAdapter<SettingDropdown> adapter;

        /**
         * Finds the views, makes all four inputs decimal, then either enters unit editing or
         * resolves the unit and loads. It needs a cached AllSettings with a units object.
         */
        public CholesterolViewHolder(View view) {
            super(view);

            this.view = view;

            // cardLayout - cardMainLayout
            totalText = view.findViewById(R.id.tv_last_reading);
            triglyceridesText = view.findViewById(R.id.tv_triglycerides_card);
            ldlText = view.findViewById(R.id.tv_ldl);
            hdlText = view.findViewById(R.id.tv_hdl);
            // cardLayout - cardMainLayout - cardImageView
            addNewImage = view.findViewById(R.id.imageView_add_new);
            discardImage = view.findViewById(R.id.image_discard);
            saveLayout = view.findViewById(R.id.save_layout);
            // cardLayout - addNewLayout
            addNewLayout = view.findViewById(R.id.layout_addNew);
            actionLayout = view.findViewById(R.id.layout_action);
            loadingLayout = view.findViewById(R.id.layout_loading);
            saveButton = view.findViewById(R.id.button_save);
            discardButton = view.findViewById(R.id.button_discard);
            // cardLayout - noDataLayout
            settingImage = view.findViewById(R.id.imageView_setting);
            noDataLayout = view.findViewById(R.id.layout_no_data);
            // cardLayout - addImageLayout
            addImageLayout = view.findViewById(R.id.layout_image_add);
            cardLayout = view.findViewById(R.id.layout_card);
            settingImageLayout = view.findViewById(R.id.layout_image_setting);
            noSettingLayout = view.findViewById(R.id.layout_setting);
            tapForSettingLayout = view.findViewById(R.id.layout_tap_for_setting);
            bloodGlucoseSpinner = view.findViewById(R.id.spinner_blood_glucose_measure);
            saveSettingButton = view.findViewById(R.id.button_save_setting);
            discardSettingButton = view.findViewById(R.id.button_discard_setting);
            tapToStartText = view.findViewById(R.id.tv_tap_to_start);
            measureTotalText = view.findViewById(R.id.tv_measure_total);
            measureHdlText = view.findViewById(R.id.tv_measure_hdl);
            measureTriglyceridesText = view.findViewById(R.id.tv_measure_triglycerides);
            measureLdlText = view.findViewById(R.id.tv_measure_ldl);

            // cardLayout - addImageLayout - addNewLayout
            totalInput = view.findViewById(R.id.et_total);
            hdlInput = view.findViewById(R.id.et_hdl);
            triglyceridesInput = view.findViewById(R.id.et_triglycerides);
            ldlInput = view.findViewById(R.id.et_ldl);

            // All four values accept decimal numbers.
            totalInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            hdlInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            triglyceridesInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            ldlInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            // Settings are read once, when the holder is built. A unit chosen later elsewhere only
            // takes effect in a holder created after that; one saved from this card's panel is
            // taken at once.
            AllSettings allSetting = LowCarbApp.getInstance().getAllSetting();
            // A missing unit shows the setting header and builds the spinner. The card and add
            // image are hidden.
            if (allSetting.getUnits().getBloodGlucose() == null) {
                is_no_setting = true;
                isLoading = false;
                setMeasureSpinner();
                cardLayout.setVisibility(View.GONE);
                addImageLayout.setVisibility(View.GONE);
                tapForSettingLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                settingImageLayout.setVisibility(View.VISIBLE);
                tapToStartText.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
            } else {
                try {
                    // The id minus one indexes the blood glucose preference list. Each of the four
                    // input labels shows the unit.
                    Integer bloodGlucose = allSetting.getUnits().getBloodGlucose();
                    measure = LowCarbApp.getInstance().getPreferenceTypes().getBloodGlucose().get(bloodGlucose - 1).getUnit();
                    measureTotalText.setText(measure);
                    measureHdlText.setText(measure);
                    measureTriglyceridesText.setText(measure);
                    measureLdlText.setText(measure);
                    getLatestCholesterol();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // The taps are method references to the handlers below.
            addNewImage.setOnClickListener(this::onAddNewClicked);
            actionLayout.setOnClickListener(this::onEditClick);

            saveLayout.setOnClickListener(this::onSaveClick);

            discardImage.setOnClickListener(this::onDiscardClick);

            // Tapping the card opens the cholesterol history.
            cardLayout.setOnClickListener(this::onHistoryClick);

            saveSettingButton.setOnClickListener(this::onSaveSettingsClick);
            discardSettingButton.setOnClickListener(this::onCancelSettingClick);
            settingImage.setOnClickListener(this::onEditSettingClick);

        }


        /**
         * Both results go to the handlers below.
         */
        private void getLatestCholesterol() {
            mCardsApi.getCholesterolTrackingCard(
                    this::onCholesterolLoaded,
                    this::onCholesterolError
            );
        }

        /**
         * Clears isLoading. A null total is treated as no readings. Otherwise the four values are
         * shown with the server's measure text, and the adapter is notified either way.
         */
        private void onCholesterolLoaded(CholesterolCardOutput cardOutput) {
            isLoading = false;

            if (cardOutput.getTotal() == null) {
                settingImageLayout.setVisibility(View.GONE);
                tapForSettingLayout.setVisibility(View.GONE);
                addImageLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                tapToStartText.setVisibility(View.VISIBLE);
                cardLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
            } else {
                settingImageLayout.setVisibility(View.GONE);
                tapForSettingLayout.setVisibility(View.GONE);
                tapToStartText.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                addImageLayout.setVisibility(View.VISIBLE);
                cardLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);

                // All four values go through removeDecimal and carry the server's measure label.
                totalText.setText(LowCarbApp.getInstance().removeDecimal(cardOutput.getTotal()) + " " + cardOutput.getMeasure());
                triglyceridesText.setText(LowCarbApp.getInstance().removeDecimal(cardOutput.getTriglycerides()) + " " + cardOutput.getMeasure());
                ldlText.setText(LowCarbApp.getInstance().removeDecimal(cardOutput.getLdl()) + " " + cardOutput.getMeasure());
                hdlText.setText(LowCarbApp.getInstance().removeDecimal(cardOutput.getHdl()) + " " + cardOutput.getMeasure());
            }
            notifyDataSetChanged();
        }

        /**
         * A 404 is treated as no data. Any response with a network response refreshes the list.
         */
        private void onCholesterolError(VolleyError volleyError) {
            NetworkResponse response = volleyError.networkResponse;
            if (response != null) {
                if (response.statusCode == 404) {
                    isLoading = false;
                    cardLayout.setVisibility(View.GONE);
                    settingImageLayout.setVisibility(View.GONE);
                    tapForSettingLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                    addImageLayout.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    tapToStartText.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        }


        /**
         * Opens the reading form after the first load has answered, with focus on the total field.
         */
        private void onAddNewClicked(View view) {
            if (!isLoading) {
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.VISIBLE);
                discardImage.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);
                totalInput.requestFocus();
                mApp.showKeyboard(totalInput);
                addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
            }
        }

        /**
         * After loading, it opens the reading form, or the unit panel while the unit is unset. The
         * action row stays visible in both cases.
         */
        private void onEditClick(View view) {

            if (!isLoading) {
                if (!is_no_setting) {
                    actionLayout.setVisibility(View.VISIBLE);
                    addNewLayout.setVisibility(View.VISIBLE);
                    discardImage.setVisibility(View.VISIBLE);
                    addNewImage.setVisibility(View.GONE);

                    totalInput.requestFocus();
                    mApp.showKeyboard(totalInput);
                    addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
                } else {
                    actionLayout.setVisibility(View.VISIBLE);
                    noSettingLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Swaps the icons back before saveReading validates. The exception path swaps them again.
         */
        private void onSaveClick(View view) {
            discardImage.setVisibility(View.GONE);
            addNewImage.setVisibility(View.VISIBLE);

            saveReading();

        }

        /**
         * Closes the form and hides the keyboard. The values stay in the fields.
         */
        private void onDiscardClick(View view) {

            actionLayout.setVisibility(View.VISIBLE);

            addNewLayout.setVisibility(View.GONE);
            discardImage.setVisibility(View.GONE);
            addNewImage.setVisibility(View.VISIBLE);
            LowCarbApp.getInstance().hideKeyboard(view);
        }


        /**
         * Opens the cholesterol history with the user as JSON.
         */
        private void onHistoryClick(View view) {

            Intent intent =
                    new Intent(context, CholesterolActivity.class);
            Gson gson = new Gson();
            intent.putExtra("modelUser", gson.toJson(modelUser));
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);

        }

        /**
         * The unit panel's save button goes straight to saveSettings.
         */
        private void onSaveSettingsClick(View view) {


            saveSettings();


        }


        /**
         * Closes the unit panel without saving.
         */
        private void onCancelSettingClick(View view) {


            noSettingLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.VISIBLE);

        }

        /**
         * Like onEditClick, but hides the action row while the form or the unit panel is open.
         */
        private void onEditSettingClick(View view) {

            if (!isLoading) {
                if (!is_no_setting) {
                    actionLayout.setVisibility(View.GONE);
                    addNewLayout.setVisibility(View.VISIBLE);
                    totalInput.requestFocus();
                    mApp.showKeyboard(totalInput);
                    addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
                } else {
                    actionLayout.setVisibility(View.GONE);
                    noSettingLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Requires a total and reads blank optional fields as "0". Only upper limits are checked,
         * from the TOTAL, HDL, TRIGLYCERIDES and LDL constants for mg/dL or their _MOL versions
         * for mmol/L. The four values are then posted with the current time.
         */
        private void saveReading() {

            LowCarbApp.getInstance().hideKeyboard(view);
            String total = totalInput.getText().toString();

            // An empty total is refused before anything is built.
            if (total.isEmpty()) {
                totalInput.setError(context.getString(R.string.enter_total_value));
                return;
            }

            // The date is set first. Any failed check then discards the model.
            CholesterolTrackingModel model = new CholesterolTrackingModel();
            String date= LowCarbApp.getInstance().getDateAndTimeGMT();
            model.setDate(date);

            // The text values sent and the floats checked are read separately, from the same
            // fields.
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

                // Blank fields stay at 0 for the checks, so they pass every upper limit.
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
                    // Each value's check returns on the first one over its limit, marking only
                    // that field.
                    case "mg/dL":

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

                        // Floats parsed from the text go into the mg/dL fields, with a blank field
                        // sent as 0.
                        model.setTotalMgdl(Float.parseFloat(total));

                        model.setHdlMgdl(Float.parseFloat(hdr));
                        model.setLdlMgdl(Float.parseFloat(ldl));
                        model.setTriglyceridesMgdl(Float.parseFloat(trigly));
                        break;

                    // The same four checks, against the _MOL limits.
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

                        // The same values go into the mmol fields.
                        model.setTotalMmoll(Float.parseFloat(total));
                        model.setHdlMmoll(Float.parseFloat(hdr));
                        model.setLdlMmoll(Float.parseFloat(ldl));
                        model.setTriglyceridesMmoll(Float.parseFloat(trigly));
                        break;
                }
            } catch (Exception e) {
                // Non-numeric text ends here. Any dialog from an earlier save is dismissed and the
                // form stays open.
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                Toast.makeText(context,
                        R.string.valid_input_text, Toast.LENGTH_SHORT).show();
                discardImage.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);
                return;
            }


            // The dialog appears only after validation.
            mDialog = new CustomProgressDialog(context, context.getString(R.string.msg_saving));
            mDialog.show();

            // On success the card reloads, then the inputs are cleared and unfocused, and the form
            // closes.
            mInputsApi.postCholesterolTracking(model, cholesterolTrackingModel -> {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                // show success

                Toast.makeText(context, R.string.msg_save_success, Toast.LENGTH_SHORT).show();
                // The reload is requested before the fields are cleared. Its answer arrives later,
                // on the main thread.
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
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                Toast.makeText(context, R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
                error.printStackTrace();
            });


        }

        /**
         * Builds the unit list with a placeholder at position 0, as saveSettings expects. No saved
         * choice is preselected.
         */
        private void setMeasureSpinner() {

            GetPreferenceTypes preferenceTypes = LowCarbApp.getInstance().getPreferenceTypes();

            List<SettingDropdown> dropdownList = new ArrayList<>();

            // The placeholder has only a label and no preference id.
            selectedSetting = new SettingDropdown();
            selectedSetting.setUnit(context.getString(R.string.please_select));
            dropdownList.add(selectedSetting);
            List<GetPreferenceTypesBloodGlucose> types = preferenceTypes.getBloodGlucose();


            for (GetPreferenceTypesBloodGlucose type : types) {
                selectedSetting = new SettingDropdown();
                selectedSetting.setPreference_id(type.getPreferenceId());
                selectedSetting.setMeasure(type.getMeasure());
                selectedSetting.setUnit(type.getUnit());
                dropdownList.add(selectedSetting);


            }

            adapter = new ArrayAdapter<SettingDropdown>(context, R.layout.spinner_item_dob, dropdownList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // Runs at once when called on the UI thread, as during construction.
            fragment.getActivity().runOnUiThread(() -> bloodGlucoseSpinner.setAdapter(adapter));
        }

        /**
         * Requires a real spinner choice, then sets only the blood glucose unit on the cached
         * units object. Success stores it, refreshes the four unit labels, shows the no-data state
         * and reloads the card.
         */
        private void saveSettings() {

            if (this.bloodGlucoseSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(context, R.string.please_select_measure, Toast.LENGTH_SHORT).show();
                return;
            }

            mDialog = new CustomProgressDialog(context, context.getString(R.string.unit_setting_updating));
            mDialog.show();

            // Needs a cached AllSettings. The same object is updated and stored in the success
            // callback.
            AllSettings setting = LowCarbApp.getInstance().getAllSetting();

            SettingsUpdateUnitsModel model;
            // A null units object is replaced by a new model, which carries only the blood glucose
            // unit.
            if(setting.getUnits()!=null){
                model=setting.getUnits();
            }else{
                model=new SettingsUpdateUnitsModel();
            }

            selectedSetting = (SettingDropdown) bloodGlucoseSpinner.getSelectedItem();

            model.setBloodGlucose(selectedSetting.getPreference_id());
            // The unit is shared with the glucose and ketone cards. They pick it up when they next
            // read settings.
            settingsApi.updateUserSettingsUnits(model, (success) -> {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }

                Toast.makeText(context, success.getMessage(), Toast.LENGTH_SHORT).show();

                // The units are stored as "unit_setting", and inside "all_setting" further down.
                LowCarbApp.getInstance().putPreference("unit_setting", JsonUtil.serialize(model));

                // Clearing the flag makes later edit taps open the reading form instead of the
                // unit panel, which then checks and labels the values in the saved unit.
                is_no_setting = false;
                // The id minus one indexes the blood glucose preference list, giving the label for
                // the four inputs.
                measure = LowCarbApp.getInstance().getPreferenceTypes().getBloodGlucose().get(model.getBloodGlucose() - 1).getUnit();
                measureTotalText.setText(measure);
                measureHdlText.setText(measure);
                measureTriglyceridesText.setText(measure);
                measureLdlText.setText(measure);
                settingImageLayout.setVisibility(View.GONE);
                tapForSettingLayout.setVisibility(View.GONE);


                addImageLayout.setVisibility(View.VISIBLE);

                noDataLayout.setVisibility(View.VISIBLE);

                tapToStartText.setVisibility(View.VISIBLE);

                actionLayout.setVisibility(View.VISIBLE);
                noSettingLayout.setVisibility(View.GONE);

                // AllSettings gets the same units object, then is stored as JSON.
                setting.setUnits(model);
                LowCarbApp.getInstance().putPreference("all_setting", JsonUtil.serialize(setting));
                getLatestCholesterol();
            }, err -> {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }

                Toast.makeText(context, R.string.setting_update_failed, Toast.LENGTH_SHORT).show();

            });
        }
    }




    /**
     * Blood pressure card. Systolic and diastolic are required whole numbers and pulse is
     * optional. The form pre-fills the pulse from "meter_pulse_value" and reloads the card after
     * each save.
     */
    public class BloodPresureViewHolder extends ViewHolder {

        /**
         * The root view, used to hide the keyboard in saveEnrty.
         */
        public final View rootView;
        // CardLayout - cardMainLayout
        public final LinearLayout cardLayout;
        // CardLayout - cardMainLayout - cardImageView
        public final ImageView addNewImage;
        public final ImageView discardImage;
        public final LinearLayout saveLayout;

        public final TextView averageText;
        public final TextView previousText;
        // cardLayout - cardMainLayout
        public final TextView lastReadingText;
        public final TextView lastPulseText;
        // cardLayout - addNewLayout
        public final LinearLayout addNewLayout;
        public final LinearLayout actionLayout;
        public final Button saveButton;
        public final Button discardButton;


        // cardLayout - addImageLayout- addNewLayout
        public final MenuHidingEditText systolicInput;
        public final MenuHidingEditText diastolicInput;
        public final MenuHidingEditText pulseInput;

        // cardLayout - nodataLayout
        public final LinearLayout noDataLayout;
        // progress Bar loading
        public final LinearLayout loadingLayout;

        /**
         * Cleared when the card loads or gets a 404. Until then, the add and action taps are
         * ignored.
         */
        private boolean isLoading = true;

        /**
         * Finds the views, wires the taps and loads the card. It needs no settings, because the
         * unit comes with the card data.
         */
        public BloodPresureViewHolder(View v) {
            super(v);
            rootView = v;

            // Card layout - cardImageView
            addNewImage = v.findViewById(R.id.imageView_add_new);
            // cardLayout - cardImageView
            discardImage = v.findViewById(R.id.image_discard);
            saveLayout = v.findViewById(R.id.save_layout);

            // addNewLayout
            addNewLayout = v.findViewById(R.id.layout_addNew);
            actionLayout = v.findViewById(R.id.layout_action);
            saveButton = v.findViewById(R.id.button_save);
            discardButton = v.findViewById(R.id.button_discard);

            // CardLayout
            cardLayout = v.findViewById(R.id.layout_card);
            // CardLayout - noDataLayout
            noDataLayout = v.findViewById(R.id.layout_no_data);
            // CardLayout - addImageLayout - addNewLayout
            systolicInput = v.findViewById(R.id.et_systolic);
            diastolicInput = v.findViewById(R.id.et_diastolic);
            pulseInput = v.findViewById(R.id.et_pulse);
            // cardLayout - cardMainLayout
            averageText = v.findViewById(R.id.tv_average);
            lastPulseText = v.findViewById(R.id.tv_last_pulse);
            previousText = v.findViewById(R.id.tv_previous);
            lastReadingText = v.findViewById(R.id.tv_last_reading);

            loadingLayout = v.findViewById(R.id.layout_loading);

            // All three inputs allow decimal entry, although saveEnrty parses them as integers.
            systolicInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            diastolicInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            pulseInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // The add icon opens the form with the keyboard. The action row opens it without.
            addNewImage.setOnClickListener(this::onAddNewClicked);
            actionLayout.setOnClickListener(this::onAddNewHideKeyboard);

            saveLayout.setOnClickListener(this::onSaveClicked);

            discardImage.setOnClickListener(this::onDiscardClicked);

            cardLayout.setOnClickListener(this::onCardClicked);

            // The load is the last step of the constructor.
            getBloodPresure();

        }

        /**
         * Call the API to get the details
         */
        private void getBloodPresure(){
            // Both results go to the handlers below.
            mCardsApi.getBloodPressureTrackingCard(this::onBloodPressureLoaded,
                    this::onBloodPressureError);
        }

        /**
         * Loads the data with API output
         * @param bloodPressureCardOutput
         */
        private void onBloodPressureLoaded(BloodPressureCardOutput bloodPressureCardOutput){
            // Dismisses any open dialog, because onSaveSucceeded reloads through here. A null
            // latest systolic is treated as no data. This handler does not notify the adapter.
            if(mDialog != null){
                mDialog.dismiss();
            }
            isLoading = false;
            // With no reading, the no-data layout and the add icon are shown.
            if (bloodPressureCardOutput.getLatestSystolic() == null) {
                cardLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.VISIBLE);
            } else {
                cardLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                addNewImage.setVisibility(View.VISIBLE);
                // Missing previous values become "0", but they are shown only when a previous
                // systolic exists.
                String systolic;
                String diastolic;
                if(bloodPressureCardOutput.getPreviousSystolic() == null){
                    systolic = "0";
                } else {
                    systolic = bloodPressureCardOutput.getPreviousSystolic() + "";
                }
                if(bloodPressureCardOutput.getPreviousDiastolic() == null){
                    diastolic = "0";
                } else {
                    diastolic = bloodPressureCardOutput.getPreviousDiastolic() + "";
                }

                lastReadingText.setText(bloodPressureCardOutput.getLatestSystolic() + "/" + bloodPressureCardOutput.getLatestDiastolic() +
                        context.getString(R.string.millimeter_of_mercury_measurement_abbreviation));
                // The pulse is shown with the measure text from the server.
                lastPulseText.setText(bloodPressureCardOutput.getPulse() + " " + bloodPressureCardOutput.getMeasure());
                averageText.setText(bloodPressureCardOutput.getAverageSystolic() + "/" + bloodPressureCardOutput.getAverageDiastolic() +
                        context.getString(R.string.millimeter_of_mercury_measurement_abbreviation));
                if(bloodPressureCardOutput.getPreviousSystolic() != null){   // If there is previous reading
                    previousText.setText(systolic + "/" + diastolic +
                            context.getString(R.string.millimeter_of_mercury_measurement_abbreviation));
                } else {
                    previousText.setText(R.string.n_previous_reading);
                }
            }
        }

        /**
         *  Handle the error from blood pressure API call
         * @param volleyError
         */
        private void onBloodPressureError(VolleyError volleyError){
            // Dismisses any open dialog. A 404 shows no data, and any response with a network
            // response refreshes the list.
            if(mDialog != null){
                mDialog.dismiss();
            }
            NetworkResponse networkResponse = volleyError.networkResponse;
            if(networkResponse != null){
                if(networkResponse.statusCode == 404){  // If there is no blood pressure data found
                    cardLayout.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.GONE);
                    addNewImage.setVisibility(View.VISIBLE);
                    isLoading = false;
                }
                notifyDataSetChanged();
            }
        }

        /**
         * Click listener to add new 
         * @param view is the View of add image
         */
        private void onAddNewClicked(View view) {
            // Opens the form after loading and shows the keyboard on the systolic field.
            if (!isLoading) {
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);
                discardImage.setVisibility(View.VISIBLE);
                systolicInput.requestFocus();
                mApp.showKeyboard(systolicInput);
                addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
                // The stored pulse pre-fills the pulse field each time the form opens.
                String autoFillPulse = mApp.getPreferenceString("meter_pulse_value");
                if(!autoFillPulse.isEmpty()){
                    pulseInput.setText(autoFillPulse);
                }
            }
        }
        /**
         * The same as onAddNewClicked, but it hides the keyboard instead of showing it.
         */
        private void onAddNewHideKeyboard(View view) {
            if (!isLoading) {
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.VISIBLE);
                addNewImage.setVisibility(View.GONE);
                discardImage.setVisibility(View.VISIBLE);
                systolicInput.requestFocus();
                mApp.hideKeyboard(systolicInput);
                addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
                String autoFillPulse = mApp.getPreferenceString("meter_pulse_value");
                if(!autoFillPulse.isEmpty()){
                    pulseInput.setText(autoFillPulse);
                }
            }
        }
        /**
         *
         * Save button of add new entry
         * @param view is the View of save button
         */
        private void onSaveClicked(View view){
            // Checks a typed pulse against 40 to 200 before saving, so 210 is refused here even
            // though saveEnrty allows up to 220. An empty pulse goes straight to saveEnrty.
            discardImage.setVisibility(View.GONE);
            addNewImage.setVisibility(View.VISIBLE);
            // A null Editable stops the save without any message.
            if(pulseInput.getText() == null){
                return;
            }
            if(!pulseInput.getText().toString().isEmpty()){
                try {
                    // Both bounds are inclusive, so 40 and 200 pass.
                    if((Integer.parseInt(pulseInput.getText().toString()) < 40) || (Integer.parseInt(pulseInput.getText().toString()) > 200)){
                        Toast.makeText(context,"Please enter a valid input!",Toast.LENGTH_LONG).show();
                    }else {
                        saveEnrty();
                    }
                } catch (NumberFormatException e) {
                    // A pulse that is not a whole number, such as "72.5", is refused as saveEnrty
                    // refuses one.
                    Toast.makeText(context,R.string.valid_input_text, Toast.LENGTH_SHORT).show();
                }
            } else {
                saveEnrty();
            }
        }

        /**
         * Closes the form and hides the keyboard. The values stay in the fields.
         */
        private void onDiscardClicked(View view) {
            actionLayout.setVisibility(View.VISIBLE);
            addNewLayout.setVisibility(View.GONE);
            addNewImage.setVisibility(View.VISIBLE);
            discardImage.setVisibility(View.GONE);
            LowCarbApp.getInstance().hideKeyboard(view);
        }

        /**
         * Move to blood presure activity on card click
         * @param view is the view of card
         */
        private void onCardClicked(View view){
            // Opens the blood pressure history with the user as JSON.
            Intent bloodPresureActivity = new Intent(context, BloodPresureActivity.class);
            bloodPresureActivity.putExtra("modelUser",new Gson().toJson(modelUser));
            bloodPresureActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(bloodPresureActivity);
        }

        /**
         * Called when the entry was saved successfully
         * @param bloodPressureTrackingModel
         */
        private void onSaveSucceeded(BloodPressureTrackingModel bloodPressureTrackingModel) {
             // Dismisses the dialog, clears the form and reloads the card.
             if(mDialog != null && mDialog.isShowing()){
                 mDialog.dismiss();
             }
             Toast.makeText(context, R.string.msg_save_success, Toast.LENGTH_SHORT).show();
             resetInputs();
             getBloodPresure();
        }

        /**
         * Handles the error while saving the data
         * @param volleyError
         */
        private void onSaveFailed(VolleyError volleyError) {
            // The form stays open with its values after a failure.
            if(mDialog != null && mDialog.isShowing()){
                mDialog.dismiss();
            }
            Toast.makeText(context, R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
        }

        /**
         * Reset the input edit fields
         */
        private void resetInputs(){
            // Closes the form as well as clearing the three fields.
            actionLayout.setVisibility(View.VISIBLE);
            addNewLayout.setVisibility(View.GONE);
            diastolicInput.setText("");
            systolicInput.setText("");
            pulseInput.setText("");
        }

        /**
         * Save the entered data to backed
         */
        private void saveEnrty(){
            // Validates and posts one reading. Both values must be 30 to 300 and systolic must not
            // be below diastolic, so 120/80 passes and 80/120 shows the systolic_need_higher
            // toast. The pulse is optional, with a ceiling of 220. Decimal text such as "120.5"
            // fails Integer.parseInt and ends in the catch.
            LowCarbApp.getInstance().hideKeyboard(rootView);
            Editable systolicText = systolicInput.getText();
            Editable diastolicText = diastolicInput.getText();
            Editable pulseText = pulseInput.getText();
            String systolic;
            String diastolic;
            // The pulse stays null when blank and is sent as null.
            String pulse = null;
            if(systolicText != null){
                systolic = systolicText.toString();
            } else {
                systolic = "";
            }
            if(diastolicText != null){
                diastolic = diastolicText.toString();
            } else {
                diastolic = "";
            }
            if(pulseText != null){
                if(!pulseText.toString().isEmpty()){
                    pulse = pulseText.toString();
                }
            }
            // These defaults are replaced by the parsed values before any send.
            int syst = 0;
            int dia = 0;
            Integer pul = null;

            // A missing systolic is reported before the diastolic.
            if(systolic.isEmpty()) {
                systolicInput.setError(context.getString(R.string.enter_systolic));
                return;
            } else if(diastolic.isEmpty()) {
                diastolicInput.setError(context.getString(R.string.enter_diastolic));
                return;
            } else {
                // All three values are parsed before the range checks, so any non-integer reaches
                // the catch first.
                try {
                    syst = Integer.parseInt(systolic);
                    dia = Integer.parseInt(diastolic);
                    if(pulse != null){
                        pul = Integer.parseInt(pulse);
                    }
                    if(Integer.parseInt(systolic) < 30) {
                        systolicInput.setError(context.getString(R.string.msg_validation_greater_than,String.valueOf(30.0)));
                        return;
                    } else if(Integer.parseInt(systolic) > 300) {
                        systolicInput.setError(context.getString(R.string.msg_validation_less_than,String.valueOf(300.0)));
                        return;
                    } else if(Integer.parseInt(diastolic) < 30) {
                        diastolicInput.setError(context.getString(R.string.msg_validation_greater_than,String.valueOf(30.0)));
                        return;
                    } else if(Integer.parseInt(diastolic) > 300) {
                        diastolicInput.setError(context.getString(R.string.msg_validation_less_than,String.valueOf(300.0)));
                        return;
                    } else if(Integer.parseInt(systolic) < Integer.parseInt(diastolic)){
                        Toast.makeText(context,R.string.systolic_need_higher,Toast.LENGTH_SHORT).show();
                        return;
                    } else if(pulse != null && Integer.parseInt(pulse) > 220){
                        // A pulse above 220 is refused here. onSaveClicked has already limited a
                        // typed pulse to 200.
                        pulseInput.setError(context.getString(R.string.msg_validation_less_than,String.valueOf(220.0)));
                        return;
                    }
                } catch (Exception e){
                    Toast.makeText(context,R.string.valid_input_text, Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // The dialog appears only after validation.
            mDialog = new CustomProgressDialog(context, context.getString(R.string.msg_saving));
            mDialog.show();

            BloodPressureTrackingModel trackingModel = new BloodPressureTrackingModel();
            trackingModel.setDate(LowCarbApp.getInstance().getDateAndTimeGMT());
            trackingModel.setSystolic(syst);
            trackingModel.setDiastolic(dia);
            // A null pulse is sent as null, not as 0.
            trackingModel.setPulse(pul);
            // Both results go to the handlers above.
            mInputsApi.postBloodPressureTracking(trackingModel, this::onSaveSucceeded, this::onSaveFailed);
        }
    }

    /**
     * Mood card. It shows a sectioned grid of selectable moods in mood, health and energy groups,
     * a summary of the most common and often-seen moods, and up to three recent emojis. A save
     * posts the selected mood ids.
     */
    public class MoodViewHolder extends ViewHolder {

        /**
         * All moods in section order: mood, then health, then energy. Grid positions index this
         * list.
         */
        private final List<ListMood> mood_list;

        /**
         * Moods toggled on in the grid, in the order picked. It is cleared after a successful
         * save.
         */
        private ArrayList<ListMood> selected_mood_list;

        private final RecyclerView recyclerViewMoods;
        /**
         * Each section starts at a position in mood_list. With 10 mood and 6 health entries, the
         * sections start at 0, 10 and 16.
         */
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

        /**
         * Cleared when the card loads or gets a 404.
         */
        private boolean isLoading = true;

        /**
         * headerLayout is the add-image layout and loadingLayout the progress layout.
         */
        public final LinearLayout headerLayout, loadingLayout;

        /**
         * Finds the views, builds the grid, wires the taps and then loads the latest moods.
         * getMoods runs first so that mood_list is filled before the summary code checks its size.
         */
        public MoodViewHolder(View v) {
            super(v);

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
            // This linear layout manager is replaced two lines later by a five-column grid, which
            // is the one used.
            recyclerViewMoods.setLayoutManager(new NpaLinearLayoutManager(context));
            recyclerViewMoods.setHasFixedSize(true);
            // Five moods per row. SectionedGridRecyclerViewAdapter places the section headers.
            GridLayoutManager gridLayoutManager =new GridLayoutManager(context, 5);

            recyclerViewMoods.setLayoutManager(gridLayoutManager);
            mood_list = new ArrayList<>();
            selected_mood_list = new ArrayList<>();

            getMoods();

            // This layout_card listener is replaced by the one set further down. Both open
            // MoodsDetailActivity the same way.
            layout_card.setOnClickListener(view -> onCardClick(view));
            // The add icon respects isLoading, while the action row does not.
            imageView_add_new.setOnClickListener(view -> showAddNewIfLoaded(view));
            layout_action.setOnClickListener(view -> showAddNew(view));
            layout_save.setOnClickListener(view -> onSaveClick(view));
            image_discard.setOnClickListener(view -> onDiscardClick(view));
            // This is the listener layout_card keeps, because it is set last.
            layout_card.setOnClickListener(view -> openMoodsDetail(view));

            // The summary load is the last step of the constructor.
            getLatestMoods();
        }

        /**
         * Both results go to the handlers below.
         */
        private void getLatestMoods() {
            mCardsApi.getMoodsTrackingCard(
                    moodCardOutput -> onLatestMoodsLoaded(moodCardOutput), error -> onLatestMoodsError(error));
        }

        private void openMoodsDetail(View view) {
            Intent intent = new Intent(context, MoodsDetailActivity.class);
            intent.putExtra("modelUser", new Gson().toJson(modelUser));
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        }

        /**
         * Opens the mood grid without checking isLoading.
         */
        private void showAddNew(View view) {
            layout_action.setVisibility(View.VISIBLE);
            layout_addNew.setVisibility(View.VISIBLE);
            imageView_add_new.setVisibility(View.GONE);
            image_discard.setVisibility(View.VISIBLE);
        }

        /**
         * Opens the mood grid only after the summary has loaded.
         */
        private void showAddNewIfLoaded(View view) {
            if (!isLoading) {
                layout_action.setVisibility(View.VISIBLE);
                layout_addNew.setVisibility(View.VISIBLE);
                imageView_add_new.setVisibility(View.GONE);
                image_discard.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Swaps the icons back, then saves the selection.
         */
        private void onSaveClick(View view) {
            image_discard.setVisibility(View.GONE);
            imageView_add_new.setVisibility(View.VISIBLE);
            saveNewMoods();
        }

        /**
         * Closes the grid and hides the keyboard. The selection stays.
         */
        private void onDiscardClick(View view) {
            layout_action.setVisibility(View.VISIBLE);
            layout_addNew.setVisibility(View.GONE);
            imageView_add_new.setVisibility(View.VISIBLE);
            image_discard.setVisibility(View.GONE);
            LowCarbApp.getInstance().hideKeyboard(view);
        }

        private void onCardClick(View view) {
            Intent intent = new Intent(context, MoodsDetailActivity.class);
            intent.putExtra("modelUser", new Gson().toJson(modelUser));
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        }

        /**
         * Refuses an empty selection. Otherwise it posts the selected mood ids with the current
         * time, then clears the selection and repaints the summary from the moods returned with
         * the save.
         */
        private void saveNewMoods() {
            if (selected_mood_list == null || selected_mood_list.size() == 0) {
                Toast.makeText(context, R.string.select_mood, Toast.LENGTH_SHORT).show();
            } else {
                mDialog = new CustomProgressDialog(context,
                        context.getString(R.string.msg_saving));
                mDialog.show();
                MoodTrackingModel moodTrackingInput = new MoodTrackingModel();
                moodTrackingInput.setDate(LowCarbApp.getInstance().getDateAndTimeGMT());

                // Only the ids are sent, in the order the moods were picked.
                List<Integer> a_list = new ArrayList<>();
                for (ListMood listMood : selected_mood_list) {
                    a_list.add(listMood.getMoodId());
                }

                moodTrackingInput.setMoods(a_list);
                // Uses the summary carried in the save response instead of a second request.
                mInputsApi.postMoodsTracking(moodTrackingInput, moodInput -> {
                    if (mDialog != null
                            && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }

                    Toast.makeText(context, R.string.msg_save_success, Toast.LENGTH_SHORT).show();
                    // Only the list is cleared here. The grid's own toggle state is not reset by
                    // this code.
                    selected_mood_list.clear();
                    layout_action.setVisibility(View.VISIBLE);
                    layout_addNew.setVisibility(View.GONE);
                    layout_card.setVisibility(View.VISIBLE);
                    layout_no_data.setVisibility(View.GONE);

                    // The often-seen list is read from the response and must have at least one
                    // entry, because its first element is read below.
                    List<MoodOutputModel> oftenSeenTogether = moodInput.getMoods().getOftenSeenTogether();
                    StringBuilder often_seen = new StringBuilder();
                    int count_ = 0;
                    // Takes at most two names, joined by ", ", and cuts the trailing separator, as
                    // in the push path.
                    if (mood_list.size() > 0) {
                        for (MoodOutputModel moodName : oftenSeenTogether) {
                            if (count_ == 2) break;
                            often_seen.append(translateMood(moodName.getMoodId()));
                            often_seen.append(", ");
                            count_++;
                        }
                        often_seen = new StringBuilder(often_seen.substring(0, often_seen.length() - 2));
                    }

                    image_view_1.setImageDrawable(null);
                    image_view_2.setImageDrawable(null);
                    image_view_3.setImageDrawable(null);
                    // The first often-seen mood is shown as the most common.
                    tv_most_common_mood.setText(translateMood(oftenSeenTogether.get(0).getMoodId()));
                    tv_often_seen.setText(often_seen.toString());
                    // Recent moods fill the slots from the right, as on a normal load.
                    switch (moodInput.getMoods().getMostRecent().size()) {
                        case 1:
                            int drawable = context.getResources().getIdentifier(
                                    "emoji_" + moodInput.getMoods().getMostRecent().get(0).getIcon(), "drawable", context.getPackageName());
                            image_view_3.setImageDrawable(ContextCompat.getDrawable(context, drawable));
                            break;
                        case 2:
                            drawable = context.getResources().getIdentifier(
                                    "emoji_" + moodInput.getMoods().getMostRecent().get(0).getIcon(), "drawable", context.getPackageName());
                            image_view_2.setImageDrawable(ContextCompat.getDrawable(context, drawable));

                            drawable = context.getResources().getIdentifier(
                                    "emoji_" + moodInput.getMoods().getMostRecent().get(1).getIcon(), "drawable", context.getPackageName());
                            image_view_3.setImageDrawable(ContextCompat.getDrawable(context, drawable));
                            break;
                        case 3:
                            drawable = context.getResources().getIdentifier(
                                    "emoji_" + moodInput.getMoods().getMostRecent().get(0).getIcon(), "drawable", context.getPackageName());
                            image_view_1.setImageDrawable(ContextCompat.getDrawable(context, drawable));

                            drawable = context.getResources().getIdentifier(
                                    "emoji_" + moodInput.getMoods().getMostRecent().get(1).getIcon(), "drawable", context.getPackageName());
                            image_view_2.setImageDrawable(ContextCompat.getDrawable(context, drawable));

                            drawable = context.getResources().getIdentifier(
                                    "emoji_" + moodInput.getMoods().getMostRecent().get(2).getIcon(), "drawable", context.getPackageName());
                            image_view_3.setImageDrawable(ContextCompat.getDrawable(context, drawable));
                            break;
                        default:
                            break;
                    }
                }, error -> {
                    if (mDialog != null
                            && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    Toast.makeText(context, R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                });
            }
        }

        /**
         * Clears isLoading and shows the card, then fills the most common mood, up to two
         * often-seen names and the recent emojis. The often-seen list must have at least one
         * entry, because its first element is read.
         */
        private void onLatestMoodsLoaded(MoodCardOutput moodCard) {
            isLoading = false;
            layout_no_data.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            layout_card.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);

            List<MoodOutputModel> oftenSeenTogether = moodCard.getOftenSeenTogether();

            StringBuilder often_seen = new StringBuilder();
            // mood_list is filled by getMoods in the constructor. If that failed, the often-seen
            // text stays empty.
            if (mood_list.size() > 0) {
                int count = 0;
                for (MoodOutputModel listMood : oftenSeenTogether) {
                    if (count == 2) break;
                    often_seen.append(translateMood(listMood.getMoodId()));
                    often_seen.append(", ");
                    count++;
                }
                often_seen = new StringBuilder(often_seen.substring(0, often_seen.length() - 2));
            }

            image_view_1.setImageDrawable(null);
            image_view_2.setImageDrawable(null);
            image_view_3.setImageDrawable(null);
            // The first often-seen mood is shown as the most common, translated by id.
            tv_most_common_mood.setText(translateMood(oftenSeenTogether.get(0).getMoodId()));
            tv_often_seen.setText(often_seen.toString());
            // the most recent moods fill the emoji slots from the right
            switch (moodCard.getMostRecent().size()) {
                case 1:
                    int drawable = context.getResources().getIdentifier(
                            "emoji_" + moodCard.getMostRecent().get(0).getIcon(), "drawable", context.getPackageName());
                    image_view_3.setImageDrawable(ContextCompat.getDrawable(context, drawable));
                    break;
                case 2:
                    drawable = context.getResources().getIdentifier(
                            "emoji_" + moodCard.getMostRecent().get(0).getIcon(), "drawable", context.getPackageName());
                    image_view_2.setImageDrawable(ContextCompat.getDrawable(context, drawable));

                    drawable = context.getResources().getIdentifier(
                            "emoji_" + moodCard.getMostRecent().get(1).getIcon(), "drawable", context.getPackageName());
                    image_view_3.setImageDrawable(ContextCompat.getDrawable(context, drawable));
                    break;
                case 3:
                    drawable = context.getResources().getIdentifier(
                            "emoji_" + moodCard.getMostRecent().get(0).getIcon(), "drawable", context.getPackageName());
                    image_view_1.setImageDrawable(ContextCompat.getDrawable(context, drawable));

                    drawable = context.getResources().getIdentifier(
                            "emoji_" + moodCard.getMostRecent().get(1).getIcon(), "drawable", context.getPackageName());
                    image_view_2.setImageDrawable(ContextCompat.getDrawable(context, drawable));

                    drawable = context.getResources().getIdentifier(
                            "emoji_" + moodCard.getMostRecent().get(2).getIcon(), "drawable", context.getPackageName());
                    image_view_3.setImageDrawable(ContextCompat.getDrawable(context, drawable));
                    break;
                default:
                    break;
            }
        }

        /**
         * A 404 is treated as no moods yet. Other statuses only refresh the list.
         */
        private void onLatestMoodsError(VolleyError error) {
            error.printStackTrace();
            if (null != error.networkResponse) {
                // Only 404 has its own branch. Every response with a network response then
                // refreshes the list.
                switch (error.networkResponse.statusCode) {
                    case 404:
                        isLoading = false;
                        layout_card.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        layout_no_data.setVisibility(View.VISIBLE);
                        headerLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                notifyDataSetChanged();
            }
        }

        /**
         * Fills mood_list from the cached moods in mood, health and energy order, builds three
         * sections at the matching start positions and sets the sectioned grid adapter. Any
         * failure is printed and leaves the grid empty.
         */
        private void getMoods() {
            try {
                // Needs the moods to be cached in LowCarbApp. Otherwise the catch below leaves the
                // grid unset.
                ListMoods moods = LowCarbApp.getInstance().getMoods();
                mood_list.addAll(moods.getMood());
                mood_list.addAll(moods.getHealth());
                mood_list.addAll(moods.getEnergy());

                // The start positions add up the earlier group sizes, so they stay in step with
                // the order mood_list is filled in.
                sectionList = new ArrayList<>();
                sectionList.add(new SectionedGridRecyclerViewAdapter.Section(0, context.getString(R.string.label_mood)));
                sectionList.add(new SectionedGridRecyclerViewAdapter.Section(moods.getMood().size(), context.getString(R.string.label_health)));
                sectionList.add(new SectionedGridRecyclerViewAdapter.Section(moods.getMood().size() + moods.getHealth().size(), context.getString(R.string.label_energy)));

                // The inner adapter sees mood_list without headers, so the positions it reports
                // index mood_list.
                SimpleAdapter adapter = new SimpleAdapter(context, mood_list);
                // Adds the mood when toggled on and removes it when toggled off. remove uses
                // equals, so it takes out that mood object.
                adapter.setOnToggleClickListener((position, isSelected) -> {
                    if (selected_mood_list == null)
                        selected_mood_list = new ArrayList<>();
                    if (isSelected) selected_mood_list.add(mood_list.get(position));
                    else selected_mood_list.remove(mood_list.get(position));
                });
                // An empty array of the right size, used only to type the toArray call.
                SectionedGridRecyclerViewAdapter.Section[] dummy = new SectionedGridRecyclerViewAdapter.Section[sectionList.size()];
                // Wraps the inner adapter and inserts the headers from the section layout, with
                // tv_header showing each title.
                SectionedGridRecyclerViewAdapter mSectionedAdapter = new SectionedGridRecyclerViewAdapter(context, R.layout.section, R.id.tv_header, recyclerViewMoods, adapter);
                mSectionedAdapter.setSections(sectionList.toArray(dummy));
                recyclerViewMoods.setAdapter(mSectionedAdapter);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * Activity card. It reuses the medication layout ids: tv_last_dose shows the type,
     * tv_medication_taken the calories, tv_dose the minutes and spinner_medication the activity
     * types. It estimates calories for the typed minutes and posts them with the activity.
     */
    public class ActivityViewHolder extends ViewHolder {
        public final LinearLayout saveLayout;
        public final LinearLayout addNewLayout;
        public final LinearLayout actionLayout;
        public final LinearLayout loadingLayout;
        public final Button saveButton;
        public final Button discardButton;
        public final LinearLayout emptyStateLayout;
        public final LinearLayout addImageLayout;
        public final LinearLayout activityDetailsLayout;
        public final TextView noActivityText;
        public final Spinner activitySpinner;
        public final TextView unitText;
        public final TextView dosageForText;
        public final MenuHidingEditText dosageEditText;
        public final TextView stepsText;
        public final TextView calsBurnedText;
        public final TextView activityTypeText;
        public final TextView caloriesText;
        public final TextView doseText;
        public final ImageView addIcon;
        public final ImageView discardImage;
        /**
         * The raw activity codes such as "GYM_CYCLING". The spinner shows formatted names in the
         * same order, so positions match.
         */
        private List<String> activity_list;
        /**
         * A raw ArrayAdapter over the formatted names.
         */
        private ArrayAdapter spinner_adapter;
        /**
         * Cleared when the card loads or gets a 404, and also when no activity types are cached.
         */
        private boolean isLoading = true;
        private final View view;
        /**
         * Set true only when no activity types are cached at construction. Taps on the action row
         * or the type text then open the activity history instead of the form.
         */
        public boolean hasActivity;

        /**
         * Finds the views and wires the live calorie estimate. It loads the latest activity, then
         * builds the spinner from cached types or fetches them.
         */
        public ActivityViewHolder(View vi) {
            super(vi);
            view = vi;
            activityTypeText = vi.findViewById(R.id.tv_last_dose);
            caloriesText = vi.findViewById(R.id.tv_medication_taken);
            doseText = vi.findViewById(R.id.tv_dose);
            addIcon = vi.findViewById(R.id.imageView_add_new);
            discardImage = vi.findViewById(R.id.image_discard);

            saveLayout = vi.findViewById(R.id.save_layout);
            addNewLayout = vi.findViewById(R.id.layout_addNew);
            actionLayout = vi.findViewById(R.id.layout_action);
            loadingLayout = vi.findViewById(R.id.layout_loading);
            saveButton = vi.findViewById(R.id.button_save);
            discardButton = vi.findViewById(R.id.button_discard);
            emptyStateLayout = vi.findViewById(R.id.layout_no_data);
            addImageLayout = vi.findViewById(R.id.layout_image_add);
            activityDetailsLayout = vi.findViewById(R.id.layout_card);
            noActivityText = vi.findViewById(R.id.tv_tap_to_start);

            // The activity spinner is the view with id spinner_medication.
            activitySpinner = vi.findViewById(R.id.spinner_medication);

            unitText = vi.findViewById(R.id.tv_unit);
            dosageForText = vi.findViewById(R.id.tv_dosage_for);
            dosageEditText = vi.findViewById(R.id.et_dosage);
            stepsText = vi.findViewById(R.id.tv_steps);
            calsBurnedText = vi.findViewById(R.id.cals_burned);

            // Whole minutes only, so the text is digits for parseInt.
            dosageEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Shows the calorie estimate while one to four digits are typed. An empty field or
            // five or more digits hide it.
            dosageEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The length cap keeps the parsed number within four digits, at most 9999.
                    if (s.length() == 0 || s.length() > 4) {
                        calsBurnedText.setVisibility(View.GONE);
                    } else {
                        if (activity_list != null
                                && !activity_list.isEmpty()) {
                            calsBurnedText.setVisibility(View.VISIBLE);
                            // The estimate uses the raw code at the spinner's position, so the
                            // displayed name and the code must share positions.
                            String calsBurned = String.valueOf(calculateCals(activity_list.get(activitySpinner.getSelectedItemPosition()), Integer.parseInt(dosageEditText.getText().toString())));
                            calsBurnedText.setText(String.format(context.getString(R.string.calories_burned_s_kcal), calsBurned));
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            // This list is replaced at once by the cached one on the next line.
            activity_list = new ArrayList<>();
            activity_list = LowCarbApp.getInstance().getActivities();

            // The load starts before the types are checked, so the card can show data even with no
            // types cached.
            getLatestActivity();
            // A null or empty cache counts as no types. The empty state is shown and the types are
            // fetched in the background.
            if (activity_list == null || activity_list.size() == 0) {
                hasActivity = true;
                isLoading = false;
                activityDetailsLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                addImageLayout.setVisibility(View.VISIBLE);
                emptyStateLayout.setVisibility(View.VISIBLE);
                noActivityText.setVisibility(View.VISIBLE);

                getActivities();
            } else {
                // Reads the cached types again and builds the spinner from their formatted names.
                activity_list = LowCarbApp.getInstance().getActivities();
                spinner_adapter = new ArrayAdapter<>(context, R.layout.spinner_item_activity, listFormat(activity_list));
                spinner_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Runs at once when already on the UI thread, as during construction.
                fragment.getActivity().runOnUiThread(() -> applySpinnerAdapter());
            }

            // The add icon and the action row share one handler.
            addIcon.setOnClickListener(clickedView -> onActivityLayoutClick(clickedView));

            actionLayout.setOnClickListener(clickedView -> onActivityLayoutClick(clickedView));

            saveLayout.setOnClickListener(clickedView -> onSaveActivityClick(clickedView));

            discardImage.setOnClickListener(clickedView -> onDiscardActivityClick(clickedView));

            // Tapping the details area opens the activity history.
            activityDetailsLayout.setOnClickListener(clickedView -> openActivityDetails(clickedView));
            // The type text uses the same handler as the add icon.
            activityTypeText.setOnClickListener(this::onActivityLayoutClick);
            // The empty-state layout opens the form without checking isLoading.
            emptyStateLayout.setOnClickListener(this::showNewActivityInput);
        }

        /**
         * Opens the form and focuses the minutes field, without showing the keyboard.
         */
        private void showNewActivityInput(View view) {
            actionLayout.setVisibility(View.VISIBLE);
            addNewLayout.setVisibility(View.VISIBLE);
            addIcon.setVisibility(View.GONE);
            discardImage.setVisibility(View.VISIBLE);
            dosageEditText.requestFocus();
            addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
        }

        /**
         * Ignored while loading. Otherwise hasActivity chooses between the form and the history
         * screen.
         */
        private void onActivityLayoutClick(View view) {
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
                    Intent intent = new Intent(context, ActivityActivity.class);
                    intent.putExtra("modelUser", new Gson().toJson(modelUser));
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    context.startActivity(intent);
                }

            }

        }


        /**
         * Swaps the icons back before saveNewActivity validates. Its error paths swap them again.
         */
        private void onSaveActivityClick(View view) {
            discardImage.setVisibility(View.GONE);
            addIcon.setVisibility(View.VISIBLE);
            saveNewActivity();
        }

        /**
         * Closes the form and hides the keyboard.
         */
        private void onDiscardActivityClick(View view) {
            actionLayout.setVisibility(View.VISIBLE);
            addNewLayout.setVisibility(View.GONE);
            addIcon.setVisibility(View.VISIBLE);
            discardImage.setVisibility(View.GONE);
            LowCarbApp.getInstance().hideKeyboard(view);
        }


        /**
         * Fetches the latest activity. A model that fails UtilsExtKt.isValid gets the empty state.
         * Otherwise the type, calories, minutes and steps are shown, with steps falling back to
         * "0".
         */
        private void getLatestActivity() {
            mCardsApi.getActivityCard(
                    model -> {
                        isLoading = false;
                        // isLoading is cleared before the check, so taps work in both states.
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
                                // The code is shown in sentence case with underscores as spaces:
                                // "GYM_CYCLING" becomes "Gym cycling". An empty type would have no
                                // first character to read.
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
                            // Missing steps, or a steps model with no count, show "0".
                            ActivityStepsModel steps = model.getSteps();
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
                        // Each successful load ends with a list refresh.
                        notifyDataSetChanged();
                    },
                    error -> {
                        error.printStackTrace();
                        NetworkResponse response = error.networkResponse;
                        // A 404 is treated as no data. Any response with a network response
                        // refreshes the list.
                        if (response != null) {
                            if (response.statusCode == 404) {
                                isLoading = false;
                                activityDetailsLayout.setVisibility(View.GONE);
                                loadingLayout.setVisibility(View.GONE);
                                addImageLayout.setVisibility(View.VISIBLE);
                                emptyStateLayout.setVisibility(View.VISIBLE);
                                noActivityText.setVisibility(View.VISIBLE);
                            }
                            notifyDataSetChanged();
                        }

                    }
            );
        }

        /**
         * Sets the adapter and selects the first type when there is one, so the calorie estimate
         * has a type to use.
         */
        private void applySpinnerAdapter() {
            activitySpinner.setAdapter(spinner_adapter);
            if (activity_list.size() > 0){
                activitySpinner.setSelection(0);
            }

        }

        /**
         * Opens the activity history with the user as JSON.
         */
        private void openActivityDetails(View v) {
            Intent intent = new Intent(context, ActivityActivity.class);
            intent.putExtra("modelUser", new Gson().toJson(modelUser));
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        }

        /**
         * Turns each code into sentence case with spaces, in the same order, so the spinner
         * positions match activity_list. An empty code would have no first character to read.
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

        /**
         * Replaces activity_list with an empty list and loads the types in the background. A
         * failed request returns null and leaves the list empty.
         */
        private void getActivities() {
            activity_list = new ArrayList<String>();

            // A local AsyncTask class. doInBackground runs off the main thread and onPostExecute
            // runs on it.
            class getActivityList extends AsyncTask<Void, Void, List<String>> {

                @Override
                public List<String> doInBackground(Void... v) {
                    try {
                        // getActivityTypesList blocks, which is why it runs in doInBackground.
                        return new ListsApi().getActivityTypesList();
                    } catch (ApiException | ExecutionException | TimeoutException | InterruptedException e) {
                        // Any of these failures gives null, which onPostExecute treats as no
                        // result.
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

                    // The result is appended to the list created above, then formatted for the
                    // spinner.
                    if (result != null) {
                        activity_list.addAll(result);
                        spinner_adapter = new ArrayAdapter<String > (context, R.layout.spinner_item_activity,
                                listFormat(activity_list));
                        spinner_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // The fragment may have lost its activity by the time the task finishes.
                        // The spinner is then left unset.
                        if (fragment.getActivity() != null){
                            fragment.getActivity().runOnUiThread(() -> {
                                applySpinnerAdapter();
                            });
                        }
                    }
                }

            }

            // Each call starts a new task.
            getActivityList activityTypesLoader = new getActivityList();
            activityTypesLoader.execute();
        }

        /**
         * Requires a selected type and a duration of one to four digits within Constants.ACTIVITY.
         * It posts the raw type code, the minutes, the current time as ISO text and the calorie
         * estimate.
         */
        private void saveNewActivity() {
            // Close keyboard
            LowCarbApp.getInstance().hideKeyboard(view);
            String s = dosageEditText.getText().toString();
            // INVALID_POSITION means the spinner has no selection, for example while the types are
            // still loading.
            if (activitySpinner.getSelectedItemPosition() == AdapterView.INVALID_POSITION){
                Toast.makeText(context, R.string.please_select_an_activity, Toast.LENGTH_SHORT).show();
                return;
            }
            // An empty duration keeps the form open with the discard icon.
            if (s.isEmpty()) {
                dosageEditText.setError(context.getString(R.string.enter_a_duration));
                discardImage.setVisibility(View.VISIBLE);
                addIcon.setVisibility(View.GONE);
                return;

            } else {
                // The same four-digit cap as the live estimate.
                if (s.length() > 4) {
                    dosageEditText.setError(context.getString(R.string.valid_input_text));
                    discardImage.setVisibility(View.VISIBLE);
                    addIcon.setVisibility(View.GONE);
                    return;
                }
                try {
                    int num = Integer.parseInt(s);
                    // Both ends of ACTIVITY are inclusive. A value outside them sets the field
                    // error without swapping the icons.
                    if (num < Constants.ACTIVITY[0] || num > Constants.ACTIVITY[1]) {

                        dosageEditText.setError(context.getString(R.string.valid_input_text));
                        return;

                    } else {
                        // This save uses its own TrackingInputsApi instance, not mInputsApi.
                        TrackingInputsApi trackingInputsApi = new TrackingInputsApi();
                        mDialog = new CustomProgressDialog(context,context.getString(R.string.msg_saving));
                        mDialog.show();
                        ActivityTrackingModel activityTrackingModel = new ActivityTrackingModel();
                        // The raw code is sent, taken from the spinner's position in
                        // activity_list.
                        activityTrackingModel.setType(activity_list.get(activitySpinner.getSelectedItemPosition()));
                        activityTrackingModel.setMinutes(num);

                        // The date comes from TimeUtilsKt.iso on the current time, not from
                        // getDateAndTimeGMT as in the other cards.
                        activityTrackingModel.setDate(TimeUtilsKt.iso(Calendar.getInstance().getTime()));
                        // The same estimate as the live text, from the saved type and minutes.
                        int cals = calculateCals(activityTrackingModel.getType(),num);
                        activityTrackingModel.setCaloriesBurnt(cals);

                        trackingInputsApi.postActivityTracking(activityTrackingModel,
                                response -> {
                                    if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
                                    actionLayout.setVisibility(View.VISIBLE);
                                    addNewLayout.setVisibility(View.GONE);
                                    // Resets the spinner to the first type after the save.
                                    activitySpinner.setSelection(0);
                                    getLatestActivity();
                                    Toast.makeText(context, context.getString(R.string.msg_save_success), Toast.LENGTH_SHORT).show();
                                    LowCarbApp.getInstance().hideKeyboard(view);

                                },
                                error -> {
                                    // The form stays open with the discard icon after a failure.
                                    error.printStackTrace();
                                    if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
                                    Toast.makeText(context, context.getString(R.string.msg_save_failed), Toast.LENGTH_SHORT).show();
                                    discardImage.setVisibility(View.VISIBLE);
                                    addIcon.setVisibility(View.GONE);
                                });

                    }
                } catch (NumberFormatException e) {
                    // Reached only if the digits do not parse, since the field accepts numbers
                    // only.
                    Toast.makeText(context, R.string.valid_input_text, Toast.LENGTH_SHORT).show();
                    discardImage.setVisibility(View.VISIBLE);
                    addIcon.setVisibility(View.GONE);
                }
            }
        }

        // calculate activity calorie expenditure using METs values
        private int calculateCals(String activity, int dose){

            // Starts at 0, which is returned unchanged for a null user, a null type, zero minutes
            // or an unknown code.
            double cals = 00;
            // Without a user there is no BMR to base the estimate on.
            if (modelUser == null){
                return (int)cals;
            }else{
                // The stats BMR divided by 24 keeps the BigDecimal's own scale with HALF_UP
                // rounding, so a whole 1700 gives 71 rather than 70.83 and 1680 gives 70. Needs
                // getStats and getBmr to be non-null.
                double bmr = modelUser.getStats().getBmr().divide(new BigDecimal(24), RoundingMode.HALF_UP).doubleValue();

                if (activity == null ||  dose == 0){
                    return (int)cals;
                }

                // Minutes become hours: 45 minutes gives 0.75.
                double hourDose = (double)dose / 60;

                // Calories are the hourly BMR times the activity's factor times the hours. With an
                // hourly 70, 30 minutes of RUNNING gives 70 × 7.5 × 0.5 = 262.5, returned as 262.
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
                    // GYM_CYCLING and CROSS_TRAINER share the factor 4.0.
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

                    // STAIR_WALKING and GYM_WEIGHTS share the factor 5.0.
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


            // The int cast drops the fraction instead of rounding, so 262.9 gives 262.
            return (int)cals;
        }
    }
}
