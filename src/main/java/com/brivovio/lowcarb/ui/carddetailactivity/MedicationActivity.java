/*
 * Runs the medication tracking screen: a form to add or edit a dose, a swipeable list of logged
 * doses, and a line chart of doses over a date window. onCreate wires the views, fills both
 * spinners from the user's active medications, then requests the entry list and the chart data
 * through the generated API clients. Their callbacks write into tracking_data, which is the same
 * list object the adapter renders, and rebuild the chart from each graph response. A per-user
 * Pusher channel, subscribed in onResume and dropped in onPause, reloads the list and chart on a
 * change event unless update_from_app shows the change came from this screen's own request. The
 * chart window lives in graph_calendar_from and graph_calendar_to and is moved by the range
 * toggles, the back and next buttons and the two date pickers.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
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
import com.brivovio.lowcarb.listener.EndlessScrollListener;
import com.brivovio.lowcarb.model.DetailItemHolder;
import com.brivovio.lowcarb.model.MedicationModel;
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
import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;
import com.pusher.client.connection.ConnectionState;

import io.swagger.client.api.GraphsApi;
import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.MedicationTrackingModel;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.StringTokenizer;

/**
 * One object serves several roles: the ButterKnife click handler for the buttons and range
 * toggles, the touch listener that opens pickers for the read-only date and time fields, the item
 * listener for both spinners, and the value and gesture listener for the chart.
 */
