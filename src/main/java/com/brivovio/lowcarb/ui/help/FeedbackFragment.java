/*
 * Shows a list of feedback categories inside DashboardMainActivity and, on a tap, opens
 * FeedbackDetailFragment with the chosen category. The user arrives as JSON under the "modelUser"
 * argument and is parsed into modelUser. It is turned back into JSON for every fragment this
 * screen opens, so the user moves along with each screen change. The toolbar's navigation button
 * swaps in AboutFragment instead. Both moves replace the content of R.id.frame and are pushed onto
 * the back stack.
 */
package com.brivovio.lowcarb.ui.help;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;

public class FeedbackFragment extends Fragment {

    @BindView(R.id.app)
    RelativeLayout app;

    @BindView(R.id.web)
    RelativeLayout web;

    @BindView(R.id.tech)
    RelativeLayout tech;

    @BindView(R.id.feature)
    RelativeLayout feature;

    @BindView(R.id.other)
    RelativeLayout other;

    /**
     * Set in onCreateView and used later by OnClick and the navigation listener, so the host
     * activity must be a DashboardMainActivity or the cast throws.
     */
    private DashboardMainActivity activity;
    private ModelUser modelUser;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState ) {

        View view = inflater.inflate(R.layout.fragment_feedback,container,false);
        ButterKnife.bind(this,view);

        // The fragment must be created with arguments; if it has none, bundle is null and the next
        // line throws.
        Bundle bundle = getArguments();
        String source = bundle.getString("modelUser");

        Gson gson = new Gson();
        // Gson builds a new ModelUser from the JSON text, so this object is separate from the one
        // the caller serialized.
        modelUser = gson.fromJson(source,ModelUser.class);

        activity = (DashboardMainActivity) getActivity();
        activity.toolbar_title.setText(R.string.text_contact);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        // Installing the toolbar as the action bar is what lets the two home-as-up calls below act
        // on it.
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow opens AboutFragment rather than popping the back stack, so each press adds
        // another back stack entry.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment help = new AboutFragment();
                Bundle bundle = new Bundle();
                bundle.putString("modelUser",new Gson().toJson(modelUser));
                help.setArguments(bundle);
                transaction.addToBackStack(null);
                transaction.replace(R.id.frame,help);
                transaction.commit();
            }
        });

        return view;
    }

    @OnClick({R.id.app,R.id.web,R.id.tech,R.id.feature,R.id.other})
    public void OnClick(View view) {

        // Every view id bound to this method sets a value below, so these rows never send the
        // empty default.
        String source = "";
        // The tapped row's id picks the label; for example, R.id.tech gives "TECHNICAL" and
        // R.id.app gives "APP".
        switch (view.getId()) {

            case R.id.app:

                source = "APP";
                break;

            case R.id.web:

                source = "WEB";
                break;

            // feature requests are sent with the OTHER source
            case R.id.feature:
            case R.id.other:

                source = "OTHER";
                break;

            case R.id.tech:

                source = "TECHNICAL";
                break;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment details = new FeedbackDetailFragment();
        Bundle bundle = new Bundle();
        // The detail screen gets the user again as JSON, plus the category label under "source".
        bundle.putString("modelUser",new Gson().toJson(modelUser));
        bundle.putString("source",source);
        details.setArguments(bundle);
        // Being on the back stack lets the back button return to this category list.
        transaction.addToBackStack(null);
        transaction.replace(R.id.frame,details);
        transaction.commit();
    }
}
