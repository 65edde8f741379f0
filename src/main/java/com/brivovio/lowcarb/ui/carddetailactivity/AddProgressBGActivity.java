/*
 * Collects one blood glucose reading, an optional HbA1c value and a set of tags, checks them
 * against ranges that depend on the user's chosen units, and posts them to the server as an
 * AddProgress body. onCreate reads the user JSON from the intent, fills tagNames from the app's
 * tag list and loads the unit labels. Tag buttons toggle ids in selectedTagIds. Submit runs
 * saveNewBloodSugar, which validates the input, builds a BloodGlucoseTrackingModel, stores it in
 * addProgressModel and calls saveProgress. saveProgress posts from a background task and, on
 * success, opens AllBGActivity with the same user JSON.
 */
package com.brivovio.lowcarb.ui.carddetailactivity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.util.SecureTheApp;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;

import io.swagger.client.api.AddProgressApi;
import io.swagger.client.model.AddProgress;
import io.swagger.client.model.BgTagModel;
import io.swagger.client.model.BloodGlucoseTrackingModel;
import io.swagger.client.model.ListBloodGlucoseTag;
import io.swagger.client.model.SettingsUpdateUnitsModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddProgressBGActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.before_breakfast_1)
    RadioButton before_breakfast_1;

    @BindView(R.id.after_breakfast_2)
    RadioButton after_breakfast_2;

    @BindView(R.id.before_lunch_3)
    RadioButton before_lunch_3;

    @BindView(R.id.after_lunch_4)
    RadioButton after_lunch_4;

    @BindView(R.id.before_dinner_5)
    RadioButton before_dinner_5;

    @BindView(R.id.after_dinner_6)
    RadioButton after_dinner_6;

    @BindView(R.id.snack_10)
    RadioButton snack_10;

    @BindView(R.id.menstruation_11)
    RadioButton menstruation_11;

    @BindView(R.id.activity_14)
    RadioButton activity_14;

    @BindView(R.id.work_18)
    RadioButton work_18;

    @BindView(R.id.correction_19)
    RadioButton correction_19;

    @BindView(R.id.driving_20)
    RadioButton driving_20;

    @BindView(R.id.et_blood_glucose)
    MenuHidingEditText et_blood_glucose;

    @BindView(R.id.et_hba)
    MenuHidingEditText et_hba;

    @BindView(R.id.tv_measure_sugar)
    TextView tv_measure_sugar;

    @BindView(R.id.tv_measure_hba)
    TextView tv_measure_hba;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.submit)
    ImageView submit;

    @BindView(R.id.back)
    ImageView back;


    private LowCarbApp instance;
    /**
     * Set once in onCreate, and its time becomes the saved reading's date, so a reading carries
     * the moment the screen opened rather than the moment submit was tapped.
     */
    private Calendar calendar;
    private int hour = 0, minutes = 0;
    private Date savedDate = null;
    /**
     * Tag id to display name, used at save time to give each id in selectedTagIds its name;
     * created in onCreate just before addTag fills it.
     */
    public Map<Integer, String> tagNames ;
    /**
     * Tag ids the user has switched on, in tap order, without duplicates because selectedTag
     * removes an id instead of adding it a second time.
     */
    public List<Integer> selectedTagIds ;

    /**
     * Copies each app tag into tagNames, where a repeated id keeps the last name; if reading the
     * list throws, the map keeps whatever was added before the failure.
     */
    private void addTag() {
        try {
            for (ListBloodGlucoseTag temp : instance.getTags()) {
                tagNames.put(temp.getTagId(), temp.getTag());
            }
        } catch (Exception e) {
        }

    }

private ModelUser modelUser;
/**
 * Kept as the raw extra so it can be passed on to AllBGActivity unchanged after a successful save.
 */
private String modelUserAsAString;
/**
 * Unit labels from setBloodGlucoseCard: the glucose label is compared with "mg/dL" and "mmol/L",
 * the HbA1c label with "%", all ignoring case.
 */
