/*
 * Lets the user record, edit, delete and page through HbA1c readings, and plots them as a line
 * chart over a chosen date range. onCreateView wires the views, loads the first page of readings
 * and a 30-day graph, then starts a short timer that clicks the range toggles so the 30-day window
 * ends up selected. The list, the chart and the save paths all read the unit string set by
 * setMeasure. Every change made on this screen refetches the graph for the range held in the
 * from/to text fields. A realtime channel, subscribed in onStart/onResume and dropped in onPause,
 * reloads the list and graph when the server reports a change, unless a save from this screen is
 * still in flight.
 */
package com.brivovio.lowcarb.ui.carddetailactivity.BGViewAdapter;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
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
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.tracking.TrackingAdapter;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeMenuRecyclerView;
import com.brivovio.lowcarb.ui.carddetailactivity.AllBGActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.AllWeightActivity;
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
import io.swagger.client.model.GetPreferenceTypesBloodGlucose;
import io.swagger.client.model.GetPreferenceTypesHba1c;
import io.swagger.client.model.Hba1cTrackingModel;
import io.swagger.client.model.SettingsUpdateBloodSugarTargetsModelGlucoseRange;
import io.swagger.client.model.SettingsUpdateUnitsModel;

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
 * The host activity's intent carries the user as JSON under "modelUser", and that user's id names
 * the realtime channel this fragment subscribes to.
 */
public class FragmentHbA1cTwo extends Fragment {


