/*
 * Runs the activity-tracking screen: a form that posts a new entry of activity type and minutes
 * with an estimated calorie burn, a swipe-to-delete list of past entries, and a bar chart of
 * either self-reported activity or steps over a chosen date range. onCreate binds views, builds
 * the list adapter, and loads activity types, entries and a first graph, then a short timer clicks
 * the range toggles. Range buttons and date pickers move graph_calendar_from and graph_calendar_to
 * and mirror them into the from/to edit texts. The loaders read those texts back as the request
 * range. While the screen is resumed, a Pusher channel for the user reloads the list and graph on
 * remote changes. update_from_app holds that reload back while this screen's own save or delete is
 * in flight.
 */
package com.brivovio.lowcarb.ui.carddetailactivity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.icu.text.DateFormatSymbols;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.Gson;
import com.brivovio.lowcarb.Constants;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.tracking.TrackingAdapter;
import com.brivovio.lowcarb.listener.EndlessScrollListener;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeHorizontalMenuLayout;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeMenuRecyclerView;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.progress.AddProgressActivity;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import com.brivovio.lowcarb.utilities.EndlessScrollView;
import com.brivovio.lowcarb.utilities.LCPMarkerView;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;
import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;
import com.pusher.client.connection.ConnectionState;

import io.swagger.client.ApiException;
import io.swagger.client.api.GraphsApi;
import io.swagger.client.api.ListsApi;
import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.ActivityStepsModel;
import io.swagger.client.model.ActivityTrackingModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import kotlin.Pair;

/**
 * Acts as its own listener for clicks, spinner selection, touches on the picker fields, chart
 * gestures and the scroll view, so these callbacks are routed below by view or parent id.
 */
