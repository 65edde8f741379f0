/*
 * Shows one user's blood glucose history as a paged list and a line chart over a chosen date
 * window, and lets the user add, edit, delete and tag readings. onCreateView wires the views,
 * loads the first page through TrackingDetailViewsApi and asks GraphsApi for the chart, then loads
 * later pages when the scroll view reaches its bottom. Saves, updates and deletes go through
 * TrackingInputsApi, then patch the adapter and request the chart again for the dates shown in the
 * from/to fields. The chart window is held in graph_calendar_from and graph_calendar_to, moved by
 * the 7/21/30/custom toggles and the back/next buttons, while calendar holds the timestamp of the
 * entry being edited. While the fragment is resumed, a per-user Pusher channel reloads list and
 * chart on outside changes unless update_from_app marks a save in progress.
 */
package com.brivovio.lowcarb.ui.carddetailactivity.BGViewAdapter;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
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
import com.brivovio.lowcarb.tagtextview.Tag;
import com.brivovio.lowcarb.tagtextview.TagView;
import com.brivovio.lowcarb.ui.base.BaseFragment;
import com.brivovio.lowcarb.ui.carddetailactivity.AllBGActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.util.SecureTheApp;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import com.brivovio.lowcarb.utilities.EndlessScrollView;
import com.brivovio.lowcarb.utilities.LCPMarkerView;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;
import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.squareup.picasso.Picasso;

import io.swagger.client.api.GraphsApi;
import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.BgTagModel;
import io.swagger.client.model.BloodGlucoseDetail;
import io.swagger.client.model.BloodGlucoseTrackingModel;
import io.swagger.client.model.GraphModel;
import io.swagger.client.model.ListBloodGlucoseTag;
import io.swagger.client.model.ResponseSuccess;
import io.swagger.client.model.SettingsUpdateBloodSugarTargetsModelGlucoseRange;
import io.swagger.client.model.SettingsUpdateUnitsModel;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.stream.Collectors;

import kotlin.Pair;

/**
 * Screen state lives in fields shared by view callbacks and network callbacks: the entry being
 * edited, the chosen tags, the unit strings, the glucose range and the chart window.
 */
public class FragmentBGOne extends BaseFragment {
    /**
     * Set only when the hosting activity is an AllBGActivity; otherwise it stays null.
     */
    public AllBGActivity parentInstance;
    private ModelUser modelUser;
    public String modelUserJson;
    /**
     * Null means the form creates a new reading; non-null means Save sends an update for this
     * reading. setToEditEntry sets it and resetInputs clears it.
     */
    private BloodGlucoseTrackingModel selected_entry = null;
    private Context mContext;
    @BindView(R.id.list_entries)
    SwipeMenuRecyclerView listEntries;
    @BindView(R.id.layout_addNew)
    LinearLayout layoutAddNew;
    @BindView(R.id.layout_date)
    LinearLayout layoutDate;
    @BindView(R.id.et_date)
    EditText etDate;
    @BindView(R.id.et_hour)
    EditText etHour;
    @BindView(R.id.et_blood_glucose)
    EditText etBloodGlucose;
    @BindView(R.id.et_hba)
    EditText etHba;
    @BindView(R.id.tag_group)
    TagView tagGroup;
    @BindView(R.id.tv_measure_sugar)
    TextView tvMeasureSugar;
    @BindView(R.id.tv_measure_hba)
    TextView tvMeasureHba;
    @BindView(R.id.chart_view)
    LineChart mChart;
    @BindView(R.id.tg_7)
    ToggleButton tg7;
    @BindView(R.id.tg_21)
    ToggleButton tg21;
    @BindView(R.id.tg_30)
    ToggleButton tg30;
    @BindView(R.id.tg_custom)
    ToggleButton tgCustom;
    @BindView(R.id.layout_no_data)
    RelativeLayout layoutNoGraphData;
    private TrackingAdapter<BloodGlucoseTrackingModel> mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Next page number to request. getTrackingDetails resets it to 1 and each successful page load
     * adds one, so after the first load it is 2.
     */
    private int page = 1;
    @BindView(R.id.scrollView)
    EndlessScrollView scrollView;
    /**
     * Page size for both list requests; loadMoreEntry also treats fewer items than this as a list
     * with no further pages.
     */
    private final int per_page = 10;
    /**
     * Chart points per series, rebuilt on each graph response; series 1 is drawn as the line, and
     * only the first Y value of series 2 and 3 is used, as the two limit lines.
     */
    private ArrayList<Entry> mEntries1;
    private ArrayList<Entry> mEntries2;
    private ArrayList<Entry> mEntries3;
    /**
     * Series names from the graph response: index 0 names the line, indexes 1 and 2 label the
     * limit lines.
     */
    private List<String> mDataSetLables;
    /**
     * X-axis labels, one per point, read by the axis value formatter each time it draws, so a new
     * array takes effect without rebuilding the formatter.
     */
    private String[] mLabels;

