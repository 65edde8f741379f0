/*
 * Runs the "about you" step of a tabbed sign-up stepper, collecting a diabetes type from a
 * spinner, a sex from two segment buttons, and an optional "someone else" relationship with a
 * name. onCreateView adds placeholder entries first, saves the stepper user's tokens and asks the
 * server whether to show the someone-else section, or logs out when no token exists. setData later
 * filters the getting-started lists and updateView appends them after those placeholders, so
 * position 0 is the placeholder only if onCreateView ran before setData. The stepper then calls
 * gettingStartedModelAbout and gettingStartedListRelationships, which validate the selections,
 * show a toast and return null on failure, or build request models.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.login.LoginManager;
import com.github.fcannizzaro.materialstepper.AbstractStep;
import com.github.fcannizzaro.materialstepper.style.TabStepper;
import com.google.firebase.auth.FirebaseAuth;
import com.brivovio.lowcarb.KeystoreUtility;
import com.brivovio.lowcarb.Logout;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.DiabetesTypeModel;
import com.brivovio.lowcarb.model.GenderModel;
import com.brivovio.lowcarb.model.RelationshipTypeModel;
import com.brivovio.lowcarb.notifications.MyHandler;
import com.brivovio.lowcarb.plugins.googlefit.GFitManager;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.util.LessonsLoader;

import io.swagger.client.api.UserApi;
import io.swagger.client.model.Account;
import io.swagger.client.model.GettingStartedList;
import io.swagger.client.model.GettingStartedListDiabetesTypes;
import io.swagger.client.model.GettingStartedListGenders;
import io.swagger.client.model.GettingStartedListRelationships;
import io.swagger.client.model.GettingStartedModelAbout;
import io.swagger.client.model.UserModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Listens for item selection on both spinners so the shown selection can be recoloured.
 */
public class FragmentAboutYou  extends AbstractStep implements AdapterView.OnItemSelectedListener {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which also nulls the
     * bound view fields.
     */
    private Unbinder unbinder;
    @BindView(R.id.spinner_diabetes_type)
    AppCompatSpinner spinnerDiabetesType;
    @BindView(R.id.relationship_spinner)
    Spinner relationship_spinner;
    @BindView(R.id.male_btn)
    Button male_btn;
    @BindView(R.id.someone_else_holder)
    LinearLayout someone_else_holder;
    @BindView(R.id.female_btn)
    Button female_btn;

    @BindView(R.id.someone_else)
    LinearLayout someone_else;
    @BindView(R.id.radioButton_enable)
    ToggleButton radioButton;
    @BindView(R.id.et_name)
    EditText et_name;

    private ArrayAdapter<String> yearAdapter;
    private ArrayAdapter<String> dayAdapter;
    private DiabetesTypeModel model;
    private GenderModel genderModel;

    /**
     * When true, updateView preselects the diabetes type already stored on account.
     */
    private boolean partial_registered;
    /**
     * Diabetes types left after the current_types filter in setData, converted into types by
     * updateView.
     */
    private List<GettingStartedListDiabetesTypes> typesList = new ArrayList<>();
    private List<GettingStartedListRelationships> relationList = new ArrayList<>();
    /**
     * Backing list of the diabetes spinner: placeholder at index 0, then one model per filtered
     * API type.
     */
    private final List<DiabetesTypeModel> types = new ArrayList<>();
    private final List<GenderModel> gender_list= new ArrayList<>();
    /**
     * Backing list of the relationship spinner, with the placeholder added in onCreateView at
     * index 0.
     */
    private final List<RelationshipTypeModel> relationships = new ArrayList<>();
    private final ArrayList<String> dayList = new ArrayList<>();
    private Boolean under_18 = false;
    private Context context;

    private List<GettingStartedListGenders> genders;
    private Account account;
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Preference keys for health integrations that logOut removes from the default
     * SharedPreferences.
     */
    public static String PREFERENCE_INT_SETTINGS = "integrations_setting";
    public static String PREFERENCE_S_HEALTH = "sHealth";
    public static String PREFERENCE_FITBIT = "fitbit_token";
    public static String PREFERENCE_GOOGLEFIT = "googlefit_client";
    private RelationshipTypeModel relationship;
    /**
     * Diabetes type ids from the API that are offered in the spinner
     */
    private Integer[] current_types = new Integer[] { 1, 2, 8, 13, 18, 19  };
    /**
     * Keystore keys that logOut overwrites with empty strings.
     */
    private final String ENDQUESTION;
    private final String BEGINNINGQUESTION;

