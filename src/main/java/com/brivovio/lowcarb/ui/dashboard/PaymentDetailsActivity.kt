/*
 * Shows the details of one subscription payment. A caller builds the launch Intent with the
 * companion intent(), which serialises a SubscriptionHistoryItem to JSON under a fixed extra key.
 * onCreate inflates the layout, binds the views, sets up the toolbar, then parses that JSON back
 * to fill the receipt, date, price and method rows. Views must be bound first, because both later
 * steps write into the lateinit fields.
 */
package com.brivovio.lowcarb.ui.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.gson.Gson
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseActivity
import com.brivovio.lowcarb.utilities.date
import com.brivovio.lowcarb.utilities.format
import io.swagger.client.model.SubscriptionHistoryItem

class PaymentDetailsActivity : BaseActivity() {
    private lateinit var receiptTextView: TextView
    private lateinit var dateTextView: TextView
    private lateinit var priceTextView: TextView
    private lateinit var methodTextView: TextView
    private lateinit var titleTextView: TextView

    companion object {
        private const val subscriptionKey = "subs"

        /**
         * Stores the item as a Gson JSON string under subscriptionKey, and setup() decodes it with
         * the same key and class.
         */
        fun intent(context: Context, subscriptionHistoryItem: SubscriptionHistoryItem): Intent {
            val intent = Intent(context, PaymentDetailsActivity::class.java)
            intent.putExtra(subscriptionKey, Gson().toJson(subscriptionHistoryItem))
            return intent
        }
    }

    private fun bindViews() {
        receiptTextView = findViewById(R.id.receipt_no)
        dateTextView = findViewById(R.id.date_row)
        priceTextView = findViewById(R.id.price_row)
        methodTextView = findViewById(R.id.method_row)
        titleTextView = findViewById(R.id.toolbar_title)
    }

    private fun setupToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar

        // Clears the custom title view so the toolbar shows no heading text.
        titleTextView.text = ""
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setup() {
        val json = intent.getStringExtra(subscriptionKey)
        // With no extra, Gson returns null here and the rows keep their layout text.
        val subscriptionHistoryItem = Gson().fromJson(json, SubscriptionHistoryItem::class.java) ?: return
        receiptTextView.text = getString(R.string.receipt_dots) + " " + subscriptionHistoryItem.receipt.transactionId
        // When paymentDate is null, the date row is set to null and shows empty.
        val itemDate = subscriptionHistoryItem.receipt.paymentDate?.date()
        dateTextView.text = itemDate?.format("yyyy-MM-dd HH:mm:ss")
        priceTextView.text = subscriptionHistoryItem.price
        methodTextView.text = subscriptionHistoryItem.method
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payment_detail_activity)
        bindViews()
        setupToolbar()
        setup()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow finishes the activity, and the call still falls through to the
            // superclass for its return value.
            android.R.id.home -> finish()
        }

        return super.onOptionsItemSelected(item)
    }
}
