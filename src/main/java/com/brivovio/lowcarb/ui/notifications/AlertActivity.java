/*
 * Shows the user's notifications as a paged list and lets them mark entries as seen. onCreate
 * reads the user from a JSON intent extra and builds the adapter over the shared `notifications`
 * list. It points the adapter's load-more callback at loadMoreNotifications, then loads the first
 * page. Each successful page response appends rows and advances `page`, while
 * loadMoreNotifications shows a null placeholder row during its request. updateNotificationSeen
 * reports one item as seen to the server and updates that row, and the toolbar menu offers up
 * navigation and a shortcut to AddProgressActivity.
 */
package com.brivovio.lowcarb.ui.notifications;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.AlertAdapter;
import com.brivovio.lowcarb.listener.OnLoadMoreListener;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.progress.AddProgressActivity;
import com.brivovio.lowcarb.util.SecureTheApp;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;

import io.swagger.client.api.NotificationsApi;
import io.swagger.client.model.NotificationModel;
import io.swagger.client.model.NotificationsModel;
import io.swagger.client.model.ResponseSuccess;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class AlertActivity extends BaseActivity {

    /**
     * These views are assigned by the binding that ButterKnife.bind creates in onCreate, so they
     * are null before that call.
     */
    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ModelUser modelUser;
    /**
     * getNotifications creates this and loadMoreNotifications reuses it, so load-more depends on
     * getNotifications having run first; updateNotificationSeen creates one if it is still null.
     */
    private NotificationsApi api;
    /**
     * The adapter holds this same list, so every change here is followed by an adapter notify
     * call. A null entry is the placeholder row shown while the next page loads.
     */
    private List<NotificationModel> notifications;
    private AlertAdapter mAdapter;
    /**
     * The next page to request, starting at 1. It advances only after a successful response: after
     * the first load it is 2, so the next load-more asks for page 2 with 10 per page.
     */
    private int page = 1;
    private final int per_page = 10;


    /**
     * Clears and redraws the list before the request so old rows are not shown. It does not reset
     * `page`, so calling it again fetches the page after the last one loaded.
     */
    private void getNotifications() {
        api = new NotificationsApi();

        notifications.clear();
        mAdapter.notifyDataSetChanged();

        progress.setVisibility(View.VISIBLE);
        api.getNotifications(page, per_page, new Response.Listener<NotificationsModel>() {
            @Override
            public void onResponse(NotificationsModel response) {
                progress.setVisibility(View.GONE);
                notifications.addAll(response.getNotifications());
                mAdapter.notifyDataSetChanged();
                mAdapter.setLoaded();
                // `page` changes only on success, so a failed first load leaves it at 1.
                page += 1;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progress.setVisibility(View.GONE);
                Toast.makeText(AlertActivity.this, "Could not load notifications", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Runs from the adapter's load-more callback. The early return for an empty list keeps it from
     * running before the first page has arrived.
     */
    private void loadMoreNotifications() {
        if (notifications.size() < 1)
            return;

        // Appends null as the placeholder row at index size-1.
        notifications.add(null);
        mAdapter.notifyItemInserted(notifications.size() - 1);

        api.getNotifications(page, per_page, new Response.Listener<NotificationsModel>() {
            @Override
            public void onResponse(NotificationsModel response) {
                // While `page` is still 1, the first load has not finished, so this response is
                // ignored.
                if (page == 1)
                    return;
                // The placeholder is removed first. Afterwards the size equals its old index: with
                // 10 rows plus the placeholder at 10, the size becomes 10, which is what
                // notifyItemRemoved gets.
                notifications.remove(notifications.size() - 1);
                mAdapter.notifyItemRemoved(notifications.size());

                // An empty page stops here, without advancing `page` or calling setLoaded.
                if (response.getNotifications().size() < 1)
                    return;

                notifications.addAll(response.getNotifications());
                mAdapter.notifyDataSetChanged();
                mAdapter.setLoaded();
                page += 1;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Drops the placeholder and calls setLoaded without changing `page`, so the next
                // load-more requests the same page again.
                notifications.remove(notifications.size() - 1);
                mAdapter.notifyDataSetChanged();
                mAdapter.setLoaded();
            }
        });
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert);
        ButterKnife.bind(this);

        new SecureTheApp().setSecure(this);

        // The user arrives as a JSON string under "modelUser". The same key and Gson form are used
        // when passing it on to AddProgressActivity.
        String modelUserString = getIntent().getStringExtra("modelUser");
        modelUser = new Gson().fromJson(modelUserString, ModelUser.class);

        toolbar.setTitle(R.string.label_notification_title);
        setSupportActionBar(toolbar);

        // requireNonNull fails at once if there is no action bar, and the next line relies on that
        // check having passed.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The list and adapter must exist before getNotifications runs, because it clears and
        // fills them.
        notifications = new ArrayList<>();
        NpaLinearLayoutManager mLayoutManager = new NpaLinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new AlertAdapter(notifications, this, this, recyclerView, modelUser);
        recyclerView.setAdapter(mAdapter);


        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreNotifications();
            }
        });

        getNotifications();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quick_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_add:
                Intent goToAddProgress = new Intent(getApplicationContext(), AddProgressActivity.class);
                goToAddProgress.putExtra("modelUser", new Gson().toJson(modelUser));
                // REORDER_TO_FRONT brings an existing AddProgressActivity instance forward instead
                // of stacking a new one.
                goToAddProgress.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(goToAddProgress);
                break;
        }

        // Every item, including the two handled above, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Sends nothing for a null item or one that already has a seen date. On success it stores a
     * display-formatted date from LowCarbApp and redraws only that row; errors are only logged.
     */
    public void updateNotificationSeen(NotificationModel item, int position) {
        if (api == null)
            api = new NotificationsApi();
        if (item != null) {
            if (item.getDateSeen() != null)
                return;

            api.putNotifications(item, new Response.Listener<ResponseSuccess>() {
                @Override
                public void onResponse(ResponseSuccess response) {
                    // The row is looked up by `position` when the response arrives, so `position`
                    // must still point at the same item by then.
                    notifications.get(position).setDateSeen(LowCarbApp.getInstance().getFormatdateForShow(new Date()));
                    mAdapter.notifyItemChanged(position);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            });
        }
    }
}
