/*
 * Shows a user's sleep log as a paged list of entries, each with hours and a quality score, plus a
 * two-series line chart over a date window and a form to add or edit entries. onCreate binds the
 * views, loads page 1 of entries and the last 30 days of graph data. Reaching the bottom of the
 * scroll view pulls further pages through loadMoreEntry, with page and the adapter's isLoading
 * flag coordinating requests. Saves, updates and deletes go through TrackingInputsApi, patch
 * dataList locally, then refetch the graph for the current interval. A Pusher channel subscribed
 * in onResume and released in onPause refreshes list and graph on "onSleepChanged" events unless
 * update_from_app marks a change this screen is making, and mGraphRequestId lets only the newest
 * graph request touch the chart.
 */
package com.brivovio.lowcarb.ui.carddetailactivity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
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
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.listener.EndlessScrollListener;
import com.brivovio.lowcarb.model.DetailItemHolder;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.seek_bar_compat.SeekBarCompat;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeHorizontalMenuLayout;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeMenuRecyclerView;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.progress.AddProgressActivity;
import com.brivovio.lowcarb.util.SecureTheApp;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import com.brivovio.lowcarb.utilities.EndlessScrollView;
import com.brivovio.lowcarb.utilities.LCPMarkerView;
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
import io.swagger.client.model.SleepDetail;
import io.swagger.client.model.SleepTrackingModel;

import java.math.BigDecimal;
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
 * The activity is its own listener for the quality seek bar, the four date and time fields, the
 * endless scroll view and the chart, so every callback below runs on this one instance and shares
 * its fields.
 */
public class SleepDetailActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, View.OnTouchListener, EndlessScrollListener, OnChartValueSelectedListener, OnChartGestureListener {

