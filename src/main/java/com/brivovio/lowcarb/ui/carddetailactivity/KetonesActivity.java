/*
 * Shows a user's ketone readings as a paged, swipeable list, an inline add/edit form and a line
 * chart over a chosen date range with two limit lines. onCreate reads the user from the intent's
 * JSON, sets up the list and chart, then loads list page 1 and the last 30 days of graph data. The
 * list rows live in traking_data, which the adapter shares, while graph_calendar_from and
 * graph_calendar_to hold the chart range that the toggles, arrows and pickers move. Saves and
 * deletes update the list in place and reload the graph. Between onResume and onPause a realtime
 * channel's change events reload both, unless update_from_app is set.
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

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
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
import io.swagger.client.model.GetPreferenceTypesBloodGlucose;
import io.swagger.client.model.GraphModel;
import io.swagger.client.model.KetonesDetailSuccess;
import io.swagger.client.model.KetonesTrackingModel;
import io.swagger.client.model.ResponseSuccess;
import io.swagger.client.model.SettingsUpdateUnitsModel;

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
 * Besides being the screen, the activity is the scroll listener that drives paging, the touch
 * listener that opens pickers from the read-only date fields, and the chart's selection and
 * gesture listener.
 */
public class KetonesActivity extends BaseActivity
        implements EndlessScrollListener, View.OnTouchListener, OnChartValueSelectedListener, OnChartGestureListener {

    @BindView(R.id.scrollView)
    EndlessScrollView scrollView;
    @BindView(R.id.list_entries)
    SwipeMenuRecyclerView listEntries;
    private TrackingDetailViewsApi viewsApi;
    private ModelUser modelUser;
    private KetoneAdapter mAdapter;
    /**
     * Number of the next list page to request. getTrackingDetails resets it to 1 and raises it to
     * 2 once page 1 arrives, and each successful loadMoreEntry raises it by one more.
     */
    private int page = 1;
    /**
     * Page size sent to the server, and also the threshold loadMoreEntry uses to decide whether
     * more pages can exist.
     */
    private final int per_page = 10;
    /**
     * The same list instance is handed to KetoneAdapter, so every add, remove or sort here must be
     * followed by a notify call. A null element is a loading-row placeholder.
     */
    private List<KetonesTrackingModel> traking_data;
    private Context mContext;
    /**
     * Unit label from the user's setting. A case-insensitive match with "mmol/L" chooses the mmoll
     * field, and anything else chooses mgdl, in rows, the edit form and saves.
     */
    private String mesure;
    /**
     * Non-null when the intent carried "fromNotif"; it changes what the home button does.
     */
    private String fromNotif;
    private Pusher mPusher;
    private Channel mChannel;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.layout_addNew)
    LinearLayout layoutAddNew;
    @BindView(R.id.et_date)
    MenuHidingEditText etDate;
    @BindView(R.id.et_hour)
    MenuHidingEditText etHour;
    @BindView(R.id.et_units)
    MenuHidingEditText etUnits;
    @BindView(R.id.button_discard)
    Button buttonDiscard;
    @BindView(R.id.button_add)
    Button buttonAdd;
    @BindView(R.id.button_save)
    Button buttonSave;
    @BindView(R.id.layout_date)
    LinearLayout layoutDate;
    @BindView(R.id.button_back_date)
    ImageButton buttonBackDate;
    @BindView(R.id.button_next_date)
    ImageButton buttonNextDate;
    @BindView(R.id.layout_graph_date)
    RelativeLayout layoutGraphDate;
    @BindView(R.id.et_date_from)
    MenuHidingEditText etDateFrom;
    @BindView(R.id.et_date_to)
    MenuHidingEditText etDateTo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tg_5)
    ToggleButton tg5;
    @BindView(R.id.tg_30)
    ToggleButton tg30;
    @BindView(R.id.tg_custom)
    ToggleButton tgCustom;
    @BindView(R.id.tv_mesurement)
    TextView tvMesurement;
    @BindView(R.id.layout_no_data)
    RelativeLayout layoutNoGraphData;
    /**
     * calendar holds the form's date and time for edits, and the two graph calendars hold the
     * chart range's end and start.
     */
    private Calendar calendar, graph_calendar_to, graph_calendar_from;
    private int mHour;
    private int mMinute;
    private int mYear;
    /**
     * Month convention differs by writer: resetCalander and showDatePickerDialog store Calendar's
     * zero-based month, while setToEditEntry stores the one-based month parsed from text, which
     * setCalander expects.
     */
    private int mMonth;
    private int mDay;
    private SimpleDateFormat dateFormat;
    /**
     * A null selected_entry means the form adds a new reading; otherwise the form edits this
     * entry, which sits at selected_postion in traking_data (-1 when none).
     */
    private KetonesTrackingModel selected_entry = null;
    private int selected_postion = -1;

    @BindView(R.id.chart_view)
    LineChart mChart;
    /**
     * X-axis labels, one per chart point, rebuilt by each graph response and read lazily by the
     * axis formatter.
     */
    private String[] mLabels;
    /**
     * Request counter: each getGraphData call takes the next id, and a response or error whose id
     * is no longer the latest is dropped, so only the newest range reaches the chart.
     */
    private int mGraphRequestId;
    /**
     * Series 1 feeds the plotted line; only the first Y value of series 2 and of series 3 is used,
     * as the two limit lines.
     */
    private ArrayList<Entry> mEntries1, mEntries2, mEntries3;
    private List<String> mDataSetLables;
    /**
     * Days covered by the 5 or 30 toggle, also the step of the back and next arrows.
     */
    private int interval = 30;
    private Date mInput;
    /**
     * inputFormat parses the server's graph labels and outputFormat rewrites them as day/month
     * with 12-hour time and AM/PM for the axis.
     */
    private final DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final DateFormat outputFormat = new SimpleDateFormat("dd/MM h:mm a", Locale.getDefault());
    private LowCarbApp instance;
    /**
     * Set while this screen's own save or delete is in flight, so the realtime event it triggers
     * does not cause a second reload.
     */
    private boolean update_from_app = false;
    /**
     * Created lazily on the first save or delete.
     */
    private TrackingInputsApi inputsApi;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ketones);
        ButterKnife.bind(this);
        // The user arrives as JSON; a missing extra would leave modelUser null and fail at the
        // e-mail check below.
        String userString = getIntent().getStringExtra("modelUser");
        fromNotif = getIntent().getStringExtra("fromNotif");
        modelUser = new Gson().fromJson(userString, ModelUser.class);

        // SecureTheApp.setSecure is applied for every account whose e-mail contains neither
        // substring.
        if (!modelUser.getEmail().contains("@diabetes") && !modelUser.getEmail().contains("@ddm"))
            new SecureTheApp().setSecure(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar_title.setText(getString(R.string.ketones));
        setSupportActionBar(toolbar);
        // requireNonNull throws if setSupportActionBar left no action bar.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mContext = this;

        instance = LowCarbApp.getInstance();
        traking_data = new ArrayList<>();
        viewsApi = new TrackingDetailViewsApi();

        scrollView.setScrollViewListener(this);
        NpaLinearLayoutManager layoutManager = new NpaLinearLayoutManager(this);
        listEntries.setLayoutManager(layoutManager);
        listEntries.setNestedScrollingEnabled(false);
        mAdapter = new KetoneAdapter(traking_data);
        listEntries.setAdapter(mAdapter);
        // TYPE_NULL keeps the soft keyboard from opening on the date and hour fields; the touch
        // listener opens pickers instead.
        etDate.setInputType(InputType.TYPE_NULL);
        etHour.setInputType(InputType.TYPE_NULL);
        // Fills the form's date and hour fields with the current time before any entry is chosen
        // for editing.
        resetCalander();
        etDate.setOnTouchListener(this);
        etHour.setOnTouchListener(this);
        // Sets mesure, which onBindViewHolder reads for every row, so it must run before any page
        // of entries is bound.
        getSettingId();
        getTrackingDetails();
        initChart();
        // The first graph covers 30 days, matching the 30-day toggle checked just below.
        getGraphData(LowCarbApp.getInstance().getDateRange(30));
        tg30.setChecked(true);
        etDateFrom.setInputType(InputType.TYPE_NULL);
        etDateTo.setInputType(InputType.TYPE_NULL);
        etDateFrom.setOnTouchListener(this);
        etDateTo.setOnTouchListener(this);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        graph_calendar_to = Calendar.getInstance();
        // The range end is now and its start is 30 days back, mirrored into the from/to fields and
        // the summary label.
        graph_calendar_from = LowCarbApp.getInstance().getCalanderForDateRange(30);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
    }

    private void getSettingId() {

        SettingsUpdateUnitsModel model = instance.getUnitSetting();
        // The stored blood-glucose setting is a one-based index into the preference list; for
        // example, setting 2 picks element 1. That element's unit is used here for ketones too.
        GetPreferenceTypesBloodGlucose bloodglucosepref = instance.getPreferenceTypes().getBloodGlucose().get(model.getBloodGlucose() - 1);
        String units = bloodglucosepref.getUnit();
        // If the preference has no unit, the label and the rows fall back to mmol/L.
        mesure = units == null ? getString(R.string.millimoles_per_litre_measurement_abbreviation) : units;
        tvMesurement.setText(mesure);
    }

    /**
     * Reloads the list from page 1. The list is replaced when the answer arrives, so on failure it
     * stays as it was.
     */
    private void getTrackingDetails() {
        // Starts again from page 1. After a successful answer page becomes 2, so the next
        // scroll-triggered load fetches the second page.
        page = 1;
        viewsApi.getKetonesTrackingDetail(page, per_page, new Response.Listener<KetonesDetailSuccess>() {
            @Override
            public void onResponse(KetonesDetailSuccess response) {

                // Clearing and refilling the shared list drops every loaded page and any
                // placeholder, so after a realtime reload only the first page shows.
                traking_data.clear();
                traking_data.addAll(response.getData());
                mAdapter.notifyDataSetChanged();
                page++;

            }
        }, error -> {

        });
    }

    /**
     * Called by onScrollChanged after it sets isLoading, and each path clears it again. The shown
     * code thus allows at most one page request at a time.
     */
    private void loadMoreEntry() {

        // A list shorter than one page means page 1 was not full, so no request is made and only
        // the loading flag is cleared. For example, 10 entries with page 2 fetch page 2, while 7
        // entries stop here.
        if (traking_data.size() >= per_page) {
            // The null placeholder makes getItemViewType return the loading type, so a spinner row
            // appears at the end while the page loads.
            traking_data.add(null);
            mAdapter.notifyDataSetChanged();

            viewsApi.getKetonesTrackingDetail(page, per_page, new Response.Listener<KetonesDetailSuccess>() {
                @Override
                public void onResponse(KetonesDetailSuccess response) {
                    // The placeholder is the last element, so it is removed before the new page is
                    // appended; otherwise it would be left between the old and new rows.
                    traking_data.remove(traking_data.size() - 1);
                    mAdapter.notifyDataSetChanged();

                    traking_data.addAll(response.getData());
                    mAdapter.notifyDataSetChanged();

                    page++;

                    mAdapter.setLoaded();


                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    // On failure only the placeholder is removed and page is not raised, so the
                    // next scroll to the bottom asks for the same page again.
                    traking_data.remove(traking_data.size() - 1);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setLoaded();

                }
            });
        } else {
            mAdapter.isLoading = false;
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
        MarkerView mv = new LCPMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart


        // Values use the right axis, which the data set is bound to in showMPChart, so the left
        // axis is hidden.
        mChart.getAxisLeft().setEnabled(false);
        mChart.getAxisRight().setEnabled(true);
        mChart.getAxisRight().setTextColor(Color.WHITE);
        mChart.getAxisRight().setGridColor(ContextCompat.getColor(this, R.color.card_ketone_grid));
        mChart.getXAxis().setGridColor(ContextCompat.getColor(this, R.color.card_ketone_grid));
        // No built-in no-data text is drawn; the layout_no_data overlay shown on graph errors is
        // used instead.
        mChart.setNoDataText("");
        mChart.setNoDataTextColor(Color.WHITE);

    }


    /**
     * ButterKnife routes the date arrows, form buttons and range toggles here.
     */
    @OnClick({R.id.button_back_date, R.id.button_next_date, R.id.button_discard, R.id.tg_5, R.id.tg_30, R.id.tg_custom, R.id.button_add, R.id.button_save})
    public void onClick(View v) {


        switch (v.getId()) {

            case R.id.button_back_date:
                // The arrows shift both range ends by the current interval, so the span width is
                // kept.
                dateChange(-interval);
                break;
            case R.id.button_next_date:
                dateChange(interval);
                break;
            case R.id.button_discard:
                resetInputs();
                break;

            case R.id.button_add:
                layoutAddNew.setVisibility(View.VISIBLE);
                etUnits.requestFocus();
                instance.showKeyboard(etUnits);
                // Passes focus through the form's parent, so an enclosing scroll view can bring
                // the form into view.
                layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);
                break;
            case R.id.button_save:
                instance.hideKeyboard(v);
                addOrUpdateEntry();
                break;
            // The range is rebuilt from its current end: the start is first set equal to the end
            // and then moved 30 days back. The three toggles are kept mutually exclusive by hand.
            case R.id.tg_30:
                tg5.setChecked(false);
                tgCustom.setChecked(false);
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
            // Custom only reveals the from/to fields; the range and chart change when a date is
            // picked.
            case R.id.tg_custom:
                tg5.setChecked(false);
                tg30.setChecked(false);
                layoutGraphDate.setVisibility(View.VISIBLE);
                break;

        }

    }

    /**
     * Moves both ends of the chart range by toAdd days and reloads the graph from the formatted
     * field texts. A forward move is refused when the end already falls on today's year and day of
     * year, so the range never passes today. Backward moves are always allowed.
     */
    private void dateChange(int toAdd) {

        if (toAdd > 0) {
            if (instance.getCalendarInstance().get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR) &&
                    instance.getCalendarInstance().get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR)) {
                return;
            }
        }
        graph_calendar_to.add(Calendar.DATE, toAdd);
        graph_calendar_from.add(Calendar.DATE, toAdd);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        // The request reads the dates back from the text fields, which were just written in
        // yyyy-MM-dd.
        getGraphData(new String[]{etDateFrom.getText().toString(),
                etDateTo.getText().toString()});


    }

    /**
     * Moves only the range start and keeps the end, so the range becomes interval days ending at
     * graph_calendar_to. The toggles pass a negative value, which puts the start before the end.
     */
    private void dateChangeByInterval(int toAdd) {

        if (toAdd > 0) {
            if (instance.getCalendarInstance().get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR) &&
                    instance.getCalendarInstance().get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR)) {
                return;
            }
        }

        graph_calendar_from.add(Calendar.DATE, toAdd);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        getGraphData(new String[]{etDateFrom.getText().toString(),
                etDateTo.getText().toString()});


    }

    /**
     * Returns the form to add mode and hides it. It also clears update_from_app, so realtime
     * events reload the screen again. The date/time row is only shown in edit mode, because new
     * entries are stamped with the current time.
     */
    private void resetInputs() {
        selected_postion = -1;
        selected_entry = null;
        etUnits.setText("");
        layoutAddNew.setVisibility(View.GONE);
        layoutDate.setVisibility(View.GONE);
        update_from_app = false;


    }

    /**
     * Rows come straight from the activity's list: a null item is drawn as a loading row and any
     * other item as a swipeable reading.
     */
    public class KetoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<KetonesTrackingModel> items;
        private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;
        /**
         * Guards against starting a second page load; set in onScrollChanged, cleared by setLoaded
         * or directly by loadMoreEntry.
         */
        private boolean isLoading;

        public KetoneAdapter(List<KetonesTrackingModel> items) {
            this.items = items;
        }

        @Override
        public int getItemViewType(int position) {

            return items.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            RecyclerView.ViewHolder holder = null;
            View view;
            if (i == VIEW_TYPE_ITEM) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_card_detail, viewGroup, false);
                holder = new DetailItemHolder(view);
            } else if (i == VIEW_TYPE_LOADING) {

                view = LayoutInflater.from(mContext).inflate(R.layout.layout_loading_item, viewGroup, false);
                holder = new LoadingViewHolder(view);
            }

            return holder;
        }

        /**
         * Listeners are attached on every bind because holders are recycled. Edit reads the
         * adapter position at click time, while delete uses the item captured at bind time.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            if (viewHolder instanceof DetailItemHolder) {
                DetailItemHolder holder = (DetailItemHolder) viewHolder;
                KetonesTrackingModel item_entry = items.get(i);

                SwipeHorizontalMenuLayout swipeHorizontalMenuLayout = (SwipeHorizontalMenuLayout) holder.itemView;

                holder.getViewEdit().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        swipeHorizontalMenuLayout.smoothCloseMenu();
                        setToEditEntry(items.get(viewHolder.getAdapterPosition()), viewHolder.getAdapterPosition());
                    }
                });

                holder.getViewDelete().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        swipeHorizontalMenuLayout.smoothCloseMenu();
                        // deleteEntry removes the model object itself from the list, not an index.
                        deleteEntry(item_entry, i);
                    }
                });

                // The display string is split on whitespace: the first token is the date and the
                // second the time. A string with fewer than two tokens makes nextToken throw.
                StringTokenizer st = new StringTokenizer(instance.getFormatdateForShow(item_entry.getDateCreated()));
                String date = st.nextToken();
                String time = st.nextToken();

                String date_final = LowCarbApp.getFormatDate(date);
                String time_final = LowCarbApp.getFormatTime(time);

                if (mesure.equalsIgnoreCase("mmol/L")) {
                    String unit = String.valueOf(item_entry.getMmoll());
                    // Whole values drop their trailing ".0", so 2.0 shows as "2" while 2.5 is
                    // kept.
                    if (unit.endsWith(".0")) {
                        unit = unit.replace(".0", "");
                    }
                    holder.textViewUnits.setText(unit);
                } else {
                    String unit = String.valueOf(item_entry.getMgdl());
                    if (unit.endsWith(".0")) {
                        unit = unit.replace(".0", "");
                    }
                    holder.textViewUnits.setText(unit);
                }

                holder.textViewMesure.setText(mesure);
                holder.textViewDate.setText(date_final);
                holder.textViewTime.setText(time_final);

                holder.textViewUnits.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.card_ketones_color));
                holder.textViewMesure.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.card_ketones_color));


            } else if (viewHolder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) viewHolder).progressBar.setIndeterminate(true);

            }
        }

        /**
         * Ids are positions, so they shift whenever rows are inserted, removed or sorted.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setLoaded() {
            isLoading = false;
        }

        /**
         * Holds the spinner of the loading row shown while a further page is being fetched.
         */
        public class LoadingViewHolder extends RecyclerView.ViewHolder {

            public final ProgressBar progressBar;

            public LoadingViewHolder(View view) {
                super(view);
                progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
            }
        }
    }

    /**
     * Switches the form to edit mode for one entry. It fills the value, and the date and time
     * parsed from the entry's display string, and then shows the form with the date row. The raw
     * float goes into the field, so 2.0 appears as "2.0" here.
     */
    private void setToEditEntry(KetonesTrackingModel item_entry, int pos) {
        selected_entry = item_entry;
        selected_postion = pos;

        if (mesure.equalsIgnoreCase("mmol/L")) {
            etUnits.setText("" + item_entry.getMmoll());
        } else {
            etUnits.setText("" + item_entry.getMgdl());
        }


        StringTokenizer st = new StringTokenizer(instance.getFormatdateForShow(item_entry.getDateCreated()));
        String date = st.nextToken();
        String time = st.nextToken();

        // The date token is split as year-month-day, so mMonth holds the one-based month from the
        // text, which is why MONTH is set to mMonth - 1 and setCalander subtracts one too.
        mYear = Integer.parseInt(date.split("-")[0]);
        mMonth = Integer.parseInt(date.split("-")[1]);
        mDay = Integer.parseInt(date.split("-")[2]);

        // The hour is put into HOUR_OF_DAY below, so the token is read as a 24-hour value.
        mHour = Integer.parseInt(time.split(":")[0]);
        mMinute = Integer.parseInt(time.split(":")[1]);

        //initializing the calender variables to the selected value
        calendar.set(Calendar.DAY_OF_MONTH, mDay);
        calendar.set(Calendar.MONTH, mMonth - 1);
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.HOUR_OF_DAY, mHour);
        calendar.set(Calendar.MINUTE, mMinute);

        //setting date and time to the field
        setCalander();

        layoutAddNew.setVisibility(View.VISIBLE);
        layoutDate.setVisibility(View.VISIBLE);
        etUnits.requestFocus();
        etUnits.setSelection(etUnits.getText().length());
        instance.showKeyboard(etUnits);
        layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);

    }

    /**
     * Validates the field and posts a new reading or puts an edited one. Non-numeric text such as
     * "abc" makes parseFloat throw, and the catch at the end shows a toast. Values above 3.5
     * mmol/L or 63.0 mg/dL set a field error and send nothing; a value equal to the limit is
     * accepted, and 3.6 mmol/L is refused.
     */
    private void addOrUpdateEntry() {
        String units = etUnits.getText().toString();
        if (units.isEmpty()) {
            Toast.makeText(this, R.string.please_enter_units, Toast.LENGTH_SHORT).show();
            return;
        }

        if (inputsApi == null)
            inputsApi = new TrackingInputsApi();

        try {

            if (selected_entry == null) {

                KetonesTrackingModel item_entry = new KetonesTrackingModel();
                // A new reading is always stamped with the current time, not with the form's
                // calendar.
                item_entry.setDate(TimeUtilsKt.iso(Calendar.getInstance().getTime()));

                if (mesure.equalsIgnoreCase("mmol/L")) {
                    if (Float.parseFloat(units) > 3.5) {
                        etUnits.setError(getString(R.string.msg_validation_less_than, String.valueOf(3.5)) +
                                " " + getString(R.string.millimoles_per_litre_measurement_abbreviation));
                        return;
                    }
                    item_entry.setMmoll(Float.parseFloat(units));
                } else {
                    if (Float.parseFloat(units) > 63.0) {
                        etUnits.setError(getString(R.string.msg_validation_less_than, String.valueOf(63.0)) +
                                " " + getString(R.string.milligrams_per_deciliter));
                        return;
                    }
                    item_entry.setMgdl(Float.parseFloat(units));
                }


                CustomProgressDialog dialog = new CustomProgressDialog(KetonesActivity.this, getString(R.string.msg_saving));
                dialog.show();
                // Suppresses the realtime reload that this save would otherwise trigger;
                // resetInputs clears it again on success.
                update_from_app = true;
                inputsApi.postKetonesTracking(item_entry, new Response.Listener<KetonesTrackingModel>() {
                    @Override
                    public void onResponse(KetonesTrackingModel response) {
                        dialog.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.msg_save_success, Toast.LENGTH_SHORT).show();
                        resetInputs();
                        // The server's returned model goes to the top of the list, where the
                        // newest rows sit.
                        traking_data.add(0, response);
                        mAdapter.notifyDataSetChanged();
                        // The graph reloads with getDateRange(interval), not with the dates in the
                        // from/to fields.
                        getGraphData(LowCarbApp.getInstance().getDateRange(interval));

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
                        error.printStackTrace();
                    }
                });
            } else {
                KetonesTrackingModel item_entry = new KetonesTrackingModel();
                // The progress and tracking ids identify the stored reading; the date comes from
                // the form calendar, which the pickers may have changed.
                item_entry.setProgressId(selected_entry.getProgressId());
                item_entry.setTrackingId(selected_entry.getTrackingId());
                item_entry.setDate(TimeUtilsKt.iso(calendar.getTime()));

                if (mesure.equalsIgnoreCase("mmol/L")) {
                    if (Float.parseFloat(units) > 3.5) {
                        etUnits.setError(getString(R.string.msg_validation_less_than, String.valueOf(3.5)));
                        return;
                    }
                    item_entry.setMmoll(Float.parseFloat(units));
                } else {
                    if (Float.parseFloat(units) > 63.0) {
                        etUnits.setError(getString(R.string.msg_validation_less_than, String.valueOf(63.0)));
                        return;
                    }
                    item_entry.setMgdl(Float.parseFloat(units));
                }


                CustomProgressDialog dialog = new CustomProgressDialog(KetonesActivity.this, getString(R.string.msg_updating));
                dialog.show();
                update_from_app = true;
                inputsApi.putKetonesTracking(item_entry, new Response.Listener<KetonesTrackingModel>() {
                    @Override
                    public void onResponse(KetonesTrackingModel response) {
                        dialog.dismiss();
                        Toast.makeText(getApplicationContext(), getString(R.string.msg_update_success), Toast.LENGTH_SHORT).show();
                        // The row at the saved position is replaced with the locally built model,
                        // dated from the form's calendar, since the sort and the row read its date.
                        // This must happen before resetInputs sets the position to -1.
                        item_entry.setDateCreated(TimeUtilsKt.iso(calendar.getTime()));
                        traking_data.remove(selected_postion);
                        mAdapter.notifyDataSetChanged();

                        traking_data.add(selected_postion, item_entry);
                        getGraphData(LowCarbApp.getInstance().getDateRange(interval));
                        // The date may have moved, so the list is re-sorted newest first after the
                        // replacement.
                        sortList();
                        resetInputs();
                        // Returns the form's date and hour fields to the current time for the next
                        // entry.
                        resetCalander();

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the form and selection stay as they were, so the user can
                        // retry the same edit.
                        dialog.dismiss();
                        Toast.makeText(getApplicationContext(), getString(R.string.msg_update_failed), Toast.LENGTH_SHORT).show();
                        error.printStackTrace();
                    }
                });
            }


        } catch (NumberFormatException e) {
            Toast.makeText(mContext, R.string.valid_input_text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes one reading on the server and then drops it from the list and reloads the graph.
     * update_from_app is cleared on both outcomes, so realtime reloads resume either way.
     */
    private void deleteEntry(KetonesTrackingModel item_entry, int pos) {
        if (inputsApi == null)
            inputsApi = new TrackingInputsApi();

        CustomProgressDialog dialog = new CustomProgressDialog(KetonesActivity.this, getString(R.string.msg_deleting));
        dialog.show();
        update_from_app = true;
        inputsApi.deleteKetonesTracking(item_entry.getProgressId(), item_entry.getTrackingId(), new Response.Listener<ResponseSuccess>() {
            @Override
            public void onResponse(ResponseSuccess response) {
                dialog.dismiss();
                Toast.makeText(KetonesActivity.this, getString(R.string.msg_delete_success), Toast.LENGTH_SHORT).show();
                traking_data.remove(item_entry);
                mAdapter.notifyDataSetChanged();
                getGraphData(LowCarbApp.getInstance().getDateRange(interval));
                update_from_app = false;

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                Toast.makeText(getApplicationContext(), getString(R.string.msg_delete_failed), Toast.LENGTH_SHORT).show();
                error.printStackTrace();
                update_from_app = false;
            }
        });
    }

    /**
     * Requests graph data for dates[0] to dates[1], given as yyyy-MM-dd. The response fills
     * mLabels and the three entry lists, one point per label at x = index, then showMPChart draws
     * them. For example, 3 labels give x values 0, 1 and 2 in each list. Any failure while
     * parsing, such as a label that does not match inputFormat or a series shorter than the
     * labels, is caught and leaves the chart as it was.
     */
    private void getGraphData(String[] dates) {
        mEntries1 = new ArrayList<>();
        mEntries2 = new ArrayList<>();
        mEntries3 = new ArrayList<>();
        mEntries3 = new ArrayList<>();
        mDataSetLables = new ArrayList<>();
        GraphsApi mApi = new GraphsApi();
        // Taking the id before the request lets both callbacks tell whether a newer request has
        // started since.
        final int requestId = ++mGraphRequestId;
        mApi.getKetoneGraph(dates[0], dates[1], null, new Response.Listener<GraphModel>() {
            @Override
            public void onResponse(GraphModel response) {
                if (requestId != mGraphRequestId) {
                    return;
                }
                // The no-data overlay is hidden for any current answer, even one whose parsing
                // then fails in the catch below.
                layoutNoGraphData.setVisibility(View.GONE);
                try {
                    mLabels = new String[response.getLabels().size()];
                    int index = 0;
                    for (String label : response.getLabels()) {
                        mInput = inputFormat.parse(label);
                        mLabels[index] = outputFormat.format(mInput);
                        index++;
                    }
                    List<List<Float>> mDataSet = response.getData();

                    for (int i = 0; i < response.getLabels().size(); i++) {

                        mEntries1.add(new Entry(i, mDataSet.get(0).get(i)));
                        mEntries2.add(new Entry(i, mDataSet.get(1).get(i)));
                        mEntries3.add(new Entry(i, mDataSet.get(2).get(i)));

                    }

                    // The series names label the line and the two limit lines, in the same order
                    // as the data lists.
                    mDataSetLables = response.getSeries();

                    showMPChart();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (requestId != mGraphRequestId) {
                    return;
                }

                // Only a chart that already has data is cleared, and then the overlay is shown.
                if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                    mChart.clear();
                }
                layoutNoGraphData.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Replaces the form calendar with a fresh one from the app and shows it in the date and hour
     * fields. mMonth is zero-based here and indexes short_months directly, and the hour comes from
     * Calendar.HOUR, the 12-hour field. Hours below 10 get a leading zero, so 7 shows as "07:".
     */
    private void resetCalander() {
        calendar = instance.getCalendarInstance();
        mHour = calendar.get(Calendar.HOUR);
        mMinute = calendar.get(Calendar.MINUTE);

        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mMonth = calendar.get(Calendar.MONTH);
        mYear = calendar.get(Calendar.YEAR);

        etDate.setText(mDay + "-" + getResources().getStringArray(R.array.short_months)[mMonth] + "-" + mYear);
        if (mHour < 10) {
            etHour.setText("0" + mHour + ":" + mMinute);
        } else {
            etHour.setText(mHour + ":" + mMinute);
        }

    }

    /**
     * Pickers open on ACTION_DOWN only, so one tap opens one dialog. Returning false lets the
     * field handle the event as usual.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        switch (view.getId()) {
            case R.id.et_date:
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickerDialog();
                }
                break;
            case R.id.et_date_from:
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickerFromForGraph();
                }
                break;
            case R.id.et_date_to:
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickerToForGraph();
                }
                break;

            case R.id.et_hour:
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    showTimePicker();
                }
                break;
        }
        return false;
    }

    /**
     * Expects the one-based mMonth set by setToEditEntry; for example, mMonth 3 reads
     * short_months[2].
     */
    private void setCalander() {
        etDate.setText(mDay + "-" + getResources().getStringArray(R.array.short_months)[mMonth - 1] + "-" + mYear);
        if (mHour < 10) {
            etHour.setText("0" + mHour + ":" + mMinute);
        } else {
            etHour.setText(mHour + ":" + mMinute);
        }

    }

    /**
     * The picker starts at the form calendar's date and cannot go past today. Only the date fields
     * of calendar change, so the chosen time is kept. The picker's month j is zero-based and
     * indexes short_months directly, and days below 10 are zero-padded.
     */
    private void showDatePickerDialog() {

        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(KetonesActivity.this, R.style.DatePickerDialogStyle, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int i, int j, int k) {
                if (k < 10) {
                    etDate.setText("0" + k + "-" + getResources().getStringArray(R.array.short_months)[j] + "-" + i);
                } else {
                    etDate.setText(k + "-" + getResources().getStringArray(R.array.short_months)[j] + "-" + i);
                }

                calendar.set(Calendar.DAY_OF_MONTH, k);
                calendar.set(Calendar.MONTH, j);
                calendar.set(Calendar.YEAR, i);

            }
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * The dialog starts from the calendar's 24-hour time and shows a 12-hour clock (is24HourView
     * false), but the picked hour and minute are written as plain numbers.
     */
    private void showTimePicker() {

        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.DatePickerDialogStyle, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int j) {
                etHour.setText(i + ":" + j);

                calendar.set(Calendar.HOUR_OF_DAY, i);
                calendar.set(Calendar.MINUTE, j);
            }
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Picking a start date changes only the range start, updates its field and the summary label,
     * and reloads the graph for the fields' dates at once.
     */
    private void showDatePickerFromForGraph() {

        DatePickerDialog datePickerDialog = new DatePickerDialog(KetonesActivity.this, R.style.DatePickerDialogStyle, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int i, int j, int k) {

                graph_calendar_from.set(Calendar.DAY_OF_MONTH, k);
                graph_calendar_from.set(Calendar.MONTH, j);
                graph_calendar_from.set(Calendar.YEAR, i);


                etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
                tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));

                getGraphData(new String[]{etDateFrom.getText().toString(),
                        etDateTo.getText().toString()});

            }
        }, graph_calendar_from.get(Calendar.YEAR), graph_calendar_from.get(Calendar.MONTH), graph_calendar_from.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Same as the start picker but for the range end; neither picker checks the two dates against
     * each other.
     */
    private void showDatePickerToForGraph() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(KetonesActivity.this, R.style.DatePickerDialogStyle, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int i, int j, int k) {

                graph_calendar_to.set(Calendar.DAY_OF_MONTH, k);
                graph_calendar_to.set(Calendar.MONTH, j);
                graph_calendar_to.set(Calendar.YEAR, i);


                etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
                tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
                getGraphData(new String[]{etDateFrom.getText().toString(),
                        etDateTo.getText().toString()});

            }
        }, graph_calendar_to.get(Calendar.YEAR), graph_calendar_to.get(Calendar.MONTH), graph_calendar_to.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * If the chart already has data, only the first data set's values are swapped and re-animated.
     * Limit lines, granularity and the label formatter from the first build stay; the formatter
     * reads the mLabels field, so it picks up new labels. Otherwise the chart is built and styled
     * in full.
     */
    private void showMPChart() {

        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(mEntries1);

            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

            mChart.animateXY(2500, 2500);


        } else {
            // Styling the entire chart here
            LineDataSet mDataSet1 = new LineDataSet(mEntries1, mDataSetLables.get(0));
            mDataSet1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            mDataSet1.setDrawValues(false);
            mDataSet1.setCircleColor(Color.WHITE);
            mDataSet1.setLineWidth(2f);
            mDataSet1.setCircleRadius(3f);
            mDataSet1.setFillAlpha(10);
            mDataSet1.setFillColor(Color.WHITE);
            mDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            mDataSet1.setDrawCircleHole(false);
            mDataSet1.setHighLightColor(ContextCompat.getColor(this, R.color.card_ketone_chevron));

            mDataSet1.setColor(ContextCompat.getColor(this, R.color.card_ketone_line));

            XAxis xAxis = mChart.getXAxis();
            xAxis.setDrawLimitLinesBehindData(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAxisMinimum(0f);
            // Granularity by point count: 11 to 24 gives 5, 26 to 34 gives 7, and 36 to 64 or
            // above 65 gives 10. Any other count, 10 or fewer or exactly 25, 35 or 65, falls to
            // the final branch and gives 2.
            if (mEntries1.size() > 10 && mEntries1.size() < 25) {
                xAxis.setGranularity(5f);
            } else if (mEntries1.size() > 25 && mEntries1.size() < 35) {
                xAxis.setGranularity(7f);
            } else if (mEntries1.size() > 35 && mEntries1.size() < 65) {
                xAxis.setGranularity(10f);
            } else if (mEntries1.size() > 65) {
                xAxis.setGranularity(10f);
            } else xAxis.setGranularity(2f);

            xAxis.setTextColor(Color.WHITE);
            xAxis.setTextSize(8f);
            xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.card_ketone_grid));

            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {

                    // The modulo keeps any axis value inside the label array; for example, with 12
                    // labels a value of 13 shows label 1.
                    return mLabels[(int) value % mLabels.length];
                }
            });

            // The limit line sits at the first Y value of series 2. An empty series throws here,
            // and the exception is caught by getGraphData's catch.
            LimitLine ll1 = new LimitLine(mEntries2.get(0).getY(), mDataSetLables.get(1));
            ll1.setLineWidth(2f);
            ll1.enableDashedLine(10f, 5f, 0f);
            ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            ll1.setTextSize(10f);
            ll1.setTextColor(Color.WHITE);
            ll1.setLineColor(ContextCompat.getColor(this, R.color.card_ketone_upper));


            LimitLine ll2 = new LimitLine(mEntries3.get(0).getY(), mDataSetLables.get(2));
            ll2.setLineWidth(2f);
            ll2.enableDashedLine(10f, 5f, 0f);
            ll2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            ll2.setTextSize(10f);
            ll2.setTextColor(Color.WHITE);
            ll2.setLineColor(ContextCompat.getColor(this, R.color.card_ketone_lower));


            // The limit lines go on the right axis, the one the plotted data set depends on.
            AxisBase leftAxis = mChart.getAxisRight();
            leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
            leftAxis.addLimitLine(ll1);
            leftAxis.addLimitLine(ll2);
            leftAxis.setDrawLimitLinesBehindData(true);


            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(mDataSet1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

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
     * Acts only when a channel exists and is subscribed, and removes the "onKetonesChanged"
     * binding before onPause unsubscribes.
     */
    private void unbindPusher() {
        if (mChannel != null) {
            if (mChannel.isSubscribed()) {
                mChannel.unbind("onKetonesChanged", new SubscriptionEventListener() {
                    @Override
                    public void onEvent(String channelName, String eventName, String data) {

                    }
                });
            }
        }
    }

    /**
     * On each change event on the user's tracking channel, the list is reloaded from page 1 and
     * the graph for the current interval. The work runs on the UI thread because it touches the
     * adapter and chart. Events arriving while update_from_app is set are ignored.
     */
    private void bindPusher() {

        if (mChannel != null) {
            mChannel.bind("onKetonesChanged", new SubscriptionEventListener() {
                @Override
                public void onEvent(String channelName, String eventName, final String data) {
                    runOnUiThread(() -> {
                        if (!update_from_app) {
                            getTrackingDetails();
                            getGraphData(LowCarbApp.getInstance().getDateRange(interval));
                        }
                    });
                }
            });
        }
    }

    /**
     * Connects the shared Pusher client if it is disconnected and subscribes to this user's
     * tracking channel. onPause unsubscribes, so each resume subscribes fresh. Any exception is
     * only printed, leaving the screen without live updates.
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


    /**
     * Compares the bottom of the scroll view's last child with the bottom of the visible area. For
     * example, a child bottom of 2000, a height of 800 and a scrollY of 1200 give diff 0, the end
     * of the content. A page load then starts if none is running.
     */
    @Override
    public void onScrollChanged(EndlessScrollView scrollView, int x, int y, int oldx, int oldy) {
        View view = scrollView.getChildAt(scrollView.getChildCount() - 1);

        int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));

        if (diff == 0 && !mAdapter.isLoading) {
            // reached the bottom: load the next page
            mAdapter.isLoading = true;
            loadMoreEntry();
        }

    }

    /**
     * stopScroll halts any running list scroll while paused, and the channel binding and
     * subscription are released to match onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (listEntries != null) {
            listEntries.stopScroll();
        }
        try {
            unbindPusher();
            if (mChannel != null)
                mPusher.unsubscribe("tracking_" + modelUser.getUserId());
        } catch (Exception e) {
            e.printStackTrace();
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

    /**
     * Home finishes the screen, unless it was opened from a notification, in which case the
     * dashboard is started instead. Add opens AddProgressActivity with the user JSON, reordering
     * an existing instance to the front rather than creating another.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        String json = new Gson().toJson(modelUser);
        switch (id) {

            case android.R.id.home:
                if (fromNotif != null) {
                    startActivity(new Intent(getApplicationContext(), DashboardMainActivity.class));
                } else {
                    finish();
                }
                break;
            case R.id.action_add:
                Intent intent1 = new Intent(getApplicationContext(), AddProgressActivity.class);
                intent1.putExtra("modelUser", json);
                intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent1);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sorts the shared list newest first by comparing right to left. Each entry's display date is
     * parsed with a yyyy-MM-dd hh:mm:ss pattern.
     */
    private void sortList() {
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());
        Collections.sort(traking_data, new Comparator<KetonesTrackingModel>() {
            public Date leftDate, rightDate;

            @Override
            public int compare(KetonesTrackingModel left, KetonesTrackingModel right) {
                try {
                    leftDate = formatter.parse(instance.getFormatdateForShow(left.getDateCreated()));
                    rightDate = formatter.parse(instance.getFormatdateForShow(right.getDateCreated()));
                } catch (ParseException e) {
                }
                return rightDate.compareTo(leftDate);

            }

        });

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Centers the chart on the tapped point over 500 ms, using the axis of the data set that holds
     * it.
     */
    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        mChart.centerViewToAnimated(entry.getX(), entry.getY(), mChart.getData().getDataSetByIndex(highlight.getDataSetIndex()).getAxisDependency(), 500L);
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // A single tap keeps the highlight, so the marker stays visible; any other gesture removes
        // it.
        if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP) {
            // Un-highlight values after touch gestures
            mChart.highlightValues(null);
        }
    }

    /**
     * The remaining gesture callbacks belong to OnChartGestureListener and have no effect on this
     * screen.
     */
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
}
