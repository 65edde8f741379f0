/*
 * Builds the home dashboard screen. After the layout is bound, it waits about one second, reads
 * the user from the fragment's "modelUser" JSON argument, and fills several horizontal rows:
 * lessons with bonus modules, getting-started cards, recent life posts, trending questions and
 * today's recipes. A tip-of-the-day strip is filled the same way, each section from its own API
 * call whose callback writes into a list shared with that row's adapter. Chevron taps step through
 * the loaded tips, while the "more" links and the ask button either swap the host activity's frame
 * to another fragment or start another activity, updating DashboardMainActivity's toolbar and
 * navigation as they go. Popups dim the screen by raising the alpha of fragment_frame's foreground
 * and set it back to 0 when dismissed. A username prompt appears only while the user has not
 * accepted a display name and the "setUsername" preference is unset.
 */
package com.brivovio.lowcarb.ui.dashboard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.NetworkResponse;
import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.DashboardAdapter;
import com.brivovio.lowcarb.adapter.DiscussionHomeAdapter;
import com.brivovio.lowcarb.adapter.FoodHomeAdapter;
import com.brivovio.lowcarb.adapter.GettingStartedAdapter;
import com.brivovio.lowcarb.adapter.JustForYouAdapter;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseFragment;
import com.brivovio.lowcarb.ui.courselesson.BonusModuleActivity;
import com.brivovio.lowcarb.ui.courselesson.CourseLessonFragment;
import com.brivovio.lowcarb.ui.courselesson.LessonDetailActivity;
import com.brivovio.lowcarb.ui.discussion.QuestionsFragment;
import com.brivovio.lowcarb.ui.lifestyle.LifePostDetailActivity;
import com.brivovio.lowcarb.ui.lifestyle.NewLifeStyleFragment;
import com.brivovio.lowcarb.ui.recipe.RecipeHomeActivity;
import com.brivovio.lowcarb.ui.settings.CustomiseNutritionTargetActivity;
import com.brivovio.lowcarb.util.LessonsLoader;
import com.brivovio.lowcarb.util.ToolbarUtilKt;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;

