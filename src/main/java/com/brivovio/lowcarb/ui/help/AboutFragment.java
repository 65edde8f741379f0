/*
 * Shows the about screen inside DashboardMainActivity: it sets the toolbar title, shows the
 * installed version and handles taps on the terms, privacy and contact rows. The user arrives as
 * JSON under the "modelUser" argument, is parsed once in onCreateView, and is serialized again
 * when forwarded to FeedbackFragment or FAQFragment. The terms and contact screens replace the
 * content of R.id.frame and are added to the back stack, while privacy opens a web page through an
 * ACTION_VIEW intent. The toolbar's navigation button opens FAQFragment instead of popping the
 * back stack.
 */
package com.brivovio.lowcarb.ui.help;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseFragment;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;

public class AboutFragment extends BaseFragment {

    @BindView(R.id.version)
    TextView version;

    @BindView(R.id.terms)
    RelativeLayout terms;

    @BindView(R.id.privacy)
    RelativeLayout privacy;

    @BindView(R.id.contact)
    LinearLayout contact;

    /**
     * Assigned in onCreateView and used by OnClick, so clicks depend on the view having been
     * created first.
     */
    private DashboardMainActivity activity;
    private ModelUser modelUser;

    public AboutFragment() {
    }

    /**
     * One handler serves all three rows and picks the action by view id. The transaction and user
     * JSON are prepared for every tap, but only the terms and contact cases commit the
     * transaction.
     */
    @OnClick({R.id.contact, R.id.terms, R.id.privacy})
    public void OnClick(View view) {
        FragmentTransaction transaction = activity
                .getSupportFragmentManager()
                .beginTransaction();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        String userJson = gson.toJson(modelUser);
        Fragment fragment;

        switch (view.getId()) {
            case R.id.privacy:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.dietapp.example/privacy/")));
                break;
            case R.id.terms:
                // Terms receives an empty bundle, so it gets no user data.
                fragment = new TermsFragment();
                fragment.setArguments(bundle);
                transaction.addToBackStack(null);
                transaction.replace(R.id.frame, fragment);
                transaction.commit();
                break;
            case R.id.contact:
                fragment = new FeedbackFragment();
                bundle.putString("modelUser", userJson);
                fragment.setArguments(bundle);
                transaction.addToBackStack(null);
                transaction.replace(R.id.frame, fragment);
                transaction.commit();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_about, container, false);
        ButterKnife.bind(this, v);

        // The arguments must contain "modelUser". The parsed user is kept so it can be forwarded
        // to later screens.
        String userJson = getArguments().getString("modelUser");
        Gson gson = new Gson();
        modelUser = gson.fromJson(userJson, ModelUser.class);

        // The host must be DashboardMainActivity, because its toolbar_title field and toolbar view
        // are used below.
        activity = (DashboardMainActivity) getActivity();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        activity.toolbar_title.setText(R.string.about);
        // The toolbar is installed as the action bar before the home button is enabled, because
        // getSupportActionBar depends on that step.
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The back arrow opens FAQFragment with the same user and adds it to the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = activity
                        .getSupportFragmentManager()
                        .beginTransaction();
                Fragment fragment = new FAQFragment();
                Bundle bundle = new Bundle();
                Gson gson = new Gson();
                String userJson = gson.toJson(modelUser);
                bundle.putString("modelUser", userJson);
                fragment.setArguments(bundle);
                transaction.addToBackStack(null);
                transaction.replace(R.id.frame, fragment);
                transaction.commit();
            }
        });

        PackageInfo pInfo = null;
        // This fallback is shown when the package lookup throws NameNotFoundException.
        String version = "3.1";
        try {
            pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The version name is inserted into a localized format string.
        this.version.setText(String.format(getString(R.string.you_re_using_version_s), version));
        return v;
    }
}
