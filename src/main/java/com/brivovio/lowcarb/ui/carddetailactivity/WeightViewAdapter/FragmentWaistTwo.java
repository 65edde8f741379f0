/*
 * Shows a user's waist and hip readings as a month-paged list and a line chart over a chosen date
 * range, and saves, edits and deletes readings through the tracking API. onCreateView reads the
 * unit settings, sets up the chart and list, and loads the latest month of entries and a 30-day
 * graph. Range toggles and the back and next buttons move the graph window held in
 * graph_calendar_from and graph_calendar_to, then fetch the graph again. The list grows one month
 * at a time when the scroll view reaches its bottom. The add/edit form writes its date and time
 * into the calendar field and its values into a WeightTrackingModel, and while resumed the
 * fragment reloads on Pusher change events unless update_from_app is set.
 */
package com.brivovio.lowcarb.ui.carddetailactivity.WeightViewAdapter;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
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
import com.brivovio.lowcarb.adapter.tracking.TrackingAdapter;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeMenuRecyclerView;
import com.brivovio.lowcarb.ui.carddetailactivity.AllWeightActivity;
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
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.UserWaistHipResponse;
import io.swagger.client.model.WeightTrackingModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.stream.Collectors;

import kotlin.Pair;

/**
 * Create it through newInstance. The row adapter is built in onCreate, before any view exists.
 * Views, unit settings, chart, list and graph range are all set up in onCreateView, and the Pusher
 * channel is joined in onResume and left in onPause.
 */
public class FragmentWaistTwo extends Fragment {

    /**
     * Month-window counter for the entry list. Page 1 is the month ending now, page 2 the month
     * before that, and so on. getWaistEntry resets it to 1, and each successful fetch moves it up
     * by one.
     */
    private int page = 1;

    @BindView(R.id.et_hour)
    MenuHidingEditText etHour;
    @BindView(R.id.et_date)
    MenuHidingEditText etDate;
    @BindView(R.id.et_waist_size)
    MenuHidingEditText etWaistSize;
    @BindView(R.id.et_hip_size)
    MenuHidingEditText etHipSize;
    @BindView(R.id.et_unit_1)
    MenuHidingEditText etUnit1;
    @BindView(R.id.et_unit_2)
    MenuHidingEditText etUnit2;
    @BindView(R.id.layout_date)
    LinearLayout layoutDate;
    @BindView(R.id.list_entries)
    SwipeMenuRecyclerView listEntries;
    @BindView(R.id.layout_addNew)
    LinearLayout layoutAddNew;
    @BindView(R.id.scrollView)
    EndlessScrollView scrollView;
    @BindView(R.id.tv_waist_measure)
    TextView tvWaistMeasure;
    @BindView(R.id.tv_hip_measure)
    TextView tvHipMeasure;
    @BindView(R.id.tv_date)
    TextView tvDate;


    //Graph

    private List<String> mDataSetLables;
    /**
     * Chart points rebuilt on every graph answer. Each x is the label's index and each y is the
     * first series' value at that index.
     */
    private ArrayList<Entry> mEntries1;
    @BindView(R.id.tg_custom)
    ToggleButton tgCustom;
    @BindView(R.id.tg_21)
    ToggleButton tg21;
    @BindView(R.id.tg_7)
    ToggleButton tg7;
    @BindView(R.id.tg_30)
    ToggleButton tg30;
    @BindView(R.id.et_date_from)
    MenuHidingEditText etDateFrom;
    @BindView(R.id.et_date_to)
    MenuHidingEditText etDateTo;
    @BindView(R.id.chart_view)
    LineChart mChart;
    @BindView(R.id.mesure2)
    TextView mesure2;
    @BindView(R.id.layout_no_data)
    RelativeLayout layoutNoGraphData;
    @BindView(R.id.mesure1)
    TextView mesure1;
    @BindView(R.id.layout_graph_date)
    RelativeLayout layoutGraphDate;
    /**
     * Formats graph_calendar_from and graph_calendar_to into the "yyyy-MM-dd" text of etDateFrom
     * and etDateTo. Those texts are then sent as the graph range. It is assigned in onCreateView
     * only after the first graph request has gone out.
     */
    private SimpleDateFormat dateFormat;
    /**
     * The graph window's start. Range toggles and the date pickers move it, and weightDateChange
     * shifts it together with graph_calendar_to.
     */
    private Calendar graph_calendar_from;
    private Calendar graph_calendar_to;

    /**
     * X-axis captions, one per graph label, reformatted from inputFormat to outputFormat. The axis
     * formatter reads this field at draw time, so a new answer's labels take effect without
     * rebuilding the formatter.
     */
    private String[] mLabels;


    /**
     * Scratch date and time parts for the form. Month is zero-based after resetCalander or
     * showDatePickerDialog. It is one-based after setToEditEntry, which is why setCalander
     * subtracts one.
     */
    private int mDay;
    private int mYear;
    private int mMonth;
    /**
     * Date and time of the entry being added or edited. resetCalander sets it to now, the form
     * pickers and setToEditEntry change it, and saveOrUpdateEnrty reads it.
     */
    private Calendar calendar;
    private LowCarbApp instance;

    private int mHour;
    private int mMinute;
    private Pusher mPusher;
    private Channel mChannel;
    private Context mContext;

    /**
     * Null while the form adds a new entry. When set, it is the row being edited, and its tracking
     * id makes the save an update.
     */
    private UserWaistHipResponse selected_entry = null;
    private TrackingAdapter<UserWaistHipResponse> mAdapter;

    /**
     * Holds the last parsed graph label. It is reused across the label loop.
     */
    private Date mInput;
    /**
     * Parses graph labels as sent by the server. outputFormat renders them as day/month with a
     * 12-hour clock time for the x-axis.
     */
    private final DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final DateFormat outputFormat = new SimpleDateFormat("dd/MM h:mm a", Locale.getDefault());
    /**
     * Length in days of the current graph window. It starts at 30, the 7, 21 and 30 toggles change
     * it, and it is the step used by the back and next buttons.
     */
    private int interval = 30;

    /**
     * Measure codes taken from the unit settings. waist_mesure is handled as "in" or "cm", and
     * weight_mesure as "st-lbs", "kg" or "lbs".
     */
    private String waist_mesure, weight_mesure;

