/*
 * Lists a lesson's downloadable resources in a single-column RecyclerView and opens the one
 * tapped. onCreate creates the view model, onCreateView binds views, and onViewCreated wires the
 * adapter before observe subscribes, because the observers use progress and adapter. Taps reach
 * onDownloadClick; the view model answers with loading state, items, a URL to open or an error id.
 */
package com.brivovio.lowcarb.ui.courselesson

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.adapter.courselesson.DownloadAdapter
import com.brivovio.lowcarb.adapter.courselesson.DownloadAdapterCallback

import io.swagger.client.model.GetResourcesOrDownloads

@Suppress("DEPRECATION")
class LessonDownloadFragment : Fragment() {

	private lateinit var viewModel: LessonDownloadViewModel
	/**
	 * Built with the fragment, but its callback reads viewModel only on a tap, after onCreate has
	 * set it.
	 */
	private val adapter: DownloadAdapter = DownloadAdapter(object : DownloadAdapterCallback {
		override fun onClick(item: GetResourcesOrDownloads) {
			viewModel.onDownloadClick(item)
		}
	})

	private lateinit var progress: ProgressBar
	private lateinit var recyclerView: RecyclerView

	private fun bindViews(view: View) {
		progress = view.findViewById(R.id.progress)
		recyclerView = view.findViewById(R.id.recycler_view)
	}

	private fun observe() {
		// Tied to viewLifecycleOwner, so these observers are removed when the view is destroyed
		// and a recreated view does not collect duplicates.
		viewModel.isLoading.observe(viewLifecycleOwner) { progress.visibility = if (it) View.VISIBLE else View.GONE }
		viewModel.items.observe(viewLifecycleOwner) { adapter.setItems(it) }
		viewModel.onDownloadOpen.observe(viewLifecycleOwner) {
			// The event carries a URL string; ACTION_VIEW hands it to an app that can show it.
			val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
			startActivity(myIntent)
		}
		viewModel.onError.observe(viewLifecycleOwner) {
			// it is an Int, so this Toast overload treats it as a string resource id.
			Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
		}
	}

	private fun setup() {

		recyclerView.setHasFixedSize(true)
		recyclerView.layoutManager = StaggeredGridLayoutManager(
			1,
			StaggeredGridLayoutManager.VERTICAL
		)
		recyclerView.adapter = adapter
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel = ViewModelProvider(this).get(LessonDownloadViewModelImpl::class.java)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {

		val view = inflater.inflate(R.layout.fragment_lesson_download, container, false)
		bindViews(view)
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setup()
		observe()
	}

	companion object {

		private const val lessonIdKey = "lesson_id"

		fun instance(lessonId: Int) = LessonDownloadFragment().apply {
			// Same key string as LessonDownloadViewModel.lessonIdKey.
			arguments = Bundle().apply { putInt(lessonIdKey, lessonId) }
		}
	}
}
