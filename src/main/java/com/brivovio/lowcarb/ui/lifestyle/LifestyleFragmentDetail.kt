/*
 * Shows a paged list of lifestyle posts and passes every user action to a view model. Taps on list
 * rows go through the adapter callback to viewModel.showDetails, and scrolling near the end asks
 * the view model for more items. observe() binds the view model's streams to the screen: loading
 * spinner, toolbar title, list contents, a full-screen popup preview with its like icon, and
 * navigation to the detail activity or back to the dashboard. The popup view and window are kept
 * in fields so that like updates can reach the popup and so that onDestroyView can dismiss it.
 */
package com.brivovio.lowcarb.ui.lifestyle

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.adapter.lifestyle.LifestyleAdapter
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.ui.base.BaseFragment
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity
import com.brivovio.lowcarb.util.getToolBar
import com.brivovio.lowcarb.util.hideToolbarBackButton
import io.swagger.client.model.WordPressPostModel

class LifestyleFragmentDetail : BaseFragment() {
  private lateinit var recyclerView: RecyclerView
  private lateinit var progress: ProgressBar
  private var popupDetailsView : View? = null
  private var popupWindow: PopupWindow? = null

  /**
   * Built lazily on first use in setup(); its callback reads viewModel only when a row is tapped.
   */
  private val adapter by lazy {
    LifestyleAdapter(object : LifestyleAdapter.LifestyleAdapterCallback {
      override fun onSelectItem(item: WordPressPostModel) {
        viewModel.showDetails(item)
      }
    })
  }

