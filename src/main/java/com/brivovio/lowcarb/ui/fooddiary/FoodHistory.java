/*
 * Shows a stacked bar chart of nutrient totals per label over a date range fetched from the graph
 * service, and lets the user shift the range or reset it to a 1, 7 or 30 day span. onCreate binds
 * the views, reads the user from the intent's JSON extra, sets the range to end today, configures
 * the chart and issues the first request. The from/to calendars and interval are shared state: the
 * arrow buttons shift both ends by interval days through dateChange, while the toggles set
 * interval, collapse the start onto the end and move only the start back through
 * dateChangeByInterval. Every request bumps mGraphRequestId so only the newest response or error
 * touches the chart.
 */
package com.brivovio.lowcarb.ui.fooddiary;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.notifications.AlertActivity;
import com.brivovio.lowcarb.ui.progress.AddProgressActivity;
import com.brivovio.lowcarb.utilities.LCPFoodHistoryMarkerView;

import io.swagger.client.api.GraphsApi;
import io.swagger.client.model.GraphModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements the chart gesture and selection listeners so the chart, registered in initChart,
 * reports drags, taps and bar selections back to this activity.
 */
public class FoodHistory extends AppCompatActivity implements
        OnChartGestureListener, OnChartValueSelectedListener {

    @BindView(R.id.btn_food_back_date)
    ImageButton btnFoodBackDate;
    @BindView(R.id.tv_food_date)
    TextView tvFoodDate;
    @BindView(R.id.btn_food_next_date)
    ImageButton btnFoodNextDate;
    @BindView(R.id.tg_daily)
    ToggleButton tgDaily;
    @BindView(R.id.tg_weekly)
    ToggleButton tgWeekly;
    @BindView(R.id.tg_monthly)
    ToggleButton tgMonthly;
    @BindView(R.id.food_pager_view)
    LinearLayout foodPagerView;
    @BindView(R.id.emoji)
    ImageView emoji;
    @BindView(R.id.tv)
    TextView tv;

    private DateFormat dateFormat;
    private ModelUser modelUser;
    /**
     * Range start and end, changed in place with add and setTime; every shift must update both the
     * label text and the request built from them.
     */
    private Calendar graph_calendar_from;
    private Calendar graph_calendar_to;
    private List<String> mDataSetLables;
    /**
     * X-axis label for each bar index, refilled on every successful response and read lazily by
     * the axis formatter.
     */
    private String[] mLabels;
    private LowCarbApp mApp;
    private GraphsApi mGraphsApi;
    /**
     * Counter of issued graph requests; each callback compares its captured id with this value to
     * drop outdated replies.
     */
    private int mGraphRequestId;
    /**
     * Days moved per arrow tap; starts at 30 to match the initial range and is set to 1, 7 or 30
     * by the toggles.
     */
    private int interval = 30;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.chart_view)
    BarChart mChart;
    @BindView(R.id.layout_no_data)
    RelativeLayout layoutNoGraphData;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_history);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_food_history);
        setSupportActionBar(toolbar);
        // requireNonNull throws right away if setSupportActionBar left no action bar, instead of
        // failing later on the next line.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The user arrives as JSON under "modelUser" and is serialized the same way when handed to
        // the screens opened from the menu.
        modelUser = new Gson().fromJson(getIntent().getStringExtra("modelUser"), ModelUser.class);
        mApp = LowCarbApp.getInstance();
        mGraphsApi = new GraphsApi();
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        graph_calendar_to = Calendar.getInstance();
        graph_calendar_from = LowCarbApp.getInstance().getCalanderForDateRange(30);
        tvFoodDate.setText(getString(R.string.from) + dateFormat.format(graph_calendar_from.getTime())
                + getString(R.string.to) + dateFormat.format(graph_calendar_to.getTime()));
        initChart();
        // getGraphData reads two strings from its arguments (start and end), so the range helper
        // must supply at least two.
        getGraphData(mApp.getDateRange(30));

    }

    /**
     * Shifts both ends by increment days, keeping the range length; a negative value moves back
     * with no limit, a positive one is refused if the new end would fall after today. Example: end
     * is today and increment is 7, so next lands 7 days ahead, its day-of-year exceeds today's and
     * nothing moves.
     */
    private void dateChange(int increment) {
        boolean canMove = true;
        // moving forward stops at today
        if (increment > 0) {
            Calendar today = mApp.getCalendarInstance();
            // Year and day-of-year are both compared, so only the calendar date of the new end
            // counts.
            Calendar next = (Calendar) graph_calendar_to.clone();
            next.add(Calendar.DATE, increment);
            if (next.get(Calendar.YEAR) > today.get(Calendar.YEAR)
                    || (next.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && next.get(Calendar.DAY_OF_YEAR) > today.get(Calendar.DAY_OF_YEAR)))
                canMove = false;
        }
        if (canMove) {
            graph_calendar_to.add(Calendar.DATE, increment);
            graph_calendar_from.add(Calendar.DATE, increment);
            tvFoodDate.setText(getString(R.string.from) + dateFormat.format(graph_calendar_from.getTime())
                    + getString(R.string.to) + dateFormat.format(graph_calendar_to.getTime()));
            // Each move issues a new request. The chart is only replaced when the response to the
            // latest request arrives.
            getGraphData(mApp.getDateForSearch(graph_calendar_from), mApp.getDateForSearch(graph_calendar_to));
            // Redraws the current data at once; the new data is drawn later by the response
            // callback.
            mChart.invalidate();
        }
    }

    /**
     * Moves only the start, so the range grows or shrinks. The toggles call it with a negative
     * step after setting start equal to end, giving a range of interval days ending at the end
     * date: end on the 15th with the weekly toggle yields the 8th to the 15th. A positive step is
     * refused only when the end is exactly today.
     */
    private void dateChangeByInterval(int increment) {
        boolean canMove = true;
        if (increment > 0) {
            Calendar today = mApp.getCalendarInstance();
            if (today.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR)) {
                if (today.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR))
                    canMove = false;
            }
        }
        if (canMove) {
            graph_calendar_from.add(Calendar.DATE, increment);
            tvFoodDate.setText(getString(R.string.from) + dateFormat.format(graph_calendar_from.getTime())
                    + getString(R.string.to) + dateFormat.format(graph_calendar_to.getTime()));
            getGraphData(mApp.getDateForSearch(graph_calendar_from), mApp.getDateForSearch(graph_calendar_to));
            mChart.invalidate();
            mChart.invalidate();
        }
    }

    /**
     * Requests nutrient data for date[0] to date[1]; fewer than two arguments throws before any
     * request is sent. The id is captured per call so both callbacks can tell whether a newer
     * request has been issued since.
     */
    private void getGraphData(String... date) {

        mDataSetLables = new ArrayList<>();
        final int requestId = ++mGraphRequestId;
        mGraphsApi.getNutritionGraph("nutrients", date[0],
                date[1], null, new Response.Listener<GraphModel>() {
                    @Override
                    public void onResponse(GraphModel response) {

                        // A null or outdated response is ignored, leaving whatever chart is
                        // already shown.
                        if (response != null && requestId == mGraphRequestId) {
                            try {

                                // The no-data layout is hidden before parsing, so a failure caught
                                // below leaves it hidden and the previous chart in place.
                                layoutNoGraphData.setVisibility(View.GONE);
                                mLabels = new String[response.getLabels().size()];
                                int i = 0;
                                for (String date : response.getLabels()) {
                                    try {
                                        mLabels[i] = date;
                                        i++;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                List<List<Float>> series = response.getData();
                                List<BarEntry> values = new ArrayList<>();
                                // One bar per label: for label i each series contributes its i-th
                                // value, so every series must be at least as long as the label
                                // list or get throws into the outer catch.
                                for (i = 0; i < response.getLabels().size(); i++) {
                                    // stacked as carbs, fat, protein
                                    float[] nutri_value = new float[3];
                                    // Stack slot 0 takes series 2, slot 1 series 0 and slot 2
                                    // series 1; the colors and stack labels below use the same
                                    // slot order, so the three must change together.
                                    nutri_value[0] = series.get(2).get(i);
                                    nutri_value[1] = series.get(0).get(i);
                                    nutri_value[2] = series.get(1).get(i);
                                    values.add(new BarEntry(i, nutri_value));
                                }
                                mDataSetLables = response.getSeries();
                                BarDataSet set1 = new BarDataSet(values, "");
                                set1.setValues(values);
                                XAxis xAxis = mChart.getXAxis();
                                // Axis labels are spaced at least two indices apart, so in a
                                // 30-bar range about every second bar gets a date.
                                xAxis.setGranularity(2.0f);
                                xAxis.setValueFormatter(new IAxisValueFormatter() {
                                    @Override
                                    public String getFormattedValue(float value, AxisBase axis) {

                                        // Bar x values are the label indices, so the cast picks
                                        // the matching label; the modulo wraps a value past the
                                        // end back into the array.
                                        return mLabels[(int) value % mLabels.length];
                                    }
                                });

                                List<Integer> stackColors = new ArrayList<>();
                                stackColors.add(ContextCompat.getColor(FoodHistory.this, R.color.color_carb));
                                stackColors.add(ContextCompat.getColor(FoodHistory.this, R.color.color_fat));
                                stackColors.add(ContextCompat.getColor(FoodHistory.this, R.color.color_protein));
                                set1.setColors(stackColors);
                                String[] nutriLables = new String[3];
                                nutriLables[0] = getString(R.string.label_carbs);
                                nutriLables[1] = getString(R.string.label_fat);
                                nutriLables[2] = getString(R.string.label_protine);
                                set1.setStackLabels(nutriLables);
                                List<IBarDataSet> dataSets = new ArrayList<>();
                                dataSets.add(set1);

                                BarData data = new BarData(dataSets);
                                // Numbers are not drawn on the bars; the marker view shows them
                                // when a bar is selected.
                                data.setDrawValues(false);
                                mChart.setData(data);
                                // Pads the x-range by half a bar width so the first and last bars
                                // are not cut off.
                                mChart.setFitBars(true);
                                mChart.invalidate();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // An error from an outdated request must not clear a chart that a newer
                        // request may fill.
                        if (requestId != mGraphRequestId) {
                            return;
                        }
                        // Only existing data is cleared; the no-data layout is shown in every
                        // case.
                        if (mChart.getData() != null &&
                                mChart.getData().getDataSetCount() > 0) {
                            mChart.clear();
                        }
                        layoutNoGraphData.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Sets up chart behaviour once in onCreate, before the first request, so data set later only
     * needs setData and invalidate.
     */
    private void initChart() {
        mChart.setOnChartGestureListener(this);
        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawGridBackground(false);

        // no description text
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);

        // Set the marker to the chart
        LCPFoodHistoryMarkerView mv = new LCPFoodHistoryMarkerView(this, R.layout.custom_marker_view_food_history);
        mv.setChartView(mChart);
        mChart.setMarker(mv);
        mChart.getAxisLeft().setEnabled(false);
        mChart.getAxisRight().setEnabled(false);
        // The chart's own empty message is blank because layoutNoGraphData is what tells the user
        // there is no data.
        mChart.setNoDataText("");
        mChart.setNoDataTextColor(Color.WHITE);
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        // The left axis starts at zero so stacked bars always grow from the baseline.
        leftAxis.setAxisMinimum(0f);

        mChart.getAxisRight().setEnabled(false);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getXAxis().setEnabled(true);

        // animate calls invalidate()...
        mChart.animateXY(2500, 2500);
        // The legend entries come from the stack labels set on the data set in the response
        // callback.
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setTextSize(14f);
        l.setWordWrapEnabled(false);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The inflated items are handled by id in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_quick_add, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Any gesture other than a single tap, such as a drag or pinch, clears the highlight so
        // the marker does not stay over a moved view.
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
        // Centers the viewport on the selected bar over 500 ms, on the axis that bar's data set
        // depends on.
        mChart.centerViewToAnimated(e.getX(), e.getY(), mChart.getData().getDataSetByIndex(h.getDataSetIndex()).getAxisDependency(), 500);
    }

    @Override
    public void onNothingSelected() {

    }


    /**
     * One handler for all five views; the click listeners that call it are installed in
     * FoodHistory_ViewBinding.
     */
    @OnClick({R.id.btn_food_back_date, R.id.btn_food_next_date, R.id.tg_daily, R.id.tg_weekly, R.id.tg_monthly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_food_back_date:
                dateChange(-interval);
                break;
            case R.id.btn_food_next_date:
                dateChange(interval);
                break;
            // Each toggle unchecks the other two so only one span shows as active; the range is
            // reset even when the tapped toggle switches itself off.
            case R.id.tg_daily:
                tgWeekly.setChecked(false);
                tgMonthly.setChecked(false);
                interval = 1;
                // Collapsing the start onto the end before stepping back makes the new range
                // exactly interval days long, whatever it was before.
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);
                break;
            case R.id.tg_weekly:
                tgDaily.setChecked(false);
                tgMonthly.setChecked(false);
                interval = 7;
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);
                break;
            case R.id.tg_monthly:
                tgWeekly.setChecked(false);
                tgDaily.setChecked(false);
                interval = 30;
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;

            case R.id.action_add:
                Intent progressIntent = new Intent(getApplicationContext(), AddProgressActivity.class);
                progressIntent.putExtra("modelUser", new Gson().toJson(modelUser));
                // Brings an existing instance of that screen to the front instead of stacking a
                // new one.
                progressIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(progressIntent);
                break;

            case R.id.action_notifiation:
                Intent notificatinIntent = new Intent(getApplicationContext(), AlertActivity.class);
                notificatinIntent.putExtra("modelUser", new Gson().toJson(modelUser));
                startActivity(notificatinIntent);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

}
