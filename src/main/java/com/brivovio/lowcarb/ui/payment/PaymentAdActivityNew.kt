/*
 * Runs the subscription offer screen. onCreate inflates the layout, gets the view model, binds
 * views, wires click listeners and then subscribes to the view model's LiveData. Clicks go to the
 * view model, and its events come back to start other screens, show loading, launch the billing
 * flow or fill in the yearly price. setup and observe need both the views and the view model in
 * place, and observe registers every observer before it calls startObserving.
 */
package com.brivovio.lowcarb.ui.payment

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.billing.BillingClientLifecycle
import com.brivovio.lowcarb.notifications.MyHandler
import com.brivovio.lowcarb.ui.dashboard.AvivaSubsExpiredActivity
import com.brivovio.lowcarb.ui.dashboard.InsuranceSubsVoucher
import com.brivovio.lowcarb.ui.loginactivity.ActivityAppFace
import com.brivovio.lowcarb.ui.loginactivity.LauncherActivity
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency

/** with livedata use observe in onCreate and startObserving() **/
class PaymentAdActivityNew : AppCompatActivity() {

    /**
     * Set in onCreate before setup and observe, because the click lambdas and observers read it.
     */
    private lateinit var viewModel: PaymentViewModel

    private lateinit var scrollView: ScrollView

    private lateinit var progressBar: ProgressBar

    private lateinit var yearlyRadioButton: RadioButton

    private lateinit var backButton: ImageButton

    private lateinit var yearlyLayout: LinearLayout

    private lateinit var upgradeLayout: LinearLayout

    private lateinit var scrollButton: ImageButton

    private lateinit var tagYearMonthTextView: TextView

    private lateinit var tagYearTextView: TextView

    private lateinit var asCondTextView: TextView


    /**
     * Must run after setContentView so the ids resolve against the inflated activity_payment_ad
     * layout.
     */
    private fun bindViews() {
        asCondTextView = findViewById(R.id.ad_sub_cond)
        scrollView = findViewById(R.id.ad_scrollview)
        progressBar = findViewById(R.id.progress)
        yearlyRadioButton = findViewById(R.id.yearly_radio)
        backButton = findViewById(R.id.adBackButton)
        yearlyLayout = findViewById(R.id.ad_yearly_btn)
        upgradeLayout = findViewById(R.id.ad_upgrade_btn)
        scrollButton = findViewById(R.id.ad_scroll_btn)
        tagYearMonthTextView = findViewById(R.id.ad_tag2)
        tagYearTextView = findViewById(R.id.ad_per_year)
    }

    private fun observe() {
        // The pair's two values are handed to AdWheelActivity, and this screen finishes so Back
        // does not return to it.
        viewModel.onUpgradeShow.observe(this) { p ->
            val intent = AdWheelActivity.intent(this, p.first, p.second)
            startActivity(intent)
            finish()
        }

        // Unlike the upgrade path, this does not call finish, so this screen stays on the back
        // stack.
        viewModel.onLogoutShow.observe(this) {
            MyHandler.closeChannel(this)
            startActivity(ActivityAppFace.intent(this))
        }

        viewModel.onLoading.observe(this) {
            // GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
            progressBar.visibility = when (it) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }


        viewModel.onAvivaExpiredShow.observe(this) {
            val intent =
                AvivaSubsExpiredActivity.intent(this, it.first, false, it.second, "")
            startActivity(intent)
        }

        viewModel.onInsuranceShow.observe(this) {
            val intent =
                InsuranceSubsVoucher.intent(this, it.first, true, it.second, "")
            startActivity(intent)
        }


        // Launches the purchase through the shared BillingClientLifecycle instance, with this
        // activity as the host of the billing UI.
        viewModel.buyEvent.observe(this) {
            val app: Application = application
            val billingClient = BillingClientLifecycle.getInstance(app)
            billingClient.launchBillingFlow(this, it)
        }

        viewModel.processEventFailed.observe(this) {
            AlertDialog.Builder(this)
                .setTitle(R.string.could_not_proceed_to_payment)
                .setMessage(R.string.something_went_wrong).show()
        }

        viewModel.buyEventFailed.observe(this) {
            startActivity(Intent(this, PaymentFailedActivity::class.java))
        }

        viewModel.buyEventSuccess.observe(this) {
            startActivity(LauncherActivity.intent(this, it))
        }


        // Uses only the first pricing phase of the offer in the pair's second value. A null pair,
        // null offer or empty phase list returns early and leaves both labels as they were.
        viewModel.sub360Data.observe(this) { sub360 ->
            val offer = sub360?.second ?: return@observe
            val ofr = offer.pricingPhases.pricingPhaseList.firstOrNull() ?: return@observe
            // Formats in the device locale but in the offer's currency, with at least two
            // decimals, always rounding up.
            val format = NumberFormat.getCurrencyInstance().apply {
                minimumFractionDigits = 2
                roundingMode = RoundingMode.UP
                currency = Currency.getInstance(ofr.priceCurrencyCode)
            }
            // yearly price shown per month
            val m = format.format(ofr.priceAmountMicros.toDouble() / 12000000)
            tagYearMonthTextView.text = getString(R.string.text_ad_tag2_value, m)
            tagYearTextView.text = getString(R.string.text_per_year_value, ofr.formattedPrice)
        }




        // Called last, so every observer above is registered before the view model starts
        // emitting.
        viewModel.startObserving(this)

    }

    private fun setup() {

        // Makes links in the HTML conditions text clickable.
        asCondTextView.movementMethod = LinkMovementMethod.getInstance()
        val conds = getString(R.string.text_sub_conds)
        // Strips whitespace and control characters (anything up to a space) from both ends before
        // HTML parsing.
        val trimmed = conds.trim { it <= ' ' }
        asCondTextView.text = HtmlCompat.fromHtml(trimmed, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Lets the window draw beyond the screen decor limits.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        backButton.setOnClickListener { viewModel.onLogoutClick() }
        // Marks the yearly radio button checked as soon as the purchase is requested.
        yearlyLayout.setOnClickListener { viewModel.onBuyClicked(this); yearlyRadioButton.isChecked = true }
        upgradeLayout.setOnClickListener { viewModel.onUpgradeClick() }

        scrollButton.setOnClickListener { scrollView.fullScroll(View.FOCUS_DOWN) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_ad)
        viewModel = ViewModelProvider(this)[PaymentViewModelImpl::class.java]

        bindViews()
        setup()
        observe()
    }
}
