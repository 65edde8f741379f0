/*
 * Shows the health-tracking screen: a RecyclerView of cards whose ids come from the user's saved
 * card order, with live updates arriving over a Pusher channel. On creation it loads preference
 * types, all settings and unit settings one at a time. Each success re-enters fetchSettings until
 * all three are cached, and only then is the adapter built. onResume subscribes to a per-user
 * channel and binds one event per card type, and onPause unbinds them and unsubscribes. The
 * options menu can blink a sync item, start Samsung Health, and check a stored Fitbit token in the
 * background.
 */
package com.brivovio.lowcarb.ui.tracking;

import com.brivovio.lowcarb.plugins.fitbit.FitbitManager;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.TrackingCardAdapter;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.model.Setting;
import com.brivovio.lowcarb.plugins.samsunghealth.SHealthManager;
import com.brivovio.lowcarb.ui.base.BaseFragment;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.progress.AddProgressActivity;
import com.brivovio.lowcarb.util.ToolbarUtilKt;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;
import com.brivovio.lowcarb.utilities.SettingData;
import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;
import com.pusher.client.connection.ConnectionState;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.ListsApi;
import io.swagger.client.api.SettingsApi;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Pattern;

import org.json.JSONException;

public class TrackingFragment extends BaseFragment {

    /**
     * Null until reorderCardsAccordingToSettings runs, which may be after the first onResume; the
     * Pusher callback and onResume check for null before using it.
     */
    private TrackingCardAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progress)
    ProgressBar progress;
    private DashboardMainActivity activity;
    private LowCarbApp mApp;
    private ModelUser modelUser;
    private Pusher mPusher;
    /**
     * Set by subscribePusher; bind and unbind return early while it is null.
     */
    private Channel mChannel;
    /**
     * Drives the one-second blink of the sync menu item; its queue is cleared when the menu is
     * rebuilt and in onDestroyView.
     */
    private final Handler handler = new Handler();
    public SHealthManager sHealthManager;
    /**
     * Boolean preference key; when the key exists an SHealthManager is created, and a true value
     * also initialises it.
     */
    public static String PREFERENCE_S_HEALTH = "sHealth";
    /**
     * If the text of its value before the first '.' contains 'T', the sync item starts blinking.
     */
    public static String PREFERENCE_INT_SETTINGS = "integrations_setting";
    /**
     * The value has two parts joined by '*': a first part of 'disabled' skips the check, and the
     * second part is sent as the access token.
     */
    public static String PREFERENCE_FITBIT = "fitbit_token";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tracking, container, false);
        ButterKnife.bind(this, view);
        ((DashboardMainActivity) getActivity()).userRatingPromptChecker();
        ((DashboardMainActivity) getActivity()).toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        ((DashboardMainActivity) getActivity()).navigation.getMenu().getItem(1).setChecked(true);
        ((DashboardMainActivity) getActivity()).toolbar_title.setText(R.string.health_tracking);
        // A missing "modelUser" string makes Gson return null, and the shared
        // DashboardMainActivity.modelUser is used instead.
        String modelUserString = getArguments().getString("modelUser");
        modelUser = new Gson().fromJson(modelUserString, ModelUser.class);
        if ( modelUser == null) {
            this.modelUser =  DashboardMainActivity.modelUser;
        }
        activity = (DashboardMainActivity) getActivity();
        setHasOptionsMenu(true);
        ToolbarUtilKt.setToolBarClickListener(ToolbarUtilKt.getToolBar(activity), activity, DashboardMainActivity.class);
        ToolbarUtilKt.hideToolbarBackButton(activity);

        mApp = LowCarbApp.getInstance();

        mLayoutManager = new NpaLinearLayoutManager(activity);
        recyclerView.setLayoutManager(mLayoutManager);

        // These app-wide loads are started here, but their results are not read in this file.
        mApp.fetchMoodList();
        mApp.fetchMyMedications();
        mApp.fetchMedicationsFrequencys();
        mApp.fetchMedicationUnits();
        mApp.fetch_bg_testing_intervals();
        mApp.fetchTagList();
        // Loads any missing settings, then builds the cards in the saved order
        fetchSettings();

        // subscribePusher relies on this field, and onResume runs after onCreateView.
        mPusher = LowCarbApp.getInstance().getPusher();

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_quick_add, menu);
        menu.findItem(R.id.action_add).setVisible(true);

        MenuItem fitBitItem = menu.findItem(R.id.progress_bar_services);

        // Drops any toggler left by an earlier menu build, so that only one blink loop runs.
        handler.removeCallbacksAndMessages(null);
        // Flips the item's visibility and reposts itself every second, so it blinks until the
        // handler's queue is cleared.
        final Runnable toggler = new Runnable() {
            @Override
            public void run() {
                fitBitItem.setVisible(!fitBitItem.isVisible());
                handler.postDelayed(this,1000);
            }
        };


        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());

        if (preferences.contains(PREFERENCE_INT_SETTINGS)) {
            String token = "";
            // An empty stored value is turned into null; the split below then throws, and the
            // empty catch skips the blink.
            if(!preferences.getString(PREFERENCE_INT_SETTINGS,"").equals("")) {
                token = preferences.getString(PREFERENCE_INT_SETTINGS,"");
            } else {
                token = null;
            }
            try {
                // For the value 'aTb.c', the part before the first '.' is 'aTb', which contains
                // 'T', so blinking starts one second later.
                String expiryDateString = token.split(Pattern.quote("."))[0];
                Boolean finalToken = expiryDateString.contains("T");
                if ( finalToken ) {
                    handler.postDelayed(toggler, 1000);
                }
            } catch (Exception e) {
            }
        }

        if (preferences.contains(PREFERENCE_S_HEALTH)) {

            // The manager exists whenever the key exists, even when the flag is false, so onDetach
            // can disconnect it.
            sHealthManager = new SHealthManager();

            if(preferences.getBoolean(PREFERENCE_S_HEALTH, false)) {

                sHealthManager.initialise(getContext(), getActivity(), "tracking", null);

            }
        }

        // For the value 'on*abc', the first part is not 'disabled', so 'abc' is sent to the
        // introspect check.
        if (preferences.contains(PREFERENCE_FITBIT) && !preferences.getString(PREFERENCE_FITBIT,"").equals("") && !preferences.getString(PREFERENCE_FITBIT,"").split("\\*")[0].equals("disabled")) {

            String token = preferences.getString(PREFERENCE_FITBIT,"").split("\\*")[1];

            authChecker(token, menu, getContext());

        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * An overload that is not a framework callback. It inflates the same menu through the
     * activity's inflater instead of a passed-in one.
     */
    public void onCreateOptionsMenu(Menu menu) {
        ((DashboardMainActivity) getActivity()).getMenuInflater().inflate(R.menu.menu_quick_add, menu);
        menu.findItem(R.id.action_add).setVisible(true);
    }


    /**
     * Does nothing until subscribePusher has set mChannel. The holder is read when an event comes;
     * while it is null, the event is ignored. Adapter errors are dropped.
     */
    private void bind(String event, final Supplier<TrackingCardAdapter.ViewHolder> v, int cardId) {

        if (mChannel == null) {
            return;
        }

        mChannel.bind(event, (channelName, eventName, data) -> {

            // The supplier is read for each event, so a holder created after binding is still
            // seen. cardId tells the adapter which card to refresh.
            if (mAdapter != null && v.get() != null) {
                try {
                    mAdapter.setLatestFromPusher(data, cardId);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * On success this goes back into fetchSettings. On failure the progress bar is hidden and no
     * new request is made.
     */
    private void fetchAllSetting() {
        SettingsApi api = new SettingsApi();
        api.getAllSettings(settings -> {
            // Cached as JSON under "all_setting", so the next pass through fetchSettings moves on
            // to the following step.
            String s = JsonUtil.serialize(settings);
            mApp.putPreference("all_setting", s);
            fetchSettings();
        }, error -> {
            progress.setVisibility(View.GONE);
        });
    }

    /**
     * Caches preference type ids under "preference_list" and re-enters fetchSettings. On failure
     * it hides the progress bar and ends the chain.
     */
    private void fetchPreferenceList() {
        ListsApi api = new ListsApi();
        api.getPreferenceTypeIds(preferenceTypes -> {
            String sType = JsonUtil.serialize(preferenceTypes);
            mApp.putPreference("preference_list", sType);
            fetchSettings();
        }, error -> {
            progress.setVisibility(View.GONE);
        });
    }

    /**
     * Requests at most one missing piece per call, in a fixed order: preference types, then all
     * settings, then unit settings. Each fetch caches its result and calls back here. On a first
     * launch this makes three sequential requests before the cards are built. When all three
     * getters return values, the cards are built at once.
     */
    private void fetchSettings() {
        if (mApp.getPreferenceTypes() == null) {
            fetchPreferenceList();
        } else if (mApp.getAllSetting() == null) {
            fetchAllSetting();
        } else if (mApp.getUnitSetting() == null) {
            fetchUnitSettings();
        } else {
            reorderCardsAccordingToSettings();
        }
    }

    /**
     * Stores units under "unit_setting" and re-enters fetchSettings on success, as fetchAllSetting.
     */
    private void fetchUnitSettings() {
        SettingsApi api = new SettingsApi();
        api.getUserSettingsUnits(settingsUnitsModelUnitPreferences -> {

            String s = JsonUtil.serialize(settingsUnitsModelUnitPreferences);
            mApp.putPreference("unit_setting", s);

            fetchSettings();
        }, error -> {
            progress.setVisibility(View.GONE);
        });
    }

    /**
     * Acts only when the token is not active and the S Health key exists with the value false. It
     * then waits two seconds and shows an expiry Snackbar.
     */
    private void fitbitActivator(Boolean fitbitActive, Menu menu, Context context) {
        SharedPreferences feederPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (fitbitActive) {

        } else {
            if (feederPreferences.contains(PREFERENCE_S_HEALTH)) {

                if(feederPreferences.getBoolean(PREFERENCE_S_HEALTH, false)) {

                } else {
                    new CountDownTimer(2000, 1000) {
                        public void onTick(long millisUntilFinished) {
                        }
                        public void onFinish() {
                            // The view may be gone by the time the two-second timer ends; the
                            // Snackbar is shown only if the view still exists.
                            if (getView() != null) {
                                try {
                                    Snackbar.make(getView(), "FitBit expired! Activate it again in plugins.", Snackbar.LENGTH_LONG)
                                            .setAction("Action", null).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }.start();
                }
            }

        }
    }

    /**
     * Returns the saved card order, stored as JSON under "json_list_sorted_data_id". Falls back to
     * the defaults from SettingData when nothing is stored or the stored list is empty.
     */
    private ArrayList<Setting> getSettings() {
        ArrayList<Setting> settingsArrayList = new SettingData(activity).addSettings();
        String uniqueID = "json_list_sorted_data_id";
        String jsonListCardData = LowCarbApp.getInstance().getPreferenceString(uniqueID);
        Gson gson = new Gson();
        Type type = new TypeToken<List<Setting>>() {
        }.getType();
        List<Setting> list = gson.fromJson(jsonListCardData, type);
        ArrayList arrayListTemp = new ArrayList();
        if (list != null) {
            arrayListTemp.addAll(list);

        }
        if (arrayListTemp.size() > 0) {
            return arrayListTemp;
        } else {
            return settingsArrayList;
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the blink loop so that it does not keep posting to the menu after the view is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The manager is created only from the options menu when its key exists, so it may still
        // be null here.
        if (sHealthManager != null) {
            sHealthManager.disconnectsHealth();
        }
    }

    /**
     * Builds the adapter from the active settings in saved order and hides the progress bar.
     */
    private void reorderCardsAccordingToSettings() {
        ArrayList<Setting> settingsArrayList = getSettings();
        int count = 0;

        for (Setting setting : settingsArrayList) {
            if (setting.isActive()) {
                count++;
            }
        }

        // One extra slot for position 0. With 3 active settings, items has 4 slots: slot 0 is 0,
        // and slots 1 to 3 hold the active ids in order.
        long[] items = new long[count + 1];

        // The array is filled after the adapter is created; notifyDataSetChanged below then asks
        // the list to redraw.
        mAdapter = new TrackingCardAdapter(items, activity, this, this.modelUser);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnAddClickListner(new TrackingCardAdapter.OnAddClickListner() {

        });


        items[0] = 0;
        int position = 1;

        for (Setting setting : settingsArrayList) {
            if (setting.isActive()) {
                items[position++] = setting.getId();
            }
        }

        mAdapter.notifyDataSetChanged();

        progress.setVisibility(View.GONE);
    }

    private void subscribePusher() {

        // Connects only from DISCONNECTED, so a client that is connecting or already connected is
        // left alone.
        if (mPusher.getConnection().getState() == ConnectionState.DISCONNECTED) {
            mPusher.connect();
        }

        // The channel name is "tracking_" plus the user id, for example "tracking_42"; onPause
        // unsubscribes using the same name.
        mChannel = mPusher.subscribe("tracking_" + modelUser.getUserId());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id==R.id.action_add){
            // Opens AddProgressActivity with the user as JSON. REORDER_TO_FRONT brings an existing
            // instance forward instead of stacking a new one.
            Intent i=new Intent(getContext(), AddProgressActivity.class);
            i.putExtra("modelUser", new Gson().toJson(modelUser));
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
        } else if (id == R.id.progress_bar_services) {
            // Tapping the blinking sync item only shows an information dialog.
            AlertDialog.Builder warnDialog =
                    new AlertDialog.Builder(getContext());
            warnDialog.setTitle("Sit back and relax!").setMessage("Automatic syncing in progress...")
                    .setCancelable(true)
                    .setPositiveButton("Ok", (dialog, which) -> dialog.cancel());
            warnDialog.create().show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Calls the channel's unbind for the event with an empty listener; it returns early while
     * mChannel is null.
     */
    private void unbind(String event) {

        if (mChannel == null) {
            return;
        }

        mChannel.unbind(event, (channelName, eventName, data) -> {
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Halts any fling in progress before the fragment pauses.
        if (recyclerView != null)
            recyclerView.stopScroll();

        // Any exception from unbinding or unsubscribing is dropped, so pausing always completes.
        try {
            if (mChannel != null && mChannel.isSubscribed()) {
                unbind("onWeightChanged");
                unbind("onBloodGlucoseChanged");
                unbind("onSleepChanged");
                unbind("onInsulinChanged");
                unbind("onCholesterolChanged");
                unbind("onBloodPressureChanged");
                unbind("onKetonesChanged");
                unbind("onMedicationChanged");
                unbind("onMoodChanged");
                unbind("onMoodChanged");

                if (mChannel != null) {
                    mPusher.unsubscribe("tracking_" + modelUser.getUserId());
                }

            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // On returning to the screen, reattaches the built adapter and redraws its cards.
        if (mAdapter != null) {
            recyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }

        // On the first resume mAdapter is usually null while settings load; events are handled
        // once the card's holder exists.
        try {

            // Must run before the bind calls, because bind does nothing while mChannel is null.
            subscribePusher();

            // Each event is paired with the adapter holder it updates and the card id passed to
            // setLatestFromPusher.
            bind("onWeightChanged", () -> mAdapter.weightViewHolder, 1);
            bind("onBloodGlucoseChanged", () -> mAdapter.bloodGlucoseViewHolder, 4);
            bind("onSleepChanged", () -> mAdapter.sleepViewHolder, 6);
            bind("onInsulinChanged", () -> mAdapter.insulinsViewHolder, 9);
            bind("onCholesterolChanged", () -> mAdapter.cholesterolViewHolder, 8);
            bind("onBloodPressureChanged", () -> mAdapter.bloodPresureViewHolder, 7);
            bind("onKetonesChanged", () -> mAdapter.ketonesViewHolder, 10);
            bind("onMedicationChanged", () -> mAdapter.medicationViewHolder, 5);
            bind("onMoodChanged", () -> mAdapter.moodViewHolder, 3);

        } catch (Exception e) {

        }
    }

    /**
     * Posts the Fitbit token to the introspect endpoint from a background task and passes the
     * response's "active" flag to fitbitActivator. A missing flag or a failed request is treated
     * as inactive.
     */
    public void authChecker(String authToken, Menu menu, Context context) {
        @SuppressLint("StaticFieldLeak")
        class IntrospectTask extends AsyncTask<Void, Void, Void> {
            @Override
            public Void doInBackground(Void... params) {

                // A new queue is made for each check and stopped in both callbacks once the reply
                // arrives.
                RequestQueue queue = Volley.newRequestQueue(context);
                String url = FitbitManager.apiBase() + "/1.1/oauth2/introspect";

                JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, url, null,
                        response -> {
                            queue.stop();
                            try {
                                Boolean active = response.getBoolean("active");
                                fitbitActivator(active, menu, context);
                            } catch (JSONException e) {
                                fitbitActivator(false, menu, context);
                            }

                        },
                        error -> {
                            queue.stop();
                            fitbitActivator(false, menu, context);
                        }
                ) {
                    @Override
                    public String getBodyContentType() {
                        return "application/x-www-form-urlencoded";
                    }

                    @Override
                    public byte[] getBody() {
                        try {
                            // Sends the form body "token=<value>" in UTF-8, and sends no body when
                            // the token is null; the same token also goes in the Bearer header.
                            return authToken == null ? null : ("token=" + authToken).getBytes("utf-8");
                        } catch (UnsupportedEncodingException uee) {
                            return null;
                        }
                    }

                    @Override
                    public Map<String, String> getHeaders()  {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Authorization", "Bearer " + authToken);
                        return headers;
                    }
                };

                queue.add(postRequest);
                return null;
            }
        }
        IntrospectTask task = new IntrospectTask();
        task.execute();
    }

    /**
     * Scrolls to an adapter position; mLayoutManager is set in onCreateView, so calls must come
     * after it.
     */
    public void scrollList(int position) {
        mLayoutManager.scrollToPosition(position);
    }

}
