/*
 * Shows a user's weight history as a paged list of entries and a line chart over a date range,
 * with a form to add or edit an entry that also takes waist and hip sizes. onCreate reads the user
 * and the unit settings, sets up the list and chart, and starts the first list and graph requests;
 * onResume subscribes to a push channel whose "onWeightChanged" events reload both, and onPause
 * leaves it. The list traking_data is one object shared by the activity and the inner
 * WeightAdapter: saves, edits and deletes change it in place, then refetch the graph using the
 * text of the from/to date fields. The entry form keeps its date and time in calendar and in
 * mDay..mMinute; the pickers and setToEditEntry write them and saveOrUpdateEnrty reads calendar
 * when it builds the request.
 */
package com.brivovio.lowcarb.ui.carddetailactivity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.icu.text.DateFormatSymbols;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.brivovio.lowcarb.Constants;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.listener.EndlessScrollListener;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeMenuRecyclerView;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.progress.AddProgressActivity;
import com.brivovio.lowcarb.util.SecureTheApp;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import com.brivovio.lowcarb.utilities.EndlessScrollView;
import com.brivovio.lowcarb.utilities.LCPMarkerViewKg;
import com.brivovio.lowcarb.utilities.LCPMarkerViewPounds;
import com.brivovio.lowcarb.utilities.LCPMarkerViewStonePound;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;
import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;
import com.pusher.client.connection.ConnectionState;

import io.swagger.client.api.GraphsApi;
import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.GraphModel;
import io.swagger.client.model.ResponseSuccess;
import io.swagger.client.model.WeightDetail;
import io.swagger.client.model.WeightTrackingModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.StringTokenizer;

/**
 * Is its own listener for the annotated buttons, the date and time fields' touches, the end of the
 * outer scroll view (paging) and chart gestures and selections, so all UI events come back to
 * methods of this class.
 */