    public FragmentAboutYou() {
        ENDQUESTION = "endq";
        BEGINNINGQUESTION = "begq";
    }

    /**
     * Styles the given button as the selected or unselected left segment. The selected flag itself
     * is always written to male_btn, which is what the validation methods read to decide the sex.
     */
    private void setLeftButtonSelected(Button view, Boolean selected)
    {
        if (selected) {
            view.setTextColor(getResources().getColor(R.color.white));
            view.setBackgroundResource(R.drawable.unit_selected_left);
            male_btn.setSelected(true);
        }
        else {
            view.setTextColor(getResources().getColor(R.color.azure));
            view.setBackgroundResource(R.drawable.unit_unselected_left);
            male_btn.setSelected(false);
        }
    }

    /**
     * Right-segment counterpart of setLeftButtonSelected; the selected flag always goes to
     * female_btn.
     */
    private void setRightButtonSelected(Button view, Boolean selected)
    {
        if (selected) {
            view.setTextColor(getResources().getColor(R.color.white));
            view.setBackgroundResource(R.drawable.unit_selected_right);
            female_btn.setSelected(true);
        }
        else {
            view.setTextColor(getResources().getColor(R.color.azure));
            view.setBackgroundResource(R.drawable.unit_unselected_right);
            female_btn.setSelected(false);
        }
    }

    @Override
    public String name() {
        return "YOU" ;
    }

    /**
     * Maps a diabetes type id to a localized label through a fixed switch, for example 19 to
     * i_am_overweight. Ids without a case, such as 13, and a null context both fall back to the
     * "other" string.
     */
    @SuppressLint("NewApi")
    private String translateDiabetesType(int diabetesTypeId) {

        if (context != null) {
            switch (diabetesTypeId) {
                case 1:
                    return getActivity().getString(R.string.prediabetes);
                case 2:
                    return getActivity().getString(R.string.type_2_diabetes);
                case 3:
                    return getActivity().getString(R.string.type_1_diabetes);
                case 4:
                    return getActivity().getString(R.string.gestational_diabetes);
                case 5:
                    return getActivity().getString(R.string.lada);
                case 6:
                    return getActivity().getString(R.string.mody);
                case 7:
                    return getActivity().getString(R.string.diabetes_insipidus);
                case 8:
                    return getActivity().getString(R.string.student_researcher);
                case 9:
                    return getActivity().getString(R.string.am_carer);
                case 10:
                    return getActivity().getString(R.string.am_dsn);
                case 11:
                    return getActivity().getString(R.string.am_doctor);
                case 12:
                    return getActivity().getString(R.string.am_health_professional);
                case 15:
                    return getActivity().getString(R.string.parent_child_t1);
                case 16:
                    return getActivity().getString(R.string.parent_child_type2);
                case 17:
                    return getActivity().getString(R.string.professional_carer);
                case 18:
                    return getActivity().getString(R.string.diagnosed_obesity);
                case 19:
                    return getActivity().getString(R.string.i_am_overweight);
                case 20:
                    return getActivity().getString(R.string.another_health_condition);
                default:
                    return getActivity().getString(R.string.other);
            }
        }
        return getActivity().getString(R.string.other);
    }