private String mesure_blood_sugar ;
    private  String mesure_hba;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_progress_bg);
        // Must follow setContentView so the bound fields and the tag click handlers exist before
        // the code below uses them.
        ButterKnife.bind(this);
        new SecureTheApp().setSecure(this);
        final Gson gson = new Gson();
        // Gson returns null for a null string, so a missing extra leaves modelUser null without
        // throwing.
        modelUserAsAString = getIntent().getStringExtra("modelUser");
        modelUser =  gson.fromJson(modelUserAsAString, ModelUser.class);

        calendar = Calendar.getInstance();


        Toolbar toolbar = findViewById(R.id.toolbar);

        toolbar_title.setText(R.string.add_progress);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setHomeButtonEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        // Must be set before addTag, which reads the tag list through it.
        instance = LowCarbApp.getInstance();

        

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInput();
            }
        });

        if (addProgressModel == null) {
            addProgressModel = new AddProgress();
        }
        // Created before addTag runs, because addTag writes into tagNames.
        tagNames = new LinkedHashMap<Integer, String>();
        selectedTagIds = new ArrayList<Integer>();


        addTag();
        // Sets mesure_blood_sugar and mesure_hba, which saveNewBloodSugar needs to be non-null. If
        // they are null, saving stops in the catch below with a failure message.
        setBloodSugarCard();

    }

    private void saveInput() {
        saveNewBloodSugar();
    }

    /**
     * Range checks depend on the unit: in mg/dL the reading must be 0 to 540, in any other unit 0
     * to 30; HbA1c in % must be at most 30, otherwise at most 300. For example 120 passes in
     * mg/dL, but in mmol/L it is above 30, so the field shows an error and nothing is saved. Text
     * that is not a number makes parseFloat throw, which the catch turns into the failure toast.
     */
    private void saveNewBloodSugar() {
        String bloodLevel = et_blood_glucose.getText().toString();
        String hbaLevel = et_hba.getText().toString();
        try {

            // An empty glucose field ends the save without any message.
            if (bloodLevel.isEmpty()) return;
            else if (mesure_blood_sugar.equalsIgnoreCase("mg/dL")) {
                if (Float.parseFloat(bloodLevel) < 0) {
                    et_blood_glucose.setError(getString(R.string.msg_validation_greater_than, String.valueOf(0.0)));
                    return;
                } else if (Float.parseFloat(bloodLevel) > 540) {
                    et_blood_glucose.setError(getString(R.string.msg_validation_less_than, String.valueOf(540.0)));
                    return;
                }
            } else {
                if (Float.parseFloat(bloodLevel) < 0) {
                    et_blood_glucose.setError(getString(R.string.msg_validation_greater_than, String.valueOf(0.0)));
                    return;
                } else if (Float.parseFloat(bloodLevel) > 30) {
                    et_blood_glucose.setError(getString(R.string.msg_validation_less_than, String.valueOf(30.0)));
                    return;
                }
            }
            if (hbaLevel.isEmpty()) {
            // An empty HbA1c is sent as 0 and skips its range check.
            hbaLevel = "0";
            } else if (mesure_hba.equalsIgnoreCase("%")) {
                if (Float.parseFloat(hbaLevel) > 30) {
                    et_hba.setError(getString(R.string.msg_validation_less_than, String.valueOf(30.0)));
                    return;
                }
            } else {
                if (Float.parseFloat(hbaLevel) > 300) {
                    et_hba.setError(getString(R.string.msg_validation_less_than, String.valueOf(300.0)));
                    return;
                } }


            final BloodGlucoseTrackingModel bloodGlucoseTrackingModel = new BloodGlucoseTrackingModel();
            // The date is sent as the Date.toString text of the time captured in onCreate.
            bloodGlucoseTrackingModel.setDate(calendar.getTime().toString());


            // Only the label mmol/L fills the mmol field; every other label fills the mg/dL field.
            if (mesure_blood_sugar .equalsIgnoreCase("mmol/L"))
                bloodGlucoseTrackingModel.setBloodGlucoseMmoll(Float.parseFloat(bloodLevel));
            else
                bloodGlucoseTrackingModel.setBloodGlucoseMgdl(Float.parseFloat(bloodLevel));

            if (mesure_hba.equalsIgnoreCase("%"))
                bloodGlucoseTrackingModel.setHba1cPercent(Float.parseFloat(hbaLevel));
            else bloodGlucoseTrackingModel.setHba1cMmolMol(Float.parseFloat(hbaLevel));

            List<BgTagModel> bloodSugarTags = new ArrayList<BgTagModel>();

            // One tag per selected id, in tap order; an id absent from tagNames is sent with a
            // null name.
            for (Integer i : selectedTagIds) {
                BgTagModel bloodSugarTagsModel = new BgTagModel();

                String tagName = tagNames.get(i);
                bloodSugarTagsModel.setTagId(i);
                bloodSugarTagsModel.setTag(tagName);


                bloodSugarTags.add(bloodSugarTagsModel);
            }
            bloodGlucoseTrackingModel.setTags(bloodSugarTags);

            if (addProgressModel == null) {
                addProgressModel = new AddProgress();
            }
            addProgressModel.setBloodGlucose(bloodGlucoseTrackingModel);
            saveProgress();
        } catch (Exception ed) {
            Toast.makeText(this, getString(R.string.msg_save_failed), Toast.LENGTH_SHORT).show();
        }


    }

    private AddProgress addProgressModel;

    /**
     * Shows the saving dialog and sends addProgressModel from an AsyncTask; both outcomes arrive
     * through the Volley listeners, and each one posts its UI work with runOnUiThread and
     * dismisses the dialog there.
     */
    private void saveProgress() {
        if (addProgressModel == null) {
            Toast.makeText(this, "Successfully updated!", Toast.LENGTH_SHORT).show();
        } else {
            final CustomProgressDialog dialog = new CustomProgressDialog(AddProgressBGActivity.this, getString(R.string.msg_saving));
            dialog.show();

            class ActivityTracking extends AsyncTask<Void, Void, Void> {
                @Override
                public Void doInBackground(Void... params) {
                    AddProgressApi addProgressApi = new AddProgressApi();
                    // The call only queues the request, so doInBackground returns right away,
                    // before any response arrives.
                    addProgressApi.addProgess(
                            addProgressModel, new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                                dialog.dismiss();
                                                Toast.makeText(getApplicationContext(), getString(R.string.msg_save_success), Toast.LENGTH_SHORT).show();
                                                Intent intent = new Intent(getApplicationContext(), AllBGActivity.class);
                                                intent.putExtra("modelUser", modelUserAsAString);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                // This activity is not finished here, so it stays on
                                                // the back stack below AllBGActivity.
                                                startActivity(intent);
                                            }
                                        });



                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // On failure the user stays on this screen with the input
                                    // intact and can submit again.
                                    error.printStackTrace();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                                dialog.dismiss();
                                                Toast.makeText(getApplicationContext(), getString(R.string.msg_save_failed), Toast.LENGTH_SHORT).show();
                                            }
                                        });


                                }
                            });
                    return null;
                }

                /**
                 * The dialog is dismissed by the response listeners once a response arrives,
                 * not here.
                 */
                @Override
                public void onPostExecute(Void result) {
                    super.onPostExecute(result);
                }

            }

            ActivityTracking activityTracking = new ActivityTracking();
            // Each submit tap starts a new task, so tapping twice sends two requests.
            activityTracking.execute();

        }



    }


    @OnClick({R.id.before_breakfast_1, R.id.after_breakfast_2, R.id.before_lunch_3, R.id.after_lunch_4, R.id.before_dinner_5,
            R.id.after_dinner_6, R.id.snack_10, R.id.menstruation_11, R.id.activity_14, R.id.work_18, R.id.correction_19, R.id.driving_20})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.before_breakfast_1:
                selectedTag(before_breakfast_1, 1);
                break;
            case R.id.after_breakfast_2:
                selectedTag(after_breakfast_2, 2);
                break;
            case R.id.before_lunch_3:
                selectedTag(before_lunch_3, 3);
                break;
            case R.id.after_lunch_4:
                selectedTag(after_lunch_4, 4);
                break;
            case R.id.before_dinner_5:
                selectedTag(before_dinner_5, 5);
                break;
            case R.id.after_dinner_6:
                selectedTag(after_dinner_6, 6);
                break;
            case R.id.snack_10:
                selectedTag(snack_10, 10);
                break;
            case R.id.menstruation_11:
                selectedTag(menstruation_11, 11);
                break;
            case R.id.activity_14:
                selectedTag(activity_14, 14);
                break;
            case R.id.work_18:
                selectedTag(work_18, 18);
                break;
            case R.id.correction_19:
                selectedTag(correction_19, 19);
                break;
            case R.id.driving_20:
                selectedTag(driving_20, 20);
                break;
        }
    }

    // Toggles the tag: adds it when not selected yet, otherwise unchecks the button and removes it.
    private void selectedTag(RadioButton tagButton, int tagId) {
        // Finds the same view as tagButton by looking up its id.
        RadioButton radioButton = findViewById(tagButton.getId());
        // A lone RadioButton does not uncheck itself when tapped, so the second tap is handled
        // here: tapping before_lunch_3 twice first adds 3, then unchecks the button and removes 3.
        if (!selectedTagIds.contains(tagId)) {
            selectedTagIds.add(tagId);
        } else {
            radioButton.setChecked(false);
            // Removes by position via indexOf. Passing the int tagId directly would call remove(int)
            // and remove by index.
            selectedTagIds.remove(selectedTagIds.indexOf(tagId));
        }
    }

    /**
     * The unit settings are 1-based positions into the preference lists, so a stored 1 picks
     * element 0. If any lookup throws, the layout's labels stay as they were and the unit fields
     * stay null.
     */
    private void setBloodSugarCard() {
        try {
            SettingsUpdateUnitsModel getAllUnits = LowCarbApp.getInstance().getAllSetting().getUnits();
            mesure_blood_sugar = LowCarbApp.getInstance().getPreferenceTypes().getBloodGlucose().get(getAllUnits.getBloodGlucose() - 1).getUnit();

            tv_measure_sugar.setText(mesure_blood_sugar);

            mesure_hba = LowCarbApp.getInstance().getPreferenceTypes().getHba1c().get(getAllUnits.getHba1c() - 1).getUnit();

            tv_measure_hba.setText(mesure_hba);
        } catch (Exception ed) {
        }

    }

    @Override
    public void onClick(View v) {
        // Runs only for views that have this activity set as their click listener; the submit
        // listener set in onCreate calls saveInput directly.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                saveInput();
                break;


        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Finishes on the toolbar's up arrow and still passes the item on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {


        return super.onPrepareOptionsMenu(menu);
    }
}
