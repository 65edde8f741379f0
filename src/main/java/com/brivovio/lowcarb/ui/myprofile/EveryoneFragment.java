/*
 * Shows one paged list of users. onCreateView reads the list type and the Gson-encoded user from
 * the arguments, then picks an adapter over the shared users list. It calls load once, and the
 * scroll listener calls it again at the bottom. The loading and lastPage flags keep requests from
 * overlapping or going past the end.
 */
package com.brivovio.lowcarb.ui.myprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.EveryoneAdapter;
import com.brivovio.lowcarb.adapter.FollowersAdapter;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseFragment;

import io.swagger.client.api.FollowersApi;
import io.swagger.client.model.FollowersGetSuccess;

import java.util.ArrayList;
import java.util.List;

/**
 * One list of users ("followers", "following" or "everyone"), loaded a page at a time from
 * FollowersApi as it is scrolled to its end. Everyone uses EveryoneAdapter, the two follow lists
 * FollowersAdapter.
 */
public class EveryoneFragment extends BaseFragment {

    private static final String typeKey = "type";
    private static final String userKey = "modelUser";
    private static final int perPage = 20;

    /**
     * Both adapters read this list directly, so here it is only appended to, and each append is
     * announced with notifyItemRangeInserted.
     */
    private final List<FollowersGetSuccess> users = new ArrayList<>();
    private final FollowersApi api = new FollowersApi();
    private RecyclerView.Adapter<?> adapter;
    private ProgressBar progress;
    private String type;
    /**
     * This is the next page to request, starting at 1. It advances only after a successful
     * response, so a failed page is asked for again on the next scroll.
     */
    private int page = 1;
    private boolean loading;
    private boolean lastPage;

    public static EveryoneFragment newInstance(String type, ModelUser user) {
        EveryoneFragment fragment = new EveryoneFragment();
        Bundle args = new Bundle();
        args.putString(typeKey, type);
        args.putString(userKey, new Gson().toJson(user));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_everyone, container, false);
        type = requireArguments().getString(typeKey);
        ModelUser modelUser = new Gson().fromJson(requireArguments().getString(userKey), ModelUser.class);
        // Only the exact type "everyone" gets EveryoneAdapter; any other value, null included,
        // gets FollowersAdapter.
        adapter = "everyone".equals(type)
                ? new EveryoneAdapter(users, requireContext(), this, modelUser)
                : new FollowersAdapter(users, requireContext(), modelUser);
        progress = view.findViewById(R.id.progress);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot move further down, which
                // includes a list too short to scroll at all.
                if (!recyclerView.canScrollVertically(1)) load();
            }
        });
        load();
        return view;
    }

    private void load() {
        // Guards against overlapping requests from repeated scroll events and against requests
        // after the end.
        if (loading || lastPage) return;
        loading = true;
        progress.setVisibility(View.VISIBLE);
        api.getFollowers(type, page, perPage, list -> {
            loading = false;
            progress.setVisibility(View.GONE);
            // For example, a first page of 20 inserts rows 0 to 19 and sets page to 2. A second
            // page of 7 then inserts rows 20 to 26 and sets lastPage. A full last page costs one
            // more request, which returns fewer than 20.
            lastPage = list.size() < perPage;
            page++;
            int start = users.size();
            users.addAll(list);
            adapter.notifyItemRangeInserted(start, list.size());
        }, error -> {
            loading = false;
            progress.setVisibility(View.GONE);
            // The fragment may be detached by the time the error arrives, so the toast needs a
            // context check.
            if (getContext() != null) {
                Toast.makeText(getContext(), R.string.failed_to_complete_action, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
