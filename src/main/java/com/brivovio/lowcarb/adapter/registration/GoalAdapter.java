/*
 * Each row is a checkbox whose state is bound from the GoalModel at its position and written back
 * to it, so the list itself holds the selection. The checkbox shows its own toggle, and the click
 * handler copies the new checked state into the model. Later binds then restore that state on
 * recycled rows.
 */
package com.brivovio.lowcarb.adapter.registration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.GoalModel;

import java.util.List;

/**
 * The goals of the onboarding goal step; tapping a goal ticks or unticks it (GoalModel.isSelect),
 * and GoalFragment.saveGoal reads the ticked ones. It shows the caller's list itself.
 */
public class GoalAdapter extends RecyclerView.Adapter<GoalAdapter.ItemHolder> {

    private final List<GoalModel> goals;
    private final Context context;

    public GoalAdapter(List<GoalModel> goals, Context context) {
        this.goals = goals;
        this.context = context;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.list_item_goal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        GoalModel goal = goals.get(position);
        holder.goal.setText(goal.getGoal());
        // Needed because holders are recycled: without it a reused checkbox would keep the
        // previous goal's tick.
        holder.goal.setChecked(goal.isSelect());
    }

    @Override
    public int getItemCount() {
        return goals.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        final CheckBox goal;

        ItemHolder(@NonNull View itemView) {
            super(itemView);
            goal = itemView.findViewById(R.id.cb_goal);
            // A click listener rather than a change listener, so setChecked during binding never
            // writes back into a model.
            goal.setOnClickListener(v -> {
                // The position is looked up at click time, and NO_POSITION, for a row being
                // removed or awaiting layout, is ignored.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    goals.get(position).setSelect(goal.isChecked());
                }
            });
        }
    }
}