    private LowCarbApp instance;
    /**
     * Timestamp of the entry in the form. resetCalander sets it to now, the date and time pickers
     * and setToEditEntry change it, and only the update path sends it.
     */
    private Calendar calendar;
    @BindView(R.id.et_date_from)
    EditText etDateFrom;
    @BindView(R.id.et_date_to)
    EditText etDateTo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.layout_graph_date)
    RelativeLayout layoutGraphDate;
    /**
     * Bounds of the chart window; their yyyy-MM-dd text in etDateFrom and etDateTo is what chart
     * requests send.
     */
    private Calendar graph_calendar_from;
    private Calendar graph_calendar_to;
    private SimpleDateFormat dateFormat;
    /**
     * Scratch date parts. mMonth is zero-based after resetCalander and showDatePickerDialog but
     * one-based after setToEditEntry, and setCalander relies on the one-based form.
     */
    private int mYear;
    private int mHour;
    private int mMinute;
    private int mDay;
    private int mMonth;
    /**
     * Unit strings from settings, compared case-insensitively with "mmol/L", "mg/dL" and "%" to
     * choose which model fields are read, validated and written.
     */
    private String mesure_blood_sugar;
    private String mesure_hba;
    /**
     * Min and max used by the list rows to colour each reading.
     */
    private SettingsUpdateBloodSugarTargetsModelGlucoseRange glucoseRange;
    /**
     * Tag id to tag name for the form. A LinkedHashMap keeps the order tags were picked, which is
     * the order they are sent, and the key check stops the same tag being added twice.
     */
    private Map<Integer, String> map_tags;
    /**
     * Days in the chart window for the preset toggles and the step for back/next; it starts at 30
     * and is also the span used when a Pusher event reloads the chart.
     */
    private int interval = 30;
    private Pusher mPusher;
    private Channel mChannel;
    /**
     * Kept so unbindPusher can unbind the same listener instance that bindPusher registered.
     */
    private SubscriptionEventListener mBloodGlucoseListener;
    /**
     * True while a save or update is in flight so the Pusher event it causes does not reload list
     * and chart; every success or failure path of save and update clears it.
     */
    private boolean update_from_app = false;

    /**
     * Takes no arguments; the user and settings come from the activity intent and the app
     * instance.
     */
    public static FragmentBGOne newInstance() {
        return new FragmentBGOne();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Anonymous TrackingAdapter whose only job is to supply DetailItemHolder rows for
        // BloodGlucoseTrackingModel items.
        mAdapter = new TrackingAdapter<BloodGlucoseTrackingModel>() {
            @NonNull
            @Override
            public BaseViewHolder<BloodGlucoseTrackingModel> viewHolder(@NonNull ViewGroup parent) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_card_detail_bg, parent, false);
                return new DetailItemHolder(view);
            }

            // Caches the row's child views once per inflated row; bind refills them for whichever
            // reading the row shows.
            public class DetailItemHolder extends BaseViewHolder<BloodGlucoseTrackingModel> {
                private final LinearLayout layout;
                private final TextView date;
                private final TextView tvTags;
                private final TextView tvMeasure;
                private final TextView unitCount;
                private final LinearLayout menuLayout;
                private final ImageView deviceIcon;
                private final LinearLayout edit;
                private final LinearLayout delete;
                private final View line;
                private final TextView monthTv;

                private DetailItemHolder(View view) {
                    super(view);
                    layout = view.findViewById(R.id.layout);
                    date = view.findViewById(R.id.tv_date);
                    tvTags = view.findViewById(R.id.tv_tags);
                    tvMeasure = view.findViewById(R.id.tv_measure);
                    unitCount = view.findViewById(R.id.unit_count);
                    menuLayout = view.findViewById(R.id.menu_layout);
                    deviceIcon = view.findViewById(R.id.device_icon);
                    edit = view.findViewById(R.id.edit);
                    delete = view.findViewById(R.id.delete);
                    monthTv = view.findViewById(R.id.tv_date_month);
                    line = view.findViewById(R.id.line);
                }

                @Override
                public void bind(BloodGlucoseTrackingModel model, boolean isLast) {
                    // The divider line is hidden only under the last row.
                    if (isLast) {
                        line.setVisibility(View.GONE);
                    } else {
                        line.setVisibility(View.VISIBLE);
                    }
                    // Hidden first and shown again only when the reading's device has a non-empty
                    // blue icon URL, so a reused row never keeps an icon from another reading.
                    deviceIcon.setVisibility(View.GONE);
                    // Any exception while binding is printed. For example, a date with fewer
                    // than two tokens leaves the row with the date text from earlier steps.
                    try {
                        // Tapping the row toggles the edit/delete menu: INVISIBLE becomes VISIBLE
                        // with the highlight colour, and any other state becomes INVISIBLE with a
                        // white background.
                        layout.setOnClickListener(v -> {
                            if (menuLayout.getVisibility() == View.INVISIBLE) {
                                menuLayout.setVisibility(View.VISIBLE);
                                layout.setBackgroundColor(getContext().getColor(R.color.card_blood_pressure_diastolic));
                            } else {
                                menuLayout.setVisibility(View.INVISIBLE);
                                layout.setBackgroundColor(getContext().getColor(R.color.white));
                            }
                        });

                        // Edit and delete capture this row's model, so they act on the reading
                        // bound last to this row.
                        edit.setOnClickListener(v -> setToEditEntry(model));

                        delete.setOnClickListener(v -> deleteEntry(model));

                        // A null reading shows as 0. Whole values lose their trailing ".0", so
                        // 120.0 shows as "120" while 5.5 stays "5.5".
                        if (mesure_blood_sugar.equalsIgnoreCase("mmol/L")) {
                            if (String.valueOf(model.getBloodGlucoseMmoll() == null ? 0.0f : model.getBloodGlucoseMmoll()).endsWith(".0")) {
                                String value = String.valueOf(model.getBloodGlucoseMmoll() == null ? 0.0f : model.getBloodGlucoseMmoll()).replace(".0", "");
                                unitCount.setText(value);
                            } else {
                                unitCount.setText(String.valueOf(model.getBloodGlucoseMmoll() == null ? 0.0f : model.getBloodGlucoseMmoll()));
                            }

                            // Range bounds are compared as floats, e.g. a max of 7.8
                            // compares as 7.8. Values above min up to and including max get the
                            // nutrition colour and values above max get the glucose colour.
                            // Everything else, including a value equal to min, gets the ketones
                            // colour.
                            if ((model.getBloodGlucoseMmoll() == null ? 0.0f : model.getBloodGlucoseMmoll()) >
                                    glucoseRange.getMin().floatValue() && (model.getBloodGlucoseMmoll() == null ? 0.0f : model.getBloodGlucoseMmoll()) <=
                                    glucoseRange.getMax().floatValue()) {
                                unitCount.setTextColor(ContextCompat.getColor(getContext(), R.color.card_nutrition_color));

                                tvMeasure.setTextColor(ContextCompat.getColor(getContext(), R.color.card_nutrition_color));
                            } else if ((model.getBloodGlucoseMmoll() == null ? 0.0f : model.getBloodGlucoseMmoll()) > glucoseRange.getMax().floatValue()) {
                                unitCount.setTextColor(ContextCompat.getColor(getContext(), R.color.card_blood_glucose_color));

                                tvMeasure.setTextColor(ContextCompat.getColor(getContext(), R.color.card_blood_glucose_color));
                            } else {
                                unitCount.setTextColor(ContextCompat.getColor(getContext(), R.color.card_ketones_color));

                                tvMeasure.setTextColor(ContextCompat.getColor(getContext(), R.color.card_ketones_color));
                            }
                        } else {
                            if (String.valueOf(model.getBloodGlucoseMgdl() == null ? 0.0f : model.getBloodGlucoseMgdl()).endsWith(".0")) {
                                String value = String.valueOf(model.getBloodGlucoseMgdl() == null ? 0.0f : model.getBloodGlucoseMgdl()).replace(".0", "");
                                unitCount.setText(value);
                            } else {
                                unitCount.setText(String.valueOf(model.getBloodGlucoseMgdl() == null ? 0.0f : model.getBloodGlucoseMgdl()));
                            }
                            // Same colour rule as the mmol/L branch, applied to the mg/dL value
                            // against the same glucoseRange bounds.
                            if ((model.getBloodGlucoseMgdl() == null ? 0.0f : model.getBloodGlucoseMgdl()) > glucoseRange.getMin().floatValue() &&
                                    (model.getBloodGlucoseMgdl() == null ? 0.0f : model.getBloodGlucoseMgdl()) <= glucoseRange.getMax().floatValue()) {
                                unitCount.setTextColor(ContextCompat.getColor(getContext(), R.color.card_nutrition_color));
                                tvMeasure.setTextColor(ContextCompat.getColor(getContext(), R.color.card_nutrition_color));
                            } else if ((model.getBloodGlucoseMgdl() == null ? 0.0f : model.getBloodGlucoseMgdl()) > glucoseRange.getMax().floatValue()) {
                                unitCount.setTextColor(ContextCompat.getColor(getContext(), R.color.card_blood_glucose_color));
                                tvMeasure.setTextColor(ContextCompat.getColor(getContext(), R.color.card_blood_glucose_color));
                            } else {
                                unitCount.setTextColor(ContextCompat.getColor(getContext(), R.color.card_ketones_color));
                                tvMeasure.setTextColor(ContextCompat.getColor(getContext(), R.color.card_ketones_color));
                            }
                        }

                        // Tag names are joined with commas and the final comma is cut, so tags A
                        // and B show as "A,B"; a null or empty tag list shows the no_tags string.
                        StringBuilder builder = new StringBuilder();
                        StringBuilder tags;
                        if (model.getTags() == null || model.getTags().isEmpty()) {
                            tags = new StringBuilder(getString(R.string.no_tags));
                        } else {
                            for (BgTagModel tagModel : model.getTags()) {
                                builder.append(tagModel.getTag()).append(",");
                            }
                            tags = new StringBuilder(builder.substring(0, builder.length() - 1));
                        }
                        // The unit label is the user's current blood sugar unit, matching the
                        // field read above.
                        tvMeasure.setText(mesure_blood_sugar);
                        tvTags.setText(tags.toString());

                        // dateCreated is split on whitespace into a date token and a time token,
                        // each formatted by LowCarbApp, and shown as "time on date".
                        StringTokenizer tokens = new StringTokenizer(model.getDateCreated());
                        String first = tokens.nextToken();
                        String secondTime = tokens.nextToken();
                        String formatDate = LowCarbApp.getFormatDate(first);
                        String formatTime = LowCarbApp.getFormatTime(secondTime);

                        date.setText(String.format("%s %s %s", formatTime, getString(R.string.on), formatDate));

                        // Each level of the device chain is checked for null before the icon URL
                        // is read; Picasso shows avatar_default if loading fails.
                        if (model.getUserDevice() != null) {
                            if (model.getUserDevice().getDevice() != null) {
                                if (model.getUserDevice().getDevice().getIconBlue() != null && !model.getUserDevice().getDevice().getIconBlue().isEmpty()) {
                                    deviceIcon.setVisibility(View.VISIBLE);
                                    Picasso.get().load(model.getUserDevice().getDevice().getIconBlue())
                                            .error(R.drawable.avatar_default).into(deviceIcon);
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields and the @OnClick handler to this fragment, so it
        // must run before any bound view is touched.
        View v = inflater.inflate(R.layout.fragment_bg_one, container, false);
        ButterKnife.bind(this, v);

        // The user comes from the activity's "modelUser" JSON extra. Its user id names the Pusher
        // channel used in onResume and onPause.
        modelUserJson = getActivity().getIntent().getStringExtra("modelUser");
        // Gson turns the intent JSON into the ModelUser whose id names the Pusher channel in
        // onResume and onPause.
        modelUser = new Gson().fromJson(modelUserJson, ModelUser.class);
        if (getActivity() instanceof AllBGActivity) {
            parentInstance = (AllBGActivity) getActivity();
        }

        SecureTheApp SE = new SecureTheApp();
        SE.setSecure(getActivity());
        mContext = getContext();
        // Nested scrolling is off so the outer EndlessScrollView does the scrolling, and its
        // listener below drives paging.
        mLayoutManager = new NpaLinearLayoutManager(getContext());
        listEntries.setLayoutManager(mLayoutManager);
        listEntries.setNestedScrollingEnabled(false);
        mLayoutManager.setStackFromEnd(false);
        listEntries.setAdapter(mAdapter);

        map_tags = new LinkedHashMap<>();
        instance = LowCarbApp.getInstance();

        // TYPE_NULL keeps the soft keyboard away; the touch listeners open pickers instead. They
        // return false so the EditText still handles the touch itself.
        etDate.setInputType(InputType.TYPE_NULL);
        etHour.setInputType(InputType.TYPE_NULL);

        // Needs instance, set just above, and fills etDate and etHour with the current date and
        // time.
        resetCalander();

        etDate.setOnTouchListener((v1, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                showDatePickerDialog();
            }
            return false;
        });

        etHour.setOnTouchListener((v12, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                showTimePicker();
            }
            return false;
        });

        // Must run before any row binds or any save, since both read the unit strings and
        // glucoseRange. getTrackingDetails then starts the first page request, which completes
        // later.
        setMeasure();
        getTrackingDetails();

        // Removing a chip also removes its id from map_tags, so the removed tag is not sent on
        // save.
        tagGroup.setOnTagDeleteListener((view, tag, position) -> {
            map_tags.remove(tag.id);
            tagGroup.remove(position);
        });

        // diff is the gap between the bottom of the scroll view's last child and the bottom of the
        // visible area. The isLoading check keeps a second request from starting while one is in
        // flight, and loadMoreEntry clears the flag on every path.
        scrollView.setScrollViewListener((v13, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View view = v13.getChildAt(v13.getChildCount() - 1);

            int diff = (view.getBottom() - (v13.getHeight() + v13.getScrollY()));

            // if diff is zero, then the bottom has been reached
            if (diff == 0 && !mAdapter.isLoading()) {
                mAdapter.setLoading(true);
                loadMoreEntry();
            }
        });
        // Chart listeners, marker and axes are set up before the first chart request so they exist
        // when data arrives.
        initChart();

        // First chart request, for the 30 days given by getDateRange(30).
        getGraphData(LowCarbApp.getInstance().getDateRange(30));

        tg30.setChecked(true);

        //graph date code
        etDateFrom.setInputType(InputType.TYPE_NULL);
        etDateTo.setInputType(InputType.TYPE_NULL);

        etDateFrom.setOnTouchListener((v14, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                showDatePickerFromForGraph();
            }
            return false;
        });
        etDateTo.setOnTouchListener((v15, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                showDatePickerToForGraph();
            }
            return false;
        });

        // Created here, after the first chart request; dateChange, dateChangeByInterval and the
        // chart date pickers format with it, and those run only after this line.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        //grpah calander code
        graph_calendar_to = Calendar.getInstance();
        graph_calendar_from = LowCarbApp.getInstance().getCalanderForDateRange(30);

        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));

        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));

        // The 1000 ms timer ticks at start, which clicks the 21-day toggle, and finishes about a
        // second later, which clicks the 30-day toggle. Each click runs onClick, so the chart is
        // requested for 21 days and then for 30, and the 30 toggle is left checked and white.
        new CountDownTimer(1000, 1000) {

            public void onTick(long millisUntilFinished) {
                tg21.performClick();
            }

            public void onFinish() {
                // The fragment may be detached by the time the timer finishes; without a context
                // the toggle is left alone.
                if (getContext() == null) {
                    return;
                }
                tg30.performClick();
                tg30.setChecked(true);
                tg30.setTextColor(getContext().getColor(R.color.white));
            }

        }.start();

        return v;
    }


    /**
     * Binds only when onResume has subscribed a channel. Events arrive off the main thread, so the
     * work is posted to the fragment's view; a null view means it has been destroyed and the event
     * is dropped.
     */
    private void bindPusher() {
        if (mChannel != null) {
            mChannel.bind("onBloodGlucoseChanged", mBloodGlucoseListener = (channelName, eventName, data) -> {
                View root = getView();
                if (root == null) {
                    return;
                }
                root.post(() -> {
                    // An outside change reloads page 1 of the list and the chart for the last
                    // interval days up to now, not for the from/to fields.
                    if (!update_from_app) {
                        getTrackingDetails();
                        getGraphData(LowCarbApp.getInstance().getDateRange(interval));
                    }
                });
            });
        }
    }


    /**
     * The row model supplies the progress and tracking ids. On success the row is removed locally
     * and the chart is requested again for the current from/to fields; both outcomes dismiss the
     * dialog and clear update_from_app.
     */
    private void deleteEntry(BloodGlucoseTrackingModel entry) {
        CustomProgressDialog dialog = new CustomProgressDialog(getContext(), getString(R.string.msg_deleting));
        dialog.show();
        TrackingInputsApi trackingInputsApi = new TrackingInputsApi();
        trackingInputsApi.deleteBloodGlucoseTracking(
                entry.getProgressId(),
                entry.getTrackingId(), (BloodGlucoseTrackingModel response) -> {
                    dialog.dismiss();
                    Toast.makeText(getContext(), R.string.msg_delete_success, Toast.LENGTH_SHORT).show();
                    mAdapter.remove(entry);
                    getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                    update_from_app = false;
                }, e -> {
                    dialog.dismiss();
                    Toast.makeText(getContext(), R.string.msg_delete_failed, Toast.LENGTH_SHORT).show();
                    update_from_app = false;
                });
    }


    @OnClick({
            R.id.button_add,
            R.id.button_discard,
            R.id.button_save,
            R.id.button_tag,
            R.id.tg_7,
            R.id.tg_21,
            R.id.tg_30,
            R.id.tg_custom,
            R.id.button_next_date,
            R.id.button_back_date})
    public void onClick(View view) {
        // ButterKnife routes all listed ids here; clicks are ignored once the fragment has no
        // context or is detached.
        if (getContext() != null && this.isAdded()) {
            switch (view.getId()) {
                case R.id.button_add:
                    // Shows the form, focuses the glucose field with the keyboard, and asks the
                    // parent to bring the form into view.
                    layoutAddNew.setVisibility(View.VISIBLE);
                    etBloodGlucose.requestFocus();
                    instance.showKeyboard(etBloodGlucose);
                    layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);
                    break;
                case R.id.button_tag:
                    showPopup(view);
                    break;
                case R.id.button_discard:
                    resetInputs();
                    break;
                // The four toggles act as one group. Clicking the checked toggle unchecks it, so
                // the else branch checks it again and keeps it white.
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
                    // The 7-day preset makes fresh calendars, so the window end jumps to now; then
                    // from is copied from to and moved back 7 days.
                    graph_calendar_to = Calendar.getInstance();
                    graph_calendar_from = Calendar.getInstance();
                    interval = 7;
                    layoutGraphDate.setVisibility(View.GONE);

                    graph_calendar_from.setTime(graph_calendar_to.getTime());
                    dateChangeByInterval(-interval);
                    break;
                case R.id.tg_21:
                    tg7.setChecked(false);
                    tg30.setChecked(false);
                    tgCustom.setChecked(false);

                    if (tg21.isChecked()) {
                        tg7.setTextColor(getContext().getColor(R.color.red_light));
                        tg21.setTextColor(getContext().getColor(R.color.white));
                        tg30.setTextColor(getContext().getColor(R.color.red_light));
                        tgCustom.setTextColor(getContext().getColor(R.color.red_light));
                    } else {
                        tg21.setChecked(true);
                        tg21.setTextColor(getContext().getColor(R.color.white));
                    }
                    // Unlike the 7-day preset this keeps the current window end: from becomes to
                    // minus 21 days, so an end on 30 January gives a start on 9 January.
                    interval = 21;
                    layoutGraphDate.setVisibility(View.GONE);
                    graph_calendar_from.setTime(graph_calendar_to.getTime());
                    dateChangeByInterval(-interval);
                    break;
                case R.id.tg_30:
                    tg7.setChecked(false);
                    tg21.setChecked(false);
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
                    // Same as the 21-day preset with 30 days, keeping the current window end.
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
                    // Custom shows the from/to fields but requests nothing; the date pickers send
                    // the chart request once a date is chosen.
                    layoutGraphDate.setVisibility(View.VISIBLE);
                    break;
                case R.id.button_back_date:
                    // Back and next move the whole window by the current interval, which for
                    // Custom is the last preset used.
                    dateChange(-interval);
                    break;
                case R.id.button_next_date:
                    dateChange(interval);
                    break;
                case R.id.button_save:
                    // Hides the keyboard before validating and sending the form.
                    instance.hideKeyboard(view);
                    saveOrUpdateEntry();
                    break;
            }
        }
    }

    /**
     * Shifts both ends of the graph window by days, e.g. a 7-day window of 8th–15th goes back to
     * 1st–8th. A forward move is refused when the end is already today and never ends past now.
     */
    private void dateChange(int days) {
        // The today check compares year and then day of year, so only an end date on today's date
        // refuses a forward move.
        if (days > 0) {
            //cannot go forward past today
            Calendar now = instance.getCalendarInstance();
            if (now.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR))
                if (now.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR)) {
                    return;
                }
        }
        graph_calendar_to.add(Calendar.DATE, days);
        graph_calendar_from.add(Calendar.DATE, days);
        Calendar now = instance.getCalendarInstance();
        // If the shifted end passes now, both ends are pulled back by the overshoot so the window
        // keeps its length and ends at now. For example, a 7-day window ending yesterday moved
        // forward 7 days overshoots by 6, so it ends now and starts 7 days before now.
        if (graph_calendar_to.after(now)) {
            graph_calendar_from.setTimeInMillis(graph_calendar_from.getTimeInMillis() - (graph_calendar_to.getTimeInMillis() - now.getTimeInMillis()));
            graph_calendar_to.setTime(now.getTime());
        }

        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
    }

    /**
     * Moves only the start of the window, keeping the end. The callers in onClick pass minus the
     * interval, so the start goes back that many days from the end they have just copied into it.
     */
    private void dateChangeByInterval(int days) {
        if (days > 0) {
            //cannot go forward past today
            Calendar now = instance.getCalendarInstance();
            if (now.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR))
                if (now.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR)) {
                    return;
                }
        }
        graph_calendar_from.add(Calendar.DATE, days);

        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
    }

    /**
     * Reads and checks the form, then creates a reading when selected_entry is null or updates
     * selected_entry otherwise. Any number that does not parse ends in the NumberFormatException
     * catch with a toast, and nothing is sent.
     */
    private void saveOrUpdateEntry() {

        String sugar = etBloodGlucose.getText().toString();
        String hba = etHba.getText().toString();

        if (sugar.isEmpty()) {
            etBloodGlucose.setError(mContext.getString(R.string.enter_blood_sugar));
            return;
        }

        try {
            // Glucose must be 0 to 540 in mg/dL and 0 to 30 in any other unit; "600" in mg/dL sets
            // the "less than 540.0" error on the field and stops.
            if (mesure_blood_sugar.equalsIgnoreCase("mg/dL")) {
                if (Float.parseFloat(sugar) < 0) {
                    etBloodGlucose.setError(mContext.getString(R.string.msg_validation_greater_than, String.valueOf(0.0)));
                    return;
                } else if (Float.parseFloat(sugar) > 540) {
                    etBloodGlucose.setError(mContext.getString(R.string.msg_validation_less_than, String.valueOf(540.0)));
                    return;
                }
            } else {
                if (Float.parseFloat(sugar) < 0) {
                    etBloodGlucose.setError(mContext.getString(R.string.msg_validation_greater_than, String.valueOf(0.0)));
                    return;
                } else if (Float.parseFloat(sugar) > 30) {
                    etBloodGlucose.setError(mContext.getString(R.string.msg_validation_less_than, String.valueOf(30.0)));
                    return;
                }
            }

            // An empty HbA1c is sent as 0. A filled one must be at most 30 in percent and at most
            // 300 in any other unit; no lower bound is checked.
            if (hba.isEmpty()) {
                hba = "0";
            } else {
                if (mesure_hba.equalsIgnoreCase("%")) {
                    if (Float.parseFloat(hba) > 30) {
                        etHba.setError(mContext.getString(R.string.msg_validation_less_than, String.valueOf(30.0)));
                        return;
                    }
                } else {
                    if (Float.parseFloat(hba) > 300) {
                        etHba.setError(mContext.getString(R.string.msg_validation_less_than, String.valueOf(300.0)));
                        return;
                    }
                }
            }

            if (selected_entry == null) {
                // Set before the request so the Pusher event caused by this save does not trigger
                // a second full reload. resetInputs or a failed save clears it again.
                update_from_app = true;
                CustomProgressDialog dialog = new CustomProgressDialog(getContext(), mContext.getString(R.string.msg_saving));
                dialog.show();

                BloodGlucoseTrackingModel entry = new BloodGlucoseTrackingModel();

                // A new reading takes its timestamp from instance.getDateAndTime(), not from
                // calendar; only the update path uses the picked date and time.
                entry.setDate(instance.getDateAndTime());

                // Only the field for the user's current unit is set, so a reading carries either
                // the mmol/L or the mg/dL value.
                if (mesure_blood_sugar.equalsIgnoreCase("mmol/L")) {
                    entry.setBloodGlucoseMmoll(Float.parseFloat(sugar));
                } else {
                    entry.setBloodGlucoseMgdl(Float.parseFloat(sugar));
                }

                if (mesure_hba.equalsIgnoreCase("%")) {
                    entry.setHba1cPercent(Float.parseFloat(hba));
                } else {
                    entry.setHba1cMmolMol(Float.parseFloat(hba));
                }

                // Tags go out in map_tags order, each with the id and name picked from the popup
                // or loaded by setToEditEntry.
                Set<Integer> keys = map_tags.keySet();
                List<BgTagModel> tagModelList = new ArrayList<>();
                for (Integer tag_id : keys) {
                    BgTagModel tagModel = new BgTagModel();
                    String tag_name = map_tags.get(tag_id);
                    tagModel.setTagId(tag_id);
                    tagModel.setTag(tag_name);
                    tagModelList.add(tagModel);

                }
                entry.setTags(tagModelList);

                // Location is attached only when DashboardMainActivity's permission flag is set,
                // using its static latitude and longitude.
                if (DashboardMainActivity.isLocationPermissionAllow) {
                    entry.setLatitude(BigDecimal.valueOf(DashboardMainActivity.latitude));
                    entry.setLongitude(BigDecimal.valueOf(DashboardMainActivity.longitude));
                }

                TrackingInputsApi trackingInputsApi = new TrackingInputsApi();
                trackingInputsApi.postBloodGlucoseTracking(entry, (BloodGlucoseTrackingModel entryResponse) -> {
                    dialog.dismiss();
                    Toast.makeText(getContext(), R.string.msg_save_success, Toast.LENGTH_SHORT).show();

                    // The server's copy, with its ids and dateCreated, is added to the list, the
                    // chart is requested again and the list is scrolled to the first position;
                    // resetInputs then clears the form and update_from_app.
                    mAdapter.addItems(map(Collections.singletonList(entryResponse)));
                    getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                    mLayoutManager.scrollToPositionWithOffset(0, 0);
                    resetInputs();
                }, e -> {
                    dialog.dismiss();
                    Toast.makeText(getContext(), R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
                    update_from_app = false;
                });
            } else {
                update_from_app = true;

                BloodGlucoseTrackingModel entryToSave = new BloodGlucoseTrackingModel();

                CustomProgressDialog dialog = new CustomProgressDialog(getContext(), getString(R.string.msg_updating));
                dialog.show();

                // The update reuses the selected reading's progress and tracking ids and takes
                // both date fields from calendar, so date and time picked in the edit form are
                // sent.
                entryToSave.setProgressId(selected_entry.getProgressId());
                entryToSave.setTrackingId(selected_entry.getTrackingId());
                entryToSave.setDate(instance.getFormatDateStringFromDate(calendar.getTime()));
                entryToSave.setDateCreated(instance.getFormatdateForShow(calendar.getTime()));

                if (mesure_blood_sugar.equalsIgnoreCase("mmol/L")) {
                    entryToSave.setBloodGlucoseMmoll(Float.parseFloat(sugar));
                } else {
                    entryToSave.setBloodGlucoseMgdl(Float.parseFloat(sugar));
                }

                if (mesure_hba.equalsIgnoreCase("%")) {
                    entryToSave.setHba1cPercent(Float.parseFloat(hba));
                } else {
                    entryToSave.setHba1cMmolMol(Float.parseFloat(hba));
                }

                Set<Integer> keys = map_tags.keySet();
                List<BgTagModel> tagModelList = new ArrayList<>();
                for (Integer tag_id : keys) {
                    BgTagModel tagModel = new BgTagModel();
                    String tag_name = map_tags.get(tag_id);
                    tagModel.setTagId(tag_id);
                    tagModel.setTag(tag_name);
                    tagModelList.add(tagModel);
                }

                entryToSave.setTags(tagModelList);

                if (DashboardMainActivity.isLocationPermissionAllow) {
                    entryToSave.setLatitude(BigDecimal.valueOf(DashboardMainActivity.latitude));
                    entryToSave.setLongitude(BigDecimal.valueOf(DashboardMainActivity.longitude));
                }

                TrackingInputsApi trackingInputsApi = new TrackingInputsApi();
                trackingInputsApi.putBloodGlucoseTracking(entryToSave, (ResponseSuccess response) -> {
                    dialog.dismiss();
                    Toast.makeText(getContext(), R.string.msg_update_success, Toast.LENGTH_SHORT).show();
                    try {
                        // update returns the row position of the replaced reading, or -1 when it
                        // is not found, in which case the list is not scrolled.
                        int position = mAdapter.update(entryToSave, selected_entry);
                        getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                        if (position != -1) {
                            mLayoutManager.scrollToPositionWithOffset(position, 0);
                        }
                        resetInputs();
                        // After a successful update calendar goes back to now, so the next edit
                        // starts from fresh values.
                        resetCalander();
                    } catch (Exception ignored) {

                    }
                }, e -> {
                    dialog.dismiss();
                    Toast.makeText(getContext(), R.string.msg_update_failed, Toast.LENGTH_SHORT).show();
                    update_from_app = false;
                });
            }
        } catch (NumberFormatException e) {
            Toast.makeText(mContext, R.string.valid_input_text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the form: edit target, tags in both map_tags and the chip view, both fields, and
     * hides the form and the date row. It does not reset calendar.
     */
    private void resetInputs() {
        update_from_app = false;
        selected_entry = null;
        layoutAddNew.setVisibility(View.GONE);
        layoutDate.setVisibility(View.GONE);
        map_tags.clear();
        etBloodGlucose.setText("");
        etHba.setText("");
        tagGroup.removeAll();
    }

    /**
     * Sets calendar to now and shows it. The zero-based month indexes short_months directly, the
     * day is not padded, and hour and minute are padded, so 9:05 shows as "09:05".
     */
    private void resetCalander() {
        calendar = instance.getCalendarInstance();
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mMonth = calendar.get(Calendar.MONTH);
        mYear = calendar.get(Calendar.YEAR);

        final String month_full[] = getResources().getStringArray(R.array.short_months);
        etDate.setText(mDay + "-" + month_full[mMonth] + "-" + mYear);
        if (mHour < 10) {
            etHour.setText("0" + mHour + ":" + (mMinute < 10 ? "0" : "") + mMinute);
        } else {
            etHour.setText(mHour + ":" + (mMinute < 10 ? "0" : "") + mMinute);
        }
    }

    /**
     * Shows the parts set by setToEditEntry, whose month is one-based, hence the minus one. Only
     * an hour below 10 gets a leading zero; the minute is written as stored.
     */
    private void setCalander() {
        final String month_full[] = getResources().getStringArray(R.array.short_months);
        etDate.setText(mDay + "-" + month_full[mMonth - 1] + "-" + mYear);
        if (mHour < 10) {
            etHour.setText("0" + mHour + ":" + mMinute);
        } else {
            etHour.setText(mHour + ":" + mMinute);
        }
    }

    //Grpahs code
    private void initChart() {

        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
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
                mChart.centerViewToAnimated(e.getX(), e.getY(), mChart.getData().getDataSetByIndex(h.getDataSetIndex())
                        .getAxisDependency(), 500);
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MarkerView mv = new LCPMarkerView(getContext(), R.layout.custom_marker_view);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart

        YAxis leftAxis = mChart.getAxisLeft();

        leftAxis.setEnabled(false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(true);

        rightAxis.setTextColor(Color.BLACK);
        rightAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.black));

        XAxis xAxis = mChart.getXAxis();
        xAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.black));

        // An empty no-data text leaves the empty state to layoutNoGraphData, which getGraphData
        // shows and hides.
        mChart.setNoDataText("");
        mChart.setNoDataTextColor(Color.BLACK);
    }


    /**
     * With data already on the chart, only the first set's values are replaced and the chart
     * redrawn; labels change through the formatter reading mLabels. Granularity, limit lines and
     * legend are set only when the chart is empty, which is also the case after mChart.clear() in
     * getGraphData.
     */
    private void showMPChart() {

        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(mEntries1);

            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
            mChart.animateXY(2500, 2500);

        } else {
            LineDataSet set1;
            set1 = new LineDataSet(mEntries1, mDataSetLables.get(0));
            set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set1.setDrawValues(false);
            set1.setCircleColor(Color.BLACK);
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(10);
            set1.setFillColor(Color.BLACK);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            set1.setDrawCircleHole(false);
            set1.setHighLightColor(ContextCompat.getColor(getContext(), R.color.black));
            set1.setColor(ContextCompat.getColor(getContext(), R.color.black));

            XAxis xAxis = mChart.getXAxis();
            xAxis.setDrawLimitLinesBehindData(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            xAxis.setAxisMinimum(0f);

            // Granularity by point count: 11–24 gives 5, 25–34 gives 7, 35 or more give 10.
            // Anything else, that is up to 10, gives 2.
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

            xAxis.setTextColor(Color.WHITE);
            xAxis.setTextSize(8f);
            xAxis.setAxisLineColor(ContextCompat.getColor(getContext(), R.color.black));

            // The label index wraps with the label count: with 10 labels, x value 3 shows
            // mLabels[3] and 13 would show mLabels[3] too.
            xAxis.setValueFormatter((value, axis) -> {
                return mLabels[(int) value % mLabels.length];
            });

            LimitLine llXAxis;
            // The limit lines sit at the first Y of series 2 and 3, labelled by series names 1 and
            // 2. An empty series or fewer than three names throws here, which getGraphData's catch
            // turns into the empty state.
            llXAxis = new LimitLine(mEntries2.get(0).getY(), mDataSetLables.get(1));
            llXAxis.setLineWidth(2f);
            llXAxis.enableDashedLine(10f, 5f, 0f);
            llXAxis.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            llXAxis.setTextSize(10f);
            llXAxis.setTextColor(Color.BLACK);
            llXAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.card_blood_glucose_upper));

            LimitLine llXAxis1 = new LimitLine(mEntries3.get(0).getY(),  mDataSetLables.get(2));
            llXAxis1.setLineWidth(2f);
            llXAxis1.enableDashedLine(10f, 5f, 0f);
            llXAxis1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            llXAxis1.setTextSize(10f);
            llXAxis1.setTextColor(Color.BLACK);
            llXAxis1.setLineColor(ContextCompat.getColor(getContext(), R.color.black));

            YAxis leftAxis = mChart.getAxisRight();
            leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
            leftAxis.addLimitLine(llXAxis);
            leftAxis.addLimitLine(llXAxis1);
            leftAxis.setDrawLimitLinesBehindData(true);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            mChart.setData(data);
            mChart.animateXY(2500, 2500);


            Legend l = mChart.getLegend();

            // modify the legend ...
            l.setForm(Legend.LegendForm.CIRCLE);
            l.setTextSize(10f);
            l.setTextColor(Color.BLACK);
            l.setWordWrapEnabled(false);
            //Alignment of Legend
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
        }
    }

    /**
     * Pairs each reading with its dateCreated string, the form the adapter takes, keeping list
     * order.
     */
    private List<Pair<BloodGlucoseTrackingModel, String>> map(List<BloodGlucoseTrackingModel> pressureEntries) {
        return pressureEntries.stream().map(
                pressureTrackingModel -> new Pair<>(pressureTrackingModel, pressureTrackingModel.getDateCreated())
        ).collect(Collectors.toList());
    }

    private void loadMoreEntry() {

        // Fewer than a page of items means the first page was short, so there is nothing more to
        // load; 7 items stops here, 10 goes on.
        if (mAdapter.getItemCount() < per_page) {
            mAdapter.setLoading(false);
            return;
        }

        TrackingDetailViewsApi trackingAdapter = new TrackingDetailViewsApi();
        // On success the page is appended and page advances. On failure only the loading flag is
        // cleared, so the next time the bottom is reached the same page is asked for again.
        trackingAdapter.getBloodGlucoseTrackingDetail(page, per_page, (BloodGlucoseDetail data) -> {
            mAdapter.addItems(map(data.getData()));
            // Increment the page for the next API call
            page += 1;
            mAdapter.setLoading(false);
        }, e -> {
            mAdapter.setLoading(false);
        });
    }

    /**
     * Reloads from page 1. The list is cleared only inside the success callback, so a failed
     * reload keeps the rows already shown.
     */
    private void getTrackingDetails() {
        page = 1;
        TrackingDetailViewsApi trackingAdapter = new TrackingDetailViewsApi();
        trackingAdapter.getBloodGlucoseTrackingDetail(page, per_page, (BloodGlucoseDetail data) -> {
            mAdapter.clear();
            // For first-time loading
            mAdapter.addItems(map(data.getData()));
            // Increment the page for the next API call
            page += 1;
        }, e -> {
        });
    }

    /**
     * The picker opens on calendar's date and cannot go past the current time. The chosen day is
     * padded to two digits for display and the day, month and year are written into calendar.
     */
    private void showDatePickerDialog() {
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                R.style.DatePickerDialogStyle,
                (view, year, monthOfYear, dayOfMonth) -> {

                    final String month_full[] = getResources().getStringArray(R.array.short_months);
                    if (dayOfMonth < 10) {
                        etDate.setText("0" + dayOfMonth + "-" + month_full[monthOfYear] + "-" + year);
                    } else {
                        etDate.setText(dayOfMonth + "-" + month_full[monthOfYear] + "-" + year);
                    }

                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.YEAR, year);
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * The picker opens on calendar's time in 12-hour mode, and the chosen hour and minute are
     * written into calendar and shown as "hour:minute".
     */
    private void showTimePicker() {
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);

        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                R.style.DatePickerDialogStyle,
                (view, hourOfDay, minute) -> {
                    etHour.setText(hourOfDay + ":" + minute);
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Builds a menu of the app's glucose tags and adds a picked tag to map_tags and the chip view.
     * The reflective call turns on icons in the popup; if the field or method lookup fails the
     * menu still opens.
     */
    private void showPopup(View v) {
        PopupMenu popup = new PopupMenu(mContext, v);
        // force the popup menu to show item icons
        try {
            Field field = PopupMenu.class.getDeclaredField("mPopup");
            field.setAccessible(true);
            Object menuPopupHelper = field.get(popup);
            menuPopupHelper.getClass().getDeclaredMethod("setForceShowIcon", boolean.class)
                    .invoke(menuPopupHelper, Boolean.TRUE);
        } catch (NoSuchFieldException | InvocationTargetException | NoSuchMethodException | IllegalAccessException ignored) {
        }

        Menu menu = popup.getMenu();
        List<ListBloodGlucoseTag> tags = instance.getTags();
        for (ListBloodGlucoseTag tag : tags) {
            // The drawable name is taken from the icon path between "tags/" and the first dot,
            // with hyphens turned into underscores, so ".../tags/before-meal.png" looks up
            // "before_meal". The path is expected to contain "tags/".
            String fullName = tag.getIcon().split("tags/")[1].split("\\.")[0];
            if (fullName.contains("-")) {
                fullName = fullName.replace("-", "_");
            }
            // getIdentifier returns 0 when no drawable has that name, and the item is then added
            // without a drawable.
            int resId = mContext.getResources().getIdentifier(fullName, "drawable", mContext.getPackageName());
            // Both the item id and its order are the tag id, so items sort by tag id and the click
            // listener reads the id back from getItemId.
            MenuItem ic = menu.add(0, tag.getTagId().intValue(), tag.getTagId().intValue(), tag.getTag()).setIcon(resId != 0 ? ContextCompat.getDrawable(mContext, resId) : null);
            ic.setIcon(resId);
        }

        // Items from popup_tag are added to the same menu after the tag items.
        popup.getMenuInflater().inflate(R.menu.popup_tag, menu);

        popup.setOnMenuItemClickListener(item -> {
            String tag_name = item.getTitle().toString();
            int tag_id = item.getItemId();

            // Picking a tag already in map_tags does nothing. Returning false lets the menu handle
            // the click in its normal way.
            if (!map_tags.containsKey(tag_id)) {
                map_tags.put(tag_id, tag_name);

                Tag tag = new Tag(tag_name);
                tag.id = tag_id;
                tag.radius = 10f;
                tag.isDeletable = true;
                tag.deleteIcon = "x";
                tag.tagTextColor = R.color.black;
                tagGroup.addTag(tag);
            }

            return false;
        });

        popup.show();
    }

    /**
     * Loads a reading into the form for editing. The glucose value is shown in the current unit,
     * HbA1c is left empty so it is sent as 0 unless typed again, and the reading's tags are added
     * to any already in map_tags.
     */
    private void setToEditEntry(BloodGlucoseTrackingModel entry) {
        selected_entry = entry;
        if (mesure_blood_sugar.equalsIgnoreCase("mmol/L")) {
            etBloodGlucose.setText(String.valueOf(entry.getBloodGlucoseMmoll()));
        } else {
            etBloodGlucose.setText(String.valueOf(entry.getBloodGlucoseMgdl()));
        }
        etHba.setText("");
        if (entry.getTags() != null) {
            for (BgTagModel tagModel : entry.getTags()) {
                if (!map_tags.containsKey(tagModel.getTagId())) {
                    map_tags.put(tagModel.getTagId(), tagModel.getTag());
                    Tag tag = new Tag(tagModel.getTag());
                    if (tagModel.getTagId() != null) {
                        tag.id = tagModel.getTagId();
                    }
                    tag.radius = 10f;
                    tag.isDeletable = true;
                    tag.tagTextColor = R.color.black;

                    tagGroup.addTag(tag);
                }
            }
        }

        // The date from getFormatdateForShow is read as a year-month-day token and an hour:minute
        // token; a month part of "03" gives mMonth 3 and calendar MONTH 2.
        StringTokenizer tokens = new StringTokenizer(instance.getFormatdateForShow(entry.getDateCreated()));
        String first = tokens.nextToken();
        String second = tokens.nextToken();
        mYear = Integer.parseInt(first.split("-")[0]);
        int month = Integer.parseInt(first.split("-")[1]);
        mDay = Integer.parseInt(first.split("-")[2]);
        mMonth = month;
        mHour = Integer.parseInt(second.split(":")[0]);
        mMinute = Integer.parseInt(second.split(":")[1]);
        calendar.set(Calendar.DAY_OF_MONTH, mDay);
        calendar.set(Calendar.MONTH, mMonth - 1);
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.HOUR_OF_DAY, mHour);
        calendar.set(Calendar.MINUTE, mMinute);

        // Must follow the parsing above, since setCalander shows mDay, mMonth, mYear, mHour and
        // mMinute and expects the one-based month.
        setCalander();

        layoutAddNew.setVisibility(View.VISIBLE);
        // The date row is shown only in edit mode, which is the only path that sends the picked
        // date and time.
        layoutDate.setVisibility(View.VISIBLE);
        etBloodGlucose.requestFocus();
        etBloodGlucose.setSelection(etBloodGlucose.getText().length());
        instance.showKeyboard(etBloodGlucose);
        layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);
    }

    /**
     * The unit settings are one-based indexes into the preference type lists, so a blood glucose
     * setting of 1 picks the first unit listed.
     */
    private void setMeasure() {
        SettingsUpdateUnitsModel units = instance.getAllSetting().getUnits();
        mesure_blood_sugar = instance.getPreferenceTypes().getBloodGlucose().get(units.getBloodGlucose() - 1).getUnit();
        tvMeasureSugar.setText(mesure_blood_sugar);

        mesure_hba = instance.getPreferenceTypes().getHba1c().get(units.getHba1c() - 1).getUnit();
        tvMeasureHba.setText(mesure_hba);

        glucoseRange = instance.getAllSetting().getBloodSugarRanges().getGlucoseRange();
    }

    /**
     * Series lists are reset when a response arrives. On failure the chart is cleared and the
     * empty-state view shown; so it is on a parse error.
     */
    private void getGraphData(String[] dates) {


        // dates holds the window start and end as yyyy-MM-dd strings, from the text fields or from
        // getDateRange.
        GraphsApi weightApi = new GraphsApi();
        weightApi.getBloodGlucoseGraph(dates[0], dates[1], null, (GraphModel data) -> {
            mEntries1 = new ArrayList<>();
            mEntries2 = new ArrayList<>();
            mEntries3 = new ArrayList<>();
            mDataSetLables = new ArrayList<>();
            try {
                layoutNoGraphData.setVisibility(View.GONE);
                mLabels = new String[data.getLabels().size()];

                int x = 0;
                for (String date : data.getLabels()) {
                    // Each label is parsed as "yyyy-MM-dd HH:mm:ss" and rewritten as "dd/MM h:mm
                    // a", so a 14:30:00 label shows its time as 2:30 PM in an English locale; a
                    // label that does not parse ends in the catch.
                    mInput = inputFormat.parse(date);
                    String output = outputFormat.format(mInput);
                    mLabels[x] = output;
                    x++;
                }

                // i and j move together, so point j gets x value j.
                int i = -1;
                List<List<Float>> floats = data.getData();
                // One point per label, with x running 0..n-1. Every series in data.getData() must
                // be at least as long as the labels list, or the catch below clears the chart.
                for (int j = 0; j < data.getLabels().size(); j++) {
                    i++;
                    mEntries1.add(new Entry(i, floats.get(0).get(j)));
                    mEntries2.add(new Entry(i, floats.get(1).get(j)));
                    mEntries3.add(new Entry(i, floats.get(2).get(j)));
                }
                // The series names replace the empty list set above before showMPChart reads them.
                mDataSetLables = data.getSeries();
                showMPChart();
            } catch (Exception e) {
                e.printStackTrace();
                if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                    mChart.clear();
                }
                layoutNoGraphData.setVisibility(View.VISIBLE);
            }
        }, e -> {
            if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                mChart.clear();
            }
            layoutNoGraphData.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Both formats use the device's default locale, so the labels follow it.
     */
    private final DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final DateFormat outputFormat = new SimpleDateFormat("dd/MM h:mm a", Locale.getDefault());
    private Date mInput;

    /**
     * Sets only the window start to the picked day, keeping its time of day and the window end,
     * then requests the chart for the new range. Future days cannot be picked.
     */
    private void showDatePickerFromForGraph() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                R.style.DatePickerDialogStyle,
                (view, year, monthOfYear, dayOfMonth) -> {
                    graph_calendar_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    graph_calendar_from.set(Calendar.MONTH, monthOfYear);
                    graph_calendar_from.set(Calendar.YEAR, year);
                    etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
                    tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
                    getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                }, graph_calendar_from.get(Calendar.YEAR), graph_calendar_from.get(Calendar.MONTH), graph_calendar_from.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Same as the start picker but for the window end; the start is left as it is.
     */
    private void showDatePickerToForGraph() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                R.style.DatePickerDialogStyle,
                (view, year, monthOfYear, dayOfMonth) -> {
                    graph_calendar_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    graph_calendar_to.set(Calendar.MONTH, monthOfYear);
                    graph_calendar_to.set(Calendar.YEAR, year);
                    etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
                    tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
                    getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                }, graph_calendar_to.get(Calendar.YEAR), graph_calendar_to.get(Calendar.MONTH), graph_calendar_to.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (listEntries != null) {
            listEntries.stopScroll();
        }
        // The channel name must match the one subscribed in onResume. Any error while leaving is
        // ignored.
        try {
            unbindPusher();
            if (mChannel != null) {
                mPusher.unsubscribe("tracking_" + modelUser.getUserId());
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Unbinds only while the channel is still subscribed, using the listener instance kept by
     * bindPusher.
     */
    private void unbindPusher() {
        if ((mChannel != null) && (mChannel.isSubscribed()))
            mChannel.unbind("onBloodGlucoseChanged", mBloodGlucoseListener);
    }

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


}