  /**
   * The delegate creates the Impl class, but callers see it only through the
   * LifestyleDetailViewModel type.
   */
  internal val viewModel: LifestyleDetailViewModel by viewModels<LifestyleDetailViewModelImpl>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // setupViews runs here, before onViewCreated, because setup() and observe() read the lateinit
    // recyclerView and progress fields.
    val root = inflater.inflate(R.layout.fragment_detail_life_style, container, false)
    setupViews(root)
    return root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setup()
    setupToolbar()
    observe()
  }

  /**
   * Dismisses any open popup and drops both references, so the window does not outlive the view
   * and the isLiked observer finds no stale view.
   */
  override fun onDestroyView() {
    popupWindow?.dismiss()
    popupWindow = null
    popupDetailsView = null
    super.onDestroyView()
  }

  fun onBackClick() {
    viewModel.onBackClick()
  }

  private fun setup() {
    val layoutManager = LinearLayoutManager(requireContext())
    recyclerView.setHasFixedSize(true)
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = adapter
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // Near-end test, for example 20 items, first visible at 15, 4 visible: 15 + 4 = 19 >= 19,
        // so loadMore runs. The check runs on every scroll state change, so loadMore can be called
        // several times while the list stays near its end.
        val moreData = firstVisibleItemPosition + visibleItemCount >= totalItemCount - 1
        if (moreData) {
          viewModel.loadMore()
        }
      }
    })
    activity?.let{
      it.hideToolbarBackButton()
    }


  }

  private fun observe() {
    // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
    // again if it is recreated.
    viewModel.onBack.observe(this.viewLifecycleOwner) { (user: ModelUser, fromKey: String?) ->
      onBack(user, fromKey)
    }
    viewModel.isLoading.observe(this.viewLifecycleOwner) { isLoading: Boolean ->
      progress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
    viewModel.titleValue.observe(this.viewLifecycleOwner) {
      // Writes into the activity's toolbar title view; if the activity has no such view, the
      // update is skipped.
      activity?.findViewById<TextView>(R.id.toolbar_title)?.text = it
    }
    viewModel.items.observe(this.viewLifecycleOwner) { models: List<WordPressPostModel> ->
      adapter.setItems(models)
    }
    viewModel.onDetails.observe(this.viewLifecycleOwner) { (user, model) ->
      openDetails(model, user)
    }
    // Null values are ignored; any other value opens a new popup.
    viewModel.onDetailsShort.observe(this.viewLifecycleOwner) { it ->
     it?.let { showPopUp(it) }
    }
    // Affects only the popup currently stored in popupDetailsView; if no popup is showing, the
    // value is dropped.
    viewModel.isLiked.observe(this.viewLifecycleOwner) {itLiked ->
      popupDetailsView?.let {v ->
        v.findViewById<ImageView>(R.id.image_view_like)?.let {
          if (itLiked) {
            it.setImageResource(R.drawable.like)
          }else{
            it.setImageResource(R.drawable.like_outline)
          }
        }

      }

    }

  }

  private fun onBack(user: ModelUser, fromKey: String?) {
    val intent = Intent(activity, DashboardMainActivity::class.java)
    // Tells the dashboard which fragment to show, falling back to the lifestyle key when no origin
    // was given; the user travels as Gson JSON.
    intent.putExtra(fragmentKey, fromKey ?: lifestyleKey)
    intent.putExtra(userKey, Gson().toJson(user))
    activity?.startActivity(intent)
    activity?.overridePendingTransition(R.anim.left_in, R.anim.left_out)
    activity?.finish()
  }

  private fun openDetails(model: WordPressPostModel, user: ModelUser) {
    // Returns without navigating if the fragment is not attached to an activity.
    val transitionsActivity = activity ?: return
    startActivity(LifePostDetailActivity.instance(transitionsActivity, model, user))
    transitionsActivity.overridePendingTransition(R.anim.life_up_in, R.anim.life_up_out)
  }

  private fun setupViews(root: View) {
    progress = root.findViewById(R.id.progress)
    recyclerView = root.findViewById(R.id.recycler_view)
  }

  private fun setupToolbar() {
    // If there is no activity or no toolbar is returned, no back handler is installed.
    val toolbar = (activity as AppCompatActivity?)?.getToolBar() ?: return
    toolbar.setNavigationOnClickListener { viewModel.onBackClick() }
  }

  private fun showPopUp(model: WordPressPostModel) {
    val inflater: LayoutInflater =  layoutInflater
    val applicationContext = requireContext()
    // Inflated with no parent; the popup's size comes from the PopupWindow constructor below.
    val popupDetailsView = inflater.inflate(R.layout.lifestyle_article_hero, null)
    popupDetailsView.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_8D8B8B))
    // Each call replaces the stored view and window, so isLiked and onDestroyView act on the
    // latest popup.
    this.popupDetailsView = popupDetailsView
    val mPopupWindow = PopupWindow(popupDetailsView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    this.popupWindow = mPopupWindow
    mPopupWindow.isFocusable = true
    mPopupWindow.animationStyle = -20
    mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
    mPopupWindow.isOutsideTouchable = false
    val button = popupDetailsView.findViewById<Button>(R.id.i_understand_btn)
    val itemImage = popupDetailsView.findViewById<ImageView>(R.id.image)
    val title = popupDetailsView.findViewById<TextView>(R.id.title)
    val catTitle = popupDetailsView.findViewById<TextView>(R.id.cat_title)
    val image_back = popupDetailsView.findViewById<ImageView>(R.id.back)
    val image_like = popupDetailsView.findViewById<ImageView>(R.id.image_view_like)
    Glide.with(itemImage).load(model.postImage).error(R.drawable.placeholder)
      .into(itemImage)


    title.text = model.postTitle
    // Label is the first category's name, falling back to postFormat; with no categories and a
    // null format the text becomes empty.
    val catTitleText =model.postCats?.getOrNull(0)?.name ?: model.postFormat

    catTitle.text = catTitleText
    // Only the liked state is set here, so an unliked post keeps the layout's default drawable
    // until isLiked reports a change.
    if(model.postFavourited){
      image_like.setImageResource(R.drawable.like)
    }

    image_like.setOnClickListener {
      viewModel.onDetailsLike(model)
    }
    image_back.setOnClickListener {
      mPopupWindow.dismiss()
    }
    button.setOnClickListener {
      viewModel.onDetailsClick(model)
    }
  }

  /**
   * Each key is stored in the arguments under "type"; CATEGORY reuses the "cat" string.
   */
  enum class Type(val key: String) {
    CATEGORY(categoryIdKey),
    FAVOURITE("fave"),
    RECENT("recent"),
    RECOMMENDED("recc")
  }

  enum class From(val key: String) { LIFESTYLE(lifestyleKey), HOME("home") }

  companion object {
    private const val typeKey = "type"
    private const val fromKey = "from"
    private const val categoryIdKey = "cat"
    private const val categoryNameKey = "cat_name"
    private const val userKey = "modelUser"
    private const val lifestyleKey = "lifestyle"
    private const val fragmentKey = "fragment"
    /**
     * Null arguments are left out of the Bundle entirely; the user is stored as JSON under the
     * same "modelUser" key that onBack uses for its intent extra.
     */
    fun instance(
      type: Type?, from: From?,
      categoryId: Int?, categoryName: String?,
      user: ModelUser? = null
    ): LifestyleFragmentDetail {
      return LifestyleFragmentDetail().apply {
        arguments = Bundle().apply {
          type?.let { putString(typeKey, it.key) }
          from?.let { putString(fromKey, it.key) }
          categoryId?.let { putInt(categoryIdKey, it) }
          categoryName?.let { putString(categoryNameKey, it) }
          user?.let { putString(userKey, Gson().toJson(it)) }
        }
      }
    }
  }
}
