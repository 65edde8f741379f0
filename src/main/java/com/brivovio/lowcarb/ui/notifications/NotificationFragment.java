/*
 * Shows a progress bar and a list view with a linear layout manager, then requests the first page
 * of notifications, ten per page. Successful responses hide the progress bar, add the results to a
 * private list and advance `page`. Errors are only logged.
 */
package com.brivovio.lowcarb.ui.notifications;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;

import io.swagger.client.api.NotificationsApi;
import io.swagger.client.model.NotificationModel;
import io.swagger.client.model.NotificationsModel;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends Fragment {

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<NotificationModel> notifications;
    private int page = 1;

    public NotificationFragment() {
        // Required empty public constructor
    }

    /**
     * A new api object is made for each call, and the page size is fixed at 10. `page` advances
     * only on success, so a repeated call after an error asks for the same page.
     */
    private void getNotifications() {
        NotificationsApi api = new NotificationsApi();
        api.getNotifications(page, 10, new Response.Listener<NotificationsModel>() {
            @Override
            public void onResponse(NotificationsModel response) {
                progress.setVisibility(View.GONE);
                notifications.addAll(response.getNotifications());
                page+=1;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_notification, container, false);
        // Binding has to come before `recyclerView` and `progress` are used, including inside the
        // response callback.
        ButterKnife.bind(this, v);

        // The list is created before the request so that the callback has a list to append to.
        notifications = new ArrayList<>();
        NpaLinearLayoutManager mLayoutManager = new NpaLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);

        getNotifications();

        return v;
    }
}
