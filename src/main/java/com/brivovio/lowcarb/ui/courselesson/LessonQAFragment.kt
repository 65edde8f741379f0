/*
 * Shows a lesson's discussion questions in a paged list and opens a question or a user profile
 * when one is tapped. The ViewModel is created in onCreate and the views are bound in
 * onCreateView. The list and observers are wired in onViewCreated, which comes later, because both
 * need the views. Taps go from the adapter callback to the ViewModel, which answers with one-time
 * events that start activities. Scrolling near the end asks the ViewModel for another page, and
 * its LiveData drives the list, the empty text and the spinner.
 */
package com.brivovio.lowcarb.ui.courselesson

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.adapter.courselesson.LessonQaAdapter
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.ui.base.BaseFragment
import com.brivovio.lowcarb.ui.discussion.QuestionsAnswersActivity
import com.brivovio.lowcarb.ui.myprofile.UserProfileActivity
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager
import io.swagger.client.model.GetDiscussionsQuestionsSuccessQuestions

class LessonQAFragment : BaseFragment() {
    /**
     * Typed by the abstract contract but set in onCreate to LessonQAViewModelImpl, before any
     * adapter callback or observer can use it.
     */
    lateinit var viewModel: LessonQAViewModel

    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyTextView: TextView

    /**
     * Built on first use in setup and kept for the fragment's lifetime; its callback only forwards
     * taps to the ViewModel, which reports back through onQuestionShow and onProfileShow.
     */
    private val adapter: LessonQaAdapter by lazy {
        LessonQaAdapter(object : LessonQaAdapter.Callback {

            override fun onQuestionClick(question: GetDiscussionsQuestionsSuccessQuestions) {
                viewModel.selectQuestion(question)
            }

            override fun onUserClick(name: String, url: String) {
                viewModel.selectProfile(name, url)
            }
        })
    }


    companion object {
        private const  val lessonKey = "lesson"
        private const  val userKey = "modelUser"
        fun instance(
                lesson_string: String?,
                modelUser: ModelUser?
        ): LessonQAFragment {
            val lessonQAFragment = LessonQAFragment()
            val bundle = Bundle()
            // Gson turns a null user into the JSON text "null", so the user key is put into the
            // bundle even when no user is given.
            bundle.putString(userKey, Gson().toJson(modelUser))
            bundle.putString(lessonKey, lesson_string)
            lessonQAFragment.arguments = bundle
            return lessonQAFragment
        }
    }

    private fun observe() {
        // Observing with viewLifecycleOwner ends each observer when the view is destroyed, so the
        // next onViewCreated adds fresh ones without doubling up.
        viewModel.onProfileShow.observe(viewLifecycleOwner) {
            // The Triple is passed as second, third, then first to match
            // UserProfileActivity.intent's parameter order; when the fragment is detached,
            // activity is null and the event is dropped.
            activity?.let { ac ->
                ac.startActivity(
                        UserProfileActivity.intent(
                                activity,
                                it.second,
                                it.third,
                                it.first
                        )
                )
            }
        }
        viewModel.onQuestionShow.observe(viewLifecycleOwner) {
            activity?.let { ac ->
                ac.startActivity(
                        QuestionsAnswersActivity.instance(
                                activity,
                                it.second, it.first
                        )
                )
            }
        }
        viewModel.isEmpty.observe(viewLifecycleOwner) {
            emptyTextView.visibility = when (it) {
                true -> View.VISIBLE
                false -> View.GONE
            }

        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            progressBar.visibility = when (it) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
        // Each value is every question loaded so far, so it replaces the list shown.
        viewModel.onItemsUpdate.observe(viewLifecycleOwner) {
            // The adapter receives the full list each time, so the rows shown always match the
            // ViewModel.
            adapter.setItems(it)
        }
    }

    private fun setup() {
        val  layoutManager = NpaLinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val count = layoutManager.itemCount
                // Loads more when the last visible row is within five of the end: with 20 rows and
                // row 15 as the last visible one, 20 <= 15 + 5 holds and a load is requested.
                if (count <= (layoutManager.findLastVisibleItemPosition() + 5)) {
                    // While the list is empty this listener never requests a page, so it cannot
                    // start the first load.
                    if (count > 0) viewModel.tryLoadMode()
                }
            }
        })
    }

    private fun setupViews(view: View) {
        progressBar = view.findViewById(R.id.progress)
        recyclerView = view.findViewById(R.id.recyclerView)
        emptyTextView = view.findViewById(R.id.n_q_text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as owner, the same ViewModel and its loaded questions survive view
        // recreation and configuration changes.
        viewModel = ViewModelProvider(this).get(LessonQAViewModelImpl::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_lesson_qa, container, false)
        setupViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
        observe()
    }
}
