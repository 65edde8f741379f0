/*
 * Loads the user's two notification preferences into switches and sends changes back through
 * SettingsApi. onCreateView binds the views, sets up the toolbar and calls
 * getNotificationsSettings, whose success callback copies the server values into the switches
 * through updateView. Pressing the button builds a NotificationSettings from the switch states,
 * shows a progress dialog and issues a put request. On success it shows the server's response text
 * and pops the back stack; on failure it shows an error toast and stays open. Callbacks that touch
 * the activity return early when the fragment is no longer attached.
 */
package com.brivovio.lowcarb.ui.settings.new_settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;

import io.swagger.client.api.SettingsApi;
import io.swagger.client.model.NotificationSettings;

public class NotificationsSettingsFragment extends Fragment
{
    @BindView(R.id.switch_questions)
    SwitchCompat switchQuestions;
    @BindView(R.id.switch_followers)
    SwitchCompat switchFollowers;
    /**
     * Despite its name, this button submits the notification settings through onClick().
     */
    @BindView(R.id.button_login)
    Button buttonLogin;
    private ModelUser modelUser;

    @OnClick(R.id.button_login)
    public void onClick()
    {
        // The request body reflects only what the switches show now, so it sends whatever was
        // loaded unless the user changed a switch.
        NotificationSettings notificationSettings = new NotificationSettings();
        notificationSettings.setAnswer(switchQuestions.isChecked());
        notificationSettings.setFollow(switchFollowers.isChecked());
        // The dialog is dismissed in both callbacks before any other step, so it closes even when
        // the fragment has been detached.
        final CustomProgressDialog progressDialog = new CustomProgressDialog(getContext(), getString(R.string.msg_privacy_setting_updating));
        progressDialog.show();
        new SettingsApi().putNotificationSettings(notificationSettings, new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                progressDialog.dismiss();
                // The request may finish after the user has left; with no activity, the toast and
                // the navigation are skipped.
                if (getActivity() == null) return;
                // Shows the raw response string from the server instead of a fixed message.
                Toast.makeText(getContext(), response, Toast.LENGTH_SHORT).show();
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                progressDialog.dismiss();
                if (getActivity() == null) return;
                // On failure the screen stays open, so the user can retry with the same switch
                // states.
                Toast.makeText(getContext(), R.string.setting_update_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_notification_settings, container, false);
        ButterKnife.bind(this, rootView);
        final DashboardMainActivity activity = (DashboardMainActivity) getActivity();
        TextView titleView = (TextView) activity.findViewById(R.id.toolbar_title);
        titleView.setText(R.string.notifications_settings_title);

        // Requires arguments with "modelUser"; with no arguments bundle this line throws.
        String modelStr = getArguments().getString("modelUser");
        modelUser = new Gson().fromJson(modelStr, ModelUser.class);

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        activity.toolbar_title.setText(R.string.notifications_settings_title);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The up arrow pushes a fresh SettingsFragment rather than popping, so each use
                // adds another back-stack entry.
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                Fragment frag = new SettingsFragment();
                Bundle args1 = new Bundle();
                String modelUserStr = new Gson().toJson(modelUser);
                args1.putString("modelUser", modelUserStr);
                frag.setArguments(args1);
                ft.addToBackStack(null);
                ft.replace(R.id.frame, frag);
                ft.commit();
            }
        });

        // Runs after the views are bound, because the success path writes into the bound switches.
        getNotificationsSettings();
        return rootView;
    }

    private void getNotificationsSettings()
    {
        // This dialog is dismissed in both callbacks.
        final CustomProgressDialog progressDialog = new CustomProgressDialog(getContext(), getString(R.string.msg_fetching_setting));
        new SettingsApi().getNotificationSettings(new Response.Listener<NotificationSettings>()
        {
            @Override
            public void onResponse(NotificationSettings response)
            {
                progressDialog.dismiss();
                // Applies the server values to the switches; this path has no attached-activity
                // check.
                updateView(response);
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                error.printStackTrace();
                progressDialog.dismiss();
                if (getActivity() == null) return;
                Toast.makeText(getContext(), R.string.msg_fetching_setting_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void updateView(NotificationSettings notificationSettings)
    {
        // A null answer or follow value leaves the switch off; for example, getAnswer() null gives
        // false, while Boolean.TRUE gives true.
        switchQuestions.setChecked(null != notificationSettings.getAnswer() && notificationSettings.getAnswer());
        switchFollowers.setChecked(null != notificationSettings.getFollow() && notificationSettings.getFollow());
    }
}