    /**
     * Page size for list requests. loadMoreEntry also uses it as the threshold for deciding that
     * no further page exists.
     */
    private final int per_page = 10;
    @BindView(R.id.layout_addNew)
    LinearLayout layoutAddNew;
    @BindView(R.id.list_entries)
    SwipeMenuRecyclerView listEntries;
    @BindView(R.id.et_hba)
    EditText etHba;
    @BindView(R.id.tv_measure_sugar)
    TextView tvMeasureSugar;
    @BindView(R.id.et_date)
    EditText etDate;
    @BindView(R.id.et_hour)
    EditText etHour;
    @BindView(R.id.tv_measure_hba)
    TextView tvMeasureHba;
    @BindView(R.id.layout_date)
    LinearLayout layoutDate;
    @BindView(R.id.chart_view)
    LineChart mChart;
    @BindView(R.id.scrollView)
    EndlessScrollView scrollView;
    @BindView(R.id.layout_no_data)
    RelativeLayout layoutNoGraphData;
    @BindView(R.id.layout_graph_date)
    RelativeLayout layoutGraphDate;
    @BindView(R.id.et_date_from)
    EditText etDateFrom;
    @BindView(R.id.et_date_to)
    EditText etDateTo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tg_21)
    ToggleButton tg21;
    @BindView(R.id.tg_7)
    ToggleButton tg7;
    @BindView(R.id.tg_custom)
    ToggleButton tgCustom;
    @BindView(R.id.tg_30)
    ToggleButton tg30;
    /**
     * Set only when the host activity passes the instanceof test in onCreateView; otherwise it
     * stays null.
     */
    public AllBGActivity parentInstance;
    private LowCarbApp instance;
    private Context mContext;
    /**
     * Created in onCreate, before any view exists, so onCreateView can attach it to the list
     * straight away.
     */
    private TrackingAdapter<Hba1cTrackingModel> mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * The reading being edited. Null means Save creates a new reading; non-null means Save updates
     * this one. resetInputs clears it.
     */
    private Hba1cTrackingModel selected_entry = null;

    /**
     * Next page to request, starting at 1. getTrackingDetails resets it, and each successful page
     * load advances it.
     */
    private int page = 1;
    /**
     * Subscription to this user's tracking channel. It is null between onPause and the next
     * onResume, which is how onResume knows it must resubscribe.
     */
    private Channel mChannel;
    private Pusher mPusher;
    /**
     * Kept so that unbindPusher can detach the same listener instance that bindPusher attached.
     */
    private SubscriptionEventListener mBloodGlucoseListener;


    /**
     * True while this screen's own save or update is in flight, so the realtime listener skips the
     * reload it would otherwise run. resetInputs and the error callbacks set it back to false.
     */
    private boolean update_from_app = false;
    /**
     * Date and time of the reading being entered or edited. The date and time pickers write into
     * it, and an update sends its value.
     */
    private Calendar calendar;
    /**
     * Scratch fields for the entry form. mMonth is 0-based after resetCalander and
     * showDatePickerDialog but 1-based after setToEditEntry, which is why setCalander subtracts
     * one.
     */
    private int mHour;
    private int mMinute;
    private int mDay;
    private int mMonth;
    private int mYear;
    /**
     * The two ends of the graph window. The range buttons and pickers change both in place. Each
     * refetch sends their formatted values as read back from etDateFrom/etDateTo.
     */
    private Calendar graph_calendar_to;
    private Calendar graph_calendar_from;
    private String mesure_blood_sugar;
    private String mesure_hba;
    /**
     * Points and series names from the last graph response, which showMPChart consumes.
     */
    private ArrayList<Entry> mEntries1;
    private List<String> mDataSetLables;
    private SimpleDateFormat dateFormat;
    private SettingsUpdateBloodSugarTargetsModelGlucoseRange glucoseRange;
    /**
     * Display labels for the x positions, one per label in the graph response. The x-axis
     * formatter indexes this array by point position.
     */
    private String[] mLabels;
    /**
     * Length of the graph window in days, used by the preset toggles and by the back/next buttons.
     * It starts at 30.
     */
    private int interval = 30;
    private ModelUser modelUser;
    /**
     * Parses the server's label timestamps. outputFormat then renders them as day/month plus
     * 12-hour time for the x axis.
     */
    private final DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final DateFormat outputFormat = new SimpleDateFormat("dd/MM h:mm a", Locale.getDefault());
    private Date mInput;

    public FragmentHbA1cTwo() {
    }

    /**
     * Attaches the change listener to the current channel. Events arrive off the main thread, so
     * the reload is posted to the UI thread. getActivity() is checked because an event can arrive
     * after the fragment has been detached. The graph reload uses getDateRange for the preset
     * interval, not the from/to fields.
     */
    private void bindPusher() {
        if (mChannel != null) {
            mChannel.bind("onBloodGlucoseChanged", mBloodGlucoseListener = (channelName, eventName, data) -> {
                if (!update_from_app && getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        getTrackingDetails();
                        getGraphData(LowCarbApp.getInstance().getDateRange(interval));
                    });
                }
            });

        }
    }

    /**
     * Slides the window by d days and keeps its length. A forward move is refused when the window
     * already ends today. If the shift would carry the end past now, the end is clamped to now and
     * the start is pulled back by the same overshoot. Example: a 30-day window ending 10 days ago,
     * moved by +30, would end 20 days ahead, so both ends come back 20 days; it then ends now and
     * starts 30 days ago.
     */
    private void dateChange(int d) {
        if (d > 0) {
            Calendar today = instance.getCalendarInstance();
            if (today.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR)) {
                return;
            }
        }
        graph_calendar_to.add(Calendar.DAY_OF_MONTH, d);
        graph_calendar_from.add(Calendar.DAY_OF_MONTH, d);
        Calendar now = instance.getCalendarInstance();
        if (graph_calendar_to.after(now)) {
            graph_calendar_from.setTimeInMillis(graph_calendar_from.getTimeInMillis() - (graph_calendar_to.getTimeInMillis() - now.getTimeInMillis()));
            graph_calendar_to.setTime(now.getTime());
        }

        // The text fields are rewritten first because the refetch below reads its range from them,
        // not from the calendars.
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
    }

    /**
     * Moves only the start of the window by d days. Each preset caller first sets the start equal
     * to the end, so passing -interval gives a window of exactly interval days ending at
     * graph_calendar_to. For example, interval 21 puts the start 21 days before the end.
     */
    private void dateChangeByInterval(int d) {
        if (d > 0) {
            Calendar today = instance.getCalendarInstance();
            if (today.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR)) {
                return;
            }
        }

        graph_calendar_from.add(Calendar.DAY_OF_MONTH, d);

        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
    }

    /**
     * Shows a progress dialog while the server deletes the reading identified by its progress and
     * tracking ids. On success the row is removed locally and the graph is refetched for the
     * current from/to range. On either outcome the dialog closes and update_from_app is cleared.
     */
    private void deleteEntry(Hba1cTrackingModel entry) {
        CustomProgressDialog dialog = new CustomProgressDialog(getContext(), getString(R.string.msg_deleting));
        dialog.show();
        new TrackingInputsApi().deleteHba1cReading(entry.getProgressId(), entry.getTrackingId(), response -> {
            dialog.dismiss();
            Toast.makeText(getContext(), R.string.msg_delete_success, Toast.LENGTH_SHORT).show();
            mAdapter.remove(entry);
            getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
            update_from_app = false;

        }, error -> {
            dialog.dismiss();
            Toast.makeText(getContext(), R.string.msg_delete_failed, Toast.LENGTH_SHORT).show();
            error.printStackTrace();
            update_from_app = false;
        });
    }

    /**
     * dates must hold two strings, start then end, in the format of the from/to fields. A request
     * error takes the same route as a bad response: any plotted data is cleared and the no-data
     * layout is shown.
     */
    private void getGraphData(String[] dates) {
        new GraphsApi().getHbA1cGraph(dates[0], dates[1], null, model -> {
            mEntries1 = new ArrayList<>();
            mDataSetLables = new ArrayList<>();
            try {
                // Hidden up front. The catch below shows it again if anything in the response
                // fails.
                layoutNoGraphData.setVisibility(View.GONE);
                mLabels = new String[model.getLabels().size()];
                int i = 0;
                for (String dateStr : model.getLabels()) {
                    mInput = inputFormat.parse(dateStr);
                    mLabels[i] = outputFormat.format(mInput);
                    i++;
                }

                List<List<Float>> data = model.getData();
                // Only the first series is plotted, and each point's x is its label index j. Any
                // parse or index error clears the chart and shows the no-data layout.
                for (int j = 0; j < model.getLabels().size(); j++) {
                    mEntries1.add(new Entry(j, data.get(0).get(j)));
                }
                // The first series name becomes the dataset label when showMPChart builds the
                // chart for the first time.
                mDataSetLables = model.getSeries();
                // Runs inside the try, so an exception from showMPChart also ends in the no-data
                // layout.
                showMPChart();
            } catch (Exception e) {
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

    private void getTrackingDetails() {
        // Starts again from page 1 and replaces the list when the answer arrives. page is advanced
        // only after a successful load, so the next scroll fetches page 2. Errors leave the list.
        page = 1;
        new TrackingDetailViewsApi().getHba1cTrackingDetail(page, per_page, response -> {
            mAdapter.clear();
            mAdapter.addItems(map(response.getData()));
            page++;
        }, error -> {
        });
    }

    /**
     * Sets up interaction, the marker and the axes. onCreateView calls it before the first graph
     * request is made, so these settings are already in place when data is first set.
     */
    private void initChart() {
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // A single tap keeps the highlighted point and its marker. Any other gesture, such
                // as a drag or a pinch, clears the highlight when it ends.
                if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP) mChart.highlightValues(null);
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
                // Recentres the view on the tapped point over 500 ms. It uses the axis of that
                // point's dataset, so the vertical position matches the right axis the line is
                // drawn on.
                mChart.centerViewToAnimated(e.getX(), e.getY(), mChart.getData().getDataSetByIndex(h.getDataSetIndex()).getAxisDependency(), 500);
            }

            @Override
            public void onNothingSelected() {
            }
        });
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);
        MarkerView mv = new LCPMarkerView(getContext(), R.layout.custom_marker_view);
        mv.setChartView(mChart);
        mChart.setMarker(mv);

        // Only the right axis is shown; showMPChart attaches the dataset to it.
        mChart.getAxisLeft().setEnabled(false);
        mChart.getAxisRight().setEnabled(true);
        mChart.getAxisRight().setTextColor(Color.BLACK);
        mChart.getAxisRight().setGridColor(ContextCompat.getColor(getContext(), R.color.black));
        mChart.getXAxis().setGridColor(ContextCompat.getColor(getContext(), R.color.black));
        // No text is drawn for an empty chart. layoutNoGraphData is what getGraphData shows when
        // there is nothing to plot.
        mChart.setNoDataText("");
        mChart.setNoDataTextColor(Color.BLACK);
    }

    /**
     * Fetches the next page when the list is scrolled to the bottom. If the list holds fewer than
     * per_page rows, for example 7 of 10, no request is sent. Every path, including errors, clears
     * the adapter's loading flag, which the scroll listener checks before starting another load.
     */
    private void loadMoreEntry() {
        if (mAdapter.getItemCount() < per_page) {
            mAdapter.setLoading(false);
            return;
        }
        new TrackingDetailViewsApi().getHba1cTrackingDetail(page, per_page, response -> {
            mAdapter.addItems(map(response.getData()));
            page++;
            mAdapter.setLoading(false);
        }, error -> mAdapter.setLoading(false));
    }

    /**
     * Pairs each reading with its creation string, which is the adapter's item type. An empty list
     * maps to an empty list.
     */
    private List<Pair<Hba1cTrackingModel, String>> map(List<Hba1cTrackingModel> list) {
        return list.stream()
                .map(s -> new Pair<Hba1cTrackingModel, String>(s, s.getDateCreated()))
                .collect(Collectors.toList());
    }

    public static FragmentHbA1cTwo newInstance() {
        return new FragmentHbA1cTwo();
    }

    /**
     * Handles the entry form buttons, the back/next range buttons and the four range toggles. The
     * toggles behave like a radio group: a click unchecks the others, and clicking the toggle that
     * is already checked re-checks it, so the clicked toggle always ends checked.
     */
    @OnClick({2131362041, 2131362056, 2131362078, 2131363484, 2131363480, 2131363481, 2131363485, 2131362068, 2131362048})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_add:
                layoutAddNew.setVisibility(View.VISIBLE);
                etHba.requestFocus();
                instance.showKeyboard(etHba);
                layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);
                break;

            case R.id.button_discard:

                // Discard closes the form without a request and returns it to create mode.
                resetInputs();
                break;
            case R.id.button_save:
                instance.hideKeyboard(view);

                saveOrUpdateEntry();
                break;
            // Back and next shift the whole window by the current interval, so after the 7-day
            // preset each press moves it 7 days.
            case R.id.button_back_date:
                dateChange(-interval);
                break;
            case R.id.button_next_date:
                dateChange(interval);
                break;
            case R.id.tg_21:
                tg7.setChecked(false);
                tg30.setChecked(false);
                tgCustom.setChecked(false);
                // isChecked already reflects the click here. Unchecked means the user tapped the
                // toggle that was already selected, so it is checked again and only its own text
                // colour is set.
                if (tg21.isChecked()) {
                    tg7.setTextColor(getContext().getColor(R.color.red_light));
                    tg21.setTextColor(getContext().getColor(R.color.white));
                    tg30.setTextColor(getContext().getColor(R.color.red_light));
                    tgCustom.setTextColor(getContext().getColor(R.color.red_light));
                } else {
                    tg21.setChecked(true);

                    tg21.setTextColor(getContext().getColor(R.color.white));
                }
                // Rebuilds the window as the 21 days ending at the current end date, then
                // refetches.
                interval = 21;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);


                break;
            case R.id.tg_7:
                tg21.setChecked(false);
                tg30.setChecked(false);
                tgCustom.setChecked(false);

                if (tg7.isChecked()) {
                    tg7.setTextColor(getContext().getColor(R.color.white));
                    tg21.setTextColor(getContext().getColor(R.color.red_light));
                    tg30.setTextColor(getContext().getColor(R.color.red_light));
                    tgCustom.setTextColor(getContext().getColor(R.color.red_light));
                } else {
                    tg7.setChecked(true);
                    tg7.setTextColor(getContext().getColor(R.color.white));
                }
                // Unlike the 21- and 30-day presets, the 7-day preset first resets both ends to
                // now, so this window always ends at the present moment.
                graph_calendar_to = Calendar.getInstance();
                graph_calendar_from = Calendar.getInstance();
                interval = 7;

                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);
                break;
            case R.id.tg_30:
                tg21.setChecked(false);
                tg7.setChecked(false);
                tgCustom.setChecked(false);
                if (tg30.isChecked()) {
                    tg7.setTextColor(getContext().getColor(R.color.red_light));
                    tg21.setTextColor(getContext().getColor(R.color.red_light));
                    tg30.setTextColor(getContext().getColor(R.color.white));
                    tgCustom.setTextColor(getContext().getColor(R.color.red_light));
                } else {
                    tg30.setChecked(true);
                    tg30.setTextColor(getContext().getColor(R.color.white));
                }
                interval = 30;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);

                break;
            case R.id.tg_custom:
                tg7.setChecked(false);
                tg21.setChecked(false);
                tg30.setChecked(false);
                if (tgCustom.isChecked()) {
                    tg7.setTextColor(getContext().getColor(R.color.red_light));
                    tg21.setTextColor(getContext().getColor(R.color.red_light));
                    tg30.setTextColor(getContext().getColor(R.color.red_light));
                    tgCustom.setTextColor(getContext().getColor(R.color.white));
                } else {
                    tgCustom.setChecked(true);
                    tgCustom.setTextColor(getContext().getColor(R.color.white));
                }


                // Custom only reveals the from/to pickers. The graph keeps its current window
                // until a date is picked.
                layoutGraphDate.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Builds the list adapter and its row holder before the view exists. Rows read mesure_hba,
     * glucoseRange and instance, which onCreateView sets; if a row binds before then, the
     * exception is swallowed in bind.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new TrackingAdapter<Hba1cTrackingModel>() {
            @NonNull
            @Override
            public BaseViewHolder<Hba1cTrackingModel> viewHolder(@NonNull ViewGroup parent) {
                // mContext is set in onCreateView, which runs before the list can ask for a
                // holder.
                View view = LayoutInflater.from(FragmentHbA1cTwo.this.mContext).inflate(R.layout.item_card_detail_bg, parent, false);
                return new DetailItemHolder(view);
            }

            public class DetailItemHolder extends BaseViewHolder<Hba1cTrackingModel> {
                private final LinearLayout layout;
                private final TextView date;
                private final TextView tvMeasure;
                private final TextView unitCount;
                private final LinearLayout menuLayout;
                private final LinearLayout edit;
                private final LinearLayout delete;
                private final View line;

                private final TextView monthTv;

                private DetailItemHolder(@NonNull View item) {
                    super(item);
                    layout = item.findViewById(R.id.layout);
                    date = item.findViewById(R.id.tv_date);
                    tvMeasure = item.findViewById(R.id.tv_measure);
                    unitCount = item.findViewById(R.id.unit_count);

                    menuLayout = item.findViewById(R.id.menu_layout);
                    edit = item.findViewById(R.id.edit);
                    delete = item.findViewById(R.id.delete);

                    monthTv = item.findViewById(R.id.tv_date_month);
                    line = item.findViewById(R.id.line);
                }

                @Override
                public void bind(Hba1cTrackingModel model, boolean isLastItem) {
                    line.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
                    try {

                        // % reads the percent field; any other unit reads the mmol/mol field,
                        // matching the field saveOrUpdateEntry writes.
                        if (mesure_hba.equalsIgnoreCase("%")) {
                            String count = String.valueOf(model.getPercent() == null ? 0 : model.getPercent());
                            unitCount.setText(count);

                            // Colour bands: above min up to and including max uses the nutrition
                            // colour, above max the blood glucose colour, and everything else the
                            // ketones colour. That covers values at or below min, and null, which
                            // counts as 0.
                            if ((model.getPercent() == null ? 0 : model.getPercent()) > glucoseRange.getMin().floatValue() && (model.getPercent() == null ? 0 : model.getPercent()) <= glucoseRange.getMax().floatValue()) {
                                unitCount.setTextColor(ContextCompat.getColor(getContext(), R.color.card_nutrition_color));
                                tvMeasure.setTextColor(ContextCompat.getColor(getContext(), R.color.card_nutrition_color));
                            } else if ((model.getPercent() == null ? 0 : model.getPercent()) > glucoseRange.getMax().floatValue()) {
                                unitCount.setTextColor(ContextCompat.getColor(getContext(), R.color.card_blood_glucose_color));
                                tvMeasure.setTextColor(ContextCompat.getColor(getContext(), R.color.card_blood_glucose_color));
                            } else {
                                unitCount.setTextColor(ContextCompat.getColor(getContext(), R.color.card_ketones_color));
                                tvMeasure.setTextColor(ContextCompat.getColor(getContext(), R.color.card_ketones_color));
                            }

                        } else {
                            // Whole values drop their trailing .0, so 48.0 shows as 48 while 48.5
                            // is unchanged. A null value shows as 0.
                            String count = String.valueOf(model.getMmolMol() == null ? 0 : model.getMmolMol());
                            if (count.endsWith(".0")) {
                                count = count.replace(".0", "");
                            }
                            unitCount.setText(count);
                            // Same bands as the percent branch. For example, with a range of 40 to
                            // 50, the values 45 and 50 take the nutrition colour, 51 takes the
                            // blood glucose colour, and 40 takes the ketones colour.
                            if ((model.getMmolMol() == null ? 0 : model.getMmolMol()) > glucoseRange.getMin().floatValue() && (model.getMmolMol() == null ? 0 : model.getMmolMol()) <= glucoseRange.getMax().floatValue()) {
                                unitCount.setTextColor(ContextCompat.getColor(getContext(), R.color.card_nutrition_color));
                                tvMeasure.setTextColor(ContextCompat.getColor(getContext(), R.color.card_nutrition_color));
                            } else if ((model.getMmolMol() == null ? 0 : model.getMmolMol()) > glucoseRange.getMax().floatValue()) {
                                unitCount.setTextColor(ContextCompat.getColor(getContext(), R.color.card_blood_glucose_color));
                                tvMeasure.setTextColor(ContextCompat.getColor(getContext(), R.color.card_blood_glucose_color));
                            } else {
                                unitCount.setTextColor(ContextCompat.getColor(getContext(), R.color.card_ketones_color));
                                tvMeasure.setTextColor(ContextCompat.getColor(getContext(), R.color.card_ketones_color));
                            }

                        }

                        tvMeasure.setText(mesure_hba);
                        /*
                        get the time of insert.
                         */

                        StringTokenizer tokens = new StringTokenizer(model.getDateCreated());
                        // dateCreated is split on whitespace into a date token and a time token.
                        // The app helpers reformat each one, and the row shows the time, the
                        // localized "on" word, then the date.
                        String first = tokens.nextToken();
                        String second = tokens.nextToken();
                        String formattedDate = instance.getFormatDate(first);
                        String formattedTime = instance.getFormatTime(second);


                        date.setText(String.format("%s %s %s", formattedTime, getString(R.string.on), formattedDate));

                        // Tapping a row toggles its edit/delete menu and its highlight. Only
                        // INVISIBLE counts as closed, so a menu in any other state is set to
                        // INVISIBLE on the first tap.
                        layout.setOnClickListener(v -> {
                            if (menuLayout.getVisibility() == View.INVISIBLE) {
                                menuLayout.setVisibility(View.VISIBLE);
                                layout.setBackgroundColor(getContext().getColor(R.color.card_blood_pressure_diastolic));
                            } else {
                                menuLayout.setVisibility(View.INVISIBLE);
                                layout.setBackgroundColor(getContext().getColor(R.color.white));
                            }
                        });

                        // Edit loads this reading into the form. Delete removes it on the server
                        // immediately, with no confirmation step.
                        edit.setOnClickListener(v -> {
                            setToEditEntry(model);
                        });
                        delete.setOnClickListener(v -> {
                            deleteEntry(model);
                        });
                    } catch (Exception e) {
                    }
                }
            }
        };
    }

    /**
     * Binds the views, then sets up in an order the later steps depend on. The adapter already
     * exists from onCreate, so it can be attached before any data arrives.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hba1c_two, container, false);
        ButterKnife.bind(this, view);

        // The host activity's intent must carry the user as JSON under modelUser. Its id names the
        // realtime channel in onStart, onResume and onPause.
        Intent in = getActivity().getIntent();
        String json = in.getStringExtra("modelUser");
        modelUser = new Gson().fromJson(json, ModelUser.class);
        if (getActivity() instanceof AllWeightActivity) {
            parentInstance = (AllBGActivity) getActivity();

        }
        new SecureTheApp().setSecure(getActivity());
        mContext = getContext();
        mLayoutManager = new NpaLinearLayoutManager(getContext());
        listEntries.setLayoutManager(mLayoutManager);
        listEntries.setNestedScrollingEnabled(false);
        mLayoutManager.setStackFromEnd(false);
        listEntries.setAdapter(mAdapter);
        // Must be set before resetCalander and setMeasure below, since both call into it.
        instance = LowCarbApp.getInstance();
        // TYPE_NULL keeps the soft keyboard from opening. The touch listeners open a picker on
        // ACTION_DOWN and return false, so the field still handles the touch itself.
        etDate.setInputType(InputType.TYPE_NULL);
        etHour.setInputType(InputType.TYPE_NULL);
        resetCalander();
        etDate.setOnTouchListener((view1, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                showDatePickerDialog();
            }
            return false;
        });
        etHour.setOnTouchListener((view1, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                showTimePicker();
            }
            return false;
        });
        setMeasure();

        // Loads the first page of readings; later pages come from the scroll listener.
        getTrackingDetails();
        // Nested scrolling is off for the list, so paging follows the outer scroll view. A
        // difference of 0 means the bottom of its last child sits exactly at the bottom of the
        // viewport. The loading flag blocks repeat requests while one is pending.
        scrollView.setScrollViewListener((scrollview, x, y, oldx, oldy) -> {
            View view1 = scrollview.getChildAt(scrollview.getChildCount() - 1);
            int differnce = (view1.getBottom() - (scrollview.getHeight() + scrollview.getScrollY()));
            if (differnce == 0 && !mAdapter.isLoading()) {
                mAdapter.setLoading(true);
                loadMoreEntry();
            }
        });
        initChart();
        // The initial 30-day graph. It is requested before the window calendars below exist and
        // does not use them.
        getGraphData(LowCarbApp.getInstance().getDateRange(30));
        tg30.setChecked(true);

        etDateFrom.setInputType(InputType.TYPE_NULL);
        etDateTo.setInputType(InputType.TYPE_NULL);


        etDateFrom.setOnTouchListener((view1, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                showDatePickerFromForGraph();
            }
            return false;
        });
        etDateTo.setOnTouchListener((view1, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                showDatePickerToForGraph();
            }
            return false;
        });


        // dateFormat and the window calendars must exist before any toggle or picker runs, since
        // dateChange, dateChangeByInterval and the graph pickers all use them.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        graph_calendar_to = Calendar.getInstance();
        graph_calendar_from = LowCarbApp.getInstance().getCalanderForDateRange(30);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        // About a second after creation the timer clicks the 21-day toggle on a tick and the
        // 30-day toggle on finish, so the screen settles on a 30-day window built by
        // dateChangeByInterval. The getContext checks skip the clicks if the fragment has been
        // detached by then.
        new CountDownTimer(1000, 1000) {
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
                tg30.setTextColor(getContext().getColor(R.color.white));
            }
        }.start();

        return view;
    }

    /**
     * Resets the form's date and time to the current instant, in both the calendar and the two
     * text fields. For example, 9:05 shows as 09:05 and 14:07 as 14:07.
     */
    private void resetCalander() {

        calendar = instance.getCalendarInstance();
        // HOUR_OF_DAY is the 24-hour field. Hours and minutes below 10 get a leading zero, and
        // mMonth is 0-based here, so it indexes short_months directly.
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mMonth = calendar.get(Calendar.MONTH);
        mYear = calendar.get(Calendar.YEAR);
        etDate.setText(mDay + "-" + getResources().getStringArray(R.array.short_months)[mMonth] + "-" + mYear);
        if (mHour < 10) {
            etHour.setText("0" + mHour + ":" + (mMinute < 10 ? "0" : "") + mMinute);
        } else {
            etHour.setText(mHour + ":" + (mMinute < 10 ? "0" : "") + mMinute);
        }
    }

    /**
     * Closes the form and returns it to create mode by clearing the edit target, the input and the
     * suppression flag. The date row is hidden again, but its fields and the calendar are not
     * reset here.
     */
    private void resetInputs() {
        //Hide the layouts
        update_from_app = false;
        selected_entry = null;
        layoutAddNew.setVisibility(View.GONE);
        layoutDate.setVisibility(View.GONE);
        etHba.setText("");
    }

    /**
     * Checks the input against the unit's upper bound, then either posts a new reading or sends an
     * update for selected_entry. Both paths set update_from_app before the request, so the
     * realtime echo of this change does not trigger a second reload.
     */
    private void saveOrUpdateEntry() {
        String strSugar = etHba.getText().toString();
        // Empty input stops here with a field error.
        if (strSugar.isEmpty()) {
            etHba.setError(mContext.getString(R.string.enter_blood_sugar));
            return;
        }
        try {

            if (strSugar.isEmpty()) {
                strSugar = "0";
            } else {
                if (mesure_hba.equalsIgnoreCase("%")) {

                    // Upper bounds are 30 for % and 300 for the other unit, both inclusive; for
                    // example, 30.0 passes and 30.1 is rejected. A value that does not parse, such
                    // as "abc", throws and ends in the toast at the bottom of this method.
                    if (Float.parseFloat(strSugar) > 30.0) {

                        etHba.setError(mContext.getString(R.string.msg_validation_less_than, String.valueOf(30.0)));
                        return;
                    }
                } else {
                    if (Float.parseFloat(strSugar) > 300.0) {
                        etHba.setError(mContext.getString(R.string.msg_validation_less_than, String.valueOf(300.0)));
                        return;
                    }
                }
            }
            if (selected_entry == null) {
                update_from_app = true;
                CustomProgressDialog progressDialog = new CustomProgressDialog(getContext(), mContext.getString(R.string.msg_saving));
                progressDialog.show();
                Hba1cTrackingModel hba1cTrackingModel = new Hba1cTrackingModel();
                // A new reading is stamped with the app's current date and time, not with the
                // calendar that the pickers edit.
                hba1cTrackingModel.setDate(instance.getDateAndTime());
                if (mesure_hba.equalsIgnoreCase("%")) {
                    hba1cTrackingModel.setPercent(Float.parseFloat(strSugar));
                } else {
                    hba1cTrackingModel.setMmolMol(Float.parseFloat(strSugar));
                }

                new TrackingInputsApi().postHba1cTracking(hba1cTrackingModel, response -> {
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), R.string.msg_save_success, Toast.LENGTH_SHORT).show();
                    // Adds the reading returned by the server, refetches the graph and scrolls the
                    // list to its first row. resetInputs then clears update_from_app.
                    mAdapter.addItems(map(Collections.singletonList(response)));
                    getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                    mLayoutManager.scrollToPositionWithOffset(0, 0);
                    resetInputs();
                }, error -> {
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
                    update_from_app = false;
                });
            } else {
                update_from_app = true;
                // A fresh model carries the ids of the reading being edited, the calendar time in
                // both the date and dateCreated formats, and only the value field for the current
                // unit.
                Hba1cTrackingModel hba1cTrackingModel = new Hba1cTrackingModel();
                CustomProgressDialog progressDialog = new CustomProgressDialog(getContext(), getString(R.string.msg_updating));
                progressDialog.show();

                hba1cTrackingModel.setProgressId(selected_entry.getProgressId());
                hba1cTrackingModel.setTrackingId(selected_entry.getTrackingId());
                hba1cTrackingModel.setDate(instance.getFormatDateStringFromDate(calendar.getTime()));
                hba1cTrackingModel.setDateCreated(instance.getFormatdateForShow(calendar.getTime()));
                if (mesure_hba.equalsIgnoreCase("%")) {
                    hba1cTrackingModel.setPercent(Float.parseFloat(strSugar));
                } else {
                    hba1cTrackingModel.setMmolMol(Float.parseFloat(strSugar));
                }

                new TrackingInputsApi().putHba1cTracking(hba1cTrackingModel, response -> {
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), R.string.msg_update_success, Toast.LENGTH_SHORT).show();

                    try {

                        // update swaps the old entry for the new model and returns its position,
                        // or -1 if the entry was not found, in which case no scroll happens. The
                        // form and calendar are then reset to now. An exception here is swallowed
                        // after the success toast has already shown.
                        int index = mAdapter.update(hba1cTrackingModel, selected_entry);
                        getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                        if (index != -1) {
                            mLayoutManager.scrollToPositionWithOffset(index, 0);
                        }
                        resetInputs();
                        resetCalander();
                    } catch (Exception e) {

                    }
                }, error -> {
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), R.string.msg_update_failed, Toast.LENGTH_SHORT).show();
                    update_from_app = false;
                });
            }
        } catch (NumberFormatException e) {
            // Reached when the input cannot be parsed as a float.
            Toast.makeText(mContext, R.string.valid_input_text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the form fields from mDay, mMonth, mYear, mHour and mMinute as setToEditEntry left
     * them. mMonth is 1-based at that point, hence the -1 when indexing short_months.
     */
    private void setCalander() {
        String dateText = mDay + "-" + getResources().getStringArray(R.array.short_months)[mMonth - 1] + "-" + mYear;

        etDate.setText(dateText);
        if (mHour < 10) {
            etHour.setText("0" + mHour + ":" + mMinute);
        } else {
            etHour.setText(mHour + ":" + mMinute);
        }
    }

    /**
     * Reads the unit settings and the blood sugar range. The unit settings store 1-based type ids,
     * so an id of 1 picks the first entry of each preference list. mesure_hba is the string every
     * other method compares with "%" to choose between the percent and mmol/mol fields.
     */
    private void setMeasure() {
        SettingsUpdateUnitsModel settingsUpdateUnitsModel = instance.getAllSetting().getUnits();
        GetPreferenceTypesBloodGlucose bloodGlucose = instance.getPreferenceTypes().getBloodGlucose().get(settingsUpdateUnitsModel.getBloodGlucose() - 1);
        mesure_blood_sugar = bloodGlucose.getUnit();
        tvMeasureSugar.setText(mesure_blood_sugar);
        GetPreferenceTypesHba1c hba1c = instance.getPreferenceTypes().getHba1c().get(settingsUpdateUnitsModel.getHba1c() - 1);
        mesure_hba = hba1c.getUnit();
        tvMeasureHba.setText(mesure_hba);

        glucoseRange = instance.getAllSetting().getBloodSugarRanges().getGlucoseRange();

    }

    /**
     * Loads a reading into the form for editing. Its value is shown in the current unit, or 0 if
     * that field is null. The creation time is reformatted and split into year-month-day and
     * hour:minute. The 1-based month is converted to 0-based for the calendar, which a later
     * update sends.
     */
    private void setToEditEntry(Hba1cTrackingModel model) {

        selected_entry = model;
        if (mesure_hba.equalsIgnoreCase("%")) {
            etHba.setText((model.getPercent() != null ? String.valueOf(model.getPercent()) : "0"));
        } else {
            etHba.setText((model.getMmolMol() != null ? String.valueOf(model.getMmolMol()) : "0"));
        }

        StringTokenizer tokens = new StringTokenizer(instance.getFormatdateForShow(model.getDateCreated()));
        String firstDate = tokens.nextToken();
        String secondTime = tokens.nextToken();
        mYear = Integer.parseInt(firstDate.split("-")[0]);
        mMonth = Integer.parseInt(firstDate.split("-")[1]);
        mDay = Integer.parseInt(firstDate.split("-")[2]);
        mHour = Integer.parseInt(secondTime.split(":")[0]);
        mMinute = Integer.parseInt(secondTime.split(":")[1]);
        // Setting these fields on the shared calendar makes the later update carry this reading's
        // time unless a picker changes it.
        calendar.set(Calendar.DAY_OF_MONTH, mDay);
        calendar.set(Calendar.MONTH, mMonth - 1);
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.HOUR_OF_DAY, mHour);
        calendar.set(Calendar.MINUTE, mMinute);

        setCalander();

        /*
        open the first view to show editable text fields.
         */
        layoutAddNew.setVisibility(View.VISIBLE);
        layoutDate.setVisibility(View.VISIBLE);

        layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);
    }

    /**
     * Opens a date picker seeded from calendar and limited to today. The chosen date is written to
     * calendar and shown with the day padded to two digits. monthOfYear is 0-based and indexes
     * short_months directly.
     */
    private void showDatePickerDialog() {

        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog pickerDialog = new DatePickerDialog(getContext(), R.style.DatePickerDialogStyle,
                (view1, year, monthOfYear, dayOfMonth) -> {
                    if (dayOfMonth < 10) {
                        etDate.setText("0" + dayOfMonth + "-" + getResources().getStringArray(R.array.short_months)[monthOfYear] + "-" + year);
                    } else {
                        etDate.setText("" + dayOfMonth + "-" + getResources().getStringArray(R.array.short_months)[monthOfYear] + "-" + year);
                    }
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.YEAR, year);
                }, mYear, mMonth, mDay);
        pickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        pickerDialog.show();
    }

    /**
     * Changes only the start of the graph window, keeping its time of day, then refetches using
     * both text fields. Dates after today cannot be picked.
     */
    private void showDatePickerFromForGraph() {
        DatePickerDialog pickerDialog = new DatePickerDialog(getContext(), R.style.DatePickerDialogStyle,
                (view1, year, monthOfYear, dayOfMonth) -> {
                    graph_calendar_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    graph_calendar_from.set(Calendar.MONTH, monthOfYear);
                    graph_calendar_from.set(Calendar.YEAR, year);
                    etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
                    tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
                    getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                }, graph_calendar_from.get(Calendar.YEAR), graph_calendar_from.get(Calendar.MONTH), graph_calendar_from.get(Calendar.DAY_OF_MONTH));
        pickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        pickerDialog.show();

    }

    /**
     * Changes only the end of the graph window, in the same way as the start picker, and
     * refetches.
     */
    private void showDatePickerToForGraph() {
        DatePickerDialog pickerDialog = new DatePickerDialog(getContext(), R.style.DatePickerDialogStyle,
                (view1, year, monthOfYear, dayOfMonth) -> {
                    graph_calendar_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    graph_calendar_to.set(Calendar.MONTH, monthOfYear);
                    graph_calendar_to.set(Calendar.YEAR, year);
                    etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
                    tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));

                    getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                }, graph_calendar_to.get(Calendar.YEAR), graph_calendar_to.get(Calendar.MONTH), graph_calendar_to.get(Calendar.DAY_OF_MONTH));
        pickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        pickerDialog.show();
    }

    /**
     * Puts mEntries1 on the chart. If a dataset already exists, its values are replaced in place
     * and the chart re-animates with its existing styling and legend label. Otherwise a styled
     * dataset is built on the right axis, with the first series name as its legend label.
     */
    private void showMPChart() {

        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            LineDataSet startLineDataSet = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            startLineDataSet.setValues(mEntries1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
            mChart.animateXY(2500, 2500);

        } else {
            // mDataSetLables must hold at least one name. If it is empty this line throws, and the
            // catch in getGraphData turns that into the no-data view.
            LineDataSet startLineDataSet = new LineDataSet(mEntries1, mDataSetLables.get(0));
            startLineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            startLineDataSet.setDrawValues(false);
            startLineDataSet.setCircleColor(Color.BLACK);
            startLineDataSet.setLineWidth(2f);
            startLineDataSet.setCircleRadius(3f);
            startLineDataSet.setFillAlpha(10);
            startLineDataSet.setFillColor(Color.BLACK);
            startLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            startLineDataSet.setDrawCircleHole(false);
            startLineDataSet.setHighLightColor(ContextCompat.getColor(getContext(), R.color.black));
            startLineDataSet.setColor(ContextCompat.getColor(getContext(), R.color.black));
            XAxis xAxis = mChart.getXAxis();
            xAxis.setDrawLimitLinesBehindData(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAxisMinimum(0f);
            if (mEntries1.size() > 10 && mEntries1.size() < 25) {
                // The label step is picked from the point count: 11 to 24 points step 5, 25 to 34
                // step 7, 35 and up step 10. Ten or fewer points step 2. This runs only when the chart is first built, so later loads keep the first
                // step and formatter.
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
            xAxis.setTextColor(Color.BLACK);
            xAxis.setTextSize(8f);
            xAxis.setAxisLineColor(ContextCompat.getColor(getContext(), R.color.black));
            // Maps an x position to its label, wrapping with modulo: with 12 labels, position 13
            // shows label 1.
            xAxis.setValueFormatter((value, axis) -> {
                return mLabels[(int) value % mLabels.length];
            });
            AxisBase leftAxis = mChart.getAxisRight();
            leftAxis.removeAllLimitLines(); // reset all limit lines
            leftAxis.setDrawLimitLinesBehindData(true);

            ArrayList<ILineDataSet> sets = new ArrayList<>();
            sets.add(startLineDataSet);
            LineData data = new LineData(sets);
            mChart.setData(data);
            mChart.animateXY(2500, 2500);
            Legend legend = mChart.getLegend();
            legend.setForm(Legend.LegendForm.CIRCLE);
            legend.setTextSize(10f);
            legend.setTextColor(Color.BLACK);
            legend.setWordWrapEnabled(false);
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setDrawInside(false);
        }
    }

    /**
     * Seeds the time picker from calendar in 12-hour mode. The choice is written to calendar and
     * shown as hour:minute using the picker's 0 to 23 hour.
     */
    private void showTimePicker() {
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        TimePickerDialog pickerDialog = new TimePickerDialog(getContext(), R.style.DatePickerDialogStyle, (view1, hour, minute) -> {
            etHour.setText(hour + ":" + minute);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
        }, mHour, mMinute, false);
        pickerDialog.show();
    }

    /**
     * Detaches the listener only while the channel is still subscribed. onPause calls this before
     * unsubscribing.
     */
    private void unbindPusher() {
        if (mChannel != null && mChannel.isSubscribed()) {
            mChannel.unbind("onBloodGlucoseChanged", mBloodGlucoseListener);
        }
    }


    /**
     * Stops list scrolling, then drops the realtime subscription. Errors are printed, not
     * rethrown.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (listEntries != null) {
            listEntries.stopScroll();
        }
        try {
            unbindPusher();
            // Unsubscribes only when onStart or onResume got as far as creating the channel.
            if (mChannel != null) {
                // mChannel is nulled after unsubscribing so that the next onResume creates and
                // binds a fresh subscription.
                mPusher.unsubscribe("tracking_" + modelUser.getUserId());
                mChannel = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On the first start, onStart has already set mChannel, so this does nothing. After a pause it
     * resubscribes to the same user channel and rebinds the listener.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mChannel == null && mPusher != null) {
                mChannel = mPusher.subscribe("tracking_" + modelUser.getUserId());
                bindPusher();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the app's shared Pusher client, connects it if it is disconnected, and subscribes to
     * "tracking_" plus the user id. modelUser must already have been read in onCreateView.
     * Failures are printed and leave mChannel unchanged.
     */
    @Override
    public void onStart() {
        super.onStart();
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

}
