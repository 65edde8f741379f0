/*
 * Shows an FAQ screen with a list of categories and a live search over the questions, and opens an
 * About screen from a button. onCreateView reads the user from the arguments and starts an
 * asynchronous load that fills faqs. It then wires two lists: the categories, taken from the
 * app-wide cache, and my_faqs, which the search listener refills from faqs on every keystroke.
 * Search results and the category layout swap visibility, so only one of them shows at a time.
 * Callers can register the fragment on EventBus to receive the event that getFAQsTest posts.
 */
package com.brivovio.lowcarb.ui.help;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.help.FaqCategoryAdapter;
import com.brivovio.lowcarb.adapter.help.FaqListAdapter;
import com.brivovio.lowcarb.events.FAQFragmentEventListener;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseFragment;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.menu.MenuActivity;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;

import io.swagger.client.ApiException;
import io.swagger.client.api.FaqsApi;
import io.swagger.client.model.Faq;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FAQFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.listView)
    RecyclerView listView;

    /**
     * Host activity, set in onCreateView; the About and toolbar handlers use it, so the view must
     * have been created before they run.
     */
    private DashboardMainActivity activity;
    private ModelUser modelUser;
    private FaqCategoryAdapter adapter;
    private FaqListAdapter list_adapter;
    /**
     * Every loaded FAQ; the search reads this list but never changes it.
     */
    private List<Faq> faqs;
    /**
     * Search results. The same list instance is handed to list_adapter, so the filter edits it in
     * place and then notifies the adapter instead of building a new one.
     */
    private List<Faq> my_faqs;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    public FAQFragment() {
        // Required empty public constructor
    }

    @BindView(R.id.body)
    LinearLayout body;

    @BindView(R.id.layout)
    ConstraintLayout layout;

    @BindView(R.id.search_view)
    SearchView search_view;



    /**
     * Replaces this screen with AboutFragment inside R.id.frame and passes the user as JSON under
     * "modelUser". Adding the transaction to the back stack lets Back return here.
     */
    @OnClick(R.id.about)
    public void OnClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.about:
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Fragment aboutFragment = new AboutFragment();
                Bundle args = new Bundle();
                args.putString("modelUser", new Gson().toJson(modelUser));
                aboutFragment.setArguments(args);

                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.replace(R.id.frame, aboutFragment);
                fragmentTransaction.commit();

                break;
        }

    }


    /**
     * Loads FAQs asynchronously and appends them to faqs. A null response is ignored, and on an
     * error a message is logged and shown, and faqs stays empty. Each call appends again, so
     * calling it twice duplicates entries.
     */
    public void getFAQs() {
        FaqsApi api = new FaqsApi();

        Response.Listener<List<Faq>> listener = new Response.Listener<List<Faq>>() {
            @Override
            public void onResponse(List<Faq> response) {
                if (response != null) {
                    faqs.addAll(response);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("FAQFragment", "Failed to load FAQs", error);
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Could not load FAQs. Please try again.",
                            Toast.LENGTH_LONG).show();
                }
            }
        };

        // Passes the literal "WEB". Results arrive later through the listeners, so faqs is still
        // empty when this method returns.
        api.getFaqs("WEB", listener, errorListener);

    }

    /**
     * Fetches the same FAQs through getFaqsTest, which returns the list directly rather than
     * through listeners. A non-null result posts a FAQFragmentEventListener for registered
     * subscribers, and the list itself is discarded. Each exception is only printed.
     */
    public void getFAQsTest() {
        FaqsApi api = new FaqsApi();
        List<Faq> response = null;
        try {
            response = api.getFaqsTest("WEB");

            if (response != null){
                EventBus.getDefault().post(new FAQFragmentEventListener());
            }
        } catch (TimeoutException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ApiException e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_faqs, container, false);

        ButterKnife.bind(this, view);
        // Arguments holding a "modelUser" JSON string are required; with no arguments this line
        // dereferences null.
        Bundle bundle = getArguments();
        String modelJson = bundle.getString("modelUser");
        Gson gson = new Gson();
        modelUser = gson.fromJson(modelJson, ModelUser.class);
        // Both lists must exist before getFAQs runs, because its listener appends to faqs and the
        // search reads it.
        faqs = new ArrayList<>();
        my_faqs = new ArrayList<>();
        getFAQs();

        // The host must be a DashboardMainActivity, because both the cast and toolbar_title depend
        // on it.
        activity = (DashboardMainActivity) getActivity();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        activity.toolbar_title.setText(R.string.faqs);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Up opens MenuActivity with the user as JSON instead of popping back, and plays the
        // right_in/right_out transition.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MenuActivity.class);
                Gson gson = new Gson();
                intent.putExtra("modelUser", gson.toJson(modelUser));

                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }

        });

        NpaLinearLayoutManager layoutManager
                = new NpaLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Categories come from the LowCarbApp cache. When the cache holds null, the category list
        // gets no adapter and stays blank.
        if (LowCarbApp.getInstance().getFAQCategories() != null) {
            adapter = new FaqCategoryAdapter(LowCarbApp.getInstance().
                    getFAQCategories(), getContext(), activity);
            recyclerView.setAdapter(adapter);
        }

        NpaLinearLayoutManager listManager
                = new NpaLinearLayoutManager(getContext());
        listView.setLayoutManager(listManager);
        list_adapter = new FaqListAdapter(my_faqs, getContext(), activity);
        listView.setAdapter(list_adapter);

        search_view
                .setOnQueryTextListener(
                        new SearchView.OnQueryTextListener() {
                            // Returning true marks the submission as handled, so pressing search
                            // adds nothing to the filtering that typing already did.
                            @Override
                            public boolean onQueryTextSubmit(String query) {

                                // use this method when query submitted
                                return true;
                            }

                            // Runs on every change, including deletions. Returning false leaves
                            // the SearchView's default handling in place.
                            @Override
                            public boolean onQueryTextChange(String newText) {
                                // Clearing first means each keystroke rebuilds the results from
                                // scratch instead of narrowing the previous set.
                                my_faqs.clear();
                                // An empty query hides the results and brings back the category
                                // layout.
                                if (newText.length() == 0) {
                                    my_faqs.clear();
                                    listView.setVisibility(View.GONE);
                                    layout.setVisibility(View.VISIBLE);
                                } else {
                                    listView.setVisibility(View.VISIBLE);
                                    layout.setVisibility(View.GONE);
                                    for (Faq f : faqs) {
                                        // Both sides are upper-cased, so matching ignores case:
                                        // "carb" finds "Low CARB snacks?".
                                        if (f.getQuestion().toUpperCase().contains(newText.toUpperCase()))
                                            my_faqs.add(f);
                                    }
                                    list_adapter.notifyDataSetChanged();
                                }
                                // filters the questions as the text changes
                                return false;
                            }
                        });

        return view;
    }


    /**
     * A subscriber that takes no event parameter and only logs.
     */
    @Subscribe
    public void onEvent() {
        Log.d("EVENT", "EVENT");
    }

    /**
     * Receives the event posted by getFAQsTest and logs it.
     */
    @Subscribe
    public void onFAQFragmentEventListener(FAQFragmentEventListener eventListener) {
        Log.i("TestEventLogger", "onFAQFragmentEventListener: " + eventListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebinds the results list on resume so it shows my_faqs as it stands now. list_adapter is
        // created in onCreateView, which runs before this.
        list_adapter.notifyDataSetChanged();

        if (!my_faqs.isEmpty()) {
            System.out.println("resume");
        }
    }

    /**
     * EventBus throws when the same subscriber registers twice, so the check turns a repeated call
     * into a log line.
     */
    public void registerEventBus() {
        if (EventBus.getDefault().isRegistered(this)){
            Log.e("Eventbus-register", "already registered event bus for "
                    + getClass());
        }else {
            EventBus.getDefault().register(this);
            Log.e("Eventbus-register", "registering event bus for "
                    + getClass());
        }
    }

    /**
     * Counterpart of registerEventBus: it unregisters only while registered and otherwise just
     * logs, so it can be called more than once.
     */
    public void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
            Log.e("Eventbus-unregister", "unregistered event bus for "
                    + getClass());
        }else {
            Log.e("Eventbus-unregister", "already unregistered event bus for "
                    + getClass());
        }
    }


}
