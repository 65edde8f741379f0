/*
 * Shows a user's mood tracking history in three parts: a paged list of past mood entries, a line
 * chart of mood values over a date window, and a sectioned grid for picking and saving new moods.
 * List pages come from the tracking detail API into the shared data list that MoodAdapter renders,
 * and a null element stands for the loading row while the next page is fetched. The chart window
 * is held in two calendars that are mirrored into the date fields. Changes of window from the
 * toggles, the back and next buttons or the date pickers end in getGraphData, which ignores any
 * response that is not from its latest request. Saving and deleting go through the tracking inputs
 * API and then reload the list. A Pusher channel subscribed in onResume and left in onPause
 * triggers the same reloads for changes made elsewhere, unless update_from_app marks the change as
 * coming from this screen.
 */
package com.brivovio.lowcarb.ui.carddetailactivity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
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
import com.brivovio.lowcarb.gridview.SectionedGridRecyclerViewAdapter;
import com.brivovio.lowcarb.gridview.SimpleAdapter;
import com.brivovio.lowcarb.listener.EndlessScrollListener;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.model.WeightDetailItemHolder;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeHorizontalMenuLayout;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeMenuRecyclerView;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.progress.AddProgressActivity;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import com.brivovio.lowcarb.utilities.EndlessScrollView;
import com.brivovio.lowcarb.utilities.LCPMarkerView;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;
import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;
import com.pusher.client.connection.Connection;
import com.pusher.client.connection.ConnectionState;

import io.swagger.client.api.GraphsApi;
import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.GraphModel;
import io.swagger.client.model.ListMood;
import io.swagger.client.model.ListMoods;
import io.swagger.client.model.MoodDetail;
import io.swagger.client.model.MoodOutputModel;
import io.swagger.client.model.MoodTrackingInputSuccess;
import io.swagger.client.model.MoodTrackingModel;
import io.swagger.client.model.ResponseSuccess;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.StringTokenizer;

/**
 * Acts as its own listener for four things: scroll-to-bottom paging of the entry list, touches on
 * the two date fields, chart value selection and chart gestures.
 */
