/*
 * Shows the user's subscription details, payment history and cancellation instructions, all driven
 * by a view model. onCreateView inflates the layout and binds every lateinit view field, so
 * onViewCreated can then set up listeners and observers that touch those fields. Each LiveData
 * observer is tied to viewLifecycleOwner and copies one view-model value into one view. User
 * actions (cancel, help button) go back to the view model, which answers through onUrl, and the
 * fragment opens that URL in an external viewer. The three cancellation instruction views share
 * one callback shape that expands the chosen view and scrolls to it.
 */
package com.brivovio.lowcarb.ui.subscription

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.adapter.subscription.PaymentHistoryAdapter
import com.brivovio.lowcarb.ui.base.BaseFragment
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity
import com.brivovio.lowcarb.ui.dashboard.PaymentDetailsActivity
import com.brivovio.lowcarb.util.CancellationInstructionView
import com.brivovio.lowcarb.utilities.scrollToInvalidInputView

import io.swagger.client.model.SubscriptionHistoryItem

class SubscriptionManagementFragment : BaseFragment() {

    companion object {
        fun instance(): SubscriptionManagementFragment {
            return SubscriptionManagementFragment()
        }
    }

    /**
     * All view fields are lateinit and are only assigned in bindViews, so any access before
     * onCreateView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var dateTextView: TextView
    private lateinit var planTextView: TextView
    private lateinit var priceTextView: TextView
    private lateinit var paymentTextView: TextView
    private lateinit var cancelTextView: TextView
    private lateinit var cancelLayout: LinearLayout
    private lateinit var historyProgressBar: ProgressBar
    private lateinit var progressBar: ProgressBar
    private lateinit var dataLayout: RelativeLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var iosCancellationView: CancellationInstructionView
    private lateinit var androidCancellationView: CancellationInstructionView
    private lateinit var paypalCancellationView: CancellationInstructionView
    private lateinit var scrollView: NestedScrollView

    /**
     * Must run on the freshly inflated root, before setupViews or observe read any of these
     * fields.
     */
    private fun bindViews(view: View) {
        dateTextView = view.findViewById(R.id.renew_date)
        planTextView = view.findViewById(R.id.user_plan)
        priceTextView = view.findViewById(R.id.plan_price)
        paymentTextView = view.findViewById(R.id.next_payment)
        cancelTextView = view.findViewById(R.id.cancel_sub_btn)
        cancelLayout = view.findViewById(R.id.cancel_layout)
        historyProgressBar = view.findViewById(R.id.progress)
        progressBar = view.findViewById(R.id.progress1)
        dataLayout = view.findViewById(R.id.ph_layout)
        recyclerView = view.findViewById(R.id.recycler)
        iosCancellationView = view.findViewById(R.id.ios_cancellation_view)
        androidCancellationView = view.findViewById(R.id.google_cancellation_view)
        paypalCancellationView = view.findViewById(R.id.paypal_cancellation_view)
        scrollView = view.findViewById(R.id.scroll_view)
    }