public class MedicationActivity extends BaseActivity implements View.OnClickListener
        , EndlessScrollListener, AdapterView.OnItemSelectedListener, View.OnTouchListener,
        OnChartValueSelectedListener, OnChartGestureListener{

    /**
     * Plots only the first series of each graph response, against the right-hand axis set up in
     * initChart.
     */
    @BindView(R.id.chart_view)
    LineChart mChart;

    /**
     * Its text is validated and parsed to a float only in saveTrackingInput.
     */
    @BindView(R.id.et_dosage) MenuHidingEditText etDosage;

    /**
     * etDate and etHour show the form's timestamp held in calendar. Their input type is set to
     * none in onCreate, so a touch opens a picker instead of the keyboard.
     */
    @BindView(R.id.et_date) MenuHidingEditText etDate;
    /**
     * These hold the chart window as yyyy-MM-dd text. Most graph refreshes send this text, not the
     * calendars, as the request range.
     */
    @BindView(R.id.et_date_from) MenuHidingEditText etDateFrom;
    @BindView(R.id.et_date_to) MenuHidingEditText etDateTo;

    @BindView(R.id.et_hour) MenuHidingEditText etHour;
    /**
     * Rows come from tracking_data through MedicationAdapter. Each row has a swipe menu with edit
     * and delete actions.
     */
    @BindView(R.id.list_entries)
    SwipeMenuRecyclerView listEntries;

    /**
     * Set from the medication chosen in spinnerMedication.
     */
    @BindView(R.id.tv_unit) TextView tvUnit;
    @BindView(R.id.tv_date) TextView tvDate;

    /**
     * Shows a prompt with the chosen treatment name.
     */
    @BindView(R.id.tv_dosage_for) TextView tvDosageFor;

    /**
     * Chooses the medication for a new or edited entry. Its positions index medicationModelList.
     */
    @BindView(R.id.spinner_medication)
    Spinner spinnerMedication;
    /**
     * Chooses which medication the chart shows. It uses the same list as spinnerMedication, so a
     * given position means the same medication in both.
     */
    @BindView(R.id.spinner_medication_graph)
    Spinner spinnerMedicationGraph;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Holds the intent's "fromNotif" extra. When it is non-null, the home button opens the
     * dashboard instead of finishing.
     */
    private String fromNotif;

    /**
     * Visible while a dose is being added or edited; reset hides it again.
     */
    @BindView(R.id.layout_addNew)
    LinearLayout layoutAddNew;

    /**
     * Shown when a graph request fails or its response cannot be turned into chart entries.
     */
    @BindView(R.id.layout_no_data)
    RelativeLayout layoutNoGraphData;




    @BindView(R.id.layout_date)
    LinearLayout layoutDate;

    /**
     * Holds the from and to fields. Only the custom toggle shows it, and the other range toggles
     * hide it.
     */
    @BindView(R.id.layout_graph_date)
    RelativeLayout layoutGraphDate;

    /**
     * This activity is registered as its listener, but onScrollChanged does nothing.
     */
    @BindView(R.id.scrollView)
    EndlessScrollView scrollView;

    /**
     * Page number for the entry request. getDetails sets it back to 1 before every call.
     */
    private int page = 1;
    private final LowCarbApp instance = LowCarbApp.getInstance();
    /**
     * Timestamp for the dose being added or edited. The pickers, setToEditEntry and resetCalander
     * write it, and saveTrackingInput reads it as the entry's date.
     */
    private Calendar calendar;
    /**
     * Start and end of the chart window. dateChange and dateChangeByInterval move them and then
     * copy them into etDateFrom and etDateTo.
     */
    private Calendar graph_calendar_from;
    private Calendar graph_calendar_to;
    /**
     * Pattern yyyy-MM-dd. It is assigned in onCreate after the first graph request has been sent.
     */
    private SimpleDateFormat dateFormat;

    /**
     * Scratch values for the form fields. mMonth is 0-based where it comes from Calendar
     * (resetCalander, showDatePickerDialog) and 1-based where setToEditEntry parses it from text,
     * which is why setCalander subtracts 1.
     */
    private int mHour;
    private int mMinute;
    private int mDay;
    private int mMonth;
    private int mYear;

    /**
     * New entries are prepended here as well as to tracking_data after a successful save.
     */
    private final List<MedicationTrackingModel> my_list = new ArrayList<>();
    private MedicationAdapter mAdapter;
    /**
     * Every medication from LowCarbApp, inactive ones included. Spinner choices are matched back
     * to these entries by treatment name.
     */
    private List<MedicationTrackingModel> medication_list;
    /**
     * The list the adapter renders, held by reference. Adding, removing or replacing items here,
     * followed by notifyDataSetChanged, is how the screen updates rows.
     */
    private List<MedicationTrackingModel> tracking_data;
    @BindView(R.id.tg_today)
    ToggleButton tgToday;

    @BindView(R.id.tg_5)
    ToggleButton   tg5;
    @BindView(R.id.tg_30)
    ToggleButton   tg30;
    @BindView(R.id.tg_custom)
    ToggleButton   tgCustom;

    /**
     * When it is null, getGraphData sends a metric id of 0.
     */
    private MedicationTrackingModel selected_medication_graph;
    /**
     * Target model for a new entry. reset replaces it with an empty model, whose null treatment
     * name makes saveTrackingInput look up the medication again from the spinner.
     */
    private MedicationTrackingModel selected_medication;
    /**
     * When it is non-null, saving sends an update for this model instead of a new dose.
     */
    private MedicationTrackingModel selected_medication_for_edit;

    /**
     * Adapter position of the entry being edited, or -1 when nothing is being edited.
     */
    private int selected_postion = -1;

    /**
     * Active medications only, built in getMedications. Spinner positions index this list, not
     * medication_list.
     */
    private List<MedicationModel> medicationModelList;
    /**
     * Taken from the intent's JSON extra, or from the dashboard's user. Its user id names the
     * Pusher channel.
     */
    private ModelUser modelUser;

    /**
     * Window length in days. It is used by back and next, by the range toggles and by
     * push-triggered graph refreshes. It starts at 30 to match tg30, which onCreate checks.
     */
    private int interval = 30;
    /**
     * inputFormat parses the server's chart labels, and outputFormat turns them into axis text.
     * For example, a label whose time is 14:30:00 is shown as day/month followed by 2:30 PM.
     */
    private final DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final DateFormat outputFormat = new SimpleDateFormat("dd/MM h:mm a", Locale.getDefault());
    /**
     * Rebuilt on each graph response. showMPChart's axis formatter reads mLabels, and the set
     * built there reads mEntries1 and the first name in mDataSetLables.
     */
    private String[] mLabels;
    private ArrayList<Entry> mEntries1;
    private List<String> mDataSetLables;

    /**
     * Scratch value for each parsed chart label.
     */
    private Date mInput;
    /**
     * The channel subscribed in onResume, and the listener bound to it. The listener is kept so
     * that unbindPusher can remove that same instance.
     */
    private Channel mChannel;
    private SubscriptionEventListener mMedicationListener;
    private Pusher mPusher;

    /**
     * True while a save, update or delete sent from this screen is pending. The push handler
     * ignores events during that time, so the screen does not reload in response to its own
     * change.
     */
    private boolean update_from_app = false;

    private ArrayAdapter spinner_adapter;

    /**
     * The graph spinner uses the custom spinner_item layout, while the form spinner uses the
     * platform dropdown layout.
     */
    private ArrayAdapter<MedicationModel> spinner_adapter_grph;
    /**
     * Set in onCreate. The adapter inflates rows with it, and it is used for toasts and error
     * strings.
     */
    private Context mContext;
    /**
     * True between setToEditEntry and reset. onItemSelected then copies the chosen medication's
     * tracking id onto the entry being edited.
     */
    private boolean edit=false;

    /**
     * The push handler posts its work to the UI thread because it touches views. It refreshes the
     * graph with a range computed from interval, not from the from and to fields, so a custom
     * window is replaced by one interval days long.
     */
    private void bindPusher() {
        if (mChannel != null) {
            mChannel.bind("onMedicationChanged", mMedicationListener = (channelName, eventName, data) -> runOnUiThread(() -> {
                if (!update_from_app) {
                    getDetails();
                    getGraphData(LowCarbApp.getInstance().getDateRange(interval),selected_medication_graph);
                }
            }));
        }
    }


    /**
     * Shifts both ends of the chart window by the same number of days. Backward moves are never
     * limited. Forward moves are ignored when the end is already today, and are otherwise
     * shortened so the end lands no later than today. For example, with the end 5 days before
     * today and a 30-day step, shifted is walked back until the step is 5, so both ends move by 5.
     */
    private void dateChange(int dateChange) {

        if (dateChange > 0) {

            Calendar calendar_current = instance.getCalendarInstance();

            if (calendar_current.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR) && calendar_current.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR)) {
                return;
            }
            // A shorter shift is used when the full one would move the end past today.
            Calendar shifted = (Calendar) graph_calendar_to.clone();
            shifted.add(Calendar.DATE, dateChange);
            while (dateChange > 0 && (shifted.get(Calendar.YEAR) > calendar_current.get(Calendar.YEAR) || shifted.get(Calendar.YEAR) == calendar_current.get(Calendar.YEAR) && shifted.get(Calendar.DAY_OF_YEAR) > calendar_current.get(Calendar.DAY_OF_YEAR))) {
                shifted.add(Calendar.DATE, -1);
                dateChange--;
            }
        }

        // Both ends take the possibly reduced step, so the window keeps its length.
        graph_calendar_to.add(Calendar.DATE, dateChange);
        graph_calendar_from.add(Calendar.DATE, dateChange);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        getGraphData(new String[]{etDateFrom.getText().toString(),etDateTo.getText().toString()},selected_medication_graph);

    }

    /**
     * Moves only the start of the window; the end stays where it is. The toggles first set the
     * start equal to the end and then pass -interval, so the window becomes interval days ending
     * at the end date. With interval 5 and an end on day 20, the start becomes day 15. Because the
     * toggles pass negative values, the today check does not apply to them.
     */
    private void dateChangeByInterval(int dateChange) {

        if (dateChange > 0) {

            Calendar calendar_current = instance.getCalendarInstance();

            if (calendar_current.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR) && calendar_current.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR)) {
                return;
            }
        }

        graph_calendar_from.add(Calendar.DATE, dateChange);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        getGraphData(new String[]{etDateFrom.getText().toString(),etDateTo.getText().toString()},selected_medication_graph);

    }



    /**
     * The row leaves tracking_data only after the server confirms the delete. The model is removed
     * by object, so the captured row is removed even if positions have changed. update_from_app
     * keeps the push handler from reloading during the request.
     */
    private void deleteEntry(MedicationTrackingModel model_tracking) {
        final CustomProgressDialog customProgressDialog = new CustomProgressDialog(MedicationActivity.this, getString(R.string.msg_deleting));

        customProgressDialog.show();
        update_from_app = true;
        TrackingInputsApi trackingInputsApi = new TrackingInputsApi();
        trackingInputsApi.deleteMedicationTrackingDosage(model_tracking.getDosageId(), response -> {
            customProgressDialog.dismiss();
            Toast.makeText(mContext, getString(R.string.msg_delete_success), Toast.LENGTH_SHORT).show();
            tracking_data.remove(model_tracking);
            mAdapter.notifyDataSetChanged();
            getGraphData(new String[]{etDateFrom.getText().toString(),etDateTo.getText().toString()},selected_medication_graph);
            update_from_app = false;

        }, error -> {
            customProgressDialog.dismiss();
            Toast.makeText(getApplicationContext(), getString(R.string.msg_delete_failed), Toast.LENGTH_SHORT).show();
            error.printStackTrace();
            update_from_app = false;
        });
    }

    /**
     * Always restarts at page 1 and replaces the list contents when the response arrives. If the
     * request fails, the current entries stay. A single page holds up to 99 entries, and page is
     * 2 afterwards.
     */
    private void getDetails() {
        page = 1;
        TrackingDetailViewsApi trackingDetailViewsApi = new TrackingDetailViewsApi();

        trackingDetailViewsApi.getMedicationTrackingDetail(page, 99, response -> {
            // The push handler calls this method again, so the old rows are cleared first. Without
            // the clear, every reload would append a second copy of the list.
            tracking_data.clear();
            tracking_data.addAll(response.getData());
            mAdapter.notifyDataSetChanged();
            page++;
        }, error -> {
            error.printStackTrace();
        });
    }

    /**
     * dates_list must hold the start at index 0 and the end at index 1. When no graph medication
     * is chosen, the request carries metric id 0.
     */
    private void getGraphData(String[] dates_list, MedicationTrackingModel mSelectedMedication) {

        GraphsApi graphsApi = new GraphsApi();
        String date_from = dates_list[0];
        String date_to = dates_list[1];
        int metricId = mSelectedMedication!=null ?  mSelectedMedication.getTrackingId(): 0;
        graphsApi.getMedicationGraph(date_from,
                date_to, null, metricId, response -> {
            // Fresh lists for each response, so entries from an earlier response cannot mix into
            // this chart.
            mEntries1 = new ArrayList<>();
            mDataSetLables = new ArrayList<>();
            // Hidden before parsing; the catch shows it again if this response cannot be charted.
            layoutNoGraphData.setVisibility(View.GONE);
            try {
                String label;
                int i = 0;
                mLabels = new String[response.getLabels().size()];
                Iterator<String> iterator = response.getLabels().iterator();
                while (iterator.hasNext()) {
                    label = iterator.next();
                    // A label that does not match inputFormat throws ParseException, and the whole
                    // response then falls into the no-data path.
                    mInput = inputFormat.parse(label);
                    mLabels[i] = outputFormat.format(mInput);
                    i++;
                }
                List<List<Float>> dataPoints = response.getData();
                // Series 0 must have at least as many values as there are labels. Otherwise the
                // exception lands in the catch below, which clears the chart and shows the no-data
                // layout.
                for (int j = 0; j < response.getLabels().size(); j++) {
                    mEntries1.add(new Entry(j, dataPoints.get(0).get(j)));
                }
                // All series names are kept, but showMPChart uses only the first one, as the data
                // set label.
                mDataSetLables = response.getSeries();
                showMPChart();
            } catch (Exception e) {
                e.printStackTrace();
                // Only a chart that already holds data sets is cleared, so the previous plot does
                // not stay visible over the no-data layout.
                if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                    mChart.clear();
                }
                layoutNoGraphData.setVisibility(View.VISIBLE);
            }
        }, error -> {
            if (mChart.getData() != null &&
                    mChart.getData().getDataSetCount() > 0) {
                mChart.clear();
            }
            layoutNoGraphData.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Copies each active tracking model into a MedicationModel for the spinners; inactive
     * medications are skipped. The ArrayAdapter shows each item through its toString.
     */
    private void getMedications() {
        medicationModelList = new ArrayList<>();
         medication_list = LowCarbApp.getInstance().getMyMedications();
        for (MedicationTrackingModel model_tracking:
            medication_list) {
            if (model_tracking.getActive()) {
                MedicationModel model = new MedicationModel();
                model.setDosageId(model_tracking.getDosageId());
                model.setActive(model_tracking.getActive());
                model.setTreatmentId(model_tracking.getTreatmentId());
                model.setTreatmentName(model_tracking.getTreatmentName());
                model.setUnitId(model_tracking.getUnitId());
                model.setUnitLabel(model_tracking.getUnitLabel());
                model.setFrequencyId(model_tracking.getFrequencyId());
                model.setFrequencyLabel(model_tracking.getFrequencyLabel());
                medicationModelList.add(model);
            }
        }

        // Both adapters wrap the same medicationModelList, so a position means the same medication
        // in both spinners.
        spinner_adapter = new ArrayAdapter<>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, medicationModelList);
        spinner_adapter_grph = new ArrayAdapter<>(getBaseContext(), R.layout.spinner_item, medicationModelList);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                spinnerMedication.setAdapter(spinner_adapter);
                // Selection is set only when the list is non-empty. An empty spinner keeps
                // INVALID_POSITION, which saveTrackingInput checks before it builds an entry.
                if (medicationModelList.size() > 0) {
                    spinnerMedication.setSelection(0);
                }

                spinnerMedicationGraph.setAdapter(spinner_adapter_grph);
                if (medicationModelList.size() > 0) {
                    spinnerMedicationGraph.setSelection(0);
                }

            }
        });
    }

    /**
     * The left axis is hidden. The variable named leftAxis holds the right axis, and that is the
     * axis showMPChart binds the data set to, so the two must stay matched. The chart's own
     * no-data text is blank because layoutNoGraphData is shown instead.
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
        YAxis leftAxis = mChart.getAxisRight();
        leftAxis.setEnabled(true);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setGridColor(ContextCompat.getColor(this, R.color.card_medication_grid));

        XAxis xAxis = mChart.getXAxis();
        xAxis.setGridColor(ContextCompat.getColor(this, R.color.card_medication_grid));
        mChart.setNoDataText("");
        mChart.setNoDataTextColor(Color.WHITE);
    }

    /**
     * Sets the form timestamp to the current time. Calendar.MONTH is 0-based, so it indexes
     * short_months directly. The hour and minute are zero-padded, so 9:05 shows as "09:05".
     */
    private void resetCalander() {
        calendar = instance.getCalendarInstance();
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
     * Closes the form and leaves edit mode. It also clears update_from_app, which ends the quiet
     * period after a successful save or update.
     */
    private void reset() {
        etDosage.setText("");
        selected_medication = new MedicationTrackingModel();
        selected_medication_for_edit = null;
        selected_postion = -1;
        edit=false;
        spinnerMedication.setSelection(0);
        layoutAddNew.setVisibility(View.GONE);
        layoutDate.setVisibility(View.GONE);
        update_from_app = false;

    }

    /**
     * Checks run in order: a spinner selection, a non-empty dosage, at most 6 characters, a
     * parsable float, and a value within Constants.DOSE[0] to DOSE[1]. For example, "12.5" passes
     * the length check, while "1234567" is rejected before parsing. Each failed check puts an
     * error on the field and stops. A non-null selected_medication_for_edit sends an update;
     * otherwise a new dose is posted.
     */
    private void saveTrackingInput() {
        String dosage = etDosage.getText().toString();
        if (spinnerMedication.getSelectedItemPosition() == AdapterView.INVALID_POSITION) {
            Toast.makeText(mContext, R.string.select_medication, Toast.LENGTH_SHORT).show();
            return;
        }

        if (dosage.isEmpty()) {
            etDosage.setError(getString(R.string.enter_dosage));
            return;
        }
        if (dosage.length() > 6) {
            etDosage.setError(mContext.getString(R.string.valid_input_text));
            return;
        }
        Float value;
        try {
            value = Float.parseFloat(dosage);
        } catch (NumberFormatException fe) {
            etDosage.setError(mContext.getString(R.string.valid_input_text));
            return;
        }
        if (value < Constants.DOSE[0] || value > Constants.DOSE[1]) {
            etDosage.setError(mContext.getString(R.string.valid_input_text));
            return;
        }

        // Set before either request so the push event caused by this save is ignored. Each
        // callback sets it back to false.
        update_from_app = true;
        try {

            if (selected_medication_for_edit == null) {

                final CustomProgressDialog customProgressDialog = new CustomProgressDialog(MedicationActivity.this, getString(R.string.msg_saving));
                customProgressDialog.show();

                // After reset, selected_medication is an empty model, so the medication is found
                // again by matching the spinner's treatment name. If several share the name, the
                // last match is kept.
                if (selected_medication.getTreatmentName()==null) {
                    MedicationModel mSelected_medication = medicationModelList.get(spinnerMedication.getSelectedItemPosition());
                    for (MedicationTrackingModel model_tracking : medication_list) {
                        if (model_tracking.getTreatmentName().equals(mSelected_medication.getTreatmentName())) {
                            this.selected_medication =model_tracking;
                        }
                    }
                }
                selected_medication.setDosage(Float.parseFloat(dosage));
                // The entry's date is the form timestamp, not the time of saving.
                selected_medication.setDate(instance.getFormatDateStringFromDate(calendar.getTime()));
                // Coordinates are attached only when the dashboard reports that location
                // permission was granted.
                if (DashboardMainActivity.isLocationPermissionAllow) {
                    selected_medication.setLatitude(BigDecimal.valueOf(DashboardMainActivity.latitude));
                    selected_medication.setLongitude(BigDecimal.valueOf(DashboardMainActivity.longitude));
                }
                TrackingInputsApi trackingInputsApi = new TrackingInputsApi();
                trackingInputsApi.postMedicationTrackingDosage(selected_medication, response -> {
                    customProgressDialog.dismiss();
                    // The response is filled with the local display fields before it is shown, so
                    // the new row renders like the loaded rows.
                    selected_medication.setDosageId(response.getDosageId());
                    selected_medication.setDateCreated(instance.getFormatdateForShow(calendar.getTime()));
                    response.setTreatmentName(selected_medication.getTreatmentName());
                    response.setActive(true);
                    response.setFrequencyId(selected_medication.getFrequencyId());
                    response.setFrequencyLabel(selected_medication.getFrequencyLabel());
                    response.setDate(instance.getFormatDateStringFromDate(calendar.getTime()));
                    response.setUnitId(selected_medication.getUnitId());
                    response.setUnitLabel(selected_medication.getUnitLabel());
                    response.setDefaultDosage(selected_medication.getDefaultDosage());
                    response.setDateCreated(instance.getFormatdateForShow(calendar.getTime()));
                    // New doses go to the top, matching sortList's newest-first order.
                    tracking_data.add(0, response);
                    my_list.add(0, response);
                    mAdapter.notifyDataSetChanged();
                    getGraphData(new String[]{etDateFrom.getText().toString(),etDateTo.getText().toString()},selected_medication_graph);
                    Toast.makeText(mContext, getString(R.string.msg_save_success), Toast.LENGTH_SHORT).show();
                    reset();

                }, error -> {
                    customProgressDialog.dismiss();
                    Toast.makeText(mContext, getString(R.string.msg_save_failed), Toast.LENGTH_SHORT).show();
                    update_from_app = false;
                });
            } else {
                final CustomProgressDialog customProgressDialog = new CustomProgressDialog(MedicationActivity.this, getString(R.string.msg_updating));
                customProgressDialog.show();
                // The edited model is the object the adapter shows, and it is changed in place
                // before the request. Its old dosage and date are kept so the error callback can
                // put them back.
                final MedicationTrackingModel edited_model = selected_medication_for_edit;
                final Float old_dosage = edited_model.getDosage();
                final String old_date = edited_model.getDate();
                selected_medication_for_edit.setDosage(Float.parseFloat(dosage));
                selected_medication_for_edit.setDate(instance.getFormatDateStringFromDate(calendar.getTime()));

                if (DashboardMainActivity.isLocationPermissionAllow) {
                    selected_medication_for_edit.setLatitude(BigDecimal.valueOf(DashboardMainActivity.latitude));
                    selected_medication_for_edit.setLongitude(BigDecimal.valueOf(DashboardMainActivity.longitude));
                }

                TrackingInputsApi trackingInputsApi = new TrackingInputsApi();
                trackingInputsApi.putMedicationTrackingDosage(selected_medication_for_edit, response -> {
                    customProgressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), getString(R.string.msg_update_success), Toast.LENGTH_SHORT).show();
                    // The row with the same dosage id is replaced and the list is then re-sorted,
                    // because its date may have changed. A row no longer in the list is not added.
                    selected_medication_for_edit.setDateCreated(instance.getFormatdateForShow(calendar.getTime()));
                    for (int i = 0; i < tracking_data.size(); i++) {
                        MedicationTrackingModel row = tracking_data.get(i);
                        if (row != null && Objects.equals(row.getDosageId(), selected_medication_for_edit.getDosageId())) {
                            tracking_data.set(i, selected_medication_for_edit);
                            break;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    getGraphData(new String[]{etDateFrom.getText().toString(),etDateTo.getText().toString()},selected_medication_graph);
                    // The edit may have changed the entry's date, so the list is re-sorted.
                    // resetCalander then moves the form timestamp back to the current time.
                    sortList();
                    reset();
                    resetCalander();

                }, error -> {
                    customProgressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), getString(R.string.msg_update_failed), Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                    edited_model.setDosage(old_dosage);
                    edited_model.setDate(old_date);
                    mAdapter.notifyDataSetChanged();
                    update_from_app = false;
                });
            }
        } catch (NumberFormatException fe) {
            Toast.makeText(mContext, R.string.valid_input_text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Expects mMonth to be 1 to 12, as setToEditEntry sets it, hence the index mMonth - 1. Only
     * the hour gets a leading zero.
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
     * Loads an existing row into the form. The date-created text is split on whitespace into a
     * date of year-month-day and a time of hour:minute. Those parts set calendar, with the month
     * converted to 0-based. The model passed in is the adapter's own object, and saving changes it
     * in place.
     */
    private void setToEditEntry(MedicationTrackingModel model_tracking, int position) {

        edit =true;
        selected_postion = position;
        selected_medication_for_edit = model_tracking;

        etDosage.setText("" + selected_medication_for_edit.getDosage());
        StringTokenizer st = new StringTokenizer(instance.getFormatdateForShow(model_tracking.getDateCreated()));
        String date = st.nextToken();
        String time = st.nextToken();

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
        setCalander();
        layoutAddNew.setVisibility(View.VISIBLE);
        layoutDate.setVisibility(View.VISIBLE);
        etDosage.requestFocus();
        etDosage.setSelection(etDosage.getText().length());
        instance.showKeyboard(etDosage);
        layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);

    }

    /**
     * The picker's month is 0-based, like Calendar.MONTH, so it indexes short_months and goes into
     * calendar unchanged. Days below 10 get a leading zero; for example, 7 shows as "07". Future
     * dates cannot be picked.
     */
    private void showDatePickerDialog() {

        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,R.style.DatePickerDialogStyle,  (view, year, month, day) -> {
            if (day < 10) {
                etDate.setText("0" + day + "-" + getResources().getStringArray(R.array.short_months)[month] + "-" + year);
            } else {
                etDate.setText(day + "-" + getResources().getStringArray(R.array.short_months)[month] + "-" + year);
            }
            calendar.set(Calendar.DAY_OF_MONTH, day);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.YEAR, year);
        }, mYear, mMonth, mDay);

        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Changes only the start date, then refreshes the chart using the text fields. Dates after
     * today cannot be picked.
     */
    private void showDatePickerFromForGraph() {

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,R.style.DatePickerDialogStyle,(datePicker, year, month, day) -> {
            graph_calendar_from.set(Calendar.DAY_OF_MONTH, day);
            graph_calendar_from.set(Calendar.MONTH, month);
            graph_calendar_from.set(Calendar.YEAR, year);
            etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
            tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
            getGraphData(new String[]{etDateFrom.getText().toString(),etDateTo.getText().toString()},selected_medication_graph);

        }, graph_calendar_from.get(Calendar.YEAR), graph_calendar_from.get(Calendar.MONTH), graph_calendar_from.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());


        datePickerDialog.show();
    }

    /**
     * Changes only the end date and refreshes. Its maximum is today, the same limit that
     * dateChange keeps for forward moves.
     */
    private void showDatePickerToForGraph() {

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogStyle,(datePicker, year, month, day) -> {
            graph_calendar_to.set(Calendar.DAY_OF_MONTH, day);
            graph_calendar_to.set(Calendar.MONTH, month);
            graph_calendar_to.set(Calendar.YEAR, year);
            etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
            tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
            getGraphData(new String[]{etDateFrom.getText().toString(),etDateTo.getText().toString()},selected_medication_graph);
        }, graph_calendar_to.get(Calendar.YEAR), graph_calendar_to.get(Calendar.MONTH), graph_calendar_to.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Builds one line data set from mEntries1 and sets it on the chart, bound to the right axis
     * that initChart shows.
     */
    private void showMPChart() {

        LineDataSet set1 = new LineDataSet(mEntries1, mDataSetLables.get(0));
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setDrawValues(false);
        set1.setCircleColor(Color.WHITE);
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setFillAlpha(10);
        set1.setFillColor(Color.WHITE);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawCircleHole(false);
        set1.setHighLightColor(ContextCompat.getColor(this, R.color.card_medication_chevron));
        set1.setColor(ContextCompat.getColor(this, R.color.card_medication_line));

        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawLimitLinesBehindData(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setAxisMinimum(0f);
        // Label spacing grows with the point count. For example, 20 points give a label every 5
        // and 50 points give one every 10. Counts up to 10 match no range and fall through to 2.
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
        xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.card_medication_grid));

        // The modulo keeps the index inside mLabels. With 12 labels, an axis value of 12 maps back
        // to label 0.
        xAxis.setValueFormatter((value, axis) -> mLabels[(int) value % mLabels.length]);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the data sets
        LineData data = new LineData(dataSets);
        mChart.setData(data);
        // Each new data set is drawn with a 2.5-second animation on both axes.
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
     * The picker opens in 12-hour mode, but it returns a 24-hour value, which is stored in
     * HOUR_OF_DAY. The field text is built from the raw hour and minute numbers.
     */
    private void showTimePicker() {
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);


        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.DatePickerDialogStyle, (timePicker, selectedHour, selectedMinute) -> {
            etHour.setText(selectedHour + ":" + selectedMinute);
            calendar.set(Calendar.HOUR_OF_DAY, selectedHour);
            calendar.set(Calendar.MINUTE, selectedMinute);
        }, mHour, mMinute, false);

        timePickerDialog.show();

    }

    /**
     * Orders tracking_data newest first. The comparator returns endDate.compareTo(startDate), so
     * when m1 is older than m2 the result is positive and m1 moves after m2. Both dates are parsed
     * from getFormatdateForShow output with the pattern yyyy-MM-dd HH:mm:ss.
     */
    private void sortList() {
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Collections.sort(tracking_data, new Comparator<MedicationTrackingModel>() {
            public Date startDate;
            public Date endDate;


            @Override
            public int compare(MedicationTrackingModel m1, MedicationTrackingModel m2) {
                try {
                    startDate = outputFormat.parse(instance.getFormatdateForShow(m1.getDateCreated()));
                    endDate = outputFormat.parse(instance.getFormatdateForShow(m2.getDateCreated()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return endDate.compareTo(startDate);
            }
        });

        mAdapter.notifyDataSetChanged();

    }

    /**
     * Removes the stored listener instance, and only while the channel is subscribed.
     */
    private void unbindPusher() {
        if (mChannel != null) {
            if (mChannel.isSubscribed()) {
                mChannel.unbind("onMedicationChanged", mMedicationListener);
            }
        }
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

        // un-highlight values after the gesture is finished and no single-tap
        if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP) {

            mChart.highlightValues(null);
        }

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
     * The four range toggles behave as a single-choice group by unchecking the others by hand.
     * interval is the window in days used by back/next and by refreshes after a server push.
     */
    @OnClick({R.id.tg_today, R.id.tg_5, R.id.tg_30, R.id.tg_custom, R.id.button_back_date, R.id.button_next_date, R.id.button_add, R.id.button_save, R.id.button_discard})
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // Opens an empty form. Edit mode is entered only through setToEditEntry.
            case R.id.button_add:
                layoutAddNew.setVisibility(View.VISIBLE);
                etDosage.requestFocus();
                instance.showKeyboard(etDosage);
                layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);
                break;
            case R.id.button_back_date:
                // Back and next shift the whole window by interval days. After the custom toggle,
                // interval keeps the value of the last preset.
                dateChange(-interval);
                break;
            case R.id.button_next_date:
                dateChange(interval);
                break;
            case R.id.button_save:
                instance.hideKeyboard(view);
                saveTrackingInput();
                break;
            case R.id.button_discard:
                reset();
                break;
            case R.id.tg_today:
                tg5.setChecked(false);
                tg30.setChecked(false);
                tgCustom.setChecked(false);
                // Today builds new calendars for the current time and sets interval to 1. The
                // window becomes the last day ending now.
                graph_calendar_to = Calendar.getInstance();
                graph_calendar_from = Calendar.getInstance();
                interval=1;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);
                break;
            case R.id.tg_5:
                tgToday.setChecked(false);
                tg30.setChecked(false);
                tgCustom.setChecked(false);
                interval=5;
                layoutGraphDate.setVisibility(View.GONE);
                // Keeps the current end and pulls the start back interval days from it.
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);
                break;
            case R.id.tg_30:
                tgToday.setChecked(false);
                tg5.setChecked(false);
                tgCustom.setChecked(false);
                interval=30;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);
                break;
            // Custom only shows the date fields. The window and interval stay as they were until a
            // picker changes them.
            case R.id.tg_custom:
                tgToday.setChecked(false);
                tg5.setChecked(false);
                tg30.setChecked(false);
                layoutGraphDate.setVisibility(View.VISIBLE);
                break;




            default:
                break;
        }

    }


    /**
     * ButterKnife.bind must run before any bound view is used. tracking_data is created before the
     * adapter, because the adapter keeps that exact list. The first graph request uses
     * LowCarbApp's 30-day range and is sent before dateFormat and the graph calendars are set. The
     * calendars are then filled for a matching 30-day window, and tg30 is checked.
     */
    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication);
        ButterKnife.bind(this);
        SecureTheApp secureTheApp = new SecureTheApp();
        secureTheApp.setSecure(MedicationActivity.this);
        mContext = this;
        toolbar_title.setText(R.string.medication);


        // Gson returns null for a missing extra, so the dashboard's user is used in that case.
        // onResume and onPause need modelUser for the channel name.
        String mString = getIntent().getStringExtra("modelUser");
        fromNotif = getIntent().getStringExtra("fromNotif");
        modelUser = new Gson().fromJson(mString, ModelUser.class);
        if (modelUser == null) {
            modelUser = DashboardMainActivity.modelUser;

        }

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        scrollView.setScrollViewListener(this);

        tracking_data = new ArrayList<>();
        RecyclerView.LayoutManager mLayoutManager = new NpaLinearLayoutManager(this);
        listEntries.setLayoutManager(mLayoutManager);
        listEntries.setNestedScrollingEnabled(false);

        mAdapter = new MedicationAdapter(tracking_data);
        listEntries.setAdapter(mAdapter);

        etDate.setInputType(InputType.TYPE_NULL);
        etHour.setInputType(InputType.TYPE_NULL);

        resetCalander();

        etDate.setOnTouchListener(this);
        etHour.setOnTouchListener(this);
        spinnerMedication.setOnItemSelectedListener(this);
        spinnerMedicationGraph.setOnItemSelectedListener(this);

        getMedications();
        getDetails();

        initChart();

        getGraphData(LowCarbApp.getInstance().getDateRange(30),selected_medication_graph);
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

    /**
     * Inflates the quick-add menu; onOptionsItemSelected handles its action_add item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_quick_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Position indexes medicationModelList, which backs both spinners. For the form spinner, the
     * medication is matched by treatment name in medication_list; the last match wins, and in edit
     * mode its tracking id is copied onto the entry being edited.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        MedicationModel mSelected_medication = medicationModelList.get(position);

        switch (parent.getId()) {
            case R.id.spinner_medication:
                tvUnit.setText(mSelected_medication.getUnitLabel());
                tvDosageFor.setText(getString(R.string.enter_dosage_for, mSelected_medication.getTreatmentName()));
                for (MedicationTrackingModel model_tracking : medication_list) {
                    if (model_tracking.getTreatmentName().equals(mSelected_medication.getTreatmentName())) {
                        selected_medication = model_tracking;
                        if (edit) {
                            selected_medication_for_edit.setTrackingId(model_tracking.getTrackingId());
                        }
                    }
                }
                break;
            case R.id.spinner_medication_graph:
                // the spinner only lists active medications, so match by name rather than by index
                for (MedicationTrackingModel model_tracking : medication_list) {
                    if (model_tracking.getTreatmentName().equals(mSelected_medication.getTreatmentName())) {
                        selected_medication_graph = model_tracking;
                    }
                }
                getGraphData(new String[]{etDateFrom.getText().toString(),etDateTo.getText().toString()}, selected_medication_graph);
                break;
            default:
                break;

        }
    }

    /**
     * Called by the chart when a highlight is cleared; no action is taken.
     */
    @Override
    public void onNothingSelected() {
    }

    /**
     * Spinner callback for an empty selection; no action is taken.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * The user is serialized to JSON on every call, but only the add action uses it.
     * REORDER_TO_FRONT brings an existing AddProgressActivity forward instead of stacking a new
     * one.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        Gson gson = new Gson();
        String mModelUser = gson.toJson(modelUser);
        if (itemId == android.R.id.home) {
            if (fromNotif != null) {
                Intent in = new Intent(getApplicationContext(), DashboardMainActivity.class);
                startActivity(in);
            } else {
                finish();
            }
        } else if (itemId == R.id.action_add) {
            Intent in = new Intent(getApplicationContext(), AddProgressActivity.class);
            in.putExtra("modelUser", mModelUser);
            in.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(in);

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Drops the per-user channel subscribed in onResume. Any failure is only logged so pausing
     * always completes.
     */
    @Override
    public void onPause() {
        // Stops any fling in the list before the screen goes into the background.
        super.onPause();
        if ( listEntries!=null) {
            listEntries.stopScroll();
        }
        try {
            unbindPusher();
            // The channel name must match the one subscribed in onResume, tracking_ followed by
            // the user id.
            if (mChannel != null)
                mPusher.unsubscribe("tracking_" + modelUser.getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onScrollChanged(EndlessScrollView scrollView, int x, int y, int oldX, int oldY) {

    }

    /**
     * Connects the shared Pusher client if it is disconnected, then subscribes to tracking_ plus
     * the user id and binds the change handler. onPause undoes this, so each resume subscribes
     * again. Any failure is logged, and the screen then works without push updates.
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
     * Opens the matching picker only on ACTION_DOWN, so a single tap opens one dialog. Returning
     * false leaves the rest of the touch to the view's normal handling.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        switch ((view).getId()) {
            case R.id.et_date:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickerDialog();
                }
                break;
            case R.id.et_date_from:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickerFromForGraph();
                }
                break;
            case R.id.et_date_to:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickerToForGraph();
                }
                break;
            case R.id.et_hour:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    showTimePicker();
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Centers the chart on the tapped point over 500 ms, using the axis of the set that holds the
     * point.
     */
    @Override
    public void onValueSelected(Entry e, Highlight highlight) {
        float x = e.getX();
        float y = e.getY();
        LineData data = mChart.getData();
        ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        YAxis.AxisDependency axisDependency = set.getAxisDependency();
        mChart.centerViewToAnimated(x, y, axisDependency, 500);
    }
    /**
     * Renders the list it is given, which is the activity's tracking_data, by reference. A null
     * item stands for a loading row.
     */
    public class MedicationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        public final List<MedicationTrackingModel> trackingItems;

        public MedicationAdapter(List<MedicationTrackingModel> trackingItems) {
            this.trackingItems = trackingItems;
        }

        @Override
        public int getItemCount() {
            return trackingItems.size();
        }

        @Override
        public long getItemId(int position) {
            // The id is the position, so ids follow positions and not entries.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Null items get the loading view type; all others are dose rows.
            return trackingItems.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof DetailItemHolder) {
                DetailItemHolder itemHolder = (DetailItemHolder) holder;
                final MedicationTrackingModel model = trackingItems.get(position);
                SwipeHorizontalMenuLayout swipeHorizontalMenuLayout =
                        (SwipeHorizontalMenuLayout) itemHolder.itemView;
                // The click handlers capture the model and position from bind time. The swipe menu
                // is closed before the edit or delete runs.
                itemHolder.getViewEdit().setOnClickListener(v -> {
                    swipeHorizontalMenuLayout.smoothCloseMenu();
                    setToEditEntry(model, position);
                });
                itemHolder.getViewDelete().setOnClickListener(v -> {
                    swipeHorizontalMenuLayout.smoothCloseMenu();
                    deleteEntry(model);
                });
                // The date-created text must split into at least two whitespace-separated tokens,
                // a date and a time. Each is then reformatted for display by LowCarbApp.
                StringTokenizer st = new StringTokenizer(instance.getFormatdateForShow(model.getDateCreated()));
                String date = st.nextToken();
                String time = st.nextToken();
                date = LowCarbApp.getFormatDate(date);
                time = LowCarbApp.getFormatTime(time);

                itemHolder.textViewMesure.setText(model.getUnitLabel());
                itemHolder.textViewDate.setText(date);
                itemHolder.textViewTime.setText(time);
                itemHolder.textViewtags.setText(model.getTreatmentName());
                itemHolder.textViewUnits.setText(""+model.getDosage());
                itemHolder.textViewUnits.setTextColor(ContextCompat.getColor(MedicationActivity.this.getApplicationContext(), R.color.card_medication_color));
                itemHolder.textViewMesure.setTextColor(ContextCompat.getColor(MedicationActivity.this.getApplicationContext(), R.color.card_medication_color));

            } else if (holder instanceof BloodPresureActivity.BloodPressureAdapter.LoadingViewHolder) {
                BloodPresureActivity.BloodPressureAdapter.LoadingViewHolder loadingViewHolder = (BloodPresureActivity.BloodPressureAdapter.LoadingViewHolder) holder;
                loadingViewHolder.progressBar.setIndeterminate(true);
            }
        }

        /**
         * The item type inflates the detail card into a DetailItemHolder; any other type gets the
         * loading layout.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            if (viewType == VIEW_TYPE_ITEM) {
                View layoutView = LayoutInflater.from(mContext).inflate(R.layout.item_card_detail, parent, false);
                return new DetailItemHolder(layoutView);
            } else {
                View layoutView = LayoutInflater.from(mContext).inflate(R.layout.layout_loading_item, parent, false);
                return new LoadingViewHolder(layoutView);
            }
        }


        /**
         * Holds the indeterminate spinner from layout_loading_item, found by the id progressBar1.
         */
        public class LoadingViewHolder extends RecyclerView.ViewHolder {
            public final ProgressBar progressBar;

            public LoadingViewHolder(View itemView) {
                super(itemView);
                progressBar = itemView.findViewById(R.id.progressBar1);
            }
        }
    }

}
