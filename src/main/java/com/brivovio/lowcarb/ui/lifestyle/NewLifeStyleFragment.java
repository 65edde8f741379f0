/*
 * Builds the lifestyle tab of the dashboard: a snapping carousel of top posts, a short recent
 * list, a recommended list, a category list and a search result list, all fed by LifeApi requests
 * started from onCreateView. Response callbacks fill the shared postModelList and topModelList and
 * hand them to their adapters, while page and loadingFirstPage are shared by the recent,
 * recommended and search requests. Tapping a category or a section header replaces the parent's
 * R.id.frame with a LifestyleFragmentDetail on the back stack, and tapping a post opens
 * LifePostDetailActivity. Two menu items swap the page layout for a search layout whose text
 * changes run searches.
 */
package com.brivovio.lowcarb.ui.lifestyle;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.lifestyle.CategoriesAdapter;
import com.brivovio.lowcarb.adapter.lifestyle.LifestyleAdapter;
import com.brivovio.lowcarb.adapter.lifestyle.LifestyleSearchAdapter;
import com.brivovio.lowcarb.adapter.lifestyle.RecLifestyleAdapter;
import com.brivovio.lowcarb.adapter.lifestyle.TopArticleLifestyleAdapter;
import com.brivovio.lowcarb.model.LifeCategoryModel;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseFragment;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.util.LinePagerIndicatorDecoration;
import com.brivovio.lowcarb.util.ToolbarUtilKt;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;

import io.swagger.client.ApiException;
import io.swagger.client.JsonUtil;
import io.swagger.client.api.LifeApi;
import io.swagger.client.model.GetLifeCategoriesSuccess;
import io.swagger.client.model.GetLifeSearchPostsSuccess;
import io.swagger.client.model.WordPressPostModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Carries the appcompat SearchView listener methods at the bottom, while the menu-driven search
 * goes through the platform SearchView bound below with its own anonymous listener of the same
 * shape.
 */
public class NewLifeStyleFragment extends BaseFragment implements SearchView.OnQueryTextListener{

    //UI elements
    @BindView(R.id.top_cycler)
    RecyclerView top_cycler;

    @BindView(R.id.recent_cycler)
    RecyclerView recent_cycler;

    @BindView(R.id.recc_cycler)
    RecyclerView recc_cycler;

    @BindView(R.id.cat_cycler)
    RecyclerView cat_cycler;

    @BindView(R.id.search_cycler)
    RecyclerView search_cycler;

    @BindView(R.id.recc_layout)
    LinearLayout recc_layout;

    @BindView(R.id.page_layout)
    LinearLayout page_layout;

    @BindView(R.id.search_layout)
    LinearLayout search_layout;

