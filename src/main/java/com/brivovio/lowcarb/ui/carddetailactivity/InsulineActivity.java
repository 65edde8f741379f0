/*
 * Runs an insulin tracking screen with three parts: a paged list of past entries, a form that adds
 * or edits an entry, and a three-series line chart over a chosen date range. The list, the chart
 * and the form each load from and write to server APIs. onCreate binds the views, loads the first
 * list page and a 30-day graph, and later calls flow through click, touch, scroll and chart
 * callbacks that this activity handles itself. traking_data is the same list object the adapter
 * renders, so every change is followed by a notify call. The calendar field holds the form's entry
 * time, and the two graph calendars hold the chart range. update_from_app is set while the
 * screen's own save or delete is running, which mutes the live-update channel that onResume
 * subscribes to and onPause releases.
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
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import android.widget.ToggleButton;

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
import com.brivovio.lowcarb.utilities.TimeUtilsKt;
import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;
import com.pusher.client.connection.ConnectionState;

import io.swagger.client.api.GraphsApi;
import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.InsulinDetail;
import io.swagger.client.model.InsulinTrackingModel;
import io.swagger.client.model.ResponseSuccess;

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
 * The activity itself is the listener for button clicks, radio checks, touches on the date and
 * hour fields, reaching the end of the scroll view, and chart selection and gestures, so each of
 * those callbacks is implemented below.
 */
public class InsulineActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, View.OnTouchListener, EndlessScrollListener, OnChartValueSelectedListener, OnChartGestureListener {
    /**
     * Shows the form's date. Its input type is set to TYPE_NULL in onCreate, so a touch opens a
     * date picker through onTouch instead of the keyboard.
     */
    @BindView(R.id.et_date)
    MenuHidingEditText etDate;

    @BindView(R.id.et_hour)
    MenuHidingEditText etHour;

    @BindView(R.id.et_units)
    MenuHidingEditText etUnits;

    @BindView(R.id.button_add)
    Button buttonAdd;

    @BindView(R.id.button_save)
    Button buttonSave;

    @BindView(R.id.button_discard)
    Button buttonDiscard;

    @BindView(R.id.layout_date)
    LinearLayout layoutDate;

    @BindView(R.id.rb_basal)
    RadioButton rbBasal;

    @BindView(R.id.rb_bolus)
    RadioButton rbBolus;

    @BindView(R.id.rb_correction)
    RadioButton rbCorrection;

    @BindView(R.id.layout_addNew)
    LinearLayout layoutAddNew;

    @BindView(R.id.list_entries)
    SwipeMenuRecyclerView listEntries;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The chart draws three series against the right axis. showMPChart either builds it or refills
     * it in place.
     */
    @BindView(R.id.chart_view)
    LineChart mChart;

    /**
     * tg5, tg30 and tgCustom work as one choice group because onClick unchecks the other two by
     * hand.
     */
    @BindView(R.id.tg_5)
    ToggleButton tg5;

    @BindView(R.id.tg_30)
    ToggleButton tg30;

    @BindView(R.id.tg_custom)
    ToggleButton tgCustom;

    @BindView(R.id.et_date_from)
    MenuHidingEditText etDateFrom;

    @BindView(R.id.et_date_to)
    MenuHidingEditText etDateTo;

    /**
     * Shown instead of the chart whenever a graph request fails or its response cannot be turned
     * into entries.
     */
    @BindView(R.id.layout_no_data)
    RelativeLayout layoutNoGraphData;

    /**
     * Holds the list. When it is scrolled exactly to its bottom, onScrollChanged asks for the next
     * page.
     */
    @BindView(R.id.scrollView)
    EndlessScrollView scrollView;

    @BindView(R.id.button_back_date)
    ImageButton buttonBackDate;

    @BindView(R.id.button_next_date)
    ImageButton buttonNextDate;

    /**
     * Holds the from and to date fields. It is visible only after the custom toggle is chosen.
     */
    @BindView(R.id.layout_graph_date)
    RelativeLayout layoutGraphDate;

    @BindView(R.id.tv_date)
    TextView tvDate;

    private Context mContext;

    /**
     * Points for series 0 of the last graph response. mEntries2 and mEntries3 hold series 1 and 2,
     * and all three get fresh lists on each successful response.
     */
    private ArrayList<Entry> mEntries1;

    private ArrayList<Entry> mEntries2;

    private ArrayList<Entry> mEntries3;

    /**
     * Series names from the graph response. They label the three data sets only when the chart is
     * first built.
     */
    private List<String> mDataSetLables;

    private TrackingInputsApi inputsApi;

    /**
     * When null, saving posts a new entry. Otherwise, saving changes this object in place and
     * sends it as an update.
     */
    private InsulinTrackingModel selected_entry = null;

    /**
     * Adapter position of the row being edited. resetInputs sets it back to -1.
     */
    private int selected_postion = -1;

    /**
     * 1 is basal, 2 is bolus and 3 is correction, matching the radio buttons. -1 means no type is
     * chosen, and saveOrUpdateReading refuses to save in that state.
     */
    private int insulinType = -1;

    /**
     * The adapter is given this exact list, so adding, removing or sorting here changes the rows.
     * While a page is loading, its last element is a null placeholder.
     */
    private List<InsulinTrackingModel> traking_data;

    private TrackingDetailViewsApi viewsApi;

    /**
     * The next page to request. getEntries resets it to 1, and each successful load moves it
     * forward by one.
     */
    private int page = 1;

    /**
     * Page size. loadMoreEntry also uses it as a threshold: a list shorter than one page is
     * treated as already complete.
     */
    private final int per_page = 10;

