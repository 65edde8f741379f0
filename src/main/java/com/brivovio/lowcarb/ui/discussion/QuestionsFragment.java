/*
 * Shows a paged list of discussion questions sorted by one of four server sort keys, loaded
 * through DiscussionApi into a list shared with QuestionsAdapter. A sort change on the spinner
 * resets page to 1 and runs fetchQuestions. A tap on one of the four sort buttons selects a
 * spinner position, which leads to the same path. fetchQuestions replaces the list with a blank
 * leading item plus up to 20 results, and the adapter's load-more callback runs loadMoreQuestions,
 * which appends pages of 10 behind a temporary null row. The fragment needs an arguments bundle
 * holding the user JSON and an optional starting sort, and a DashboardMainActivity host, since it
 * casts getActivity() and sets that activity's toolbar and navigation.
 */
package com.brivovio.lowcarb.ui.discussion;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.discussion.QuestionsAdapter;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseFragment;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.util.ToolbarUtilKt;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;

import io.swagger.client.api.DiscussionApi;
import io.swagger.client.model.GetDiscussionsQuestionsSuccess;
import io.swagger.client.model.GetDiscussionsQuestionsSuccessQuestions;

import java.util.ArrayList;
import java.util.List;

public class QuestionsFragment extends BaseFragment implements View.OnClickListener {
    private Spinner tv_spinner;
    private RecyclerView mRecyclerView;
    private QuestionsAdapter mAdapter;
    private ProgressBar  progress;
    /**
     * Sort key sent with every request; set from the spinner position and reused by
     * loadMoreQuestions for later pages.
     */
    public String search_type = "MOST_RECENT";

    @BindView(R.id.nothing_found)
    LinearLayout nothing_found;

    @BindView(R.id.new_thread_btn)
    LinearLayout new_thread_btn;

    private ModelUser modelUser;

    /**
     * Handed to the adapter, so each change here is followed by notifyDataSetChanged; it may hold
     * a blank first item and, while a page loads, a trailing null.
     */
    private List<GetDiscussionsQuestionsSuccessQuestions> questions = new ArrayList<>();
    /**
     * Reset to 1 when the sort changes, and advanced after each non-empty response.
     */
    private int page = 1;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        final View mView = inflater.inflate(R.layout.fragment_questions, container, false);

        Boolean isAdmin = LowCarbApp.checkIfIsAdmin();

        progress = mView.findViewById(R.id.progress);

        // Binding happens before the code below, which replaces the click listeners it attaches to
        // the four sort buttons.
        ButterKnife.bind(this, mView);
        ((DashboardMainActivity) getActivity()).userRatingPromptChecker();

        Bundle bundle = this.getArguments();

        // getArguments() must be non-null here; modelUser and whereTo may be absent and then read
        // as null.
        String modelUserJson = bundle.getString("modelUser");
        String whereTo = bundle.getString("whereTo");
        if (whereTo != null) {
            // mAdapter is not created yet, so this call only clears questions and returns; the
            // starting sort is loaded through the spinner selection further down.
            fetchQuestions(whereTo);
        }
        // Gson gives null for a null string, so modelUser can be null and is passed on as such to
        // the adapter and the ask screen.
        modelUser = new Gson().fromJson(modelUserJson, ModelUser.class);

        // use a linear layout manager
        mRecyclerView = mView.findViewById(R.id.recyclerView);
        NpaLinearLayoutManager mLayoutManager = new NpaLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        Button button_submit = (Button) mView.findViewById(R.id.button_submit);
        button_submit.setOnClickListener(this);

        DashboardMainActivity activity = (DashboardMainActivity) getActivity();
        activity.setSupportActionBar(activity.findViewById(R.id.toolbar));
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ToolbarUtilKt.setToolBarClickListener(ToolbarUtilKt.getToolBar(activity), activity, DashboardMainActivity.class);
        ToolbarUtilKt.hideToolbarBackButton(activity);

        ((DashboardMainActivity) getActivity()).toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        ((DashboardMainActivity) getActivity()).navigation.getMenu().getItem(2).setChecked(true);
        ((DashboardMainActivity) getActivity()).toolbar_title.setText(R.string.social);

