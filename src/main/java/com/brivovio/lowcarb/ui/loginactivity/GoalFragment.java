/*
 * Shows the onboarding goals offered by the server as a list in one step of a material stepper,
 * and returns the ones the user picked. onCreateView sets up the toolbar and attaches a
 * GoalAdapter to goalList. setData then stores a GettingStartedList, and setGoals refills that
 * same list from its goals. setData must therefore come after view creation; otherwise the adapter
 * call fails, the exception is printed and the list stays empty. saveGoal reads each item's select
 * flag, which setGoals resets to false for every goal.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.fcannizzaro.materialstepper.AbstractStep;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.registration.GoalAdapter;
import com.brivovio.lowcarb.model.GoalModel;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;

import io.swagger.client.model.GettingStartedList;
import io.swagger.client.model.GettingStartedListGoals;

import java.util.ArrayList;
import java.util.List;

public class GoalFragment extends AbstractStep {

    @BindView(R.id.recycler_view_goal)
    RecyclerView recyclerViewGoal;
    private Context context;
    private Unbinder unbinder;
    private GoalAdapter adapter;

    private GettingStartedList gettingStartedList;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final List<GoalModel> goalList = new ArrayList<>();
    /**
     * Reused across saveGoal calls; the returned list is this same instance, and it is cleared on
     * the next call.
     */
    private List<GoalModel> selectedGoals;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public String name() {
        return "GOALS";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_goal, container, false);
        unbinder = ButterKnife.bind(this, v);

        recyclerViewGoal = v.findViewById(R.id.recycler_view_goal);
        NpaLinearLayoutManager layoutManager = new NpaLinearLayoutManager(getContext());
        recyclerViewGoal.setLayoutManager(layoutManager);

        // Held in a final local so the navigation listener can call back on the activity.
        final Activity activity=getActivity();

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        // mutate gives the toolbar its own copy of the icon drawable, so the white tint does not
        // spread to other users of the same drawable.
        toolbar.getNavigationIcon().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });

        adapter = new GoalAdapter(goalList, context);
        recyclerViewGoal.setAdapter(adapter);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Maps a goal id to its lowercase label. Ids 1 to 5 and 7 have labels, so id 6 or any other
     * value, for example 9, yields the error string instead.
     */
    private String getGoalPluralText(int goal_id){
        switch (goal_id){
            case 1: return getString(R.string.goal_string_reduce_medication_dependency_lowercase);
            case 2: return getString(R.string.goal_string_lose_weight_lowercase);
            case 3: return getString(R.string.goal_string_reduce_blood_glucose_Hba1c_lowercase);
            case 4: return getString(R.string.goal_string_healthy_lifestyle_lowercase);
            case 5: return getString(R.string.goal_string_sense_of_wellbeing_lowercase);
            case 7: return getString(R.string.goal_string_else_lowercase);
            default: return getString(R.string.goal_error_getting_motivation_name);
        }

    }

    private String getGoalText(int goal_id){
        switch (goal_id){
            case 1: return getString(R.string.goal_string_reduce_medication_dependency);
            case 2: return getString(R.string.goal_string_lose_weight);
            case 3: return getString(R.string.goal_string_reduce_blood_glucose_Hba1c);
            case 4: return getString(R.string.goal_string_healthy_lifestyle);
            case 5: return getString(R.string.goal_string_sense_of_wellbeing);
            case 7: return getString(R.string.goal_string_else);
            default: return getString(R.string.goal_error_getting_goal_name);
        }

    }

    /**
     * The first notify tells the adapter the list is empty. Any failure, such as a null goals
     * list, is caught and printed, leaving the list partially filled.
     */
    private void setGoals(){
        try {
            goalList.clear();
            adapter.notifyDataSetChanged();
            for (GettingStartedListGoals eachGoal : gettingStartedList.getGoals()) {
                GoalModel _goal = new GoalModel();
                int goalId=eachGoal.getGoalId();
                _goal.setGoal_id(eachGoal.getGoalId());
                _goal.setGoal(getGoalText(goalId));
                _goal.setSelect(false);
                _goal.setPlural(getGoalPluralText(goalId));
                _goal.setIcon_name(eachGoal.getIcon());
                goalList.add(_goal);
            }
            adapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Collects the flagged goals in list order; with flags false, true, true it returns the second
     * and third. When nothing is flagged it shows a toast and returns null, so callers must check
     * for null.
     */
    public List<GoalModel> saveGoal(){
        if (selectedGoals == null)
            selectedGoals = new ArrayList<>();
        selectedGoals.clear();

        for (GoalModel eachItem: goalList){
            if (eachItem.isSelect()){
                selectedGoals.add(eachItem);
            }
        }

        if (selectedGoals.isEmpty()){
            Toast.makeText(context, R.string.select_atleast_one, Toast.LENGTH_SHORT).show();
            return null;
        }else {
            return selectedGoals;
        }
    }

    public void setData(GettingStartedList gettingStartedList){
        this.gettingStartedList = gettingStartedList;
        setGoals();
    }
}
