/*
 * Shows a spinner of choices above a single-column list of download items, both fed by LiveData
 * from a DownloadViewModel. onCreate gets the view model, onCreateView inflates the layout and
 * binds the lateinit views, and onViewCreated attaches adapters, sets up the toolbar and then
 * starts observing. Choosing a spinner entry passes it to the view model's select, and the list is
 * redrawn whenever itemsValues emits. Tapping an item opens its link through an ACTION_VIEW
 * intent.
 */
package com.brivovio.lowcarb.ui.downloads

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.adapter.courselesson.DownloadAdapter
import com.brivovio.lowcarb.adapter.courselesson.DownloadAdapterCallback
import com.brivovio.lowcarb.ui.base.BaseFragment
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity
import io.swagger.client.model.GetResourcesOrDownloads

class DownloadFragment : BaseFragment() {

    companion object {
        private const val keyId = "id"

        /**
         * The id goes into the arguments only when it is non-null, so instance() with no id gives
         * an empty bundle.
         */
        fun instance(id: Int? = null): DownloadFragment {
            val fragment = DownloadFragment()
            val bundle = Bundle()
            id?.also { bundle.putInt(keyId, it) }

            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var viewModel: DownloadViewModel
    private lateinit var spinner: Spinner
    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerView: RecyclerView

    private val gridAdapter by lazy {
        DownloadAdapter(object : DownloadAdapterCallback {
            override fun onClick(item: GetResourcesOrDownloads) {
                val link = item.link
                // Any activity that handles ACTION_VIEW for this URI can open it, such as a
                // browser for a web link.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                startActivity(intent)
            }
        })
    }

    private val spinnerAdapter by lazy {
        // The light gray layout draws the closed spinner and the platform layout draws the
        // dropdown rows. Being lazy and calling requireContext, it must first be touched while the
        // fragment is attached, which setup() does.
        val adapter = ArrayAdapter<DownloadSpinnerValue>(requireContext(), R.layout.spinner_item_light_gray)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        adapter
    }

    private fun observe() {
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        })

        viewModel.error.observe(viewLifecycleOwner, Observer { error ->
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        })

        viewModel.spinnerValues.observe(viewLifecycleOwner, Observer { items ->
            spinnerAdapter.clear()
            spinnerAdapter.addAll(items)
            // Replacing the items resets the spinner, so the position kept in the view model is
            // restored here. This keeps the chosen entry when the view is recreated.
            spinner.setSelection(viewModel.selectedPosition)
        })

        viewModel.itemsValues.observe(viewLifecycleOwner, Observer { items ->
            gridAdapter.setItems(items)
        })
    }

    private fun setup() {
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = gridAdapter
        // A staggered grid with a span count of 1 lays the items out in one vertical column.
        recyclerView.layoutManager =
            StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL)

        spinner.adapter = spinnerAdapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Spinner reports a selection once it gets items, so the view model's entry, set
                // in observe(), is passed to select() without a user tap.
                spinnerAdapter.getItem(position)?.also {
                    viewModel.select(it)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * This does nothing unless the host is DashboardMainActivity. There, the toolbar's up arrow
     * acts like the back button.
     */
    private fun setupToolbar() {
        (activity as? DashboardMainActivity)?.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun setupViews(view: View) {
        spinner = view.findViewById(R.id.tv_spinner)
        progressBar = view.findViewById<ProgressBar>(R.id.progress)
        recyclerView = view.findViewById(R.id.recycler_view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to this fragment keeps the same view model, and its selectedPosition, across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(DownloadViewModelImpl::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_download, container, false)

        // The views are bound here so the lateinit fields are set before onViewCreated uses them.
        setupViews(view)

        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup() runs before observe(), so values that arrive as soon as observing starts land in
        // adapters already attached to their views.
        setup()
        setupToolbar()
        observe()
    }
}