        // Needed for onCreateOptionsMenu below to be called at all.
        setHasOptionsMenu(true);


        // create an adapter and supply the data to be displayed
        mAdapter = new QuestionsAdapter(questions, getContext(), mRecyclerView, modelUser, getActivity(), isAdmin);

        // connect the adapter with the recycler view
        mRecyclerView.setAdapter(mAdapter);

        // loadMoreQuestions returns at once until the first page has filled the list.
        mAdapter.setOnLoadMoreListener(this::loadMoreQuestions);
        
       tv_spinner = mView.findViewById(R.id.tv_spinner);
        ArrayAdapter ad = ArrayAdapter.createFromResource(
                getContext(),
                R.array.questions_view_type,
                R.layout.spinner_item_light_gray);

        ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // onCreateView already runs on the UI thread, where runOnUiThread runs the lambda at once,
        // so the adapter is set before the listener below is attached.
        getActivity().runOnUiThread(() -> tv_spinner.setAdapter(ad));

        tv_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 3 are the inverse of positionOf; any other position keeps the
                // previous search_type but still resets page and reloads.
                switch (position) {
                    case 0:

                        search_type = "MOST_RECENT";

                        break;
                    case 1:

                        search_type = "MOST_TRENDING";

                        break;
                    case 2:

                        search_type = "MOST_USEFUL";

                        break;

                    case 3:

                        search_type = "MY_QUESTIONS";

                        break;
                }

                // fetchQuestions reads page, so it must be reset first; after two load-mores page
                // is 5 and would otherwise be requested with size 20.
                page = 1;
                fetchQuestions(search_type);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Start on the sort requested by whereTo; the spinner's first selection loads it.
        if (whereTo != null) {
            // Keys positionOf does not know fall back to position 0, MOST_RECENT.
            tv_spinner.setSelection(positionOf(whereTo));
        }


        Button btn1 = mView.findViewById(R.id.most_recent);
        Button btn2 = mView.findViewById(R.id.trending);
        Button btn3 = mView.findViewById(R.id.most_useful);
        Button btn4 = mView.findViewById(R.id.my_questions);

        // These lambdas only move the spinner; its listener then resets page and reloads.
        btn1.setOnClickListener(v -> {
            tv_spinner.setSelection(0, true);
        });
        btn2.setOnClickListener(v -> {
            tv_spinner.setSelection(1, true);
        });
        btn3.setOnClickListener(v -> {
            tv_spinner.setSelection(2, true);
        });
        btn4.setOnClickListener(v -> {
            tv_spinner.setSelection(3, true);
        });

