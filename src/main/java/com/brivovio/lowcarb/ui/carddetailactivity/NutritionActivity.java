/*
 * Shows a user's nutrition history as a paged list of logged food entries with swipe-to-delete,
 * above a line chart of calories or nutrients over a date range. onCreate binds the views,
 * requests the first list page, configures the chart and sets the range to the last 30 days.
 * Picking an item in the spinner triggers the first graph request. Every date control (interval
 * toggles, back/next buttons, the two date pickers) changes graph_calendar_from/graph_calendar_to
 * in place, rewrites the date fields and refetches through getGraphData, which drops replies to
 * requests that have since been superseded. The list shares the traking_data instance with
 * NutrientAdapter. Scrolling to the bottom appends a null placeholder row, drawn as a loading
 * spinner, and then fetches the next page.
 */
package com.brivovio.lowcarb.ui.carddetailactivity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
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
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.listener.EndlessScrollListener;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.model.NutrientItemHolder;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeHorizontalMenuLayout;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeMenuRecyclerView;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.fooddiary.RecentFoodActivity;
import com.brivovio.lowcarb.ui.progress.AddProgressActivity;
import com.brivovio.lowcarb.util.SecureTheApp;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import com.brivovio.lowcarb.utilities.EndlessScrollView;
import com.brivovio.lowcarb.utilities.LCPMarkerView;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;

import io.swagger.client.api.FoodDiaryApi;
import io.swagger.client.api.GraphsApi;
import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.model.FoodDetailModel;
import io.swagger.client.model.FoodMealRemoveSuccess;
import io.swagger.client.model.GraphModel;
import io.swagger.client.model.NutritionDetail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.StringTokenizer;

/**
 * The activity registers itself as the listener for scroll paging, touches on the date fields,
 * chart gestures and value taps, and spinner selection, so each of those callbacks below is
 * invoked by a view set up in onCreate or initChart.
 */
public class NutritionActivity extends BaseActivity implements EndlessScrollListener, View.OnTouchListener, OnChartValueSelectedListener, OnChartGestureListener, AdapterView.OnItemSelectedListener {