    private RecyclerView.LayoutManager mLayoutManager;

    private LowCarbApp instance;

    private InsulinAdapter mAdapter;

    /**
     * Pieces of the form's date and time. mMonth is 0-based after resetCalander and
     * showDatePickerDialog, but 1-based after setToEditEntry, which setCalander depends on.
     */
    private int mHour, mMinute, mYear, mMonth, mDay;

    /**
     * The moment a save will record. The pickers and setToEditEntry write into it, and
     * resetCalander replaces it with a new calendar set to now.
     */
    private Calendar calendar;

    private ModelUser modelUser;

    /**
     * Taken from the launching intent. When it is non-null, Up opens the dashboard instead of
     * finishing.
     */
    private String fromNotif;

    /**
     * End of the chart range. graph_calendar_from is the start, and the two are moved by the date
     * buttons, the toggles and the graph date pickers.
     */
    private Calendar graph_calendar_to;

    private Calendar graph_calendar_from;

    /**
     * Length of the chart window in days, either 5 or 30. The back and next buttons step by this
     * amount, and live updates refetch getDateRange(interval).
     */
    private int interval = 30;

    private SimpleDateFormat dateFormat;

    /**
     * Parses the server's graph labels, which arrive as date-time strings in this pattern.
     */
    private final DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Reformats each parsed label as day/month followed by a 12-hour time with AM/PM, for the x
     * axis.
     */
    private final DateFormat outputFormat = new SimpleDateFormat("dd/MM h:mm a", Locale.getDefault());
    private Date mInput;
    /**
     * X axis labels by index. The formatter set in showMPChart reads this field on every draw, so
     * it always sees the latest fetch.
     */
    private String[] mLabels;
    /**
     * True from the start of this screen's own save or delete until that request finishes. While
     * it is true, channel events do not trigger a reload.
     */
    private boolean update_from_app = false;
    private Pusher mPusher;
    private Channel mChannel;
    /**
     * Kept so that unbindPusher can remove the exact listener instance that bindPusher attached.
     */
    private SubscriptionEventListener mInsulinListener;

    /**
     * Attaches a listener for "onInsulinChanged" on the current channel. The listener hops to the
     * UI thread and reloads the first list page and the graph for the last interval days. If
     * subscribing failed and mChannel is null, nothing is bound.
     */
    private void bindPusher() {
        if (mChannel != null) {
            mChannel.bind("onInsulinChanged", mInsulinListener = (channelName, eventName, data) -> runOnUiThread(() -> {
                if (!update_from_app) {
                    getEntries();
                    getGraphData(LowCarbApp.getInstance().getDateRange(interval));
                }
            }));
        }
    }

