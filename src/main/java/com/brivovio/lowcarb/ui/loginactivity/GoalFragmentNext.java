/*
 * Second goal step of the onboarding stepper. It phrases the goals chosen earlier into a sentence,
 * asks through a spinner which goal relation applies, takes a rating from a seek bar and a
 * free-text note, and writes them into the onboarding model. setSelectedGoals runs once the views
 * exist: it keeps the AppOnboarding instance, builds goalIdList and the spinner's relationList
 * with a placeholder at index 0, and restores the last spinner position. onItemSelected records
 * that position and shows or hides the note section. saveUserGoal validates the spinner and note
 * before filling UserGoals, so it needs setSelectedGoals to have run first.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.fcannizzaro.materialstepper.AbstractStep;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.GoalModel;
import com.brivovio.lowcarb.model.GoalRelation;

import io.swagger.client.model.AppOnboarding;
import io.swagger.client.model.GettingStartedList;
import io.swagger.client.model.GettingStartedListGoalRelations;
import io.swagger.client.model.UserGoals;

import java.util.ArrayList;
import java.util.List;

public class GoalFragmentNext extends AbstractStep implements AdapterView.OnItemSelectedListener, SeekBar.OnSeekBarChangeListener {

    private Context context;
    private Unbinder unbinder;
    private final List<GoalRelation> relationList = new ArrayList<>();
    /**
     * The last spinner index chosen, with 0 being the placeholder; setSelectedGoals reapplies it
     * so a rebuilt spinner keeps the earlier choice.
     */
    private int selected_position = 0;

    private AppOnboarding appOnboardingModel;

    /**
     * Goal ids in the order setSelectedGoals received them; saveUserGoal sends this list
     * unchanged.
     */
    private List<Integer> goalIdList;
    @BindView(R.id.seekbar_carb)
    SeekBar seekbarCarb;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.scale_text)
    TextView scaleText;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_when_you_have)
    TextView tvWhenYouHave;
    @BindView(R.id.spinner_when_you_have)
    AppCompatSpinner spinnerWhenYouHave;
    @BindView(R.id.tv_when_you_feeling)
    TextView tvWhenYouFeeling;
    @BindView(R.id.edit_text_notice)
    MenuHidingEditText editTextNotice;
    @BindView(R.id.layout_when_you_feeling)
    LinearLayout layoutWhenYouFeeling;

    @Override
    public String name() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_goal_fragment_next, container, false);
        unbinder = ButterKnife.bind(this, v);

        scaleText.setText(HtmlCompat.fromHtml(context.getString(R.string.on_a_scale), HtmlCompat.FROM_HTML_MODE_LEGACY));

        final Activity activity=getActivity();

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.getNavigationIcon().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides any keyboard opened for the note field before leaving the step.
                InputMethodManager inputMethodManager =(InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                activity.onBackPressed();
            }
        });

        spinnerWhenYouHave.setOnItemSelectedListener(this);
        // The listener is registered before the initial progress is set. When 2 differs from the
        // layout's value, onProgressChanged fires and the label reads 2/10 from the start.
        seekbarCarb.setOnSeekBarChangeListener(this);
        seekbarCarb.setPadding(20, 0, 20, 0);
        seekbarCarb.setProgress(2);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, View view, int i, long l) {
        selected_position = i;
        // Choosing the placeholder hides the note section and empties the note, so an old note
        // cannot be saved with no relation chosen.
        if (i == 0){
            layoutWhenYouFeeling.setVisibility(View.GONE);
            editTextNotice.setText("");

        }else {
            // Child 0 of the spinner is the view showing the current selection; it is recoloured
            // once a real relation is picked.
            TextView textView = (TextView) adapterView.getChildAt(0);
            textView.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
            GoalRelation goalRelation = relationList.get(i);
            layoutWhenYouFeeling.setVisibility(View.VISIBLE);

            tvWhenYouFeeling.setText(HtmlCompat.fromHtml(context.getString(R.string.goal_next_sub_2), HtmlCompat.FROM_HTML_MODE_LEGACY));
            editTextNotice.requestFocus();

            // The keyboard is requested 100 ms after the focus request on the note field, through
            // the app-wide helper.
            editTextNotice.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LowCarbApp.getInstance().showKeyboard(editTextNotice);
                }
            }, 100);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The denominator is fixed text, so progress 7 shows as 7/10 whatever maximum the seek bar
        // has.
        progressText.setText(progress+"/"+"10");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Maps relation ids 1 to 6 to their labels; any other id gets the same error string that
     * getMotivationPlural uses.
     */
    private String getMotivationText(int motivationId){
        switch (motivationId){
            case 1: return context.getString(R.string.motivation_more_confidence);
            case 2: return context.getString(R.string.motivation_feel_happier);
            case 3: return context.getString(R.string.motivation_feel_more_relaxed);
            case 4: return context.getString(R.string.motivation_be_more_active);
            case 5: return context.getString(R.string.motivation_feel_more_in_control);
            case 6: return context.getString(R.string.motivation_feel_healthier);
            default: return context.getString(R.string.goal_error_getting_plural_goal_name);
        }
    }

    private String getMotivationPlural(int motivationId){
        switch (motivationId){
            case 1: return context.getString(R.string.motivation_more_confidence_lowercase);
            case 2: return context.getString(R.string.motivation_feel_happier_lowercase);
            case 3: return context.getString(R.string.motivation_feel_more_relaxed_lowercase);
            case 4: return context.getString(R.string.motivation_be_more_active_lowercase);
            case 5: return context.getString(R.string.motivation_feel_more_in_control_lowercase);
            case 6: return context.getString(R.string.motivation_feel_healthier_lowercase);
            default: return context.getString(R.string.goal_error_getting_plural_goal_name);
        }
    }

    /**
     * Builds the goal phrase from each model's plural. With one goal, the phrase is that plural.
     * With several, each earlier goal is prefixed by a comma and space and the last by the
     * andPadded string, and substring(1) removes only the first comma. For plurals a, b and c, the
     * builder holds ", a, b" plus andPadded and "c", so the phrase starts " a, b". Any exception
     * is printed and the rest of the setup is skipped.
     */
    public void setSelectedGoals(List<GoalModel>goalModels, GettingStartedList gettingStartedList, AppOnboarding appOnboardingModel){
        try {
            this.appOnboardingModel = appOnboardingModel;
            goalIdList = new ArrayList<>();
            StringBuilder goalText = new StringBuilder();
            String finalText = "";
            for (int i=0; i<goalModels.size(); i++){
                if (goalModels.size()>1){
                    if (i == goalModels.size()-1){
                        goalText.append(getString(R.string.andPadded)).append(goalModels.get(i).getPlural());
                    }else {
                        goalText.append(", ").append(goalModels.get(i).getPlural());
                    }
                    finalText = goalText.substring(1, goalText.length());
                }else {
                    finalText = finalText+goalModels.get(i).getPlural();
                }
                goalIdList.add(goalModels.get(i).getGoal_id());
            }

            // goal_next_sub_1 takes the phrase as its format argument, and the result is parsed as
            // HTML.
            tvWhenYouHave.setText(HtmlCompat.fromHtml(context.getString(R.string.goal_next_sub_1,finalText), HtmlCompat.FROM_HTML_MODE_LEGACY));

            List<GettingStartedListGoalRelations>goalRelations = gettingStartedList.getGoalRelations();

            relationList.clear();

            // The placeholder has only a title and no relation id; saveUserGoal never reads it
            // because it rejects position 0.
            GoalRelation goalRelation = new GoalRelation();
            goalRelation.setTitle(context.getString(R.string.choose_from_list));
            relationList.add(goalRelation);

            for (GettingStartedListGoalRelations eachRelation : goalRelations) {
                GoalRelation relation = new GoalRelation();
                int relationId = eachRelation.getGoalRelationId();
                relation.setGoalRelationIdl(eachRelation.getGoalRelationId());
                relation.setTitle(getMotivationText(relationId));
                relation.setPlural(getMotivationPlural(relationId));
                relationList.add(relation);
            }

            // ArrayAdapter shows each GoalRelation through its toString in spinner_item_dob, and
            // uses the platform's dropdown row for the open list.
            ArrayAdapter<GoalRelation> relationArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_dob, relationList);
            relationArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerWhenYouHave.setAdapter(relationArrayAdapter);

            // Reapplies the position stored by onItemSelected, which is 0 on first use.
            spinnerWhenYouHave.setSelection(selected_position);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order: first the placeholder still being selected, then an empty note, each
     * showing a toast and returning null. Only a zero-length note fails, so whitespace counts as
     * text. On success it fills UserGoals with the seek bar value, the chosen relation's id, the
     * note and goalIdList. It stores that in the AppOnboarding given to setSelectedGoals and
     * returns that same instance.
     */
    public AppOnboarding saveUserGoal(){
        if (spinnerWhenYouHave.getSelectedItemPosition() == 0){
            Toast.makeText(context, R.string.please_choose_goal_relation, Toast.LENGTH_SHORT).show();
            return null;
        }else if (editTextNotice.getText().toString().isEmpty()){
            Toast.makeText(context, R.string.please_enter_goal_text,Toast.LENGTH_SHORT).show();
            return null;
        }
        else {
            UserGoals userGoals = new UserGoals();
            userGoals.setGoalEvaluation(seekbarCarb.getProgress());
            GoalRelation goalRelation = (GoalRelation)spinnerWhenYouHave.getSelectedItem();
            userGoals.setGoalRelationId(goalRelation.getGoalRelationIdl());
            userGoals.setGoalText(editTextNotice.getText().toString());
            userGoals.setGoals(goalIdList);

            appOnboardingModel.setUserGoals(userGoals);

            return appOnboardingModel;
        }

    }
}