    /**
     * While true, Pusher change events are ignored. It is set before an entry is saved and cleared
     * after a delete, a failed save or a reset of the inputs.
     */
    private boolean update_from_app = false;
    /**
     * User parsed from the activity's JSON extra in onCreateView. Its user id builds the
     * "tracking_" channel name.
     */
    private ModelUser modelUser;
    /**
     * Set in onCreateView only when the host activity is an AllWeightActivity. Otherwise it stays
     * null.
     */
    public AllWeightActivity parentInstance;
    /**
     * Kept in a field so unbindPusher can remove the same listener instance that bindPusher added.
     */
    private SubscriptionEventListener weightChangedListener;



    /**
     * Listens for "onWeightChanged" on the current channel. It does nothing if onResume has not
     * subscribed yet.
     */
    private void bindPusher() {
        if (mChannel != null) {
            mChannel.bind("onWeightChanged", weightChangedListener = (channelName, eventName, data) -> {
                // Skips events while a save of this fragment's own is in flight. It also skips
                // them once the fragment is detached, when getActivity returns null.
                if (!update_from_app && getActivity() != null){
                    // Event callbacks arrive on the Pusher client's thread. Both reloads touch
                    // views, so they are posted to the UI thread.
                    getActivity().runOnUiThread(() -> {
                        this.getWaistEntry();
                        // Reloads the graph for the last interval days ending now, taken from
                        // getDateRange. The custom from/to text is not used here.
                        this.getWeightGraphData(LowCarbApp.getInstance().getDateRange(interval));
                    });
                }
            });
        }
    }


    /**
     * Deletes one reading by its tracking id while a progress dialog shows. Success or failure
     * both dismiss the dialog, show a toast and clear update_from_app.
     */
    private void deleteEntry(UserWaistHipResponse modelWaistEntry) {
        CustomProgressDialog dialog = new CustomProgressDialog(getContext(), getString(R.string.msg_deleting));
        dialog.show();
        new TrackingInputsApi().deleteWaistHipReading(
                String.valueOf(modelWaistEntry.getTrackingId()),
                value -> {
                    dialog.dismiss();
                    Toast.makeText(getContext(), getString(R.string.msg_delete_success), Toast.LENGTH_SHORT).show();
                    // On success the row is removed locally rather than by refetching the list.
                    // Only the graph is reloaded, for the range shown in the from/to fields.
                    mAdapter.remove(modelWaistEntry);
                    getWeightGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                    update_from_app = false;
                }, error -> {
                    dialog.dismiss();
                    Toast.makeText(getContext(), getString(R.string.msg_delete_failed), Toast.LENGTH_SHORT).show();
                    update_from_app = false;
        });
    }


    /**
     * Starts the list over: resets to the first month window and replaces the adapter's rows when
     * the answer arrives. A failed request leaves the list as it was.
     */
    private void getWaistEntry() {

        // Page must be 1 before the window is computed, so the request covers the month ending
        // now.
        page = 1;

        // With page 1 the first add moves by zero months, so before is now. The second add moves
        // back one month, giving after. For example, at noon on day 15, it asks for noon on day 15
        // of the previous month up to now.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, 1 - page);
        Date temp_before = cal.getTime();
        cal.add(Calendar.MONTH, -1);
        Date temp_after = cal.getTime();
        // Both ends are formatted in the device's default time zone, with a literal Z appended.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String before = formatter.format(temp_before);
        String after = formatter.format(temp_after);
        new TrackingInputsApi().getUserWaistHipStats(
                after,
                before,
                value -> {
                    // Clearing first makes the answer replace the rows instead of appending. page
                    // then becomes 2, so the next loadMoreEntry asks for the month before.
                    mAdapter.clear();
                    mAdapter.addItems(map(value));
                    page++;
                }, error -> {
                });
    }