import io.swagger.client.api.AccountApi;
import io.swagger.client.api.DiscussionApi;
import io.swagger.client.api.LessonApi;
import io.swagger.client.api.LifeApi;
import io.swagger.client.api.OnboardingApi;
import io.swagger.client.api.RecipesApi;
import io.swagger.client.api.TipsApi;
import io.swagger.client.model.BonusModule;
import io.swagger.client.model.DisplayName;
import io.swagger.client.model.GetDiscussionsQuestionsSuccessQuestions;
import io.swagger.client.model.GetLessonsListSuccess;
import io.swagger.client.model.GettingStartedItem;
import io.swagger.client.model.RecipePreviewItem;
import io.swagger.client.model.Tip;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class DashboardMainFragment extends BaseFragment {

    @BindView(R.id.progress)
    ProgressBar progress;
    /**
     * Today's recipes shown in the food row; the same list object is handed to FoodHomeAdapter, so
     * adding to it and notifying the adapter is how the row gets filled.
     */
    public List<RecipePreviewItem> recipeList;
    public FoodHomeAdapter mAdapterFood;

    public DashboardAdapter mAdapter;
    /**
     * Reused by onClick and the ask button; each of them begins a fresh transaction before using
     * it.
     */
    private FragmentTransaction transaction;
    @BindView(R.id.tip_of_day)
    TextView tip_of_day;
    @BindView(R.id.tip_counter_id)
    TextView tip_counter_id;
    @BindView(R.id.fragment_frame)
    public FrameLayout fragment_frame;
    @BindView(R.id.food_progressbar)
    public ProgressBar food_progressbar;
    @BindView(R.id.left_chevron)
    ImageView left_chevron;
    @BindView(R.id.motivation_day)
    ImageView motivation_day;
    @BindView(R.id.right_chevron)
    ImageView right_chevron;
    @BindView(R.id.ask)
    Button askCommunity;
    @BindView(R.id.recyclerView_food)
    public RecyclerView recyclerView_food;
    @BindView(R.id.gs_progressbar)
    ProgressBar gs_progressbar;
    @BindView(R.id.more_button)
    ImageView more_button;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.getting_started)
    RelativeLayout gettingStarted;
    private DiscussionHomeAdapter mAdapterDiscussion;
    private List<GetDiscussionsQuestionsSuccessQuestions> questions;
    private DashboardMainActivity activity;
    private RecyclerView mRecyclerView2;
    private int page;
    private JustForYouAdapter mAdapter2;
    private List<String> tipList;
    private List<GettingStartedItem> gsList;
    private GettingStartedAdapter gsAdapter;
    private RecyclerView recyclerViewGetStarted;
    /**
     * True while the scroll view rests at the top, so the toolbar fade in animate runs once per
     * scroll away from the top rather than on every scroll event.
     */
    private Boolean cursor = true;
    private SharedPreferences sharedPreferences;
    /**
     * One-based index of the tip on screen; it stays 0 until getTipsOfTheDay loads at least one
     * tip, and changeTip keeps it within 1..tipList.size().
     */
    private int tipCurrentPosition;
    /**
     * Filled in doTheRest from the "modelUser" argument JSON; it stays null when the fragment has
     * no arguments, and the username prompt and the 30-day checks are then skipped.
     */
    private ModelUser modelUser;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read by doTheRest to decide on the username prompt and written by saveUsername and
        // skipUsername.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // Adapters are built here rather than in onCreateView, so they outlive a recreated view.
        // Lesson card taps go to onClickLesson.
        mAdapter = new DashboardAdapter(this::onClickLesson);
        // Tapping a recent life post opens its detail screen, with the tapped model and the
        // current user.
        mAdapter2 = new JustForYouAdapter(model -> {
            this.startActivity(
                    LifePostDetailActivity.Companion
                            .instance(getActivity(), model, this.modelUser));
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_dashboard_new, container, false);
        ButterKnife.bind(this, view);
        // The frame's foreground serves as a dimming overlay: the popups raise its alpha to 200
        // and set it back to 0 on dismissal, so a new view starts undimmed.
        fragment_frame.getForeground().setAlpha(0);
        ((DashboardMainActivity) getActivity()).userRatingPromptChecker();

        // Lists and the question page are reset on every view creation, so a recreated view never
        // shows items from an earlier one.
        questions = new ArrayList<>();
        recipeList = new ArrayList<>();
        tipList = new ArrayList<>();
        gsList = new ArrayList<>();
        page = 1;
        ((DashboardMainActivity) getActivity()).toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        ((DashboardMainActivity) getActivity()).navigation.getMenu().getItem(0).setChecked(true);
        ((DashboardMainActivity) getActivity()).toolbar_title.setText(R.string.home);
        // Starts the app-wide diet type fetch each time the home view is built.
        LowCarbApp.getInstance().fetchDietTypes();
        NpaLinearLayoutManager manager = new NpaLinearLayoutManager(activity);
        mRecyclerView2 = (RecyclerView) view.findViewById(R.id.recyclerView2);
        mRecyclerView2.setLayoutManager(manager);
        // Scrolling is left to the enclosing NestedScrollView; the same setting is used on every
        // row below.
        mRecyclerView2.setNestedScrollingEnabled(false);
        mRecyclerView2.setAdapter(mAdapter2);
        startMarquee();


        // ButterKnife.bind has already run, and a view holds a single click listener, so these
        // replace the @OnClick binding: chevron taps reach changeTip, not onClick.
        left_chevron.setOnClickListener((View) -> changeTip(false));
        right_chevron.setOnClickListener((View) -> changeTip(true));


        // Opens the community questions screen the same way the more_community case of onClick
        // does, passing the user as JSON under "modelUser" and checking navigation item 2.
        askCommunity.setOnClickListener((View) -> {
            transaction = this.getActivity().getSupportFragmentManager().beginTransaction();
            this.getActivity().getSupportFragmentManager().popBackStack();
            String json = new Gson().toJson(modelUser);
            Bundle bundle = new Bundle();
            DashboardMainActivity activity = (DashboardMainActivity) this.getActivity();
            ((DashboardMainActivity) this.getActivity()).toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            activity.navigation.getMenu().getItem(2).setChecked(true);
            activity.toolbar_title.setText(R.string.social);
            Fragment questionsFragment = new QuestionsFragment();
            bundle.putString("modelUser", json);
            questionsFragment.setArguments(bundle);
            transaction.replace(R.id.frame, questionsFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        });

        // Defers the heavy setup in doTheRest by about one second; onFinish checks getContext so
        // nothing runs if the fragment has been detached in the meantime.
        new CountDownTimer(1000, 1001) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (getContext() != null) {
                    doTheRest(view);
                }

            }
        }.start();


        return view;

    }

    /**
     * Steps the tip strip one tip forward or back. tipCurrentPosition is one-based, so the tip
     * shown is tipList.get(tipCurrentPosition - 1). With 5 tips at position 4, a forward tap moves
     * to 5, shows tipList.get(4), writes "Tip 5 of 5" and pales the right chevron. At position 2,
     * a back tap moves to 1, shows tipList.get(0) and pales the left chevron.
     */
    private void changeTip(Boolean forward) {
        if (forward) {
            // Nothing happens before any tips have loaded, and position 0 also falls here because
            // the list is still empty then.
            if (tipCurrentPosition == -1 || tipList == null || tipList.size() == 0) {
                return;
            }
            // Already on the last tip: no move, and the chevron images stay as they are.
            if (tipCurrentPosition + 1 > tipList.size()) {
                return;
            }
            if ((tipCurrentPosition + 1) == tipList.size()) {
                right_chevron.setImageResource(R.drawable.ic_chevron_right_azure_pale);
                left_chevron.setImageResource(R.drawable.ic_chevron_left_azure);
                tip_counter_id.setText((String.format("Tip %d of %d", ++tipCurrentPosition, tipList.size())));
                tip_of_day.setText(tipList.get(tipCurrentPosition - 1));
                startMarquee();

            } else {
                right_chevron.setImageResource(R.drawable.ic_chevron_right_azure);
                left_chevron.setImageResource(R.drawable.ic_chevron_left_azure);
                tip_counter_id.setText((String.format("Tip %d of %d", ++tipCurrentPosition, tipList.size())));
                tip_of_day.setText(tipList.get(tipCurrentPosition - 1));
                startMarquee();

            }
        } else {

            if (tipCurrentPosition == -1 || tipList == null || tipList.size() == 0) {
                return;
            }
            // Already on the first tip, so there is nothing earlier to show.
            if (tipCurrentPosition - 1 < 1) {
                return;
            }
            if ((tipCurrentPosition - 1) == 1) {
                left_chevron.setImageResource(R.drawable.ic_chevron_left_azure_pale);
                right_chevron.setImageResource(R.drawable.ic_chevron_right_azure);
                tip_counter_id.setText((String.format("Tip %d of %d", --tipCurrentPosition, tipList.size())));
                tip_of_day.setText(tipList.get(tipCurrentPosition - 1));
                startMarquee();

            } else {
                left_chevron.setImageResource(R.drawable.ic_chevron_left_azure);
                right_chevron.setImageResource(R.drawable.ic_chevron_right_azure);
                tip_counter_id.setText((String.format("Tip %d of %d", --tipCurrentPosition, tipList.size())));
                tip_of_day.setText(tipList.get(tipCurrentPosition - 1));
                startMarquee();

            }
        }
    }

    /**
     * Runs once, about a second after onCreateView. It reads the user, sets up the toolbar, then
     * wires each row to its adapter and starts all the row fetches. It then decides on the
     * username prompt and sets the getting-started and toolbar look from how many days ago the
     * user joined. modelUser must be set first, because the adapters built here receive it.
     */
    private void doTheRest(View view) {

        // get bundled ModelUser
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            final String jsonModelUser = bundle.getString("modelUser");
            this.modelUser = new Gson().fromJson(jsonModelUser, ModelUser.class);
        }

        activity = (DashboardMainActivity) (getActivity());
        if (activity != null) {
            Toolbar toolbar = activity.findViewById(
                    R.id.toolbar);
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setHomeButtonEnabled(true);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Hands the toolbar's click handling to the shared toolbar helpers, naming
            // DashboardMainActivity, and hides the back arrow on the home screen.
            ToolbarUtilKt.setToolBarClickListener(ToolbarUtilKt.getToolBar(activity), activity, DashboardMainActivity.class);
            ToolbarUtilKt.hideToolbarBackButton(activity);
        }
        RecyclerView.LayoutManager recyclerLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        RecyclerView rv = view.findViewById(R.id.recyclerView);
        recyclerLayoutManager.setAutoMeasureEnabled(false);

        RecyclerView.LayoutManager recyclerLayoutManagerGS = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewGetStarted = (RecyclerView) view.findViewById(R.id.recyclerViewGetStarted);
        recyclerLayoutManagerGS.setAutoMeasureEnabled(false);

        rv.setAdapter(mAdapter);
        // One pager snap helper is attached to the lessons row here and again to the
        // getting-started row below.
        final SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rv);
        rv.setLayoutManager(recyclerLayoutManager);
        rv.setNestedScrollingEnabled(false);


        // gsList is shared with this adapter; getGettingStartedOnTop appends to it and notifies,
        // so the row starts empty.
        gsAdapter = new GettingStartedAdapter(recyclerViewGetStarted, gsList, activity, this.modelUser);
        recyclerViewGetStarted.setAdapter(gsAdapter);
        gsAdapter.notifyDataSetChanged();
        snapHelper.attachToRecyclerView(recyclerViewGetStarted);
        recyclerViewGetStarted.setLayoutManager(recyclerLayoutManagerGS);
        recyclerViewGetStarted.setNestedScrollingEnabled(false);
        getGettingStartedOnTop();


        // Both branches fetch fresh life posts. When LessonsLoader already holds a cached list, it
        // is shown at once and then replaced by the fetch result.
        if (LessonsLoader.justForYouList.isEmpty()) {
            getRecentLifePost();
        } else {
            getRecentLifePost();
            mAdapter2.setItems(LessonsLoader.justForYouList);
            progress.setVisibility(View.GONE);
        }


        // load questions
        RecyclerView.LayoutManager recyclerLayoutManagerDiscussion = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        RecyclerView rvDiscussion = view.findViewById(R.id.recyclerView_discussion);
        rvDiscussion.setLayoutManager(recyclerLayoutManagerDiscussion);
        rvDiscussion.setNestedScrollingEnabled(false);
        this.mAdapterDiscussion = new DiscussionHomeAdapter(this.questions, this.getContext(), rvDiscussion, this.modelUser);
        rvDiscussion.setAdapter(this.mAdapterDiscussion);
        // Loads page 1 of the most trending questions into the discussion row.
        fetchQuestions("MOST_TRENDING");


        // load today's recipes
        getRecipesAllDay();

        // fetch tips of the day
        getTipsOfTheDay();


        //load lesson list

        getLessonList();

        // Prompts only when the user is known, has explicitly not accepted a display name (a null
        // flag counts as no prompt), and has not already set or skipped a username on this device.
        if (this.modelUser != null && this.modelUser.getAcceptedDisplayName() != null && !this.modelUser.getAcceptedDisplayName() && !sharedPreferences.getBoolean("setUsername", false)) {
            //initiate the set username popup
            showPopupSetUsername(view);
        }


        if (this.modelUser != null && this.modelUser.getDateJoined() != null) {
            String timeString = this.modelUser.getDateJoined();
            // For 30 or more days since joining, the getting-started section is hidden and the
            // toolbar stays plain azure. Otherwise the section shows, and the toolbar switches
            // between the hero drawable at the top and an azure fade once the user scrolls.
            if (daysJoined(timeString) >= 30) {
                gettingStarted.setVisibility(View.GONE);
                ((DashboardMainActivity) getActivity()).toolbar.setBackgroundResource(R.color.azure);
            } else {
                gettingStarted.setVisibility(View.VISIBLE);
                nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    if (nestedScrollView != null && getActivity() instanceof DashboardMainActivity) {
                        // Back at the top: the hero background returns and the next scroll away is
                        // allowed to animate again.
                        if (nestedScrollView.getScrollY() == 0) {
                            cursor = true;
                            ((DashboardMainActivity) getActivity()).toolbar.setBackgroundResource(R.drawable.hero_title_azure);
                        } else if (cursor) {
                            // Cleared before animating so later scroll events skip the fade until
                            // the view returns to the top.
                            cursor = false;
                            animate(((DashboardMainActivity) getActivity()).toolbar);
                        }
                    }
                });

            }
        }
    }

    /**
     * Sets the toolbar to azure and fades it in from 30% to full opacity over two seconds with a
     * decelerating curve. The set is built with shareInterpolator false, so the alpha animation
     * keeps its own interpolator.
     */
    private void animate(Toolbar toolbar) {
        toolbar.setBackgroundResource(R.color.azure);
        Animation animation = new AlphaAnimation(0.3f, 1.0f);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(2000);
        AnimationSet mFabAnimationSet = new AnimationSet(false);
        mFabAnimationSet.addAnimation(animation);
        mFabAnimationSet.setBackgroundColor(getResources().getColor(R.color.azure));
        mFabAnimationSet.setRepeatCount(1);
        toolbar.setAnimation(mFabAnimationSet);

    }

    /**
     * Clears the discussion row, then requests this.page with up to 5 questions in the given
     * order. On success the results are appended and page is advanced, so a later call asks for
     * the next page. An empty result leaves page unchanged. The shared progress bar is hidden in
     * every outcome.
     */
    private void fetchQuestions(String order_by) {
        int limit = 5;
        this.questions.clear();
        this.mAdapterDiscussion.notifyDataSetChanged();
        progress.setVisibility(View.VISIBLE);
        new DiscussionApi().getDiscussionsQuestions(this.page, limit, order_by, null, null, null, result -> {
            if (result.getQuestions().size() < 1) {
                progress.setVisibility(View.GONE);
                return;
            }
            this.questions.addAll(result.getQuestions());
            this.mAdapterDiscussion.notifyDataSetChanged();
            progress.setVisibility(View.GONE);
            this.mAdapterDiscussion.setLoaded();
            this.page++;
        }, error -> {
            progress.setVisibility(View.GONE);
            error.printStackTrace();
        });
    }

    /**
     * Appends the onboarding items to gsList and re-attaches the adapter to refresh the row. The
     * row's progress bar is hidden on both success and error; on error the row simply stays empty.
     */
    private void getGettingStartedOnTop() {
        new OnboardingApi().onboardingGettingStarted(result -> {
                    gsList.addAll(result);
                    recyclerViewGetStarted.setAdapter(gsAdapter);
                    gsAdapter.notifyDataSetChanged();
                    gs_progressbar.setVisibility(View.INVISIBLE);
                }, error -> {
                    gs_progressbar.setVisibility(View.INVISIBLE);
                }
        );
    }


    /**
     * Asks for page 1 with 3 posts in "small" form and hands them to the just-for-you adapter. On
     * success or error the shared progress bar is hidden.
     */
    private void getRecentLifePost() {
        new LifeApi().getLifePosts(1, 3, "small", result -> {
                    mAdapter2.setItems(result);
                    progress.setVisibility(View.GONE);
                }, error -> {
                    progress.setVisibility(View.GONE);
                    error.printStackTrace();
                }
        );
    }

    /**
     * Requests page 1 with up to 5 tips and keeps only each tip's text. When at least one tip
     * arrives, the first is shown with "Tip 1 of N" and tipCurrentPosition becomes 1, which is
     * what lets changeTip start moving. Errors are ignored, and the strip keeps its layout text.
     */
    private void getTipsOfTheDay() {

        new TipsApi().getTipsList(1, 5, true, result -> {
            final List<String> mapListTip = result.stream().map(Tip::getTip).collect(Collectors.toList());
            // add to tips list
            tipList.addAll(mapListTip);
            if (tipList.isEmpty()) {
                return;
            }
            tip_of_day.setText(tipList.get(0));
            tip_counter_id.setText((String.format("Tip %d of %d", 1, tipList.size())));
            tipCurrentPosition = 1;
            startMarquee();

        }, error -> {
        });

    }

    /**
     * Blocks touches on the whole window while a lesson opens. The flag is cleared in onResume
     * when this screen returns, or when the locked-lesson popup closes. Entries with a status open
     * the lesson detail if unlocked, or show how many days remain if locked. Entries without one,
     * like the bonus entries getLessonList builds without setting a status, open the bonus module
     * screen.
     */
    private void onClickLesson(GetLessonsListSuccess lesson) {
        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        );

        if (lesson.getStatus() != null) {
            if (!lesson.getStatus().getLocked()) {
                Intent in = new Intent(getActivity(), LessonDetailActivity.class);
                Bundle bundle = new Bundle();
                in.putExtra("modelUser", new Gson().toJson(modelUser));
                final String encoded = new Gson().toJson(lesson);
                // LessonDetailActivity reads the lesson through these extras: course id, week
                // name, permalink and the whole lesson as JSON.
                bundle.putInt("course_id", lesson.getCourseId());
                bundle.putString("week", lesson.getWeekName());
                bundle.putString("permalink", lesson.getPermalink());
                bundle.putString("lesson", encoded);
                in.putExtras(bundle);
                startActivity(in);
            } else {
                igniteWarningMessage(lesson.getStatus().getRemaining());
            }
        } else {
            Intent in = new Intent(getActivity(), BonusModuleActivity.class);
            Bundle bundle = new Bundle();
            final String encoded = new Gson().toJson(lesson);
            // For a bonus entry, course_id holds the bonus module's id, because getLessonList
            // copies it there.
            bundle.putInt("course_id", lesson.getCourseId());
            bundle.putString("title", lesson.getTitle());
            bundle.putString("lesson", encoded);
            in.putExtras(bundle);
            startActivity(in);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Releases the touch block set by onClickLesson once this screen is visible again.
        this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Repeats the 30-day check from doTheRest on every resume but does not attach the scroll
        // listener again.
        if (this.modelUser != null && this.modelUser.getDateJoined() != null) {
            String timeString = this.modelUser.getDateJoined();
            if (daysJoined(timeString) >= 30) {
                gettingStarted.setVisibility(View.GONE);
                ((DashboardMainActivity) getActivity()).toolbar.setBackgroundResource(R.color.azure);
            } else {
                gettingStarted.setVisibility(View.VISIBLE);
            }
        }

        // Reloads the lessons row about a second after each resume, so lock states changed
        // elsewhere show up.
        new CountDownTimer(1000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                getLessonList();
            }
        }.start();


    }

    /**
     * Sends the chosen name with showDisplayName set to true. On success the "setUsername" flag is
     * stored so the prompt is not shown again, the user is marked as having accepted a display
     * name, and the confirmation popup opens if the fragment is still attached. On failure the
     * JSON error body's "sub_message" is read: "DISPLAY_NAME_UNAVAILABLE" re-opens the input
     * popup, and any other value shows a general error toast. Errors without a response body, or
     * whose body cannot be parsed, show nothing.
     */
    private void saveUsername(final View view, String name) {
        DisplayName body = new DisplayName();
        body.setDisplayName(name);
        body.setShowDisplayName(true);

        AccountApi accountApi = new AccountApi();
        accountApi.updateDisplayName(body, response -> {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("setUsername", true);
            editor.apply();
            editor.commit();
            this.modelUser.setAcceptedDisplayName(true);

            // initiate the username set popup
            if (isAdded() && getContext() != null) {
                setUsername(view);
            }

        }, error -> {
            if (error != null) {
                String responseBody = null;
                NetworkResponse response = error.networkResponse;
                if (response != null) {
                    try {
                        responseBody = new String(response.data, "utf-8");
                        JSONObject data = new JSONObject(responseBody);
                        String sub_message = data.getString("sub_message");
                        // the username is already taken
                        if (sub_message.equals("DISPLAY_NAME_UNAVAILABLE")) {
                            Toast.makeText(getContext(), "Username is already taken!", Toast.LENGTH_SHORT).show();
                            showPopupSetUsername(view);
                        } else {
                            Toast.makeText(getContext(), "An error occurred! Please try again later", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                    } catch (UnsupportedEncodingException errorr) {
                    }
                }
            }
        });
    }

    /**
     * Confirmation popup shown after a name is saved. Closing it by its OK text or by any other
     * dismissal sets the dim overlay back to 0.
     */
    private void setUsername(View view) {
        // Inflate username_set_dialog.xml to initiate the popup
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.username_set_dialog, null);
        final PopupWindow pwindo = new PopupWindow(layout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        TextView setUsername_ok = (TextView) layout.findViewById(R.id.username_set_ok);

        pwindo.setOnDismissListener(() -> fragment_frame.getForeground().setAlpha(0));

        setUsername_ok.setOnClickListener((View) -> {
            fragment_frame.getForeground().setAlpha(0);
            pwindo.dismiss();
        });

        pwindo.setFocusable(true);
        pwindo.setBackgroundDrawable(null);
        // The popups in this class all pass -20 as their animation style.
        pwindo.setAnimationStyle(-20);
        pwindo.showAtLocation(view, Gravity.CENTER, 0, 0);
        pwindo.setOutsideTouchable(false);

    }

    /**
     * Full-screen username input popup with set, skip and back actions. It opens only while the
     * fragment is attached and the activity is not finishing, and the screen is dimmed first. It
     * is shown on the decor view, and then shown again 200 ms later if the fragment is still
     * attached.
     */
    private void showPopupSetUsername(View view) {
        if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            fragment_frame.getForeground().setAlpha(200);

            // Inflate set_username_activity.xml to initiate the popup
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.set_username_activity, null);
            final PopupWindow pwindow = new PopupWindow(layout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);


            Button set_button = (Button) layout.findViewById(R.id.set_username_btn);
            Button skip_button = (Button) layout.findViewById(R.id.skip_username_btn);
            TextView validation_error = (TextView) layout.findViewById(R.id.validation_error);
            EditText et_username = (EditText) layout.findViewById(R.id.et_username);
            ImageView back_btn = (ImageView) layout.findViewById(R.id.username_back_btn);


            pwindow.setOnDismissListener(() -> fragment_frame.getForeground().setAlpha(0));

            set_button.setOnClickListener((View) -> {

                validation_error.setVisibility(View.GONE);

                // The dim is cleared at the start of every tap on the set button, even when
                // validation then keeps the popup open.
                fragment_frame.getForeground().setAlpha(0);
                String name = et_username.getText().toString();
                // Checked in order: empty, shorter than 2 characters, then the pattern. Only a
                // name that passes the pattern closes the popup and is sent.
                if (name.equals("")) {
                    Toast.makeText(getContext(), "Please fill out the <username> field.", Toast.LENGTH_LONG).show();
                } else if (name.length() < 2) {
                    Toast.makeText(getContext(), "Error! Minimum username length is 2", Toast.LENGTH_LONG).show();
                } else if (name.matches("^[a-zA-Z0-9]([._-](?![._-])|[a-zA-Z0-9]){0,28}[a-zA-Z0-9]$")) {
                    pwindow.dismiss();
                    saveUsername(view, name);
                } else {
                    validation_error.setVisibility(View.VISIBLE);
                }
            });

            // Skipping closes the input popup and opens the skip confirmation, which also records
            // the choice.
            skip_button.setOnClickListener((View) -> {
                // initiate the username skipped popup
                pwindow.dismiss();
                validation_error.setVisibility(View.GONE);
                skipUsername(view);

            });

            // The back button only closes the popup; the preference is left unset, so the prompt
            // can appear again the next time doTheRest runs.
            back_btn.setOnClickListener((View) -> {
                pwindow.dismiss();
                validation_error.setVisibility(View.GONE);
            });


            pwindow.setFocusable(true);
            pwindow.setBackgroundDrawable(null);
            pwindow.setAnimationStyle(-20);
            pwindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            pwindow.setOutsideTouchable(false);
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isAdded()) {
                        return;
                    }
                    pwindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    pwindow.setOutsideTouchable(false);
                }
            }, 200L);
        }

    }

    /**
     * Records the skip under the same "setUsername" flag as a successful save, so doTheRest will
     * not prompt again. It then shows a dimmed confirmation popup that clears the dim when
     * dismissed.
     */
    private void skipUsername(View view) {
        fragment_frame.getForeground().setAlpha(200);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("setUsername", true);
        editor.apply();
        editor.commit();

        // Inflate username_skip_dialog.xml to initiate the popup
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.username_skip_dialog, null);
        final PopupWindow pwindo = new PopupWindow(layout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        TextView skip_ok = (TextView) layout.findViewById(R.id.username_skipped_ok);

        pwindo.setOnDismissListener(() -> fragment_frame.getForeground().setAlpha(0));

        skip_ok.setOnClickListener((View) -> {
            fragment_frame.getForeground().setAlpha(0);
            pwindo.dismiss();
        });

        pwindo.setFocusable(true);
        pwindo.setBackgroundDrawable(null);
        pwindo.setAnimationStyle(-20);
        pwindo.showAtLocation(view, Gravity.CENTER, 0, 0);
        pwindo.setOutsideTouchable(false);
    }

    /**
     * Clears the ellipsize right away and turns the marquee on two seconds later. Repeating this
     * for each new tip restarts the scroll for the new text. setSelected(true) is what makes a
     * TextView marquee actually run, and a repeat limit of -1 loops it without end.
     */
    private void startMarquee() {
        tip_of_day.setEllipsize(null);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tip_of_day.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                tip_of_day.setHorizontallyScrolling(true);
                tip_of_day.setMarqueeRepeatLimit(-1);
                tip_of_day.setFocusable(true);
                tip_of_day.setFocusableInTouchMode(true);
                tip_of_day.setSelected(true);
                tip_of_day.setVerticalScrollBarEnabled(false);
                tip_of_day.setHorizontalScrollBarEnabled(false);
            }
        }, 2000L);
    }

    /**
     * Parses the join time as "yyyy-MM-dd HH:mm:ss" in GMT and returns the whole days elapsed
     * since then, rounding down. A join time 45 hours ago gives 1. If the string cannot be parsed
     * it returns 0, which the callers treat as a new user, so the getting-started section is
     * shown.
     */
    public long daysJoined(final String timeString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            Date past = sdf.parse(timeString);
            Date now = new Date();
            long days = TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime());
            return days;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Fetches the lesson list on a new thread and waits for that thread to end. Inside the
     * callback the list is flattened so that each lesson is followed by one entry per bonus
     * module. For example, lessons L1 with bonus modules B1 and B2, then L2, give [L1, B1, B2,
     * L2]. A null result leaves the row unchanged, and errors are ignored.
     */
    public void getLessonList() {
        Thread t = new Thread(() -> {
            try {
                new LessonApi().getLessonsList(result -> {
                    if (result != null) {
                        List<GetLessonsListSuccess> lessons = new ArrayList<>();
                        for (GetLessonsListSuccess r : result) {
                            lessons.add(r);
                            if (r != null && r.getBonusModules() != null && r.getBonusModules().size() > 0) {
                                for (BonusModule module : r.getBonusModules()) {
                                    // A bonus module is carried as a lesson entry: its id, image,
                                    // title and subtitle go into the course id, image URL, title
                                    // and week name fields, and personalization is cleared.
                                    GetLessonsListSuccess success = new GetLessonsListSuccess();
                                    success.setCourseId(module.getId());
                                    success.setImageUrl(module.getImageUrl());
                                    success.setTitle(module.getTitle());
                                    success.setWeekName(module.getSubTitle());
                                    success.setHasPersonalization(null);
                                    lessons.add(success);
                                }
                            }
                        }
                        mAdapter.setItems(lessons);

                    }
                }, error -> {
                });
            } catch (Exception e) {
                System.err.println("Exception when calling CertificateApi#apiCertificateDownloadByUserIdGet");
                e.printStackTrace();
            }
        });
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
        }


    }

    /**
     * Wires the food row to recipeList through a new FoodHomeAdapter and then asks for today's
     * recipes. A null response leaves the row empty with its progress bar still showing.
     */
    public void getRecipesAllDay() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView_food.setLayoutManager(layoutManager);
        recyclerView_food.setNestedScrollingEnabled(false);
        mAdapterFood = new FoodHomeAdapter(recipeList, getContext(), recyclerView_food, this);
        recyclerView_food.setAdapter(mAdapterFood);
        RecipesApi apiInstance = new RecipesApi();
        apiInstance.getTodaysRecipes(null, false, false, null, recipes -> {
            if (recipes != null) {
                // The home row holds up to three recipes, the first of breakfast, lunch and
                // dinner, in that order. FoodHomeAdapter names each card by its position, so the
                // row ends before the first meal with no recipes.
                if (!recipes.getBreakfast().isEmpty()) {
                    recipeList.add(recipes.getBreakfast().get(0));
                    if (!recipes.getLunch().isEmpty()) {
                        recipeList.add(recipes.getLunch().get(0));
                        if (!recipes.getDinner().isEmpty()) recipeList.add(recipes.getDinner().get(0));
                    }
                }
                mAdapterFood.notifyDataSetChanged();
                food_progressbar.setVisibility(View.INVISIBLE);
            }
        }, error -> {
        });
    }

    /**
     * Shows a centered popup saying how many days remain before the tapped lesson opens, with the
     * screen dimmed behind it. Closing it in any way sets the dim back to 0 and clears the touch
     * block that onClickLesson set, so the dashboard becomes usable again.
     */
    public void igniteWarningMessage(int remaining) {


        fragment_frame.getForeground().setAlpha(200);

        // Inflate lessons_warning.xml to initiate the popup
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.lessons_warning, null);
        final PopupWindow pwindow = new PopupWindow(layout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);


        Button i_understand = (Button) layout.findViewById(R.id.i_understand_btn);
        TextView title = (TextView) layout.findViewById(R.id.title);
        title.setText(String.format("This lesson will be open in %d days", remaining));

        pwindow.setOnDismissListener(() -> {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            fragment_frame.getForeground().setAlpha(0);
        });

        i_understand.setOnClickListener((View) -> {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            pwindow.dismiss();
        });


        pwindow.setFocusable(true);
        pwindow.setBackgroundDrawable(null);
        pwindow.setAnimationStyle(-20);
        pwindow.showAtLocation(getView(), Gravity.CENTER, 0, 0);
        pwindow.setOutsideTouchable(false);
    }

    /**
     * The two chevron ids listed here are taken over by the listeners set in onCreateView, and the
     * switch has no case for them. motivation_day shares the community case.
     */
    @OnClick({R.id.left_chevron, R.id.right_chevron, R.id.more_button, R.id.motivation_day, R.id.more_just_for_you, R.id.more_today_meals, R.id.more_community, R.id.more_lessons})
    public void onClick(View v) {
        // The back stack is popped on every tap, including the cases that start an activity,
        // before the chosen destination is opened.
        transaction = this.getActivity().getSupportFragmentManager().beginTransaction();
        this.getActivity().getSupportFragmentManager().popBackStack();
        String json = new Gson().toJson(modelUser);
        Bundle bundle = new Bundle();
        DashboardMainActivity activity = (DashboardMainActivity) this.getActivity();

        switch (v.getId()) {
            case R.id.more_button:
                ((DashboardMainActivity) this.getActivity()).toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                // The nutrition target screen and the recipe screen both receive "home" as their
                // "source" extra.
                Intent intent = new Intent(getContext(), CustomiseNutritionTargetActivity.class);
                intent.putExtra("source", "home");
                getActivity().startActivity(intent);
                break;
            case R.id.more_lessons:
                ((DashboardMainActivity) this.getActivity()).toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                activity.toolbar_title.setText(R.string.lessons);
                // The lessons screen gets the user through its own factory, while the questions
                // and lifestyle fragments get it as JSON under "modelUser".
                CourseLessonFragment courseLessonFragment = CourseLessonFragment.Companion.instance(modelUser);
                transaction.replace(R.id.frame, courseLessonFragment);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            case R.id.more_today_meals:
                ((DashboardMainActivity) this.getActivity()).toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                Intent intent2 = new Intent(getContext(), RecipeHomeActivity.class);
                intent2.putExtra("source", "home");
                getActivity().startActivity(intent2);
                break;
            case R.id.motivation_day:
            case R.id.more_community:
                ((DashboardMainActivity) this.getActivity()).toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                activity.navigation.getMenu().getItem(2).setChecked(true);
                activity.toolbar_title.setText(R.string.social);
                Fragment questionsFragment = new QuestionsFragment();
                bundle.putString("modelUser", json);
                questionsFragment.setArguments(bundle);
                transaction.replace(R.id.frame, questionsFragment);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            case R.id.more_just_for_you:
                ((DashboardMainActivity) this.getActivity()).toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                // Navigation item 3 and the lifestyle title mark the life posts screen, just as
                // item 2 and the social title mark the questions screen.
                activity.navigation.getMenu().getItem(3).setChecked(true);
                activity.toolbar_title.setText(R.string.lifestyle);
                Fragment lifeFragment = new NewLifeStyleFragment();
                bundle.putString("modelUser", json);
                lifeFragment.setArguments(bundle);
                transaction.replace(R.id.frame, lifeFragment);
                transaction.addToBackStack(null);
                transaction.commit();
        }
    }
}
