/*
 * Binds each category's name into a faq_row item and turns a row tap into a fragment transaction
 * on the given activity. The category is turned into a JSON string with Gson at tap time, so the
 * opened fragment gets the values as they were at that moment, not a shared object.
 */
package com.brivovio.lowcarb.adapter.help;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.help.FAQListFragment;
import com.google.gson.Gson;

import io.swagger.client.model.FaqCategory;

import java.util.List;

/**
 * FAQ categories. A tap opens FAQListFragment for that category (JSON under "cat") in the
 * dashboard's frame, on the back stack.
 */
public class FaqCategoryAdapter extends RecyclerView.Adapter<FaqCategoryAdapter.ViewHolder> {

    /**
     * Held as passed, not copied; a null list is tolerated because getItemCount then reports zero
     * rows, so onBindViewHolder is never reached.
     */
    private final List<FaqCategory> categories;
    private final Context context;
    /**
     * Supplies the fragment manager for navigation; its layout must contain the R.id.frame
     * container that the transaction replaces into.
     */
    private final DashboardMainActivity activity;

    public FaqCategoryAdapter(List<FaqCategory> categories, Context context, DashboardMainActivity activity) {
        this.categories = categories;
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.faq_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FaqCategory category = categories.get(position);
        holder.title.setText(category.getName());
        // The listener is set again on every bind, so a recycled row always opens the category it
        // now shows; the lambda captures this position's category.
        holder.itemView.setOnClickListener(v -> {
            Fragment fragment = new FAQListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("cat", new Gson().toJson(category));
            fragment.setArguments(bundle);
            // addToBackStack lets Back return to this list; replace removes whatever fragment the
            // frame held.
            activity.getSupportFragmentManager().beginTransaction().addToBackStack(null)
                    .replace(R.id.frame, fragment).commit();
        });
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_faq_title);
        }
    }
}
