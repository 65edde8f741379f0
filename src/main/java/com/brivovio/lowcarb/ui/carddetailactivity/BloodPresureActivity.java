/*
 * Shows a user's blood-pressure readings as a paged list with swipe edit and delete, plus a
 * two-line chart, and lets the user add, edit and delete readings. onCreate reads the user from
 * the intent JSON, then loads the first list page through getDetails and the chart through
 * getGraphData. Scrolling to the bottom of the scroll view pulls further pages through
 * loadMoreEntry. A single input form handles both create and update: selected_entry and
 * selected_postion decide which, and resetInputs returns it to create mode. Each write refreshes
 * the list and chart itself and raises update_from_app, so the Pusher handler bound in onResume
 * does not reload at the same moment.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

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
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.listener.EndlessScrollListener;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.model.WeightDetailItemHolder;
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
import com.pusher.client.connection.ConnectionState;

import io.swagger.client.api.GraphsApi;
import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.BloodPressureTrackingModel;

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
 * Registered as the scroll listener, as the touch listener for the four date and time fields, and
 * as the chart's value and gesture listener. The chart window is kept in graph_calendar_from and
 * graph_calendar_to and is moved by the toggles, the arrow buttons and the date pickers.
 */
public class BloodPresureActivity extends BaseActivity implements EndlessScrollListener, View.OnTouchListener,
        OnChartValueSelectedListener, OnChartGestureListener {
    /**
     * Reading being edited; null means the form creates a new reading. setToEditEntry sets it
     * together with selected_postion, and resetInputs clears both.
     */
    private BloodPressureTrackingModel selected_entry = null;

    /**
     * Next page to request. getDetails resets it to 1 and each successful page load increments it,
     * so after the first load it is 2.
     */
    private int page = 1;
    private final int per_page = 10;

    /**
     * Backing list, shared by reference with mAdapter. While loadMoreEntry waits it may hold one
     * trailing null, which the adapter renders as a loading row.
     */
    private List<BloodPressureTrackingModel> traking_data;
    private RecyclerView.LayoutManager mLayoutManager;
    private BloodPressureAdapter mAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.et_hour)
    MenuHidingEditText etHour;
    @BindView(R.id.et_date)
    MenuHidingEditText etDate;

    @BindView(R.id.et_systolic)
    MenuHidingEditText etSystolic;
    @BindView(R.id.et_diastolic)
    MenuHidingEditText etDiastolic;
    @BindView(R.id.et_pulse)
    MenuHidingEditText etPulse;

    @BindView(R.id.list_entries)
    SwipeMenuRecyclerView listEntries;
    @BindView(R.id.button_add)
    Button buttonAdd;
    @BindView(R.id.layout_addNew)
    LinearLayout layoutAddNew;
    @BindView(R.id.button_save)
    Button buttonSave;
    @BindView(R.id.button_discard)
    Button buttonDiscard;

    /**
     * Timestamp edited by the date and time pickers; only the update path sends it, because new
     * readings use the current time. The m* fields are scratch copies: their month is 0-based
     * after resetCalander but 1-based after setToEditEntry.
     */
    private Calendar calendar;
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;

    private TrackingInputsApi inputsApi;
    private TrackingDetailViewsApi viewsApi;

    private Context mContext;
    private ModelUser modelUser;

    @BindView(R.id.scrollView)
    EndlessScrollView scrollView;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_date_from)
    MenuHidingEditText etDateFrom;
    @BindView(R.id.et_date_to)
    MenuHidingEditText etDateTo;
    @BindView(R.id.layout_graph_date)
    RelativeLayout layoutGraphDate;
    @BindView(R.id.button_back_date)
    ImageButton buttonBackDate;
    @BindView(R.id.button_next_date)
    ImageButton buttonNextDate;
    @BindView(R.id.chart_view)
    LineChart mChart;
    @BindView(R.id.layout_no_data)
    RelativeLayout layoutNoGraphData;
    @BindView(R.id.layout_date)
    LinearLayout layoutDate;
    @BindView(R.id.tg_30)
    ToggleButton tg30;
    @BindView(R.id.tg_5)
    ToggleButton tg5;
    @BindView(R.id.tg_custom)
    ToggleButton tgCustom;
    /**
     * Ends of the chart window. Each change is formatted with dateFormat into etDateFrom and
     * etDateTo, and that field text is what the range changes send to getGraphData.
     */
    private Calendar graph_calendar_from;
    private Calendar graph_calendar_to;
    private SimpleDateFormat dateFormat;

    /**
     * Points for the first and second series of the latest graph response. x is the label index,
     * so mLabels[x] is the axis text for point x.
     */
    private ArrayList<Entry> mEntries1;
    private ArrayList<Entry> mEntries2;

    private List<String> mDataSetLables;
    private String[] mLabels;
    /**
     * Incremented by every getGraphData call; a response is applied only if the id it captured is
     * still the latest.
     */
    private int mGraphRequestId;
    private String fromNotif;
    private Pusher mPusher;
    private Channel mChannel;

    private LowCarbApp instance = LowCarbApp.getInstance();
    private int selected_postion = -1;
    /**
     * Days in the chart window for the 5 and 30 toggles, and the step for the arrow buttons. It
     * starts at 30 to match tg30, which onCreate checks.
     */
    private int interval = 30;
    /**
     * True while this screen's own save, update or delete is pending; the Pusher handler skips its
     * reload while it is set.
     */
    private boolean update_from_app = false;
    private Date mInput;
    /**
     * inputFormat parses graph labels; outputFormat renders each one as day/month plus a 12-hour
     * time, so a label time of 14:05:00 shows as 2:05 PM.
     */
    private final DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final DateFormat outputFormat = new SimpleDateFormat("dd/MM h:mm a", Locale.getDefault());


    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_presure);
        ButterKnife.bind(this);

        toolbar_title.setText(getString(R.string.blood_pressure));

        // The caller must pass the user as JSON under modelUser. If the extra is missing, Gson
        // returns null and the email check below fails.
        String jsonuser = getIntent().getStringExtra("modelUser");
        fromNotif = getIntent().getStringExtra("fromNotif");
        modelUser = new Gson().fromJson(jsonuser, ModelUser.class);

        // SecureTheApp is applied unless the user's email contains either of the two substrings.
        if(!(modelUser.getEmail().contains("@diabetes") || modelUser.getEmail().contains("@ddm")))
            new SecureTheApp().setSecure(this);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mContext = this;

        instance = LowCarbApp.getInstance();

        traking_data = new ArrayList<>();

        viewsApi = new TrackingDetailViewsApi();

        scrollView.setScrollViewListener(this);

        mLayoutManager = new NpaLinearLayoutManager(this);
        listEntries.setLayoutManager(mLayoutManager);
        listEntries.setNestedScrollingEnabled(false);

        mAdapter = new BloodPressureAdapter(traking_data);
        listEntries.setAdapter(mAdapter);

        // TYPE_NULL keeps the soft keyboard away, so these fields only open pickers through
        // onTouch.
        etDate.setInputType(InputType.TYPE_NULL);
        etHour.setInputType(InputType.TYPE_NULL);
        resetCalander();
        etDate.setOnTouchListener(this);
        etHour.setOnTouchListener(this);

        // Both the list load and the chart load start here. The first chart request takes its
        // 30-day range from LowCarbApp, not from the window fields set below.
        getDetails();

        initChart();
        getGraphData(LowCarbApp.getInstance().getDateRange(30));

        tg30.setChecked(true);

        etDateFrom.setInputType(InputType.TYPE_NULL);
        etDateTo.setInputType(InputType.TYPE_NULL);
        etDateFrom.setOnTouchListener(this);
        etDateTo.setOnTouchListener(this);

        // The window shown in the from and to fields starts as the last 30 days ending now,
        // matching the first chart request.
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
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        String json = new Gson().toJson(modelUser);
        switch (id) {
            // If the intent carried fromNotif, Up starts DashboardMainActivity rather than
            // finishing this screen.
            case android.R.id.home:
                if(fromNotif != null)
                    startActivity(new Intent(getApplicationContext(), DashboardMainActivity.class));
                else
                    finish();
                break;
            case R.id.action_add:
                Intent intent1 = new Intent(getApplicationContext(), AddProgressActivity.class);
                intent1.putExtra("modelUser", json);
                // REORDER_TO_FRONT brings an existing AddProgressActivity forward instead of
                // stacking a second one.
                intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent1);
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(listEntries != null)
            listEntries.stopScroll();
        // Pusher errors are swallowed so that pausing never throws. The channel is unsubscribed on
        // each pause and subscribed again in onResume.
        try{
            unbindPusher();
            if(mChannel != null)
                mPusher.unsubscribe("tracking_" + modelUser.getUserId());
        }
        catch (Exception ex){
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Uses the app-wide Pusher and reconnects it only when it is fully DISCONNECTED. It
            // then subscribes to the user's tracking channel and binds the handler; any failure
            // leaves the screen without live updates.
            mPusher = LowCarbApp.getInstance().getPusher();
            if (mPusher.getConnection().getState() == ConnectionState.DISCONNECTED) {
                mPusher.connect();
            }
            mChannel = mPusher.subscribe("tracking_" + modelUser.getUserId());
            bindPusher();
        }catch (Exception ex) {
        }
    }

    private void bindPusher() {
        if (mChannel != null) {
            // The handler posts to the UI thread before touching views. While update_from_app is
            // set the event is ignored, because the write's own callback already refreshes the
            // list and chart; otherwise page 1 and the chart for the current interval are fetched
            // again.
            mChannel.bind("onBloodPressureChanged", (channelName, eventName, data) -> runOnUiThread(() -> {
                if(!update_from_app) {
                    getDetails();
                    getGraphData(LowCarbApp.getInstance().getDateRange(interval));
                }
            }));
        }
    }

    private void unbindPusher() {
        if (mChannel != null && mChannel.isSubscribed()) {
            mChannel.unbind("onBloodPressureChanged", (channelName, eventName, data) -> {
            });
        }
    }

    /**
     * Restarts paging at page 1. On success the first page replaces the list and page moves to 2,
     * ready for loadMoreEntry. On error the list stays as it was.
     */
    private void getDetails()
    {
        page = 1;
        viewsApi.getbloodPressureTrackingDetail(page, per_page,res ->
        {
            traking_data.clear();
            traking_data.addAll(res.getData());
            mAdapter.notifyDataSetChanged();
            page++;
        }, error ->
        {
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Reacts only on ACTION_DOWN, so each tap opens one dialog. Returning false lets the field
        // keep its normal touch handling.
        switch (v.getId()) {
            case R.id.et_hour:
                if(event.getAction() == MotionEvent.ACTION_DOWN)
                    showTimePicker();
                break;
            case R.id.et_date:
                if(event.getAction() == MotionEvent.ACTION_DOWN)
                    showDatePickerDialog();
                break;
            case R.id.et_date_from:
                if(event.getAction() == MotionEvent.ACTION_DOWN)
                    showDatePickerFromForGraph();
                break;
            case R.id.et_date_to:
                if(event.getAction() == MotionEvent.ACTION_DOWN)
                    showDatePickerToForGraph();
                break;
            default:
                break;
        }
        return false;
    }

    private void resetCalander()
    {
        // Resets the form timestamp to now from the app calendar. Calendar.MONTH is 0-based and
        // indexes short_months directly. Hours below 10 get a leading zero, so 7 shows as 07.
        calendar = instance.getCalendarInstance();
        mHour = calendar.get(Calendar.HOUR);
        mMinute = calendar.get(Calendar.MINUTE);

        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mMonth = calendar.get(Calendar.MONTH);
        mYear = calendar.get(Calendar.YEAR);

        etDate.setText(mDay + "-" + getResources().getStringArray(R.array.short_months)[mMonth] + "-" + mYear);
        if(mHour < 10)
            etHour.setText("0" + mHour + ":" + mMinute);
        else
            etHour.setText(mHour + ":" + mMinute);
    }

    private void showDatePickerDialog() {
        // Seeds the picker from calendar, so an entry loaded by setToEditEntry opens at its own
        // date.
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogStyle, (view, year, monthOfYear, dayOfMonth) -> {
            // monthOfYear is 0-based, the same index short_months expects. Days below 10 are
            // padded, so 5 shows as 05.
            if(dayOfMonth < 10)
                etDate.setText("0" + dayOfMonth + "-" + getResources().getStringArray(R.array.short_months)[monthOfYear] + "-" + year);
            else
                etDate.setText(dayOfMonth + "-" + getResources().getStringArray(R.array.short_months)[monthOfYear] + "-" + year);

            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.YEAR, year);
        }, mYear, mMonth, mDay);
        // Future dates cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    private void showTimePicker() {
        // The dialog runs in 12-hour mode (the last argument is false), but it returns hourOfDay
        // from 0 to 23, which is stored as HOUR_OF_DAY.
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.DatePickerDialogStyle, (view, hourOfDay, minute) -> {
                etHour.setText(hourOfDay + ":" + minute);
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    private void saveOrUpdateEnrty()
    {
        String strSystoic = etSystolic.getText().toString();
        String strDiastoic = etDiastolic.getText().toString();
        // An empty pulse is treated as 0, which passes the 220 ceiling and is sent as 0.
        String strPulse = etPulse.getText().toString().isEmpty() ? "0" : etPulse.getText().toString();

        if(strSystoic.isEmpty()) {
            etSystolic.setError(getString(R.string.enter_systolic));
            return;
        }

        if(strDiastoic.isEmpty()) {
            etDiastolic.setError(getString(R.string.enter_diastolic));
            return;
        }

        // Checks stop at the first failure, in this order: systolic 30 to 300, diastolic 30 to
        // 300, systolic not below diastolic, pulse at most 220. Bounds are inclusive, so 30 and
        // 300 pass, and equal systolic and diastolic pass. Example: 80 over 120 passes both ranges
        // but stops at the systolic-higher toast.
        try {
            if (Integer.parseInt(strSystoic) < 30.0) {
                etSystolic.setError(getString(R.string.msg_validation_greater_than, String.valueOf(30.0)));
                return;
            }
            //Max 300
            if (Integer.parseInt(strSystoic) > 300.0) {
                etSystolic.setError(getString(R.string.msg_validation_less_than, String.valueOf(300.0)));
                return;
            }
            //Min 30
            if (Integer.parseInt(strDiastoic) < 30.0) {
                etDiastolic.setError(getString(R.string.msg_validation_greater_than, String.valueOf(30.0)));
                return;
            }
            //Max 300
            if (Integer.parseInt(strDiastoic) > 300.0) {
                etDiastolic.setError(getString(R.string.msg_validation_less_than, String.valueOf(300.0)));
                return;
            }
            // Systolic > Diastolic
            if (Integer.parseInt(strSystoic) < Integer.parseInt(strDiastoic)) {
                Toast.makeText(BloodPresureActivity.this, R.string.systolic_need_higher, Toast.LENGTH_SHORT).show();
                return;
            }
            //Pulse beats per minute, max 220
            if (Integer.parseInt(strPulse) > 220.0) {
                etPulse.setError(getString(R.string.msg_validation_less_than, String.valueOf(220.0)));
                return;
            }
            int systolic = Integer.parseInt(strSystoic);
            int diastolic = Integer.parseInt(strDiastoic);
            int pulse = Integer.parseInt(etPulse.getText().toString().isEmpty() ? "0" : etPulse.getText().toString());

            // The inputs API is created on first use and reused by later saves and deletes.
            if(inputsApi == null)
                inputsApi = new TrackingInputsApi();

            // selected_entry decides between creating a reading (null) and updating the one being
            // edited.
            if(selected_entry == null) {
                update_from_app = true;
                CustomProgressDialog dialog = new CustomProgressDialog(BloodPresureActivity.this, getString(R.string.msg_saving));
                dialog.show();
                BloodPressureTrackingModel entry = new BloodPressureTrackingModel();
                // New readings are stamped with the current time, not with the date and time
                // fields.
                entry.setDate(TimeUtilsKt.iso(Calendar.getInstance().getTime()));
                entry.setSystolic(systolic);
                entry.setDiastolic(diastolic);
                entry.setPulse(pulse);
                // Location is attached only when the dashboard recorded that permission was
                // granted; otherwise latitude and longitude stay unset.
                if(DashboardMainActivity.isLocationPermissionAllow)
                {
                    entry.setLatitude(BigDecimal.valueOf(DashboardMainActivity.latitude));
                    entry.setLongitude(BigDecimal.valueOf(DashboardMainActivity.longitude));
                }
                inputsApi.postBloodPressureTracking(entry, success ->
                {
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.msg_save_success, Toast.LENGTH_SHORT).show();
                    // The reading returned by the server goes to the top, matching the
                    // newest-first order, and the list scrolls there. resetInputs then leaves edit
                    // mode and clears update_from_app.
                    traking_data.add(0, success);
                    mAdapter.notifyDataSetChanged();
                    getGraphData(LowCarbApp.getInstance().getDateRange(interval));
                    mLayoutManager.scrollToPosition(0);
                    resetInputs();
                }, error ->
                {
                    // On failure the form keeps its values, so the user can press save again.
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
                });
            }
            else
            {
                update_from_app = true;
                CustomProgressDialog dialog = new CustomProgressDialog(BloodPresureActivity.this, getString(R.string.msg_updating));
                dialog.show();
                // Updates send the timestamp from calendar, as set by the pickers or by
                // setToEditEntry.
                selected_entry.setDate(TimeUtilsKt.iso(calendar.getTime()));
                selected_entry.setSystolic(systolic);
                selected_entry.setDiastolic(diastolic);
                selected_entry.setPulse(pulse);
                if(DashboardMainActivity.isLocationPermissionAllow)
                {
                    selected_entry.setLatitude(BigDecimal.valueOf(DashboardMainActivity.latitude));
                    selected_entry.setLongitude(BigDecimal.valueOf(DashboardMainActivity.longitude));
                }
                inputsApi.putBloodPressureTracking(selected_entry, success ->
                {
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.msg_update_success, Toast.LENGTH_SHORT).show();
                    // dateCreated is set locally to the same timestamp, so sortList and the row
                    // text use the edited time without a reload.
                    selected_entry.setDateCreated(TimeUtilsKt.iso(calendar.getTime()));
                    // Replaces the row at its old index, then sortList moves it to its place in
                    // date order; the scroll still targets the old index.
                    traking_data.remove(selected_postion);
                    mAdapter.notifyDataSetChanged();
                    traking_data.add(selected_postion, selected_entry);
                    getGraphData(LowCarbApp.getInstance().getDateRange(interval));
                    sortList();
                    mLayoutManager.scrollToPosition(selected_postion);
                    resetInputs();
                    resetCalander();
                }, error ->
                {
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.msg_update_failed, Toast.LENGTH_SHORT).show();
                });
            }
        }catch (NumberFormatException e){
            // Non-numeric text, or a number beyond the int range, lands here and shows one generic
            // toast; no field error is set.
            Toast.makeText(mContext, R.string.valid_input_text, Toast.LENGTH_SHORT).show();
        }
    }
    private void deleteEntry(BloodPressureTrackingModel entry, int position)
    {
        if(inputsApi == null)
            inputsApi = new TrackingInputsApi();

        // The flag makes the echoed Pusher event skip its reload. The success path clears it
        // directly, because resetInputs is not called here.
        update_from_app = true;
        CustomProgressDialog dialog = new CustomProgressDialog(BloodPresureActivity.this, getString(R.string.msg_deleting));
        dialog.show();
        inputsApi.deleteBloodPressureTracking(entry.getProgressId(), entry.getTrackingId(),  success ->
        {
            dialog.dismiss();
            Toast.makeText(getApplicationContext(), R.string.msg_delete_success, Toast.LENGTH_SHORT).show();
            // Removal uses List.remove(Object), so it goes by the entry rather than by the
            // captured position.
            traking_data.remove(entry);
            mAdapter.notifyDataSetChanged();
            getGraphData(LowCarbApp.getInstance().getDateRange(interval));
            update_from_app = false;
        }, error ->
        {
            dialog.dismiss();
            Toast.makeText(getApplicationContext(), R.string.msg_delete_failed, Toast.LENGTH_SHORT).show();
        });
    }

    private void sortList() {
        // Orders traking_data newest first by dateCreated, reformatted through
        // getFormatdateForShow and parsed with sdf; dateB.compareTo(dateA) gives descending order.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());
        Collections.sort(traking_data, new Comparator<BloodPressureTrackingModel>() {
            // kept between comparisons, so a failed parse reuses the last parsed date
            public Date dateA;
            public Date dateB;

            @Override
            public int compare(BloodPressureTrackingModel lhs, BloodPressureTrackingModel rhs) {
                try {
                    dateA = sdf.parse(instance.getFormatdateForShow(lhs.getDateCreated()));
                    dateB = sdf.parse(instance.getFormatdateForShow(rhs.getDateCreated()));
                } catch (ParseException e) {
                }
                return dateB.compareTo(dateA);
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    private void setToEditEntry(BloodPressureTrackingModel entry, int position) {
        // Fills the form for editing. The update path later uses the stored position to replace
        // the row.
        selected_entry = entry;
        selected_postion = position;

        etSystolic.setText(String.valueOf(entry.getSystolic()));
        etDiastolic.setText(String.valueOf(entry.getDiastolic()));
        etPulse.setText(entry.getPulse() == null ? "0" : String.valueOf(entry.getPulse()));

        // getFormatdateForShow output is split on whitespace into a year-month-day date and an
        // hour:minute time. Fewer than two tokens would throw NoSuchElementException.
        StringTokenizer st = new StringTokenizer(instance.getFormatdateForShow(entry.getDateCreated()));
        String tmpdate = st.nextToken();
        String tmp_time = st.nextToken();

        mYear = Integer.parseInt(tmpdate.split("-")[0]);
        // The month token is 1-based: for month 3, the calendar gets MONTH 2 and setCalander reads
        // short_months[2].
        mMonth = Integer.parseInt(tmpdate.split("-")[1]);
        mDay = Integer.parseInt(tmpdate.split("-")[2]);
        mHour = Integer.parseInt(tmp_time.split(":")[0]);
        mMinute = Integer.parseInt(tmp_time.split(":")[1]);

        calendar.set(Calendar.DAY_OF_MONTH, mDay);
        calendar.set(Calendar.MONTH, (mMonth-1));
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.HOUR_OF_DAY, mHour);
        calendar.set(Calendar.MINUTE, mMinute);
        setCalander();

        // Shows both the form and the date row. The Add button shows only the form, because only
        // edits use the picked timestamp.
        layoutAddNew.setVisibility(View.VISIBLE);
        layoutDate.setVisibility(View.VISIBLE);
        etSystolic.requestFocus();
        etSystolic.setSelection(etSystolic.getText().length());
        instance.showKeyboard(etSystolic);
        // Asks the parent scroll view to bring the form into view.
        layoutAddNew.getParent().requestChildFocus(layoutAddNew,layoutAddNew);
    }

    private void resetInputs()
    {
        // Back to create mode, with position -1 and no selected entry; this also clears
        // update_from_app after a successful save.
        selected_postion = -1;
        selected_entry = null;
        layoutAddNew.setVisibility(View.GONE);
        layoutDate.setVisibility(View.GONE);
        etDiastolic.setText("");
        etSystolic.setText("");
        etPulse.setText("");
        resetCalander();
        update_from_app = false;
    }
    private void setCalander()
    {
        // Unlike resetCalander, this expects mMonth to be 1-based, as setToEditEntry sets it.
        etDate.setText(mDay + "-" + getResources().getStringArray(R.array.short_months)[mMonth-1] + "-" + mYear);
        if(mHour < 10)
            etHour.setText("0" + mHour + ":" + mMinute);
        else
            etHour.setText(mHour + ":" + mMinute);
    }

    private void loadMoreEntry()
    {
        // A list shorter than per_page means there is nothing more to fetch; for example, 7 items
        // stop here. The loading flag is cleared so later scrolls can check again.
        if(traking_data.size() < per_page) {
            mAdapter.setLoaded();
            return;
        }

        // A null placeholder shows the loading row. Both callbacks remove the last element, which
        // is this placeholder.
        traking_data.add(null);
        mAdapter.notifyDataSetChanged();
        viewsApi.getbloodPressureTrackingDetail(page, per_page,res ->
        {
            traking_data.remove(traking_data.size() - 1);
            mAdapter.notifyDataSetChanged();
            traking_data.addAll(res.getData());
            mAdapter.notifyDataSetChanged();
            // page advances only on success, so after an error the next scroll asks for the same
            // page again.
            page++;
            mAdapter.setLoaded();
        }, error ->
        {
            traking_data.remove(traking_data.size() - 1);
            mAdapter.notifyDataSetChanged();
            mAdapter.setLoaded();
        });
    }

    @Override
    public void onScrollChanged(EndlessScrollView view, int l, int t, int oldl, int oldt) {
        // distanceToEnd is 0 when the scroll view's last child is fully scrolled into view. The
        // adapter's loading flag stops further scroll events from starting a second request until
        // setLoaded.
        View view1 = view.getChildAt(view.getChildCount() - 1);
        int distanceToEnd = (view1.getBottom() - (view.getHeight() + view.getScrollY()));

        if ((distanceToEnd == 0 && !mAdapter.getLoading()))
        {
            mAdapter.setLoading(true);
            loadMoreEntry();
        }
    }

    public class BloodPressureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The same list object as traking_data, so the activity edits it and then calls
         * notifyDataSetChanged.
         */
        public final List<BloodPressureTrackingModel> items;
        private boolean isLoading;
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;

        public BloodPressureAdapter(List<BloodPressureTrackingModel> all_entry) {
            this.items = all_entry;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // A null entry is the paging placeholder.
            return items.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if(viewType == VIEW_TYPE_ITEM)
            {
                // Readings reuse the weight detail row layout and its holder.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_card_detail_weight, parent, false);
                return new WeightDetailItemHolder(view);
            }else if (viewType == VIEW_TYPE_LOADING) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loading_item, parent, false);
                return new LoadingViewHolder(view);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if(holder instanceof WeightDetailItemHolder) {
                WeightDetailItemHolder myHolder = (WeightDetailItemHolder) holder;
                BloodPressureTrackingModel entry = items.get(position);
                SwipeHorizontalMenuLayout swipeHorizontalMenuLayout = (SwipeHorizontalMenuLayout)myHolder.itemView;

                // Edit reads items at click time, while Delete uses the entry captured at bind
                // time; both close the swipe menu first.
                myHolder.getViewEdit().setOnClickListener(view -> {swipeHorizontalMenuLayout.smoothCloseMenu();setToEditEntry(items.get(position), position);});
                myHolder.getViewDelete().setOnClickListener(view -> {swipeHorizontalMenuLayout.smoothCloseMenu();deleteEntry(entry, position);});

                // Date and time come from the first two whitespace tokens of getFormatdateForShow
                // and are then reformatted for display.
                StringTokenizer st = new StringTokenizer(instance.getFormatdateForShow(entry.getDateCreated()));
                String tmpdate = st.nextToken();
                String tmp_time = st.nextToken();

                tmpdate = instance.getFormatDate(tmpdate);
                tmp_time = instance.getFormatTime(tmp_time);

                // Pulse is left out when null, so the row shows 120/80 followed only by the unit.
                if (entry.getPulse() == null) {
                    myHolder.textViewtags.setText(entry.getSystolic() + "/" + entry.getDiastolic() + " " + getString(R.string.millimeter_of_mercury_measurement_abbreviation) + " ");
                } else {
                    myHolder.textViewtags.setText(entry.getSystolic() + "/" + entry.getDiastolic() + " " + getString(R.string.millimeter_of_mercury_measurement_abbreviation) + " - " + entry.getPulse() + " " + getString(R.string.label_bpm) + " ");
                }

                // Green only when systolic is at most 120 and diastolic at most 80; any higher
                // value gives red, so 130/78 is red.
                if (entry.getSystolic() <= 120 && entry.getDiastolic() <= 80) {
                    myHolder.imageView_progress.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.green_dot));
                } else if (entry.getSystolic() > 120 || entry.getDiastolic() > 80) {
                    myHolder.imageView_progress.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.red_dot));
                }
                myHolder.textViewDate.setText(tmpdate);
                myHolder.textViewTime.setText(tmp_time);
            } else if (holder instanceof LoadingViewHolder) {
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                loadingViewHolder.progressBar.setIndeterminate(true);
            }
        }

        /**
         * isLoading is set by onScrollChanged and cleared by setLoaded, once a page request ends
         * or is skipped.
         */
        private boolean getLoading() {
            return isLoading;
        }

        public void setLoading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        public void setLoaded() {
            this.isLoading = false;
        }

        public class LoadingViewHolder extends RecyclerView.ViewHolder {
            public final ProgressBar progressBar;

            public LoadingViewHolder(View view) {
                super(view);
                progressBar = view.findViewById(R.id.progressBar1);

            }
        }
    }
    /**
     * Only the right axis is drawn, and showMPChart binds both data sets to it. The no-data text
     * is blank because layoutNoGraphData is shown instead when a request fails.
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
        // LCPMarkerView shows the tapped value; setChartView links it to this chart.
        MarkerView mv = new LCPMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(mChart);
        mChart.setMarker(mv);

        mChart.getAxisLeft().setEnabled(false);

        mChart.getAxisRight().setEnabled(true);
        mChart.getAxisRight().setTextColor(Color.WHITE);
        mChart.getAxisRight().setGridColor(ContextCompat.getColor(this, R.color.card_blood_pressure_grid));
        //Grid Color
        mChart.getXAxis().setGridColor(ContextCompat.getColor(this, R.color.card_blood_pressure_grid));

        mChart.setNoDataText("");
        mChart.setNoDataTextColor(Color.WHITE);
    }

    private void getGraphData(String[] dateRange)
    {
        mEntries1 = new ArrayList<>();
        mEntries2 = new ArrayList<>();

        mDataSetLables = new ArrayList<>();

        GraphsApi api = new GraphsApi();
        // Captures this call's id. A slower, earlier response finds a higher mGraphRequestId and
        // is dropped; with calls 3 and 4 in flight, only call 4 draws.
        final int requestId = ++mGraphRequestId;
        api.getBloodPressureGraph(dateRange[0], dateRange[1], null, (res) ->
        {
            if (requestId != mGraphRequestId)
                return;
            layoutNoGraphData.setVisibility(View.GONE);
            // Any parse or shape problem is swallowed, leaving the previous chart on screen.
            try {
                mLabels = new String[res.getLabels().size()];
                int i = 0;
                // Each label is parsed with inputFormat and stored in the shorter outputFormat
                // text, in response order.
                for(String values : res.getLabels())
                {
                    mInput = inputFormat.parse(values);
                    mLabels[i] = outputFormat.format(mInput);
                    i++;
                }
                // data holds one list per series, index 0 for the first and 1 for the second, each
                // with one value per label; point j gets x = j.
                List<List<Float>> data = res.getData();
                for (int j = 0; j < res.getLabels().size(); j++) {
                    mEntries1.add(new Entry(j, data.get(0).get(j)));
                    mEntries2.add(new Entry(j, data.get(1).get(j)));
                }

                mDataSetLables = res.getSeries();

                showMPChart();
            } catch (Exception e) {
            }
        }, error ->
        {
            // On error the chart is cleared and the no-data overlay is shown, but only for the
            // latest request.
            if (requestId != mGraphRequestId)
                return;
            if(mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                mChart.clear();
            }
            layoutNoGraphData.setVisibility(View.VISIBLE);
        });
    }

    private void showMPChart() {
        // Once the chart has data sets, the new points replace their values, so the styling set on
        // first build is kept. Otherwise both sets are built from scratch.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            ((LineDataSet)mChart.getData().getDataSetByIndex(0)).setValues(mEntries1);
            ((LineDataSet)mChart.getData().getDataSetByIndex(1)).setValues(mEntries2);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
            mChart.animateXY(2500, 2500);
        }
        else {
            // Set names come from the response series: the first for set1 and the second for set2.
            LineDataSet set1 = new LineDataSet(mEntries1, mDataSetLables.get(0));
            set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set1.setDrawValues(false);
            //circle color
            set1.setCircleColor(Color.WHITE);
            //Line thickness
            set1.setLineWidth(2f);
            //circle radius
            set1.setCircleRadius(3f);
            set1.setFillAlpha(10);
            set1.setFillColor(Color.WHITE);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            //draw points as solid circles
            set1.setDrawCircleHole(false);
            set1.setHighLightColor(ContextCompat.getColor(this, R.color.card_blood_pressure_systolic));
            set1.setColor(ContextCompat.getColor(this, R.color.card_blood_pressure_systolic));
            
            LineDataSet set2 = new LineDataSet(mEntries2, mDataSetLables.get(1));
            set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set2.setDrawValues(false);
            //cicrle color
            set2.setCircleColor(Color.WHITE);
            //line thickness
            set2.setLineWidth(2f);
            //circle radius
            set2.setCircleRadius(3f);
            //Line fill transprancy
            set2.setFillAlpha(10);
            set2.setFillColor(Color.WHITE);
            set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            //draw points as solid circles
            set2.setDrawCircleHole(false);
            set2.setHighLightColor(ContextCompat.getColor(this, R.color.card_blood_pressure_diastolic));
            set2.setColor(ContextCompat.getColor(this, R.color.card_blood_pressure_diastolic));

            XAxis xAxis = mChart.getXAxis();
            xAxis.setDrawLimitLinesBehindData(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAxisMinimum(0f);
            // Granularity is 5 for more than 10 points. Exactly 25, 35 or 65 points, like 10 or
            // fewer, fall to the else branch and get 2.
            if(mEntries1.size() > 10 && mEntries1.size() < 25)
                xAxis.setGranularity(5f);
            else if(mEntries1.size() > 25 && mEntries1.size() < 35)
                xAxis.setGranularity(5f);
            else if(mEntries1.size() > 35 && mEntries1.size() < 65)
                xAxis.setGranularity(5f);
            else if(mEntries1.size() > 65)
                xAxis.setGranularity(5f);
            else
                xAxis.setGranularity(2f);

            xAxis.setTextColor(Color.WHITE);
            xAxis.setTextSize(8f);
            //Main x axis color
            xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.card_blood_pressure_grid));

            // Labels are read through the mLabels field on each draw, so later responses relabel
            // the axis. The modulo wraps an out-of-range index: 31 with 30 labels shows label 1.
            xAxis.setValueFormatter((value, axis) -> mLabels[(int) value % (mLabels.length)]);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);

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

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Centres on the tapped point along that set's axis, here the right axis, over 500 ms.
        mChart.centerViewToAnimated(e.getX(), e.getY(), mChart.getData().getDataSetByIndex(h.getDataSetIndex()).getAxisDependency(), 500);
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Any gesture other than a single tap, such as a drag, clears the highlight so the marker
        // goes away.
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

    private void dateChange(int days)
    {
        // Shifts both ends by days, keeping the window length. A forward shift is refused when the
        // end date is already today, compared by year and day of year. Example: with interval 30,
        // back moves both ends 30 days earlier.
        if(days > 0)
        {
            Calendar calendar = instance.getCalendarInstance();
            if((calendar.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR)) &&
                    calendar.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR))
                return;
        }

        graph_calendar_to.add(Calendar.DAY_OF_YEAR, days);
        graph_calendar_from.add(Calendar.DAY_OF_YEAR, days);

        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));

        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        // The range sent is the formatted field text, so it matches what the user sees.
        getGraphData(new String[]{etDateFrom.getText().toString(),etDateTo.getText().toString()});
        mChart.invalidate();
    }

    private void dateChangeByInterval(int days)
    {
        // Moves only the start, so it sets the window length back from the end date; the toggle
        // callers first set the start equal to the end.
        if(days > 0)
        {
            Calendar calendar = instance.getCalendarInstance();
            if((calendar.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR)) &&
                    calendar.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR))
                return;
        }

        graph_calendar_from.add(Calendar.DAY_OF_YEAR, days);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));

        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        getGraphData(new String[]{etDateFrom.getText().toString(),etDateTo.getText().toString()});
        mChart.invalidate();
    }

    private void showDatePickerFromForGraph() {
        // Picking a start date fetches the chart again at once; the end date is left unchanged.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogStyle, (view, year, monthOfYear, dayOfMonth) -> {
            graph_calendar_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            graph_calendar_from.set(Calendar.MONTH, monthOfYear);
            graph_calendar_from.set(Calendar.YEAR, year);
            etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
            tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
            getGraphData(new String[]{etDateFrom.getText().toString(),etDateTo.getText().toString()});
            mChart.invalidate();
        }, graph_calendar_from.get(Calendar.YEAR), graph_calendar_from.get(Calendar.MONTH), graph_calendar_from.get(Calendar.DAY_OF_MONTH));
        // Neither end of the graph window can be in the future.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    private void showDatePickerToForGraph() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogStyle, (view, year, monthOfYear, dayOfMonth) -> {
            graph_calendar_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            graph_calendar_to.set(Calendar.MONTH, monthOfYear);
            graph_calendar_to.set(Calendar.YEAR, year);
            etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
            tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
            getGraphData(new String[]{etDateFrom.getText().toString(),etDateTo.getText().toString()});
            mChart.invalidate();
        }, graph_calendar_to.get(Calendar.YEAR), graph_calendar_to.get(Calendar.MONTH), graph_calendar_to.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @OnClick({R.id.button_back_date, R.id.button_next_date, R.id.tg_5, R.id.tg_30, R.id.tg_custom, R.id.button_add, R.id.button_save, R.id.button_discard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_add:
                // Add shows only the value fields; the date row stays hidden because new readings
                // use the current time.
                layoutAddNew.setVisibility(View.VISIBLE);
                etSystolic.requestFocus();
                instance.showKeyboard(etSystolic);
                layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);
                break;
            case R.id.button_save:
                instance.hideKeyboard(view);
                saveOrUpdateEnrty();
                break;
            case R.id.button_discard:
                // Discard leaves edit mode and clears the fields without calling the server.
                resetInputs();
                break;
            case R.id.tg_5:
                tg30.setChecked(false);
                tgCustom.setChecked(false);
                interval = 5;
                layoutGraphDate.setVisibility(View.GONE);
                // The window becomes the 5 days ending at the current end date; an end at day 20
                // of the year gives a start at day 15.
                graph_calendar_from .setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);
                break;
            case R.id.tg_30:
                tg5.setChecked(false);
                tgCustom.setChecked(false);
                interval = 30;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from .setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);
                break;
            case R.id.tg_custom:
                tg5.setChecked(false);
                tg30.setChecked(false);
                // Custom only reveals the range pickers. interval keeps its last value, which the
                // arrow buttons use as their step.
                layoutGraphDate.setVisibility(View.VISIBLE);
                break;
            case R.id.button_back_date:
                // The arrows move the window by interval days; forward stops once the end date is
                // today.
                dateChange(-interval);
                break;
            case R.id.button_next_date:
                dateChange(interval);
                break;
        }
    }
}