    /**
     * Spinner entries. A spinner position indexes this array directly. Index 1 switches
     * showMPChart and getGraphData into the four-series mode through the endsWith(mGraphTypes[1])
     * checks.
     */
    private final String[] mGraphTypes = {"calories", "nutrients"};
    @BindView(R.id.scrollView)
    EndlessScrollView scrollView;
    @BindView(R.id.button_add)
    Button buttonAdd;
    @BindView(R.id.list_entries)
    SwipeMenuRecyclerView listEntries;
    @BindView(R.id.et_date_from)
    EditText etDateFrom;
    @BindView(R.id.et_date_to)
    EditText etDateTo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tg_5)
    ToggleButton tg5;
    @BindView(R.id.tg_30)
    ToggleButton tg30;
    @BindView(R.id.tg_custom)
    ToggleButton tgCustom;
    @BindView(R.id.button_back_date)
    ImageButton buttonBackDate;
    @BindView(R.id.button_next_date)
    ImageButton buttonNextDate;
    @BindView(R.id.layout_graph_date)
    RelativeLayout layoutGraphDate;
    @BindView(R.id.layout_no_data)
    RelativeLayout layoutNoGraphData;
    @BindView(R.id.spinner_nutrition_graph)
    Spinner spinnerNutritionGraph;
    @BindView(R.id.chart_view)
    LineChart mChart;
    /**
     * Rebuilt for every graph request. The first list holds the first series. Lists 2 and 3 are
     * extra lines used only in nutrients mode. From list 4, only the first value is read, as the
     * height of the limit line.
     */
    private ArrayList<Entry> mEntries1, mEntries2, mEntries3, mEntries4;
    /**
     * End and start of the charted range. The buttons, toggles and pickers mutate these objects in
     * place instead of replacing them.
     */
    private Calendar graph_calendar_to, graph_calendar_from;
    /**
     * Next page to request from the server. It starts at 1 and advances only after a successful
     * page response, so a failed load retries the same page.
     */
    private int page = 1;
    /**
     * Page size sent with every list request. loadMoreEntry compares against the literal 10, not
     * this field.
     */
    private final int per_page = 10;
    private LowCarbApp instance;
    private Context mContext;
    private ModelUser modelUser;
    private NutrientAdapter mAdapter;
    /**
     * The same list object is handed to NutrientAdapter, so edits here are what the adapter draws
     * after a notify. A null element is the loading placeholder row.
     */
    private List<FoodDetailModel> traking_data = new ArrayList<>();
    private FoodDiaryApi api;
    private TrackingDetailViewsApi viewsApi;
    /**
     * Days per preset range and the step used by the back/next buttons. The default of 30 matches
     * tg30 being checked in onCreate. Choosing the custom toggle leaves the last preset value in
     * place.
     */
    private int interval = 30;
    private SimpleDateFormat dateFormat;
    /**
     * Series names from the graph response, read by index 0 to 3 when building data sets and the
     * limit line.
     */
    private List<String> mDataSetLables;
    /**
     * X-axis labels from the latest graph response, read by the axis value formatter.
     */
    private String[] mLabels;
    /**
     * Empty until the spinner first reports a selection. getGraphData then sends the
     * label_nutrients string in its place.
     */
    private String selected_graph_type = "";
    /**
     * Incremented on each graph request. Callbacks compare their captured id against it so that
     * only the newest request updates the chart.
     */
    private int mGraphRequestId;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nutrition);
        ButterKnife.bind(this);
        // The caller must pass the user as JSON under the "modelUser" extra, because the email is
        // read on the very next line.
        modelUser = new Gson().fromJson(getIntent().getStringExtra("modelUser"), ModelUser.class);
        // SecureTheApp is applied unless the email contains either of the two substrings.
        if (!modelUser.getEmail().contains("@diabetes") && !modelUser.getEmail().contains("@ddm")) {
            new SecureTheApp().setSecure(this);
        }
        toolbar_title.setText(getString(R.string.nutrition));
        setSupportActionBar(toolbar);
        // Fails immediately if the theme provides no support action bar, instead of failing later
        // on the unchecked getSupportActionBar call.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mContext = this;
        scrollView.setScrollViewListener(this);
        // Nested scrolling is turned off so the outer EndlessScrollView does all the scrolling.
        // Its onScrollChanged callback is what drives paging.
        NpaLinearLayoutManager layoutManager = new NpaLinearLayoutManager(this);
        listEntries.setLayoutManager(layoutManager);
        listEntries.setNestedScrollingEnabled(false);
        instance = LowCarbApp.getInstance();
        viewsApi = new TrackingDetailViewsApi();
        mAdapter = new NutrientAdapter(this, traking_data);
        listEntries.setAdapter(mAdapter);
        // The first list page is requested before the date fields exist. Its callback arrives
        // later and only touches traking_data and the adapter.
        getTrackingDetail();
        initChart();
        // TYPE_NULL keeps the soft keyboard from opening. The touch listener opens a date picker
        // instead.
        etDateFrom.setInputType(InputType.TYPE_NULL);
        etDateTo.setInputType(InputType.TYPE_NULL);
        etDateFrom.setOnTouchListener(this);
        etDateTo.setOnTouchListener(this);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        graph_calendar_to = Calendar.getInstance();
        // The start of the range is derived from the interval (30 days), and the end is now.
        graph_calendar_from = LowCarbApp.getInstance().getCalanderForDateRange(interval);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        // Selecting position 1 ("nutrients") makes the spinner call onItemSelected. That call
        // issues the initial graph request, which is why onCreate never calls getGraphData itself.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getBaseContext(), R.layout.spinner_nutrition_item, mGraphTypes);
        spinnerNutritionGraph.setAdapter(adapter);
        spinnerNutritionGraph.setOnItemSelectedListener(this);
        spinnerNutritionGraph.setSelection(1);
        // setChecked does not go through the @OnClick handler, so this only syncs the toggle with
        // interval = 30 and starts no fetch.
        tg30.setChecked(true);
    }

    @OnClick({R.id.button_add, R.id.button_back_date, R.id.button_next_date, R.id.tg_30, R.id.tg_5, R.id.tg_custom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_add:
                startActivity(RecentFoodActivity.Companion.intent(this, false, null));
                break;
            case R.id.button_back_date:
                // Back and next move both ends of the range by one interval, so the range length
                // is kept.
                dateChange(-interval);
                break;
            case R.id.button_next_date:
                dateChange(interval);
                break;
            case R.id.tg_30:
                tg5.setChecked(false);
                tgCustom.setChecked(false);
                // Each preset resets the start to the current end and then moves it back by the
                // new interval. For example, with the end at today and 5 selected, the range
                // becomes the five days before today. The end date is never changed here.
                interval = 30;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);
                break;
            case R.id.tg_5:
                tg30.setChecked(false);
                tgCustom.setChecked(false);
                interval = 5;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);
                break;
            case R.id.tg_custom:
                tg5.setChecked(false);
                tg30.setChecked(false);
                // Custom only reveals the date fields. No request is made until a picker date is
                // set.
                layoutGraphDate.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * change date for graph when next or back button is clicked
     *
     * @param days number of days to add/decrease from current to-date
     */
    private void dateChange(int days) {
        // Going forward is refused when the end already falls on today's calendar day, compared by
        // year and day of year. Going backward is always allowed.
        if (days > 0) {
            Calendar today = instance.getCalendarInstance();
            if (today.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR)) {
                if (today.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR)) {
                    return;
                }
            }
        }
        graph_calendar_to.add(Calendar.DATE, days);
        graph_calendar_from.add(Calendar.DATE, days);
        Calendar now = instance.getCalendarInstance();
        // If the shifted end passes now, the end is clamped to now and the start is moved back by
        // the same overshoot. Example: end 10 days before now, interval 30. The end overshoots by
        // 20 days, the start ends up 10 days later than before (+30 − 20), and the range is still
        // 30 days.
        if (graph_calendar_to.after(now)) {
            graph_calendar_from.setTimeInMillis(graph_calendar_from.getTimeInMillis() - (graph_calendar_to.getTimeInMillis() - now.getTimeInMillis()));
            graph_calendar_to.setTime(now.getTime());
        }
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        // The request dates are re-read from the fields just written, so they are sent in
        // yyyy-MM-dd form.
        getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()}, selected_graph_type);
    }

    /**
     * change from-date for graph when an interval toggle is selected
     *
     * @param days number of days to add/decrease from the from-date
     */
    private void dateChangeByInterval(int days) {
        if (days > 0) {
            Calendar today = instance.getCalendarInstance();
            if (today.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR)) {
                if (today.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR)) {
                    return;
                }
            }
        }
        // Only the start moves. The end stays where it was, so the range length becomes the
        // previous length plus days.
        graph_calendar_from.add(Calendar.DATE, days);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()}, selected_graph_type);
    }

    /**
     * For deleting food entry
     *
     * @param model     food detail model
     * @param adapterId position of food entry in the list
     */
    private void deleteEntry(final FoodDetailModel model, final int adapterId) {
        // The diary API client is created on the first delete and reused afterwards.
        if (api == null) {
            api = new FoodDiaryApi();
        }
        final CustomProgressDialog progressDialog = new CustomProgressDialog(this, getString(R.string.msg_deleting));
        progressDialog.show();
        // The server deletes by food id. On success, the row is removed by the position passed in
        // and the whole list is redrawn. On failure the list is left unchanged and a failure toast
        // is shown.
        api.deleteFoodById(model.getFoodId(), new Response.Listener<FoodMealRemoveSuccess>() {
            @Override
            public void onResponse(FoodMealRemoveSuccess response) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                traking_data.remove(adapterId);
                mAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), getString(R.string.msg_delete_failed), Toast.LENGTH_SHORT).show();
                error.printStackTrace();
            }
        });
    }

    /**
     * get data from server
     */
    private void getGraphData(final String[] dates, String type) {
        // The series lists are replaced before the request. The chart keeps showing its old data
        // set until a reply rebuilds it or an error clears it.
        mEntries1 = new ArrayList<>();
        mEntries2 = new ArrayList<>();
        mEntries3 = new ArrayList<>();
        mEntries4 = new ArrayList<>();
        mDataSetLables = new ArrayList<>();
        final GraphsApi api = new GraphsApi();
        // Each call captures a fresh id. Example: taps on 5 and then 30 issue ids 1 and 2. If the
        // reply for id 1 arrives after id 2 was issued, it fails the check in both callbacks and
        // is ignored.
        final int requestId = ++mGraphRequestId;
        // An empty type is replaced by the label_nutrients string. The two dates are the start and
        // end strings, and the fourth argument is passed as null.
        api.getNutritionGraph(type.isEmpty() ? getString(R.string.label_nutrients) : type, dates[0], dates[1], null,
                new Response.Listener<GraphModel>() {
                    @Override
                    public void onResponse(GraphModel response) {
                        if (requestId != mGraphRequestId) {
                            return;
                        }
                        // A successful reply hides the no-data overlay that an earlier error may
                        // have shown.
                        layoutNoGraphData.setVisibility(View.GONE);
                        // Labels are copied into an array sized to the label count, one slot per
                        // label, in server order.
                        mLabels = new String[response.getLabels().size()];
                        int count = 0;
                        for (final String label : response.getLabels()) {
                            try {
                                mLabels[count] = label;
                                count++;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        // data holds one list per series, each indexed by label position. The
                        // first series is always read. Nutrients mode also reads series 1 to 3, so
                        // each series read must be at least as long as the labels list.
                        final List<List<Float>> data = response.getData();
                        for (int index = 0; index < response.getLabels().size(); index++) {
                            mEntries1.add(new Entry(index, data.get(0).get(index)));
                            // Uses selected_graph_type at response time. Replies to superseded
                            // requests are dropped above, so it matches the type sent.
                            if (selected_graph_type.endsWith(mGraphTypes[1])) {
                                mEntries2.add(new Entry(index, data.get(1).get(index)));
                                mEntries3.add(new Entry(index, data.get(2).get(index)));
                                mEntries4.add(new Entry(index, data.get(3).get(index)));
                            }
                        }
                        // Series names become legend labels. showMPChart reads name 0, and names 1
                        // to 3 in nutrients mode.
                        mDataSetLables = response.getSeries();
                        showMPChart();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (requestId != mGraphRequestId) {
                    return;
                }
                // The chart is cleared only when it currently holds data, and the overlay then
                // marks the range as empty.
                if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                    mChart.clear();
                }
                layoutNoGraphData.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * get data from the server on basis of current page.
     */
    private void getTrackingDetail() {
        // Fetches the page at page, appends it to whatever is already listed and advances page. A
        // failure is only logged and leaves page where it was.
        viewsApi.getNutritionDetail(page, per_page, new Response.Listener<NutritionDetail>() {
            @Override
            public void onResponse(NutritionDetail response) {
                traking_data.addAll(response.getData());
                mAdapter.notifyDataSetChanged();
                page += 1;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Configured once from onCreate. The left axis is hidden and every data set is bound to the
     * right axis. The chart's own no-data text is blank, so layoutNoGraphData carries the
     * empty-state message.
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
        LCPMarkerView mv = new LCPMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(mChart);
        mChart.setMarker(mv);
        mChart.getAxisLeft().setEnabled(false);
        mChart.getAxisRight().setEnabled(true);
        mChart.getAxisRight().setTextColor(Color.WHITE);
        mChart.getAxisRight().setGridColor(ContextCompat.getColor(this, R.color.card_nutrition_grid));
        mChart.getXAxis().setGridColor(ContextCompat.getColor(this, R.color.card_nutrition_grid));
        mChart.setNoDataText("");
        mChart.setNoDataTextColor(Color.WHITE);
    }

    /**
     * Bind Chart with data
     */
    private void showMPChart() {
        // set1 is always built. set2 and set3 stay null unless the selected type ends with
        // "nutrients", and they are only added to dataSets in that same case.
        LineDataSet set1, set2 = null, set3 = null;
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
        set1.setHighLightColor(ContextCompat.getColor(this, R.color.card_nutrition_fat));
        set1.setColor(ContextCompat.getColor(this, R.color.card_nutrition_fat));
        if (selected_graph_type.endsWith(mGraphTypes[1])) {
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
            set2.setHighLightColor(ContextCompat.getColor(this, R.color.card_nutrition_protein));
            set2.setColor(ContextCompat.getColor(this, R.color.card_nutrition_protein));
            set3 = new LineDataSet(mEntries3, mDataSetLables.get(2));
            set3.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set3.setDrawValues(false);
            set3.setCircleColor(Color.WHITE);
            set3.setLineWidth(2f);
            set3.setCircleRadius(4f);
            set3.setFillAlpha(10);
            set3.setFillColor(Color.CYAN);
            set3.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set3.setDrawCircleHole(true);
            set3.setHighLightColor(ContextCompat.getColor(this, R.color.card_nutrition_carbohydrates));
            set3.setColor(ContextCompat.getColor(this, R.color.card_nutrition_carbohydrates));
        }
        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawLimitLinesBehindData(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0);
        // Granularity is the minimum step between x labels and is picked from the point count. For
        // example, 5 points gives 2, 30 points gives 7, and 35 or more gives 10.
        if (mEntries1.size() > 10 && mEntries1.size() < 25) {
            xAxis.setGranularity(5);
        } else if (mEntries1.size() >= 25 && mEntries1.size() < 35) {
            xAxis.setGranularity(7);
        } else if (mEntries1.size() >= 35 && mEntries1.size() < 65) {
            xAxis.setGranularity(10);
        } else if (mEntries1.size() >= 65) {
            xAxis.setGranularity(10);
        } else {
            xAxis.setGranularity(2);
        }
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(8f);
        xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.card_nutrition_grid));
        // Maps an x index to its label. The modulo wraps indices past the end back into range. For
        // example, with 30 labels the value 31 shows label 1.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return mLabels[(int) value % mLabels.length];
            }
        });
        // The limit line sits at the first value of the fourth series. Earlier limit lines are
        // removed first so that repeated refreshes do not stack them. The variable named leftAxis
        // actually holds the right axis, which is the only one enabled.
        if (selected_graph_type.endsWith(mGraphTypes[1])) {
            LimitLine ll1 = new LimitLine(mEntries4.get(0).getY(), mDataSetLables.get(3));
            ll1.setLineWidth(2f);
            ll1.enableDashedLine(10f, 5f, 0f);
            ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            ll1.setTextSize(10f);
            ll1.setTextColor(Color.WHITE);
            ll1.setLineColor(ContextCompat.getColor(this, R.color.card_nutrition_carbohydrates_limit));
            YAxis leftAxis = mChart.getAxisRight();
            leftAxis.removeAllLimitLines();
            leftAxis.addLimitLine(ll1);
            leftAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.card_nutrition_grid));
            leftAxis.setDrawLimitLinesBehindData(true);
        } else {
            // Calories mode removes any limit line left over from a previous nutrients chart.
            mChart.getAxisRight().removeAllLimitLines();
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        if (selected_graph_type.endsWith(mGraphTypes[1])) {
            dataSets.add(set2);
            dataSets.add(set3);
        }
        LineData data = new LineData(dataSets);
        mChart.setData(data);
        // Every refresh replays a 2500 ms animation on both axes.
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

    /**
     * On click of from date, i.e when from date(edittext) is touched
     */
    private void showDatePickerFromForGraph() {
        // Only day, month and year are overwritten, so the start keeps its time of day. The picker
        // opens on the current start date and refetches once a date is chosen.
        DatePickerDialog fromDatePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogStyle, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                graph_calendar_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                graph_calendar_from.set(Calendar.MONTH, month);
                graph_calendar_from.set(Calendar.YEAR, year);
                etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
                tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
                getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()}, selected_graph_type);
            }

        }, graph_calendar_from.get(Calendar.YEAR), graph_calendar_from.get(Calendar.MONTH), graph_calendar_from.get(Calendar.DAY_OF_MONTH));
        // Dates after the current moment cannot be picked.
        fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        fromDatePickerDialog.show();
    }

    /**
     * On click of to date, i.e when to date(edittext) is touched
     */
    private void showDatePickerToForGraph() {
        // Same flow as the start picker, applied to the end of the range.
        DatePickerDialog toDatePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogStyle, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                graph_calendar_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                graph_calendar_to.set(Calendar.MONTH, monthOfYear);
                graph_calendar_to.set(Calendar.YEAR, year);
                etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
                tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
                getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()}, selected_graph_type);
            }
        }, graph_calendar_to.get(Calendar.YEAR), graph_calendar_to.get(Calendar.MONTH), graph_calendar_to.get(Calendar.DAY_OF_MONTH));
        toDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        toDatePickerDialog.show();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops any running fling so the list does not keep scrolling while the activity is
        // paused.
        if (listEntries != null) {
            listEntries.stopScroll();
        }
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

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add:
                // The same user JSON is forwarded. REORDER_TO_FRONT brings an existing
                // AddProgressActivity forward instead of stacking a new one.
                Intent intent = new Intent(getApplicationContext(), AddProgressActivity.class);
                intent.putExtra("modelUser", new Gson().toJson(modelUser));
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                break;
            case android.R.id.home:
                finish();
                break;
        }
        // Every item, including the handled ones, is also passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onScrollChanged(EndlessScrollView scrollView, int x, int y, int oldx, int oldy) {
        // diff is 0 only when the last child's bottom lines up with the bottom of the viewport.
        // Example: child bottom 2000, height 800 and scrollY 1200 gives 0.
        int view = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom();
        int diff = view - (scrollView.getHeight() + scrollView.getScrollY());
        if (diff == 0) {
            if (!mAdapter.isLoading) {
                // The flag is set before loading, so further scroll events at the bottom do not
                // start a second request. It is cleared by setLoaded or by the early return in
                // loadMoreEntry.
                mAdapter.isLoading = true;
                loadMoreEntry();
            }
        }
    }

    /**
     * loads the next page of entries
     */
    private void loadMoreEntry() {
        // With fewer than 10 rows listed, no further page is requested and the loading flag is
        // released at once.
        if (traking_data.size() < 10) {
            mAdapter.isLoading = false;
            return;
        }
        // The null row makes getItemViewType return the loading type. Both callbacks remove it as
        // the last element before changing anything else.
        traking_data.add(null);
        mAdapter.notifyDataSetChanged();
        viewsApi.getNutritionDetail(page, per_page, new Response.Listener<NutritionDetail>() {
            @Override
            public void onResponse(NutritionDetail response) {
                traking_data.remove(traking_data.size() - 1);
                mAdapter.notifyDataSetChanged();
                traking_data.addAll(response.getData());
                mAdapter.notifyDataSetChanged();
                // The page advances only on success, and the adapter is then released for the next
                // load.
                page += 1;
                mAdapter.setLoaded();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // On error the placeholder is removed and page is left as it was, so the next
                // scroll to the bottom requests the same page again.
                traking_data.remove(traking_data.size() - 1);
                mAdapter.notifyDataSetChanged();
                mAdapter.setLoaded();
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN opens a picker, so one tap opens one dialog. Returning false lets the
        // field still receive the event.
        switch (v.getId()) {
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
        return false;
    }

    // Calls when chart is touched
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Any gesture other than a single tap, such as a drag or a zoom, clears the highlighted
        // value and its marker.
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

    // Calls when chart value selected
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Centers on the tapped point using the axis of that point's data set, over 500 ms.
        mChart.centerViewToAnimated(e.getX(), e.getY(), mChart.getData().getDataSetByIndex(h.getDataSetIndex()).getAxisDependency(), 500);
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes mGraphTypes. The new type is stored before fetching, so
        // showMPChart and the response handler read the same type.
        selected_graph_type = mGraphTypes[position];
        getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()}, selected_graph_type);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * An inner class, so it uses the activity's context, instance and deleteEntry. The activity
     * reads and writes isLoading directly during paging.
     */
    public class NutrientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        public final List<FoodDetailModel> items;
        private boolean isLoading;

        public NutrientAdapter(Context context, List<FoodDetailModel> data) {
            items = data;
        }

        @Override
        public int getItemViewType(int position) {
            // A null element marks the loading placeholder. Every other element is drawn as a food
            // row.
            return items.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof NutrientItemHolder) {
                NutrientItemHolder nutrientItemHolder = (NutrientItemHolder) holder;
                final FoodDetailModel program = items.get(position);
                final SwipeHorizontalMenuLayout swipeLayout = (SwipeHorizontalMenuLayout) nutrientItemHolder.itemView;
                // The swipe menu is closed, then the delete is triggered. The item and index are
                // looked up from the holder's current adapter position at click time, not from the
                // position captured when the row was bound.
                nutrientItemHolder.viewDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        swipeLayout.smoothCloseMenu();
                        deleteEntry(NutrientAdapter.this.items.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                    }
                });
                // dateCreated is split on whitespace, so it must contain at least a date token and
                // a time token. StringTokenizer throws if the second token is missing.
                StringTokenizer tokenizer = new StringTokenizer(program.getDateCreated());
                String token = tokenizer.nextToken();
                String timeToken = tokenizer.nextToken();
                String date = LowCarbApp.getFormatDate(token);
                String time = LowCarbApp.getFormatTime(timeToken);
                // Each nutrient value goes through roundDecimal and is followed by its unit, and
                // the four parts are joined with single spaces.
                String description = getString(R.string.label_nutrition_desc_cal) + instance.roundDecimal(program.getNutrients().getCalories()) + getString(R.string.kcal) + " " + getString(R.string.label_nutrition_desc_carbs) + instance.roundDecimal(program.getNutrients().getCarbohydrate()) + getString(R.string.grams_unit) + " " + getString(R.string.label_nutrition_desc_fat) + instance.roundDecimal(program.getNutrients().getFat()) + getString(R.string.grams_unit) + " " + getString(R.string.label_nutrition_desc_protine) + instance.roundDecimal(program.getNutrients().getProtein()) + getString(R.string.grams_unit);
                // The large number on each row is the carbohydrate amount.
                nutrientItemHolder.textViewUnits.setText(instance.roundDecimal(program.getNutrients().getCarbohydrate()));
                nutrientItemHolder.textViewMeasure.setText(R.string.label_carbs);
                nutrientItemHolder.textViewFoodName.setText(program.getFoodName());
                nutrientItemHolder.textViewDescription.setText(description);
                nutrientItemHolder.textViewDate.setText(date);
                nutrientItemHolder.textViewTime.setText(time);
            } else if (holder instanceof LoadingViewHolder) {
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                loadingViewHolder.progressBar.setIndeterminate(true);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Rows are inflated through the activity context. The loading type uses
         * layout_loading_item and every food row uses item_card_detail_nutrient.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_card_detail_nutrient, parent, false);
                return new NutrientItemHolder(view);
            } else if (viewType == VIEW_TYPE_LOADING) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loading_item, parent, false);
                return new LoadingViewHolder(view);
            }
            return null;
        }

        /**
         * Called from both loadMoreEntry callbacks to let the next scroll to the bottom load
         * again.
         */
        public void setLoaded() {
            isLoading = false;
        }

        /**
         * The loading row's spinner is found by the id progressBar1, and onBindViewHolder sets it
         * to indeterminate.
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
