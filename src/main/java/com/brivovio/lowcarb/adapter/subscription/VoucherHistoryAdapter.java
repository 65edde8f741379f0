/*
 * Binds a list of subscription history items to rows that show each item's type and a reformatted
 * date. onCreateViewHolder always builds a PaymentViewHolder, which registers itself as the click
 * listener on the row's payment view. A click on that view opens VoucherDetailsActivity with the
 * clicked item serialized to JSON. The adapter keeps the list reference it is given, and
 * refreshList changes that same list in place.
 */
package com.brivovio.lowcarb.adapter.subscription;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.dashboard.VoucherDetailsActivity;

import io.swagger.client.model.SubscriptionHistoryItem;

import java.util.List;

public class VoucherHistoryAdapter extends RecyclerView.Adapter<VoucherHistoryAdapter.ViewHolder> {

    private final List<SubscriptionHistoryItem> payment;
    private final LayoutInflater inflater;
    private final RecyclerView recyclerView;
    private final Context context;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // This cast holds because onCreateViewHolder never builds any holder type other than
        // PaymentViewHolder.
        PaymentViewHolder holder_curr = (PaymentViewHolder) holder;
        holder_curr.userPlan.setText(payment.get(position).getType());
        // Replacing "T" with a space and removing "Z" turns an ISO-8601 UTC timestamp into a
        // space-separated date and time for display.
        holder_curr.paymentDate.setText(payment.get(position).getDate().replace("T", " ").replace("Z", ""));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.voucher_history_row, parent, false);
        return new PaymentViewHolder(view);
    }

    public VoucherHistoryAdapter(RecyclerView recyclerView, List<SubscriptionHistoryItem> payment, Context context) {
        this.context = context;
        this.payment = payment;
        this.recyclerView = recyclerView;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @Override
    public int getItemCount() {
        return payment.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView only hands back a recycled
        // holder for the same position.
        return position;
    }

    /**
     * The constructor's list object is cleared and refilled rather than replaced, so any caller
     * holding that list sees the new contents too.
     */
    public void refreshList(List<SubscriptionHistoryItem> payment) {
        this.payment.clear();
        this.payment.addAll(payment);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class PaymentViewHolder extends VoucherHistoryAdapter.ViewHolder implements View.OnClickListener {

        public final TextView userPlan;
        public final TextView paymentDate;
        public final TextView voucherPaymentView;

        public PaymentViewHolder(final View view) {
            super(view);
            userPlan = (TextView) view.findViewById(R.id.user_plan);
            paymentDate = view.findViewById(R.id.payment_date);
            voucherPaymentView = view.findViewById(R.id.voucher_payment_view);
            voucherPaymentView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION is skipped because a row that is being removed or is not yet laid out
            // has no item to open.
            if (v.getId() == R.id.voucher_payment_view && getAdapterPosition() != RecyclerView.NO_POSITION) {

                Intent intent = new Intent(context, VoucherDetailsActivity.class);
                // The details screen receives the whole item as Gson JSON under the "subs" extra.
                intent.putExtra("subs", new Gson().toJson(payment.get(getAdapterPosition())));
                context.startActivity(intent);

            }
        }
    }
}