    /**
     * Expects filterDate to hold {from, to}. A success hides the no-data layout before parsing. If
     * a label fails to parse, or the first series is shorter than the labels, the exception is
     * printed, the chart is cleared and the no-data layout shown.
     */
    private void getWeightGraphData(String[] filterDate) {

        new GraphsApi().getWaistHipGraph(
                filterDate[0],
                filterDate[1],
                null,
                result -> {
                    // Fresh lists for every answer, so points from an earlier range never mix in.
                    mEntries1 = new ArrayList<>();
                    mDataSetLables = new ArrayList<>();
                    layoutNoGraphData.setVisibility(View.GONE);

                    try {

                        // One caption per label. Each label is parsed with inputFormat and
                        // re-rendered with outputFormat.
                        mLabels = new String[result.getLabels().size()];

                        int i = 0;
                        for (String temp : result.getLabels()) {
                            mInput = inputFormat.parse(temp);
                            mLabels[i] = outputFormat.format(mInput);
                            i++;
                        }

                        // Only the first series is plotted. Point j takes the j-th value of that
                        // series for label j.
                        List<List<Float>> response = result.getData();

                        for (int j = 0; j < result.getLabels().size(); j++) {
                            mEntries1.add(new Entry(j, response.get(0).get(j)));
                        }

                        // Series names. The first one becomes the data set's legend label when
                        // showMPChart first builds the chart.
                        mDataSetLables = result.getSeries();


                        // Draws the chart only after labels and points are both complete. A parse
                        // failure above jumps to the catch instead.
                        showMPChart();
                    }  catch (Exception e){
                        e.printStackTrace();
                        // Only clears the chart when it already holds a data set. The no-data
                        // layout then takes its place.
                        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                            mChart.clear();
                        }
                        layoutNoGraphData.setVisibility(View.VISIBLE);
                    }
                }, error -> {
                    // A failed request gets the same empty state as a failed parse.
                    if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                        mChart.clear();
                    }
                    layoutNoGraphData.setVisibility(View.VISIBLE);

        });

    }

    /**
     * Sets up chart touch handling, the value marker and the axes once per view. It must run after
     * weight_mesure is set, because it reads it to pick the marker.
     */
    private void initChart() {

        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                // un-highlight values after the gesture is finished and no single-tap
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
        });
        // Tapping a point animates the view over 500 ms so that point is centered. The axis used
        // is the one its data set depends on.
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                mChart.centerViewToAnimated(e.getX(), e.getY(), mChart.getData().getDataSetByIndex(h.getDataSetIndex()).getAxisDependency(), 500);
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // Zoom, drag and pinch are all enabled. The no-data text is blank because
        // layoutNoGraphData shows the empty state instead.
        mChart.setDrawGridBackground(false);
        // no description text
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);
        // Marker matches the weight unit: "st-lbs" uses the stone-pound view and "kg" the kilogram
        // view. Any other code gets the pounds view.
        MarkerView mv;
        if (weight_mesure.equalsIgnoreCase("st-lbs"))
            mv = new LCPMarkerViewStonePound(getContext(), R.layout.custom_marker_view);
        else if (weight_mesure.equalsIgnoreCase("kg"))
            mv = new LCPMarkerViewKg(getContext(), R.layout.custom_marker_view);
        else
            mv = new LCPMarkerViewPounds(getContext(), R.layout.custom_marker_view);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart

        // Only the right axis is shown. showMPChart binds the data set to RIGHT so values scale
        // against it.
        mChart.getAxisLeft().setEnabled(false);
        mChart.getAxisRight().setEnabled(true);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setTextColor(getContext().getColor(R.color.black));
        rightAxis.setGridColor(getContext().getColor(R.color.card_weight_grid));


        XAxis xAxis = mChart.getXAxis();
        xAxis.setGridColor(getContext().getColor(R.color.card_weight_grid));

        mChart.setNoDataText("");
        mChart.setNoDataTextColor(getContext().getColor(R.color.black));
    }


    /**
     * Appends the next month window to the list. The scroll listener sets the adapter's loading
     * flag before calling this, and every exit path here clears it.
     */
    private void loadMoreEntry() {

        // Fewer than 10 rows is taken as having no more history, so no request is sent.
        if(mAdapter.getItemCount()<10){
            mAdapter.setLoading(false);
            return;
        }
        // Same window arithmetic as getWaistEntry, using the current page. With page 2, before is
        // one month ago and after is two months ago. After success page becomes 3, so the next
        // window is two to three months back.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, 1 - page);
        Date temp_before = cal.getTime();
        cal.add(Calendar.MONTH, -1);
        Date temp_after = cal.getTime();
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String before = formatter.format(temp_before);
        String after = formatter.format(temp_after);
        new TrackingInputsApi().getUserWaistHipStats(
                after,
                before,
                value -> {
                    // Rows are appended to what is already listed, unlike the clear-and-add in
                    // getWaistEntry.
                    mAdapter.addItems(map(value));
                    page++;

                    mAdapter.setLoading(false);
                }, error -> {
                    mAdapter.setLoading(false);
        });

    }

    /**
     * Pairs each reading with its own date-created string. This is the item shape the adapter's
     * addItems takes.
     */
    private List<Pair<UserWaistHipResponse, String>> map(List<UserWaistHipResponse> response) {
        return response.stream().map(i -> new Pair<>(i, i.getDateCreated()))
                .collect(Collectors.toList());
    }

    /**
     * Creates the fragment with no arguments. The user comes from the activity's intent in
     * onCreateView.
     */
    public static FragmentWaistTwo newInstance() {
        return new FragmentWaistTwo();
    }


    /**
     * One handler for the form buttons, the four range toggles and the back and next date buttons.
     */
    @OnClick({R.id.button_add, R.id.button_discard, R.id.button_save, R.id.button_next_date, R.id.tg_custom, R.id.tg_21, R.id.tg_7, R.id.tg_30, R.id.button_back_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_add:

                // Shows the form and puts focus and the keyboard on etUnit1. requestChildFocus
                // asks the parent to bring the form into view.
                layoutAddNew.setVisibility(View.VISIBLE);
                etUnit1.requestFocus();
                instance.showKeyboard(etUnit1);
                layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);

                break;

            // Discarding clears the form and selected_entry, so the next save is a new entry
            // again.
            case R.id.button_discard:
                resetInputs();
                break;
            // The keyboard is hidden before validation, so field errors set by the save stay
            // visible.
            case R.id.button_save:
                instance.hideKeyboard(view);
                saveOrUpdateEnrty();
                break;
            // Each range toggle unchecks the other three. If the click just unchecked this toggle,
            // it is checked again, so a selected range cannot be turned off. The checked toggle's
            // text is white and the others are azure.
            case R.id.tg_21:
                tg7.setChecked(false);
                tg30.setChecked(false);
                tgCustom.setChecked(false);
                if (tg21.isChecked()){
                    tg7.setTextColor(getContext().getColor(R.color.azure));
                    tg21.setTextColor(getContext().getColor(R.color.white));
                    tg30.setTextColor(getContext().getColor(R.color.azure));
                    tgCustom.setTextColor(getContext().getColor(R.color.azure));
                }else {
                    tg21.setChecked(true);
                    tg21.setTextColor(getContext().getColor(R.color.white));
                }
                interval = 21;
                layoutGraphDate.setVisibility(View.GONE);
                // The window is rebuilt from its end. from is copied from to, then moved back by
                // interval days. For example, with to on day 15, the 7-day toggle gives from on
                // day 8. The negative argument skips the today check in
                // weightDateChangeByInterval.
                graph_calendar_from.setTime(graph_calendar_to.getTime()); //copy the value of graph_calendar_to to graph_calendar_from before shifting it back
                weightDateChangeByInterval(-interval);
                break;
            case R.id.tg_30:
                tg7.setChecked(false);
                tg21.setChecked(false);
                tgCustom.setChecked(false);
                if (tg30.isChecked()){
                    tg7.setTextColor(getContext().getColor(R.color.azure));
                    tg21.setTextColor(getContext().getColor(R.color.azure));
                    tg30.setTextColor(getContext().getColor(R.color.white));
                    tgCustom.setTextColor(getContext().getColor(R.color.azure));
                }else {
                    tg30.setChecked(true);
                    tg30.setTextColor(getContext().getColor(R.color.white));
                }
                interval = 30;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime()); //copy the value of graph_calendar_to to graph_calendar_from before shifting it back
                weightDateChangeByInterval(-interval);
                break;
            case R.id.tg_7:
                tg21.setChecked(false);
                tg30.setChecked(false);
                tgCustom.setChecked(false);
                if (tg7.isChecked()){
                    tg7.setTextColor(getContext().getColor(R.color.white));
                    tg21.setTextColor(getContext().getColor(R.color.azure));
                    tg30.setTextColor(getContext().getColor(R.color.azure));
                    tgCustom.setTextColor(getContext().getColor(R.color.azure));
                }else {
                    tg7.setChecked(true);
                    tg7.setTextColor(getContext().getColor(R.color.white));
                }
                interval = 7;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime()); //copy the value of graph_calendar_to to graph_calendar_from before shifting it back
                weightDateChangeByInterval(-interval);
                break;
            // Custom only shows the from/to pickers. It keeps interval and the current window, and
            // requests no graph.
            case R.id.tg_custom:
                tg7.setChecked(false);
                tg21.setChecked(false);
                tg30.setChecked(false);

                if (tgCustom.isChecked()){
                    tg7.setTextColor(getContext().getColor(R.color.azure));
                    tg21.setTextColor(getContext().getColor(R.color.azure));
                    tg30.setTextColor(getContext().getColor(R.color.azure));
                    tgCustom.setTextColor(getContext().getColor(R.color.white));
                }else {
                    tgCustom.setChecked(true);
                    tgCustom.setTextColor(getContext().getColor(R.color.white));
                }
                layoutGraphDate.setVisibility(View.VISIBLE);
                break;
            // Back and next shift the whole window by interval days in either direction.
            case R.id.button_back_date:
                weightDateChange(-interval);
                break;
            case R.id.button_next_date:
                weightDateChange(interval);
                break;
        }
    }

    /**
     * Builds the list adapter and its row holder before the view exists. Row inflation uses
     * mContext, which onCreateView sets before the adapter is attached.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new TrackingAdapter<UserWaistHipResponse>() {




            @NonNull
            @Override
            public BaseViewHolder<UserWaistHipResponse> viewHolder(@NonNull ViewGroup parent) {
                final View itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.list_waist_row, parent, false);
                return new WeightDetailItemHolder(itemView);
            }

            // Row view for one reading. It shows date, time, waist and hip, plus an edit/delete
            // menu that a tap on the row toggles.
            public class WeightDetailItemHolder extends BaseViewHolder<UserWaistHipResponse> implements View.OnClickListener {


                private final LinearLayout layout;
                private final TextView date;
                private final TextView time;
                private final TextView valueWaist;
                private final TextView valueHip;
                private final LinearLayout menuLayout;
                private final LinearLayout edit;
                private final LinearLayout delete;
                private final View line;

                public WeightDetailItemHolder(View itemView) {
                    super(itemView);
                    layout = itemView.findViewById(R.id.layout);
                    date = itemView.findViewById(R.id.tv_date);
                    time = itemView.findViewById(R.id.tv_time);
                    valueWaist = itemView.findViewById(R.id.tv_waist_value);
                    valueHip = itemView.findViewById(R.id.tv_hip_value);
                    menuLayout = itemView.findViewById(R.id.menu_layout);
                    edit = itemView.findViewById(R.id.edit);
                    delete = itemView.findViewById(R.id.delete);
                    line = itemView.findViewById(R.id.line);

                }

                @Override
                public void bind(UserWaistHipResponse model, boolean lastItem) {

                    // The last row hides its divider.
                    line.setVisibility(lastItem ? View.GONE : View.VISIBLE);
                    // The formatted date-created string is split on whitespace. The first token is
                    // the date and the second the time, and each is reformatted for display.
                    StringTokenizer st = new StringTokenizer(instance.getFormatdateForShow(model.getDateCreated()));
                    String date_ = st.nextToken(); //2018-09-22
                    String time_ = st.nextToken();  //23:52:42
                    date_ = instance.getFormatDate(date_);
                    time_ = instance.getFormatTime(time_);
                    date.setText(date_);
                    time.setText(time_);
                    // Values, menu and background are reset on every bind. A recycled view would
                    // otherwise keep the previous row's text or an open menu. Waist codes other
                    // than "in" and "cm" leave both values blank.
                    valueWaist.setText("");
                    valueHip.setText("");
                    menuLayout.setVisibility(View.GONE);
                    layout.setBackgroundColor(getContext().getColor(R.color.white));
                    // values are shown truncated to whole numbers
                    switch (waist_mesure) {
                        case "in":
                            if (model.getWaistIn() != null)
                                valueWaist.setText(instance
                                        .removeDecimal(Float.valueOf(model.getWaistIn().intValue())) + waist_mesure);
                            if (model.getHipIn() != null)
                                valueHip.setText(instance
                                        .removeDecimal(Float.valueOf(model.getHipIn().intValue())) + waist_mesure);
                            break;
                        case "cm":
                            if (model.getWaistCm() != null)
                                valueWaist.setText(instance
                                        .removeDecimal(Float.valueOf(model.getWaistCm().intValue())) + waist_mesure);
                            if (model.getHipCm() != null)
                                valueHip.setText(instance
                                        .removeDecimal(Float.valueOf(model.getHipCm().intValue())) + waist_mesure);
                            break;
                    }

                    // A tap shows the menu and tints the row, and a second tap hides it and
                    // restores white.
                    layout.setOnClickListener(view -> {
                        if (menuLayout.getVisibility() == View.GONE) {
                            menuLayout.setVisibility(View.VISIBLE);
                            layout.setBackgroundColor(getContext().getColor(R.color.card_blood_pressure_diastolic));
                        } else {
                            menuLayout.setVisibility(View.GONE);
                            layout.setBackgroundColor(getContext().getColor(R.color.white));
                        }

                    });

                    // Edit loads this reading into the form. Delete removes it on the server and
                    // from the adapter.
                    edit.setOnClickListener(view -> setToEditEntry(model));
                    delete.setOnClickListener(view -> deleteEntry(model));
                }

                @Override
                public void onClick(View view) {

                }

            }

        };
    }

    /**
     * Binds the views, reads the user and unit settings, and wires the list, pickers and chart. It
     * then starts the first list and graph loads and schedules the range toggles that settle on
     * the 30-day view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Views must be bound before any field marked with BindView is touched below.
        View view = inflater.inflate(R.layout.fragment_weight_one, container, false);
        ButterKnife.bind(this, view);
        // The user is read from the activity's "modelUser" JSON extra. Its id names the Pusher
        // channel in onResume and onPause.
        String modelUserStr = getActivity().getIntent().getStringExtra("modelUser");
        Gson gson = new Gson();
        modelUser = gson.fromJson(modelUserStr, ModelUser.class);
        // parentInstance stays null under any other host activity.
        if (getActivity() instanceof AllWeightActivity) parentInstance = (AllWeightActivity) getActivity();

        new SecureTheApp().setSecure(getActivity());

        // Matches the checked state of tg30 set further down. The 30-day range is the default.
        tg30.setTextColor(getContext().getColor(R.color.white));

        // mContext must be set before setAdapter, because the row holder inflates with it.
        // instance is needed by the unit lookup and resetCalander below.
        mContext = getContext();
        instance = LowCarbApp.getInstance();

        // load the next page of entries once the scroll view reaches its bottom
        scrollView.setScrollViewListener((view1, x, y, oldx, oldy) -> {
            // The last child's bottom minus the visible height and scroll offset is zero exactly
            // when the view is scrolled to the very end.
            if ((view1.getChildAt(view1.getChildCount()- 1).getBottom() - (view1.getHeight() +  view1.getScrollY())) == 0){
                // The loading flag prevents a second request while one is in flight. loadMoreEntry
                // clears it when it returns early or the request finishes.
                if (!mAdapter.isLoading()) {
                    mAdapter.setLoading(true);
                    loadMoreEntry();

                }
            }
        } );

        // Nested scrolling is off, so the list scrolls with the enclosing scroll view. That is
        // also why paging is driven by that view's listener.
        NpaLinearLayoutManager mLayoutManager = new NpaLinearLayoutManager(getContext());
        listEntries.setLayoutManager(mLayoutManager);
        listEntries.setNestedScrollingEnabled(false);
        listEntries.setAdapter(mAdapter);


        // Date and time fields take no typed input. A touch-down opens the picker instead, and
        // returning false lets the field still handle the touch itself.
        etDate.setInputType(InputType.TYPE_NULL);
        etHour.setInputType(InputType.TYPE_NULL);
        etDate.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
                showDatePickerDialog();
            return false;
        });
        etHour.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
                showTimePicker();
            return false;
        });

        // Unit settings hold one-based positions into the preference type lists. For example, a
        // weight setting of 1 picks the first weight measure.
        Integer weight_type = instance.getUnitSetting().getWeight();
        Integer waist_type = instance.getUnitSetting().getWaist();
        weight_mesure = instance.getPreferenceTypes().getWeight().get(weight_type - 1).getMeasure();
        waist_mesure = instance.getPreferenceTypes().getWaist().get(waist_type-1).getMeasure();
        // Stone-pounds uses two inputs, stones in etUnit2 and pounds in etUnit1. Kilograms and
        // pounds hide the second input and label the first with the code itself.
        switch (weight_mesure) {
            case "st-lbs":
                mesure1.setText(getString(R.string.pounds_measurement_abbreviation));
                mesure2.setText(getString(R.string.stone_measurement_abbreviation));
                break;
            case "kg":
            case "lbs":
                mesure2.setVisibility(View.GONE);
                etUnit2.setVisibility(View.GONE);
                mesure1.setText(weight_mesure);
                break;
        }


        // Both waist and hip are shown in the same waist unit.
        tvWaistMeasure.setText(translateMeasure(waist_mesure));
        tvHipMeasure.setText(translateMeasure(waist_mesure));

        // initChart reads weight_mesure, so it has to come after the unit lookup.
        initChart();

        // Sets the form's calendar to now. Later pickers and saves read that calendar.
        resetCalander();

        // First loads: the latest month of entries, and 30 days of graph ending now.
        getWaistEntry();
        getWeightGraphData(LowCarbApp.getInstance().getDateRange(30));
        tg30.setChecked(true);
        etDateFrom.setInputType(InputType.TYPE_NULL);
        etDateTo.setInputType(InputType.TYPE_NULL);
        etDateFrom.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
                showWeightDatePickerFromForGraph();
            return false;
        });

        etDateTo.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
                showWeightDatePickerToForGraph();
            return false;
        });

        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // Initial window: to is now, and from comes from the app's 30-day range helper. The timer
        // below rebuilds it through the toggles.
        graph_calendar_to = Calendar.getInstance();
        graph_calendar_from = LowCarbApp.getInstance()
                .getCalanderForDateRange(30);




        // The from/to fields carry the range for later graph requests. tvDate shows the same range
        // in a display format.
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));

        // toggle through the 21-day and 30-day ranges once so the 30-day view ends up selected
        new CountDownTimer(1000, 1000) {
            // Clicks only while the fragment is still attached, since onClick reads getContext for
            // colours. The single tick selects 21 days, then onFinish selects 30 days, and each
            // click fetches the graph.
            @Override
            public void onTick(long l) {
                if (getContext() == null) return;
                tg21.performClick();
            }

            @Override
            public void onFinish() {
                if (getContext() == null) return;
                tg30.performClick();
                tg30.setChecked(true);
            }
        }.start();

        return view;
    }

    /**
     * Moves both ends of the graph window by interval days, then refreshes the fields and fetches
     * the graph. A forward move is refused when the window already ends today, compared by year
     * and day of year.
     */
    private void weightDateChange(int interval) {

        if(interval > 0) {
            Calendar cal1 = instance.getCalendarInstance();
            if (cal1.get(cal1.YEAR) == graph_calendar_to.get(graph_calendar_to.YEAR)
                    && cal1.get(cal1.DAY_OF_YEAR) == graph_calendar_to.get(graph_calendar_to.DAY_OF_YEAR))
                return;
        }


        // Both ends move by the same amount, so the window keeps its length.
        graph_calendar_to.add(Calendar.DAY_OF_MONTH, interval);

        graph_calendar_from.add(Calendar.DAY_OF_MONTH, interval);

        // A window pushed past now is clamped to end now, and its start is pulled back by the
        // overshoot. For example, with interval 30 and to ten days ago, both move 30 days forward.
        // to is then 20 days ahead, so from is moved back 20 days and to is set to now.
        Calendar now = instance.getCalendarInstance();
        if (graph_calendar_to.after(now)) {
            graph_calendar_from.setTimeInMillis(graph_calendar_from.getTimeInMillis() - (graph_calendar_to.getTimeInMillis() - now.getTimeInMillis()));
            graph_calendar_to.setTime(now.getTime());
        }

        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));

        // The fields were just updated, so the request uses the new range.
        getWeightGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});

    }

    /**
     * Moves only the window's start, by interval days. The today check only applies to positive
     * values. onClick always passes a negative one after setting from equal to to.
     */
    private void weightDateChangeByInterval(int interval) {

        if(interval > 0) {
            Calendar cal1 = instance.getCalendarInstance();
            if (cal1.get(cal1.YEAR) == graph_calendar_to.get(graph_calendar_to.YEAR)
                    && cal1.get(cal1.DAY_OF_YEAR) == graph_calendar_to.get(graph_calendar_to.DAY_OF_YEAR))
                return;
        }

        graph_calendar_from.add(Calendar.DAY_OF_MONTH, interval);

        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));

        getWeightGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});

    }

    /**
     * Maps a measure code to its localized abbreviation. For example, "cm" becomes the centimeters
     * abbreviation, and an unknown code is returned unchanged.
     */
    private String translateMeasure(String waist_mesure) {
        switch (waist_mesure){
            case "in":
                waist_mesure = getString(R.string.inches_measurement_abbreviation);
                break;
            case "cm":
                waist_mesure = getString(R.string.centimeters_measurement_abbreviation);
                break;
            case "g":
                waist_mesure = getString(R.string.grams_unit);
                break;
            case "kg":
                waist_mesure = getString(R.string.kilograms_unit);
                break;
            case "mg":
                waist_mesure = getString(R.string.milligrams_unit);
                break;
            case "st":
                waist_mesure = getString(R.string.stone_measurement_abbreviation);
                break;
            case "lb":
                waist_mesure = getString(R.string.single_pound_measurement_abbreviation);
                break;
            case "ft":
                waist_mesure = getString(R.string.feet_measurement_abbreviation);
                break;
            case "lbs":
                waist_mesure = getString(R.string.pounds_measurement_abbreviation);
                break;
        }
        return waist_mesure;
    }

    /**
     * Sets the form's calendar to now and fills the date and time fields from it. The month name
     * comes from the short_months array by zero-based Calendar month.
     */
    private void resetCalander() {
        calendar = instance.getCalendarInstance();
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mMonth = calendar.get(Calendar.MONTH);
        mYear = calendar.get(Calendar.YEAR);
        etDate.setText(mDay + "-" + getResources().getStringArray(R.array.short_months)[mMonth] + "-" + mYear);
        // Hour and minute are padded to two digits. For example, 9:05 shows as "09:05".
        if (mHour < 10){
            etHour.setText("0" + mHour + ":" + (mMinute < 10 ? "0" : "") + mMinute );
        }
        else etHour.setText(mHour + ":" + (mMinute < 10 ? "0" : "") + mMinute );
    }

    /**
     * Returns the form to its add state: hides it, clears every input and focus, and resets the
     * date to now. Clearing update_from_app here lets Pusher events reload again after a
     * successful save.
     */
    private void resetInputs() {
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
        resetCalander();
        etDate.clearFocus();
        etHour.clearFocus();
        update_from_app = false;
    }

    /**
     * Parses and validates the form, builds a WeightTrackingModel, and either updates the selected
     * entry or posts a new one. Any validation failure sets an error on the field and returns
     * before a request is sent.
     */
    private void saveOrUpdateEnrty() {
        float unit1, unit2, waist, hip;

        String unit1Text = etUnit1.getText().toString();
        String unit2Text = etUnit2.getText().toString();
        String waistText = etWaistSize.getText().toString();
        String hipText = etHipSize.getText().toString();

        // Empty fields count as 0. Text that is not a number shows a toast and stops the save.
        try {
            waist = Float.parseFloat(waistText.isEmpty() ? "0" : waistText);
            hip = Float.parseFloat(hipText.isEmpty() ? "0" : hipText);
            unit1 = Float.parseFloat(unit1Text.isEmpty() ? "0" : unit1Text);
            unit2 = Float.parseFloat(unit2Text.isEmpty() ? "0" : unit2Text);

        } catch (NumberFormatException e) {
            Toast.makeText(mContext, R.string.valid_input_text,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // The tracking id is only set when editing. The update path below relies on it to name the
        // entry.
        WeightTrackingModel mWeightModel;
        if (selected_entry == null) {
            mWeightModel = new WeightTrackingModel();
        } else {
            mWeightModel = new WeightTrackingModel();
            mWeightModel.setTrackingId(selected_entry.getTrackingId());
        }

        // Weight is checked against the bounds for the user's unit. A weight code other than these
        // three sets no weight field.
        switch (weight_mesure) {
            case "lbs":
                // Pounds reject only values strictly below the lower bound, so the bound itself is
                // accepted.
                if (unit1 < Constants.POUNDS[0]) {
                    etUnit1.setError(mContext.getString(R.string.msg_validation_greater_than, String.valueOf(Constants.POUNDS[0])) + mContext.getString(R.string.pounds_measurement_abbreviation));
                    return;
                } else if (unit1 > Constants.POUNDS[1]) {
                    etUnit1.setError(mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.POUNDS[1])) + mContext.getString(R.string.pounds_measurement_abbreviation));
                    return;
                } else
                    mWeightModel.setLbs(unit1);
                break;
            case "kg":
                // Kg and stone reject a value at or below the lower bound or above the upper bound.
                if (unit1 <= Constants.KG[0]) {
                    etUnit1.setError(mContext.getString(R.string.msg_validation_greater_than, String.valueOf(Constants.KG[0])) + " " + mContext.getString(R.string.kilograms_unit));
                    return;
                } else if (unit1 > Constants.KG[1]) {
                    etUnit1.setError(mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.KG[1])) + " " + mContext.getString(R.string.kilograms_unit));
                    return;
                } else
                    mWeightModel.setKg(unit1);
                break;
            case "st-lbs":
                if (unit1 <= Constants.STONE[0]) {
                    etUnit1.setError(mContext.getString(R.string.msg_validation_greater_than, String.valueOf(Constants.STONE[0])) + mContext.getString(R.string.stone_measurement_abbreviation));
                    return;
                } else if (unit1 > Constants.STONE[1]) {
                    etUnit1.setError(mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.STONE[1])) + mContext.getString(R.string.stone_measurement_abbreviation));
                    return;
                } else if (unit2 > Constants.POUND[1]) {
                    etUnit2.setError(mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.POUND[1])) + mContext.getString(R.string.pounds_measurement_abbreviation));
                    return;
                } else {
                    mWeightModel.setStones(unit1);
                    mWeightModel.setPounds(unit2);
                }
                break;
        }
        // Waist and hip only have an upper bound. A value of 0, which includes an empty field, is
        // sent as null rather than zero.
        switch (waist_mesure) {
            case "cm":
                if (waist > Constants.RATIO_CM[1]) {
                    etWaistSize.setError(mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.RATIO_CM[1])) + mContext.getString(R.string.centimeters_measurement_abbreviation));
                    return;
                } else if (hip > Constants.RATIO_CM[1]) {
                    etHipSize.setError(mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.RATIO_CM[1])) + mContext.getString(R.string.centimeters_measurement_abbreviation));
                    return;
                } else {
                    if (waist == 0)
                        mWeightModel.setWaistCm(null);
                    else mWeightModel.setWaistCm(waist);
                    if (hip == 0)
                        mWeightModel.setHipCm(null);
                    else mWeightModel.setHipCm(hip);
                }
                break;
            case "in":
                if (waist > Constants.RATIO_IN[1]) {
                    etWaistSize.setError(mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.RATIO_IN[1])) + mContext.getString(R.string.inches_measurement_abbreviation));
                    return;
                } else if (hip > Constants.RATIO_IN[1]) {
                    etHipSize.setError(mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.RATIO_IN[1])) + mContext.getString(R.string.inches_measurement_abbreviation));
                    return;
                } else {
                    if (waist == 0)
                        mWeightModel.setWaistIn(null);
                    else mWeightModel.setWaistIn(waist);
                    if (hip == 0)
                        mWeightModel.setHipIn(null);
                    else mWeightModel.setHipIn(hip);
                }
                break;
        }

        // The flag is set before the request, so the Pusher echo of this change does not trigger a
        // second reload. The success path clears it through resetInputs, and the failure path
        // clears it directly.
        if (selected_entry != null) {
            update_from_app = true;
            CustomProgressDialog dialog = new CustomProgressDialog(getContext(), getString(R.string.msg_updating));
            dialog.show();
            // Both the date and the date-created string come from the form's calendar. The update
            // path sends both, while a new entry sends only the date.
            mWeightModel.setDate(instance.getFormatDateStringFromDate(calendar.getTime()));
            mWeightModel.setDateCreated(instance.getFormatdateForShow(calendar.getTime()));
            new TrackingInputsApi().putWeightTracking(mWeightModel,
                    value -> {
                        dialog.dismiss();
                        Toast.makeText(getContext(), getString(R.string.msg_update_success), Toast.LENGTH_SHORT).show();
                        // The list and graph are refetched before the form is reset. resetInputs
                        // then clears update_from_app.
                        getWaistEntry();
                        getWeightGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                        resetInputs();
                    }, error -> {
                        dialog.dismiss();
                        Toast.makeText(getContext(), getString(R.string.msg_update_failed), Toast.LENGTH_SHORT).show();
                        update_from_app = false;
                    });
        } else {
            update_from_app = true;
            CustomProgressDialog dialog = new CustomProgressDialog(getContext(), getString(R.string.msg_saving));
            dialog.show();
            mWeightModel.setDate(instance.getFormatDateStringFromDate(calendar.getTime()));
            new TrackingInputsApi().postWeightTracking(mWeightModel,
                    value -> {
                        dialog.dismiss();
                        Toast.makeText(getContext(), getString(R.string.msg_save_success), Toast.LENGTH_SHORT).show();
                        getWaistEntry();
                        getWeightGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                        resetInputs();
                    }, error -> {
                        dialog.dismiss();
                        Toast.makeText(getContext(), getString(R.string.msg_save_failed), Toast.LENGTH_SHORT).show();
                        update_from_app = false;
                    });
        }
    }

    /**
     * Writes the date and time fields from mDay, mMonth, mYear, mHour and mMinute. It expects
     * mMonth to be one-based, as setToEditEntry parses it.
     */
    private void setCalander() {
        etDate.setText(mDay + "-" + getResources().getStringArray(R.array.short_months)[mMonth-1] + "-" + mYear);
        if (mHour < 10){
            etHour.setText("0" + mHour + ":" + mMinute );
        }
        else etHour.setText(mHour + ":" + mMinute );
    }

    /**
     * Loads a reading into the form for editing. It fills waist and hip in the current unit, sets
     * calendar to the reading's date and time, then shows the form and date row with focus on
     * etUnit1.
     */
    private void setToEditEntry(UserWaistHipResponse selected_entry) {


        this.selected_entry = selected_entry;

        // A missing value is shown as "0", which the save turns back into null.
        switch (waist_mesure) {
            case "in":
                etWaistSize.setText(selected_entry.getWaistIn() == null ? "0" : "" + selected_entry.getWaistIn());
                etHipSize.setText(selected_entry.getHipIn() == null ? "0" : "" + selected_entry.getHipIn());
                break;
            case "cm":
                etWaistSize.setText(selected_entry.getWaistCm() == null ? "0" : "" + selected_entry.getWaistCm());
                etHipSize.setText(selected_entry.getHipCm() == null ? "0" : "" + selected_entry.getHipCm());
                break;
        }

        // The display string is split into date and time tokens. Year, month and day are then read
        // from the date in that order, split on "-". Hour and minute are read from the time, split
        // on ":".
        StringTokenizer st = new StringTokenizer(instance.getFormatdateForShow(selected_entry.getDateCreated()));
        String date = st.nextToken(); //2018-09-22
        String time = st.nextToken();

        mYear = Integer.parseInt(date.split("-")[0]);// get year
        mMonth = Integer.parseInt(date.split("-")[1]); // get month
        mDay = Integer.parseInt(date.split("-")[2]); // get date

        mHour = Integer.parseInt(time.split(":")[0]); // get it as: 13
        mMinute = Integer.parseInt(time.split(":")[1]); // get it as: 24

        // Calendar months are zero-based, so the parsed one-based month is reduced by one.
        calendar.set(Calendar.DAY_OF_MONTH, mDay);
        calendar.set(Calendar.MONTH, mMonth - 1);
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.HOUR_OF_DAY, mHour);
        calendar.set(Calendar.MINUTE, mMinute);
        setCalander();

        // Showing layoutDate lets the user change the entry's date and time while editing.
        layoutAddNew.setVisibility(View.VISIBLE);
        layoutDate.setVisibility(View.VISIBLE);
        etUnit1.requestFocus();
        etUnit1.setSelection(etUnit1.getText().length());
        instance.showKeyboard(etUnit1);
        layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);
    }

    /**
     * Opens a date picker at the calendar's current date and blocks future days. Picking a day
     * updates only the date fields of calendar, so the chosen time is kept.
     */
    private void showDatePickerDialog() {
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog d = new DatePickerDialog(getContext(), R.style.DatePickerDialogStyle
                , (view, year, monthOfYear, dayOfMonth) -> {
                    // The day is padded to two digits, and the month name is looked up by the
                    // picker's zero-based month.
                    if (dayOfMonth < 10)
                        etDate.setText("0" + dayOfMonth + "-" + getResources().getStringArray(R.array.short_months)[monthOfYear] + "-" + year);
                    else
                        etDate.setText(dayOfMonth + "-" + getResources().getStringArray(R.array.short_months)[monthOfYear] + "-" + year);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.YEAR, year);
                }, mYear, mMonth, mDay);

        d.getDatePicker().setMaxDate(System.currentTimeMillis());
        d.show();

    }

    /**
     * Puts mEntries1 on the chart. If a data set already exists, it swaps in the new values and
     * animates. Otherwise it builds and styles the data set, x-axis and legend once.
     */
    private void showMPChart() {

        // Only the values change on this path. Granularity and styling stay as they were when the
        // data set was first built.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(mEntries1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
            mChart.animateXY(2500, 2500);

        } else {

            // The first series name from the answer labels the data set.
            LineDataSet setWeight = new LineDataSet(mEntries1,
                    mDataSetLables.get(0));
            setWeight.setAxisDependency(YAxis.AxisDependency.RIGHT);
            setWeight.setDrawValues(false);
            setWeight.setCircleColor(getContext().getColor(R.color.black));
            setWeight.setLineWidth(2f);
            setWeight.setCircleRadius(3f);
            setWeight.setFillAlpha(10);
            setWeight.setFillColor(getContext().getColor(R.color.black));
            setWeight.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            setWeight.setDrawCircleHole(false);
            setWeight.setHighLightColor(getContext().getColor(R.color.card_weight_chevron));
            setWeight.setColor(getContext().getColor(R.color.black));

            // The x-axis starts at 0 to match the first point's index.
            XAxis axis = mChart.getXAxis();
            axis.setDrawLimitLinesBehindData(false);
            axis.setPosition(XAxis.XAxisPosition.BOTTOM);
            axis.setAxisMinimum(0);
            // Granularity by point count: 11–24 → 5, 25–34 → 7, 35 and above → 10.
            // Everything else, that is 10 or fewer, gets 2.
            if (mEntries1.size() > 10 && mEntries1.size() < 25)
                axis.setGranularity(5f);
            else if (mEntries1.size() >= 25 && mEntries1.size() < 35)
                axis.setGranularity(7f);
            else if (mEntries1.size() >= 35 && mEntries1.size() < 65)
                axis.setGranularity(10f);
            else if (mEntries1.size() >= 65)
                axis.setGranularity(10f);
            else
                axis.setGranularity(2f);
            axis.setTextColor(getContext().getColor(R.color.black));
            axis.setTextSize(8);
            axis.setAxisLineColor(getContext().getColor(R.color.card_weight_grid));


            // Turns an x value into a caption by index, wrapping with modulo. For example, with 12
            // labels, 3 shows mLabels[3] and 14 shows mLabels[2].
            axis.setValueFormatter((value, axis1) -> mLabels[(int) value % mLabels.length]);

            List<ILineDataSet> dataSeries = new ArrayList<>();

            dataSeries.add(setWeight);

            LineData data = new LineData(dataSeries);
            mChart.setData(data);
            mChart.animateXY(2500, 2500);
            // Legend sits on top, centered and horizontal, with white text, outside the chart
            // area.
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
     * Opens a 12-hour time picker at the calendar's time. The chosen hour and minute go into the
     * field and the calendar.
     */
    private void showTimePicker() {
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        new TimePickerDialog(getContext(), R.style.DatePickerDialogStyle, (timePicker, selectedHour, selectedMinute) -> {
            etHour.setText(selectedHour + ":" + selectedMinute);
            calendar.set(Calendar.HOUR_OF_DAY, selectedHour);
            calendar.set(Calendar.MINUTE, selectedMinute);
        }, mHour, mMinute, false).show();
    }

    /**
     * Picks the graph window's start, blocking future days, then refreshes the range text and
     * fetches the graph for the current from/to fields.
     */
    private void showWeightDatePickerFromForGraph() {

        DatePickerDialog picker = new DatePickerDialog(getContext(), R.style.DatePickerDialogStyle,
                (dd, year, monthOfYear, dayOfMonth) -> {

                    graph_calendar_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    graph_calendar_from.set(Calendar.MONTH, monthOfYear);
                    graph_calendar_from.set(Calendar.YEAR, year);
                    etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
                    tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
                    getWeightGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                }, graph_calendar_from.get(Calendar.YEAR),
                graph_calendar_from.get(Calendar.MONTH),
                graph_calendar_from.get(Calendar.DAY_OF_MONTH));
        picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        picker.show();
    }

    /**
     * Picks the graph window's end the same way, then refetches with the current from/to fields.
     */
    private void showWeightDatePickerToForGraph() {

        DatePickerDialog picker = new DatePickerDialog(getContext(), R.style.DatePickerDialogStyle,
                (dd, year, monthOfYear, dayOfMonth) -> {

                    graph_calendar_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    graph_calendar_to.set(Calendar.MONTH, monthOfYear);
                    graph_calendar_to.set(Calendar.YEAR, year);
                    etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
                    tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
                    getWeightGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                }, graph_calendar_to.get(Calendar.YEAR),
                graph_calendar_to.get(Calendar.MONTH),
                graph_calendar_to.get(Calendar.DAY_OF_MONTH));
        picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        picker.show();
    }

    /**
     * Undoes onResume: stops list scrolling, then leaves the user's tracking channel. Any exception
     * is ignored so pausing always completes.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (listEntries != null) listEntries.stopScroll();
        try{
            unbindPusher();
            if (mChannel != null){
                mPusher.unsubscribe("tracking_"+modelUser.getUserId());
            }
        } catch (Exception ignore){

        }
    }

    /**
     * Removes the listener only while the channel is still subscribed.
     */
    private void unbindPusher() {
        if (mChannel != null && mChannel.isSubscribed()) {
            mChannel.unbind("onWeightChanged", weightChangedListener);
        }
    }

    /**
     * Gets the app's shared Pusher client and connects it if disconnected. It then subscribes to
     * the user's tracking channel and binds the change listener. Any exception is printed, and the
     * fragment runs without live updates.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            mPusher = LowCarbApp.getInstance().getPusher();
            if (mPusher.getConnection().getState() == ConnectionState.DISCONNECTED)
                mPusher.connect();
            // The channel name is "tracking_" followed by the user id, the same name onPause
            // unsubscribes from.
            mChannel = mPusher.subscribe("tracking_" + modelUser.getUserId());
            bindPusher();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