public class WeightActivity extends BaseActivity implements View.OnClickListener,
        EndlessScrollListener, View.OnTouchListener, OnChartValueSelectedListener, OnChartGestureListener {

    /**
     * Outer scroll view; when its last child's bottom is reached, onScrollChanged asks for the
     * next page of entries.
     */
    @BindView(R.id.scrollView)
    EndlessScrollView scrollView;
    /**
     * Labels the first weight field. For "st-lbs" it is relabelled as pounds and mesure2 as stone;
     * for "kg" and "lbs" mesure2 and etUnit2 are hidden.
     */
    @BindView(R.id.mesure1)
    TextView mesure1;
    @BindView(R.id.mesure2)
    TextView mesure2;
    @BindView(R.id.tv_waist_measure)
    TextView tvWaistMeasure;
    @BindView(R.id.tv_hip_measure)
    TextView tvHipMeasure;
    /**
     * Entry list inside the outer scroll view; nested scrolling is turned off in onCreate so the
     * outer view does the scrolling and its bottom drives paging.
     */
    @BindView(R.id.list_entries)
    SwipeMenuRecyclerView listEntries;
    @BindView(R.id.layout_no_data)
    RelativeLayout layoutNoGraphData;
    @BindView(R.id.layout_date)
    LinearLayout layoutDate;
    @BindView(R.id.layout_addNew)
    LinearLayout layoutAddNew;
    @BindView(R.id.layout_graph_date)
    RelativeLayout layoutGraphDate;
    @BindView(R.id.button_discard)
    Button buttonDiscard;
    @BindView(R.id.button_save)
    Button buttonSave;
    @BindView(R.id.button_back_date)
    ImageView buttonBackDate;
    @BindView(R.id.button_next_date)
    ImageView buttonNextDate;
    @BindView(R.id.tg_21)
    ToggleButton tg21;
    @BindView(R.id.tg_30)
    ToggleButton tg30;
    @BindView(R.id.tg_7)
    ToggleButton tg7;
    @BindView(R.id.tg_custom)
    ToggleButton tgCustom;
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * Text of this field and etDateTo, in yyyy-MM-dd form, is what most graph refreshes send as
     * the request's start and end dates.
     */
    @BindView(R.id.et_date_from)
    MenuHidingEditText etDateFrom;
    @BindView(R.id.et_date_to)
    MenuHidingEditText etDateTo;
    @BindView(R.id.et_hour)
    MenuHidingEditText etHour;
    @BindView(R.id.et_date)
    MenuHidingEditText etDate;
    @BindView(R.id.et_unit_2)
    MenuHidingEditText etUnit2;
    @BindView(R.id.et_unit_1)
    MenuHidingEditText etUnit1;
    @BindView(R.id.et_hip_size)
    MenuHidingEditText etHipSize;
    @BindView(R.id.et_waist_size)
    MenuHidingEditText etWaistSize;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.chart_view)
    LineChart mChart;

    private LowCarbApp instance;
    private WeightAdapter mAdapter;
    /**
     * Same list object the adapter shows. Newest entries come first, and during a page load it
     * ends with a null placeholder row.
     */
    private List<WeightTrackingModel> traking_data;
    /**
     * Null means the next save creates an entry; non-null means it updates this entry's progress
     * and tracking ids.
     */
    private WeightTrackingModel selected_entry = null;
    /**
     * List position of the entry being edited, or -1. Used to scroll back to the row after an
     * update.
     */
    private int selected_postion = -1;
    /**
     * Next page number to ask for; getWeightEntry sets it to 1 and each successful page load adds
     * one.
     */
    private int page = 1;
    private final int per_page = 10;
    private Context mContext;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Date and time the form will save. resetCalander sets it to now, the pickers and
     * setToEditEntry change its fields.
     */
    private Calendar calendar;
    /**
     * mMonth is 0-based after resetCalander and showDatePickerDialog, but 1-based after
     * setToEditEntry, which is what setCalander expects when it subtracts one.
     */
    private int mDay;
    private int mMonth;
    private int mYear;
    private int mHour;
    private int mMinute;
    private TrackingDetailViewsApi viewsApi;
    private TrackingInputsApi inputsApi;
    /**
     * Unit codes from the user's preferences. The switches in this class handle "kg", "lbs" and
     * "st-lbs" for weight and "cm" and "in" for waist and hip.
     */
    private String weight_mesure, waist_mesure;
    private Pusher mPusher;
    private Channel mChannel;
    private SubscriptionEventListener mWeightListener;
    /**
     * Push events reload data only while this is false. It is set true just before a save or
     * update request, and set false again by resetInputs(), by a failed save or update and by
     * either delete outcome.
     */
    private boolean update_from_app = false;
    private ModelUser modelUser;
    private String fromNotif;
    /**
     * Days covered by the graph (7, 21 or 30). Also the step for the back/next buttons and the
     * range for push refreshes.
     */
    private int interval = 30;
    /**
     * Month (1-based) of the row the adapter bound last; 0 means none yet.
     */
    private int current_month;
    /**
     * Ends of the graph range. The back/next buttons, the interval toggles and the from/to pickers
     * move these and copy them into the date fields.
     */
    private Calendar graph_calendar_from;
    private Calendar graph_calendar_to;
    private SimpleDateFormat dateFormat;
    /**
     * Chart points, one per label; the x value is the label's index in mLabels.
     */
    private ArrayList<Entry> mEntries1;
    private List<String> mDataSetLables;
    /**
     * Axis texts indexed by x value. The axis formatter reads this field at draw time, so a later
     * graph answer changes the labels without rebuilding the formatter.
     */
    private String[] mLabels;
    /**
     * Graph labels arrive in this pattern and are rewritten with outputFormat as day/month plus
     * 12-hour time for the x axis.
     */
    private final DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final DateFormat outputFormat = new SimpleDateFormat("dd/MM h:mm a", Locale.getDefault());
    private Date mInput;



    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set and bound before any bound view is touched below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_new);
        ButterKnife.bind(this);
        Gson gson = new Gson();
        // The starting intent must carry the user as JSON under "modelUser". The email check below
        // dereferences it, and onResume uses its user id for the channel name.
        String modelUserString = getIntent().getStringExtra("modelUser");
        fromNotif = getIntent().getStringExtra("fromNotif");
        modelUser = gson.fromJson(modelUserString, ModelUser.class);
        // Unless the email contains either of the two listed substrings, SecureTheApp.setSecure is
        // applied to this activity.
        if (!modelUser.getEmail().contains("@diabetes") && !modelUser.getEmail().contains("@ddm"))
            new SecureTheApp().setSecure(this);
        // The 30-day toggle starts highlighted to match the default interval of 30 and the first
        // graph request below.
        tg30.setTextColor(getColor(R.color.white));
        toolbar.setTitle("");
        toolbar = findViewById(R.id.toolbar);

        toolbar_title.setText(R.string.weight);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mContext = this;
        instance = LowCarbApp.getInstance();
        traking_data = new ArrayList<>();
        viewsApi = new TrackingDetailViewsApi();
        scrollView.setScrollViewListener(this);
        //setting up the recyclerview
        mLayoutManager = new NpaLinearLayoutManager(this);
        listEntries.setLayoutManager(mLayoutManager);
        listEntries.setNestedScrollingEnabled(false);
        mAdapter = new WeightAdapter(this, traking_data);
        listEntries.setAdapter(mAdapter);
        // TYPE_NULL keeps the keyboard from opening; a touch on these fields opens the date or
        // time picker through onTouch instead.
        etDate.setInputType(InputType.TYPE_NULL);
        etHour.setInputType(InputType.TYPE_NULL);
        etDate.setOnTouchListener(this);
        etHour.setOnTouchListener(this);

        Integer weight = instance.getUnitSetting().getWeight();
        Integer waist = instance.getUnitSetting().getWaist();

        // The unit setting values are 1-based positions in the preference lists, so a setting of 1
        // picks element 0.
        weight_mesure = instance.getPreferenceTypes().getWeight().get(weight - 1).getMeasure();
        waist_mesure = instance.getPreferenceTypes().getWaist().get(waist - 1).getMeasure();
        // A unit outside these three cases leaves both weight fields visible with the layout's own
        // labels.
        switch (weight_mesure) {
            case "kg":
                mesure2.setVisibility(View.GONE);
                etUnit2.setVisibility(View.GONE);
                mesure1.setText(weight_mesure);
                break;
            case "lbs":
                mesure2.setVisibility(View.GONE);
                etUnit2.setVisibility(View.GONE);
                mesure1.setText(weight_mesure);
                break;
            case "st-lbs":
                mesure1.setText(getString(R.string.pounds_measurement_abbreviation));
                mesure2.setText(getString(R.string.stone_measurement_abbreviation));
                break;
        }

        // Hip size uses the same unit as waist, so both labels are set from waist_mesure.
        tvWaistMeasure.setText(translateMeasure(waist_mesure));
        tvHipMeasure.setText(translateMeasure(waist_mesure));
        // Must run after weight_mesure is set, since the chart marker is chosen by weight unit.
        initChart();
        resetCalander();
        getWeightEntry();
        // The first request uses getDateRange(30) directly; the from/to fields are only filled a
        // few lines below, so later refreshes that read the fields cannot run before this point.
        getWeightGraphData(LowCarbApp.getInstance().getDateRange(30));
        tg30.setChecked(true);
        etDateFrom.setInputType(InputType.TYPE_NULL);
        etDateTo.setInputType(InputType.TYPE_NULL);
        etDateFrom.setOnTouchListener(this);
        etDateTo.setOnTouchListener(this);

        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        graph_calendar_to = Calendar.getInstance();
        // The from end is 30 days back, matching the checked 30-day toggle and the request above.
        graph_calendar_from = LowCarbApp.getInstance().getCalanderForDateRange(30);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Any exception while connecting, subscribing or binding is printed and otherwise
            // ignored, so the screen still works without push updates.
            mPusher = LowCarbApp.getInstance().getPusher();
            // Connect only when disconnected. The subscription is renewed on every onResume and
            // removed in onPause, using the same "tracking_<userId>" name.
            if (mPusher.getConnection().getState() == ConnectionState.DISCONNECTED) {
                mPusher.connect();
            }
            mChannel = mPusher.subscribe("tracking_" + modelUser.getUserId());
            bindPusher();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any fling still running so the list does not keep scrolling while the activity is
        // paused.
        if (listEntries != null) {
            listEntries.stopScroll();
        }
        try {
            // The event listener is removed before the channel is left, both using the objects
            // saved in onResume.
            unbindPusher();
            if (mChannel != null) {
                mPusher.unsubscribe("tracking_" + modelUser.getUserId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initChart() {

        mChart.setOnChartGestureListener(this);
        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawGridBackground(false);

        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);
        MarkerView mv;
        // The marker shown on a tapped point depends on the weight unit; any unit other than
        // "st-lbs" and "kg" gets the pounds marker.
        if (weight_mesure.equalsIgnoreCase("st-lbs")) {
            mv = new LCPMarkerViewStonePound(this
                    , R.layout.custom_marker_view);
        } else if (weight_mesure.equalsIgnoreCase("kg")) {
            mv = new LCPMarkerViewKg(this
                    , R.layout.custom_marker_view);
        } else {
            mv = new LCPMarkerViewPounds(this
                    , R.layout.custom_marker_view);
        }
        mv.setChartView(mChart);
        mChart.setMarker(mv);

        // Only the right axis is drawn, which is the axis the data set is bound to in showMPChart.
        mChart.getAxisLeft().setEnabled(false);
        mChart.getAxisRight().setEnabled(true);
        mChart.getAxisRight().setTextColor(getColor(R.color.black));
        mChart.getAxisRight().setGridColor(ContextCompat.getColor(this, R.color.card_weight_grid));
        mChart.getXAxis().setGridColor(ContextCompat.getColor(this, R.color.card_weight_grid));
        // Empty no-data text, because layoutNoGraphData is shown as the empty state instead.
        mChart.setNoDataText("");
        mChart.setNoDataTextColor(getColor(R.color.black));

    }

    private void bindPusher() {

        if (mChannel != null) {
            // The listener is kept in mWeightListener so unbindPusher can remove the same
            // instance.
            mChannel.bind("onWeightChanged", mWeightListener = new SubscriptionEventListener() {
                @Override
                public void onEvent(String channel, String event, final String data) {
                    // The event is handed to the main thread before touching views or the shared
                    // list.
                    runOnUiThread(() -> {
                        if (!update_from_app) {
                            getWeightEntry();
                            // Push refreshes use getDateRange(interval) rather than the text of
                            // the from/to fields.
                            getWeightGraphData(LowCarbApp.getInstance().getDateRange(interval));
                        }
                    });
                }
            });
        }
    }

    private void unbindPusher() {

        if (mChannel != null) {
            if (mChannel.isSubscribed()) {
                mChannel.unbind("onWeightChanged", mWeightListener);
            }
        }
    }

    private void deleteEntry(final WeightTrackingModel model, final int position) {
        // Created on first use and shared with saveOrUpdateEnrty.
        if (inputsApi == null)
            inputsApi = new TrackingInputsApi();
        final CustomProgressDialog progressDialog = new CustomProgressDialog(this, getString(R.string.msg_deleting));
        progressDialog.show();
        // The server entry is named by both its progress id and its tracking id.
        inputsApi.deleteWeightTracking(model.getProgressId(), model.getTrackingId(), new com.android.volley.Response.Listener<WeightTrackingModel>() {
            @Override
            public void onResponse(WeightTrackingModel responseSuccess) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), getString(R.string.msg_delete_success), Toast.LENGTH_SHORT).show();
                // Removes the row at the position captured when delete was tapped; the list is not
                // refetched, only the graph for the range in the from/to fields.
                traking_data.remove(position);
                mAdapter.notifyDataSetChanged();
                getWeightGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                update_from_app = false;
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), getString(R.string.msg_delete_failed), Toast.LENGTH_SHORT).show();
                error.printStackTrace();
                update_from_app = false;
            }
        });
    }

    private void getWeightEntry() {
        // Paging restarts at page 1 and the list is replaced when the answer arrives. On success
        // page becomes 2, the next page for loadMoreEntry.
        page = 1;
        // On failure the error is only printed: the list keeps its rows and page stays 1.
        viewsApi.getWeightTrackingDetail(page, per_page, new com.android.volley.Response.Listener<WeightDetail>() {
            @Override
            public void onResponse(WeightDetail response) {
                traking_data.clear();
                traking_data.addAll(response.getData());
                mAdapter.notifyDataSetChanged();
                page++;
            }

        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * dates[0] and dates[1] are the start and end sent to the graph API. Entries and labels are
     * rebuilt from scratch on each answer.
     */
    private void getWeightGraphData(String[] dates) {
        GraphsApi graphsApi = new GraphsApi();
        graphsApi.getWeightGraph(dates[0], dates[1], null,
                new com.android.volley.Response.Listener<GraphModel>() {
                    @Override
                    public void onResponse(GraphModel response) {
                        // Fresh lists for each answer, and the empty-state overlay is hidden until
                        // parsing fails.
                        mEntries1 = new ArrayList<>();
                        mDataSetLables = new ArrayList<>();
                        layoutNoGraphData.setVisibility(View.GONE);
                        try {
                            // Any parse error, size mismatch or missing series lands in the catch,
                            // which clears the chart and shows the no-data overlay.
                            mLabels = new String[response.getLabels().size()];

                            int i = 0;
                            // Label i is parsed with inputFormat and reformatted, so mLabels[i] is
                            // the axis text for x = i.
                            for (String s : response.getLabels()) {
                                mInput = inputFormat.parse(s);
                                mLabels[i] = outputFormat.format(mInput);
                                i++;
                            }
                            // Only the first series, list.get(0), is plotted; entry j pairs x = j
                            // with that series' j-th value, so a series shorter than the labels
                            // throws and reaches the catch.
                            List<List<Float>> list = response.getData();
                            for (int j = 0; j < response.getLabels().size(); j++) {
                                mEntries1.add(new Entry(j, list.get(0).get(j)));
                            }
                            // Only the first series name is used, as the data set label when the
                            // chart is first built.
                            mDataSetLables = response.getSeries();

                            showMPChart();

                        } catch (Exception e) {
                            e.printStackTrace();
                            // The chart is cleared only if it already holds a data set.
                            if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0)
                                mChart.clear();
                            layoutNoGraphData.setVisibility(View.VISIBLE);
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request clears any drawn data and shows the empty-state overlay, the
                // same as a bad answer.
                if (mChart.getData() != null &&
                        mChart.getData().getDataSetCount() > 0)
                    mChart.clear();
                layoutNoGraphData.setVisibility(View.VISIBLE);
            }
        });
    }

    private void loadMoreEntry() {
        // With fewer rows than one page, the first page was not full, so no more are asked for;
        // isLoading is reset so a later scroll can try again. For example 7 rows stops here, 10 or
        // 20 rows go on.
        if (traking_data.size() < per_page) {
            mAdapter.isLoading = false;
            return;
        }
        // Null placeholder row at the end; the adapter hides null rows, and both callbacks remove
        // the last element assuming it is this placeholder.
        traking_data.add(null);
        mAdapter.notifyDataSetChanged();
        viewsApi.getWeightTrackingDetail(page, per_page, new com.android.volley.Response.Listener<WeightDetail>() {
            @Override
            public void onResponse(WeightDetail response) {
                // The placeholder is taken off before the new rows are appended, so it never sits
                // in the middle.
                traking_data.remove(traking_data.size() - 1);
                mAdapter.notifyDataSetChanged();
                traking_data.addAll(response.getData());
                mAdapter.notifyDataSetChanged();
                page++;
                // Clears the adapter's loading flag so the next bottom-of-scroll can request
                // another page.
                mAdapter.setLoaded();
            }

        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // On failure the placeholder is removed and page is not advanced, so the next
                // scroll asks for the same page.
                traking_data.remove(traking_data.size() - 1);
                mAdapter.notifyDataSetChanged();
                mAdapter.setLoaded();
            }
        });
    }

    private void resetCalander() {
        // mMonth here comes straight from Calendar.MONTH, 0-based, which is why it indexes
        // short_months without a shift.
        calendar = instance.getCalendarInstance();
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mMonth = calendar.get(Calendar.MONTH);
        mYear = calendar.get(Calendar.YEAR);
        // The day is written without a leading zero here.
        etDate.setText(mDay + "-" + getResources().getStringArray(R.array.short_months)[mMonth] + "-" + mYear);
        // The hour and the minute get a leading zero. Hour 7, minute 5 gives "07:05".
        if (mHour < 10)
            etHour.setText("0" + mHour + ":" + (mMinute < 10 ? "0" : "") + mMinute);
        else
            etHour.setText(mHour + ":" + (mMinute < 10 ? "0" : "") + mMinute);

    }

    private void resetInputs() {
        // Clearing the selection makes the next save create an entry instead of updating. Called
        // after a successful save or update and by the discard button.
        selected_postion = -1;
        selected_entry = null;
        layoutAddNew.setVisibility(View.GONE);
        layoutDate.setVisibility(View.GONE);
        etHipSize.setText("");
        etWaistSize.setText("");
        etUnit1.setText("");
        etUnit2.setText("");
        etUnit1.clearFocus();
        etUnit2.clearFocus();
        etWaistSize.clearFocus();
        etHipSize.clearFocus();
        // The form's date and time go back to now.
        resetCalander();
        etDate.clearFocus();
        etHour.clearFocus();
        update_from_app = false;

    }

    private void saveOrUpdateEnrty() {
        // An empty field counts as 0; text that is not a number throws NumberFormatException,
        // which the catch at the end turns into a toast with nothing sent.
        String weight1Str = etUnit1.getText().toString();
        String weight2Str = etUnit2.getText().toString();
        String waistStr = etWaistSize.getText().toString();
        String hipStr = etHipSize.getText().toString();

        try {
            float waist = Float.parseFloat(waistStr.isEmpty() ? "0" : waistStr);
            float hip = Float.parseFloat(hipStr.isEmpty() ? "0" : hipStr);
            float weight_1 = Float.parseFloat(weight1Str.isEmpty() ? "0" : weight1Str);
            float weight_2 = Float.parseFloat(weight2Str.isEmpty() ? "0" : weight2Str);
            //------------------------------- validation for weight measure -----------------------------
            final WeightTrackingModel model;
            // For an update a fresh model is built and only the two ids are copied from the
            // selected entry; every other field comes from the form.
            if (selected_entry == null)
                model = new WeightTrackingModel();
            else {
                model = new WeightTrackingModel();
                model.setProgressId(selected_entry.getProgressId());
                model.setTrackingId(selected_entry.getTrackingId());
            }

            // Weight must be above the unit's lower bound and at most its upper bound. For
            // "st-lbs" the stone field has both checks and the pounds field only an upper bound.
            // Each failure sets an error on the field and returns before any request.
            switch (weight_mesure) {
                case "kg":
                    if (weight_1 <= Constants.KG[0]) {
                        etUnit1.setError(mContext.getString(R.string.msg_validation_greater_than,
                                String.valueOf(Constants.KG[0])) + " " + mContext.getString(R.string.kilograms_unit));
                        return;
                    } else if (weight_1 > Constants.KG[1]) {
                        etUnit1.setError(mContext.getString(R.string.msg_validation_less_than,
                                String.valueOf(Constants.KG[1])) + " " + mContext.getString(R.string.kilograms_unit));
                        return;
                    }
                    model.setKg(weight_1);
                    break;
                case "lbs":
                    if (weight_1 <= Constants.POUNDS[0]) {
                        etUnit1.setError(mContext.getString(R.string.msg_validation_greater_than,
                                String.valueOf(Constants.POUNDS[0])) + mContext.getString(R.string.pounds_measurement_abbreviation));
                        return;
                    } else if (weight_1 > Constants.POUNDS[1]) {
                        etUnit1.setError(mContext.getString(R.string.msg_validation_less_than,
                                String.valueOf(Constants.POUNDS[1])) + mContext.getString(R.string.pounds_measurement_abbreviation));
                        return;
                    }
                    model.setLbs(weight_1);
                    break;
                case "st-lbs":
                    if (weight_1 <= Constants.STONE[0]) {
                        etUnit1.setError(mContext.getString(R.string.msg_validation_greater_than,
                                String.valueOf(Constants.STONE[0])) + mContext.getString(R.string.stone_measurement_abbreviation));
                        return;
                    } else if (weight_1 > Constants.STONE[1]) {
                        etUnit1.setError(mContext.getString(R.string.msg_validation_less_than,
                                String.valueOf(Constants.STONE[1])) + mContext.getString(R.string.stone_measurement_abbreviation));
                        return;
                    } else if (weight_2 > Constants.POUND[1]) {
                        etUnit2.setError(mContext.getString(R.string.msg_validation_less_than,
                                String.valueOf(Constants.POUND[1])) + mContext.getString(R.string.pounds_measurement_abbreviation));
                        return;
                    }
                    model.setStones(weight_1);
                    model.setPounds(weight_2);
                    break;
            }

            //----------------------------------- validation for waist & hip measure -----------------------------
            switch (waist_mesure) {
                case "cm":
                    if (waist > Constants.RATIO_CM[1]) {
                        etWaistSize.setError(mContext.getString(R.string.msg_validation_less_than,
                                String.valueOf(Constants.RATIO_CM[1])) + mContext.getString(R.string.centimeters_measurement_abbreviation));
                        return;
                    } else if (hip > Constants.RATIO_CM[1]) {
                        etHipSize.setError(mContext.getString(R.string.msg_validation_less_than,
                                String.valueOf(Constants.RATIO_CM[1])) + mContext.getString(R.string.centimeters_measurement_abbreviation));
                        return;
                    }

                    if (waist == 0)
                        model.setWaistCm(null);
                    else
                        model.setWaistCm(waist);
                    if (hip == 0)
                        model.setHipCm(null);
                    else
                        model.setHipCm(hip);

                    break;
                case "in":
                    if (waist > Constants.RATIO_IN[1]) {
                        etWaistSize.setError(mContext.getString(R.string.msg_validation_less_than,
                                String.valueOf(Constants.RATIO_IN[1])) + mContext.getString(R.string.inches_measurement_abbreviation));
                        return;
                    } else if (hip > Constants.RATIO_IN[1]) {
                        etHipSize.setError(mContext.getString(R.string.msg_validation_less_than,
                                String.valueOf(Constants.RATIO_IN[1])) + mContext.getString(R.string.inches_measurement_abbreviation));
                        return;
                    }

                    if (waist == 0)
                        model.setWaistIn(null);
                    else
                        model.setWaistIn(waist);
                    if (hip == 0)
                        model.setHipIn(null);
                    else
                        model.setHipIn(hip);

                    break;
            }
            if (inputsApi == null)
                inputsApi = new TrackingInputsApi();

            // A new entry is dated from calendar, inserted at the top of the list from the
            // server's answer, and the list is scrolled to the top.
            if (selected_entry == null) {
                update_from_app = true;
                final CustomProgressDialog progressDialog = new CustomProgressDialog(this, getString(R.string.msg_saving));
                progressDialog.show();
                model.setDate(instance.getFormatDateStringFromDate(calendar.getTime()));
                inputsApi.postWeightTracking(model, new com.android.volley.Response.Listener<WeightTrackingModel>() {
                    @Override
                    public void onResponse(WeightTrackingModel response) {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), getString(R.string.msg_save_success), Toast.LENGTH_SHORT).show();
                        traking_data.add(0, response);
                        mAdapter.notifyDataSetChanged();
                        getWeightGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                        resetInputs();
                        mLayoutManager.scrollToPosition(0);
                    }
                }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), getString(R.string.msg_save_failed), Toast.LENGTH_SHORT).show();
                        error.printStackTrace();
                        update_from_app = false;
                    }
                });
            } else { //save changes
                // Blocks push reloads while this app's own update is in flight; see
                // update_from_app.
                update_from_app = true;
                final CustomProgressDialog progressDialog = new CustomProgressDialog(this, getString(R.string.msg_updating));
                progressDialog.show();
                // Both date and dateCreated come from calendar; dateCreated goes through
                // getFormatdateForShow, the same form sortList and the adapter parse.
                model.setDate(instance.getFormatDateStringFromDate(calendar.getTime()));
                model.setDateCreated(instance.getFormatdateForShow(calendar.getTime()));
                inputsApi.putWeightTracking(model, new com.android.volley.Response.Listener<ResponseSuccess>() {
                    @Override
                    public void onResponse(ResponseSuccess response) {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), getString(R.string.msg_update_success), Toast.LENGTH_SHORT).show();
                        // The row with the same tracking id is replaced and the list re-sorted
                        // newest first, so an edited date moves the row to its place. A row no
                        // longer in the list is not added.
                        for (int i = 0; i < traking_data.size(); i++) {
                            if (traking_data.get(i) != null && Objects.equals(traking_data.get(i).getTrackingId(), model.getTrackingId())) {
                                traking_data.set(i, model);
                                break;
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        getWeightGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                        sortList();
                        // Scrolls to the position the row had when edit was tapped, after sorting;
                        // resetInputs then sets selected_postion back to -1.
                        mLayoutManager.scrollToPosition(selected_postion);
                        resetInputs();
                    }
                }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), getString(R.string.msg_update_failed), Toast.LENGTH_SHORT).show();
                        error.printStackTrace();
                        update_from_app = false;
                    }
                });
            }
        } catch (NumberFormatException e) {
            // Reached only through a non-numeric field; validation errors return earlier without a
            // toast.
            Toast.makeText(mContext, R.string.valid_input_text, Toast.LENGTH_SHORT).show();
        }
    }

    private void setCalander() {
        // Expects mMonth to be 1-based, as setToEditEntry sets it, hence the minus one. Only the
        // hour is zero-padded here.
        etDate.setText(mDay + "-" + getResources().getStringArray(R.array.short_months)[mMonth - 1] + "-" + mYear);
        if (mHour < 10)
            etHour.setText("0" + mHour + ":" + mMinute);
        else
            etHour.setText(mHour + ":" + mMinute);
    }

    private void setToEditEntry(WeightTrackingModel selected_entry, int selected_postion) {
        // Storing the selection makes the next save an update of this entry.
        this.selected_entry = selected_entry;
        this.selected_postion = selected_postion;

        // Fills the weight fields for the current unit; a null waist or hip shows as "0", which
        // saving turns back into null.
        switch (weight_mesure) {
            case "kg":
                etUnit1.setText(selected_entry.getKg() + "");
                break;
            case "lbs":
                etUnit1.setText(selected_entry.getLbs() + "");
                break;
            case "st-lbs":
                etUnit1.setText(selected_entry.getStones() + "");
                etUnit2.setText(selected_entry.getPounds() + "");
                break;
        }
        switch (waist_mesure) {
            case "cm":
                etWaistSize.setText((selected_entry.getWaistCm() == null ? "0" : (selected_entry.getWaistCm())) + "");
                etHipSize.setText((selected_entry.getHipCm() == null ? "0" : (selected_entry.getHipCm())) + "");
                break;
            case "in":
                etWaistSize.setText((selected_entry.getWaistIn() == null ? "0" : (selected_entry.getWaistIn())) + "");
                etHipSize.setText((selected_entry.getHipIn() == null ? "0" : (selected_entry.getHipIn())) + "");
                break;
        }

        // The formatted dateCreated is read as two space-separated tokens: the date split on "-"
        // into year, month, day and the time split on ":" into hour and minute. The month stays
        // 1-based in mMonth and is shifted to 0-based for calendar.
        StringTokenizer date_token = new StringTokenizer(instance.getFormatdateForShow(selected_entry.getDateCreated()));
        String date = date_token.nextToken();
        String time = date_token.nextToken();
        mYear = Integer.parseInt((date.split("-")[0]));
        mMonth = Integer.parseInt((date.split("-")[1]));
        mDay = Integer.parseInt((date.split("-")[2]));
        mHour = Integer.parseInt((time.split(":")[0]));
        mMinute = Integer.parseInt((time.split(":")[1]));
        calendar.set(Calendar.DAY_OF_MONTH, mDay);
        calendar.set(Calendar.MONTH, mMonth - 1);
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.HOUR_OF_DAY, mHour);
        calendar.set(Calendar.MINUTE, mMinute);
        setCalander();

        // Opens the form with both the measure and date rows, focuses the first weight field with
        // the cursor at its end and asks the parent to scroll the form into view.
        layoutAddNew.setVisibility(View.VISIBLE);
        layoutDate.setVisibility(View.VISIBLE);
        etUnit1.requestFocus();
        etUnit1.setSelection(etUnit1.getText().length());
        instance.showKeyboard(etUnit1);
        layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);
    }

    private void showDatePickerDialog() {
        // The picker opens on the form's current date; its monthOfYear is 0-based, which indexes
        // short_months directly.
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.DatePickerDialogStyle, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                if (dayOfMonth < 10)
                    etDate.setText("0" + dayOfMonth + "-" + getResources().getStringArray(R.array.short_months)[monthOfYear] + "-" + year);
                else
                    etDate.setText(dayOfMonth + "-" + getResources().getStringArray(R.array.short_months)[monthOfYear] + "-" + year);
                // Only the date part of calendar changes; the chosen time is kept.
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.YEAR, year);
            }
        }, mYear, mMonth, mDay);
        // Dates after now cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    private void showMPChart() {
        // If the chart already has a data set, only its values are swapped and the chart is
        // animated again; styling, axis granularity and the label formatter stay as set by the
        // first build.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            ((LineDataSet) mChart.getData().getDataSetByIndex(0)).setValues(mEntries1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
            mChart.animateXY(2500, 2500);

        } else {
            LineDataSet set1;
            // create a dataset and give it a type
            set1 = new LineDataSet(mEntries1, mDataSetLables.get(0));
            set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set1.setDrawValues(false);
            set1.setCircleColor(getColor(R.color.black));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(10);
            set1.setFillColor(getColor(R.color.black));
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setDrawCircleHole(false);
            set1.setHighLightColor(ContextCompat.getColor(this, R.color.card_weight_chevron));
            set1.setColor(getColor(R.color.black));

            XAxis xAxis = mChart.getXAxis();
            xAxis.setDrawLimitLinesBehindData(false);

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // The x axis starts at 0, the index of the first label.
            xAxis.setAxisMinimum(0f);
            // Granularity depends on point count. Examples: 20 points give a label every 5, 30
            // give every 7, 50 and 100 give every 10. Anything up to 10 falls through to 2.
            if (mEntries1.size() > 10 && mEntries1.size() < 25) {
                xAxis.setGranularity(5f);

            } else if (mEntries1.size() >= 25 && mEntries1.size() < 35) {
                xAxis.setGranularity(7f);
            } else if (mEntries1.size() >= 35 && mEntries1.size() < 65) {
                xAxis.setGranularity(10f);
            } else if (mEntries1.size() >= 65) {
                xAxis.setGranularity(10f);
            } else {
                xAxis.setGranularity(2f);
            }
            xAxis.setTextColor(getColor(R.color.black));
            xAxis.setTextSize(8f);
            xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.card_weight_grid));
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The modulo keeps the index inside mLabels; with 30 labels an x value of 31
                    // shows label 1.
                    return mLabels[(int) value % mLabels.length];
                }
            });

            // create a data object with the datasets
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            LineData data = new LineData(dataSets);
            // set data
            mChart.setData(data);

            // Both axes animate over 2500 ms whenever data is set or replaced.
            mChart.animateXY(2500, 2500);

            Legend l = mChart.getLegend();
            l.setForm(Legend.LegendForm.CIRCLE);
            l.setTextSize(10);
            // Legend text is white.
            l.setTextColor(Color.WHITE);
            l.setWordWrapEnabled(false);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
        }
    }

    private void showTimePicker() {
        // The picker opens on the form's current time; false asks for a 12-hour clock.
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        TimePickerDialog dialog = new TimePickerDialog(this, R.style.DatePickerDialogStyle, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                // Neither hour nor minute is padded in this text; only calendar's hour and minute
                // change.
                etHour.setText(hour + ":" + minute);
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
            }
        }, mHour, mMinute, false);
        dialog.show();
    }

    private void showWeightDatePickerFromForGraph() {
        // Sets the graph's start date, updates the from field and header, then refetches using
        // both fields' text.
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.DatePickerDialogStyle, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                graph_calendar_from.set(Calendar.DAY_OF_MONTH, day);
                graph_calendar_from.set(Calendar.MONTH, month);
                graph_calendar_from.set(Calendar.YEAR, year);
                etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
                tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
                //get weight data here
                getWeightGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
            }
        }, graph_calendar_from.get(Calendar.YEAR), graph_calendar_from.get(Calendar.MONTH), graph_calendar_from.get(Calendar.DAY_OF_MONTH));
        // Start dates after now cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    private void showWeightDatePickerToForGraph() {
        // Same as the start-date picker but for the end of the range.
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.DatePickerDialogStyle, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                graph_calendar_to.set(Calendar.DAY_OF_MONTH, day);
                graph_calendar_to.set(Calendar.MONTH, month);
                graph_calendar_to.set(Calendar.YEAR, year);
                etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
                tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
                //get weight data here
                getWeightGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
            }
        }, graph_calendar_to.get(Calendar.YEAR), graph_calendar_to.get(Calendar.MONTH), graph_calendar_to.get(Calendar.DAY_OF_MONTH));
        // End dates after now cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    private void sortList() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Sorts newest first: each dateCreated is formatted by getFormatdateForShow, parsed with
        // this pattern, and d2 is compared to d1 to reverse the order.
        Collections.sort(traking_data, new Comparator<WeightTrackingModel>() {
            // These hold the last parsed dates between calls; a parse failure only prints, and
            // compare then uses whatever values they hold.
            Date d1;
            Date d2;

            public int compare(WeightTrackingModel s1, WeightTrackingModel s2) {
                try {
                    d1 = sdf.parse(instance.getFormatdateForShow(s1.getDateCreated()));
                    d2 = sdf.parse(instance.getFormatdateForShow(s2.getDateCreated()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return d2.compareTo(d1);
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    private String translateMeasure(String measure) {
        // Maps a unit code to a localized abbreviation; an unknown code is returned unchanged.
        switch (measure) {
            case "lbs":
                return getString(R.string.pounds_measurement_abbreviation);
            case "kg":
                return getString(R.string.kilograms_unit);
            case "cm":
                return getString(R.string.centimeters_measurement_abbreviation);
            case "ft":
                return getString(R.string.feet_measurement_abbreviation);
            case "in":
                return getString(R.string.inches_measurement_abbreviation);
            case "st":
                return getString(R.string.stone_measurement_abbreviation);
            case "lb":
                return getString(R.string.single_pound_measurement_abbreviation);
            case "g":
                return getString(R.string.grams_unit);
            case "mg":
                return getString(R.string.milligrams_unit);
        }
        return measure;
    }

    @Override
    public void onScrollChanged(EndlessScrollView scrollView, int x, int y, int old_x, int old_y) {
        View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
        // diff is 0 only when the bottom of the last child is exactly at the bottom of the visible
        // area.
        int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
        if (diff == 0) {
            // isLoading is set before the request so further scroll events do not start another;
            // setLoaded or the early return in loadMoreEntry clears it.
            if (!mAdapter.isLoading) {
                mAdapter.isLoading = true;
                loadMoreEntry();
            }
        }
    }

    @Override
    @OnClick({R.id.button_add, R.id.button_discard, R.id.button_save, R.id.tg_7, R.id.tg_21, R.id.tg_30,
            R.id.tg_custom, R.id.button_back_date, R.id.button_next_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_back_date:
                // Back and next shift the whole range by the current interval in days.
                weightDateChange(-interval);
                break;
            case R.id.button_next_date:
                weightDateChange(interval);
                break;
            case R.id.tg_7:
                tg21.setChecked(false);
                tg30.setChecked(false);
                tgCustom.setChecked(false);
                tg7.setTextColor(getColor(R.color.white));
                tg21.setTextColor(getColor(R.color.azure));
                tg30.setTextColor(getColor(R.color.azure));
                tgCustom.setTextColor(getColor(R.color.azure));
                interval = 7;
                layoutGraphDate.setVisibility(View.GONE);
                // Each preset first collapses the range to its end date and then moves the start
                // back by interval days. For example tg_7 gives a range from 7 days before the
                // current end up to that end.
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                weightDateChangeByInterval(-interval);
                break;
            case R.id.tg_21:
                tg7.setChecked(false);
                tg30.setChecked(false);
                tgCustom.setChecked(false);
                tg21.setTextColor(getColor(R.color.white));
                tg7.setTextColor(getColor(R.color.azure));
                tg30.setTextColor(getColor(R.color.azure));
                tgCustom.setTextColor(getColor(R.color.azure));
                interval = 21;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                weightDateChangeByInterval(-interval);
                break;
            case R.id.tg_30:
                tg7.setChecked(false);
                tg21.setChecked(false);
                tgCustom.setChecked(false);
                tg30.setTextColor(getColor(R.color.white));
                tg21.setTextColor(getColor(R.color.azure));
                tgCustom.setTextColor(getColor(R.color.azure));
                tg7.setTextColor(getColor(R.color.azure));
                interval = 30;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                weightDateChangeByInterval(-interval);
                break;
            // Custom only shows the date fields; interval keeps the last preset value, so back and
            // next still step by that many days.
            case R.id.tg_custom:
                tg7.setChecked(false);
                tg21.setChecked(false);
                tg30.setChecked(false);
                tgCustom.setTextColor(getColor(R.color.white));
                tg21.setTextColor(getColor(R.color.azure));
                tg30.setTextColor(getColor(R.color.azure));
                tg7.setTextColor(getColor(R.color.azure));
                layoutGraphDate.setVisibility(View.VISIBLE);
                break;
            case R.id.button_save:
                // The keyboard is hidden before validation, so any field error is shown without
                // it.
                instance.hideKeyboard(view);
                saveOrUpdateEnrty();
                break;
            case R.id.button_discard:
                resetInputs();
                break;
            // Opens the form without clearing selected_entry, so a save after an unfinished edit
            // still updates that entry.
            case R.id.button_add:
                layoutAddNew.setVisibility(View.VISIBLE);
                etUnit1.requestFocus();
                instance.showKeyboard(etUnit1);
                layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);
                break;
        }
    }

    private void weightDateChange(int days) {
        // Moving forward is refused when the range already ends today.
        if (days > 0) {
            Calendar calendar = instance.getCalendarInstance();
            if (calendar.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR))
                return;
        }
        // Both ends move by the same number of days. If the end passes now, both are pulled back
        // by the overshoot so the span stays the same: with interval 30 and an end 10 days ago,
        // next moves the end 20 days past now, so both go back 20 days and the end becomes now.
        graph_calendar_to.add(Calendar.DATE, days);
        graph_calendar_from.add(Calendar.DATE, days);
        Calendar now = instance.getCalendarInstance();
        if (graph_calendar_to.after(now)) {
            graph_calendar_from.setTimeInMillis(graph_calendar_from.getTimeInMillis() - (graph_calendar_to.getTimeInMillis() - now.getTimeInMillis()));
            graph_calendar_to.setTime(now.getTime());
        }
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        getWeightGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
    }

    /**
     * Unlike weightDateChange only the start moves; the preset toggles use it to open the range
     * backward from the current end.
     */
    private void weightDateChangeByInterval(int days) {
        if (days > 0) {
            Calendar calendar = instance.getCalendarInstance();
            if (calendar.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR))
                return;
        }
        graph_calendar_from.add(Calendar.DATE, days);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        getWeightGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Each field opens its picker on ACTION_DOWN only, so one touch opens one dialog.
        // Returning false lets the field still handle the touch.
        switch (view.getId()) {
            case R.id.et_hour:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    showTimePicker();
                }
                break;
            case R.id.et_date:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickerDialog();
                }
                break;
            case R.id.et_date_from:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    showWeightDatePickerFromForGraph();
                }
                break;
            case R.id.et_date_to:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    showWeightDatePickerToForGraph();
                }
                break;
        }
        return false;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture
            lastPerformedGesture) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Any gesture other than a single tap clears the highlighted point and its marker.
        if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP)
            mChart.highlightValues(null);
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

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Centers the chart on the tapped point with a 500 ms animation, using the axis its data
        // set is bound to.
        mChart.centerViewToAnimated(e.getX(), e.getY(),
                mChart.getData().getDataSetByIndex(h.getDataSetIndex())
                        .getAxisDependency(), 500);

    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quick_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The user is passed on as JSON under "modelUser", the same key onCreate reads.
        String modelUserString = new Gson().toJson(modelUser);

        switch (id) {
            case android.R.id.home:
                // When the activity was opened with a "fromNotif" extra, up starts the dashboard
                // instead of finishing.
                if (fromNotif != null) {
                    startActivity(new Intent(getApplicationContext(), DashboardMainActivity.class));
                } else {
                    finish();
                }
                break;
            case R.id.action_add:
                Intent intent = new Intent(getApplicationContext(), AddProgressActivity.class);
                intent.putExtra("modelUser", modelUserString);
                // Brings an existing AddProgressActivity to the front instead of stacking a new
                // one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds the activity's own traking_data list, so any change the activity makes shows after a
     * notify call. The activity reads and sets isLoading directly for paging.
     */
    public class WeightAdapter
            extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private boolean isLoading;
        public final List<WeightTrackingModel> items;
        public Context context;

        public WeightAdapter(Context context, List<WeightTrackingModel> items) {
            this.items = items;
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the activity's context, not the context field passed to the
            // constructor.
            View view = LayoutInflater
                    .from(mContext)
                    .inflate(R.layout.list_weight_row, parent, false);
            return new WeightDetailItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final WeightDetailItemHolder holder_ = (WeightDetailItemHolder) holder;
            final WeightTrackingModel model = items.get(position);
            // Null rows are the paging placeholder and are hidden with nothing else bound.
            holder_.itemView.setVisibility(model == null ? View.GONE : View.VISIBLE);
            if (model == null)
                return;

            // The row's date and time come from the two space-separated tokens of the formatted
            // dateCreated, each reformatted for display.
            if (model.getDateCreated() != null) {
                StringTokenizer date_token = new StringTokenizer(instance.getFormatdateForShow(model.getDateCreated()));
                String date = date_token.nextToken();
                String time = date_token.nextToken();
                date = LowCarbApp.getFormatDate(date);
                time = LowCarbApp.getFormatTime(time);
                holder_.date.setText(date);
                holder_.time.setText(time);
            }

            switch (weight_mesure) {
                case "lbs":
                    // Pounds and kilograms show the raw unit code after the number; stones and
                    // pounds use the localized abbreviations.
                    holder_.value.setText(LowCarbApp.removeDecimal(model.getLbs()) + weight_mesure);
                    break;
                case "st-lbs":
                    holder_.value.setText(LowCarbApp.removeDecimal(model.getStones()) +
                            getString(R.string.stone_measurement_abbreviation) + " " +
                            LowCarbApp.removeDecimal(model.getPounds()) +
                            getString(R.string.pounds_measurement_abbreviation));
                    break;
                case "kg":
                    holder_.value.setText(LowCarbApp.removeDecimal(model.getKg()) + weight_mesure);
                    break;
            }
            StringTokenizer date_token = new StringTokenizer(instance.getFormatdateForShow(model.getDateCreated()));
            String date = date_token.nextToken();
            date = LowCarbApp.getFormatDate(date);
            // The second "/"-separated part of the display date is read as a 1-based month and the
            // third is shown after the month name.
            int month = Integer.valueOf(date.split("/")[1]);

            // DateFormatSymbols month names are 0-based, hence month - 1.
            String date_val = String.format("%s %s", new DateFormatSymbols().getMonths()[month - 1],
                    date.split("/")[2]);
            // A month header is shown only when this row's month differs from the month of the
            // row just above it.
            current_month = month;
            holder_.monthTv.setText(date_val);
            // Only the month number is compared, so rows in the same month of different years
            // share a header.
            holder_.monthTv.setVisibility(position == 0 || month != monthOf(items.get(position - 1)) ? View.VISIBLE : View.GONE);
            holder_.line.setVisibility(View.VISIBLE);
            // The divider under a row is hidden on the last row, before a placeholder, or when the
            // next row is in another month, so it only joins rows of the same month.
            if (items.size() == position + 1 || items.get(position + 1) == null) {
                holder_.line.setVisibility(View.GONE);
            } else {
                date_token = new StringTokenizer(instance.getFormatdateForShow(items.get(position + 1).getDateCreated()));
                date = date_token.nextToken();
                date = LowCarbApp.getFormatDate(date);
                month = Integer.valueOf(date.split("/")[1]);
                if (month != current_month || items.get(position + 1) == null) {
                    holder_.line.setVisibility(View.GONE);
                }
            }
            // A tap toggles the row's edit/delete menu and switches its background between two
            // colors.
            holder_.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder_.menuLayout.getVisibility() == View.GONE) {
                        holder_.menuLayout.setVisibility(View.VISIBLE);
                        holder_.layout.setBackgroundColor(getColor(R.color.card_blood_pressure_diastolic));
                    } else {
                        holder_.menuLayout.setVisibility(View.GONE);
                        holder_.layout.setBackgroundColor(getColor(R.color.white));

                    }
                }
            });
            holder_.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so edit and delete act on the
                    // row's current place after any inserts, removals or sorting.
                    setToEditEntry(items.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
            });
            holder_.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteEntry(items.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Includes the placeholder row while a page is loading.
            return items.size();
        }

        public void setLoaded() {
            // Called after a page load succeeds or fails so onScrollChanged may start another.
            this.isLoading = false;
        }

        private int monthOf(WeightTrackingModel item) {
            // Extracts the month the same way onBindViewHolder does, from the date token after
            // getFormatDate.
            String d = LowCarbApp.getFormatDate(new StringTokenizer(instance.getFormatdateForShow(item.getDateCreated())).nextToken());
            return Integer.valueOf(d.split("/")[1]);
        }

        /**
         * Holds the row's views, looked up once per inflated row; clicks are handled by listeners
         * set in onBindViewHolder, not by the empty onClick here.
         */
        public class WeightDetailItemHolder
                extends ViewHolder
                implements View.OnClickListener {
            private final LinearLayout layout;
            private final TextView date;
            private final TextView time;
            private final TextView value;
            private final LinearLayout menuLayout;
            private final LinearLayout edit;
            private final LinearLayout delete;
            private final TextView monthTv;
            private final View line;

            @Override
            public void onClick(View view) {

            }

            public WeightDetailItemHolder(View itemView) {
                super(itemView);
                layout = itemView.findViewById(R.id.layout);
                date = itemView.findViewById(R.id.tv_date);
                time = itemView.findViewById(R.id.tv_time);
                value = itemView.findViewById(R.id.tv_value);
                menuLayout = itemView.findViewById(R.id.menu_layout);
                edit = itemView.findViewById(R.id.edit);
                delete = itemView.findViewById(R.id.delete);
                monthTv = itemView.findViewById(R.id.tv_date_month);
                line = itemView.findViewById(R.id.line);
            }
        }

        /**
         * Plain holder base class that WeightDetailItemHolder extends.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View view) {
                super(view);
            }
        }
    }
}