    /**
     * Converts the stored API lists into models and binds them to the spinners. Entries are
     * appended rather than replaced, so each setData call adds another copy after the
     * placeholders. If any step throws, the remaining steps are skipped and nothing is reported.
     */
    private void updateView() {

        try {

            for(GettingStartedListDiabetesTypes diabetesTypes : typesList){
                model = new DiabetesTypeModel();
                model.setDiabetes_type_id(diabetesTypes.getDiabetesTypeId());
                model.setDiabetes_type(diabetesTypes.getDiabetesType());
                model.setOrder(diabetesTypes.getOrder());
                model.setIs_diabetic(diabetesTypes.getIsDiabetic());
                types.add(model);
            }



            for(GettingStartedListRelationships relationTypes : relationList){
                relationship = new RelationshipTypeModel();
                relationship.setRelationshipId(relationTypes.getRelationshipId());
                relationship.setTitle(relationTypes.getTitle());
                relationships.add(relationship);
            }

            // Adapters are only built once a context exists, because ArrayAdapter needs one to
            // inflate the spinner rows.
            if (context != null) {
                ArrayAdapter<DiabetesTypeModel> adapter = new ArrayAdapter<DiabetesTypeModel>(context, R.layout.spinner_item_dob, types);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerDiabetesType.setAdapter(adapter);

                if (partial_registered) {
                    // Restores the account's saved type by scanning every model; if several share
                    // the id, the last match stays selected.
                    if (account != null && account.getDiabetesTypeId()!= null)
                        for (DiabetesTypeModel diabetesType : this.types) {
                            if (diabetesType.getDiabetes_type_id() == account.getDiabetesTypeId().intValue())
                                spinnerDiabetesType.setSelection(this.types.indexOf(diabetesType));
                        }

                }

                ArrayAdapter<RelationshipTypeModel> adapter2 = new ArrayAdapter<RelationshipTypeModel>(context, R.layout.spinner_item_dob, relationships);
                adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                relationship_spinner.setAdapter(adapter2);
            }

            // Ids 1 and 2 get the male and female labels; any other id keeps a null label but is
            // still added.
            for(GettingStartedListGenders gender_types : genders){
                genderModel = new GenderModel();
                genderModel.setGender_id(gender_types.getGenderId());
                switch(gender_types.getGenderId()) {
                    case 1 : genderModel.setGender(getActivity().getString(R.string.male));
                        break;
                    case 2 : genderModel.setGender(getActivity().getString(R.string.female));
                        break;
                }
                gender_list.add(genderModel);
            }
        } catch(Exception e) {
        }

    }



    /**
     * Validates in a fixed order: a real diabetes type (position 0 is the placeholder), then a
     * chosen sex, then a non-empty name when the someone-else toggle is on. The first failure
     * shows its toast and returns null. For example, toggle on with an empty name gives the
     * valid_input_text toast. On success, relationship id 0 means the toggle is off; otherwise the
     * selected relationship id and typed name are sent.
     */
    public GettingStartedListRelationships gettingStartedListRelationships() {

        if (spinnerDiabetesType.getSelectedItem() == null || spinnerDiabetesType.getSelectedItemPosition() == 0) {
            Toast.makeText(context, R.string.select_diabetes_type, Toast.LENGTH_SHORT).show();
            return null;
        }
        else if (!male_btn.isSelected() && !female_btn.isSelected()) {
            Toast.makeText(context, R.string.select_gender, Toast.LENGTH_SHORT).show();
            return null;
        }
        else if (radioButton.isChecked() && et_name.getText().length()<1) {
            Toast.makeText(context, R.string.valid_input_text, Toast.LENGTH_SHORT).show();
            return null;
        }

        GettingStartedListRelationships gettingStartedListRelationships = new GettingStartedListRelationships();

        RelationshipTypeModel selected_type = (RelationshipTypeModel) relationship_spinner.getSelectedItem();
        GenderModel gender = new GenderModel();
        if (male_btn.isSelected()) {
            gender.setGender(getActivity().getString(R.string.male));
            gender.setGender_id(1);
        }
        else  if (female_btn.isSelected()) {
            gender.setGender(getActivity().getString(R.string.female));
            gender.setGender_id(2);
        }

        if (radioButton.isChecked()) {
            gettingStartedListRelationships.setRelationshipId(selected_type.getRelationshipId());
            gettingStartedListRelationships.setTitle(et_name.getText().toString());
        }
        else {
            gettingStartedListRelationships.setRelationshipId(0);
        }

        return gettingStartedListRelationships;
    }
    /**
     * Runs the same first two checks as gettingStartedListRelationships, but not the name check.
     * It then copies the selected type's id and the sex id, 1 for male and 2 for female, into the
     * about model.
     */
    public GettingStartedModelAbout gettingStartedModelAbout() {

        if (spinnerDiabetesType.getSelectedItem() == null || spinnerDiabetesType.getSelectedItemPosition() == 0) {
            Toast.makeText(context, R.string.select_diabetes_type, Toast.LENGTH_SHORT).show();
            return null;
        }
        else if (!male_btn.isSelected() && !female_btn.isSelected()) {
            Toast.makeText(context, R.string.select_gender, Toast.LENGTH_SHORT).show();
            return null;
        }

        GettingStartedModelAbout modelAbout = new GettingStartedModelAbout();

        DiabetesTypeModel model = (DiabetesTypeModel) spinnerDiabetesType.getSelectedItem();
        GenderModel gender = new GenderModel();
        if (male_btn.isSelected()) {
            gender.setGender(getActivity().getString(R.string.male));
            gender.setGender_id(1);
        }
        else  if (female_btn.isSelected()) {
            gender.setGender(getActivity().getString(R.string.female));
            gender.setGender_id(2);
        }

        modelAbout.setDiabetesTypeId(model.getDiabetes_type_id());
        modelAbout.setGenderId(gender.getGender_id());
        return modelAbout;
    }

