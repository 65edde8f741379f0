/*
 * Runs the final registration step: it offers goals from the lookup list in a spinner, then
 * submits the registration model built up so far. onCreate parses the model and the list from
 * intent extras with Gson, adds a placeholder at position 0, and fills the spinner. On continue,
 * the chosen goal's id is written into the model, and the model is posted through RegistrationApi
 * while a progress dialog shows. Success opens the dashboard as a fresh task. Failure dismisses
 * the dialog and shows a toast, leaving the user here to try again.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.GoalModel;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.util.SecureTheApp;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.RegistrationApi;
import io.swagger.client.model.GettingStartedList;
import io.swagger.client.model.GettingStartedListGoals;
import io.swagger.client.model.GettingStartedModel;
import io.swagger.client.model.UserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RegisterGoalsActivity extends BaseActivity {
    @BindView(R.id.button_continue)
    Button buttonContinue;
    @BindView(R.id.spinner_goal)
    AppCompatSpinner spinnerGoal;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private GettingStartedList list;
    /**
     * The spinner's adapter is built over this list. Index 0 is the placeholder without a goal id,
     * and the rest follow the lookup list's order.
     */
    private final List<GoalModel> goalList = new ArrayList<>();
    /**
     * Scratch reference reused while building entries; it is not the current selection.
     */
    private GoalModel goalModel;
    private GettingStartedModel gettingStartedModel;

    private void setGoals() {
        // Unlike the diabetes step, every goal is added, with no filtering.
        for (GettingStartedListGoals goals : list.getGoals()) {
            goalModel = new GoalModel();
            goalModel.setGoal_id(goals.getGoalId());
            goalModel.setGoal(goals.getGoal());
            goalList.add(goalModel);
        }
        ArrayAdapter<GoalModel> dataAdapter = new ArrayAdapter<>(getBaseContext(), R.layout.spinner_item_dob, goalList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerGoal.setAdapter(dataAdapter);
    }

    @OnClick(R.id.button_continue)
    public void onClick() {
        // Position 0 is the placeholder, so nothing is sent until a real goal is chosen.
        if (spinnerGoal.getSelectedItemPosition() == 0) {
            Toast.makeText(RegisterGoalsActivity.this,R.string.select_goal,Toast.LENGTH_SHORT).show();
        } else {
            // Both callbacks capture this dialog, and each one dismisses it.
            CustomProgressDialog progressDialog = new CustomProgressDialog(RegisterGoalsActivity.this, getString(R.string.registration_processing));
            progressDialog.show();
            // The adapter holds GoalModel items, so the selected item casts directly to one.
            GoalModel model = (GoalModel) spinnerGoal.getSelectedItem();
            gettingStartedModel.setGoalId(model.getGoal_id());

            RegistrationApi api = new RegistrationApi();
            // The callbacks arrive later, and the screen stays open with the dialog showing until
            // one of them runs.
            api.gettingStarted(gettingStartedModel, new Response.Listener<UserModel>() {
                @Override
                public void onResponse(UserModel response) {
                    JsonUtil.serialize(response);
                    Intent intent = new Intent(getApplicationContext(), DashboardMainActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes the registration screens from the
                    // back stack, so pressing back from the dashboard does not return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    progressDialog.dismiss();
                    finish();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The model keeps the goal id it was given, so a retry resends it with
                    // whatever goal is then selected.
                    error.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(RegisterGoalsActivity.this, R.string.registretion_failed, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_goals);
        ButterKnife.bind(this);
        setTitle(getString(R.string.your_goals));
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SecureTheApp secureTheApp = new SecureTheApp();
        secureTheApp.setSecure(this);
        // requireNonNull throws if the activity is started without extras.
        String model = Objects.requireNonNull(getIntent().getExtras()).getString("model");
        String response = getIntent().getExtras().getString("response");
        Gson gson = new Gson();
        // Parses the JSON strings the caller put under "model" and "response".
        gettingStartedModel = gson.fromJson(model, GettingStartedModel.class);
        list = gson.fromJson(response, GettingStartedList.class);

        // placeholder entry at position 0, treated as "nothing selected"
        goalModel = new GoalModel();
        goalModel.setGoal(getString(R.string.select_one_from_the_list));
        goalList.add(goalModel);
        // The placeholder is added first, so real goals start at position 1.
        setGoals();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow just finishes, returning to the previous step without recording a goal.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
