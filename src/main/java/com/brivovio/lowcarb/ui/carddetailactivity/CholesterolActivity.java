/*
 * Shows a user's cholesterol log as a paged list of readings, a line chart over a date window, and
 * a form to add or edit one reading. onCreate reads the user and the unit setting, builds the
 * adapter over the shared trackingModels list, and starts the first list and chart requests;
 * reaching the bottom of the scroll view pages in more rows. Save, edit and delete go through
 * TrackingInputsApi, and on success they change trackingModels in place and refetch the chart.
 * onResume subscribes to the user's Pusher channel so that changes made elsewhere refresh both
 * views, and onPause undoes that; update_from_app mutes this refresh while a local change is in
 * flight.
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
import com.brivovio.lowcarb.Constants;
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
import io.swagger.client.model.CholesterolTrackingModel;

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

public class CholesterolActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, EndlessScrollListener, OnChartValueSelectedListener, OnChartGestureListener {
    @BindView(R.id.button_add)
    Button buttonAdd;
    @BindView(R.id.button_back_date)
    ImageButton buttonBackDate;
    @BindView(R.id.button_discard)
    Button buttonDiscard;
    @BindView(R.id.button_next_date)
    ImageButton buttonNextDate;
    @BindView(R.id.button_save)
    Button buttonSave;
    @BindView(R.id.et_date)
    MenuHidingEditText etDate;
    @BindView(R.id.et_date_from)
    MenuHidingEditText etDateFrom;
    @BindView(R.id.et_date_to)
    MenuHidingEditText etDateTo;
    @BindView(R.id.et_hdl)
    MenuHidingEditText etHdl;
    @BindView(R.id.et_hour)
    MenuHidingEditText etHour;
    @BindView(R.id.et_ldl)
    MenuHidingEditText etLdl;
    @BindView(R.id.et_total)
    MenuHidingEditText etTotal;
    @BindView(R.id.et_triglycerides)
    MenuHidingEditText etTriglycerides;
    @BindView(R.id.layout_addNew)
    LinearLayout layoutAddNew;
    @BindView(R.id.layout_date)
    LinearLayout layoutDate;
    @BindView(R.id.layout_graph_date)
    RelativeLayout layoutGraphDate;
    @BindView(R.id.layout_no_data)
    RelativeLayout layoutNoGraphData;
    @BindView(R.id.list_entries)
    SwipeMenuRecyclerView listEntries;
    @BindView(R.id.scrollView)
    EndlessScrollView scrollView;
    @BindView(R.id.tg_30)
    ToggleButton tg30;
    @BindView(R.id.tg_5)
    ToggleButton tg5;
    @BindView(R.id.tg_custom)
    ToggleButton tgCustom;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_measure_hdl)
    TextView tvMeasureHdl;
    @BindView(R.id.tv_measure_ldl)
    TextView tvMeasureLdl;
    @BindView(R.id.tv_measure_total)
    TextView tvMeasureTotal;
    @BindView(R.id.tv_measure_triglycerides)
    TextView tvMeasureTriglycerides;
    @BindView(R.id.chart_view)
    LineChart mChart;

    /**
     * Adapter built in onCreate over trackingModels itself, so list changes made here appear after
     * a notify call.
     */
    private CholesterolAdapter mAdapter;
    /**
     * Null while the form adds a new reading; set by setToEditEntry and cleared by resetInputs, it
     * switches saveOrUpdateEntry between post and put.
     */
    private CholesterolTrackingModel selected_entry;
    private String[] mLabels;
    /**
     * Raised by one for each chart request; a response whose captured id is no longer the latest
     * is dropped, so a slow earlier request cannot draw over a newer range.
     */
    private int mGraphRequestId;
    private List<String> mDataSetLables;
    /**
     * The same list object the adapter holds. During paging it briefly ends with a null, which the
     * adapter draws as the loading row.
     */
    private List<CholesterolTrackingModel> trackingModels;
    private ArrayList<Entry> mEntries1;
    /**
     * Time stamp of the reading in the form. The date and time pickers and setToEditEntry write
     * into it, and saving sends its time.
     */
    private Calendar calendar;
    /**
     * End of the chart window. It starts at the current time, and the back and next buttons and
     * the "to" picker move it.
     */
    private Calendar graph_calendar_to;
    /**
     * Start of the chart window, kept in step with graph_calendar_to by dateChange and set on its
     * own by the toggles and the "from" picker.
     */
    private Calendar graph_calendar_from;
    private ModelUser modelUser;
    private Context mContext;
    private TrackingDetailViewsApi viewsApi;
    private TrackingInputsApi inputsApi;
    private Pusher mPusher;
    private Channel mChannel;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Unit string taken from the blood glucose unit setting. The values "mmol/L" and "mg/dL"
     * decide which model fields are shown, checked and sent.
     */
    private String measure;
    /**
     * Non-null when the launching intent carried the "fromNotif" extra; the home button then opens
     * the dashboard instead of finishing.
     */
    private String fromNotif;

    private SimpleDateFormat dateFormat;

    /**
     * page is the next page number to request from the list API. selected_postion is the list
     * index of the row being edited, or -1 when none is.
     */
    private int mHour, mMinute, mYear, mMonth, mDay, selected_postion, page = 1;
    private Date mInput;
    /**
     * Page size for every list request. loadMoreEntry also uses it to decide whether more pages
     * can exist.
     */
    private final int per_page = 10;
    private final LowCarbApp instance = LowCarbApp.getInstance();
    /**
     * Length in days of the preset chart window, 30 at start or 5. The back and next buttons step
     * by it, and refreshes after changes use it for the range.
     */
    private int interval = 30;
    /**
     * Parses the chart labels the server returns; outputFormat turns each one into the shorter
     * day/month and 12-hour text drawn on the x axis.
     */
    private final DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final DateFormat outputFormat = new SimpleDateFormat("dd/MM h:mm a", Locale.getDefault());
    /**
     * True from the moment a save, update or delete is sent until the app handles its result, so
     * that the Pusher event caused by that change does not also trigger a refetch.
     */
    private boolean update_from_app = false;

    /**
     * Listens for "onCholesterolChanged" on the subscribed channel. The callback is moved to the
     * UI thread, because it touches views and the adapter.
     */
    private void bindPusher() {
        if (mChannel != null) {
            mChannel.bind("onCholesterolChanged", (channelName, eventName, data) -> runOnUiThread(() -> {
                if (!update_from_app) {
                    // The refresh rebuilds the list from page 1 and requests the preset range for
                    // the current interval, not any custom range picked in the date fields.
                    getTrackingDetail();
                    getGraphData(LowCarbApp.getInstance().getDateRange(interval));
                }
            }));

        }
    }

    /**
     * Moves the whole graph window by the given days, so the span stays the same. A forward move is
     * refused when the window already ends today, compared by year and day of year. With interval
     * 30, the back button moves both ends 30 days earlier.
     */
    private void dateChange(int days) {
        if (days > 0) {
            Calendar calendarInstance = instance.getCalendarInstance();
            if (calendarInstance.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR) && calendarInstance.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR))
                return;
        }
        graph_calendar_to.add(Calendar.DATE, days);
        graph_calendar_from.add(Calendar.DATE, days);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
    }

    /**
     * Moves only the start of the window, so the end stays put. The toggles first set the start
     * equal to the end, so with -5 the window becomes the 5 days up to the end; called with a
     * negative number, the forward check never stops it.
     */
    private void dateChangeByInterval(int days) {
        if (days > 0) {
            Calendar calendarInstance = instance.getCalendarInstance();
            if (calendarInstance.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR) && calendarInstance.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR))
                return;
        }
        graph_calendar_from.add(Calendar.DATE, days);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
    }

    /**
     * The row is removed by object equality, not by position. On failure the row stays and the
     * flag set below remains on.
     */
    private void deleteEntry(CholesterolTrackingModel cholesterolTrackingModel, int position) {
        // The API object is created on first use and reused after that.
        if (inputsApi == null)
            inputsApi = new TrackingInputsApi();
        // Set before the request so that the channel event caused by this delete does not start a
        // second refresh.
        update_from_app = true;

        CustomProgressDialog progressDialog = new CustomProgressDialog(this, getString(R.string.msg_deleting));
        progressDialog.show();
        inputsApi.deleteCholesterolTracking(cholesterolTrackingModel.getProgressId(), cholesterolTrackingModel.getTrackingId(), responseSuccess -> {
            progressDialog.dismiss();
            Toast.makeText(mContext, R.string.msg_delete_success, Toast.LENGTH_SHORT).show();
            // remove() finds the row by equals(), so the row is found even if the list has shifted
            // since it was bound.
            if (trackingModels != null) {
                trackingModels.remove(cholesterolTrackingModel);
                mAdapter.notifyDataSetChanged();
                getGraphData(LowCarbApp.getInstance().getDateRange(interval));
            }
            update_from_app = false;
        }, throwable -> {
            progressDialog.dismiss();
            Toast.makeText(mContext, R.string.msg_delete_failed, Toast.LENGTH_SHORT).show();
        });
    }

    private void getGraphData(String[] strArr) {
        // Both lists are replaced before the request is sent; the chart still holds its own data
        // until showMPChart runs.
        mEntries1 = new ArrayList<>();
        mDataSetLables = new ArrayList<>();
        GraphsApi graphsApi = new GraphsApi();
        // Captured per call, so each callback knows whether a newer request has started since.
        final int requestId = ++mGraphRequestId;
        graphsApi.getCholesterolGraph(strArr[0], strArr[1], null, cholesterolGraph -> {
            if (requestId != mGraphRequestId) {
                return;
            }
            // The no-data panel is hidden before parsing starts, even if parsing then fails.
            layoutNoGraphData.setVisibility(View.GONE);
            try {

                int i = 0;
                // One x position per label. Each label is parsed with inputFormat and stored in
                // outputFormat form; the x-axis formatter reads this array.
                mLabels = new String[cholesterolGraph.getLabels().size()];
                for (String label : cholesterolGraph.getLabels()) {
                    mInput = inputFormat.parse(label);
                    mLabels[i] = outputFormat.format(mInput);
                    i++;
                }
                List<List<Float>> data = cholesterolGraph.getData();
                // Only the first series is plotted, and the label count drives the loop. If that
                // series has fewer values than there are labels, get() throws, the exception is
                // caught below, and showMPChart does not run.
                for (int j = 0; j < cholesterolGraph.getLabels().size(); j++) {
                    mEntries1.add(new Entry(j, data.get(0).get(j)));
                }
                // The series names; showMPChart uses the first one as the legend label when it
                // first builds the data set.
                mDataSetLables = cholesterolGraph.getSeries();
                showMPChart();
            } catch (Exception ignored) {
            }
        }, throwable -> {
            if (requestId != mGraphRequestId) {
                return;
            }
            // On a failed request the old lines are cleared so they are not shown behind the
            // no-data panel.
            if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                mChart.clear();
            }
            layoutNoGraphData.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Starts over from page 1 with a fixed page size of 10. After a successful response, page is
     * 2, ready for loadMoreEntry(). On error the list stays as it was.
     */
    private void getTrackingDetail() {
        page = 1;
        viewsApi.getCholesterolTrackingDetail(page, per_page, cholesterolTrackingDetailModel -> {
            trackingModels.clear();
            trackingModels.addAll(cholesterolTrackingDetailModel.getData());
            mAdapter.notifyDataSetChanged();
            page++;
        }, error -> {

        });
    }

    /**
     * Sets up touch, zoom and marker behaviour and the axis colours once. The chart data itself
     * comes later from showMPChart. Values are drawn against the right axis, as the data set in
     * showMPChart also requires.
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
        // The marker view pops up over a selected point; setChartView ties it to this chart so it
        // can place itself within the chart's bounds.
        MarkerView lcpMarkerView = new LCPMarkerView(this, R.layout.custom_marker_view);
        lcpMarkerView.setChartView(mChart);
        mChart.setMarker(lcpMarkerView);
        mChart.getAxisLeft().setEnabled(false);
        mChart.getAxisRight().setEnabled(true);
        mChart.getAxisRight().setTextColor(Color.WHITE);
        mChart.getAxisRight().setGridColor(ContextCompat.getColor(this, R.color.card_cholesterol_grid));
        mChart.getXAxis().setGridColor(ContextCompat.getColor(this, R.color.card_cholesterol_grid));
        // An empty no-data text keeps the chart blank while the request runs; layoutNoGraphData
        // shows the message on failure instead.
        mChart.setNoDataText("");
        mChart.setNoDataTextColor(Color.WHITE);
    }

    /**
     * Called from onScrollChanged once isLoading has been set. With fewer than 10 rows the first
     * page was not full, so no request is sent and the flag is cleared at once.
     */
    private void loadMoreEntry() {
        if (trackingModels.size() < per_page) {
            mAdapter.isLoading = false;
            return;
        }
        // The null row makes the adapter show a progress spinner at the bottom until the response
        // arrives.
        trackingModels.add(null);
        mAdapter.notifyItemInserted(trackingModels.size() - 1);
        viewsApi.getCholesterolTrackingDetail(page, per_page, cholesterolTrackingDetailModel -> {
            // Both callbacks drop the last row, which is expected to be the null placeholder,
            // before adding results, then clear isLoading through setLoaded so the next scroll can
            // page again.
            trackingModels.remove(trackingModels.size() - 1);
            mAdapter.notifyDataSetChanged();
            trackingModels.addAll(cholesterolTrackingDetailModel.getData());
            mAdapter.notifyDataSetChanged();
            // The page number only moves forward on success, so a failed page is requested again
            // on the next scroll to the bottom.
            page++;
            mAdapter.setLoaded();
        }, error -> {
            trackingModels.remove(trackingModels.size() - 1);
            mAdapter.notifyDataSetChanged();
            mAdapter.setLoaded();
        });
    }

    /**
     * Puts the form back to the current time. MONTH here is 0-based and indexes short_months
     * directly, unlike setCalander, which expects a 1-based month.
     */
    private void resetCalander() {
        calendar = instance.getCalendarInstance();
        // Calendar.HOUR is the 12-hour field, 0 to 11. Hours below 10 get a leading zero, so 7
        // shows as "07".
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
     * Closes the form and leaves add mode: clearing selected_entry makes the next save a post. It
     * also clears update_from_app, so channel events refresh the views again.
     */
    private void resetInputs() {
        selected_postion = -1;
        selected_entry = null;
        etHdl.setText("");
        etLdl.setText("");
        etTotal.setText("");
        etTriglycerides.setText("");
        layoutAddNew.setVisibility(View.GONE);
        layoutDate.setVisibility(View.GONE);
        update_from_app = false;
    }

    /**
     * Builds a body from the four fields and posts it as a new reading, or puts it over
     * selected_entry when one is being edited. The check order is total, HDL, triglycerides, LDL,
     * and only the first value over its limit gets an error; index 1 of each Constants array is
     * the upper bound.
     */
    private void saveOrUpdateEntry() {
        if (inputsApi == null) {
            inputsApi = new TrackingInputsApi();
        }

        // Total is required. An empty HDL, LDL or triglycerides field is sent as "0", so only
        // total can stop the save for being empty.
        String text = "0";
        String total = etTotal.getText().toString();
        if (total.isEmpty()) {
            etTotal.setError(getString(R.string.enter_total_value));
            return;
        }
        String hdl = etHdl.getText().toString().isEmpty() ? text : etHdl.getText().toString();
        String ldl = etLdl.getText().toString().isEmpty() ? text : etLdl.getText().toString();
        String triglycerides = etTriglycerides.getText().toString().isEmpty() ? text : etTriglycerides.getText().toString();
        try {
            if (selected_entry == null) {

                update_from_app = true;

                CholesterolTrackingModel body = new CholesterolTrackingModel();
                body.setDate(TimeUtilsKt.iso(calendar.getTime()));
                // Parse errors in any field end up in the NumberFormatException handler at the
                // bottom, which shows one toast and sends nothing.
                float totalValue = etTotal.getText().toString().isEmpty() ? 0.0f : Float.parseFloat(etTotal.getText().toString());
                float hdlValue = etHdl.getText().toString().isEmpty() ? 0.0f : Float.parseFloat(etHdl.getText().toString());
                float triglyceridesValue = etTriglycerides.getText().toString().isEmpty() ? 0.0f : Float.parseFloat(etTriglycerides.getText().toString());
                float ldlValue = etLdl.getText().toString().isEmpty() ? 0.0f : Float.parseFloat(etLdl.getText().toString());
                // c becomes 0 only when measure equals "mg/dL" and 1 only when it equals "mmol/L";
                // the hash test only narrows the check before equals() decides. Any other unit
                // leaves c at -1, and then no limits are checked and no value fields are set.
                int c = -1;
                int hashCode = measure.hashCode();
                if (hashCode != -1070313926) {
                    if (hashCode == 103780605 && measure.equals("mg/dL")) {
                        c = 0;
                    }
                } else if (measure.equals("mmol/L")) {
                    c = 1;
                }
                if (c != 0) {
                    if (c == 1) {
                        if (totalValue > Constants.TOTAL_MOL[1]) {
                            etTotal.setError(this.mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.TOTAL_MOL[1])) + " " + this.mContext.getString(R.string.milligrams_per_deciliter));
                            return;
                        } else if (hdlValue > Constants.HDL_MOL[1]) {
                            etHdl.setError(this.mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.HDL_MOL[1])) + " " + this.mContext.getString(R.string.milligrams_per_deciliter));
                            return;
                        } else if (triglyceridesValue > Constants.TRIGLYCERIDES_MOL[1]) {
                            etTriglycerides.setError(this.mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.TRIGLYCERIDES_MOL[1])) + " " + this.mContext.getString(R.string.milligrams_per_deciliter));
                            return;
                        } else if (ldlValue > Constants.LDL_MOL[1]) {
                            etLdl.setError(this.mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.LDL_MOL[1])) + " " + this.mContext.getString(R.string.milligrams_per_deciliter));
                            return;
                        } else {
                            // The values are parsed again from the texts; hdl, ldl and
                            // triglycerides hold "0" where the field was empty.
                            body.setTotalMmoll(Float.parseFloat(total));
                            body.setHdlMmoll(Float.parseFloat(hdl));
                            body.setLdlMmoll(Float.parseFloat(ldl));
                            body.setTriglyceridesMmoll(Float.parseFloat(triglycerides));
                        }
                    }
                } else if (totalValue > Constants.TOTAL[1]) {
                    etTotal.setError(this.mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.TOTAL[1])) + " " + this.mContext.getString(R.string.milligrams_per_deciliter));
                    return;
                } else if (hdlValue > Constants.HDL[1]) {
                    etHdl.setError(this.mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.HDL[1])) + " " + this.mContext.getString(R.string.milligrams_per_deciliter));
                    return;
                } else if (triglyceridesValue > Constants.TRIGLYCERIDES[1]) {
                    etTriglycerides.setError(this.mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.TRIGLYCERIDES[1])) + " " + this.mContext.getString(R.string.milligrams_per_deciliter));
                    return;
                } else if (ldlValue > Constants.LDL[1]) {
                    etLdl.setError(this.mContext.getString(R.string.msg_validation_less_than, String.valueOf(Constants.LDL[1])) + " " + this.mContext.getString(R.string.milligrams_per_deciliter));
                    return;
                } else {
                    body.setTotalMgdl(Float.parseFloat(total));
                    body.setHdlMgdl(Float.parseFloat(hdl));
                    body.setLdlMgdl(Float.parseFloat(ldl));
                    body.setTriglyceridesMgdl(Float.parseFloat(triglycerides));
                }

                // On success the row returned by the server is put at the top, the chart is
                // refetched, and the list scrolls to it. resetInputs in this callback also clears
                // update_from_app.
                this.inputsApi.postCholesterolTracking(body, cholesterolTrackingModel -> {
                    Toast.makeText(getApplicationContext(), R.string.msg_save_success, Toast.LENGTH_SHORT).show();
                    resetInputs();
                    if (trackingModels != null) {
                        trackingModels.add(0, cholesterolTrackingModel);
                        mAdapter.notifyDataSetChanged();
                        getGraphData(LowCarbApp.getInstance().getDateRange(interval));
                    }
                    mLayoutManager.scrollToPosition(0);
                }, throwable -> Toast.makeText(getApplicationContext(), R.string.msg_save_failed, Toast.LENGTH_SHORT).show());
            } else {
                update_from_app = true;

                // A new model carries over only the two ids from the edited entry; every value and
                // the date come from the form, so fields not set here are not sent.
                CholesterolTrackingModel cholesterolTrackingModel = new CholesterolTrackingModel();
                cholesterolTrackingModel.setProgressId(selected_entry.getProgressId());
                cholesterolTrackingModel.setTrackingId(selected_entry.getTrackingId());
                cholesterolTrackingModel.setDate(TimeUtilsKt.iso(calendar.getTime()));
                // dateCreated is set locally so the row can be sorted and shown straight away with
                // the same format the list uses.
                cholesterolTrackingModel.setDateCreated(instance.getFormatdateForShow(calendar.getTime()));
                float totalValue = etTotal.getText().toString().isEmpty() ? 0.0f : Float.parseFloat(etTotal.getText().toString());
                float hdlValue = etHdl.getText().toString().isEmpty() ? 0.0f : Float.parseFloat(etHdl.getText().toString());
                float triglyceridesValue = etTriglycerides.getText().toString().isEmpty() ? 0.0f : Float.parseFloat(etTriglycerides.getText().toString());
                float ldlValue = etLdl.getText().toString().isEmpty() ? 0.0f : Float.parseFloat(etLdl.getText().toString());
                // Checked against the limits of the user's unit and stored in its fields, as a new
                // entry is.
                boolean mmol = measure.equals("mmol/L");
                if (totalValue > (mmol ? Constants.TOTAL_MOL[1] : Constants.TOTAL[1])) {
                    etTotal.setError(this.mContext.getString(R.string.msg_validation_less_than, mmol ? String.valueOf(Constants.TOTAL_MOL[1]) : String.valueOf(Constants.TOTAL[1])) + this.mContext.getString(R.string.millimoles_per_litre_measurement_abbreviation));
                    return;
                } else if (hdlValue > (mmol ? Constants.HDL_MOL[1] : Constants.HDL[1])) {
                    etHdl.setError(this.mContext.getString(R.string.msg_validation_less_than, mmol ? String.valueOf(Constants.HDL_MOL[1]) : String.valueOf(Constants.HDL[1])) + this.mContext.getString(R.string.millimoles_per_litre_measurement_abbreviation));
                    return;
                } else if (triglyceridesValue > (mmol ? Constants.TRIGLYCERIDES_MOL[1] : Constants.TRIGLYCERIDES[1])) {
                    etTriglycerides.setError(this.mContext.getString(R.string.msg_validation_less_than, mmol ? String.valueOf(Constants.TRIGLYCERIDES_MOL[1]) : String.valueOf(Constants.TRIGLYCERIDES[1])) + this.mContext.getString(R.string.millimoles_per_litre_measurement_abbreviation));
                    return;
                } else if (ldlValue > (mmol ? Constants.LDL_MOL[1] : Constants.LDL[1])) {
                    etLdl.setError(this.mContext.getString(R.string.msg_validation_less_than, mmol ? String.valueOf(Constants.LDL_MOL[1]) : String.valueOf(Constants.LDL[1])) + this.mContext.getString(R.string.millimoles_per_litre_measurement_abbreviation));
                    return;
                } else if (mmol) {
                    cholesterolTrackingModel.setTotalMmoll(Float.parseFloat(total));
                    cholesterolTrackingModel.setHdlMmoll(Float.parseFloat(hdl));
                    cholesterolTrackingModel.setLdlMmoll(Float.parseFloat(ldl));
                    cholesterolTrackingModel.setTriglyceridesMmoll(Float.parseFloat(triglycerides));
                } else {
                    cholesterolTrackingModel.setTotalMgdl(Float.parseFloat(total));
                    cholesterolTrackingModel.setHdlMgdl(Float.parseFloat(hdl));
                    cholesterolTrackingModel.setLdlMgdl(Float.parseFloat(ldl));
                    cholesterolTrackingModel.setTriglyceridesMgdl(Float.parseFloat(triglycerides));
                }
                // Location is attached only when the dashboard has recorded that permission was
                // granted.
                if (DashboardMainActivity.isLocationPermissionAllow) {
                    cholesterolTrackingModel.setLatitude(BigDecimal.valueOf(DashboardMainActivity.latitude));
                    cholesterolTrackingModel.setLongitude(BigDecimal.valueOf(DashboardMainActivity.longitude));
                }
                inputsApi.putCholesterolTracking(cholesterolTrackingModel, responseSuccess -> {
                    Toast.makeText(getApplicationContext(), R.string.msg_update_success, Toast.LENGTH_SHORT).show();
                    if (trackingModels != null) {
                        // The edited row is replaced at its old index, then sortList reorders by
                        // date and notifies the adapter, since a changed date can move the row.
                        trackingModels.remove(selected_postion);
                        mAdapter.notifyDataSetChanged();
                        trackingModels.add(selected_postion, cholesterolTrackingModel);
                        getGraphData(LowCarbApp.getInstance().getDateRange(interval));
                    }
                    sortList();
                    mLayoutManager.scrollToPosition(0);
                    resetInputs();
                    // resetCalander comes after resetInputs so the form's time goes back to now
                    // for the next new entry.
                    resetCalander();
                }, throwable -> Toast.makeText(getApplicationContext(), R.string.msg_update_failed, Toast.LENGTH_SHORT).show());
            }
        } catch (NumberFormatException e) {
            Toast.makeText(mContext, R.string.valid_input_text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows mDay, mMonth and mYear as set by setToEditEntry, where mMonth is 1-based; hence the -1
     * to index short_months.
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
     * Fills the form from a row in the user's unit, with null values shown as "0", and loads the
     * row's time into calendar. The parsing below expects getFormatdateForShow to return a date
     * token "year-month-day" and a time token "hour:minute…", separated by whitespace.
     */
    private void setToEditEntry(CholesterolTrackingModel cholesterolTrackingModel, int position) {
        selected_entry = cholesterolTrackingModel;
        selected_postion = position;
        int c = -1;
        int hashCode = measure.hashCode();
        if (hashCode != -1070313926) {
            if (hashCode == 103780605 && measure.equals("mg/dL")) {
                c = 0;
            }
        } else if (measure.equals("mmol/L")) {
            c = 1;
        }
        if (c != 0) {
            if (c == 1) {
                etTotal.setText("" + (cholesterolTrackingModel.getTotalMmoll() == null ? "0" : cholesterolTrackingModel.getTotalMmoll()));
                etHdl.setText("" + (cholesterolTrackingModel.getHdlMmoll() == null ? "0" : cholesterolTrackingModel.getHdlMmoll()));
                etLdl.setText("" + (cholesterolTrackingModel.getLdlMmoll() == null ? "0" : cholesterolTrackingModel.getLdlMmoll()));
                etTriglycerides.setText("" + (cholesterolTrackingModel.getTriglyceridesMmoll() == null ? "0" : cholesterolTrackingModel.getTriglyceridesMmoll()));
            }
        } else {
            etTotal.setText("" + (cholesterolTrackingModel.getTotalMgdl() == null ? "0" : cholesterolTrackingModel.getTotalMgdl()));
            etHdl.setText("" + (cholesterolTrackingModel.getHdlMgdl() == null ? "0" : cholesterolTrackingModel.getHdlMgdl()));
            etLdl.setText("" + (cholesterolTrackingModel.getLdlMgdl() == null ? "0" : cholesterolTrackingModel.getLdlMgdl()));
            etTriglycerides.setText("" + (cholesterolTrackingModel.getTriglyceridesMgdl() == null ? "0" : cholesterolTrackingModel.getTriglyceridesMgdl()));
        }
        // StringTokenizer splits on whitespace, so the first token is the date and the second the
        // time.
        StringTokenizer stringTokenizer = new StringTokenizer(instance.getFormatdateForShow(cholesterolTrackingModel.getDateCreated()));
        String datePart = stringTokenizer.nextToken();
        String timePart = stringTokenizer.nextToken();
        mYear = Integer.parseInt(datePart.split("-")[0]);
        mMonth = Integer.parseInt(datePart.split("-")[1]);
        mDay = Integer.parseInt(datePart.split("-")[2]);
        mHour = Integer.parseInt(timePart.split(":")[0]);
        mMinute = Integer.parseInt(timePart.split(":")[1]);
        calendar.set(Calendar.DAY_OF_MONTH, mDay);
        // Calendar months are 0-based, so the parsed month is lowered by one; mMonth itself stays
        // 1-based for setCalander.
        calendar.set(Calendar.MONTH, mMonth - 1);
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.HOUR_OF_DAY, mHour);
        calendar.set(Calendar.MINUTE, mMinute);
        setCalander();
        layoutAddNew.setVisibility(View.VISIBLE);
        layoutDate.setVisibility(View.VISIBLE);
        etTotal.requestFocus();
        etTotal.setSelection(etTotal.getText().length());
        instance.showKeyboard(etTotal);
        // Asks the scroll parent to bring the form into view, since it may sit below the chart.
        layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);
    }

    /**
     * Opens a date picker for the reading, starting at calendar's date. Only the date fields of
     * calendar change, so the time chosen earlier is kept.
     */
    private void showDatePickerDialog() {
        mYear = this.calendar.get(Calendar.YEAR);
        mMonth = this.calendar.get(Calendar.MONTH);
        mDay = this.calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogStyle, (datePicker, year, month, dayOfMonth) -> {
            if (dayOfMonth < 10) {
                // Days below 10 get a leading zero; month is 0-based here and indexes short_months
                // directly.
                etDate.setText("0" + dayOfMonth + "-" + getResources().getStringArray(R.array.short_months)[month] + "-" + year);
            } else {
                etDate.setText(dayOfMonth + "-" + getResources().getStringArray(R.array.short_months)[month] + "-" + year);
            }
            this.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            this.calendar.set(Calendar.MONTH, month);
            this.calendar.set(Calendar.YEAR, year);
        }, mYear, mMonth, mDay);
        // Limits the picker to dates up to today, so a reading cannot be dated in the future.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Changes only the start of the chart window and refetches using the two date field texts,
     * which hold yyyy-MM-dd strings.
     */
    private void showDatePickerFromForGraph() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogStyle, (datePicker, year, month, dayOfMonth) -> {
            graph_calendar_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            graph_calendar_from.set(Calendar.MONTH, month);
            graph_calendar_from.set(Calendar.YEAR, year);
            etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
            tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
            getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
        }, graph_calendar_from.get(Calendar.YEAR), graph_calendar_from.get(Calendar.MONTH), graph_calendar_from.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Same as the "from" picker but for the end of the window, with the same limit of today.
     */
    private void showDatePickerToForGraph() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogStyle, (datePicker, year, month, dayOfMonth) -> {
            graph_calendar_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            graph_calendar_to.set(Calendar.MONTH, month);
            graph_calendar_to.set(Calendar.YEAR, year);
            etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
            tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
            getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
        }, graph_calendar_to.get(Calendar.YEAR), graph_calendar_to.get(Calendar.MONTH), graph_calendar_to.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Draws mEntries1. If the chart already has a data set, only its values are swapped and the
     * chart is animated again, so the legend label, colours and granularity set on first build
     * stay as they were.
     */
    private void showMPChart() {
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            lineDataSet.setValues(mEntries1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
            mChart.animateXY(2500, 2500);
            return;
        }
        // The first series name from the last response labels the line in the legend.
        LineDataSet lineDataSet = new LineDataSet(mEntries1, mDataSetLables.get(0));
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setDrawValues(false);
        lineDataSet.setCircleColor(Color.WHITE);
        lineDataSet.setLineWidth(2.0f);
        lineDataSet.setCircleRadius(3.0f);
        lineDataSet.setFillAlpha(10);
        lineDataSet.setFillColor(Color.WHITE);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setHighLightColor(ContextCompat.getColor(this, R.color.card_cholesterol_chevron));
        lineDataSet.setColor(ContextCompat.getColor(this, R.color.card_cholesterol_line));
        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawLimitLinesBehindData(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0.0f);
        // Label spacing picked from the point count, traced through the branches: up to 10 gives
        // 2, 11 to 24 gives 5, 25 gives 2, 26 to 34 gives 7, 35 gives 2, 36 to 64 gives 10, 65
        // gives 2, and 66 or more gives 10.
        if (mEntries1.size() > 10 && mEntries1.size() < 25) {
            xAxis.setGranularity(5.0f);
        } else if (mEntries1.size() <= 25 || mEntries1.size() >= 35) {
            if (mEntries1.size() <= 35 || mEntries1.size() >= 65) {
                if (mEntries1.size() > 65) {
                    xAxis.setGranularity(10.0f);
                } else {
                    xAxis.setGranularity(2.0f);
                }
            } else {
                xAxis.setGranularity(10.0f);
            }
        } else {
            xAxis.setGranularity(7.0f);
        }
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(8.0f);
        xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.card_cholesterol_grid));
        // The x value is cut to an int and wrapped by the label count, so with 10 labels, x = 12
        // shows label 2. The lambda reads the mLabels field at draw time, so newer labels are used
        // after a refetch.
        xAxis.setValueFormatter((value, axis) -> mLabels[((int) value) % mLabels.length]);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        LineData lineData = new LineData(dataSets);
        mChart.setData(lineData);
        mChart.animateXY(2500, 2500);
        Legend legend = mChart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setTextSize(10.0f);
        legend.setTextColor(Color.WHITE);
        legend.setWordWrapEnabled(false);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
    }

    /**
     * Opens a 12-hour style time picker at calendar's current hour and minute. The choice is
     * written to HOUR_OF_DAY and MINUTE, so the date part is unchanged.
     */
    private void showTimePicker() {
        this.mHour = this.calendar.get(Calendar.HOUR_OF_DAY);
        this.mMinute = this.calendar.get(Calendar.MINUTE);
        new TimePickerDialog(this, R.style.DatePickerDialogStyle, (timePicker, hourOfDay, minute) -> {
            // The text shows the 24-hour value without padding, for example 9 and 5 show as "9:5".
            etHour.setText(hourOfDay + ":" + minute);
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
        }, mHour, mMinute, false).show();
    }

    /**
     * Sorts trackingModels newest first by dateCreated, after passing it through
     * getFormatdateForShow, then redraws the list. The compare returns second against first to get
     * descending order.
     */
    private void sortList() {
        // The pattern uses hh, the 1–12 hour field, and is created once per sort and shared by
        // every comparison.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());
        Collections.sort(this.trackingModels, new Comparator<CholesterolTrackingModel>() {
            public Date firstDate;
            public Date secondDate;

            @Override
            public int compare(CholesterolTrackingModel cholesterolTrackingModel, CholesterolTrackingModel cholesterolTrackingModel2) {
                try {
                    firstDate = simpleDateFormat.parse(instance.getFormatdateForShow(cholesterolTrackingModel.getDateCreated()));
                    secondDate = simpleDateFormat.parse(instance.getFormatdateForShow(cholesterolTrackingModel2.getDateCreated()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return secondDate.compareTo(firstDate);
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Turns a short unit code into its localised label. Codes not listed, such as "mmol/L" and
     * "mg/dL", are returned as they are.
     */
    private String translateMeasure(String unit) {
        switch (unit) {
            case "g":
                return getString(R.string.grams_unit);
            case "cm":
                return getString(R.string.centimeters_measurement_abbreviation);
            case "ft":
                return getString(R.string.feet_measurement_abbreviation);
            case "in":
                return getString(R.string.inches_measurement_abbreviation);
            case "kg":
                return getString(R.string.kilograms_unit);
            case "lb":
                return getString(R.string.single_pound_measurement_abbreviation);
            case "mg":
                return getString(R.string.milligrams_unit);
            case "st":
                return getString(R.string.stone_measurement_abbreviation);
            case "lbs":
                return getString(R.string.pounds_measurement_abbreviation);
            default:
                return unit;
        }
    }

    /**
     * Only acts when the channel is still subscribed; onPause calls it before unsubscribing.
     */
    private void unbindPusher() {
        if (mChannel != null && mChannel.isSubscribed()) {
            mChannel.unbind("onCholesterolChanged", (channelName, eventName, data) -> {
            });
        }
    }

    @Override
    public void onChartDoubleTapped(MotionEvent motionEvent) {
    }

    @Override
    public void onChartFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
    }

    /**
     * After a drag, zoom or other gesture, any highlighted point is cleared; a single tap keeps
     * the highlight, so its marker stays visible.
     */
    @Override
    public void onChartGestureEnd(MotionEvent motionEvent, ChartTouchListener.ChartGesture chartGesture) {
        if (chartGesture != ChartTouchListener.ChartGesture.SINGLE_TAP) {
            mChart.highlightValues(null);
        }
    }

    @Override
    public void onChartGestureStart(MotionEvent motionEvent, ChartTouchListener.ChartGesture chartGesture) {
    }

    @Override
    public void onChartLongPressed(MotionEvent motionEvent) {
    }

    @Override
    public void onChartScale(MotionEvent motionEvent, float scaleX, float scaleY) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent motionEvent) {
    }

    @Override
    public void onChartTranslate(MotionEvent motionEvent, float dX, float dY) {
    }

    /**
     * Handles the form buttons, the date step buttons and the three range toggles. The toggles act
     * as a group: each one unchecks the other two.
     */
    @Override
    @OnClick({R.id.button_add, R.id.button_back_date, R.id.button_discard, R.id.button_next_date, R.id.button_save, R.id.tg_30, R.id.tg_custom, R.id.tg_5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_add:
                // Opens the form in its current state; fields, date and selected_entry are not
                // reset, so they are whatever the last action left.
                layoutAddNew.setVisibility(View.VISIBLE);
                etTotal.requestFocus();
                instance.showKeyboard(etTotal);
                layoutAddNew.getParent().requestChildFocus(layoutAddNew, layoutAddNew);
                return;
            case R.id.button_back_date:
                // Steps the whole window back by the current interval, for example 30 days with
                // the 30-day toggle on.
                dateChange(-interval);
                return;
            case R.id.button_discard:
                resetInputs();
                return;
            case R.id.tg_5:
                tg30.setChecked(false);
                tgCustom.setChecked(false);
                interval = 5;
                layoutGraphDate.setVisibility(View.GONE);
                // The window is rebuilt from its end: the start is set to the end and then moved
                // back 5 days, so an earlier shift made with back or next is kept.
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);
                return;
            case R.id.button_next_date:
                dateChange(interval);
                return;
            case R.id.button_save:
                instance.hideKeyboard(view);
                saveOrUpdateEntry();
                return;
            case R.id.tg_30:
                tg5.setChecked(false);
                tgCustom.setChecked(false);
                interval = 30;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);
                return;
            // The custom toggle only shows the from and to fields; the chart is refetched once a
            // date is picked there, and interval keeps its last value for the step buttons.
            case R.id.tg_custom:
                tg5.setChecked(false);
                tg30.setChecked(false);
                layoutGraphDate.setVisibility(View.VISIBLE);
                return;
            default:
        }

    }

    @Override
    @SuppressLint({"NewApi"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cholesterol);
        ButterKnife.bind(this);
        // The user arrives as JSON in the "modelUser" extra and is decoded with Gson; the same
        // JSON form is passed on to AddProgressActivity.
        String stringExtra = getIntent().getStringExtra("modelUser");
        fromNotif = getIntent().getStringExtra("fromNotif");
        modelUser = new Gson().fromJson(stringExtra, ModelUser.class);
        // Screens are secured through SecureTheApp unless the user's email contains either of the
        // two marker strings.
        if (!modelUser.getEmail().contains("@example-team") && !modelUser.getEmail().contains("@example-studio")) {
            new SecureTheApp().setSecure(this);
        }
        toolbar_title.setText(R.string.cholesterol);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The list must exist before the adapter is built, since the adapter keeps this same
        // object.
        trackingModels = new ArrayList<>();
        viewsApi = new TrackingDetailViewsApi();
        mContext = this;

        // The unit setting is a 1-based number; a setting of 2 picks element 1 of the blood
        // glucose preference list.
        Integer bloodGlucose = instance.getAllSetting().getUnits().getBloodGlucose();
        measure = (instance.getPreferenceTypes().getBloodGlucose().get(bloodGlucose - 1)).getUnit();

        tvMeasureHdl.setText(translateMeasure(measure));
        tvMeasureLdl.setText(translateMeasure(measure));
        tvMeasureTotal.setText(translateMeasure(measure));
        tvMeasureTriglycerides.setText(translateMeasure(measure));

        // TYPE_NULL keeps the soft keyboard away from the date and time fields; onTouch opens
        // pickers instead.
        etDate.setInputType(InputType.TYPE_NULL);
        etHour.setInputType(InputType.TYPE_NULL);

        resetCalander();
        etDate.setOnTouchListener(this);
        etHour.setOnTouchListener(this);

        mAdapter = new CholesterolAdapter(trackingModels);
        mLayoutManager = new NpaLinearLayoutManager(this);
        listEntries.setLayoutManager(mLayoutManager);
        listEntries.setNestedScrollingEnabled(false);
        listEntries.setAdapter(mAdapter);
        scrollView.setScrollViewListener(this);
        // The list request, chart setup and first 30-day chart request all start here. The first
        // chart request uses getDateRange(30) because graph_calendar_from and graph_calendar_to
        // are only set further down.
        getTrackingDetail();
        initChart();
        getGraphData(LowCarbApp.getInstance().getDateRange(30));
        tg30.setChecked(true);

        etDateFrom.setInputType(InputType.TYPE_NULL);
        etDateTo.setInputType(InputType.TYPE_NULL);
        etDateFrom.setOnTouchListener(this);
        etDateTo.setOnTouchListener(this);

        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // The end is the current time and the start comes from the app's 30-day range helper,
        // matching the first request and the checked 30-day toggle.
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
     * Home goes to the dashboard when the screen was opened from a notification, and otherwise
     * closes it; action_add opens AddProgressActivity with the same user JSON.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        String json = new Gson().toJson(modelUser);
        if (itemId != android.R.id.home) {
            if (itemId == R.id.action_add) {
                Intent intent = new Intent(getApplicationContext(), AddProgressActivity.class);
                intent.putExtra("modelUser", json);
                // REORDER_TO_FRONT brings an existing AddProgressActivity forward instead of
                // stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        } else if (fromNotif != null) {
            startActivity(new Intent(getApplicationContext(), DashboardMainActivity.class));
        } else {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any fling in progress so it does not go on while the screen is paused.
        if (listEntries != null) {
            listEntries.stopScroll();
        }

        // Undoes the subscription made in onResume(). Errors are ignored so that pausing never
        // fails because of Pusher.
        try {
            unbindPusher();
            if (mChannel != null) {
                mPusher.unsubscribe("tracking_" + modelUser.getUserId());
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Loads the next page when the scroll view is exactly at its bottom: the last child's bottom
     * equals the visible height plus scrollY. isLoading is set before loadMoreEntry so further
     * scroll events at the bottom do not start a second request.
     */
    @Override
    public void onScrollChanged(EndlessScrollView endlessScrollView, int l, int t, int oldl, int oldt) {
        if ((endlessScrollView.getChildAt(endlessScrollView.getChildCount() - 1).getBottom() - (endlessScrollView.getHeight() + endlessScrollView.getScrollY())) == 0 && !mAdapter.isLoading) {
            mAdapter.isLoading = true;
            loadMoreEntry();
        }
    }

    /**
     * Subscribes to "tracking_" plus the user id each time the screen comes back, pairing with the
     * unsubscribe in onPause. The shared Pusher client is reconnected only if its state is
     * DISCONNECTED; any failure is printed and the screen carries on without live updates.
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
     * Opens the matching picker on ACTION_DOWN only, so one touch opens one dialog. Returning
     * false lets the field go on handling the touch in its normal way.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.et_date:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickerDialog();
                }
                return false;
            case R.id.et_date_from:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickerFromForGraph();
                }
                return false;
            case R.id.et_date_to:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickerToForGraph();
                }
                return false;
            case R.id.et_hour:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    showTimePicker();
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Animates the chart to centre on the tapped point, using the axis its data set is drawn
     * against.
     */
    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        mChart.centerViewToAnimated(entry.getX(), entry.getY(), mChart.getData().getDataSetByIndex(highlight.getDataSetIndex()).getAxisDependency(), 500);
    }

    /**
     * Shows trackingModels as swipeable rows with edit and delete actions, and a null row as a
     * spinner. items is the activity's own list, not a copy.
     */
    public class CholesterolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        public final List<CholesterolTrackingModel> items;
        /**
         * Set by onScrollChanged before paging and cleared by setLoaded or by loadMoreEntry when
         * no more pages can exist.
         */
        private boolean isLoading;

        public CholesterolAdapter(List<CholesterolTrackingModel> list) {
            items = list;
        }


        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids are list positions, so they shift whenever rows are inserted or removed.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // A null row is the paging placeholder added by loadMoreEntry.
            return this.items.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            if (viewHolder instanceof WeightDetailItemHolder) {
                WeightDetailItemHolder weightDetailItemHolder = (WeightDetailItemHolder) viewHolder;
                CholesterolTrackingModel cholesterolTrackingModel = this.items.get(position);
                if (cholesterolTrackingModel != null) {
                    SwipeHorizontalMenuLayout swipeHorizontalMenuLayout = (SwipeHorizontalMenuLayout) weightDetailItemHolder.itemView;
                    // Edit reads the holder's position when clicked, so it gets the row now at
                    // that place; delete uses the model captured at bind time.
                    weightDetailItemHolder.getViewEdit().setOnClickListener((View v) -> {
                        swipeHorizontalMenuLayout.smoothCloseMenu();
                        setToEditEntry(CholesterolActivity.CholesterolAdapter.this.items.get(viewHolder.getAdapterPosition()), viewHolder.getAdapterPosition());
                    });
                    weightDetailItemHolder.getViewDelete().setOnClickListener((View v) -> {
                        swipeHorizontalMenuLayout.smoothCloseMenu();
                        deleteEntry(cholesterolTrackingModel, position);
                    });
                    // The row's time stamp is split on whitespace into date and time tokens, which
                    // the LowCarbApp helpers then format for display.
                    StringTokenizer stringTokenizer = new StringTokenizer(CholesterolActivity.this.instance.getFormatdateForShow(cholesterolTrackingModel.getDateCreated()));
                    String datePart = stringTokenizer.nextToken();
                    String timePart = stringTokenizer.nextToken();
                    String formatDate = LowCarbApp.getFormatDate(datePart);
                    String formatTime = LowCarbApp.getFormatTime(timePart);
                    if (measure.equals("mmol/L")) {
                        weightDetailItemHolder.textViewtags.setText(LowCarbApp.removeDecimal(cholesterolTrackingModel.getTotalMmoll()) + " " + CholesterolActivity.this.measure);
                        // The dot shows green for a total at or below 5.0 in mmol/L and yellow
                        // above it; for mg/dL it is yellow at 90 or more and green below.
                        if (cholesterolTrackingModel.getTotalMmoll() <= 5.0f) {
                            weightDetailItemHolder.imageView_progress.setImageDrawable(ContextCompat.getDrawable(CholesterolActivity.this.mContext, R.drawable.green_dot));
                        } else {
                            weightDetailItemHolder.imageView_progress.setImageDrawable(ContextCompat.getDrawable(CholesterolActivity.this.mContext, R.drawable.yellow_dot));
                        }
                    } else if (measure.equals("mg/dL")) {
                        weightDetailItemHolder.textViewtags.setText(LowCarbApp.removeDecimal(cholesterolTrackingModel.getTotalMgdl()) + " " + CholesterolActivity.this.measure);
                        if (cholesterolTrackingModel.getTotalMgdl() >= 90.0f) {
                            weightDetailItemHolder.imageView_progress.setImageDrawable(ContextCompat.getDrawable(CholesterolActivity.this.mContext, R.drawable.yellow_dot));
                        } else {
                            weightDetailItemHolder.imageView_progress.setImageDrawable(ContextCompat.getDrawable(CholesterolActivity.this.mContext, R.drawable.green_dot));
                        }
                    }
                    weightDetailItemHolder.textViewDate.setText(formatDate);
                    weightDetailItemHolder.textViewTime.setText(formatTime);
                }
            } else if (viewHolder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) viewHolder).progressBar.setIndeterminate(true);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Only the two view types from getItemViewType reach this method.
            if (viewType == VIEW_TYPE_ITEM) {
                return new WeightDetailItemHolder(LayoutInflater.from(CholesterolActivity.this.mContext).inflate(R.layout.item_card_detail_weight, viewGroup, false));
            }
            if (viewType == VIEW_TYPE_LOADING) {
                return new LoadingViewHolder(LayoutInflater.from(CholesterolActivity.this.mContext).inflate(R.layout.layout_loading_item, viewGroup, false));
            }
            return null;
        }

        /**
         * Called when a page request finishes so the next scroll to the bottom can page again.
         */
        public void setLoaded() {
            this.isLoading = false;
        }

        /**
         * Holds the spinner of the loading row; onBindViewHolder sets it to indeterminate.
         */
        public class LoadingViewHolder extends RecyclerView.ViewHolder {
            public final ProgressBar progressBar;

            public LoadingViewHolder(View view) {
                super(view);
                this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
            }
        }
    }
}
