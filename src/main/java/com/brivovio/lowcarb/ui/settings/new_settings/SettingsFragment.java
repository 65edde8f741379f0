/*
 * Hub of the settings area: each of eleven rows opens a settings sub-screen in the activity's
 * R.id.frame container and passes the current user as JSON under "modelUser". When its arguments
 * carry "whereTo", onCreateView first replaces itself with the named sub-screen and then still
 * builds its own toolbar. The user is decoded from the arguments, or taken from
 * DashboardMainActivity.modelUser when that decodes to null, and is reused for every sub-screen
 * and for the menu activity opened from the toolbar. onCreateView also asks LowCarbApp to start
 * loading getting-started and medication data.
 */
package com.brivovio.lowcarb.ui.settings.new_settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseFragment;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.device.MyDeviceFragment;
import com.brivovio.lowcarb.ui.menu.MenuActivity;
import com.brivovio.lowcarb.ui.settings.HealthPreferencesFragment;
import com.brivovio.lowcarb.ui.settings.MyServicesSettingFragment;
import com.brivovio.lowcarb.ui.subscription.SubscriptionManagementFragment;

public class SettingsFragment extends BaseFragment {

    private DashboardMainActivity activity;

    private ModelUser modelUser;
    /**
     * Bundle key shared with the sub-screens, which read the user back under the same name, as
     * PrivacySettingsFragment does.
     */
    private static String userKey = "modelUser";

    public SettingsFragment() {
    }

    /**
     * A null user is serialized by Gson as the JSON text null, which onCreateView decodes back to
     * null and then replaces with DashboardMainActivity.modelUser.
     */
    public static SettingsFragment instance(ModelUser modelUser) {
        SettingsFragment fragment = new SettingsFragment();

        Bundle args = new Bundle();
        String modelUser_ = new Gson().toJson(modelUser);
        args.putString(userKey, modelUser_);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * R.id.general has no case of its own and reaches default, which also catches any id not
     * listed in the switch.
     */
    @OnClick({R.id.general, R.id.units, R.id.subscription, R.id.health_preferences, R.id.security, R.id.medication, R.id.notifications, R.id.plugins, R.id.privacy, R.id.devices, R.id.dashboard})
    public void onClick(View view) {
        Fragment fragment;
        switch (view.getId()) {
            case R.id.subscription:
                fragment = SubscriptionManagementFragment.Companion.instance();
                break;
            case R.id.health_preferences:
                fragment = new HealthPreferencesFragment();
                break;
            case R.id.units:
                fragment = new UnitsSettingsFragment();
                break;
            case R.id.security:
                fragment = new SecuritySettingsFragment();
                break;
            case R.id.medication:
                fragment = new MedicationSettingsFragment();
                break;
            case R.id.devices:
                fragment = new MyDeviceFragment();
                break;
            case R.id.privacy:
                fragment = new PrivacySettingsFragment();
                break;
            case R.id.dashboard:
                fragment = new DashboardSettingsFragment();
                break;
            case R.id.plugins:
                fragment = new MyServicesSettingFragment();
                break;
            case R.id.notifications:
                fragment = new NotificationsSettingsFragment();
                break;
            default:
                fragment = new GeneralSettingsFragment();
                break;
        }

        Bundle args = new Bundle();
        String modelUser_ = new Gson().toJson(modelUser);
        args.putString(userKey, modelUser_);
        fragment.setArguments(args);

        // Each sub-screen goes onto the back stack under this class's name, so pressing back
        // returns to this hub.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).addToBackStack(SettingsFragment.class.getName()).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, rootView);
        activity = (DashboardMainActivity) getActivity();
        Bundle bundle = getArguments();
        String userKey_ = bundle.getString(userKey);
        String whereTo = bundle.getString("whereTo");
        // Open the requested sub-screen directly, passing the same arguments on
        if (whereTo != null) {
            // Unmatched whereTo values fall back to the general screen; for example, "units" opens
            // GeneralSettingsFragment.
            Fragment fragment = new GeneralSettingsFragment();

            if (whereTo.equals("general")) {
                fragment = new GeneralSettingsFragment();
            } else if (whereTo.equals("device")) {
                fragment = new MyDeviceFragment();
            } else if (whereTo.equals("services")) {
                fragment = new MyServicesSettingFragment();
            }

            // A copy of the same bundle, whereTo included, becomes the sub-screen's arguments.
            String modelUser_ = userKey_;
            bundle.putString(userKey, modelUser_);
            fragment.setArguments(new Bundle(bundle));
            // With whereTo removed from this fragment's own arguments, recreating its view on
            // return from the sub-screen shows the hub instead of redirecting again.
            bundle.remove("whereTo");
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).addToBackStack(SettingsFragment.class.getName()).commit();
        }
        // Runs even after a redirect has been committed, so this fragment still holds the user for
        // later clicks.
        modelUser = new Gson().fromJson(userKey_, ModelUser.class);
        if (modelUser == null) {
            modelUser = DashboardMainActivity.modelUser;
        }

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        activity.toolbar_title.setText(R.string.settings_title);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Opens MenuActivity with the user JSON and plays a right-side slide transition; this
        // fragment is not removed.
        toolbar.setNavigationOnClickListener(view -> {
            Intent intent = new Intent(getContext(), MenuActivity.class);
            String modelUser_ = new Gson().toJson(modelUser);
            intent.putExtra(userKey, modelUser_);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.right_in, R.anim.right_out);
        });

        // These fetches start each time the view is created, including on return from a
        // sub-screen.
        LowCarbApp.getInstance().fetchGettingStartedList();

        LowCarbApp.getInstance().fetchMedicationsFrequencys();
        LowCarbApp.getInstance().fetchMedicationUnits();
        LowCarbApp.getInstance().fetchMyMedications();

        // A toolbar keeps a single navigation listener, so if activity.toolbar is the same view as
        // the R.id.toolbar found above, this listener replaces the menu one. Any exception thrown
        // in this block is discarded, and the view is still returned.
        try {
            activity.setSupportActionBar(activity.toolbar);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            activity.toolbar.setNavigationOnClickListener(view -> {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // With more than one back-stack entry, back pops one entry and restores the
                // settings title; for example, 2 entries become 1, while at 1 or 0 entries the
                // activity goes to the menu instead.
                if (fragmentManager.getBackStackEntryCount() > 1) {
                    fragmentManager.popBackStack();
                    ((TextView) activity.findViewById(R.id.toolbar_title)).setText(R.string.settings_title);
                } else {
                    activity.goToMenu();
                }
            });
        } catch (Exception e) {
        }

        return rootView;
    }
}