    /**
     * A platform android.widget.SearchView, not the appcompat one named in the implements clause,
     * so it takes the platform listener type.
     */
    @BindView(R.id.search_view)
    android.widget.SearchView searchView;

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.load_layout)
    RelativeLayout load_layout;

    /**
     * Set in onCreateOptionsMenu; the search and close items are toggled so that only one of them
     * shows at a time.
     */
    private MenuItem mMenuSearchView;
    private MenuItem close;

    //Globals
    private Locale locale;
    private LifestyleAdapter gridAdapter;
    private RecLifestyleAdapter reccAdapter;
    private CategoriesAdapter categoriesAdapter;
    private LifestyleSearchAdapter searchAdapter;
    private TopArticleLifestyleAdapter TopAdapter;
    private ArrayAdapter<LifeCategoryModel> spinnerArrayAdapter;
    /**
     * Image size for the recent request and for the class-level search; the carousel fetches its
     * posts again at "full" size.
     */
    private final String image_size = "small";
    /**
     * postModelList holds the third and fourth posts of the recent response, and topModelList
     * holds the full-size carousel posts in the order their responses arrive.
     */
    private List<WordPressPostModel> postModelList, topModelList;
    /**
     * page starts at 1, each recent or recommended response adds one, and every search text change
     * resets it to 0 before counting up on its own response.
     */
    private int page = 1, per_page = 15;
    /**
     * The progress bar is shown at the start of the recent and recommended loads only while this
     * is true; either response clears it.
     */
    private boolean loadingFirstPage = true;
    /**
     * Latest search text; response callbacks compare their own text with it to drop stale results.
     */
    private String searchQuery;
    /**
     * Used as the context for the spinner adapter, for runOnUiThread and for the detail Intent, so
     * those calls need the host to be a FragmentActivity.
     */
    private FragmentActivity mActivity;

    private ModelUser modelUser; // passed on to LifestyleFragmentDetail and LifePostDetailActivity

    /**
     * Keeps the host activity only when it is a FragmentActivity; any other context leaves
     * mActivity null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            mActivity = (FragmentActivity)context;
        }
    }

    /**
     * Adapters are built once per fragment instance, before any view exists, so the same adapters
     * are reattached each time onCreateView runs; every post adapter opens the detail screen
     * through openLifePostDetails.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoriesAdapter = new CategoriesAdapter((LifeCategoryModel model) -> {
            // A category tap opens the detail list for that category by term id and name, passing
            // null as the user model.
            LifestyleFragmentDetail frag =
                    LifestyleFragmentDetail.Companion.instance(
                            LifestyleFragmentDetail.Type.CATEGORY,
                            LifestyleFragmentDetail.From.LIFESTYLE,
                            model.getTermId(), model.getName(), null);
            FragmentTransaction ft = getParentFragmentManager().beginTransaction();
            ft.replace(R.id.frame,frag);
            // Adding the replacement to the back stack lets Back return to this screen instead of
            // leaving the tab.
            ft.addToBackStack(null);
            ft.commit();
        });
        reccAdapter = new RecLifestyleAdapter((WordPressPostModel model) ->openLifePostDetails(model));
        TopAdapter = new TopArticleLifestyleAdapter((WordPressPostModel model) -> openLifePostDetails(model));
        gridAdapter = new LifestyleAdapter((WordPressPostModel model) ->openLifePostDetails(model));
        searchAdapter = new LifestyleSearchAdapter((WordPressPostModel model) ->openLifePostDetails(model));
    }

    /**
     * The comparison is by reference: on the first call locale is still null, so the current
     * default is always copied into the resources configuration before the layout is inflated, and
     * the field then keeps that Locale object for the detail Intent.
     */
    private void configurationChanged() {
        if (Locale.getDefault() != locale) {
            Resources resources = getResources();
            Configuration conf = resources.getConfiguration();
            locale = Locale.getDefault();
            Locale.setDefault(locale);
            conf.setLocale(locale);
            resources.updateConfiguration(conf, getResources().getDisplayMetrics());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation so the strings in the inflated layout come from resources updated
        // to the default locale.
        configurationChanged();
        View root = inflater.inflate(R.layout.new_fragment_life_style, container, false);
        // Fills every @BindView field; no view field may be touched before this call.
        ButterKnife.bind(this, root);
        ((DashboardMainActivity) getActivity()).userRatingPromptChecker();

        recent_cycler.setHasFixedSize(true);
        Toolbar toolbar = ((DashboardMainActivity) getActivity()).findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ((DashboardMainActivity) getActivity()).setSupportActionBar(toolbar);

        // The arguments bundle is required; "modelUser" holds the user as JSON and "whereTo" is an
        // optional direct-jump target.
        Bundle args = getArguments();
        String jsonModelUser = args.getString("modelUser");
        String whereTO = args.getString("whereTo");

        modelUser = new Gson().fromJson(jsonModelUser, ModelUser.class);

        // A non-null target jumps straight into a detail list: "article" maps to RECENT just like
        // "recent", and a value matching no case passes a null type. The rest of this method still
        // runs, so the requests below start anyway.
        if (whereTO != null) {
            FragmentTransaction ft = getParentFragmentManager().beginTransaction();
            LifestyleFragmentDetail.Type type = null;
            switch (whereTO) {
                case "category":
                    type = LifestyleFragmentDetail.Type.CATEGORY;
                    break;
                case "recent":
                case "article":
                    type = LifestyleFragmentDetail.Type.RECENT;
                    break;
                case "favourites":
                    type = LifestyleFragmentDetail.Type.FAVOURITE;
                    break;
                case "recommended":
                    type = LifestyleFragmentDetail.Type.RECOMMENDED;
                    break;
            }
            ft.replace(R.id.frame,
                    LifestyleFragmentDetail.Companion.instance(type, null, null, null, modelUser));
            ft.addToBackStack(null);
            ft.commit();
        }

        // Horizontal manager for the top carousel; auto-measure is turned off for it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        linearLayoutManager.setAutoMeasureEnabled(false);

        ((DashboardMainActivity)getActivity()).toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        ((DashboardMainActivity)getActivity()).navigation.getMenu().getItem(3).setChecked(true);
        ((DashboardMainActivity)getActivity()).toolbar_title.setText(R.string.lifestyle);
        ToolbarUtilKt.hideToolbarBackButton(getActivity());

        // The snap helper stops the carousel on one post per swipe, and the line indicator
        // decoration below draws its page position.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(top_cycler);
        top_cycler.setLayoutManager(linearLayoutManager);
        // Each RecyclerView gets its own manager instance, because a layout manager can be
        // attached to only one RecyclerView.
        RecyclerView.LayoutManager layoutManager = new NpaLinearLayoutManager(getContext());
        recent_cycler.setLayoutManager(layoutManager);
        RecyclerView.LayoutManager layoutManager2 = new NpaLinearLayoutManager(getContext());
        recc_cycler.setLayoutManager(layoutManager2);
        NpaLinearLayoutManager layoutManager3 = new NpaLinearLayoutManager(getContext());
        cat_cycler.setLayoutManager(layoutManager3);
        NpaLinearLayoutManager layoutManager4 = new NpaLinearLayoutManager(getContext());
        search_cycler.setLayoutManager(layoutManager4);

        // Fresh lists on each view creation, so a recreated view starts with an empty recent list
        // and carousel; gridAdapter is given the same list object that later responses append to.
        postModelList = new ArrayList<>();
        topModelList = new ArrayList<>();
        gridAdapter.setItems(postModelList);

        top_cycler.setAdapter(TopAdapter);
        top_cycler.addItemDecoration(new LinePagerIndicatorDecoration());
        recent_cycler.setAdapter(gridAdapter);
        // Nested scrolling is turned off on the inner lists so that an enclosing scrolling parent
        // handles the scroll.
        recent_cycler.setNestedScrollingEnabled(false);
        recc_cycler.setAdapter(reccAdapter);
        recc_cycler.setNestedScrollingEnabled(false);
        cat_cycler.setAdapter(categoriesAdapter);
        cat_cycler.setNestedScrollingEnabled(false);
        search_cycler.setAdapter(searchAdapter);
        search_cycler.setNestedScrollingEnabled(false);

        // The three loads run at the same time, and their callbacks may arrive in any order; the
        // recent and recommended callbacks both advance page.
        getRecommendedtLifePost();
        getRecentLifePost();
        getCategoryList();

        setHasOptionsMenu(true);
        // getRecentLifePost has already read page as 1 for its request; these lines reset the
        // shared state after the calls above.
        loadingFirstPage = true;
        page = 1;
        postModelList.clear();
        gridAdapter.setItems(postModelList);
        return root;
    }

    /**
     * Copies count, image, term id, name and permalink from each category into a
     * LifeCategoryModel, builds a spinner adapter over the same list and gives it to the category
     * list. The error callback and the catch do nothing, so a failed load leaves the category list
     * empty.
     */
    private void getCategoryList() {
        try {
            new LifeApi().getLifeCategories(
                    (List<GetLifeCategoriesSuccess> lCat) -> {
                        ArrayList<LifeCategoryModel> categories = new ArrayList<>();
                        for (GetLifeCategoriesSuccess cat : lCat) {
                            LifeCategoryModel category = new LifeCategoryModel();
                            category.setCount(cat.getCount());
                            category.setImage(cat.getImage());
                            category.setTermId(cat.getTermId());
                            category.setName(cat.getName());
                            category.setPermalink(cat.getPermalink());
                            categories.add(category);
                        }
                        spinnerArrayAdapter = new ArrayAdapter<>(mActivity,
                                R.layout.spinner_item_light_gray, categories);
                        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        categoriesAdapter.setItems(categories);
                    }, (VolleyError e) -> {

                    });
        } catch (Exception e) {
        }
    }

    /**
     * Example: a response of three posts sends posts one and two to getPostByIDForTopCycler and
     * appends post three, so the recent list gains one item and page goes from 1 to 2.
     */
    private void getRecentLifePost() {
        if (loadingFirstPage) progress.setVisibility(View.VISIBLE);
        // Requests four posts at "small" size; fewer may come back. The first two are
        // fetched again at "full" size for the carousel, and the last two go to the recent list.
        new LifeApi().getLifePosts(page, 4, image_size,
                (List<WordPressPostModel> model) -> {
                    if (model.size() > 0) getPostByIDForTopCycler(model.get(0).getPostId()); // add to toplist
                    if (model.size() > 1) getPostByIDForTopCycler(model.get(1).getPostId()); // add to toplist
                    if (model.size() > 2) postModelList.add(model.get(2));  // add to postlist
                    if (model.size() > 3) postModelList.add(model.get(3)); // add to postlist
                    gridAdapter.setItems(postModelList);
                    loadingFirstPage = false;
                    // Shared with the recommended load, which also adds one when its response
                    // arrives.
                    page++;
                }, (VolleyError e) -> {
                });
     }

    /**
     * Each call is a separate request, so the carousel shows posts in the order their responses
     * arrive, not the order of the recent response; a failed request leaves that post out of the
     * carousel.
     */
    private void getPostByIDForTopCycler(int id){
        new LifeApi().getLifePost(id, "full",
                (WordPressPostModel model) -> {
                    topModelList.add(model);
                    // The whole growing list is handed to the adapter again after every append.
                    TopAdapter.setItems(topModelList);
                },(VolleyError e) -> {

                });
    }

    /**
     * getLifeUserRecommendedPosts is a blocking call, so it runs in an AsyncTask's doInBackground;
     * onPreExecute and onPostExecute run on the main thread and touch the views.
     */
    private void getRecommendedtLifePost(){
        class getRec extends AsyncTask<Void, Void, List<WordPressPostModel>>{

            /**
             * Reference to this task for the timeout timer, assigned in onPreExecute.
             */
            public getRec rec;
            @Override
            public List<WordPressPostModel> doInBackground(Void... voids) {
                    try {
                        return new LifeApi().getLifeUserRecommendedPosts("full");
                    }catch (ApiException e) {
                }catch (ExecutionException e) {
                } catch (InterruptedException e) {
                } catch (TimeoutException e) {
                    // Only a timeout hides the recommended section; the other exceptions fall
                    // through to return null, which only hides the spinner and loading layout.
                    hideRec();
                }
                return null;
            }

            @Override
            public void onPostExecute(List<WordPressPostModel> models) {
                super.onPostExecute(models);
                // A null result only hides the spinner and loading layout.
                if (models != null) {
                    progress.setVisibility(View.GONE);
                    load_layout.setVisibility(View.GONE);
                    loadingFirstPage = false;
                    // Advances the same page counter that the recent load uses.
                    page = page+1;
                    // Appends to the adapter's items instead of replacing them.
                    reccAdapter.addItems(models);
                } else {
                    progress.setVisibility(View.GONE);
                    load_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                rec = this;

                if(loadingFirstPage) progress.setVisibility(View.VISIBLE);
                // After 5000 ms, if the task is still running, cancel(false) is called: the
                // blocking request is not interrupted, but a cancelled AsyncTask skips
                // onPostExecute, so late results are dropped and the section is hidden. Ticks are
                // ignored.
                new CountDownTimer(5000,1000){ //will timeout after 5sec
                    public void onTick(long millisUntilFinished) {
                    }
                    public void onFinish() {
                        // stop AsyncTask
                        if(rec.getStatus() == AsyncTask.Status.RUNNING){
                            rec.cancel(false);
                            hideRec();
                        }
                    }
                }.start();
            }
        }
        new getRec().execute();
    }

    /**
     * Posts to the UI thread because doInBackground calls it from a worker thread; it hides the
     * whole recommended section, including the header layout that opens the recommended detail
     * list.
     */
    private void hideRec() {
        mActivity.runOnUiThread(() -> {
            progress.setVisibility(View.GONE);
            load_layout.setVisibility(View.GONE);
            recc_cycler.setVisibility(View.GONE);
            recc_layout.setVisibility(View.GONE);
        });
    }

    /**
     * ButterKnife routes taps on the three section headers here; each opens the matching detail
     * list and passes the user model on.
     */
    @OnClick({R.id.favourite_layout, R.id.recent_layout, R.id.recc_layout})
    public void OnClick(View v) {
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        LifestyleFragmentDetail.Type type = null;
        switch (v.getId()) {
            case R.id.favourite_layout:
                type = LifestyleFragmentDetail.Type.FAVOURITE;
                break;
            case R.id.recc_layout:
                type = LifestyleFragmentDetail.Type.RECOMMENDED;
                break;
            case R.id.recent_layout:
                type = LifestyleFragmentDetail.Type.RECENT;
                break;
        }
        ft.replace(R.id.frame,LifestyleFragmentDetail.Companion.instance(type,null, null, null, modelUser));
        ft.addToBackStack(null);
        ft.commit();
    }

    // for search bar in menu on top.....
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is requested by setHasOptionsMenu(true) in onCreateView.
        inflater.inflate(R.menu.menu_recent_lifestyle_activity, menu);

        mMenuSearchView = menu.findItem(R.id.action_search);
        close = menu.findItem(R.id.cross_btn);

        // Close restores the page layout and hides the search list and spinner; returning false
        // lets normal menu handling continue.
        close.setOnMenuItemClickListener(item -> {
                    close.setVisible(false);
                    mMenuSearchView.setVisible(true);
                    search_layout.setVisibility(View.GONE);
                    page_layout.setVisibility(View.VISIBLE);
                    search_cycler.setVisibility(View.INVISIBLE);
                    progress.setVisibility(View.INVISIBLE);
            return false;
        });

        mMenuSearchView.setOnMenuItemClickListener(item -> {
            close.setVisible(true);
            mMenuSearchView.setVisible(false);
            search_layout.setVisibility(View.VISIBLE);
            page_layout.setVisibility(View.INVISIBLE);
            search_cycler.setVisibility(View.VISIBLE);
            progress.setVisibility(View.VISIBLE);
            // The platform SearchView's text field has no public handle, so it is found by its
            // resource name and recoloured.
            int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            TextView textView = searchView.findViewById(id);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            // A new listener is set each time the search item is tapped, replacing the previous
            // one.
            searchView.setOnQueryTextListener(new android.widget.SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Every text change resets paging and starts its own request; only the
                    // response for the latest text is shown.
                    searchQuery = newText;
                    // Search paging counts from 0, unlike the recent load, which starts at 1.
                    page = 0;
                    per_page = 15;
                    // Empty text shows the page layout again without a request; the last results
                    // stay in the adapter while the list is hidden.
                    if (newText.isEmpty()) {
                        page_layout.setVisibility(View.VISIBLE);
                        search_cycler.setVisibility(View.INVISIBLE);
                    } else {
                        page_layout.setVisibility(View.INVISIBLE);
                        search_cycler.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.VISIBLE);

                        new LifeApi().getLifeSearchPosts(newText, page, per_page, "small",
                                (GetLifeSearchPostsSuccess model) -> {
                                    if (!newText.equals(searchQuery)) return;
                                    searchAdapter.setItems(model.getPosts());
                                    progress.setVisibility(View.GONE);
                                    page = page + 1;
                                }, (VolleyError e) -> {
                                    // A failed request for the current text clears the result list
                                    // instead of leaving older results on screen.
                                    if (!newText.equals(searchQuery)) return;
                                    searchAdapter.setItems(new ArrayList<>());
                                    progress.setVisibility(View.GONE);
                                });
                    }
                    return false;
                }
            });
            return false;
        });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Same steps as the menu search listener, except that the image size comes from image_size.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        searchQuery = newText;
        page = 0;
        per_page = 15;
       if(newText.isEmpty() ){
           page_layout.setVisibility(View.VISIBLE);
           search_cycler.setVisibility(View.INVISIBLE);
       }else{
           page_layout.setVisibility(View.INVISIBLE);
           search_cycler.setVisibility(View.VISIBLE);
           progress.setVisibility(View.VISIBLE);

           new LifeApi().getLifeSearchPosts(newText, page, per_page, image_size,
                   (GetLifeSearchPostsSuccess model) -> {
                       // Example: typing "ke" and then "keto" starts two requests; if the "ke"
                       // response arrives last, its text "ke" does not equal searchQuery "keto",
                       // so it is ignored.
                       if (!newText.equals(searchQuery)) return;
                       searchAdapter.setItems(model.getPosts());
                       progress.setVisibility(View.GONE);
                       page = page+1;
                   }, (VolleyError e) -> {
                       if (!newText.equals(searchQuery)) return;
                       searchAdapter.setItems(new ArrayList<>());
                       progress.setVisibility(View.GONE);
                   });
       }
        return false;
    }

    /**
     * Sends the user model as JSON, the post serialized by JsonUtil, its id and title, the post
     * slug under the "permalink" key, and the locale chosen in configurationChanged as a string.
     */
    private void openLifePostDetails(WordPressPostModel model) {
        Intent intent = new Intent(mActivity, LifePostDetailActivity.class);
        intent.putExtra("modelUser", new Gson().toJson(modelUser));
        Bundle bundle = new Bundle();
        String jsonString;
        jsonString = JsonUtil.serialize(model);
        bundle.putInt("post_id", model.getPostId());
        bundle.putString("permalink", model.getPostSlug());
        bundle.putString("title", model.getPostTitle());
        bundle.putString("post", jsonString);
        bundle.putString("locale", String.valueOf(locale));
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