public class MoodsDetailActivity extends BaseActivity implements EndlessScrollListener, View.OnTouchListener,
        OnChartValueSelectedListener,OnChartGestureListener {

    @BindView(R.id.scrollView)
    EndlessScrollView scrollView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.list_entries)
    SwipeMenuRecyclerView listEntries;

    @BindView(R.id.chart_view)
    LineChart mChart;

    @BindView(R.id.recyclerView_moods)
    RecyclerView recyclerViewMoods;

    @BindView(R.id.layout_moods)
    LinearLayout layoutMoods;

    @BindView(R.id.et_date_from)
    MenuHidingEditText etDateFrom;

    @BindView(R.id.et_date_to)
    MenuHidingEditText etDateTo;

    @BindView(R.id.tg_5)
    ToggleButton tg5;

    @BindView(R.id.tg_30)
    ToggleButton tg30;

    @BindView(R.id.tg_custom)
    ToggleButton tgCustom;

    @BindView(R.id.layout_no_data)
    RelativeLayout layoutNoGraphData;

    @BindView(R.id.layout_graph_date)
    RelativeLayout layoutGraphDate;

    @BindView(R.id.tv_date)
    TextView tvDate;

    private final LowCarbApp instance = LowCarbApp.getInstance();
    /**
     * Formats the yyyy-MM-dd strings shown in the date fields, which are also the strings sent to
     * the graph API. It must be set before dateChangeByInterval or dateChange runs, because both
     * format through it.
     */
    private SimpleDateFormat dateFormat;

    private Context mContext;
    private MoodAdapter moodAdapter;
    /**
     * The same list instance is handed to MoodAdapter, so adding, removing or clearing here
     * changes what the adapter shows once it is notified. A null element marks the loading row.
     */
    private List<MoodOutputModel> data;
    /**
     * The chart window runs from graph_calendar_from to graph_calendar_to. Both calendars are
     * changed in place by the toggles, the back and next buttons and the pickers, so these objects
     * must not be replaced after onCreate.
     */
    private Calendar graph_calendar_from;
    private Calendar graph_calendar_to;
    private List<ListMood> mood_list;
    /**
     * Moods the user has toggled on in the grid. They are sent by saveNewMoods and emptied by
     * reset.
     */
    private List<ListMood> selected_mood_list;
    private SimpleAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * The next page to request from the detail API. getPreviousEntries sets it to 1 and raises it
     * to 2 on success, and each successful loadMoreEntry raises it by one more.
     */
    private int page = 1;
    /**
     * Page size for the detail API. loadMoreEntry also uses it as a threshold: fewer rows than
     * this in data means there is nothing more to page in.
     */
    private final int per_page = 10;
    /**
     * Length in days of the current chart window. The 5 and 30 toggles set it, and the back and
     * next buttons shift by it. The custom toggle leaves it as it was.
     */
    private int interval = 30;
    private Pusher mPusher;
    private Channel mChannel;
    private ArrayList<Entry> mEntries1;
    private List<String> mDataSetLables;
    private String[] mLabels;
    /**
     * Counter of graph requests. Each getGraphData call takes the next value, and only the
     * response carrying the current value is applied.
     */
    private int mGraphRequestId;
    /**
     * True while this screen's own save or delete is in flight. The Pusher handler skips its
     * reload while it is set, so the screen does not reload twice for one change.
     */
    private boolean update_from_app = false;
    private ModelUser modelUser;
    /**
     * Non-null when the launching intent carried a fromNotif extra. It decides in
     * onOptionsItemSelected whether Up opens the dashboard or just finishes.
     */
    private String fromNotif;
    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_moods_detail);

        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The user arrives as a JSON string in the modelUser extra and is parsed with Gson. Its
        // user id later names the Pusher channel, and it is serialised again when
        // AddProgressActivity is opened.
        String str = intent.getStringExtra("modelUser");
        fromNotif = intent.getStringExtra("fromNotif");
        Gson gson = new Gson();

        modelUser = gson.fromJson(str, ModelUser.class);

        mContext = MoodsDetailActivity.this;

        toolbar_title.setText(LowCarbApp.getInstance().getResString(R.string.mood));
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Sets the primary colour on this task's entry in the recent-apps list. No label or icon
        // is given.
        ActivityManager.TaskDescription td = new ActivityManager.TaskDescription(null, null,
                ContextCompat.getColor(this, R.color.colorPrimary_600));
        setTaskDescription(td);
        scrollView.setScrollViewListener(this);

        mLayoutManager = new NpaLinearLayoutManager(mContext);
        listEntries.setLayoutManager(mLayoutManager);
        listEntries.setNestedScrollingEnabled(false);
        // The list is created before the adapter, because the adapter keeps this exact instance
        // and both paging callbacks write into it.
        data = new ArrayList<MoodOutputModel>();

        moodAdapter = new MoodAdapter(data);
        listEntries.setAdapter(moodAdapter);

        recyclerViewMoods.setHasFixedSize(true);

        // The mood picker grid shows five cells per row. Section headers come from
        // SectionedGridRecyclerViewAdapter, which getMoods builds.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        recyclerViewMoods.setLayoutManager(gridLayoutManager);

        mood_list = new ArrayList<>();
        selected_mood_list = new ArrayList<>();

        // getMoods reads the mood catalogue synchronously from the app instance.
        // getPreviousEntries then starts the asynchronous fetch of page 1.
        getMoods();

        getPreviousEntries();

        initChart();

        // The first graph request asks for the last 30 days through getDateRange, because the
        // calendars and dateFormat are not set up until the lines below.
        getGraphData(LowCarbApp.getInstance().getDateRange(30));

        tg30.setChecked(true);

        // TYPE_NULL stops the soft keyboard from opening on these fields. Their values come only
        // from the date pickers that onTouch opens.
        etDateFrom.setInputType(InputType.TYPE_NULL);
        etDateTo.setInputType(InputType.TYPE_NULL);
        etDateFrom.setOnTouchListener(this);
        etDateTo.setOnTouchListener(this);

        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        graph_calendar_to = Calendar.getInstance();
        // For example, if today is the 31st of a month, a 30-day range gives a from-calendar on
        // the 1st, and both dates are then written into the fields and the summary label.
        graph_calendar_from = LowCarbApp.getInstance().getCalanderForDateRange(30);
        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));

        // A one-second timer whose tick handler applies a 5-day window ending at
        // graph_calendar_to, and whose finish handler applies a 30-day window. It is started last
        // because both handlers read the calendars and dateFormat set above.
        CountDownTimer countDownTimer = new CountDownTimer(1000,1000) {
            @Override
            public void onTick(long l) {

                tg30.setChecked(false);
                tgCustom.setChecked(false);
                interval = 5;
                layoutGraphDate.setVisibility(View.GONE);
                // The from-calendar is first set equal to the to-calendar and then moved back
                // interval days. With the to-date on the 20th and an interval of 5, the window
                // becomes 15th to 20th.
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);
            }

            @Override
            public void onFinish() {
                tg5.setChecked(false);
                tgCustom.setChecked(false);
                interval = 30;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onScrollChanged(EndlessScrollView endlessScrollView, int l, int t, int oldl, int oldt) {
        // The scroll view's last child is its content, so its bottom edge is the full scrollable
        // height.
        int totalHeight = endlessScrollView.getChildAt(endlessScrollView.
                getChildCount() - 1).getBottom();
        // The distance left to scroll. For example, content 2000 px tall, a view 800 px tall and
        // scrollY of 1200 gives 0, which means the bottom is reached.
        int remainingToScroll = totalHeight - (endlessScrollView.getHeight() + endlessScrollView.getScrollY());
        // isLoading is set before the request starts so that further scroll events at the bottom
        // do not start another page. setLoaded or the short-list check in loadMoreEntry clears it.
        if (remainingToScroll == 0 && !moodAdapter.isLoading)
        {
            moodAdapter.isLoading=true;
            loadMoreEntry();
        }
    }

    @OnClick({R.id.button_add, R.id.button_discard, R.id.button_save, R.id.button_next_date, R.id.button_back_date,
            R.id.tg_5, R.id.tg_30, R.id.tg_custom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_add:

                layoutMoods.setVisibility(View.VISIBLE);
                break;
            case R.id.button_discard:
                reset();
                break;
            case R.id.button_save:

                saveNewMoods();

                break;
            case R.id.button_back_date:

                // Shifts both ends of the window back by interval days, for example from 1st–31st
                // to 2nd–1st of the previous month when the interval is 30.
                dateChange(-interval);
                break;
            case R.id.button_next_date:

                // Shifts the window forward by interval days. dateChange does nothing when the
                // to-date is already today.
                dateChange(interval);
                break;
            case R.id.tg_5:
                tg30.setChecked(false);
                tgCustom.setChecked(false);
                interval = 5;
                layoutGraphDate.setVisibility(View.GONE);
                // Same steps as the tg_30 case below with 5 days: the window is rebuilt ending at
                // the current to-date and the custom date row is hidden.
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);
                break;
            case R.id.tg_30:
                tg5.setChecked(false);
                tgCustom.setChecked(false);
                interval = 30;
                layoutGraphDate.setVisibility(View.GONE);
                graph_calendar_from.setTime(graph_calendar_to.getTime());
                dateChangeByInterval(-interval);
                break;
            case R.id.tg_custom:
                tg5.setChecked(false);
                tg30.setChecked(false);
                // The custom toggle only reveals the from and to fields. The chart changes when a
                // date is picked in them.
                layoutGraphDate.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void reset() {
        update_from_app = false;
        selected_mood_list.clear();
        // Rebinds the grid after the selection is cleared, so its cells are redrawn from the
        // adapter.
        mAdapter.notifyDataSetChanged();
        layoutMoods.setVisibility(View.GONE);

    }

    private void saveNewMoods() {
        // Nothing is sent when no mood is selected; a toast asks the user to pick one.
        if (selected_mood_list.size() == 0) {
            Toast.makeText(mContext, getString(R.string.select_mood), Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before the request so that the Pusher event this save causes does not trigger a
        // second reload. reset clears it after a successful save.
        update_from_app = true;
        CustomProgressDialog progress = new CustomProgressDialog(mContext, getString(R.string.msg_saving));
        progress.show();
        MoodTrackingModel ptm = new MoodTrackingModel();
        // The entry is stamped with the current date and time from getDateAndTimeGMT. Each
        // selected mood is sent as its id only.
        ptm.setDate(LowCarbApp.getInstance().getDateAndTimeGMT());
        List<Integer> mList = new ArrayList<Integer>();
        for (ListMood mood : selected_mood_list) {
            mList.add(mood.getMoodId());
        }
        ptm.setMoods(mList);
        // Coordinates are attached only when the dashboard's location permission flag is set, and
        // they are read from its static fields.
        if (DashboardMainActivity.isLocationPermissionAllow) {
            ptm.setLatitude(BigDecimal.valueOf(DashboardMainActivity.latitude));
            ptm.setLongitude(BigDecimal.valueOf(DashboardMainActivity.longitude));
        }

        TrackingInputsApi api = new TrackingInputsApi();

        api.postMoodsTracking(ptm, new Response.Listener<MoodTrackingInputSuccess>() {
            @Override
            public void onResponse(MoodTrackingInputSuccess response) {
                progress.dismiss();
                Toast.makeText(getApplicationContext(), getString(R.string.msg_save_success), Toast.LENGTH_SHORT).show();
                // After a successful save the list scrolls back to its top and page 1 is fetched
                // again, so the new entry appears first. reset then hides the picker and clears
                // the selection.
                mLayoutManager.scrollToPosition(0);
                getPreviousEntries();
                reset();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progress.dismiss();
                Toast.makeText(getApplicationContext(), getString(R.string.msg_save_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadMoreEntry() {

        // The data list holds all rows loaded so far. If it holds fewer than one page, the first
        // page came back short, so the loading flag is cleared and no request is made.
        if (data.size() < per_page) {
            moodAdapter.isLoading = false;
            return;
        }
        // Appending null makes getItemViewType report a loading row at the end while the next page
        // is fetched.
        data.add(null);
        moodAdapter.notifyDataSetChanged();

        TrackingDetailViewsApi api = new TrackingDetailViewsApi();

        api.getMoodsDetail(page, per_page, new Response.Listener<MoodDetail>() {

            @Override
            public void onResponse(MoodDetail response) {

                // The loading placeholder, which is still the last element, is removed before the
                // new page is appended. The same removal runs on error, so the placeholder never
                // stays behind.
                data.remove(data.size() - 1);
                moodAdapter.notifyDataSetChanged();
                data.addAll(response.getData());
                moodAdapter.notifyDataSetChanged();
                // The page counter advances only on success, so a failed page is requested again
                // on the next scroll to the bottom.
                page = page + 1;
                moodAdapter.setLoaded();
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                data.remove(data.size() - 1);
                moodAdapter.notifyDataSetChanged();
                moodAdapter.setLoaded();

            }
        });
    }

    private void getMoods() {
        // The catalogue is flattened in a fixed order, mood then health then energy, and that
        // order sets the section start positions below.
        ListMoods listMoods = LowCarbApp.getInstance().getMoods();

        mood_list.addAll(listMoods.getMood());

        mood_list.addAll(listMoods.getHealth());

        mood_list.addAll(listMoods.getEnergy());

        List<SectionedGridRecyclerViewAdapter.Section> sections =
                new ArrayList<>();

        //Sections
        sections.add(new SectionedGridRecyclerViewAdapter.Section(0, getString(R.string.label_mood)));
        // Each section starts at the count of items before it. With 10 mood and 8 health items,
        // the headers go at flat positions 0, 10 and 18.
        sections.add(new SectionedGridRecyclerViewAdapter.Section(listMoods.getMood().size(), getString(R.string.label_health)));
        sections.add(new SectionedGridRecyclerViewAdapter.Section(listMoods.getMood().size() + listMoods.getHealth().size(), getString(R.string.label_energy)));

        mAdapter = new SimpleAdapter(mContext, mood_list);
        // The callback's item value is used as an index into mood_list. Checking a cell adds that
        // mood to the selection, and unchecking removes it.
        mAdapter.setOnToggleClickListener((item, isChecked) -> {
            if(selected_mood_list == null){
                selected_mood_list = new ArrayList<>();
            }
            if(isChecked){
                selected_mood_list.add(mood_list.get(item));
            }else{
                selected_mood_list.remove(mood_list.get(item));
            }
        });
        // A correctly sized array is passed to toArray so the sections are copied into it
        // directly.
        SectionedGridRecyclerViewAdapter.Section[] dummy = new SectionedGridRecyclerViewAdapter.Section[sections.size()];
        SectionedGridRecyclerViewAdapter mSectionedAdapter = new
                SectionedGridRecyclerViewAdapter(mContext, R.layout.section, R.id.tv_header, recyclerViewMoods, mAdapter);
        mSectionedAdapter.setSections(sections.toArray(dummy));


        //Apply this adapter to the RecyclerView
        recyclerViewMoods.setAdapter(mSectionedAdapter);

    }

    private void getPreviousEntries() {

        // The first page is always requested here, so callers use this to refresh the list from
        // the top.
        page = 1;

        TrackingDetailViewsApi api = new TrackingDetailViewsApi();

        api.getMoodsDetail(page, per_page, new Response.Listener<MoodDetail>() {
            @Override
            public void onResponse(MoodDetail response) {
                // On success the list is cleared before the page is added, which replaces any rows
                // from earlier paging. The page counter then points at page 2.
                data.clear();
                data.addAll(response.getData());
                moodAdapter.notifyDataSetChanged();
                page = page + 1;
            }

        }, new Response.ErrorListener() {
            // Errors are ignored here, so the list stays as it was.
            @Override
            public void onErrorResponse(VolleyError e) {

            }
        });
    }

    /**
     * Renders the data list with two view types: WeightDetailItemHolder rows for entries and
     * LoadingViewHolder for a null placeholder. Each entry row has a swipe menu with a delete
     * action and a hidden edit action.
     */
    public class MoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;


        /**
         * Read and written by the activity's scroll handler and paging code. True from the moment
         * a page is requested until setLoaded or the short-list check clears it.
         */
        private boolean isLoading;

        /**
         * The activity's data list itself, so changes made by the activity are seen here once the
         * adapter is notified.
         */
        public final List<MoodOutputModel> items;

        public MoodAdapter(List<MoodOutputModel> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            if (holder instanceof WeightDetailItemHolder) {

                final WeightDetailItemHolder itemHolder = (WeightDetailItemHolder) holder;

                // Bind is reached only for non-null positions, because null positions get
                // LoadingViewHolder through getItemViewType.
                final MoodOutputModel model = items.get(position);
                final SwipeHorizontalMenuLayout sml = (SwipeHorizontalMenuLayout) itemHolder.itemView;

                // Mood entries cannot be edited here; only delete is wired. The swipe menu is
                // closed before the delete request starts.
                itemHolder.getViewEdit().setVisibility(View.GONE);
                itemHolder.getViewDelete().setOnClickListener(view -> {
                    sml.smoothCloseMenu();
                    deleteEntry(model);
                });

                String data_date = instance.getFormatdateForShow(model.getDateCreated());
                // The formatted date is split on whitespace into a date token and a time token. It
                // must hold at least two tokens, or nextToken throws NoSuchElementException.
                StringTokenizer tockens = new StringTokenizer(data_date);
                String date = tockens.nextToken();
                String time = tockens.nextToken();

                final String created_Date = LowCarbApp.getFormatDate(date);
                final String created_time = LowCarbApp.getFormatTime(time);

                // The label comes from the mood id through translateMood. The icon comes from the
                // mood name returned by the server.
                final String tag_label = translateMood(model.getMoodId());
                final String mood = model.getMood();

                itemHolder.textViewtags.setText(tag_label);

                // The drawable is found by building its resource name, so a mood of "Happy" looks
                // up emoji_happy. Lower-casing with Locale.ROOT keeps the name the same whatever
                // the device language is.
                int drawbleId = mContext.getResources().getIdentifier("emoji_" + mood.toLowerCase(Locale.ROOT),
                        "drawable", mContext.getPackageName());

                itemHolder.imageView_progress.setImageDrawable(ContextCompat.getDrawable(mContext, drawbleId));

                itemHolder.textViewDate.setText(created_Date);

                itemHolder.textViewTime.setText(created_time);

            } else if (holder instanceof LoadingViewHolder) {

                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                loadingViewHolder.progressBar.setIndeterminate(true);
            }

        }

        /**
         * Maps server mood ids 1 to 25 to localised labels. Any other id gives an empty string, so
         * the row shows no label rather than failing.
         */
        private String translateMood(int moodId) {
            String mood;
            switch (moodId) {
                case 1:
                    mood = getString(R.string.mood_refreshed);
                    break;
                case 2:
                    mood = getString(R.string.mood_energetic);
                    break;
                case 3:
                    mood = getString(R.string.mood_focused);
                    break;
                case 4:
                    mood = getString(R.string.mood_restless);
                    break;
                case 5:
                    mood = getString(R.string.mood_calm);
                    break;
                case 6:
                    mood = getString(R.string.mood_distracted);
                    break;
                case 7:
                    mood = getString(R.string.mood_fatigued);
                    break;
                case 8:
                    mood = getString(R.string.mood_sleepy);
                    break;
                case 9:
                    mood = getString(R.string.mood_weak);
                    break;
                case 10:
                    mood = getString(R.string.mood_anxious);
                    break;
                case 11:
                    mood = getString(R.string.mood_chilled);
                    break;
                case 12:
                    mood = getString(R.string.mood_relieved);
                    break;
                case 13:
                    mood = getString(R.string.mood_happy);
                    break;
                case 14:
                    mood = getString(R.string.mood_Content);
                    break;
                case 15:
                    mood = getString(R.string.mood_excited);
                    break;
                case 16:
                    mood = getString(R.string.mood_stressed);
                    break;
                case 17:
                    mood = getString(R.string.mood_irritable);
                    break;
                case 18:
                    mood = getString(R.string.mood_hopeless);
                    break;
                case 19:
                    mood = getString(R.string.mood_angry);
                    break;
                case 20:
                    mood = getString(R.string.mood_worried);
                    break;
                case 21:
                    mood = getString(R.string.mood_unwell);
                    break;
                case 22:
                    mood = getString(R.string.mood_dizzy);
                    break;
                case 23:
                    mood = getString(R.string.mood_headache);
                    break;
                case 24:
                    mood = getString(R.string.mood_hypo);
                    break;
                case 25:
                    mood = getString(R.string.mood_pain);
                    break;
                default:
                    mood = "";
                    break;
            }
            return mood;
        }

        @Override
        public long getItemId(int position) {
            // The position is returned as the id, so an id identifies a row slot rather than a
            // particular entry.
            return position;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // VIEW_TYPE_ITEM inflates the entry row. Any other type falls to the loading row.
            if (viewType == VIEW_TYPE_ITEM) {

                View itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_card_detail_weight, parent, false);

                return new WeightDetailItemHolder(itemView);

            } else {

                View loadingView = LayoutInflater.from(mContext)
                        .inflate(R.layout.layout_loading_item, parent, false);

                return new LoadingViewHolder(loadingView);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A null element is the loading placeholder that loadMoreEntry appends.
            return items.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        /**
         * Clears the paging flag so the next scroll to the bottom can request another page.
         */
        public void setLoaded() {
            isLoading = false;
        }

        public class LoadingViewHolder extends RecyclerView.ViewHolder {
            public final ProgressBar progressBar;

            public LoadingViewHolder(View v) {
                super(v);
                progressBar = v.findViewById(R.id.progressBar1);
            }

        }
    }

    private void deleteEntry(final MoodOutputModel model) {

        // Set before the request so that the Pusher event this delete causes does not trigger a
        // second reload. Both callbacks clear it again.
        update_from_app = true;

        final CustomProgressDialog progressDialog = new CustomProgressDialog(MoodsDetailActivity.this, getString(R.string.msg_deleting));

        progressDialog.show();

        TrackingInputsApi api = new TrackingInputsApi();

        // The reading is identified by its progress id and tracking id, not by the mood shown in
        // the row.
        api.deleteMoodReading(model.getProgressId(), model.getTrackingId(), new Response.Listener<ResponseSuccess>() {
            @Override
            public void onResponse(ResponseSuccess response) {

                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), getString(R.string.msg_delete_success), Toast.LENGTH_SHORT).show();
                // The delete names the reading, not one mood, so every row of that reading goes:
                // the list is reloaded from page 1. The graph is refetched for the range shown in
                // the date fields.
                getPreviousEntries();
                String[] dateRange = new String[2];
                dateRange[0] = etDateFrom.getText().toString();
                dateRange[1] = etDateTo.getText().toString();
                getGraphData(dateRange);
                moodAdapter.notifyDataSetChanged();
                update_from_app = false;
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), getString(R.string.msg_delete_failed), Toast.LENGTH_SHORT).show();
                update_from_app = false;
            }

        });
    }

    private void getGraphData(String[] dateRange) {
        String date_from = dateRange[0];

        String date_to = dateRange[1];

        // The entry and series lists are replaced at call time, before the response arrives and
        // even if that response is later ignored as out of date.
        mEntries1 = new ArrayList<Entry>();

        mDataSetLables = new ArrayList<>();

        GraphsApi graphsApi = new GraphsApi();
        // Each call takes a new id. If calls 3 and 4 overlap and call 3 answers last, its response
        // fails the check below and the chart keeps call 4's data.
        final int requestId = ++mGraphRequestId;

        graphsApi.getMoodsGraph(date_from, date_to, null, new Response.Listener<GraphModel>() {
            @Override
            public void onResponse(GraphModel response) {
                // Only the latest request may change the chart or the no-data overlay.
                if (requestId != mGraphRequestId) {
                    return;
                }

                layoutNoGraphData.setVisibility(View.GONE);
                try {

                    GraphModel data = response;

                    // The labels are copied into an array in order; the x-axis formatter reads
                    // label text from this array by index.
                    mLabels = new String[data.getLabels().size()];

                    int i = 0;

                    Iterator iterator = data.getLabels().iterator();

                    while (iterator.hasNext()) {

                        String key = (String) iterator.next();

                        mLabels[i] = key;

                        i++;

                    }

                    List<List<Float>> mRecords = data.getData();

                    for (int j = 0; j < data.getLabels().size(); j++) {

                        // Only the first series is plotted, one entry per label, with the label's
                        // index as the x value. A response with labels [a, b, c] and data [[2, 0,
                        // -1]] gives points (0,2), (1,0) and (2,-1).
                        mEntries1.add(new Entry(j, mRecords.get(0).get(j)));
                    }
                    mDataSetLables = data.getSeries();

                    showMPChart();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (requestId != mGraphRequestId) {
                    return;
                }

                // On error a chart that already holds data is cleared, and the overlay is shown in
                // its place.
                if (mChart.getData() != null &&
                        mChart.getData().getDataSetCount() > 0) {
                    mChart.clear();
                }
                layoutNoGraphData.setVisibility(View.VISIBLE);
            }

        });
    }

    private void initChart() {

        mChart.setOnChartGestureListener(this);
        mChart.setOnChartValueSelectedListener(this);
        // enable/disable grid background
        mChart.setDrawGridBackground(false);

        mChart.getDescription().setEnabled(false);
        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);

        LCPMarkerView mv = new LCPMarkerView(this, R.layout.custom_marker_view);

        // set the marker to the chart
        mv.setChartView(mChart);
        mChart.setMarker(mv);

        // Only the right axis is shown. showMPChart ties its data set to the right axis to match.
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(false);

        YAxis yAxisRight = mChart.getAxisRight();
        yAxisRight.setEnabled(true);
        yAxisRight.setTextColor(Color.WHITE);
        yAxisRight.setGridColor(ContextCompat.getColor(this, R.color.card_mood_grid));

        mChart.getXAxis().setGridColor(ContextCompat.getColor(this, R.color.card_mood_grid));

        // The chart's own empty text is blank, because the layoutNoGraphData view shows the
        // no-data state instead.
        mChart.setNoDataText("");

        mChart.setNoDataTextColor(Color.WHITE);
    }

    @Override
    public void onResume() {

        super.onResume();
        try {
            mPusher = LowCarbApp.getInstance().getPusher();
            Connection connection = mPusher.getConnection();
            // The shared Pusher client is connected only when it is fully disconnected. Other
            // states are left for the client to settle.
            if (connection.getState() == ConnectionState.DISCONNECTED) {

                mPusher.connect();
            }
            // Each user has a channel named tracking_ followed by the user id. Any failure here,
            // including a missing modelUser, is caught and printed, and the screen keeps working
            // without live updates.
            mChannel = mPusher.subscribe("tracking_" + modelUser.getUserId());
            bindPusher();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the list's scroll on pause halts any fling still in progress.
        if (listEntries != null)
            listEntries.stopScroll();
        try {
            unbindPusher();
            // The per-user channel is left on pause and subscribed again in onResume.
            if (mChannel != null)
                mPusher.unsubscribe("tracking_" + modelUser.getUserId());
        } catch (Exception e) {
        }

    }

    private void bindPusher() {
        if (mChannel != null) {
            mChannel.bind("onMoodChanged", new SubscriptionEventListener() {

                @Override
                public void onEvent(String channelName, String eventName, final String data) {

                    // Pusher delivers events off the main thread, so the reload is posted to the
                    // UI thread, where it touches views and the shared lists.
                    runOnUiThread(() -> {
                        // A change this screen made itself is skipped. Otherwise the list is
                        // reloaded from page 1 and the graph is fetched for the last interval days
                        // ending today, not for a custom range.
                        if (!update_from_app) {
                            getPreviousEntries();
                            getGraphData(LowCarbApp.getInstance().getDateRange(interval));
                        }
                    });
                }
            });
        }

    }

    private void unbindPusher() {
        if (mChannel != null && mChannel.isSubscribed()) {

            mChannel.unbind("onMoodChanged", new SubscriptionEventListener() {

                @Override
                public void onEvent(String channelName, String eventName, final String data) {
                }
            });
        }
    }

    private void showDatePickerFromForGraph() {

        DatePickerDialog dateFrom = new DatePickerDialog(MoodsDetailActivity.this, R.style.DatePickerDialogStyle,
                (datePicker, y, m, d) -> {
                    // The picked day, month and year are written into the existing from-calendar,
                    // so other fields such as the time of day are kept. The chart is then
                    // refetched from the field text.
                    graph_calendar_from.set(Calendar.DAY_OF_MONTH, d);
                    graph_calendar_from.set(Calendar.MONTH, m);
                    graph_calendar_from.set(Calendar.YEAR, y);
                    etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
                    tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
                    getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});

                }, graph_calendar_from.get(Calendar.YEAR), graph_calendar_from.get(Calendar.MONTH), graph_calendar_from.get(Calendar.DAY_OF_MONTH));
        // Dates after the current moment cannot be picked. The to-date picker below has the same
        // limit.
        dateFrom.getDatePicker().setMaxDate(System.currentTimeMillis());
        dateFrom.show();

    }

    private void showDatePickerToForGraph() {

        DatePickerDialog dateTo = new DatePickerDialog(MoodsDetailActivity.this, R.style.DatePickerDialogStyle,
                (datePicker, y, m, d) -> {
                    graph_calendar_to.set(Calendar.DAY_OF_MONTH, d);
                    graph_calendar_to.set(Calendar.MONTH, m);
                    graph_calendar_to.set(Calendar.YEAR, y);
                    etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
                    tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
                    getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
                }, graph_calendar_to.get(Calendar.YEAR), graph_calendar_to.get(Calendar.MONTH), graph_calendar_to.get(Calendar.DAY_OF_MONTH));
        dateTo.getDatePicker().setMaxDate(System.currentTimeMillis());
        dateTo.show();

    }

    private void showMPChart() {
        // When the chart already has a data set, only its values are swapped and redrawn.
        // Granularity, the label formatter, the limit line and the legend are set only when the
        // data set is first created.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            ((LineDataSet) mChart.getData().getDataSetByIndex(0)).setValues(mEntries1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
            mChart.animateXY(2500, 2500);
        } else {
            // create a dataset and give it a type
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
            set1.setHighLightColor(ContextCompat.getColor(this, R.color.card_mood_chevron));
            set1.setColor(ContextCompat.getColor(this, R.color.card_mood_line));


            XAxis xAxis = mChart.getXAxis();

            xAxis.setDrawLimitLinesBehindData(false);

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            xAxis.setAxisMinimum(0);
            // Label spacing grows with the point count. For example, 20 points step by 5, 30
            // points by 7, 50 points or more than 65 by 10, and 8 points by 2.
            if (mEntries1.size() > 10 && mEntries1.size() < 25) {
                xAxis.setGranularity(5f);
            } else if (mEntries1.size() > 25 && mEntries1.size() < 35) {
                xAxis.setGranularity(7f);
            } else if (mEntries1.size() > 35 && mEntries1.size() < 65) {
                xAxis.setGranularity(10f);
            } else if (mEntries1.size() > 65) {
                xAxis.setGranularity(10f);
            } else {
                xAxis.setGranularity(2f);
            }

            xAxis.setTextColor(Color.WHITE);
            xAxis.setTextSize(10f);
            xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.card_mood_grid));

            xAxis.setValueFormatter((value, axis) -> {

                // The formatter reads the mLabels field each time it runs, so labels from later
                // responses are used too. The modulo keeps the index inside the array; value 31
                // with 30 labels gives label 1.
                int index = (int) value % mLabels.length;
                return mLabels[index];

            });

            // A white line at y = 0 marks the zero level. Any earlier limit lines are removed
            // first so repeated builds do not stack lines.
            LimitLine ll2 = new LimitLine(0f, "");

            ll2.setLineWidth(1f);
            ll2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            ll2.setTextSize(10f);
            ll2.setTextColor(Color.WHITE);
            ll2.setLineColor(ContextCompat.getColor(this, R.color.white));

            YAxis y = mChart.getAxisRight();
            y.removeAllLimitLines(); // reset all limit lines to avoid
            // overlapping lines
            y.addLimitLine(ll2);
            y.setDrawLimitLinesBehindData(true);
            // The right axis starts at -3, leaving room below the zero line for negative mood
            // values.
            y.setAxisMinimum(-3);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // create a data object with the datasets

            LineData data = new LineData(dataSets);

            // set data

            mChart.setData(data);
            mChart.animateXY(2500, 2500);

            Legend l = mChart.getLegend();

            // modify the legend ...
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
        // Centers the view on the tapped point over 500 ms, using the axis that point's data set
        // is tied to.
        mChart.centerViewToAnimated(e.getX(), e.getY(), mChart.getData()
                .getDataSetByIndex(h.getDataSetIndex()).getAxisDependency(), 500);

    }

    @Override
    public void onNothingSelected() {

    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.et_date_from:
                // Only ACTION_DOWN opens a picker, so one tap opens one dialog rather than one on
                // both down and up.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    showDatePickerFromForGraph();
                break;
            case R.id.et_date_to:
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    showDatePickerToForGraph();
                break;
        }
        // Returning false lets the field handle the touch as usual after the picker is opened.
        return false;
    }


    /**
     * Moves only the from-date by value days; the to-date stays. The toggles call it with a
     * negative value after setting from equal to to, which builds a window of interval days.
     */
    private void dateChangeByInterval(int value) {

        // A forward move is refused when the to-date is already today, judged by matching year and
        // day of year.
        if(value > 0){
            Calendar now = LowCarbApp.getInstance().getCalendarInstance();

            if(now.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR) &&
                    now.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR)){

                return;
            }
        }

        // Adding to DAY_OF_MONTH rolls across month and year boundaries. Moving back 5 days from
        // March 3 gives February 26 or 27, depending on the year.
        graph_calendar_from.add(Calendar.DAY_OF_MONTH, value);

        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});

    }

    /**
     * Moves both ends of the window by value days, so the window keeps its length. Moving forward
     * is refused when the to-date is already today.
     */
    private void dateChange(int value) {

        if(value > 0){
            Calendar now = LowCarbApp.getInstance().getCalendarInstance();

            if(now.get(Calendar.YEAR) == graph_calendar_to.get(Calendar.YEAR) &&
                    now.get(Calendar.DAY_OF_YEAR) == graph_calendar_to.get(Calendar.DAY_OF_YEAR)){

                return;
            }
        }

        // Both calendars move by the same amount. With a 30-day interval, a window of Jan 1 to Jan
        // 31 moved back becomes Dec 2 to Jan 1.
        graph_calendar_to.add(Calendar.DAY_OF_MONTH, value);
        graph_calendar_from.add(Calendar.DAY_OF_MONTH, value);

        etDateFrom.setText(dateFormat.format(graph_calendar_from.getTime()));
        etDateTo.setText(dateFormat.format(graph_calendar_to.getTime()));
        tvDate.setText(instance.getCurrentDateInSpecificFormat(graph_calendar_from, graph_calendar_to));
        getGraphData(new String[]{etDateFrom.getText().toString(), etDateTo.getText().toString()});
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quick_add, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        Gson editInfo = new Gson();

        String info = editInfo.toJson(modelUser);

        switch (id){

            case android.R.id.home:
                // When the screen was opened with the fromNotif extra, Up opens the dashboard
                // instead of finishing. Otherwise the activity just finishes.
                if (fromNotif != null)
                    startActivity(new Intent(getApplicationContext(), DashboardMainActivity.class));
                else
                    finish();
                break;

            case R.id.action_add:

                Intent intent = new Intent(getApplicationContext(), AddProgressActivity.class);
                intent.putExtra("modelUser", info);
                // The current user goes to AddProgressActivity as JSON. REORDER_TO_FRONT brings an
                // existing instance of that activity forward instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // un-highlight values after the gesture is finished and no single-tap
        if(lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP)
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
}
