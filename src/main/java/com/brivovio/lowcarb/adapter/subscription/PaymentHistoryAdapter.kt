/*
 * Shows payment history rows with plan type, payment time and price. A tap on the voucher view
 * sends that row's item to the callback. Every view type uses one row layout. Each bind reads the
 * item's fields into four text views, each looked up by id on every access.
 */
package com.brivovio.lowcarb.adapter.subscription

import android.view.View
import android.widget.TextView

import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseAdapter
import com.brivovio.lowcarb.ui.base.BaseViewHolder
import com.brivovio.lowcarb.utilities.date
import com.brivovio.lowcarb.utilities.format

import io.swagger.client.model.SubscriptionHistoryItem

class PaymentHistoryAdapter(
        private val callback: Callback
) : BaseAdapter<SubscriptionHistoryItem, PaymentHistoryAdapter.PaymentViewHolder>() {

    override fun onCreateViewHolder(view: View, viewType: Int): PaymentViewHolder {
        return PaymentViewHolder(view)
    }

    override fun layoutId(viewType: Int): Int {
        return R.layout.payment_history_row
    }

    interface Callback {
        fun onItemClick(item: SubscriptionHistoryItem)
    }

    inner class PaymentViewHolder(val view: View) : BaseViewHolder<SubscriptionHistoryItem>(view) {

        override fun bind(item: SubscriptionHistoryItem) {

            userPlanTextView.text = item.type

            // If item.date is null or date() returns null, the safe-call chain gives null and the
            // text view shows no text. Otherwise the time is written with the given
            // year-to-seconds pattern.
            paymentTextView.text = item.date?.date()?.format("yyyy-MM-dd HH:mm:ss")

            priceTextView.text = item.price

            // Only the voucher view gets a click handler, not the whole row, so taps elsewhere in
            // the row do nothing here.
            voucherTextView.setOnClickListener {
                callback.onItemClick(item)
            }
        }

        /**
         * Each of these getters runs findViewById on every read, so bind looks up every view once
         * per call.
         */
        private val userPlanTextView
            get() = view.findViewById<TextView>(R.id.user_plan)

        private val paymentTextView
            get() = view.findViewById<TextView>(R.id.payment_date)

        private val priceTextView
            get() = view.findViewById<TextView>(R.id.price)

        private val voucherTextView
            get() = view.findViewById<TextView>(R.id.voucher_payment_view)

    }
}