    /**
     * Slides the whole chart window by i days, so its width stays the same. A forward move is
     * refused when the end is already today. If the end would pass now, the window is pulled back.
     * For example, with interval 30 and the end 10 days ago, +30 would put the end 20 days ahead,
     * so the start moves back 20 days and the end becomes now.
     */
    private void dateChange(int i) {
        if (i > 0) {
            Calendar today = instance.getCalendarInstance();

            // Matching year and day of year means graph_calendar_to falls on today's date.
            if (today.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR)
                    && today.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR)) {

                return;
            }
        }

        graph_calendar_to.add(Calendar.DATE, i);
        graph_calendar_from.add(Calendar.DATE, i);
        Calendar now = instance.getCalendarInstance();
        if (graph_calendar_to.after(now)) {
            // Moves the start back by the overshoot in milliseconds before the end is clamped to
            // now, which keeps the window width.
            graph_calendar_from.setTimeInMillis(graph_calendar_from.getTimeInMillis() - (graph_calendar_to.getTimeInMillis() - now.getTimeInMillis()));
            graph_calendar_to.setTime(now.getTime());
        }
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));

        // The range is read back from the text fields, so the graph request always receives
        // yyyy-MM-dd strings that match what is shown.
        String[] strings = new String[2];
        strings[0] = etDateFrom.getText().toString();
        strings[1] = etDateTo.getText().toString();

        getGraphData(strings);
    }

    /**
     * Moves only the start of the window by i days. The toggles first set the start equal to the
     * end and then pass a negative interval, which gives a window of that many days ending at the
     * current end. For example, -5 gives a 5-day window.
     */
    private void dateChangeByInterval(int i) {
        if (i > 0) {
            Calendar today = instance.getCalendarInstance();

            if (today.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR)
                    && today.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR)) {
                return;
            }
        }

        graph_calendar_from.add(Calendar.DATE, i);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));

        String[] strings = new String[2];
        strings[0] = etDateFrom.getText().toString();
        strings[1] = etDateTo.getText().toString();

        getGraphData(strings);
    }

    /**
     * Sends a delete for the entry's progress and tracking ids. On success, it removes that same
     * object from the list and refetches the graph for the shown range. update_from_app stays true
     * until either callback runs, so the channel event caused by this delete does not reload the
     * list a second time.
     */
    private void deleteEntry(InsulinTrackingModel model, final int adapterPosition) {
        if (inputsApi == null)
            inputsApi = new TrackingInputsApi();

        CustomProgressDialog progressDialog = new CustomProgressDialog(this, getString(R.string.msg_deleting));
        progressDialog.show();
        update_from_app = true;
        inputsApi.deleteInsulinTracking(model.getProgressId(), model.getTrackingId(),
                response -> {
                    progressDialog.dismiss();

                    Toast.makeText(InsulineActivity.this, R.string.msg_delete_success, Toast.LENGTH_SHORT).show();
                    // Removal is by object equality, not by position, so rows that shifted since
                    // the menu was opened do not affect which entry leaves the list.
                    traking_data.remove(model);
                    mAdapter.notifyDataSetChanged();
                    getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                    update_from_app = false;
                }, (VolleyError error) -> {
                    progressDialog.dismiss();

                    Toast.makeText(getApplicationContext(), R.string.msg_delete_failed, Toast.LENGTH_SHORT).show();
                    update_from_app = false;
                }
        );

    }

    /**
     * Restarts paging from page 1 and replaces the list when the answer arrives. On error the list
     * stays as it was.
     */
    private void getEntries() {
        page = 1;

        viewsApi.getInsulinTrackingDetail(page, per_page, (InsulinDetail response) -> {
            traking_data.clear();
            traking_data.addAll(response.getData());
            mAdapter.notifyDataSetChanged();
            // After the first page, this makes the next loadMoreEntry call request page 2.
            page++;
        }, error -> {
        });
    }

    /**
     * strings[0] is the from date and strings[1] the to date, both in yyyy-MM-dd. The response is
     * expected to hold three series with one value per label, and label index i becomes x = i. Any
     * parse or shape error clears the chart and shows the no-data panel.
     */
    private void getGraphData(String[] strings) {
        GraphsApi graphsApi = new GraphsApi();
        graphsApi.getInsulinGraph(strings[0], strings[1], null,
                response -> {
                    mEntries1 = new ArrayList<>();
                    mEntries2 = new ArrayList<>();
                    mEntries3 = new ArrayList<>();
                    mDataSetLables = new ArrayList<>();
                    layoutNoGraphData.setVisibility(View.GONE);
                    try {
                        // The array is sized to the label count, and each server label is parsed
                        // and reformatted. A label that does not parse throws ParseException into
                        // the catch below.
                        mLabels = new String[response.getLabels().size()];
                        int index = 0;
                        for (String serverDateTime : response.getLabels()) {

                            mInput = inputFormat.parse(serverDateTime);
                            mLabels[index] = outputFormat.format(mInput);
                            index++;
                        }

                        List<List<Float>> resultData = response.getData();

                        // Label index i becomes x = i in all three series. For example, three
                        // labels give points at x = 0, 1 and 2 in each set. A response with fewer
                        // than three series, or a series shorter than the labels, throws and ends
                        // in the catch.
                        for (int i = 0; i < response.getLabels().size(); i++) {
                            mEntries1.add(new Entry(i, resultData.get(0).get(i)));
                            mEntries2.add(new Entry(i, resultData.get(1).get(i)));
                            mEntries3.add(new Entry(i, resultData.get(2).get(i)));
                        }

                        mDataSetLables = response.getSeries();

                        // showMPChart reads the entry lists and series names from fields, so they
                        // must be filled before this call.
                        showMPChart();
                    } catch (Exception ignored) {
                        // Clearing only when data exists leaves getData() null afterwards, so the
                        // next good response takes the build path in showMPChart.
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
     * Sets up the chart once. This activity receives its gestures and selections, the marker view
     * is tied to the chart's bounds, and only the right y axis is shown because every data set
     * depends on RIGHT. The empty no-data text leaves that message to layoutNoGraphData.
     */
    private void initChart() {
        mChart.setOnChartGestureListener(this);
        mChart.setOnChartValueSelectedListener(this);

        mChart.setDrawGridBackground(false);

        // no description text
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);

        LCPMarkerView mv = new LCPMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(true);
        rightAxis.setTextColor(Color.WHITE);
        mChart.getAxisRight().setGridColor(ContextCompat.getColor(this, R.color.card_insulin_grid));
        mChart.getXAxis().setGridColor(ContextCompat.getColor(this, R.color.card_insulin_grid));

        mChart.setNoDataText("");
        mChart.setNoDataTextColor(Color.WHITE);
    }


    /**
     * Loads the next page below the current rows. A list shorter than one page is taken as
     * complete: the loading flag is cleared and nothing is requested. Otherwise, a null
     * placeholder is appended so the adapter shows a loading row. Both callbacks remove that last
     * element before doing anything else. For example, after the first 10 rows page is 2, and a
     * success appends rows 11 to 20 and moves page to 3.
     */
    private void loadMoreEntry() {
        if (traking_data.size() < per_page) {
            mAdapter.setLoading(false);
            return;
        }
        traking_data.add(null);
        mAdapter.notifyDataSetChanged();

        viewsApi.getInsulinTrackingDetail(
                page,
                per_page,
                response -> {
                    traking_data.remove(traking_data.size() - 1);
                    mAdapter.notifyDataSetChanged();

                    traking_data.addAll(response.getData());
                    mAdapter.notifyDataSetChanged();

                    page++;
                    // Clearing isLoading allows onScrollChanged to trigger another page the next
                    // time the bottom is reached.
                    mAdapter.setLoaded();
                }, error -> {
                    traking_data.remove(traking_data.size() - 1);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setLoaded();
                });

    }

    /**
     * Starts a fresh calendar set to now. Saving uses this calendar as the entry time. The hour
     * comes from the 24-hour HOUR_OF_DAY field, and mMonth is 0-based here, so it indexes
     * short_months without adjustment.
     */
    private void resetCalander() {
        mHour = (calendar = instance.getCalendarInstance()).get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mMonth = calendar.get(Calendar.MONTH);
        mYear = calendar.get(Calendar.YEAR);
        // The date shows as day, short month name from short_months and year, separated by dashes.
        etDate.setText(mDay + "-" + getResources().getStringArray(R.array.short_months)[mMonth] + "-" + mYear);
        // Pads the hour and minute to two digits each, so 9 and 5 show as 09:05.
        if (mHour < 10)
            etHour.setText("0" + mHour + ":" + (mMinute < 10 ? "0" : "") + mMinute);
        else
            etHour.setText(mHour + ":" + (mMinute < 10 ? "0" : "") + mMinute);
    }

    /**
     * Returns the form to add mode and hides it. Unchecking the radios fires onCheckedChanged with
     * false, which returns early, so insulinType stays at -1. It also clears update_from_app, so
     * the save success path reopens live updates through this call.
     */
    private void resetInputs() {
        insulinType = -1;
        selected_postion = -1;
        selected_entry = null;
        etUnits.setText("");
        rbBasal.setChecked(false);
        rbBolus.setChecked(false);
        rbCorrection.setChecked(false);
        layoutAddNew.setVisibility(View.GONE);
        layoutDate.setVisibility(View.GONE);
        update_from_app = false;
    }

       /**
        * Checks the input in order: the number must parse, the field must not be empty, the value
        * must not exceed 250, and a type must be chosen. For example, "abc" gives a toast, "" sets
        * a field error, "300" sets the over-250 error, and "5" with no radio checked gives the
        * type toast. Then it posts a new entry or updates selected_entry.
        */
       private void saveOrUpdateReading() {
        String string = etUnits.getText().toString();
        float units;
        try {
            // An empty field is parsed as "0" so the parse step passes. The empty case is then
            // reported separately as a missing value.
            units = Float.parseFloat(string.isEmpty() ? "0" : string);
        } catch (NumberFormatException e) {
            Toast.makeText(mContext, R.string.valid_input_text, Toast.LENGTH_SHORT).show();

            return;
        }

         if (string.isEmpty()) {
             etUnits.setError(getString(R.string.please_enter_units));
             return;
         } else if (units > 250.0) {
             etUnits.setError(getString(R.string.msg_validation_less_than, String.valueOf(250.0)));
             return;
         }


        if (insulinType == -1) {
            Toast.makeText(this, R.string.select_insulin_type, Toast.LENGTH_SHORT).show();
            return;
        }

        if (inputsApi == null)
            inputsApi = new TrackingInputsApi();

        // A null selected_entry means add mode. Otherwise, the edit branch below runs.
        if (selected_entry == null) {
            update_from_app = true;
            CustomProgressDialog progressDialog = new CustomProgressDialog(this, getString(R.string.msg_saving));
            progressDialog.show();
            InsulinTrackingModel insulinTrackingModel = new InsulinTrackingModel();

            // The entry time is whatever calendar holds, written through TimeUtilsKt.iso.
            insulinTrackingModel.setDate(TimeUtilsKt.iso(calendar.getTime()));
            insulinTrackingModel.setType(insulinType);
            insulinTrackingModel.setUnits(units);
            // Coordinates are attached only while the dashboard's static permission flag is set.
            if (DashboardMainActivity.isLocationPermissionAllow) {
                insulinTrackingModel.setLatitude(BigDecimal.valueOf(DashboardMainActivity.latitude));
                insulinTrackingModel.setLongitude(BigDecimal.valueOf(DashboardMainActivity.longitude));
            }
            inputsApi.postInsulinTracking(insulinTrackingModel,
                    response -> {
                        progressDialog.dismiss();

                        // The response is the created entry. It goes to index 0 and the list
                        // scrolls to the top, so the newest entry appears first.
                        Toast.makeText(getApplicationContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                        resetInputs();
                        traking_data.add(0, response);
                        getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                        mAdapter.notifyDataSetChanged();
                        mLayoutManager.scrollToPosition(0);
                    },
                    (VolleyError error) -> {
                        progressDialog.dismiss();

                        Toast.makeText(getApplicationContext(), R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
                        update_from_app = false;
                    }
            );
        } else {
            update_from_app = true;
            CustomProgressDialog progressDialog = new CustomProgressDialog(this, getString(R.string.msg_updating));
            progressDialog.show();
            // edited_entry is the same object as the one shown in the list, and it is changed
            // before the request is sent. Its old date, type, type name and units are saved here
            // so that the error path can put them back.
            final InsulinTrackingModel edited_entry = selected_entry;
            final String old_date = edited_entry.getDate();
            final Integer old_type = edited_entry.getType();
            final String old_type_name = edited_entry.getTypeName();
            final Float old_units = edited_entry.getUnits();
            selected_entry.setDate(TimeUtilsKt.iso(calendar.getTime()));
            selected_entry.setType(insulinType);
            // The type name is taken from the label of the radio button that matches insulinType.
            selected_entry.setTypeName((insulinType == 1 ? rbBasal : insulinType == 2 ? rbBolus : rbCorrection).getText().toString());
            selected_entry.setUnits(units);
            if (DashboardMainActivity.isLocationPermissionAllow) {
                selected_entry.setLatitude(BigDecimal.valueOf(DashboardMainActivity.latitude));
                selected_entry.setLongitude(BigDecimal.valueOf(DashboardMainActivity.longitude));
            }
            inputsApi.putInsulinTracking(selected_entry,
                    (ResponseSuccess response) -> {
                        progressDialog.dismiss();

                        Toast.makeText(getApplicationContext(), R.string.msg_update_success, Toast.LENGTH_SHORT).show();
                        // Replaces the entry with the same tracking id, then re-sorts it by the
                        // edited date. dateCreated is set to the new time first so sortList sees
                        // the changed date. An entry no longer in the list is not added.
                        selected_entry.setDateCreated(TimeUtilsKt.iso(calendar.getTime()));
                        for (int i = 0; i < traking_data.size(); i++) {
                            if (traking_data.get(i) != null && Objects.equals(traking_data.get(i).getTrackingId(), selected_entry.getTrackingId())) {
                                traking_data.set(i, selected_entry);
                                break;
                            }
                        }
                        sortList();
                        mLayoutManager.scrollToPosition(0);
                        // resetInputs clears selected_entry only after the loop above has used it,
                        // and resetCalander moves the form time back to now.
                        resetInputs();
                        resetCalander();
                        getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                    },
                    (VolleyError error) -> {
                        progressDialog.dismiss();

                        Toast.makeText(getApplicationContext(), R.string.msg_update_failed, Toast.LENGTH_SHORT).show();
                        // Restores the fields captured before the request, then redraws the rows
                        // so the list again shows the server's values.
                        edited_entry.setDate(old_date);
                        edited_entry.setType(old_type);
                        edited_entry.setTypeName(old_type_name);
                        edited_entry.setUnits(old_units);
                        mAdapter.notifyDataSetChanged();
                        update_from_app = false;
                    }
            );
        }
    }

    /**
     * Writes mDay, mMonth, mYear and the time to the form fields. It expects mMonth to be 1-based,
     * as setToEditEntry leaves it, which is why the short_months index subtracts 1. Hours below 10
     * get a leading zero.
     */
    private void setCalander() {
        etDate.setText(mDay + "-" + getResources().getStringArray(R.array.short_months)[mMonth - 1] + "-" + mYear);
        if (mHour < 10)
            etHour.setText("0" + mHour + ":" + mMinute);
        else
            etHour.setText(mHour + ":" + mMinute);
    }

    /**
     * Loads an entry into the form and switches to edit mode. Null units show as "0", and a null
     * type is treated as basal. A type outside 1 to 3 checks no radio and leaves insulinType as it
     * was. Checking a radio also fires onCheckedChanged, which sets the same insulinType value.
     */
    private void setToEditEntry(InsulinTrackingModel selected_entry, int position) {
        this.selected_entry = selected_entry;
        this.selected_postion = position;
        etUnits.setText(selected_entry.getUnits() == null ? "0" : selected_entry.getUnits().toString());

        switch (selected_entry.getType() == null ? 1 : selected_entry.getType()) {
            case 1:
                rbBasal.setChecked(true);
                insulinType = 1;
                break;
            case 2:
                rbBolus.setChecked(true);
                insulinType = 2;
                break;
            case 3:
                rbCorrection.setChecked(true);
                insulinType = 3;
                break;
        }

        // The formatted dateCreated is split on whitespace. The first token is split on "-" into
        // year, 1-based month and day, and the second is split on ":" into hour and minute.
        StringTokenizer st = new StringTokenizer(instance.getFormatdateForShow(selected_entry.getDateCreated()));
        String date = st.nextToken();
        String time = st.nextToken();

        mYear = Integer.parseInt(date.split("-")[0]);
        mMonth = Integer.parseInt(date.split("-")[1]);
        mDay = Integer.parseInt(date.split("-")[2]);
        mHour = Integer.parseInt(time.split(":")[0]);
        mMinute = Integer.parseInt(time.split(":")[1]);
        calendar.set(Calendar.DAY_OF_MONTH, mDay);
        // Calendar.MONTH is 0-based, so the 1-based parsed month is reduced by one.
        calendar.set(Calendar.MONTH, mMonth - 1);
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.HOUR_OF_DAY, mHour);
        calendar.set(Calendar.MINUTE, mMinute);

        setCalander();


        layoutAddNew.setVisibility(View.VISIBLE);
        layoutDate.setVisibility(View.VISIBLE);
        etUnits.requestFocus();
        etUnits.setSelection(etUnits.getText().length());
        instance.showKeyboard(etUnits);
        // Asks the parent to bring the form into view, in the same way as the add button does.
        layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);
    }

    /**
     * Opens a date picker seeded from calendar. The choice replaces only the day, month and year
     * in calendar and leaves the time as it was. setMaxDate with the current time blocks future
     * dates. Days below 10 are shown with a leading zero.
     */
    private void showDatePickerDialog() {
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DATE);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                R.style.DatePickerDialogStyle,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if (dayOfMonth < 10)
                            etDate.setText("0" + dayOfMonth + "-" + getResources().getStringArray(R.array.short_months)[monthOfYear] + "-" + year);
                        else
                            etDate.setText(dayOfMonth + "-" + getResources().getStringArray(R.array.short_months)[monthOfYear] + "-" + year);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.YEAR, year);
                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Opens a picker for the chart's start date, limited to today or earlier. Choosing a date
     * changes only graph_calendar_from, updates the field and the range label, and refetches the
     * graph using the current end date.
     */
    private void showDatePickerFromForGraph() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                R.style.DatePickerDialogStyle,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        graph_calendar_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        graph_calendar_from.set(Calendar.MONTH, monthOfYear);
                        graph_calendar_from.set(Calendar.YEAR, year);
                        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
                        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));

                        String[] strings = new String[2];
                        strings[0] = etDateFrom.getText().toString();
                        strings[1] = etDateTo.getText().toString();

                        getGraphData(strings);
                    }
                }, graph_calendar_from.get(Calendar.YEAR),
                graph_calendar_from.get(Calendar.MONTH),
                graph_calendar_from.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * The same as the start-date picker, but for the end of the chart range. It sets
     * graph_calendar_to and refetches with the current start.
     */
    private void showDatePickerToForGraph() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                R.style.DatePickerDialogStyle,
                (view, year, monthOfYear, dayOfMonth) -> {
                    graph_calendar_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    graph_calendar_to.set(Calendar.MONTH, monthOfYear);
                    graph_calendar_to.set(Calendar.YEAR, year);

                    etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
                    tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
                    String[] strings = new String[2];
                    strings[0] = etDateFrom.getText().toString();
                    strings[1] = etDateTo.getText().toString();

                    getGraphData(strings);
                }, graph_calendar_to.get(Calendar.YEAR),
                graph_calendar_to.get(Calendar.MONTH),
                graph_calendar_to.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Draws the three entry lists. If the chart already holds data sets, it swaps in the new
     * values in place, so the colors, legend and series names from the first build stay.
     * Otherwise, it builds three styled sets, the x axis and the legend, then sets the data. Both
     * paths animate each axis for 2.5 seconds.
     */
    private void showMPChart() {
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            ((LineDataSet) mChart.getData().getDataSetByIndex(0)).setValues(mEntries1);
            ((LineDataSet) mChart.getData().getDataSetByIndex(1)).setValues(mEntries2);
            ((LineDataSet) mChart.getData().getDataSetByIndex(2)).setValues(mEntries3);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
            mChart.animateXY(2500, 2500);
        } else {
            LineDataSet set1;
            LineDataSet set2;
            LineDataSet set3;


            // mDataSetLables must hold at least three names. This method runs inside the try in
            // getGraphData, so a shorter list ends in that catch and the no-data panel shows.
            set1 = new LineDataSet(mEntries1, mDataSetLables.get(0));
            set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set1.setDrawValues(false);
            set1.setCircleColor(Color.WHITE);
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(10);
            set1.setFillColor(Color.WHITE);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setDrawCircleHole(false);
            set1.setHighLightColor(ContextCompat.getColor(this, R.color.card_insulin_basal));
            set1.setColor(ContextCompat.getColor(this, R.color.card_insulin_basal));


            set2 = new LineDataSet(mEntries2, mDataSetLables.get(1));
            set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set2.setDrawValues(false);
            set2.setCircleColor(Color.WHITE);
            set2.setLineWidth(2f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(10);
            set2.setFillColor(Color.WHITE);
            set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set2.setDrawCircleHole(false);
            set2.setHighLightColor(ContextCompat.getColor(this, R.color.card_insulin_bolus));
            set2.setColor(ContextCompat.getColor(this, R.color.card_insulin_bolus));


            set3 = new LineDataSet(mEntries3, mDataSetLables.get(2));
            set3.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set3.setDrawValues(false);
            set3.setCircleColor(Color.WHITE);
            set3.setLineWidth(2f);
            set3.setCircleRadius(3f);
            set3.setFillAlpha(10);
            set3.setFillColor(Color.WHITE);
            set3.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set3.setDrawCircleHole(false);
            set3.setHighLightColor(ContextCompat.getColor(this, R.color.card_insulin_correction));
            set3.setColor(ContextCompat.getColor(this, R.color.card_insulin_correction));

            XAxis x = mChart.getXAxis();
            x.setDrawLimitLinesBehindData(false);
            x.setPosition(XAxis.XAxisPosition.BOTTOM);
            // The axis starts at 0 because the first label is x = 0.
            x.setAxisMinimum(0f);

            // Entry counts above 10 use a label step of 5. Counts of 10 or fewer fall through to a
            // step of 2.
            if (mEntries1.size() > 10 && mEntries1.size() < 35) {
                x.setGranularity(5f);
            } else if (mEntries1.size() >= 35 && mEntries1.size() < 65) {
                x.setGranularity(5f);
            } else if (mEntries1.size() >= 65) {
                x.setGranularity(5f);
            } else {
                x.setGranularity(2f);
            }

            x.setTextColor(Color.WHITE);
            x.setTextSize(8);
            x.setAxisLineColor(ContextCompat.getColor(this, R.color.card_insulin_grid));

            x.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Maps an x value to its label. The modulo keeps the index in range, so with
                    // 30 labels x = 31 reads label 1.
                    return mLabels[((int) value) % mLabels.length];
                }
            });

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
            dataSets.add(set2);
            dataSets.add(set3);

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            // set data
            mChart.setData(data);

            mChart.animateXY(2500, 2500);

            Legend l = mChart.getLegend();
            l.setForm(Legend.LegendForm.CIRCLE);
            l.setTextSize(10f);
            l.setTextColor(Color.WHITE);
            l.setWordWrapEnabled(false);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);

        }
    }

    /**
     * Opens a time picker seeded from calendar in 12-hour display mode. selectedHour still arrives
     * as 0 to 23 and is stored as HOUR_OF_DAY, and the field shows hour and minute joined by a
     * colon.
     */
    private void showTimePicker() {
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);

        new TimePickerDialog(this, R.style.DatePickerDialogStyle,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        etHour.setText(selectedHour + ":" + selectedMinute);
                        calendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                        calendar.set(Calendar.MINUTE, selectedMinute);
                    }
                }, mHour, mMinute, false).show();
    }

    /**
     * Sorts the shared list newest first by dateCreated, after passing it through
     * getFormatdateForShow and parsing it as yyyy-MM-dd HH:mm:ss. It then redraws the rows.
     */
    private void sortList() {
        @SuppressLint("SimpleDateFormat") final SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Collections.sort(traking_data, new Comparator<InsulinTrackingModel>() {
            public Date date_first, date_second;

            @Override
            public int compare(InsulinTrackingModel o1, InsulinTrackingModel o2) {
                try {
                    date_first = dateParser.parse(instance.getFormatdateForShow(o1.getDateCreated()));
                    date_second = dateParser.parse(instance.getFormatdateForShow(o2.getDateCreated()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // descending
                return date_second.compareTo(date_first);
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the listener stored by bindPusher, and only while the channel reports that it is
     * subscribed.
     */
    private void unbindPusher() {
        if (mChannel != null && mChannel.isSubscribed())
            mChannel.unbind("onInsulinChanged", mInsulinListener);
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Any gesture other than a single tap, such as a drag or a pinch, clears the highlighted
        // value and with it the marker.
        if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP)
            mChart.highlightValues(null);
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

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only the newly checked button acts. Unchecking, as done in resetInputs, leaves
        // insulinType untouched.
        if (!b)
            return;

        switch (compoundButton.getId()) {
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

    /**
     * ButterKnife routes clicks on these ids to this method, in addition to it being the
     * activity's OnClickListener.
     */
    @OnClick({R.id.button_discard, R.id.button_save, R.id.button_add, R.id.tg_5, R.id.tg_30, R.id.tg_custom,
            R.id.button_back_date, R.id.button_next_date})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_add:
                // Opens the form without resetting it, so any values left from before stay.
                // requestChildFocus asks the parent to scroll the form into view.
                layoutAddNew.setVisibility(View.VISIBLE);
                etUnits.requestFocus();
                instance.showKeyboard(etUnits);
                layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);
                break;
            case R.id.button_discard:
                resetInputs();
                break;
            case R.id.button_save:
                instance.hideKeyboard(view);
                saveOrUpdateReading();
                break;
            case R.id.button_next_date:
                // Moves the chart window forward by the current interval. The back button below
                // moves it by the negative interval.
                dateChange(interval);
                break;
            case R.id.button_back_date:
                dateChange(-interval);
                break;
            // Makes the 5-day toggle exclusive and hides the custom fields. It then rebuilds the
            // window as the 5 days ending at the current end date. tg_30 does the same with 30.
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
            // Only shows the custom from and to fields. The range stays as it is until a date is
            // picked.
            case R.id.tg_custom:
                tg5.setChecked(false);
                tg30.setChecked(false);
                layoutGraphDate.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sets up the screen in an order later calls depend on. Views are bound before they are used,
     * traking_data is created before the adapter that shares it, and the form calendar is set
     * before its touch listeners. The first graph request uses getDateRange(30), and after that
     * the graph calendars and dateFormat are created, which the date buttons and pickers need.
     */
    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insuline);

        ButterKnife.bind(this);

        // The user arrives as JSON in the "modelUser" extra, and its email and user id are used
        // right away and in onResume.
        modelUser = new Gson().fromJson(getIntent().getStringExtra("modelUser"), ModelUser.class);
        fromNotif = getIntent().getStringExtra("fromNotif");

        // Calls SecureTheApp.setSecure for every user whose email contains neither of the two
        // domain strings.
        if (!modelUser.getEmail().contains("@vendor.example") && !modelUser.getEmail().contains("@partner.example"))
            new SecureTheApp().setSecure(this);

        mContext = this;
        instance = LowCarbApp.getInstance();
        traking_data = new ArrayList<>();
        viewsApi = new TrackingDetailViewsApi();

        toolbar_title.setText(R.string.insulin);
        setSupportActionBar(toolbar);
        // requireNonNull fails fast if the layout's toolbar did not become the action bar.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        scrollView.setScrollViewListener(this);

        rbBasal.setOnCheckedChangeListener(this);
        rbBolus.setOnCheckedChangeListener(this);
        rbCorrection.setOnCheckedChangeListener(this);

        mLayoutManager = new NpaLinearLayoutManager(this);
        listEntries.setLayoutManager(mLayoutManager);
        listEntries.setNestedScrollingEnabled(false);
        mAdapter = new InsulinAdapter(traking_data);
        listEntries.setAdapter(mAdapter);

        // TYPE_NULL keeps the soft keyboard away from these fields, so onTouch can open the
        // pickers instead.
        etDate.setInputType(InputType.TYPE_NULL);
        etHour.setInputType(InputType.TYPE_NULL);

        resetCalander();

        etDate.setOnTouchListener(this);
        etHour.setOnTouchListener(this);

        getEntries();


        /*Modifications for graph*/
        initChart();

        getGraphData(LowCarbApp.getInstance().getDateRange(30));

        // Checks the 30-day toggle to match the default interval of 30 and the initial 30-day
        // range.
        tg30.setChecked(true);
        etDateFrom.setInputType(InputType.TYPE_NULL);
        etDateTo.setInputType(InputType.TYPE_NULL);

        etDateFrom.setOnTouchListener(this);
        etDateTo.setOnTouchListener(this);

        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        graph_calendar_to = Calendar.getInstance();
        graph_calendar_from = LowCarbApp.getInstance().getCalanderForDateRange(30);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_quick_add, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * The add action opens AddProgressActivity with the user as JSON, and REORDER_TO_FRONT reuses
     * an existing instance of that screen. Up from a notification opens the dashboard without
     * finishing this screen, while Up otherwise finishes it. Every case ends with the superclass
     * result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String object = new Gson().toJson(modelUser);
        switch (item.getItemId()) {
            case R.id.action_add:
                Intent intent_progress_add = new Intent(getApplicationContext(), AddProgressActivity.class);
                intent_progress_add.putExtra("modelUser", object);
                intent_progress_add.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent_progress_add);

                break;
            case android.R.id.home:
                if (fromNotif != null)
                    startActivity(new Intent(getApplicationContext(), DashboardMainActivity.class));
                else
                    finish();

                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Unbinds and unsubscribes from the channel started in onResume. Any exception is ignored so
     * pausing never fails.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Stops any fling so that no scroll callback arrives after the pause.
        if (listEntries != null) listEntries.stopScroll();
        try {
            unbindPusher();
            if (mChannel != null)
                mPusher.unsubscribe("tracking_" + modelUser.getUserId());
        }
        catch (Exception ignored){}
    }

    @Override
    public void onScrollChanged(EndlessScrollView scrollView, int x, int y, int oldX, int oldY) {
        // We take the last son in the scrollview
        View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
        // The distance between the bottom of the last child and the bottom of the visible area.
        // For example, a bottom of 2000 with height 800 and scrollY 1200 gives 0, which counts as
        // the end.
        int distanceToEnd = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));

        if (distanceToEnd == 0) {
            // The isLoading check stops a second page request while one is pending. loadMoreEntry
            // clears the flag when it finishes or skips.
            if (!mAdapter.isLoading) {
                mAdapter.setLoading(true);
                loadMoreEntry();
            }
        }
    }

    /**
     * Reuses the app-wide Pusher, reconnects it if it is disconnected, subscribes to this user's
     * "tracking_" channel and binds the listener. Failures are only printed, so the screen keeps
     * working without live updates. onPause reverses each of these steps.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            mPusher = LowCarbApp.getInstance().getPusher();
            if (mPusher.getConnection().getState() == ConnectionState.DISCONNECTED)
                mPusher.connect();
            mChannel = mPusher.subscribe("tracking_" + modelUser.getUserId());
            bindPusher();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on ACTION_DOWN, so each touch opens at most one picker. Returning false lets the
     * field also handle the event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.et_date:
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    showDatePickerDialog();

                break;
            case R.id.et_date_from:
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    showDatePickerFromForGraph();

                break;
            case R.id.et_date_to:
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    showDatePickerToForGraph();

                break;
            case R.id.et_hour:
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    showTimePicker();

                break;
        }

        return false;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Centers the chart on the tapped point over 500 ms, using the axis of the data set the
        // point belongs to.
        mChart.centerViewToAnimated(e.getX(), e.getY(), mChart.getData().getDataSetByIndex(h.getDataSetIndex())
                .getAxisDependency(), 500);
    }

    /**
     * Renders traking_data, which it receives as the same list object. A null element is drawn as
     * a loading row, and every other element is drawn as a swipeable entry row with edit and
     * delete actions.
     */
    public class InsulinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        public final List<InsulinTrackingModel> items;
        private boolean isLoading;

        public InsulinAdapter(List<InsulinTrackingModel> list) {
            items = list;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int pos) {
            // The id is simply the position, so an item's id changes whenever rows shift.
            return pos;
        }

        @Override
        public int getItemViewType(int position) {
            // The null placeholder added by loadMoreEntry is the only source of the loading type.
            return items.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            if (holder instanceof DetailItemHolder) {
                final DetailItemHolder viewHolder = (DetailItemHolder) holder;
                final InsulinTrackingModel model = this.items.get(position);
                final SwipeHorizontalMenuLayout itemView = (SwipeHorizontalMenuLayout) viewHolder.itemView;

                viewHolder.getViewEdit().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemView.smoothCloseMenu();
                        // The position is read at click time, so a row moved by a sort or an
                        // insert still edits the entry it currently shows.
                        setToEditEntry(items.get(viewHolder.getAdapterPosition()), viewHolder.getAdapterPosition());
                    }
                });

                viewHolder.getViewDelete().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemView.smoothCloseMenu();
                        // Delete is given the model captured when the row was bound, and
                        // deleteEntry removes it by object.
                        deleteEntry(model, position);
                    }
                });
                String tempTimeStr = "";
                String tempDateStr = "";

                // The formatted dateCreated is split into date and time tokens, and each is
                // formatted through the LowCarbApp helpers. A null dateCreated leaves both texts
                // empty.
                if (model.getDateCreated() != null) {
                    StringTokenizer st = new StringTokenizer(instance.getFormatdateForShow(model.getDateCreated()));
                    String tempDate = st.nextToken();
                    String tempTime = st.nextToken();
                    tempTimeStr = LowCarbApp.getFormatTime(tempTime);
                    tempDateStr = LowCarbApp.getFormatDate(tempDate);
                }


                // Null units are shown as 0 after rounding.
                viewHolder.textViewUnits.setText(instance.roundDecimal(model.getUnits() == null ? 0 : model.getUnits()));
                viewHolder.textViewMesure.setText(getString(R.string.tab_units));
                viewHolder.textViewtags.setText(model.getTypeName() == null ? "" : model.getTypeName());
                viewHolder.textViewDate.setText(tempDateStr);
                viewHolder.textViewTime.setText(tempTimeStr);
                viewHolder.textViewUnits.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.card_insulin_color));
                viewHolder.textViewMesure.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.card_insulin_color));

            } else if (holder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
            }


        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // getItemViewType returns only these two types, so one of these branches always
            // matches.
            if (viewType == VIEW_TYPE_ITEM) {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_card_detail, parent, false);
                return new DetailItemHolder(inflate);
            } else if (viewType == VIEW_TYPE_LOADING) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loading_item, parent, false);
                return new LoadingViewHolder(view);
            }

            return null;
        }

        /**
         * Set to true by onScrollChanged just before a page request, and to false when
         * loadMoreEntry finds nothing more to load.
         */
        public void setLoading(boolean b) {
            this.isLoading = b;
        }

        public void setLoaded() {
            this.isLoading = false;
        }

        /**
         * Row holder for the loading placeholder. onBindViewHolder sets its progress bar to
         * indeterminate.
         */
        public class LoadingViewHolder extends RecyclerView.ViewHolder {
            public final ProgressBar progressBar;

            public LoadingViewHolder(View view) {
                super(view);
                progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
            }
        }
    }
}