    /**
     * Read once when the class is initialised, so LowCarbApp.getInstance must already return a
     * usable application object before this class is first loaded.
     */
    private static final LowCarbApp sleepApp = LowCarbApp.getInstance();
    /**
     * Indexed by a zero-based month: directly with Calendar.MONTH values in resetCalander and the
     * date picker, and with mMonth - 1 in setCalander, where mMonth is one-based.
     */
    private static final String[] MONTHS = sleepApp.getResources().getStringArray(R.array.short_months);
    /**
     * ButterKnife fills these view fields during ButterKnife.bind in onCreate; they are null
     * before that call, so no method touching them may run earlier.
     */
    @BindView(R.id.activity_sleep_detail)
    RelativeLayout activitySleepDetail;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scrollView)
    EndlessScrollView scrollView;
    @BindView(R.id.list_entries)
    SwipeMenuRecyclerView listEntries;
    @BindView(R.id.button_add)
    Button buttonAdd;
    /**
     * The yyyy-MM-dd text in etDateFrom and etDateTo is what the date-driven graph requests send,
     * not the calendars themselves, so the text must be rewritten whenever the calendars move.
     */
    @BindView(R.id.et_date_from)
    MenuHidingEditText etDateFrom;
    @BindView(R.id.et_date_to)
    MenuHidingEditText etDateTo;
    /**
     * Made visible by a failed graph request and hidden again by the next successful one.
     */
    @BindView(R.id.layout_no_data)
    RelativeLayout layoutNoGraphData;
    /**
     * Row holding the from and to fields; shown only after the custom toggle and hidden by the 5
     * and 30 day toggles.
     */
    @BindView(R.id.layout_graph_date)
    RelativeLayout layoutGraphDate;
    /**
     * etDate and etHour get InputType.TYPE_NULL in onCreate, so they never raise a keyboard and
     * are edited only through the pickers opened in onTouch.
     */
    @BindView(R.id.et_date)
    MenuHidingEditText etDate;
    @BindView(R.id.et_hour)
    MenuHidingEditText etHour;
    @BindView(R.id.et_sleep_hours)
    MenuHidingEditText etSleepHours;
    @BindView(R.id.tv_sleep_quality)
    TextView tvSleepQuality;
    /**
     * Its progress becomes the entry's quality on save and is shown as progress/10 by
     * onProgressChanged.
     */
    @BindView(R.id.seekbar)
    SeekBarCompat seekbar;
    /**
     * layoutAddNew holds the hours and quality form; layoutDate, the date and time row, is shown
     * only when editing, so a new entry always takes its time from instance.getDateAndTime().
     */
    @BindView(R.id.layout_addNew)
    LinearLayout layoutAddNew;
    @BindView(R.id.layout_date)
    LinearLayout layoutDate;
    @BindView(R.id.button_discard)
    Button buttonDiscard;
    @BindView(R.id.button_save)
    Button buttonSave;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.button_back_date)
    ImageButton buttonBackDate;
    @BindView(R.id.button_next_date)
    ImageButton buttonNextDate;
    /**
     * tg5, tg30 and tgCustom are kept mutually exclusive by hand in onClick, which unchecks the
     * other two on each tap.
     */
    @BindView(R.id.tg_5)
    ToggleButton tg5;
    @BindView(R.id.tg_30)
    ToggleButton tg30;
    @BindView(R.id.tg_custom)
    ToggleButton tgCustom;
    @BindView(R.id.chart_view)
    LineChart mChart;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    private LowCarbApp instance;
    private Context mContext;
    /**
     * Wraps dataList itself rather than a copy, so every change to dataList must be followed by a
     * notify call on this adapter.
     */
    private SleepAdapter mAdapter;
    /**
     * Newest-first list of entries shown in listEntries; a null element is the loading row
     * appended by loadMoreEntry.
     */
    private ArrayList<SleepTrackingModel> dataList;
    /**
     * mEntries1 and mEntries2 hold the first and second series of the last graph response, one
     * Entry per label with x equal to the label's index.
     */
    private ArrayList<Entry> mEntries1;
    private ArrayList<Entry> mEntries2;
    /**
     * Series names from the graph response, used as dataset labels only when the chart is built
     * for the first time.
     */
    private List<String> mDataSetLables;
    private TrackingDetailViewsApi viewsApi;
    /**
     * Non-null while the form edits an existing entry; addNewTraking then sends a PUT for it
     * instead of a POST for a new model.
     */
    private SleepTrackingModel selected_entry;
    private Pusher mPusher;
    private Channel mChannel;
    private CustomProgressDialog dialog;
    /**
     * Scratch date parts for the date and time fields; mMonth is zero-based after resetCalander
     * and showDatePickerDialog but one-based after setDataToeditDetail.
     */
    private int mHour;
    private int mMinute;
    private int mYear;
    private int mMonth;
    private int mDay;
    private TrackingInputsApi inputsApi;
    /**
     * Index in dataList of the entry being edited, or -1 when the form is in create mode.
     */
    private int selected_position = -1;
    /**
     * Next page number to request; getSleepDetails resets it to 1 and each successful page
     * response advances it by one.
     */
    private int page = 1;
    private final int per_page = 10;
    /**
     * Date and time applied to an edited entry on save; the pickers write into it and
     * resetCalander returns it to now.
     */
    private Calendar calendar;
    private String fromNotif;
    private ModelUser modelUser;
    private Date mInput;
    private String[] mLabels;
    /**
     * Incremented by every getGraphData call; a response whose captured id no longer matches is
     * ignored, so only the latest request updates the chart.
     */
    private int mGraphRequestId;
    /**
     * Length in days of the graph window and the step used by the back and next buttons; starts at
     * 30 to match tg30 being checked in onCreate.
     */
    private int interval = 30;
    /**
     * True from the moment a save or update is sent until resetInputs or an error listener clears
     * it; while true, Pusher events do not trigger a refetch.
     */
    private boolean update_from_app = false;
    private SimpleDateFormat dateFormat;
    /**
     * The two ends of the graph window; the toggles, arrows and from/to pickers move them and then
     * rewrite etDateFrom and etDateTo.
     */
    private Calendar graph_calendar_from;
    private Calendar graph_calendar_to;
    /**
     * Parses graph labels sent as yyyy-MM-dd HH:mm:ss; outputFormat renders them with a 12-hour
     * clock, so a label at 22:30:00 shows as 10:30 with the locale's PM marker after its day and
     * month.
     */
    private final DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final DateFormat outputFormat = new SimpleDateFormat("dd/MM h:mm a", Locale.getDefault());

    /**
     * Validates the hours text and then creates or updates an entry. Empty text and values above
     * 24 set a field error and send nothing, so "24" passes while "25" fails; text such as "abc"
     * makes parseFloat throw and ends in the catch block's toast.
     */
    private void addNewTraking() {
        String hours = etSleepHours.getText().toString();
        try {
            if (hours.isEmpty()) {
                etSleepHours.setError(getString(R.string.error_please_enter_hours));
            } else if (Float.parseFloat(hours) > 24) {
                etSleepHours.setError(getString(R.string.msg_validation_less_than, String.valueOf(24.0)));
            } else {
                // Set before the request goes out, so the Pusher event caused by this very save is
                // ignored instead of reloading the list over the local change.
                update_from_app = true;
                if (selected_entry == null) {
                    dialog = new CustomProgressDialog(this, getString(R.string.msg_saving));
                    dialog.show();
                    SleepTrackingModel model = new SleepTrackingModel();
                    // Latitude and longitude are attached only when the dashboard's location flag
                    // is set; otherwise the model carries just date, hours and quality.
                    if (DashboardMainActivity.isLocationPermissionAllow) {
                        model.setDate(instance.getDateAndTime());
                        model.setHours(Float.parseFloat(hours));
                        model.setQuality(seekbar.getProgress());
                        model.setLatitude(BigDecimal.valueOf(DashboardMainActivity.latitude));
                        model.setLongitude(BigDecimal.valueOf(DashboardMainActivity.longitude));
                    } else {
                        model.setDate(instance.getDateAndTime());
                        model.setHours(Float.parseFloat(hours));
                        model.setQuality(seekbar.getProgress());
                    }
                    inputsApi.postSleepTracking(model, new Response.Listener<SleepTrackingModel>() {
                        @Override
                        public void onResponse(SleepTrackingModel response) {
                            dialog.dismiss();
                            Toast.makeText(getApplicationContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                            // Inserted at the top because a new entry is stamped with the current
                            // time and the list is kept newest-first.
                            dataList.add(0, response);
                            mAdapter.notifyDataSetChanged();
                            resetInputs();
                            // Refreshes the last interval days through getDateRange rather than
                            // the from/to text, so a custom range on screen is replaced by the
                            // interval window.
                            getGraphData(LowCarbApp.getInstance().getDateRange(interval));
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            dialog.dismiss();
                            error.printStackTrace();
                            Toast.makeText(getApplicationContext(), getString(R.string.msg_save_failed), Toast.LENGTH_SHORT).show();
                            update_from_app = false;
                        }
                    });
                } else {
                    dialog = new CustomProgressDialog(this, getString(R.string.msg_updating));
                    dialog.show();
                    // Edits mutate selected_entry in place; it is the same object dataList holds,
                    // so the list shows the new values once notified.
                    selected_entry.setHours(Float.parseFloat(hours));
                    selected_entry.setQuality(seekbar.getProgress());
                    selected_entry.setDate(instance.getFormatDateStringFromDate(calendar.getTime()));
                    if (DashboardMainActivity.isLocationPermissionAllow) {
                        selected_entry.setLatitude(BigDecimal.valueOf(DashboardMainActivity.latitude));
                        selected_entry.setLongitude(BigDecimal.valueOf(DashboardMainActivity.longitude));
                    }
                    inputsApi.putSleepTracking(selected_entry, new Response.Listener<SleepTrackingModel>() {
                        @Override
                        public void onResponse(SleepTrackingModel response) {
                            dialog.dismiss();
                            Toast.makeText(getApplicationContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                            // Removes and re-adds the entry at its old index with dateCreated
                            // taken from calendar, then sortList moves it to its place by the new
                            // time. This must run before resetInputs, which nulls selected_entry
                            // and resets selected_position.
                            dataList.remove(selected_position);
                            mAdapter.notifyDataSetChanged();
                            selected_entry.setDateCreated(instance.getFormatdateForShow(calendar.getTime()));
                            dataList.add(selected_position, selected_entry);
                            sortList();
                            resetInputs();
                            // Returns calendar to the current time so the next edit does not start
                            // from this entry's date.
                            resetCalander();
                            getGraphData(LowCarbApp.getInstance().getDateRange(interval));
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            dialog.dismiss();
                            error.printStackTrace();
                            Toast.makeText(getApplicationContext(), getString(R.string.msg_update_failed), Toast.LENGTH_SHORT).show();
                            update_from_app = false;
                        }
                    });
                }
            }
        } catch (NumberFormatException nfe) {
            Toast.makeText(mContext, R.string.valid_input_text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing if subscribing in onResume failed and left mChannel null.
     */
    private void bindPusher() {
        if (mChannel != null) {
            // The callback arrives off the UI thread, so the work is posted with runOnUiThread
            // before any view or list is touched.
            mChannel.bind("onSleepChanged", new SubscriptionEventListener() {
                @Override
                public void onEvent(final String channelName, final String eventName, final String data) {
                    // Changes made from this screen are already applied locally
                    runOnUiThread(() -> {
                        if (!update_from_app) {
                            getSleepDetails();
                            getGraphData(LowCarbApp.getInstance().getDateRange(interval));
                        }
                    });
                }
            });
        }
    }

    /**
     * Shifts both ends of the graph window by number days and reloads the graph. A forward step is
     * refused when graph_calendar_to already falls on today's year and day of year, ignoring the
     * time of day. With interval 30, back moves both ends 30 days earlier and next moves them 30
     * days later.
     */
    private void dateChange(int number) {
        if (number > 0) {
            Calendar calendarInstance = instance.getCalendarInstance();
            if (calendarInstance.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR) && calendarInstance.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR)) {
                return;
            }
        }
        graph_calendar_to.add(Calendar.DAY_OF_MONTH, number);
        graph_calendar_from.add(Calendar.DAY_OF_MONTH, number);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        // The request is built from the field text just written, so it uses the yyyy-MM-dd form of
        // the shifted calendars.
        getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
    }

    /**
     * Moves only the start of the window. Callers first set graph_calendar_from equal to
     * graph_calendar_to, so passing -5 yields a window from 5 days before the end date up to the
     * end date. A positive number is refused under the same today check as dateChange.
     */
    private void dateChangeByInterval(int number) {
        if (number > 0) {
            Calendar calendarInstance = instance.getCalendarInstance();
            if (calendarInstance.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR) && calendarInstance.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR)) {
                return;
            }
        }
        graph_calendar_from.add(Calendar.DAY_OF_MONTH, number);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
    }

    /**
     * Deletes one entry on the server and, on success, removes it from dataList by equals rather
     * than by index, so rows that moved since binding do not matter.
     */
    private void deleteDetail(final SleepTrackingModel model, final int position) {
        dialog = new CustomProgressDialog(this, getString(R.string.msg_deleting));
        dialog.show();
        inputsApi.deleteSleepTracking(model.getProgressId(), model.getTrackingId(), new Response.Listener<ResponseSuccess>() {
            @Override
            public void onResponse(ResponseSuccess response) {
                // The dialog field may have been replaced by another operation's dialog, so it is
                // dismissed only if it exists and is still showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(getApplicationContext(), R.string.msg_delete_success, Toast.LENGTH_SHORT).show();
                dataList.remove(model);
                mAdapter.notifyDataSetChanged();
                getGraphData(LowCarbApp.getInstance().getDateRange(interval));
                // Also leaves any edit in progress and returns the form to create mode.
                resetInputs();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                error.printStackTrace();
                Toast.makeText(getApplicationContext(), R.string.msg_delete_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests the sleep graph for dateRange[0] to dateRange[1] and redraws the chart. The entry
     * lists are replaced before the call, and each call takes a new request id. If a tap on tg5
     * sends request 7 and a tap on tg30 then sends request 8, a late reply to 7 is dropped in both
     * listeners.
     */
    private void getGraphData(String[] dateRange) {
        mEntries1 = new ArrayList<>();
        mEntries2 = new ArrayList<>();
        mDataSetLables = new ArrayList<>();
        GraphsApi graphApi = new GraphsApi();
        final int requestId = ++mGraphRequestId;
        graphApi.getSleepGraph(dateRange[0], dateRange[1], null,
                new Response.Listener<GraphModel>() {
                    @Override
                    public void onResponse(GraphModel response) {
                        if (requestId != mGraphRequestId) {
                            return;
                        }
                        layoutNoGraphData.setVisibility(View.GONE);
                        // Each label is reformatted for the x axis; a label that fails to parse is
                        // logged and the loop moves on.
                        mLabels = new String[response.getLabels().size()];
                        int i = 0;
                        for (String date : response.getLabels()) {
                            try {
                                mInput = inputFormat.parse(date);
                                mLabels[i] = outputFormat.format(mInput);
                                i++;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Data holds one list per series with one value per label; only the first
                        // two series are drawn, and x is the label index so the axis formatter can
                        // map it back to mLabels.
                        List<List<Float>> data = response.getData();
                        for (int j = 0; j < response.getLabels().size(); j++) {
                            mEntries1.add(new Entry(j, data.get(0).get(j)));
                            mEntries2.add(new Entry(j, data.get(1).get(j)));
                        }
                        mDataSetLables = response.getSeries();
                        showMPChart();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (requestId != mGraphRequestId) {
                            return;
                        }
                        // Clears the chart only if it has datasets, then shows the no-data layout
                        // over it.
                        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                            mChart.clear();
                        }
                        layoutNoGraphData.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Restarts paging by requesting page 1, whose rows replace the list. page becomes 2 only after
     * a successful response, and loadMoreEntry continues from there.
     */
    private void getSleepDetails() {
        page = 1;
        viewsApi.getSleepTrackingDetail(page, per_page, new Response.Listener<SleepDetail>() {
            @Override
            public void onResponse(SleepDetail response) {
                // The list is cleared inside the response, so old rows stay visible until the
                // replacement page arrives.
                dataList.clear();
                dataList.addAll(response.getData());
                mAdapter.notifyDataSetChanged();
                page++;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Called once in onCreate before the first graph request. Only the right axis is enabled,
     * matching the RIGHT axis dependency both datasets get in showMPChart. The no-data text is
     * empty so nothing shows while the first request is pending; a failure is shown by
     * layoutNoGraphData instead.
     */
    private void initChart() {
        mChart.setOnChartGestureListener(this);
        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawGridBackground(false);
        Description description = mChart.getDescription();
        description.setEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);
        LCPMarkerView mv = new LCPMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(mChart);
        mChart.setMarker(mv);
        mChart.getAxisLeft().setEnabled(false);
        mChart.getAxisRight().setEnabled(true);
        mChart.getAxisRight().setTextColor(Color.WHITE);
        mChart.getAxisRight().setGridColor(ContextCompat.getColor(this, R.color.card_sleep_grid));
        mChart.getXAxis().setGridColor(ContextCompat.getColor(this, R.color.card_sleep_grid));
        mChart.setNoDataText("");
        mChart.setNoDataTextColor(Color.WHITE);
    }

    /**
     * Fetches the next page after the scroll view hits bottom. Fewer than 10 rows, the page size,
     * means the first page was short, so the loading flag is cleared and nothing is requested.
     */
    private void loadMoreEntry() {
        if (dataList.size() < 10) {
            mAdapter.setLoading(false);
            return;
        }
        // A null item is shown as the loading row
        dataList.add(null);
        mAdapter.notifyDataSetChanged();
        viewsApi.getSleepTrackingDetail(page, per_page, new Response.Listener<SleepDetail>() {
            @Override
            public void onResponse(SleepDetail response) {
                dataList.remove(dataList.size() - 1);
                mAdapter.notifyDataSetChanged();
                dataList.addAll(response.getData());
                mAdapter.notifyDataSetChanged();
                page++;
                // Clears isLoading so the next bottom reach can request the following page; on
                // failure page stays the same, so that page is retried.
                mAdapter.setLoaded();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                dataList.remove(dataList.size() - 1);
                mAdapter.notifyDataSetChanged();
                mAdapter.setLoaded();
            }
        });
    }

    /**
     * Sets calendar to now and writes it to etDate and etHour. mHour comes from Calendar.HOUR, the
     * 0 to 11 hour of a 12-hour clock. An hour below 10 gets a leading zero while the minute is
     * written as is.
     */
    private void resetCalander() {
        calendar = instance.getCalendarInstance();
        mHour = calendar.get(Calendar.HOUR);
        mMinute = calendar.get(Calendar.MINUTE);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mMonth = calendar.get(Calendar.MONTH);
        mYear = calendar.get(Calendar.YEAR);
        // mMonth is the zero-based Calendar.MONTH here, so it indexes MONTHS directly.
        etDate.setText(mDay + "-" + MONTHS[mMonth] + "-" + mYear);
        if (mHour < 10) {
            etHour.setText("0" + mHour + ":" + mMinute);
        } else {
            etHour.setText(mHour + ":" + mMinute);
        }
    }

    /**
     * Hides the form and returns it to create mode. Any caller that still needs selected_entry or
     * selected_position must use them before calling this.
     */
    private void resetInputs() {
        layoutAddNew.setVisibility(View.GONE);
        layoutDate.setVisibility(View.GONE);
        etSleepHours.setText("");
        seekbar.setProgress(0);
        selected_entry = null;
        selected_position = -1;
        update_from_app = false;
    }

    /**
     * Expects mMonth to be one-based, as setDataToeditDetail leaves it, so mMonth 3 selects
     * MONTHS[2].
     */
    private void setCalander() {
        etDate.setText(mDay + "-" + MONTHS[mMonth - 1] + "-" + mYear);
        if (mHour < 10) {
            etHour.setText("0" + mHour + ":" + mMinute);
        } else {
            etHour.setText(mHour + ":" + mMinute);
        }
    }

    /**
     * Loads an entry into the form for editing. The shown date text must split on whitespace into
     * a date token and a time token, otherwise nextToken throws. The date splits on '-' into year,
     * month and day, and the time on ':' into hour and minute. A date token ending -03-05 with
     * time 22:30:00 gives mMonth 3, mDay 5, mHour 22 and mMinute 30, and calendar gets month 2
     * because Calendar months start at 0.
     */
    private void setDataToeditDetail(final SleepTrackingModel model, final int position) {
        selected_entry = model;
        selected_position = position;
        etSleepHours.setText(model.getHours() + "");
        seekbar.setProgress(model.getQuality());
        StringTokenizer st = new StringTokenizer(instance.getFormatdateForShow(model.getDateCreated()));
        String datestr = st.nextToken();
        String timestr = st.nextToken();
        mYear = Integer.parseInt(datestr.split("-")[0]);
        mMonth = Integer.parseInt(datestr.split("-")[1]);
        mDay = Integer.parseInt(datestr.split("-")[2]);
        mHour = Integer.parseInt(timestr.split(":")[0]);
        mMinute = Integer.parseInt(timestr.split(":")[1]);
        calendar.set(Calendar.DAY_OF_MONTH, mDay);
        calendar.set(Calendar.MONTH, mMonth - 1);
        calendar.set(Calendar.YEAR, mYear);
        // HOUR_OF_DAY is used, so the hour token is read as a 24-hour value.
        calendar.set(Calendar.HOUR_OF_DAY, mHour);
        calendar.set(Calendar.MINUTE, mMinute);
        setCalander();
        layoutAddNew.setVisibility(View.VISIBLE);
        layoutDate.setVisibility(View.VISIBLE);
        etSleepHours.requestFocus();
        etSleepHours.setSelection(etSleepHours.getText().length());
        instance.showKeyboard(etSleepHours);
        // Asks the parent to bring the form into view inside the scroll view.
        layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);
    }

    /**
     * Seeds the picker from calendar and caps it at today, so a future date cannot be chosen.
     * onDateSet changes only the date fields of calendar, so any time already picked is kept. A
     * day below 10 is zero-padded in the field text.
     */
    private void showDatePickerDialog() {
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.DatePickerDialogStyle, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (dayOfMonth < 10) {
                    etDate.setText("0" + dayOfMonth + "-" + MONTHS[monthOfYear] + "-" + year);
                } else {
                    etDate.setText(dayOfMonth + "-" + MONTHS[monthOfYear] + "-" + year);
                }
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.YEAR, year);
            }
        }, mYear, mMonth, mDay);
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Moves the start of the graph window to the picked day, capped at today, then updates the
     * field, the header text and the graph. The end is left untouched.
     */
    private void showDatePickerFromForGraph() {
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.DatePickerDialogStyle, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                graph_calendar_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                graph_calendar_from.set(Calendar.MONTH, monthOfYear);
                graph_calendar_from.set(Calendar.YEAR, year);
                etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
                tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
                getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
            }
        }, graph_calendar_from.get(Calendar.YEAR), graph_calendar_from.get(Calendar.MONTH), graph_calendar_from.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Same as the start picker but for the end of the window, with the same cap at today.
     */
    private void showDatePickerToForGraph() {
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.DatePickerDialogStyle, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                graph_calendar_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                graph_calendar_to.set(Calendar.MONTH, monthOfYear);
                graph_calendar_to.set(Calendar.YEAR, year);
                etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
                tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
                getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
            }
        }, graph_calendar_to.get(Calendar.YEAR), graph_calendar_to.get(Calendar.MONTH), graph_calendar_to.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Draws the chart from mEntries1, mEntries2, mLabels and mDataSetLables. If datasets already
     * exist, only their values are swapped, keeping styling, legend and axis settings from the
     * first build. Otherwise both datasets are built, so mDataSetLables must then hold at least
     * two names.
     */
    private void showMPChart() {
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            ((LineDataSet) mChart.getData().getDataSetByIndex(0)).setValues(mEntries1);
            ((LineDataSet) mChart.getData().getDataSetByIndex(1)).setValues(mEntries2);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
            mChart.animateXY(2500, 2500);
        } else {
            LineDataSet dataSet1 = new LineDataSet(mEntries1, mDataSetLables.get(0));
            dataSet1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            dataSet1.setDrawValues(false);
            dataSet1.setCircleColor(Color.WHITE);
            dataSet1.setLineWidth(2);
            dataSet1.setCircleRadius(3);
            dataSet1.setFillAlpha(10);
            dataSet1.setFillColor(Color.WHITE);
            dataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            dataSet1.setDrawCircleHole(false);
            dataSet1.setHighLightColor(ContextCompat.getColor(this, R.color.card_sleep_hour));
            dataSet1.setColor(ContextCompat.getColor(this, R.color.card_sleep_hour));
            LineDataSet dataSet2 = new LineDataSet(mEntries2, mDataSetLables.get(1));
            dataSet2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            dataSet2.setDrawValues(false);
            dataSet2.setCircleColor(Color.WHITE);
            dataSet2.setLineWidth(2);
            dataSet2.setCircleRadius(4);
            dataSet2.setFillColor(Color.WHITE);
            dataSet2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            dataSet2.setDrawCircleHole(true);
            dataSet2.setHighLightColor(ContextCompat.getColor(this, R.color.card_sleep_quality));
            dataSet2.setColor(ContextCompat.getColor(this, R.color.card_sleep_quality));
            XAxis xAxis = mChart.getXAxis();
            xAxis.setDrawLimitLinesBehindData(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAxisMinimum(0f);
            // Spacing between x-axis labels depends on the point count: 20 points give 5, 30 give
            // 7, 50 or 100 give 10, and 10 or fewer give 2. Counts of exactly 25, 35 or 65 fall
            // through to 2. This is set only on the first build.
            if (mEntries1.size() > 10 && mEntries1.size() < 25) {
                xAxis.setGranularity(5);
            } else if (mEntries1.size() > 25 && mEntries1.size() < 35) {
                xAxis.setGranularity(7);
            } else if (mEntries1.size() > 35 && mEntries1.size() < 65) {
                xAxis.setGranularity(10);
            } else if (mEntries1.size() > 65) {
                xAxis.setGranularity(10);
            } else {
                xAxis.setGranularity(2f);
            }
            xAxis.setTextColor(Color.WHITE);
            xAxis.setTextSize(8);
            xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.card_sleep_grid));
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Reads the mLabels field at draw time, so labels from later responses are
                    // picked up after reuse. The modulo keeps the index in range: with 30 labels,
                    // value 31 maps to index 1.
                    return mLabels[((int) value) % mLabels.length];
                }
            });
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet1);
            dataSets.add(dataSet2);
            LineData lineData = new LineData(dataSets);
            mChart.setData(lineData);
            mChart.animateXY(2500, 2500);
            Legend l = mChart.getLegend();
            l.setForm(Legend.LegendForm.CIRCLE);
            l.setTextSize(10);
            l.setTextColor(Color.WHITE);
            l.setWordWrapEnabled(false);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
        }
    }

    /**
     * Seeds the picker from calendar's 24-hour hour and shows a 12-hour clock, since the last
     * argument is false. onTimeSet still receives hourOfDay from 0 to 23, and that value goes into
     * both the field and calendar.
     */
    private void showTimePicker() {
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.DatePickerDialogStyle, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                etHour.setText(hourOfDay + ":" + minute);
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
            }
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Orders dataList newest-first by comparing the second entry's date to the first's, after
     * passing each dateCreated through getFormatdateForShow, then notifies the adapter.
     */
    private void sortList() {
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());
        Collections.sort(dataList, new Comparator<SleepTrackingModel>() {
            private Date firstDate, secondDate;
            @Override
            public int compare(SleepTrackingModel o1, SleepTrackingModel o2) {
                try {
                    firstDate = formatter.parse(instance.getFormatdateForShow(o1.getDateCreated()));
                    secondDate = formatter.parse(instance.getFormatdateForShow(o2.getDateCreated()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return secondDate.compareTo(firstDate);
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Runs only while the channel is subscribed; onPause then unsubscribes the channel named by
     * the user id.
     */
    private void unbindPusher() {
        if (mChannel != null && mChannel.isSubscribed()) {
            mChannel.unbind("onSleepChanged", new SubscriptionEventListener() {
                @Override
                public void onEvent(final String channelName, final String eventName, final String data) {
                }
            });
        }
    }

    /**
     * The gesture callbacks left empty here exist only because OnChartGestureListener requires
     * them.
     */
    @Override
    public void onChartDoubleTapped(MotionEvent me) {
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
    }

    /**
     * Step order matters: views are bound before use, dataList exists before the adapter wraps it,
     * and calendar is set by resetCalander before the date and time fields can open pickers. The
     * first graph request uses getDateRange(30), matching tg30 being checked and interval starting
     * at 30. It needs neither dateFormat nor the graph calendars, which are set afterwards.
     */
    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_detail);
        ButterKnife.bind(this);
        String modelJson = getIntent().getStringExtra("modelUser");
        Gson gson = new Gson();
        // The launching intent must carry the user as JSON under "modelUser"; its email is checked
        // here and its user id names the Pusher channel in onResume and onPause.
        modelUser = gson.fromJson(modelJson, ModelUser.class);
        // SecureTheApp.setSecure is applied to this activity only when the email contains neither
        // substring.
        if (!modelUser.getEmail().contains("@appmaker") && !modelUser.getEmail().contains("@appstudio")) {
            new SecureTheApp().setSecure(this);
        }
        instance = LowCarbApp.getInstance();
        viewsApi = new TrackingDetailViewsApi();
        dataList = new ArrayList<>();
        inputsApi = new TrackingInputsApi();
        mContext = this;
        toolbar_title.setText(getString(R.string.sleep));
        setSupportActionBar(toolbar);
        // requireNonNull throws if the theme provides no action bar after setSupportActionBar.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager layoutManager = new NpaLinearLayoutManager(this);
        listEntries.setLayoutManager(layoutManager);
        // Nested scrolling is off so the list scrolls with the outer EndlessScrollView, whose
        // bottom is what triggers paging.
        listEntries.setNestedScrollingEnabled(false);
        mAdapter = new SleepAdapter(mContext, dataList);
        listEntries.setAdapter(mAdapter);
        scrollView.setScrollViewListener(this);
        etDate.setInputType(InputType.TYPE_NULL);
        etHour.setInputType(InputType.TYPE_NULL);
        resetCalander();
        etDate.setOnTouchListener(this);
        etHour.setOnTouchListener(this);
        getSleepDetails();
        seekbar.setOnSeekBarChangeListener(this);
        initChart();
        getGraphData(LowCarbApp.getInstance().getDateRange(30));
        tg30.setChecked(true);
        etDateFrom.setInputType(InputType.TYPE_NULL);
        etDateTo.setInputType(InputType.TYPE_NULL);
        etDateFrom.setOnTouchListener(this);
        etDateTo.setOnTouchListener(this);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The window starts as now back to the calendar from getCalanderForDateRange(30), and the
        // fields and header are filled to match.
        graph_calendar_to = Calendar.getInstance(Locale.getDefault());
        graph_calendar_from = LowCarbApp.getInstance().getCalanderForDateRange(30);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
    }

    @OnClick({R.id.button_add, R.id.button_discard, R.id.button_save, R.id.button_next_date, R.id.button_back_date, R.id.tg_5, R.id.tg_30, R.id.tg_custom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_add:
                layoutAddNew.setVisibility(View.VISIBLE);
                etSleepHours.requestFocus();
                instance.showKeyboard(etSleepHours);
                layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);
                break;
            case R.id.button_back_date:
                // The arrows move the whole window by the current interval in days.
                dateChange(-interval);
                break;
            case R.id.button_discard:
                resetInputs();
                break;
            case R.id.button_next_date:
                dateChange(interval);
                break;
            case R.id.button_save:
                instance.hideKeyboard(view);
                addNewTraking();
                break;
            // The 5 and 30 day toggles rebuild the window to end at the current graph_calendar_to
            // and start interval days before it.
            case R.id.tg_5:
                tg30.setChecked(false);
                tgCustom.setChecked(false);
                interval = 5;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);
                break;
            case R.id.tg_30:
                tg5.setChecked(false);
                tgCustom.setChecked(false);
                interval = 30;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);
                break;
            // Custom only reveals the from and to fields; interval keeps its last value, so the
            // arrows still step by 5 or 30.
            case R.id.tg_custom:
                tg5.setChecked(false);
                tg30.setChecked(false);
                layoutGraphDate.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quick_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP) {
            mChart.highlightValues(null);
        }
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Gson gson = new Gson();
        String modelJson = gson.toJson(modelUser);
        switch (id) {
            case android.R.id.home:
                if (fromNotif != null) {
                    startActivity(new Intent(getApplicationContext(), DashboardMainActivity.class));
                } else {
                    finish();
                }
                break;
            case R.id.action_add:
                Intent intent = new Intent(getApplicationContext(), AddProgressActivity.class);
                intent.putExtra("modelUser", modelJson);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops any list fling, then unbinds and unsubscribes the "tracking_" channel for this user,
     * the same name onResume subscribes to. Exceptions are caught and logged so pausing always
     * completes.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (listEntries != null) {
            listEntries.stopScroll();
        }
        try {
            unbindPusher();
            if (mChannel != null) {
                mPusher.unsubscribe("tracking_" + modelUser.getUserId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Shows the quality as progress out of 10, so progress 7 reads 7/10.
        tvSleepQuality.setText(progress + "/10");
    }

    /**
     * diff is the distance between the bottom of the scroll view's last child and the bottom of
     * the visible area. With a child bottom of 2000, height 800 and scrollY 1200 it is 0, meaning
     * the view is at the very end. isLoading blocks a second request while one is pending, and
     * loadMoreEntry or its callbacks clear it.
     */
    @Override
    public void onScrollChanged(EndlessScrollView scrollView, int x, int y, int oldx, int oldy) {
        View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
        int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
        if (diff == 0) {
            if (!mAdapter.isLoading) {
                mAdapter.setLoading(true);
                loadMoreEntry();
            }
        }
    }

    /**
     * Reuses the application-wide Pusher client, connects it if disconnected, subscribes to this
     * user's channel and binds the event listener. Any exception is logged; bindPusher does
     * nothing when no channel is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            mPusher = LowCarbApp.getInstance().getPusher();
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
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (view.getId()) {
            case R.id.et_date:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickerDialog();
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
            case R.id.et_hour:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showTimePicker();
                }
                break;
        }
        return false;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        mChart.centerViewToAnimated(e.getX(), e.getY(), mChart.getData().getDataSetByIndex(h.getDataSetIndex()).getAxisDependency(), 500);
    }

    /**
     * Inner adapter that uses the activity's mContext, instance and edit and delete methods. A
     * null item is shown as a loading row and every other item as a swipeable entry card.
     */
    public class SleepAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        /**
         * The same list object as the activity's dataList, so changes made there appear after a
         * notify call.
         */
        public final List<SleepTrackingModel> items;
        /**
         * Read directly by onScrollChanged to stop overlapping page requests.
         */
        private boolean isLoading;

        public SleepAdapter(Context context, List<SleepTrackingModel> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // The edit listener reads the holder's adapter position at click time, while the
            // delete listener uses the model and position captured at bind time.
            if (holder instanceof DetailItemHolder) {
                DetailItemHolder itemHolder = (DetailItemHolder) holder;
                final SleepTrackingModel model = items.get(position);
                final SwipeHorizontalMenuLayout swipeLayout = (SwipeHorizontalMenuLayout) itemHolder.itemView;
                itemHolder.getViewEdit().setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        swipeLayout.smoothCloseMenu();
                        setDataToeditDetail(items.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                    }
                });
                itemHolder.getViewDelete().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        swipeLayout.smoothCloseMenu();
                        deleteDetail(model, position);
                    }
                });
                // Splits the shown date text into date and time tokens and formats each through
                // instance for the row's date and time labels.
                StringTokenizer st = new StringTokenizer(instance.getFormatdateForShow(model.getDateCreated()));
                String _date = st.nextToken();
                String _time = st.nextToken();
                _date = instance.getFormatDate(_date);
                _time = instance.getFormatTime(_time);
                itemHolder.textViewUnits.setText(model.getQuality() + "/10");
                itemHolder.textViewMesure.setText(R.string.label_quality);
                itemHolder.textViewtags.setText(instance.removeDecimal(model.getHours()) + " " + getString(R.string.label_hours_total));
                itemHolder.textViewDate.setText(_date);
                itemHolder.textViewTime.setText(_time);
                itemHolder.textViewUnits.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.card_insulin_color));
                itemHolder.textViewMesure.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.card_insulin_color));
            } else if (holder instanceof LoadingViewHolder) {
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                loadingViewHolder.progressBar.setIndeterminate(true);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // getItemViewType returns only the two known types, so one of these branches always
            // applies.
            if (viewType == VIEW_TYPE_ITEM) {
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_card_detail, parent, false);
                return new DetailItemHolder(itemView);
            } else if (viewType == VIEW_TYPE_LOADING) {
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_loading_item, parent, false);
                return new LoadingViewHolder(itemView);
            }
            return null;
        }

        /**
         * Same effect as setLoading(false); called when a page request finishes, whether it
         * succeeded or failed.
         */
        public void setLoaded() {
            isLoading = false;
        }

        public void setLoading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        /**
         * Holds the indeterminate progress bar of the loading row shown while a further page is
         * requested.
         */
        public class LoadingViewHolder extends RecyclerView.ViewHolder {
            public final ProgressBar progressBar;

            public LoadingViewHolder(View v) {
                super(v);
                progressBar = v.findViewById(R.id.progressBar1);
            }
        }
    }

}