public class ActivityActivity extends BaseActivity implements View.OnClickListener, EndlessScrollListener,
        AdapterView.OnItemSelectedListener, View.OnTouchListener, OnChartValueSelectedListener, OnChartGestureListener {

    @BindView(R.id.scrollView)
    EndlessScrollView scrollView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.layout_date)
    LinearLayout layoutDate;
    @BindView(R.id.layout_graph_date)
    RelativeLayout layoutGraphDate;
    /**
     * Next page of the entries list; getAcitvities resets it to 1 before fetching and advances it
     * after a successful response.
     */
    private int page = 1;
    @BindView(R.id.spinner_activity)
    Spinner spinner_activity;
    @BindView(R.id.spinner_medication)
    Spinner spinnerMedication;
    @BindView(R.id.tg_7)
    ToggleButton tg7;
    @BindView(R.id.tg_21)
    ToggleButton tg21;
    @BindView(R.id.tg_30)
    ToggleButton tg30;
    @BindView(R.id.tg_self_reported)
    ToggleButton tg_self_reported;
    @BindView(R.id.tg_steps)
    ToggleButton tg_steps;
    @BindView(R.id.et_date_from)
    MenuHidingEditText etDateFrom;
    @BindView(R.id.et_date_to)
    MenuHidingEditText etDateTo;
    @BindView(R.id.layout_no_data)
    RelativeLayout layoutNoGraphData;
    @BindView(R.id.spinner_medication_graph)
    Spinner spinnerMedicationGraph;
    /**
     * Pusher channel named tracking_ plus the user id. It is set in onResume and unsubscribed in
     * onPause, and bindPusher and unbindPusher do nothing while it is null.
     */
    private Channel mChannel;
    @BindView(R.id.chart_view)
    BarChart mChart;
    @BindView(R.id.et_date)
    MenuHidingEditText etDate;
    @BindView(R.id.et_hour)
    MenuHidingEditText etHour;


    @BindView(R.id.tg_custom)
    ToggleButton tgCustom;
    /**
     * Format of the graph range fields, yyyy-MM-dd. The strings it produces are what getGraphData
     * and getStepGraphData send as the start and end dates.
     */
    private SimpleDateFormat dateFormat;
    /**
     * End and start of the graph range. Every range change edits these calendars first and then
     * rewrites etDateFrom and etDateTo from them, which keeps the texts and the calendars in step.
     */
    private Calendar graph_calendar_to;
    private Calendar graph_calendar_from;
    /**
     * Reused rectangle that getBarBounds fills on each selection, so no new RectF is allocated per
     * tap.
     */
    private final RectF onValueSelectedRectF = new RectF();
    /**
     * Raw activity type values from the app cache or the server. The spinner shows listFormat
     * versions of the same list in the same order, so a spinner position indexes this list
     * directly.
     */
    private List<String> activity_list;
    /**
     * Length in days of the graph range. The prev/next buttons shift by it, and the Pusher refresh
     * asks for this many days back from today. It starts at 30 to match the first load in
     * onCreate.
     */
    private int interval = 30;
    /**
     * Date and time of the entry being added. resetCalander sets it to now, the date and time
     * pickers change its fields, and saveTrackingInput formats it as the entry date.
     */
    private Calendar calendar;

    /**
     * Non-null when the launching intent carried fromNotif; in that case Up starts the dashboard
     * instead of finishing.
     */
    private String fromNotif;
    /**
     * True while the chart shows the self-reported series and false for steps. dateChange and
     * dateChangeByInterval use it to pick which loader to call.
     */
    private boolean self_track_showing = true;

    @BindView(R.id.list_entries)
    SwipeMenuRecyclerView listEntries;
    private TrackingAdapter<ActivityTrackingModel> mAdapter;
    private Context mContext;
    private final LowCarbApp instance = LowCarbApp.getInstance();
    @BindView(R.id.et_dosage)
    MenuHidingEditText etDosage;
    @BindView(R.id.cals_burned)
    TextView cals_burned;
    @BindView(R.id.layout_addNew)
    LinearLayout layoutAddNew;
    private Pusher mPusher;
    private SubscriptionEventListener mChangedListener;
    /**
     * User decoded from the modelUser JSON extra. Its stats BMR drives calculateCals, and its user
     * id names the Pusher channel.
     */
    private ModelUser modelUser;
    /**
     * Per-bar x-axis labels from the last successful graph load; the axis formatter in showMPChart
     * reads them by bar index.
     */
    private String[] mLabels;
    /**
     * Bars of the single plotted series from the last successful load; showMPChart wraps them in
     * one data set.
     */
    private ArrayList<BarEntry> mEntries1;
    /**
     * Series names from the graph response; only the first one becomes the data set label.
     */
    private List<String> mDataSetLables;
    /**
     * Entry selected for editing. saveTrackingInput posts a new entry only while this is null, and
     * reset sets it back to null.
     */
    private ActivityTrackingModel selected_medication_for_edit;
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    /**
     * Set to true while this screen's own save or delete runs, so the Pusher event it causes does
     * not trigger a second reload. It is cleared on save success through reset, on delete success,
     * and on either failure.
     */
    private boolean update_from_app = false;
    private ArrayAdapter spinner_adapter;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_new);
        ButterKnife.bind(this);
        mContext = this;
        toolbar_title.setText(R.string.activity);

        //region 1) Adapter
        mAdapter = new TrackingAdapter<ActivityTrackingModel>() {
            @Override
            @NonNull
            public BaseViewHolder<ActivityTrackingModel> viewHolder(@NonNull ViewGroup parent) {
                View mView = LayoutInflater.from(mContext).inflate(R.layout.item_card_detail_activity, parent, false);
                return new ActivityItemHolder(mView);
            }

            // Row holder for one tracking entry. It shows the activity type, minutes, calories and
            // time, and its swipe menu offers delete only.
            public class ActivityItemHolder extends BaseViewHolder<ActivityTrackingModel> {
                //region 1) Declare
                public final TextView textViewUnits;
                public final TextView textViewMesure;
                public final TextView textViewtags;
                public final TextView textViewDate;
                public final TextView textViewTime;
                private final View viewEdit;
                private final View viewDelete;
                private final View line;

                //endregion

                public ActivityItemHolder(View itemView) {
                    super(itemView);
                    //region 2) Find View by Id
                    textViewUnits = itemView.findViewById(R.id.unit_count);
                    textViewMesure = itemView.findViewById(R.id.tv_measure);
                    textViewtags = itemView.findViewById(R.id.tv_tags);
                    textViewDate = itemView.findViewById(R.id.tv_date);
                    textViewTime = itemView.findViewById(R.id.tv_time);
                    viewEdit = itemView.findViewById(R.id.view_edit);
                    viewDelete = itemView.findViewById(R.id.view_delete);
                    line = itemView.findViewById(R.id.line);
                    //endregion

                }

                @Override
                public void bind(ActivityTrackingModel model, boolean b) {
                    //region 3) Set Data
                    line.setVisibility(b ? View.GONE : View.VISIBLE);
                    // The row layout is the swipe menu layout itself, so it can be closed from the
                    // delete click.
                    final SwipeHorizontalMenuLayout item_layout = (SwipeHorizontalMenuLayout) itemView;
                    // Edit is hidden, so a row can only be deleted from the swipe menu.
                    viewEdit.setVisibility(View.GONE);
                    // The menu closes and the list redraws before the request is sent. The row
                    // itself is removed only when the server call in deleteEntry succeeds.
                    viewDelete.setOnClickListener(view -> {
                        item_layout.smoothCloseMenu();
                        notifyDataSetChanged();
                        deleteEntry(model);
                    });
                    // The show-format string is split on whitespace, and the first two tokens are
                    // taken as date and time. It must hold at least two tokens, or nextToken
                    // throws.
                    StringTokenizer tokenizer = new StringTokenizer(instance.getFormatdateForShow(model.getDateCreated()));
                    String date = tokenizer.nextToken();
                    String time = tokenizer.nextToken();
                    date = LowCarbApp.getFormatDate(date);
                    time = LowCarbApp.getFormatTime(time);
                    // Minutes and calories must be non-null here, because toString is called on
                    // them directly.
                    String unit_count = model.getMinutes().toString();
                    String cals_burnt = model.getCaloriesBurnt().toString();
                    // The type becomes a label the same way listFormat does it: lowercased,
                    // underscores turned into spaces, first letter upper case, so GYM_WEIGHTS
                    // shows as Gym weights.
                    String tag = model.getType().toLowerCase().replace("_", " ");
                    tag = tag.substring(0, 1).toUpperCase() + tag.substring(1);
                    textViewTime.setText(String.format("%s %s %s", time, getString(R.string.on), date));
                    try {
                        textViewMesure.setText(String.format("%s %s", unit_count, getString(R.string.min)));
                        textViewtags.setText(String.format("%s %s", getString(R.string.calories_burned_no), cals_burnt));
                        textViewUnits.setText(String.format("%s %s", getString(R.string.activity_done), tag));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //endregion
                }
            }
        };

        // The caller passes the user as a Gson JSON string under modelUser. onOptionsItemSelected
        // encodes it the same way for AddProgressActivity.
        String json = getIntent().getStringExtra("modelUser");
        fromNotif = getIntent().getStringExtra("fromNotif");
        modelUser = new Gson().fromJson(json, ModelUser.class);
        // The 30-day toggle starts highlighted to match the 30-day graph requested below.
        tg30.setTextColor(getColor(R.color.white));

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        scrollView.setScrollViewListener(this);
        NpaLinearLayoutManager mLayoutManager = new NpaLinearLayoutManager(ActivityActivity.this);
        listEntries.setLayoutManager(mLayoutManager);
        // Nested scrolling is off so the list scrolls together with the outer scroll view.
        listEntries.setNestedScrollingEnabled(false);
        listEntries.setAdapter(mAdapter);
        // TYPE_NULL keeps the soft keyboard away from the date and hour fields; onTouch opens a
        // picker on ACTION_DOWN instead.
        etDate.setInputType(InputType.TYPE_NULL);
        etHour.setInputType(InputType.TYPE_NULL);
        // Must run before the picker fields can be touched, since both pickers read and write
        // calendar.
        resetCalander();
        etDate.setOnTouchListener(this);
        etHour.setOnTouchListener(this);
        spinner_activity.setOnItemSelectedListener(this);
        spinnerMedicationGraph.setOnItemSelectedListener(this);
        // Starts loading the spinner types, the first page of entries and the initial 30-day
        // self-reported graph. The list and the graph arrive later through callbacks.
        getActivityTypes();
        getAcitvities();
        initChart();
        getGraphData(LowCarbApp.getInstance().getDateRange(30));
        tg30.setChecked(true);
        etDateFrom.setInputType(InputType.TYPE_NULL);
        etDateTo.setInputType(InputType.TYPE_NULL);
        etDateFrom.setOnTouchListener(this);
        etDateTo.setOnTouchListener(this);
        // dateFormat and both graph calendars are set here, before the timer below can fire a
        // toggle click, because every range case in onClick formats them.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        graph_calendar_to = Calendar.getInstance();
        graph_calendar_from = LowCarbApp.getInstance().getCalanderForDateRange(30);

        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        // Numeric input for minutes. The watcher below updates the calorie preview on each
        // keystroke.
        etDosage.setInputType(InputType.TYPE_CLASS_NUMBER);
        etDosage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input or more than four digits hides the preview, the same length limits
                // that saveTrackingInput enforces.
                if (s.length() == 0 || s.length() > 4) {
                    cals_burned.setVisibility(View.GONE);
                } else {
                    // The preview needs the type list and the user's BMR, so it stays unchanged
                    // until both are loaded.
                    if (activity_list != null && !activity_list.isEmpty() && modelUser != null) {
                        cals_burned.setVisibility(View.VISIBLE);
                        // The raw type at the spinner position is passed, because calculateCals
                        // switches on the uppercase underscore values and not on the displayed
                        // labels.
                        String activity = activity_list.get(spinner_activity.getSelectedItemPosition());
                        String new_text = String.valueOf(calculateCals(activity, Integer.parseInt(etDosage.getText().toString())));
                        cals_burned.setText(String.format(getString(R.string.calories_burned_s_kcal), new_text));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        // Clicks the 7-day toggle on each tick and the 30-day toggle when the one-second countdown
        // ends. Each click goes through onClick and reloads the graph, so the last load covers 30
        // days back from graph_calendar_to.
        new CountDownTimer(1000, 1000) {
            public void onTick(long millisUntilFinished) {
                tg7.performClick();
            }

            @Override
            public void onFinish() {
                tg30.performClick();
                tg30.setTextColor(getColor(R.color.white));
            }
        }.start();

        //endregion
    }

    /**
     * Estimates calories as hourly BMR times a per-activity multiplier times hours, truncated to
     * int. BMR divided by 24 is rounded half-up at the BMR's own scale, so a BMR of 1700 at scale
     * 0 gives 71 per hour. Thirty minutes of RUNNING is then 71 × 7.5 × 0.5 = 266.25, returned as
     * 266. A type not in the switch keeps multiplier 0 and gives 0, as do zero minutes or a null
     * activity. The BMR is read first, so modelUser and its stats must be present in every case.
     */
    private int calculateCals(String activity, int minutes) {
        int cals = 0;
        BigDecimal bmr = modelUser.getStats().getBmr();
        double hourly = bmr.divide(new BigDecimal(24), RoundingMode.HALF_UP).doubleValue();
        if (activity != null && minutes != 0) {
            double multipler = 0;
            // Minutes become fractional hours, so 45 minutes gives 0.75.
            double mins = minutes / 60.00;
            switch (activity) {
                case "RUNNING":
                    multipler = 7.5;
                    break;
                case "CYCLING":
                    multipler = 4.5;
                    break;
                case "SWIMMING":
                    multipler = 6.8;
                    break;
                case "AEROBICS":
                    multipler = 6;
                    break;
                case "GYM_WEIGHTS":
                case "STAIR_WALKING":
                    multipler = 5;
                    break;
                case "GYM_TREADMILL":
                    multipler = 8;
                    break;
                case "TAI_CHI":
                    multipler = 4.4;
                    break;
                case "YOGA":
                    multipler = 4.8;
                    break;
                case "PILATES":
                    multipler = 4.9;
                    break;
                case "WALKING":
                case "GARDENING":
                case "HOUSEWORK":
                case "DECORATING":
                    multipler = 3.8;
                    break;
                case "GENERAL":
                    multipler = 4.1;
                    break;
                case "GYM_CYCLING":
                case "CROSS_TRAINER":
                    multipler = 4;
                    break;
                case "GYM_ROWING":
                    multipler = 6.2;
                    break;
                case "SPORTS":
                    multipler = 5.1;
                    break;
                case "BODY_WEIGHT_STRENGTH_TRAINING":
                    multipler = 5.5;
                    break;
                case "SEX":
                    multipler = 2.5;
                    break;
            }
            cals = (int) (hourly * multipler * mins);
        }
        return cals;
    }


    //region 1)Set Listener
    @OnClick({R.id.button_back_date, R.id.button_next_date, R.id.button_save, R.id.button_discard,
            R.id.tg_7, R.id.tg_21, R.id.tg_30, R.id.tg_custom, R.id.tg_self_reported, R.id.tg_steps})
    @Override
    public void onClick(View view) {
        //region 2) Switch
        switch (view.getId()) {
            // Prev and next shift the whole range by the current interval; dateChange clamps the
            // end at today.
            case R.id.button_back_date:
                dateChange(-interval);
                break;
            case R.id.button_next_date:
                dateChange(interval);
                break;

            // Hides the keyboard, then validates and posts the new entry.
            case R.id.button_save:
                instance.hideKeyboard(view);
                saveTrackingInput();
                break;
            case R.id.button_discard:
                reset();
                break;
            // Each fixed-range toggle unchecks and dims the others and whitens itself. It then
            // sets interval, sets the start equal to the end, and moves the start back by interval
            // days. Only the 7-day case first resets both calendars to now; 21 and 30 keep the
            // current end date. For example, with the end on day 20 and 7 chosen, the start
            // becomes day 13.
            case R.id.tg_7:
                tg21.setChecked(false);
                tg30.setChecked(false);
                tgCustom.setChecked(false);
                tg7.setTextColor(getColor(R.color.white));
                tg21.setTextColor(getColor(R.color.activity_card_text));
                tg30.setTextColor(getColor(R.color.activity_card_text));
                tgCustom.setTextColor(getColor(R.color.activity_card_text));
                graph_calendar_to = Calendar.getInstance();
                graph_calendar_from = Calendar.getInstance();
                interval = 7;
                // The custom from/to fields are hidden for fixed ranges; only the custom toggle
                // shows them.
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime());

                dateChangeByInterval(-interval);
                break;
            case R.id.tg_21:
                tg7.setChecked(false);
                tg30.setChecked(false);
                tgCustom.setChecked(false);
                tg7.setTextColor(getColor(R.color.activity_card_text));
                tg21.setTextColor(getColor(R.color.white));
                tg30.setTextColor(getColor(R.color.activity_card_text));
                tgCustom.setTextColor(getColor(R.color.activity_card_text));
                interval = 21;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime());

                dateChangeByInterval(-interval);
                break;
            case R.id.tg_30:
                tg7.setChecked(false);
                tg21.setChecked(false);
                tgCustom.setChecked(false);
                tg7.setTextColor(getColor(R.color.activity_card_text));
                tg21.setTextColor(getColor(R.color.activity_card_text));
                tg30.setTextColor(getColor(R.color.white));
                tgCustom.setTextColor(getColor(R.color.activity_card_text));
                interval = 30;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime());

                dateChangeByInterval(-interval);
                break;
            // Custom only reveals the from/to fields. The graph reloads when a date is picked
            // there.
            case R.id.tg_custom:
                tg7.setChecked(false);
                tg21.setChecked(false);
                tg30.setChecked(false);
                tg7.setTextColor(getColor(R.color.activity_card_text));
                tg21.setTextColor(getColor(R.color.activity_card_text));
                tg30.setTextColor(getColor(R.color.activity_card_text));
                tgCustom.setTextColor(getColor(R.color.white));
                layoutGraphDate.setVisibility(View.VISIBLE);
                break;
            // Switches the chart to self-reported activity. The flag decides which loader later
            // range changes call, and this reload asks for the range from getDateRange(30).
            case R.id.tg_self_reported:
                self_track_showing = true;
                tg_steps.setChecked(false);
                tg_self_reported.setChecked(true);
                getGraphData(LowCarbApp.getInstance().getDateRange(30));
                break;
            // Switches to the steps series, with the same getDateRange(30) request for its first
            // load.
            case R.id.tg_steps:
                self_track_showing = false;
                tg_self_reported.setChecked(false);
                tg_steps.setChecked(true);
                getStepGraphData(LowCarbApp.getInstance().getDateRange(30));
                break;
        }
        //endregion
    }
    //endregion

    private void dateChange(int value) {
        // A forward move is refused when the end date is already today, compared by year and day
        // of year.
        if (value > 0) {
            Calendar calendar = instance.getCalendarInstance();
            if (
                    calendar.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR) &&
                            calendar.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR)
            ) {
                //it's already today
                return;
            }
        }
        //otherwise increment dates
        graph_calendar_to.add(Calendar.DAY_OF_MONTH, value);
        graph_calendar_from.add(Calendar.DAY_OF_MONTH, value);
        // If the shifted end passes now, both ends move back by the excess, which keeps the span
        // and puts the end at now. For example, if today is day 12 and the range is days 3 to 10,
        // next with interval 7 gives 10 to 17, and the 5 extra days pull it back to 5 to 12.
        Calendar now = instance.getCalendarInstance();
        if (graph_calendar_to.after(now)) {
            graph_calendar_from.setTimeInMillis(graph_calendar_from.getTimeInMillis() - (graph_calendar_to.getTimeInMillis() - now.getTimeInMillis()));
            graph_calendar_to.setTime(now.getTime());
        }
        // The edit texts are rewritten from the calendars and then read back as the request range,
        // so the loaders always receive yyyy-MM-dd strings.
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        if (self_track_showing) {
            getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
        } else {
            getStepGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
        }
    }

    /**
     * Moves only the start date by value and keeps the end fixed, then refreshes the texts, the
     * header and the current series. The shown callers pass negative values, so the today check
     * never returns early for them.
     */
    private void dateChangeByInterval(int value) {
        if (value > 0) {
            Calendar calendar = instance.getCalendarInstance();
            if (
                    calendar.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR) &&
                            calendar.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR)
            ) {
                //it's already today
                return;
            }
        }
        //otherwise move the start date
        graph_calendar_from.add(Calendar.DAY_OF_MONTH, value);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        if (self_track_showing) {
            getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
        } else {
            getStepGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
        }

    }


    //region 1)Override Method

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The app-wide Pusher client is reconnected if it is disconnected, then the per-user
            // tracking channel is subscribed and the change event bound. Any exception here is
            // caught and dropped, leaving the screen without live updates.
            mPusher = LowCarbApp.getInstance().getPusher();
            if (mPusher.getConnection().getState() == ConnectionState.DISCONNECTED) {
                mPusher.connect();
            }
            //subscribe to channel
            mChannel = mPusher.subscribe("tracking_" + modelUser.getUserId());
            //bind to event
            bindPusher();
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any running scroll of the entries list as the screen leaves the foreground.
        if (listEntries != null)
            listEntries.stopScroll();
        // Reverses onResume: the listener is unbound first, then the channel is unsubscribed, and
        // exceptions are ignored.
        try {
            //unbind to event
            unbindPusher();
            if (mChannel != null)
                //unsubscribe to channel
                mPusher.unsubscribe("tracking_" + modelUser.getUserId());
        } catch (Exception e) {

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quick_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The encoded user is only used by the add branch.
        String json = new Gson().toJson(modelUser);
        if (id == android.R.id.home) {
            // When the intent carried fromNotif, Up starts the dashboard instead of finishing, and
            // this activity is left on the stack.
            if (fromNotif != null) {
                startActivity(new Intent(getApplicationContext(), DashboardMainActivity.class));
            } else {
                finish();
            }
        } else if (id == R.id.action_add) {
            Intent intent = new Intent(getApplicationContext(), AddProgressActivity.class);
            intent.putExtra("modelUser", json);
            // REORDER_TO_FRONT brings an existing AddProgressActivity instance forward instead of
            // stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onScrollChanged(EndlessScrollView scrollView, int x, int y, int oldX, int oldY) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the graph spinner triggers a reload here. Selections on spinner_activity, which
        // also uses this listener, match no case.
        switch (parent.getId()) {
            case R.id.spinner_medication_graph:
                getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                break;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Each picker field opens its dialog on ACTION_DOWN only, so one touch sequence opens one
        // dialog.
        switch (view.getId()) {
            case R.id.et_date:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickerDialog();
                }
                break;
            case R.id.et_hour:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showTimePicker();
                }
                break;
            case R.id.et_date_from:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickerFromForGraph();
                }
                break;
            case R.id.et_date_to:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickerToForGraph();
                }
                break;

        }
        // Returning false lets the edit text still process the touch.
        return false;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        //onValueSelectedRectF : coordinate in view
        if (e == null)
            return;
        RectF bounds = onValueSelectedRectF;
        mChart.getBarBounds((BarEntry) e, bounds);
        MPPointF position = mChart.getPosition(e, YAxis.AxisDependency.LEFT);
        MPPointF.recycleInstance(position);
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Any gesture other than a single tap, such as a drag or pinch, clears the highlight so
        // the marker does not stay on a bar.
        if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP) {
            mChart.highlightValues(null);
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }
    //endregion

    //region 2) Method Declare
    private void bindPusher() {
        //attach to channel event
        if (mChannel != null) {
            // The listener is kept in mChangedListener so unbindPusher can remove the same
            // instance. The reload is posted with runOnUiThread because it touches views and the
            // adapter, and it is skipped while update_from_app is set. The graph reload covers the
            // last interval days from today.
            mChannel.bind("onMedicationChanged", mChangedListener = (channelName, eventName, data) -> {
                if (!update_from_app)
                    runOnUiThread(() -> {
                        getAcitvities();
                        getGraphData(LowCarbApp.getInstance().getDateRange(interval));
                    });
            });
        }

    }

    private void unbindPusher() {
        if (mChannel != null) {
            // Unbinding is attempted only while the channel is still subscribed.
            if (mChannel.isSubscribed()) {
                //remove bindings
                mChannel.unbind("onMedicationChanged", mChangedListener);
            }
        }

    }


    //region 1)Action Method
    private void saveTrackingInput() {
        String dosage = etDosage.getText().toString();
        // Validation runs in order and stops at the first failure: a spinner selection, a
        // non-empty duration, at most four digits, then a value from Constants.ACTIVITY[0] to
        // Constants.ACTIVITY[1] inclusive.
        if (spinner_activity.getSelectedItemPosition() == AdapterView.INVALID_POSITION) {
            Toast.makeText(mContext, R.string.please_select_an_activity, Toast.LENGTH_SHORT).show();
            return;
        }
        if (dosage.isEmpty()) {
            etDosage.setError(getString(R.string.enter_a_duration));
            return;
        } else if (dosage.length() > 4) {
            etDosage.setError(mContext.getString(R.string.valid_input_text));
            return;
        } else {
            int text = Integer.parseInt(dosage);
            if (text < Constants.ACTIVITY[0] || text > Constants.ACTIVITY[1]) {
                etDosage.setError(mContext.getString(R.string.valid_input_text));
                return;
            }
        }
        // Set before the request so the Pusher event caused by this post does not trigger a
        // reload. Success clears it through reset, and failure clears it directly.
        update_from_app = true;
        try {
            // Only a new entry is posted here; nothing is sent while an entry is selected for
            // edit.
            if (selected_medication_for_edit == null) {
                final CustomProgressDialog saving = new CustomProgressDialog(ActivityActivity.this, getString(R.string.msg_saving));
                saving.show();
                int minutes = Integer.parseInt(dosage);
                ActivityTrackingModel model = new ActivityTrackingModel();
                // The stored type is the raw list value at the spinner position, and the date
                // comes from calendar as last set by resetCalander or the pickers.
                model.setType(activity_list.get(spinner_activity.getSelectedItemPosition()));
                model.setMinutes(minutes);
                model.setDate(instance.getFormatDateStringFromDate(calendar.getTime()));
                // Calories are computed locally with the same formula as the preview. For example,
                // 60 minutes of YOGA with a BMR of 2400 gives 100 × 4.8 × 1 = 480.
                model.setCaloriesBurnt(calculateCals(model.getType(), minutes));
                // An empty steps model is attached, as this form records only minutes.
                model.setSteps(new ActivityStepsModel());
                new TrackingInputsApi().postActivityTracking(model,
                        success -> {
                            saving.dismiss();
                            // Only the saved entry returned by the server is added; the list is
                            // not refetched. The graph is reloaded for the range shown.
                            mAdapter.addItems(map(Collections.singletonList(success)));
                            getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                            Toast.makeText(mContext, getString(R.string.msg_save_success), Toast.LENGTH_SHORT).show();
                            // reset clears the form and update_from_app, so later remote events
                            // trigger reloads again.
                            reset();
                        },
                        error -> {
                            saving.dismiss();
                            Toast.makeText(mContext, getString(R.string.msg_save_failed), Toast.LENGTH_SHORT).show();
                            update_from_app = false;
                        });
            }
        } catch (NumberFormatException e) {
            Toast.makeText(mContext, R.string.valid_input_text, Toast.LENGTH_SHORT).show();
        }
    }

    private void reset() {
        // Clears the form back to its empty state. It does not touch calendar, so the next entry
        // keeps the last picked date and time.
        etDosage.setText("");
        selected_medication_for_edit = null;
        spinnerMedication.setSelection(0);
        layoutAddNew.setVisibility(View.GONE);
        layoutDate.setVisibility(View.GONE);
        update_from_app = false;
    }


    //endregion

    private void deleteEntry(ActivityTrackingModel model) {
        // Shows a deleting dialog and sets update_from_app for the request. The row and the graph
        // change only after the server confirms, and the flag is cleared on either outcome.
        final CustomProgressDialog saving = new CustomProgressDialog(ActivityActivity.this, getString(R.string.msg_deleting));
        saving.show();
        update_from_app = true;
        new TrackingInputsApi().deleteActivityTracking(model.getProgressId(), model.getTrackingId(),
                success -> {
                    saving.dismiss();
                    Toast.makeText(mContext, getString(R.string.msg_delete_success), Toast.LENGTH_SHORT).show();
                    mAdapter.remove(model);
                    getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                    update_from_app = false;
                },
                (error) -> {
                    saving.dismiss();
                    Toast.makeText(getApplicationContext(), getString(R.string.msg_delete_failed), Toast.LENGTH_SHORT).show();
                    update_from_app = false;
                });
    }


    //region 2) Time function
    private void resetCalander() {
        calendar = instance.getCalendarInstance();
        // HOUR_OF_DAY is the 24-hour field, matching showTimePicker. The hour and the minute get
        // a leading zero here.
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        mDay = calendar.get(Calendar.DATE);
        mMonth = calendar.get(Calendar.MONTH);
        mYear = calendar.get(Calendar.YEAR);

        // The date text is the day, the short month name at the zero-based Calendar.MONTH index in
        // R.array.short_months, and the year, joined by dashes; MONTH 0 picks the first array
        // entry.
        etDate.setText(mDay + "-" + getResources().getStringArray(R.array.short_months)[mMonth] + "-" + mYear);
        if (mHour < 10) {
            etHour.setText("0" + mHour + ":" + String.format(Locale.US, "%02d", mMinute));
        } else {
            etHour.setText(mHour + ":" + String.format(Locale.US, "%02d", mMinute));
        }

    }

    private void showDatePickerDialog() {
        // The dialog opens on calendar's current date, and a max date of now keeps entries out of
        // the future.
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(ActivityActivity.this, R.style.DatePickerDialogStyle,
                (view, year, monthOfYear, dayOfMonth) -> {
                    // Days below 10 get a leading zero in the text. Only the date fields of
                    // calendar are set, so the chosen hour and minute are kept.
                    if (dayOfMonth < 10) {
                        etDate.setText("0" + dayOfMonth + "-" + getResources().getStringArray(R.array.short_months)[monthOfYear] + "-" + year);
                    } else {
                        etDate.setText(dayOfMonth + "-" + getResources().getStringArray(R.array.short_months)[monthOfYear] + "-" + year);
                    }
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.YEAR, year);
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();

    }

    private void showDatePickerFromForGraph() {
        // Picking a start date sets graph_calendar_from, refreshes the text and header, then
        // reloads the self-reported graph for the range in the texts. Dates after today cannot be
        // picked.
        DatePickerDialog datePickerDialog = new DatePickerDialog(ActivityActivity.this, R.style.DatePickerDialogStyle,
                (view, year, monthOfYear, dayOfMonth) -> {
                    graph_calendar_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    graph_calendar_from.set(Calendar.MONTH, monthOfYear);
                    graph_calendar_from.set(Calendar.YEAR, year);
                    etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
                    tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
                    getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                }, graph_calendar_from.get(Calendar.YEAR), graph_calendar_from.get(Calendar.MONTH),
                graph_calendar_from.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();

    }

    private void showDatePickerToForGraph() {
        // Works like the start picker but sets the end date, which also cannot be after today.
        DatePickerDialog datePickerDialog = new DatePickerDialog(ActivityActivity.this, R.style.DatePickerDialogStyle,
                (view, year, monthOfYear, dayOfMonth) -> {
                    graph_calendar_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    graph_calendar_to.set(Calendar.MONTH, monthOfYear);
                    graph_calendar_to.set(Calendar.YEAR, year);
                    etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
                    tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
                    getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});

                }, graph_calendar_to.get(Calendar.YEAR), graph_calendar_to.get(Calendar.MONTH),
                graph_calendar_to.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    private void showTimePicker() {
        // The time dialog opens at calendar's hour and minute. The final false shows a 12-hour
        // clock, while the callback still receives hourOfDay in 0..23 and stores it in
        // HOUR_OF_DAY.
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(ActivityActivity.this, R.style.DatePickerDialogStyle,
                (view, hourOfDay, minute) -> {
                    etHour.setText(hourOfDay + ":" + minute);
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                }, mHour, mMinute, false);
        timePickerDialog.show();

    }
    //endregion


    //region 2)Network function
    private void getActivityTypes() {
        // Uses the app's cached type list when it is present; otherwise it fetches the list with
        // an AsyncTask so the call runs off the main thread. On a fetch failure null comes back,
        // the spinner gets no adapter, and activity_list stays as the cache left it.
        activity_list = LowCarbApp.getInstance().getActivities();
        if (activity_list == null || activity_list.isEmpty()) {
            class getActivityList extends AsyncTask<Void, Void, List<String>> {
                @Override
                public List<String> doInBackground(Void... voids) {
                    List<String> list;
                    try {
                        list = new ListsApi().getActivityTypesList();
                    } catch (ApiException | ExecutionException | InterruptedException | TimeoutException e) {
                        return null;
                    }
                    return list;
                }

                @Override
                public void onPostExecute(List<String> listOfActivity) {
                    super.onPostExecute(listOfActivity);
                    if (listOfActivity != null) {
                        activity_list = new ArrayList<>();
                        activity_list.addAll(listOfActivity);
                        spinner_adapter = new ArrayAdapter(getBaseContext(),
                                android.R.layout.simple_spinner_dropdown_item, listFormat(activity_list));
                        spinner_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // onPostExecute already runs on the main thread, so runOnUiThread here
                        // runs its action at once.
                        runOnUiThread(() -> {
                            spinner_activity.setAdapter(spinner_adapter);
                            if (activity_list.size() > 0) {
                                spinner_activity.setSelection(0);
                            }
                        });
                    }
                }
            }
            getActivityList getActivityList = new getActivityList();
            getActivityList.execute();
        } else {
            activity_list = LowCarbApp.getInstance().getActivities();
            spinner_adapter = new ArrayAdapter(getBaseContext(),
                    android.R.layout.simple_spinner_dropdown_item, listFormat(activity_list));
            spinner_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            runOnUiThread(() -> {
                spinner_activity.setAdapter(spinner_adapter);
                if (activity_list.size() > 0) {
                    spinner_activity.setSelection(0);
                }
            });
        }
    }

    /**
     * Requests the self-reported activity graph for start and end in yyyy-MM-dd, with no
     * medication filter. A response hides the no-data layout, builds one label per day and one bar
     * per label from the first data series, then draws the chart. Any exception along the way, or
     * a request error, clears a chart that holds data and shows the no-data layout instead.
     */
    private void getGraphData(String[] date_range) {
        final ArrayList<BarEntry> entries = new ArrayList<>();
        // mDataSetLables is replaced at once, while mLabels and mEntries1 change only when a
        // response arrives.
        mDataSetLables = new ArrayList<>();
        Integer medicationID = null;
        String start_date = date_range[0];
        String end_date = date_range[1];
        new GraphsApi().getActivityGraph(start_date, end_date, medicationID,
                graph -> {
                    layoutNoGraphData.setVisibility(View.GONE);
                    try {
                        //region 2) Set Data for label
                        mLabels = new String[graph.getLabels().size()];

                        int index = 0;
                        String month = "";
                        for (String s : graph.getLabels()) {
                            // Each label is split on '-': the second part is the month number
                            // 1..12, and the first two characters of the third part are the day.
                            // With a second part of 03 and a third starting 05, getMonths()[2] in
                            // an English default locale gives March, cut to Mar, so the label
                            // reads Mar 05.
                            int n = Integer.valueOf(s.split("-")[1]);
                            month = new DateFormatSymbols().getMonths()[n - 1];
                            mLabels[index] = String.format("%s %s", month.substring(0, 3), s.split("-")[2].substring(0, 2));
                            index++;
                        }
                        List<List<Float>> Datas = graph.getData();
                        for (int i = 0; i < graph.getLabels().size(); i++) {
                            // Only the first series is plotted. It must have at least as many
                            // values as there are labels, or get(i) throws into the catch, which
                            // clears the chart and shows the no-data layout.
                            entries.add(new BarEntry(i, Datas.get(0).get(i)));
                        }
                        // showMPChart reads mEntries1, mLabels and the first series name, so all
                        // three are assigned before the call. An empty series list makes get(0)
                        // throw into the catch below.
                        mDataSetLables = graph.getSeries();
                        mEntries1 = entries;
                        //endregion
                        showMPChart();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                            mChart.clear();
                        }
                        layoutNoGraphData.setVisibility(View.VISIBLE);
                    }
                }, error -> {
                    if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                        mChart.clear();
                    }
                    layoutNoGraphData.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Follows the same flow as getGraphData but calls the steps endpoint, which takes no
     * medication argument. Labels and bars are built the same way, and the same fields feed
     * showMPChart.
     */
    private void getStepGraphData(String[] date_range) {
        final ArrayList<BarEntry> entries = new ArrayList<>();
        mDataSetLables = new ArrayList<>();
        String start_date = date_range[0];
        String end_date = date_range[1];
        new GraphsApi().getActivitySteps(start_date, end_date,
                graph -> {
                    layoutNoGraphData.setVisibility(View.GONE);
                    try {
                        //region 2) Set Data for label
                        mLabels = new String[graph.getLabels().size()];

                        int index = 0;
                        String month = "";
                        for (String s : graph.getLabels()) {
                            int n = Integer.valueOf(s.split("-")[1]);
                            month = new DateFormatSymbols().getMonths()[n - 1];
                            mLabels[index] = String.format("%s %s", month.substring(0, 3), s.split("-")[2].substring(0, 2));
                            index++;
                        }
                        List<List<Float>> Datas = graph.getData();
                        for (int i = 0; i < graph.getLabels().size(); i++) {
                            entries.add(new BarEntry(i, Datas.get(0).get(i)));
                        }
                        mDataSetLables = graph.getSeries();
                        mEntries1 = entries;
                        //endregion
                        showMPChart();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                            mChart.clear();
                        }
                        layoutNoGraphData.setVisibility(View.VISIBLE);
                    }
                }, error -> {
                    if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                        mChart.clear();
                    }
                    layoutNoGraphData.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Replaces the list with page 1 of the server's entries. The adapter is cleared before the
     * request, so on an error the list stays empty. It runs at start and on each remote change
     * that is not held back by update_from_app.
     */
    private void getAcitvities() {
        page = 1;
        mAdapter.clear();
        new TrackingDetailViewsApi().getActivityDetail(page, 90,
                response -> {
                    mAdapter.addItems(map(response.getData()));
                    page++;
                },
                (error) -> {
                });
    }
    //endregion

    private List<String> listFormat(List<String> in_list) {
        // Turns raw type values into display labels in the same order, so STAIR_WALKING becomes
        // Stair walking. Each entry must be non-empty, because substring(0, 1) needs one
        // character.
        List<String> out_list = new ArrayList<>();
        for (String word : in_list) {
            word = word.toLowerCase().replace("_", " ");
            word = word.substring(0, 1).toUpperCase() + word.substring(1);
            out_list.add(word);
        }
        return out_list;
    }

    private List<Pair<ActivityTrackingModel, String>> map(List<ActivityTrackingModel> response) {
        // Pairs each entry with its dateCreated string, the shape TrackingAdapter.addItems takes,
        // and keeps the input order.
        return response.stream().map((r) -> new Pair<>(r, r.getDateCreated())).collect(Collectors.toList());
    }

    /**
     * One-time chart setup: this activity receives gesture and selection events, the marker view
     * shows over a selected bar, and values use the right axis only. The no-data text is empty, so
     * the chart draws no placeholder and the loaders toggle the no-data layout instead.
     */
    private void initChart() {
        mChart.setOnChartGestureListener(this);
        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);
        MarkerView mv = new LCPMarkerView(ActivityActivity.this, R.layout.custom_marker_view);
        mv.setChartView(mChart);
        mChart.setMarker(mv);
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(false);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(true);
        rightAxis.setTextColor(Color.BLACK);
        rightAxis.setGridColor(ContextCompat.getColor(mContext, R.color.card_medication_grid));
        mChart.getXAxis().setGridColor(ContextCompat.getColor(mContext, R.color.card_medication_grid));
        mChart.setNoDataText("");
        mChart.setNoDataTextColor(Color.BLACK);
    }

    /**
     * Rebuilds the chart each time from mEntries1, mLabels and the first name in mDataSetLables.
     * Both callers run it inside their try blocks, so a failure here ends in their no-data
     * handling.
     */
    private void showMPChart() {
        BarDataSet dataSet1 = new BarDataSet(mEntries1, mDataSetLables.get(0));
        dataSet1.setDrawIcons(false);
        dataSet1.setColor(Color.BLACK);
        dataSet1.setHighLightColor(ContextCompat.getColor(mContext, R.color.card_activity_chevron));
        dataSet1.setDrawValues(false);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        // Granularity 1 keeps axis steps on whole bar indices. The formatter wraps the index by
        // the label count, so with 30 labels a value of 31 shows label 1.
        xAxis.setValueFormatter((float value, AxisBase axis) -> mLabels[((int) value) % mLabels.length]);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        // Up to 8 right-axis labels, not forced to exactly 8.
        rightAxis.setLabelCount(8, false);
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet1);
        BarData data = new BarData(dataSets);
        // Bars sit at unit spacing, so a width of 0.9 leaves a gap of 0.1 between neighbours.
        data.setBarWidth(0.9f);
        mChart.setData(data);
        // Each reload animates both axes over 2500 ms.
        mChart.animateXY(2500, 2500);
        mChart.setExtraTopOffset(15f);
        mChart.setDoubleTapToZoomEnabled(false);
        //legend
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.SQUARE);
        l.setTextSize(10f);
        l.setTextColor(Color.BLACK);
        l.setWordWrapEnabled(false);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

    }
    //endregion
}
