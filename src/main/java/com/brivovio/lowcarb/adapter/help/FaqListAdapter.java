/*
 * Follows the same pattern for single questions: each faq_row shows the question text, and a tap
 * serializes the whole Faq with Gson into the arguments of a new detail fragment. The key is "cat"
 * even though the value is a Faq, so the receiving fragment must read that key.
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
import com.brivovio.lowcarb.ui.help.FAQDetailFragment;
import com.google.gson.Gson;

import io.swagger.client.model.Faq;

import java.util.List;

/**
 * FAQ questions. A tap opens FAQDetailFragment for that question (JSON under "cat") in the
 * dashboard's frame, on the back stack.
 */
public class FaqListAdapter extends RecyclerView.Adapter<FaqListAdapter.ViewHolder> {

    /**
     * Held as passed; a null list yields zero rows through getItemCount.
     */
    private final List<Faq> faqs;
    private final Context context;
    private final DashboardMainActivity activity;

    public FaqListAdapter(List<Faq> faqs, Context context, DashboardMainActivity activity) {
        this.faqs = faqs;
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
        Faq faq = faqs.get(position);
        holder.title.setText(faq.getQuestion());
        // Rebinding replaces the listener, so a recycled row opens the question it now displays.
        holder.itemView.setOnClickListener(v -> {
            Fragment fragment = new FAQDetailFragment();
            Bundle bundle = new Bundle();
            // The JSON string is built at tap time, so later changes to the Faq object are not
            // seen by the opened fragment.
            bundle.putString("cat", new Gson().toJson(faq));
            fragment.setArguments(bundle);
            // The back stack entry lets Back return to this question list.
            activity.getSupportFragmentManager().beginTransaction().addToBackStack(null)
                    .replace(R.id.frame, fragment).commit();
        });
    }

    @Override
    public int getItemCount() {
        return faqs == null ? 0 : faqs.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_faq_title);
        }
    }
}
