/*
 * Shows five privacy switches, fills them from the server's stored privacy settings once the view
 * exists, and sends all five states back when the save button is tapped. onCreateView binds the
 * views, decodes the user from the arguments, sets up the toolbar, and only then starts the fetch,
 * whose callback writes into the switches through updateView. The user object is kept only to hand
 * back to a new SettingsFragment opened from the toolbar's navigation icon. A successful save pops
 * the back stack, while a failed load or save leaves the screen open with a short toast.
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
import io.swagger.client.model.ResponseSuccess;
import io.swagger.client.model.SettingsGetPrivacySuccess;
import io.swagger.client.model.SettingsUpdatePrivacyModel;

public class PrivacySettingsFragment extends Fragment {
    /**
     * All six view fields are assigned by PrivacySettingsFragment_ViewBinding during
     * ButterKnife.bind in onCreateView, so they are null before that call.
     */
    @BindView(R.id.button_login)
    Button buttonLogin;
    @BindView(R.id.switch_questions)
    SwitchCompat switchQuestions;
    @BindView(R.id.switch_food)
    SwitchCompat switchFood;
    @BindView(R.id.switch_progress)
    SwitchCompat switchProgress;
    @BindView(R.id.switch_medication)
    SwitchCompat switchMedication;
    @BindView(R.id.switch_information)
    SwitchCompat switchInformation;

    /**
     * Decoded from the "modelUser" argument and read only when re-encoding it for the
     * SettingsFragment opened from the toolbar.
     */
    private ModelUser modelUser;


    /**
     * A progress dialog covers the request, and each callback dismisses it so it does not outlive
     * the request.
     */
    private void getPrivacySettings() {
        CustomProgressDialog cpd = new CustomProgressDialog(getContext(), getString(R.string.msg_fetching_setting));
        cpd.show();
        new SettingsApi().getUserSettingsPrivacy(new Response.Listener<SettingsGetPrivacySuccess>() {
            @Override
            public void onResponse(SettingsGetPrivacySuccess response) {
                cpd.dismiss();
                updateView(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                cpd.dismiss();
                // The fragment may have been detached while the request ran; without an activity
                // there is no context for the toast, so the error path stops here.
                if (getActivity() == null) return;
                Toast.makeText(getContext(), R.string.msg_fetching_setting_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A null flag from the server is shown as an unchecked switch; for example, food null and
     * progress true give food off and progress on. Passing the Boolean directly would throw
     * NullPointerException when unboxing null.
     */
    private void updateView(SettingsGetPrivacySuccess response) {
        switchQuestions.setChecked(response.getQuestions() == null ? false : response.getQuestions());
        switchFood.setChecked(response.getFood() == null ? false : response.getFood());
        switchProgress.setChecked(response.getProgress() == null ? false : response.getProgress());
        switchMedication.setChecked(response.getMedication() == null ? false : response.getMedication());
        switchInformation.setChecked(response.getInformation() == null ? false : response.getInformation());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_privacy_settings, container, false);
        ButterKnife.bind(this, rootView);

        // The cast requires a DashboardMainActivity host; any other host throws ClassCastException
        // here, and the toolbar fields used below belong to that activity.
        DashboardMainActivity activity = ((DashboardMainActivity) getActivity());

        TextView textView = activity.findViewById(R.id.toolbar_title);
        textView.setText(R.string.privacy_settings_title);

        // The arguments must exist and carry a "modelUser" entry, as SettingsFragment.onClick
        // supplies; without a bundle, getString throws NullPointerException.
        Bundle bundle = getArguments();
        String modelUserJson = bundle.getString("modelUser");
        modelUser = new Gson().fromJson(modelUserJson, ModelUser.class);

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        activity.toolbar_title.setText(R.string.privacy_settings_title);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Going up pushes a new SettingsFragment with the same user JSON onto the back stack
        // instead of popping back to the existing one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                SettingsFragment swf = new SettingsFragment();
                Bundle bundle = new Bundle();
                String modelUser = new Gson().toJson(PrivacySettingsFragment.this.modelUser);
                bundle.putString("modelUser", modelUser);
                swf.setArguments(bundle);
                transaction.addToBackStack(null);
                transaction.replace(R.id.frame, swf);
                transaction.commit();
            }
        });
        // Runs after binding so that updateView has switches to write into when the response
        // arrives.
        getPrivacySettings();
        return rootView;
    }

    /**
     * Sends all five current switch states together, whether or not the user changed any of them.
     */
    @OnClick(R.id.button_login)
    public void onClick() {
        SettingsUpdatePrivacyModel settingsUpdatePrivacyModel = new SettingsUpdatePrivacyModel();
        settingsUpdatePrivacyModel.setFood(switchFood.isChecked());
        settingsUpdatePrivacyModel.setMedication(switchMedication.isChecked());
        settingsUpdatePrivacyModel.setProgress(switchProgress.isChecked());
        settingsUpdatePrivacyModel.setQuestions(switchQuestions.isChecked());
        settingsUpdatePrivacyModel.setInformation(switchInformation.isChecked());


        CustomProgressDialog cpd = new CustomProgressDialog(getContext(), getString(R.string.msg_privacy_setting_updating));
        cpd.show();
        new SettingsApi().updateUserSettingsPrivacy(settingsUpdatePrivacyModel, new Response.Listener<ResponseSuccess>() {
            @Override
            public void onResponse(ResponseSuccess response) {
                cpd.dismiss();
                // On success the server's message is shown and the back stack is popped, returning
                // to the previous screen; a detached fragment skips both.
                if (getActivity() == null) return;
                Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                getActivity().getSupportFragmentManager().popBackStack();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the switches stay as the user left them, so tapping save again
                // resends the same states.
                cpd.dismiss();
                if (getActivity() == null) return;
                Toast.makeText(getContext(), R.string.setting_update_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