    /**
     * Keeps the context used by the toasts and spinner adapters, since the validators may run
     * outside onCreateView.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    /**
     * Placeholders go into the lists before any setData call, so they sit at position 0. Male is
     * preselected, so a sex is always chosen unless a button's state changes elsewhere.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.fragment_fragment_about_you, container, false);
        unbinder = ButterKnife.bind(this, mView);

        model = new DiabetesTypeModel();
        model.setDiabetes_type(getActivity().getString(R.string.select_one_from_the_list));
        types.add(model);
        relationship = new RelationshipTypeModel();
        relationship.setTitle(getActivity().getString(R.string.select_one_from_the_list));
        relationships.add(relationship);
        genderModel = new GenderModel();
        genderModel.setGender(getActivity().getString(R.string.choose_your_sex));
        gender_list.add(genderModel);
        context = getContext();
        setLeftButtonSelected(male_btn, true);
        setRightButtonSelected(female_btn, false);


        spinnerDiabetesType.setOnItemSelectedListener(this);
        relationship_spinner.setOnItemSelectedListener(this);

        if (getActivity() instanceof TabStepper) {
            TabStepper tabStepper = (TabStepper) getActivity();

            // A stepper user without a token cannot call the user API, so the session is cleared
            // and the user sent back to the start screen.
            if (tabStepper.modelUser.getToken() == null) {
                logOut();
            } else {
                SharedPreferences sharedPrefs =  PreferenceManager.getDefaultSharedPreferences(getContext());
                SharedPreferences.Editor editor = sharedPrefs.edit();

                // The access token goes into the keystore through putToken and the refresh token
                // under the "refresh" key. Only the expiry is written to plain preferences.
                KeystoreUtility ks = new KeystoreUtility();
                ks.putToken(getContext(), tabStepper.modelUser.getToken().getAccessToken());
                KeystoreUtility.put(getContext(),"refresh",  tabStepper.modelUser.getToken().getRefreshToken());
                // The stored expiry is currentTimeMillis() plus expiresIn minutes in milliseconds,
                // written as a string. For example, expiresIn 60 adds 3600000.
                editor.putString("tokenExpiry", String.valueOf(System.currentTimeMillis() + tabStepper.modelUser.getToken().getExpiresIn().intValue() * 60000L));
                editor.apply();
                editor.commit();

                // The fetched user decides whether the someone-else section is offered; errors are
                // ignored, leaving the holder as laid out.
                UserApi userApi = new UserApi();
                Response.Listener<UserModel> listener = new Response.Listener<UserModel>() {
                    @Override
                    public void onResponse(UserModel response) {
                        // The response can arrive after onDestroyView has unbound the views, which
                        // nulls someone_else_holder, so the null check avoids touching a released
                        // view.
                        if (response!= null && someone_else_holder != null) {
                            // The section is shown only when the user's eligibility flag is false.
                            // INVISIBLE keeps its space in the layout, unlike GONE.
                            if (!response.getPreAvivaEligible()) {
                                someone_else_holder.setVisibility(View.VISIBLE);
                            } else {
                                someone_else_holder.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                };

                Response.ErrorListener errorListener = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                };
                userApi.getUser(listener, errorListener);

            }
        }

        return mView;
    }
    /**
     * Unbinding nulls the bound views and click listeners, which is what the late-response null
     * check in onCreateView relies on.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Clears the session. Logout runs first in every case; the rest runs only while the fragment
     * has a context. That rest resets cached lessons and user, blanks the stored tokens and ids,
     * sets reglock to "lock", removes the integration preferences, closes notification channels
     * and signs out of Firebase and Facebook login.
     */
    public void logOut()
    {
        new Logout().logoutUser();

        if (getContext() != null) {
            LowCarbApp.dashboardReloaded=false;

            GFitManager gFitManager = new GFitManager();
            gFitManager.disconnectClinet(context);

            LessonsLoader.lessonList=new ArrayList <>();
            LessonsLoader.justForYouList  = new ArrayList <>();
            DashboardMainActivity.modelUser = null;
            LessonsLoader.checkInStatus=null; //clear any checkin that might previously have been set
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext() );
            SharedPreferences.Editor editor = sharedPref.edit();
            new KeystoreUtility().putToken(getContext(), "");
            KeystoreUtility.put(getContext(), "refresh", "");
            editor.putString("tokenExpiry", "");
            KeystoreUtility.put(getContext(), "registrationID", "");
            KeystoreUtility.put(getContext(), "FCMtoken", "");
            KeystoreUtility.put(getContext(), "reglock", "lock");
            KeystoreUtility.put(getContext(), BEGINNINGQUESTION, "");
            KeystoreUtility.put(getContext(), ENDQUESTION, "");
            editor.remove(PREFERENCE_S_HEALTH);
            editor.remove(PREFERENCE_FITBIT);
            editor.remove(PREFERENCE_GOOGLEFIT);
            editor.remove(PREFERENCE_INT_SETTINGS);
            editor.remove("setUsername");
            editor.apply();
            editor.commit();
            MyHandler.closeChannel(getContext());
            MyHandler.closeChannel(getContext());
            if (FirebaseAuth.getInstance() != null) {
                FirebaseAuth.getInstance().signOut();
            }
            //logout of facebook
            if (LoginManager.getInstance() != null)
                LoginManager.getInstance().logOut();
            //After logout redirect user to the start screen
            Intent i = new Intent(getContext(), ActivityAppFace.class);
            // Closing all the Activities
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.putExtra("isLogout",true);
            startActivity(i);
        }
    }

    /**
     * One handler serves the two sex buttons and the someone-else toggle.
     */
    @OnClick({R.id.female_btn,R.id.male_btn, R.id.radioButton_enable})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.female_btn:
            case R.id.male_btn:
                // The buttons are looked up again from the fragment's view rather than from the
                // bound fields, and exactly one of the pair is left selected.
                if (view.getId() == R.id.male_btn) {

                    Button btn_left = (Button) getView().findViewById(R.id.male_btn);
                    Button btn_right = (Button) getView().findViewById(R.id.female_btn);

                    setLeftButtonSelected(btn_left, true);
                    setRightButtonSelected(btn_right, false);

                } else {
                    Button btn_left = (Button) getView().findViewById(R.id.male_btn);
                    Button btn_right = (Button) getView().findViewById(R.id.female_btn);
                    setLeftButtonSelected(btn_left, false);
                    setRightButtonSelected(btn_right, true);

                }
                break;

            case R.id.radioButton_enable:
                // GONE removes the name section from the layout when the toggle is off; the toggle
                // state is also what the relationship validator checks.
                if (radioButton.isChecked()) {
                    someone_else.setVisibility(View.VISIBLE);
                } else {
                    someone_else.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Recolours the text of the spinner's displayed item. Child 0 may be missing or not a
     * TextView, for example before layout, and any exception is printed and ignored.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Keeps only diabetes types whose id is in current_types; Integer ids are compared with equals
     * through contains. For example, an API type with id 3 is dropped and one with id 2 is kept.
     * Relationships and genders are taken unfiltered before updateView rebuilds the spinners.
     */
    public void setData(GettingStartedList GettingStartedList,  boolean partial_registered, Account account) {
        List<GettingStartedListDiabetesTypes> typesList = new ArrayList<>();

        for (GettingStartedListDiabetesTypes diabetesTypes : GettingStartedList.getDiabetesTypes())
        if (Arrays.asList(current_types).contains(diabetesTypes.getDiabetesTypeId())) {
            typesList.add(diabetesTypes);
        }
        this.typesList = typesList;
        this.relationList = GettingStartedList.getRelationships();
        this.genders = GettingStartedList.getGenders();
        this.partial_registered = partial_registered;
        this.account = account;

        updateView();
    }
}