    /**
     * Built on first access, which is in setupViews. A history row click opens
     * PaymentDetailsActivity for that item, but only while the fragment still has a context.
     */
    private val adapter by lazy {
        PaymentHistoryAdapter(object : PaymentHistoryAdapter.Callback {
            override fun onItemClick(item: SubscriptionHistoryItem) {
                context?.let { context ->
                    context.startActivity(
                        PaymentDetailsActivity.intent(context, item)
                    )
                }
            }
        })
    }
    /**
     * The fragment-scoped delegate builds the SubscriptionManagementViewModelImpl, and the
     * fragment only sees it through the SubscriptionManagementViewModel type.
     */
    private val viewModel: SubscriptionManagementViewModel by viewModels<SubscriptionManagementViewModelImpl>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.subscription_fragment, container, false).apply {
            bindViews(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs before observe, so the adapter and layout manager are already attached
        // when the first history list arrives.
        setupViews()
        observe()
    }

    private fun observe() {
        // progressBar follows the overall loading flag, and historyProgressBar below follows only
        // the history load.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            progressBar.isVisible = when (it) {
                true -> true
                false -> false
            }
        }

        viewModel.isHistoryLoading.observe(viewLifecycleOwner) {
            historyProgressBar.isVisible = when (it) {
                true -> true
                false -> false
            }
        }

        viewModel.onError.observe(viewLifecycleOwner) {
            // Each error message is shown as a long toast.
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }

        viewModel.dataValue.observe(viewLifecycleOwner) {
            planTextView.text = it.plan
            // dateTextView gets a yes/no string from autoRenew, not a date; for example autoRenew
            // = false shows R.string.no.
            dateTextView.setText(
                when (it.autoRenew) {
                    true -> R.string.yes
                    false -> R.string.no
                }
            )
        }

        viewModel.paymentValue.observe(viewLifecycleOwner) {
            paymentTextView.text = it
        }

        viewModel.priceValue.observe(viewLifecycleOwner) {
            priceTextView.text = it
        }

        viewModel.historyValue.observe(viewLifecycleOwner) {
            // An empty list hides the history layout, while a non-empty list leaves its visibility
            // unchanged. The adapter receives the list in both cases.
            if (it.isEmpty()) {
                dataLayout.isVisible = false
            }
            adapter.setItems(it)
        }

        viewModel.onUrl.observe(viewLifecycleOwner) {
            // URLs pushed by the view model, for example after onCancelClick or onGoogleHelpClick,
            // are opened here.
            openUrl(it)
        }

        viewModel.isCancelEnabled.observe(viewLifecycleOwner) {
            cancelLayout.isVisible = when (it) {
                true -> true
                false -> false
            }
        }
    }

    private fun openUrl(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // requireContext throws IllegalStateException if this runs while the fragment is detached.
        ContextCompat.startActivity(requireContext(), intent, null)
    }

    /**
     * Expands the target view first, then hands it to scrollToInvalidInputView on the scroll view.
     */
    private fun scrollToView(v: CancellationInstructionView) {
        v.expand()
        scrollView.scrollToInvalidInputView(v)
    }

    private fun setupCancellationView(view: CancellationInstructionView) {
        // Every instruction view gets the same mapping: a PayPal, Apple or Google click in any of
        // them goes to that platform's view, not the view that was clicked.
        view.callback = object : CancellationInstructionView.Callback {
            override fun onPaypalClick() {
                scrollToView(paypalCancellationView)
            }

            override fun onAppleClick() {
                scrollToView(iosCancellationView)
            }

            override fun onGoogleClick() {
                scrollToView(androidCancellationView)
            }

            // The button in any of the three views reports to the view model as a Google help
            // click.
            override fun onButtonClick() {
                viewModel.onGoogleHelpClick()
            }

        }
    }

    private fun setupToolbar() {
        // Returns without changes unless the host activity has a toolbar and is a
        // DashboardMainActivity.
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar) ?: return

        val parentActivity = activity as? DashboardMainActivity ?: return

        activity?.findViewById<TextView>(R.id.toolbar_title)
            ?.setText(R.string.unit_settings_title)
        // The built-in title is cleared, so only the title TextViews show text. The second setText
        // on toolbar_title sets the subscription title.
        toolbar.title = ""
        parentActivity.toolbar_title.setText(R.string.subscription_setting)
        parentActivity.setSupportActionBar(toolbar)
        parentActivity.supportActionBar?.setHomeButtonEnabled(true)
        parentActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The navigation icon calls back() from BaseFragment.
        toolbar.setNavigationOnClickListener {
            back()
        }
    }

    private fun setupViews() {
        setupToolbar()
        cancelTextView.setOnClickListener {
            viewModel.onCancelClick()
        }
        recyclerView.layoutManager = LinearLayoutManager(context).apply { orientation = RecyclerView.VERTICAL }
        recyclerView.adapter = adapter
        // All three instruction views are wired the same way by setupCancellationView.
        listOf(
            iosCancellationView,
            androidCancellationView,
            paypalCancellationView
        ).forEach {
            setupCancellationView(it)
        }
    }
}
