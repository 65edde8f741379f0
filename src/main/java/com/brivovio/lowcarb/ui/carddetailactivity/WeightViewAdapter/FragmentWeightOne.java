/*
 * Shows a user's weight log on one screen: a paged list of entries, a line chart over a chosen
 * date range, and a form that adds or edits an entry. The unit settings read in onCreateView
 * decide how values are shown, validated and marked on the chart, so initChart and the adapter
 * rows depend on them being resolved first. List pages come from TrackingDetailViewsApi and chart
 * points from GraphsApi. Saves, updates and deletes go through TrackingInputsApi and then refresh
 * the list and chart. A Pusher channel subscribed in onResume and dropped in onPause reloads both
 * when weight data changes elsewhere, unless update_from_app marks the change as this screen's
 * own.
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
import androidx.recyclerview.widget.LinearLayoutManager;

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
import io.swagger.client.model.WeightTrackingModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.stream.Collectors;

import kotlin.Pair;

/**
 * Expects its activity's intent to carry the user as JSON under "modelUser". The form date is kept
 * in calendar and the chart range in graph_calendar_from and graph_calendar_to; the two are never
 * mixed.
 */
public class FragmentWeightOne extends Fragment {

    /**
     * Bound by ButterKnife.bind in onCreateView, so these views are null until then and must not
     * be touched from onCreate.
     */
    @BindView(R.id.list_entries)
    SwipeMenuRecyclerView listEntries;
    @BindView(R.id.chart_view)
    LineChart mChart;
    @BindView(R.id.mesure1)
    TextView mesure1;
    @BindView(R.id.et_unit_2)
    MenuHidingEditText etUnit2;
    @BindView(R.id.mesure2)
    TextView mesure2;
    @BindView(R.id.et_unit_1)
    MenuHidingEditText etUnit1;
    @BindView(R.id.tv_waist_measure)
    TextView tvWaistMeasure;
    @BindView(R.id.et_waist_size)
    MenuHidingEditText etWaistSize;
    @BindView(R.id.tv_hip_measure)
    TextView tvHipMeasure;
    @BindView(R.id.et_hip_size)
    MenuHidingEditText etHipSize;
    @BindView(R.id.et_date)
    MenuHidingEditText etDate;
    @BindView(R.id.et_hour)
    MenuHidingEditText etHour;
    @BindView(R.id.layout_addNew)
    LinearLayout layoutAddNew;
    @BindView(R.id.layout_date)
    LinearLayout layoutDate;
    @BindView(R.id.scrollView)
    EndlessScrollView scrollView;
    @BindView(R.id.tg_7)
    ToggleButton tg7;
    @BindView(R.id.tg_21)
    ToggleButton tg21;
    @BindView(R.id.tg_30)
    ToggleButton tg30;
    @BindView(R.id.tg_custom)
    ToggleButton tgCustom;
    @BindView(R.id.et_date_from)
    MenuHidingEditText etDateFrom;
    @BindView(R.id.et_date_to)
    MenuHidingEditText etDateTo;
    @BindView(R.id.layout_graph_date)
    RelativeLayout layoutGraphDate;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.layout_no_data)
    RelativeLayout layoutNoGraphData;

    /**
     * Set in onCreateView only when the hosting activity is an AllWeightActivity; otherwise it
     * stays null.
     */
    public AllWeightActivity parentInstance;
    private LowCarbApp instance;
    private Context mContext;
    private LinearLayoutManager mLayoutManager;
    /**
     * Working copy of the form's date and time. resetCalander stores mMonth as the zero-based
     * Calendar month, while setToEditEntry stores the one-based month parsed from text, which is
     * why setCalander subtracts one before indexing the month names.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * Unit codes resolved once in onCreateView from the user's unit settings. The weight code is
     * matched against "kg", "lbs" and "st-lbs" and the waist code against "cm" and "in"; a code
     * outside those matches none of the switch branches that use it.
     */
    private String waist_mesure, weight_mesure;
    /**
     * Null while the form adds a new entry. After setToEditEntry it holds the row being edited,
     * and saveOrUpdateEnrty then sends an update carrying that row's progress and tracking ids.
     * resetInputs sets it back to null.
     */
    private WeightTrackingModel selected_entry = null;
    /**
     * Next list page to request. getWeightEntry restarts it at 1 and each successful load
     * increments it, so after the first load loadMoreEntry asks for page 2.
     */
    private int page = 1;
    /**
     * Page size sent with every list request; loadMoreEntry also compares the row count against
     * 10.
     */
    private final int per_page = 10;
    /**
     * Created in onCreate, before any view exists, and attached to the list in onCreateView.
     */
    private TrackingAdapter<WeightTrackingModel> mAdapter;
    /**
     * Date and time of the entry being entered. The date and time pickers write into it and
     * saveOrUpdateEnrty reads it when building the request.
     */
    private Calendar calendar;
    private ModelUser modelUser;
    /**
     * Chart state filled by getWeightGraphData: mLabels holds one formatted label per point and is
     * read by the x-axis formatter by index, mEntries1 holds the points, and mDataSetLables holds
     * the series names, of which only the first is used.
     */
    private String[] mLabels;
    private ArrayList<Entry> mEntries1;
    private List<String> mDataSetLables;
    private Date mInput;
    /**Pusher Variables**/
    private Channel mChannel;
    /**
     * Kept so unbindPusher can detach the exact listener instance that bindPusher registered.
     */
    private SubscriptionEventListener mWeightListener;
    private Pusher mPusher;
    /**
     * Current chart range. The toggles, the back and next buttons and the two range pickers change
     * these, and each change is written to etDateFrom and etDateTo, whose text is what the graph
     * request sends.
     */
    private Calendar graph_calendar_from, graph_calendar_to;
    /**
     * Length in days of the chosen preset range (7, 21 or 30). The back and next buttons shift the
     * range by this many days, and a Pusher reload asks for the last interval days.
     */
    private int interval = 30;
    /**
     * yyyy-MM-dd formatter for the range fields. It is created in onCreateView after the first
     * graph request, which takes its range from getDateRange.
     */
    private SimpleDateFormat dateFormat;
    /**
     * True while this screen's own save or update is in flight, so the Pusher listener skips the
     * reload that the server's echo of that change would trigger.
     */
    private boolean update_from_app = false;

    public FragmentWeightOne() {
    }

    /**
     * No arguments are stored; the user is read from the activity intent in onCreateView.
     */
    public static FragmentWeightOne newInstance() {
        FragmentWeightOne fragment = new FragmentWeightOne();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Row adapter for weight entries. Each row shows the value in the current weight unit and
        // the entry time, and tapping it reveals an edit and delete menu.
        mAdapter = new TrackingAdapter<WeightTrackingModel>() {
            @NonNull
            @Override
            public BaseViewHolder<WeightTrackingModel> viewHolder(@NonNull ViewGroup parent) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_weight_new_row, parent, false);
                return new WeightDetailItemHolder(view);
            }

            // Looks up the row's views once in the constructor; bind then fills them and sets
            // listeners for each item shown.
            class WeightDetailItemHolder extends BaseViewHolder<WeightTrackingModel> implements View.OnClickListener {

                private final LinearLayout layout;
                private final TextView dateTextView;
                private final TextView value;
                private final LinearLayout menuLayout;
                private final LinearLayout edit;
                private final LinearLayout delete;
                private final View line;

                WeightDetailItemHolder(View itemView) {
                    super(itemView);
                    layout = itemView.findViewById(R.id.layout);
                    dateTextView = itemView.findViewById(R.id.tv_date);
                    value = itemView.findViewById(R.id.tv_value);
                    menuLayout = itemView.findViewById(R.id.menu_layout);
                    edit = itemView.findViewById(R.id.edit);
                    delete = itemView.findViewById(R.id.delete);
                    line = itemView.findViewById(R.id.line);
                }

                @Override
                public void bind(WeightTrackingModel item, boolean last) {
                    // The divider under the row is hidden for the last item only.
                    line.setVisibility(last ? View.GONE : View.VISIBLE);
                    try {

                        // weight_mesure is read at bind time, so rows follow the unit resolved in
                        // onCreateView. A null value for the selected unit leaves the value text
                        // as it was.
                        switch (weight_mesure) {
                            case "kg":
                                if (item.getKg() != null)
                                    value.setText(LowCarbApp.removeDecimal(item.getKg()) + weight_mesure);
                                break;
                            case "lbs":
                                if (item.getLbs() != null)
                                    value.setText(LowCarbApp.removeDecimal(item.getLbs()) + weight_mesure);
                                break;
                            case "st-lbs":
                                // For stones and pounds a missing pounds part shows as 0, but a
                                // missing stones part leaves the text unchanged.
                                Float poundsValue = item.getPounds() != null ? item.getPounds() : 0f;
                                if (item.getStones() != null)
                                    value.setText(LowCarbApp.removeDecimal(item.getStones()) + getString(R.string.stone_measurement_abbreviation) + " " + LowCarbApp.removeDecimal(poundsValue) + getString(R.string.pounds_measurement_abbreviation));
                                break;

                        }

                        // dateCreated is split on whitespace into a date token and a time token.
                        // With fewer than two tokens nextToken throws, the exception is swallowed
                        // below, and this row gets none of the click listeners set after this
                        // point.
                        StringTokenizer tokenizer = new StringTokenizer(item.getDateCreated());
                        String date = tokenizer.nextToken();
                        String time = tokenizer.nextToken();
                        String datePart = LowCarbApp.getFormatDate(date);
                        String timePart = LowCarbApp.getFormatTime(time);
                        // Reads as the time, the localized word for "on", then the date, each
                        // formatted by LowCarbApp helpers.
                        dateTextView.setText(String.format("%s %s %s", timePart, getString(R.string.on), datePart));

                        // Each tap toggles the edit and delete menu and switches the row
                        // background between the highlight color and white.
                        layout.setOnClickListener(view ->
                        {
                            if (menuLayout.getVisibility() == View.GONE) {
                                menuLayout.setVisibility(View.VISIBLE);
                                layout.setBackgroundColor(getContext().getColor(R.color.card_blood_pressure_diastolic));
                            } else {
                                menuLayout.setVisibility(View.GONE);
                                layout.setBackgroundColor(getContext().getColor(R.color.white));
                            }
                        });
                        // Edit loads the item into the form; delete sends the removal request at
                        // once, with no confirmation step.
                        edit.setOnClickListener(view -> setToEditEntry(item));
                        delete.setOnClickListener(view -> deleteEntry(item));

                    } catch (Exception e) {

                    }
                }

                @Override
                public void onClick(View view) {

                }
            }
        };
    }

    /**
     * Setup order matters: views are bound first, the units are resolved before initChart because
     * the chart marker depends on weight_mesure, and resetCalander runs before any picker can read
     * calendar. Then the first list page and a 30-day graph are requested.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weight_one, container, false);
        ButterKnife.bind(this, view);
        // modelUser supplies the user id for the Pusher channel in onResume. The activity must pass
        // it as JSON under "modelUser".
        String modelString = getActivity().getIntent().getStringExtra("modelUser");
        modelUser = new Gson().fromJson(modelString, ModelUser.class);
        if (getActivity() instanceof AllWeightActivity) {
            parentInstance = (AllWeightActivity) getActivity();
        }
        // The 30-day toggle starts highlighted to match the default range.
        tg30.setTextColor(getContext().getColor(R.color.white));
        mContext = getContext();
        instance = LowCarbApp.getInstance();

        // Load the next page once the scroll view reaches its bottom
        scrollView.setScrollViewListener((scrollView1, x, y, oldx, oldy) -> {
            // The last child is the scroll content, and diff reaches 0 when its bottom sits
            // exactly at the visible bottom. The loading flag is set before the request so further
            // scroll events do not start a second one; loadMoreEntry clears it in every outcome.
            View view1 = scrollView1.getChildAt(scrollView1.getChildCount() - 1);
            int diff = (view1.getBottom() - (scrollView1.getHeight() + scrollView1.getScrollY()));
            if (diff == 0 && !mAdapter.isLoading()) {
                mAdapter.setLoading(true);
                loadMoreEntry();
            }
        });

        // Nested scrolling is turned off so the list moves with the enclosing scroll view, whose
        // bottom edge drives the paging above.
        mLayoutManager = new NpaLinearLayoutManager(getContext());
        listEntries.setLayoutManager(mLayoutManager);
        listEntries.setNestedScrollingEnabled(false);
        mLayoutManager.setStackFromEnd(false);

        listEntries.setAdapter(mAdapter);

        // TYPE_NULL keeps the soft keyboard from opening for these fields, and a touch opens the
        // picker instead. The listeners return false so the field still handles the touch itself.
        etDate.setInputType(InputType.TYPE_NULL);
        etHour.setInputType(InputType.TYPE_NULL);
        etDate.setOnTouchListener((view1, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                showDatePickerDialog();
            return false;
        });

        etHour.setOnTouchListener((view12, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                showTimePicker();
            return false;
        });

        // The unit settings are one-based positions in the preference type lists, so a setting of
        // 2 reads element 1. A setting of 0, or one past the list end, throws here.
        int weight = instance.getUnitSetting().getWeight();
        int waist = instance.getUnitSetting().getWaist();

        weight_mesure = instance.getPreferenceTypes().getWeight().get(weight - 1).getMeasure();
        waist_mesure = instance.getPreferenceTypes().getWaist().get(waist - 1).getMeasure();

        // kg and lbs need one field, so the second label and field are hidden. st-lbs keeps both
        // and labels them with the pound and stone abbreviations.
        switch (weight_mesure) {
            case "kg":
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

        // Waist and hip share the waist unit, so both labels show the same translated code.
        tvWaistMeasure.setText(translateMeasure(waist_mesure));
        tvHipMeasure.setText(translateMeasure(waist_mesure));

        // Must follow the unit lookup above, since the marker view initChart picks depends on
        // weight_mesure.
        initChart();
        resetCalander();
        // Loads page 1 of the list; the graph call below requests the last 30 days.
        getWeightEntry();

        getWeightGraphData(LowCarbApp.getInstance().getDateRange(30));

        // setChecked does not run the click handler, so this only marks the toggle; the timer
        // below performs real clicks.
        tg30.setChecked(true);

        etDateFrom.setInputType(InputType.TYPE_NULL);
        etDateTo.setInputType(InputType.TYPE_NULL);
        etDateFrom.setOnTouchListener((view1, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                showWeightDatePickerFromForGraph();
            return false;
        });

        etDateTo.setOnTouchListener((view12, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                showWeightDatePickerToForGraph();
            return false;
        });

        // The range fields are filled from these calendars in yyyy-MM-dd form, and every later
        // graph reload reads that text back as its range.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        graph_calendar_to = Calendar.getInstance();
        graph_calendar_from = LowCarbApp.getInstance().getCalanderForDateRange(30);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));

        // A one-second timer clicks tg7 on a tick, if one is delivered, and tg30 when it finishes.
        // Each click goes through onClick, which resets the range and reloads the graph, so the
        // screen ends on the 30-day range. The null context checks skip the clicks once the
        // fragment has been detached.
        new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long l) {
                if (getContext() == null) return;
                tg7.performClick();
            }

            @Override
            public void onFinish() {
                if (getContext() == null) return;
                tg30.performClick();
            }
        }.start();

        return view;
    }

    /**
     * Draws mEntries1. If the chart already holds a data set, only its points are swapped and the
     * chart notified, so the first build's label, styling and granularity stay. Otherwise a data
     * set and axes are built from scratch, which needs at least one series name in mDataSetLables.
     */
    private void showMPChart() {

        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set.setValues(mEntries1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
            mChart.animateXY(2500, 2500);
        } else {

            LineDataSet set1 = new LineDataSet(mEntries1, mDataSetLables.get(0));
            // Bound to the right axis, the only y-axis that initChart enables.
            set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set1.setDrawValues(false);
            set1.setCircleColor(getContext().getColor(R.color.black));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(10);
            set1.setFillColor(getContext().getColor(R.color.black));
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setDrawCircleHole(false);
            set1.setHighLightColor(getContext().getColor(R.color.card_weight_chevron));
            set1.setColor(getContext().getColor(R.color.black));

            XAxis xAxis = mChart.getXAxis();
            xAxis.setDrawLimitLinesBehindData(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Points use their label index as x, so the axis starts at index 0.
            xAxis.setAxisMinimum(0f);

            // Granularity is only chosen when the chart is first built. Later reloads take the
            // branch above and keep it. Counts of 10 or fewer match none of the ranges and fall
            // through to 2.
            if (mEntries1.size() > 10 && mEntries1.size() < 25)
                xAxis.setGranularity(5f);
            else if (mEntries1.size() >= 25 && mEntries1.size() < 35)
                xAxis.setGranularity(7f);
            else if (mEntries1.size() >= 35 && mEntries1.size() < 65)
                xAxis.setGranularity(10f);
            else if (mEntries1.size() >= 65)
                xAxis.setGranularity(10f);
            else
                xAxis.setGranularity(2f);

            xAxis.setTextColor(getContext().getColor(R.color.black));
            xAxis.setTextSize(8);
            xAxis.setAxisLineColor(getContext().getColor(R.color.card_weight_grid));
            // Maps an x index to its text through the mLabels field, read on each call, so later
            // reloads show their new labels even though this formatter is set only once. The
            // modulo wraps indexes past the end: with 5 labels, x = 7 shows label 2.
            xAxis.setValueFormatter((value, axis) -> {
                return mLabels[((int) value) % mLabels.length];
            });

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data = new LineData(dataSets);
            mChart.setData(data);
            mChart.animateXY(2500, 2500);
            // The legend is drawn above the chart, centered and outside the plot area, in white
            // text.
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
     * Sets up chart interaction and styling once; the data itself arrives later through
     * showMPChart.
     */
    private void initChart() {
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Any gesture other than a single tap clears the highlight, so the marker stays up
                // only after a tap.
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

        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Centers the view on the chosen point over 500 ms, using the axis its data set is
                // bound to.
                mChart.centerViewToAnimated(e.getX(), e.getY(), mChart.getData().getDataSetByIndex(h.getDataSetIndex())
                                                                      .getAxisDependency(), 500);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);

        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);
        // The marker matches the weight unit: stones and pounds, kilograms, or the pound marker
        // for every other code, including "lbs".
        MarkerView mv;
        if (weight_mesure.equalsIgnoreCase("st-lbs"))
            mv = new LCPMarkerViewStonePound(getContext(), R.layout.custom_marker_view);
        else if (weight_mesure.equalsIgnoreCase("kg"))
            mv = new LCPMarkerViewKg(getContext(), R.layout.custom_marker_view);
        else
            mv = new LCPMarkerViewPounds(getContext(), R.layout.custom_marker_view);
        mv.setChartView(mChart);
        mChart.setMarker(mv);

        // Only the right axis shows values, matching the data set's axis dependency set in
        // showMPChart.
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(false);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(true);
        rightAxis.setTextColor(getContext().getColor(R.color.black));
        rightAxis.setGridColor(getContext().getColor(R.color.card_weight_grid));

        XAxis xAxis = mChart.getXAxis();
        xAxis.setGridColor(getContext().getColor(R.color.card_weight_grid));

        // No built-in empty text is drawn; layoutNoGraphData is shown instead when there is no
        // data.
        mChart.setNoDataText("");
        mChart.setNoDataTextColor(getContext().getColor(R.color.black));
    }

    /**
     * Maps a unit code to its localized abbreviation, so "cm" becomes the centimeters string.
     * Unknown codes are returned unchanged.
     */
    private String translateMeasure(String measure) {
        String measure_translated = "";
        switch (measure) {
            case "in":
                measure_translated = getString(R.string.inches_measurement_abbreviation);
                break;
            case "cm":
                measure_translated = getString(R.string.centimeters_measurement_abbreviation);
                break;
            case "ft":
                measure_translated = getString(R.string.feet_measurement_abbreviation);
                break;
            case "lb":
                measure_translated = getString(R.string.single_pound_measurement_abbreviation);
                break;
            case "lbs":
                measure_translated = getString(R.string.pounds_measurement_abbreviation);
                break;
            case "g":
                measure_translated = getString(R.string.grams_unit);
                break;
            case "st":
                measure_translated = getString(R.string.stone_measurement_abbreviation);
                break;
            case "kg":
                measure_translated = getString(R.string.kilograms_unit);
                break;
            case "mg":
                measure_translated = getString(R.string.milligrams_unit);
                break;
            default:
                measure_translated = measure;
                break;
        }
        return measure_translated;
    }

    /**
     * Opens a picker seeded from calendar and writes the chosen hour and minute back into it. The
     * field text joins the two numbers with a colon, without zero padding. The final false asks
     * for a 12-hour picker, while the stored hour stays in 24-hour form.
     */
    private void showTimePicker() {
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);

        new TimePickerDialog(getContext(), R.style.DatePickerDialogStyle, (timePicker, i, i1) -> {
            etHour.setText(i + ":" + i1);
            calendar.set(Calendar.HOUR_OF_DAY, i);
            calendar.set(Calendar.MINUTE, i1);
        }, mHour, mMinute, false).show();
    }

    /**
     * Seeds the picker from calendar and stores the chosen day, month and year back into it. The
     * field shows a two-digit day, the short month name indexed by the zero-based month, and the
     * year. Dates after today cannot be picked.
     */
    private void showDatePickerDialog() {
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getContext(), R.style.DatePickerDialogStyle,
                (datePicker, year, month, day) -> {
                    if (day < 10)
                        etDate.setText("0" + day + "-" + getResources().getStringArray(R.array.short_months)[month] + "-" + year);
                    else
                        etDate.setText(day + "-" + getResources().getStringArray(R.array.short_months)[month] + "-" + year);
                    calendar.set(Calendar.DAY_OF_MONTH, day);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.YEAR, year);
                }, mYear, mMonth, mDay);

        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Calendar.HOUR_OF_DAY is the 24-hour field, as the pickers use. Hour and minute are
     * zero-padded, so five past nine shows as "09:05"; the day is not.
     */
    private void resetCalander() {
        // A fresh calendar replaces the previous one, so any date or time picked for the form is
        // discarded.
        calendar = instance.getCalendarInstance();

        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mMonth = calendar.get(Calendar.MONTH);
        mYear = calendar.get(Calendar.YEAR);
        // mMonth is zero-based here and indexes short_months directly.
        etDate.setText(
                mDay + "-" + getResources().getStringArray(R.array.short_months)[mMonth] + "-" + mYear);
        if (mHour < 10)
            etHour.setText("0" + mHour + ":" + (mMinute < 10 ? "0" : "") + mMinute);
        else
            etHour.setText(mHour + ":" + (mMinute < 10 ? "0" : "") + mMinute);
    }

    /**
     * Displays the values set by setToEditEntry. mMonth is one-based there, so one is subtracted
     * before indexing the month names; only the hour is zero-padded.
     */
    private void setCalander() {
        etDate.setText(
                mDay + "-" + getResources().getStringArray(R.array.short_months)[mMonth - 1] + "-" + mYear);
        if (mHour < 10)
            etHour.setText("0" + mHour + ":" + mMinute);
        else
            etHour.setText(mHour + ":" + mMinute);
    }

    /**
     * Appends the next page. A list with fewer than 10 rows is treated as complete, so the loading
     * flag is cleared without a request. On failure page is left as it is, so the next scroll to
     * the bottom asks for the same page again.
     */
    private void loadMoreEntry() {
        if (mAdapter.getItemCount() < 10) {
            mAdapter.setLoading(false);
            return;
        }
        TrackingDetailViewsApi apiInstance = new TrackingDetailViewsApi();
        apiInstance.getWeightTrackingDetail(page, per_page,
                detail -> {
                    mAdapter.addItems(map(detail.getData()));
                    page++;
                    mAdapter.setLoading(false);
                }, error -> {
                    mAdapter.setLoading(false);
                });
    }

    /**
     * Reloads from the first page. The old rows are cleared only when the response arrives, so the
     * list stays as it was until then and is left untouched on error. After success page is 2,
     * ready for loadMoreEntry.
     */
    private void getWeightEntry() {
        page = 1;
        TrackingDetailViewsApi apiInstance = new TrackingDetailViewsApi();
        apiInstance.getWeightTrackingDetail(page, per_page,
                detail -> {
                    mAdapter.clear();
                    mAdapter.addItems(map(detail.getData()));
                    page++;
                }, error -> {
                });
    }

    /**
     * Requests chart data from dateRange[0] to dateRange[1] and redraws it. The entries list and
     * series names are reset before the request. On success the labels are formatted and one point
     * is built per label; a parsing failure or an error response clears any existing chart and
     * shows the no-data layout.
     */
    private void getWeightGraphData(String[] dateRange) {
        ArrayList<Entry> entries = new ArrayList<>();
        mEntries1 = entries;
        mDataSetLables = new ArrayList<>();
        GraphsApi graphApi = new GraphsApi();
        graphApi.getWeightGraph(dateRange[0], dateRange[1], null,
                response -> {
                    // The no-data layout is hidden first and shown again by the catch block if
                    // parsing fails.
                    layoutNoGraphData.setVisibility(View.GONE);
                    try {

                        mLabels = new String[response.getLabels().size()];
                        int i = 0;
                        Date date;
                        for (String label : response.getLabels()) {
                            // Labels must match "yyyy-MM-dd HH:mm:ss". A ParseException is caught
                            // below, which shows the no-data layout again.
                            date = mInput = inputFormat.parse(label);
                            // Each label is reformatted from yyyy-MM-dd HH:mm:ss to day/month with
                            // a 12-hour time, and mInput keeps the last parsed date.
                            mLabels[i++] = outputFormat.format(date);
                        }

                        List<List<Float>> data = response.getData();
                        for (int j = 0; j < response.getLabels().size(); j++) {
                            // Each point's x is its label index and its y comes from the first
                            // series only. data.get(0) must be at least as long as the label list,
                            // or this throws and the chart is cleared.
                            entries.add(new Entry(j, data.get(0).get(j)));
                        }

                        // Only the first series name is used, and only when showMPChart builds a
                        // new data set.
                        mDataSetLables = response.getSeries();
                        mEntries1 = entries;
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
     * Validates the form and either posts a new entry or updates selected_entry. Empty fields
     * count as 0, and text that is not a number ends in the toast at the bottom. Any validation
     * failure sets an error on its field and returns before a request is made.
     */
    private void saveOrUpdateEnrty() {

        String unit1 = etUnit1.getText().toString();
        String unit2 = etUnit2.getText().toString();
        String stringWaist = etWaistSize.getText().toString();
        String stringHip = etHipSize.getText().toString();

        try {

            // A blank waist or hip parses as 0, which is later sent as null.
            float waist = Float.parseFloat(stringWaist.isEmpty() ? "0" : stringWaist);
            float hip = Float.parseFloat(stringHip.isEmpty() ? "0" : stringHip);

            float unit_1 = Float.parseFloat(unit1.isEmpty() ? "0" : unit1);
            float unit_2 = Float.parseFloat(unit2.isEmpty() ? "0" : unit2);

            // A new model is built in both cases. For an update only the two ids are copied from
            // the selected entry, so fields not set below are not carried over from it.
            WeightTrackingModel model = null;
            if (selected_entry == null)
                model = new WeightTrackingModel();
            else {
                model = new WeightTrackingModel();
                model.setProgressId(selected_entry.getProgressId());
                model.setTrackingId(selected_entry.getTrackingId());
            }

            // Bounds per unit: kg must be above KG[0] and at most KG[1]; lbs may equal POUNDS[0];
            // for st-lbs the stones part must be above STONE[0] and at most STONE[1], and the
            // pounds part is only capped at POUND[1].
            switch (weight_mesure) {
                case "kg":
                    if (unit_1 <= Constants.KG[0]) {
                        etUnit1.setError(mContext.getString(R.string.msg_validation_greater_than, String.valueOf(Constants.KG[0])) + " " + mContext.getString(R.string.kilograms_unit));
                        return;
                    } else if (unit_1 > Constants.KG[1]) {
                        etUnit1.setError(mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.KG[1])) + " " + mContext.getString(R.string.kilograms_unit));
                        return;
                    } else
                        model.setKg(unit_1);

                    break;
                case "lbs":
                    if (unit_1 < Constants.POUNDS[0]) {
                        etUnit1.setError(mContext.getString(R.string.msg_validation_greater_than, String.valueOf(Constants.POUNDS[0])) + mContext.getString(R.string.pounds_measurement_abbreviation));
                        return;
                    } else if (unit_1 > Constants.POUNDS[1]) {
                        etUnit1.setError(mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.POUNDS[1])) + mContext.getString(R.string.pounds_measurement_abbreviation));
                        return;
                    } else
                        model.setLbs(unit_1);
                    break;
                case "st-lbs":
                    if (unit_1 <= Constants.STONE[0]) {
                        etUnit1.setError(mContext.getString(R.string.msg_validation_greater_than, String.valueOf(Constants.STONE[0])) + mContext.getString(R.string.stone_measurement_abbreviation));
                        return;
                    } else if (unit_1 > Constants.STONE[1]) {
                        etUnit1.setError(mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.STONE[1])) + mContext.getString(R.string.stone_measurement_abbreviation));
                        return;
                    } else if (unit_2 > Constants.POUND[1]) {
                        etUnit2.setError(mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.POUND[1])) + mContext.getString(R.string.pounds_measurement_abbreviation));
                        return;
                    } else {
                        model.setStones(unit_1);
                        model.setPounds(unit_2);
                    }
                    break;
            }

            // Waist and hip only have upper bounds. A value of 0, including a blank field, is sent
            // as null. Unit codes other than cm and in set neither.
            switch (waist_mesure) {
                case "cm":
                    if (waist > Constants.RATIO_CM[1]) {
                        etWaistSize.setError(mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.RATIO_CM[1])) + mContext.getString(R.string.centimeters_measurement_abbreviation));
                        return;
                    } else if (hip > Constants.RATIO_CM[1]) {
                        etHipSize.setError(mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.RATIO_CM[1])) + mContext.getString(R.string.centimeters_measurement_abbreviation));
                        return;
                    } else {
                        if (waist == 0f) {
                            model.setWaistCm(null);
                        } else model.setWaistCm(waist);
                        if (hip == 0f) {
                            model.setHipCm(null);
                        } else model.setHipCm(hip);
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
                        if (waist == 0f) {
                            model.setWaistIn(null);
                        } else model.setWaistIn(waist);
                        if (hip == 0f) {
                            model.setHipIn(null);
                        } else model.setHipIn(hip);
                    }
                    break;
            }

            if (selected_entry == null) {
                // Set before the request so that the Pusher "onWeightChanged" echo of this change
                // does not reload the list and graph a second time. resetInputs, the delete
                // callbacks and a failed save or update clear it.
                update_from_app = true;
                CustomProgressDialog progressDialog = new CustomProgressDialog(getContext(), getString(R.string.msg_saving));
                progressDialog.show();
                // The entry date comes from calendar, which the date and time pickers set.
                model.setDate(instance.getFormatDateStringFromDate(calendar.getTime()));
                TrackingInputsApi api = new TrackingInputsApi();
                api.postWeightTracking(model,
                        s -> {
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), getString(R.string.msg_save_success), Toast.LENGTH_SHORT).show();
                            // The new row is built from the server's response, the chart is
                            // reloaded over the range in the range fields, the form is reset and
                            // the list scrolls to the top.
                            mAdapter.addItems(map(Collections.singletonList(s)));
                            getWeightGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                            resetInputs();
                            mLayoutManager.scrollToPosition(0);
                        }, error -> {
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), getString(R.string.msg_save_failed), Toast.LENGTH_SHORT).show();
                            update_from_app = false;
                        });
            } else {
                // Set for the same reason as in the save branch above.
                update_from_app = true;
                CustomProgressDialog progressDialog = new CustomProgressDialog(getContext(), getString(R.string.msg_updating));
                progressDialog.show();
                model.setDate(instance.getFormatDateStringFromDate(calendar.getTime()));
                // dateCreated is also set, in the display format, on the model that is handed to
                // the adapter below.
                model.setDateCreated(instance.getFormatdateForShow(calendar.getTime()));
                TrackingInputsApi api = new TrackingInputsApi();
                WeightTrackingModel finalModel = model;
                api.putWeightTracking(model,
                        s -> {
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), getString(R.string.msg_update_success), Toast.LENGTH_SHORT).show();
                            // selected_entry is read when the response arrives, before resetInputs
                            // clears it. An index of -1 skips the scroll.
                            int index = mAdapter.update(finalModel, selected_entry);
                            getWeightGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});

                            if (index != -1)
                                mLayoutManager.scrollToPosition(index);

                            resetInputs();
                        }, error -> {
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), getString(R.string.msg_update_failed), Toast.LENGTH_SHORT).show();
                            update_from_app = false;
                        });
            }
        } catch (NumberFormatException ex) {
            // Reached for text that is not a number, such as a lone dot.
            Toast.makeText(mContext, R.string.valid_input_text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides and clears the form, drops the edit target, restores the form date from a fresh
     * calendar and clears update_from_app.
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
     * Deletes the item on the server right away. On success it is removed from the list and the
     * chart reloaded over the current range; update_from_app is cleared in both outcomes.
     */
    private void deleteEntry(WeightTrackingModel item) {
        CustomProgressDialog progressDialog = new CustomProgressDialog(getContext(), getString(R.string.msg_deleting));
        progressDialog.show();
        TrackingInputsApi api = new TrackingInputsApi();
        api.deleteWeightTracking(item.getProgressId(), item.getTrackingId(),
                response -> {
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), getString(R.string.msg_delete_success), Toast.LENGTH_SHORT).show();
                    mAdapter.remove(item);
                    getWeightGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                    update_from_app = false;
                }, error -> {
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), getString(R.string.msg_delete_failed), Toast.LENGTH_SHORT).show();
                    update_from_app = false;
                });
    }

    /**
     * Loads an entry into the form and makes it the update target. A missing waist or hip value
     * shows as "0", which saveOrUpdateEnrty turns back into null.
     */
    private void setToEditEntry(WeightTrackingModel item) {
        selected_entry = item;

        switch (weight_mesure) {
            case "kg":
                etUnit1.setText(item.getKg() + "");
                break;
            case "lbs":
                etUnit1.setText(item.getLbs() + "");
                break;
            case "st-lbs":
                etUnit1.setText(item.getStones() + "");
                etUnit2.setText(item.getPounds() + "");
                break;
        }

        switch (waist_mesure) {
            case "in":
                etWaistSize.setText(item.getWaistIn() == null ? "0" : item.getWaistIn() + "");
                etHipSize.setText(item.getHipIn() == null ? "0" : item.getHipIn() + "");
                break;
            case "cm":
                etWaistSize.setText(item.getWaistCm() == null ? "0" : item.getWaistCm() + "");
                etHipSize.setText(item.getHipCm() == null ? "0" : item.getHipCm() + "");
                break;
        }

        // getFormatdateForShow must yield a year-month-day date token with a one-based month and
        // an hour:minute time token, separated by whitespace. For a month token of "03", mMonth is
        // 3 and Calendar.MONTH gets 2.
        StringTokenizer stringTokenizer = new StringTokenizer(instance.getFormatdateForShow(item.getDateCreated()));

        String date = stringTokenizer.nextToken();
        String time = stringTokenizer.nextToken();

        mYear = Integer.parseInt(date.split("-")[0]);
        mMonth = Integer.parseInt(date.split("-")[1]);
        mDay = Integer.parseInt(date.split("-")[2]);
        mHour = Integer.parseInt(time.split(":")[0]);
        mMinute = Integer.parseInt(time.split(":")[1]);
        calendar.set(Calendar.DAY_OF_MONTH, mDay);
        calendar.set(Calendar.MONTH, mMonth - 1);
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.HOUR_OF_DAY, mHour);
        calendar.set(Calendar.MINUTE, mMinute);

        // Writes the parsed values into the date and hour fields.
        setCalander();

        // Shows the form, puts the cursor at the end of the weight field, opens the keyboard and
        // asks the parent to scroll the form into view.
        layoutAddNew.setVisibility(View.VISIBLE);
        layoutDate.setVisibility(View.VISIBLE);
        etUnit1.requestFocus();
        etUnit1.setSelection(etUnit1.getText().length());
        instance.showKeyboard(etUnit1);
        layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);
    }

    /**
     * Pairs each entry with its dateCreated string, in the shape the adapter's addItems takes.
     */
    private List<Pair<WeightTrackingModel, String>> map(List<WeightTrackingModel> data) {
        return data.stream().map(e -> new Pair<>(e, e.getDateCreated())).collect(Collectors.toList());
    }

    /**
     * Stops any fling in progress, then detaches the listener before leaving the channel. Errors
     * here, such as a null modelUser, are ignored.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (listEntries != null)
            listEntries.stopScroll();

        try {
            unbindPusher();
            if (mChannel != null) {
                // Unsubscribes from the same per-user channel name that onResume subscribed to.
                mPusher.unsubscribe("tracking_" + modelUser.getUserId());
            }

        } catch (Exception e) {
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Reuses the app-wide Pusher client and connects it only when its state is
            // DISCONNECTED.
            mPusher = LowCarbApp.getInstance().getPusher();
            ConnectionState pusherState = mPusher.getConnection().getState();
            if (pusherState == ConnectionState.DISCONNECTED)
                mPusher.connect();


            // Subscribed in onResume and unsubscribed in onPause. The channel name depends on
            // modelUser, which onCreateView sets first. Failures are swallowed, leaving the screen
            // without live updates.
            mChannel = mPusher.subscribe("tracking_" + modelUser.getUserId());
            bindPusher();

        } catch (Exception e) {
        }

    }

    /**
     * Registers the weight-change listener on the current channel. The callback hops to the UI
     * thread before touching views, then reloads the first list page and the chart for the last
     * interval days; a custom range typed into the range fields is not used for this reload.
     */
    private void bindPusher() {

        if (mChannel != null) {
            mChannel.bind("onWeightChanged", mWeightListener = (channel, event, data) ->
            {
                if (!update_from_app) {
                    if (getActivity() != null)
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getWeightEntry();
                                getWeightGraphData(LowCarbApp.getInstance().getDateRange(interval));
                            }
                        });
                }
            });
        }
    }

    /**
     * Unbinds only while the channel reports it is still subscribed.
     */
    private void unbindPusher() {

        if (mChannel != null && mChannel.isSubscribed()) {
            mChannel.unbind("onWeightChanged", mWeightListener);
        }
    }

    /**
     * Formats for chart labels: server labels are parsed with inputFormat and shown with
     * outputFormat. As fields they exist before any graph response arrives.
     */
    private final DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final DateFormat outputFormat = new SimpleDateFormat("dd/MM h:mm a", Locale.getDefault());

    /**
     * ButterKnife routes clicks on these views here. A ToggleButton has already flipped its own
     * checked state when this runs.
     */
    @OnClick({R.id.button_add, R.id.button_save, R.id.button_discard, R.id.tg_21, R.id.tg_7, R.id.tg_30, R.id.tg_custom, R.id.button_back_date, R.id.button_next_date})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // Opens the empty form and scrolls it into view; the form date stays at the current
            // calendar value.
            case R.id.button_add:
            {
                layoutAddNew.setVisibility(View.VISIBLE);
                etUnit1.requestFocus();
                instance.showKeyboard(etUnit1);
                layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);
            }
            break;

            // Hides the keyboard, then validates and sends the form.
            case R.id.button_save: {
                instance.hideKeyboard(view);
                saveOrUpdateEnrty();
            }
            break;

            case R.id.button_discard: {
                resetInputs();
            }
            break;

            // Back and next shift the whole range by interval days; next does nothing once the
            // range already ends today.
            case R.id.button_back_date: {
                weightDateChange(-interval);
            }
            break;

            case R.id.button_next_date: {
                weightDateChange(interval);
            }
            break;

            // The four range toggles act as one group: the others are unchecked, and a tap on the
            // already checked toggle, which has just unchecked it, checks it again. Each preset
            // sets interval, hides the custom range row and rebuilds the start as interval days
            // before the current end, then reloads. With the end on day D, this gives a start of D
            // minus 21 days; the end is kept, so a window moved back stays there.
            case R.id.tg_21:
            {
                tg7.setChecked(false);
                tg30.setChecked(false);
                tgCustom.setChecked(false);
                if (tg21.isChecked()) {
                    tg7.setTextColor(getContext().getColor(R.color.azure));
                    tg21.setTextColor(getContext().getColor(R.color.white));
                    tg30.setTextColor(getContext().getColor(R.color.azure));
                    tgCustom.setTextColor(getContext().getColor(R.color.azure));

                }else{
                    tg21.setChecked(true);
                    tg21.setTextColor(getContext().getColor(R.color.white));
                }
                interval = 21;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                weightDateChangeByInterval(-interval);
            }
            break;

            // Same steps as the 21-day toggle, with a 7-day interval.
            case R.id.tg_7:
            {
                tg21.setChecked(false);
                tg30.setChecked(false);
                tgCustom.setChecked(false);
                if (tg7.isChecked()) {

                    tg7.setTextColor(getContext().getColor(R.color.white));
                    tg21.setTextColor(getContext().getColor(R.color.azure));
                    tg30.setTextColor(getContext().getColor(R.color.azure));
                    tgCustom.setTextColor(getContext().getColor(R.color.azure));

                }else{
                    tg7.setChecked(true);
                    tg7.setTextColor(getContext().getColor(R.color.white));
                }
                interval = 7;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                weightDateChangeByInterval(-interval);
            }
            break;

            // Same steps as the 21-day toggle, with a 30-day interval.
            case R.id.tg_30:
            {
                tg7.setChecked(false);
                tg21.setChecked(false);
                tgCustom.setChecked(false);
                if (tg30.isChecked()) {

                    tg7.setTextColor(getContext().getColor(R.color.azure));
                    tg21.setTextColor(getContext().getColor(R.color.azure));
                    tg30.setTextColor(getContext().getColor(R.color.white));
                    tgCustom.setTextColor(getContext().getColor(R.color.azure));

                }else{
                    tg30.setChecked(true);
                    tg30.setTextColor(getContext().getColor(R.color.white));
                }
                interval = 30;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                weightDateChangeByInterval(-interval);

            }
            break;

            // Custom only shows the range row, and the chart reloads when a date is picked there.
            // interval keeps its last preset value, so back and next still step by it.
            case R.id.tg_custom:
            {
                tg7.setChecked(false);
                tg21.setChecked(false);
                tg30.setChecked(false);
                if (tgCustom.isChecked()) {

                    tg7.setTextColor(getContext().getColor(R.color.azure));
                    tg21.setTextColor(getContext().getColor(R.color.azure));
                    tg30.setTextColor(getContext().getColor(R.color.azure));
                    tgCustom.setTextColor(getContext().getColor(R.color.white));

                }else{
                    tgCustom.setChecked(true);
                    tgCustom.setTextColor(getContext().getColor(R.color.white));
                }
                layoutGraphDate.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    /**
     * Sets the start of the range from the picker and reloads the chart over the text of both
     * range fields. Picks are capped at today.
     */
    private void showWeightDatePickerFromForGraph() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                R.style.DatePickerDialogStyle,
                (view1, year, monthOfYear, dayOfMonth) -> {
                    graph_calendar_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    graph_calendar_from.set(Calendar.MONTH, monthOfYear);
                    graph_calendar_from.set(Calendar.YEAR, year);
                    etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
                    tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
                    getWeightGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                }, graph_calendar_from.get(Calendar.YEAR), graph_calendar_from.get(Calendar.MONTH),
                graph_calendar_from.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Same as the start picker, for the end of the range.
     */
    private void showWeightDatePickerToForGraph() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                R.style.DatePickerDialogStyle,
                (view1, year, monthOfYear, dayOfMonth) -> {
                    graph_calendar_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    graph_calendar_to.set(Calendar.MONTH, monthOfYear);
                    graph_calendar_to.set(Calendar.YEAR, year);
                    etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
                    tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
                    getWeightGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                }, graph_calendar_to.get(Calendar.YEAR), graph_calendar_to.get(Calendar.MONTH),
                graph_calendar_to.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Moves the range by days while keeping its length. Moving forward is refused when the end is
     * already today. If the end passes now, both ends are pulled back by the overshoot: with a
     * 30-day range ending 10 days ago, next would put the end 20 days ahead, so both shift back 20
     * days, the end becomes now and the start lands 30 days before it.
     */
    private void weightDateChange(int days) {

        if (days > 0) {
            Calendar calendar = instance.getCalendarInstance();
            if (calendar.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR)
                    && calendar.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR))
                return;
        }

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
     * Moves only the start of the range, so the range is rebuilt back from the current end. The
     * callers in this class pass a negative interval, so the forward check at the top is not
     * reached from them.
     */
    private void weightDateChangeByInterval(int days) {

        if (days > 0) {
            Calendar calendar = instance.getCalendarInstance();
            if (calendar.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR)
                    && calendar.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR))
                return;
        }

        graph_calendar_from.add(Calendar.DATE, days);

        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        getWeightGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
    }
}
