/*
 * Lists the FAQs of one category. onCreateView decodes the category from the "cat" argument, sets
 * up the toolbar and the list, then starts a background fetch by category id. When the fetch
 * completes, on the main thread, the progress bar is hidden and the results are shown through a
 * new FaqListAdapter. Up pops the back stack to return to the previous screen.
 */
package com.brivovio.lowcarb.ui.help;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.help.FaqListAdapter;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;

import io.swagger.client.ApiException;
import io.swagger.client.api.FaqsApi;
import io.swagger.client.model.Faq;
import io.swagger.client.model.FaqCategory;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class FAQListFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.progress)
    ProgressBar progress;

    private DashboardMainActivity activity;
    private FaqListAdapter adapter;
    /**
     * Set from the arguments before getFAQs runs. The background task reads its id, so it must be
     * non-null by then.
     */
    private FaqCategory category;

    public FAQListFragment() {
        // Required empty public constructor
    }

    /**
     * Bound without ids, so the click binding attaches to the fragment's root view; the handler
     * does nothing.
     */
    @OnClick
    public void OnClick(View v) {
    }

    /**
     * Fetches the category's FAQs off the main thread. Any failure returns null, which hides the
     * progress bar and shows a message, with no adapter set.
     */
    private void getFAQs() {
        // doInBackground runs off the main thread and onPostExecute runs on it, so only
        // onPostExecute touches views.
        class getGroupings extends AsyncTask<Void, Void, List<Faq>> {
            @Override
            public List<Faq> doInBackground(Void... params) {

                try {
                    FaqsApi api = new FaqsApi();

                    // Passes the category id and the literal "WEB". The call returns the list
                    // directly, so the worker waits here for the result.
                    List<Faq> faqs = api.getFaqsByCategoryId(category.getCategoryId(),"WEB");

                    return faqs;
                } catch (ApiException | InterruptedException | ExecutionException | TimeoutException e) {
                    return null;
                }
            }

            @Override
            public void onPostExecute(List<Faq> faqs) {
                super.onPostExecute(faqs);

                if (faqs == null) {
                    // The task may finish after the fragment is detached, so views are touched
                    // only while the fragment is still added.
                    if (getActivity() != null && isAdded()) {
                        progress.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Could not load FAQs. Please try again.", Toast.LENGTH_LONG).show();
                    }
                    return;
                }

                if (faqs != null) {

                    if (getActivity() != null && isAdded() == true) {
                        progress.setVisibility(View.GONE);
                        // The host activity serves as both the context and the third adapter
                        // argument.
                        adapter = new FaqListAdapter(faqs, activity, activity);
                        recyclerView.setAdapter(adapter);

                    }

                }

            }

        }

        getGroupings bu = new getGroupings();
        bu.execute();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_faq_list, container, false);

        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // Arguments must carry the category as JSON under "cat"; if there are no arguments, this
        // line fails.
        String categoryJson = bundle.getString("cat");
        Gson gson = new Gson();
        category = gson.fromJson(categoryJson, FaqCategory.class);

        activity = (DashboardMainActivity) getActivity();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        activity.toolbar_title.setText(R.string.faqs);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> {
            activity.getSupportFragmentManager().popBackStack();

        });

        NpaLinearLayoutManager layoutManager
                = new NpaLinearLayoutManager(getContext());
        // The layout manager is set before the fetch starts, so the adapter can be attached
        // whenever the result arrives.
        recyclerView.setLayoutManager(layoutManager);


        getFAQs();


        return view;
    }


}