        return mView;
    }

    /**
     * A null type would throw in the string switch; the caller checks whereTo for null first.
     */
    private int positionOf(String type) {
        switch (type) {
            case "MOST_TRENDING": return 1;
            case "MOST_USEFUL": return 2;
            case "MY_QUESTIONS": return 3;
            default: return 0;
        }
    }

    private void fetchQuestions(String whereTo) {

        // Cleared before the adapter check, so a call made before mAdapter exists still empties
        // the list.
        questions.clear();

        if (mAdapter == null) return;

        mAdapter.notifyDataSetChanged();

        progress.setVisibility(View.VISIBLE);

        DiscussionApi discussionApi = new DiscussionApi();
        // Arguments are page, page size 20, sort key and three nulls; the callbacks run later,
        // when page or sort may already have changed.
        discussionApi.getDiscussionsQuestions(page, 20, whereTo, null, null, null, success -> {

            // On an empty result the placeholder is shown and the method returns below. The
            // progress bar is hidden and page is not advanced.
            if (success.getQuestions().size() == 0) {
                nothing_found.setVisibility(View.VISIBLE);
            } else {
                nothing_found.setVisibility(View.GONE);
            }

            if (success.getQuestions().size() < 1) {
                progress.setVisibility(View.GONE);
                return;
            }

            // Cleared again so anything added to the shared list while this request was in flight
            // does not stay ahead of the new results.
            questions.clear();
            // A blank object goes at index 0, ahead of the fetched items; loadMoreQuestions only
            // appends, so it stays first.
            questions.add(0, new GetDiscussionsQuestionsSuccessQuestions());
            questions.addAll(success.getQuestions());

            mAdapter.notifyDataSetChanged();
            progress.setVisibility(View.GONE);
            mAdapter.setLoaded();
            // This request used size 20, which covers pages 1 and 2 of size 10, so the next
            // loadMoreQuestions asks for page 3 with size 10.
            page += 2;

        }, error -> {
            progress.setVisibility(View.GONE);
            nothing_found.setVisibility(View.VISIBLE);
        });
    }

    private void loadMoreQuestions() {
        // An empty list means no first page has loaded, so there is nothing to extend.
        if (questions.size() < 1) {
            return;
        }
        // null entry acts as the loading row at the end of the list
        questions.add(null);
        mAdapter.notifyDataSetChanged();

        DiscussionApi discussionApi = new DiscussionApi();
        // With page 3 after a first fetch, this asks for items 21 to 30 of the current
        // search_type.
        discussionApi.getDiscussionsQuestions(page, 10, search_type, null, null, null, new Response.Listener<GetDiscussionsQuestionsSuccess>() {
            @Override
            public void onResponse(GetDiscussionsQuestionsSuccess success) {
                // page back at 1 means a sort change reset paging after this request began, so the
                // late result is dropped and the rebuilt list is left alone.
                if (page == 1)
                    return;

                // Removes the null row added above, assuming it is still the last entry.
                questions.remove(questions.size() - 1);
                mAdapter.notifyDataSetChanged();

                // An empty page skips setLoaded and page++, so page keeps pointing at the same
                // page.
                if (success.getQuestions().size() < 1) {
                    return;
                }

                questions.addAll(success.getQuestions());
                mAdapter.notifyDataSetChanged();

                mAdapter.setLoaded();
                // One page of 10 was consumed, so 3 becomes 4.
                page++;

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
                // The size check avoids removing from a list that a fetch has since cleared.
                if (questions.size() > 0) {
                    questions.remove(questions.size() - 1);
                }
                mAdapter.notifyDataSetChanged();
                mAdapter.setLoaded();
            }
        });
    }


    /**
     * Reached through the ButterKnife bindings and from button_submit, which has this fragment as
     * its listener.
     */
    @Override
    @OnClick({R.id.most_recent, R.id.most_useful, R.id.trending, R.id.my_questions, R.id.new_thread_btn})
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.new_thread_btn:
                openAskQuestion();
                break;
                
            case R.id.most_recent:
                tv_spinner.setSelection(0, true);
                break;

            case R.id.trending:
                tv_spinner.setSelection(1, true);
                break;

            case R.id.most_useful:
                tv_spinner.setSelection(2, true);
                break;

            case R.id.my_questions:
                tv_spinner.setSelection(3, true);
                break;
        }
        // Only the sort buttons reset the page; new_thread_btn and button_submit keep it.
        if (v.getId() != R.id.new_thread_btn && v.getId() != R.id.button_submit) {
            page = 1;
        }
    }

    private void openAskQuestion() {
        Intent intent = new Intent(getContext(), AskQuestionActivity.class);
        intent.putExtra("modelUser", new Gson().toJson(modelUser));
        // Started on the activity, so the result with code 1368 goes to the activity's
        // onActivityResult rather than to this fragment's.
        getActivity().startActivityForResult(intent, 1368);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_write, menu);
        // Forces the write action visible whatever the menu resource sets.
        menu.findItem(R.id.action_write).setVisible(true);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Opens the same screen as new_thread_btn.
        if (id == R.id.action_write) {
            openAskQuestion();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();

        // tv_spinner is set in onCreateView, so null means no view exists yet and no timer is
        // started.
        if (tv_spinner != null) {
            // The interval is longer than the total, so this works as a one-second delay before
            // the placeholder is hidden when the list has items. onTick is left empty.
            new CountDownTimer(1000, 2000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (!questions.isEmpty()) {
                        nothing_found.setVisibility(View.GONE);
                    }
                }
            }.start();
        }
    }
}
