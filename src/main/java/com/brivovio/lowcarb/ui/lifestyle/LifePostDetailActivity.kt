/*
 * Shows one lifestyle post and its discussion: a view model publishes the title, HTML body, media,
 * like state, comments and recommended articles as observed values, and the activity renders each
 * one and sends taps back to the view model. onCreate runs setContentView, creates the view model,
 * then calls bindViews, setup and observe in that order, because setup's listeners use both the
 * bound views and the view model. For a video, the URL goes to a second web view, and the URL it
 * finishes on is handed to setVideo, which feeds ExoPlayer. selectedCommentID is shared by the
 * adapter's edit callback, the reply button and the comment-success observer, and it decides
 * whether a reply creates or updates a comment. isRotated, doRotation and updateRotation together
 * switch the screen between the normal layout and a fullscreen landscape video layout.
 */
package com.brivovio.lowcarb.ui.lifestyle

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.brivovio.lowcarb.LowCarbApp
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.adapter.JustForYouAdapter
import com.brivovio.lowcarb.adapter.lifestyle.LifeCommentAdapter
import com.brivovio.lowcarb.htmltextview.HtmlHttpImageGetter
import com.brivovio.lowcarb.htmltextview.HtmlTextView
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.ui.base.BaseActivity
import com.brivovio.lowcarb.ui.lifestyle.model.CommentType
import com.brivovio.lowcarb.ui.myprofile.UserProfileActivity
import com.brivovio.lowcarb.util.CustomScrollView
import com.brivovio.lowcarb.utilities.KeyboardUtils
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager
import com.brivovio.lowcarb.utilities.dpToPx
import com.brivovio.lowcarb.utilities.gainAudioFocus
import io.swagger.client.JsonUtil
import io.swagger.client.model.LifePostCommentsSuccessComments
import io.swagger.client.model.WordPressPostModel

class LifePostDetailActivity : BaseActivity() {

    /**
     * When non-null, the reply button updates the comment with this id instead of creating one.
     * onEdit sets it, and it goes back to null when onCreateCommentSuccess fires.
     */
    var selectedCommentID: Int? = null

    /**
     * True while the fullscreen landscape layout is active. Only doRotation assigns it, and
     * updateRotation reads it to pick the layout.
     */
    private var isRotated = false

    /**
     * Built lazily on first access, which happens in setup. Its callbacks reach viewModel, which
     * onCreate has already assigned by then.
     */
    private val commentsAdapter by lazy {
        LifeCommentAdapter(object : LifeCommentAdapter.Callback {
            override fun onImage(item: LifePostCommentsSuccessComments) {
                viewModel.onUserCommentClick(item)
            }

            override fun onDelete(item: LifePostCommentsSuccessComments) {
                viewModel.onCommentDeleteClick(item)
            }

            override fun onLikeToggle(item: LifePostCommentsSuccessComments) {
                viewModel.onLikeToggleClick(item)
            }

            override fun onEdit(item: LifePostCommentsSuccessComments) {
                // Editing only loads the comment into the input and remembers its id. The server
                // call happens on the next reply tap.
                selectedCommentID = item.commentId
                commentEditText.setText(item.comment)
            }
        })
    }

    private val articlesAdapter: JustForYouAdapter by lazy {
        JustForYouAdapter(object : JustForYouAdapter.Callback {
            override fun onItemClick(item: WordPressPostModel) {
                viewModel.onArticleClick(item)
            }
        })

    }

    /**
     * Created on first access in setup, when the listener is added, and released in onDestroy.
     * After that it must not be used.
     */
    private val mediaPlayer by lazy {
        ExoPlayer.Builder(this).build()
    }

    /**
     * Its entries come from a resource array, and the spinner listener maps their positions to
     * CommentType, so the array order must match that mapping.
     */
    private val selectionTypeAdapter by lazy {
        ArrayAdapter.createFromResource(
            this,
            R.array.life_comment_view_type,
            R.layout.spinner_item_light_gray
        ).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

    }


    /**
     * Must be assigned in onCreate before setup runs, because the adapters and listeners call it.
     */
    private lateinit var viewModel: LifePostDetailViewModel

    private lateinit var toolbar: Toolbar
    private lateinit var scrollView: CustomScrollView
    private lateinit var toolbarTitleTextView: TextView
    private lateinit var postImageView: ImageView
    private lateinit var videoViewLesson: StyledPlayerView
    private lateinit var replyProgressBar: ProgressBar
    private lateinit var replyImageView: ImageView

    private lateinit var fullscreenImageView: ImageView
    private lateinit var exitFullscreenImageView: ImageView
    private lateinit var progressVideo: ProgressBar
    private lateinit var titleTextView: TextView
    private lateinit var likeCountTextView: TextView
    private lateinit var commentsCountTextView: TextView
    private lateinit var contentHtmlTextView: HtmlTextView
    private lateinit var likeToggleButton: ToggleButton
    private lateinit var progressBar: ProgressBar
    private lateinit var spinner: Spinner
    private lateinit var commentsRecyclerView: RecyclerView
    private lateinit var commentEditText: EditText
    private lateinit var loadUrlWebView: WebView
    private lateinit var contentWebView: WebView
    private lateinit var articlesRecyclerView: RecyclerView


    /**
     * Must run after setContentView. Every lateinit view below is assigned here, and any field
     * skipped here would throw on first use.
     */
    private fun bindViews() {
        toolbar = findViewById(R.id.toolbar)
        toolbarTitleTextView = findViewById(R.id.toolbar_title)
        postImageView = findViewById(R.id.image_view_post_image)
        videoViewLesson = findViewById(R.id.video_view_lesson)
        replyProgressBar = findViewById(R.id.reply_progress_bar)
        progressVideo = findViewById(R.id.progress_video)
        titleTextView = findViewById(R.id.tv_post_title)
        likeCountTextView = findViewById(R.id.tv_like_count)
        commentsCountTextView = findViewById(R.id.tv_comment_count)
        contentHtmlTextView = findViewById(R.id.tv_content)
        likeToggleButton = findViewById(R.id.tb_like)
        progressBar = findViewById(R.id.progress)
        commentsRecyclerView = findViewById(R.id.recyclerView)
        commentEditText = findViewById(R.id.et_comment)
        spinner = findViewById(R.id.tv_spinner)
        loadUrlWebView = findViewById(R.id.web_view2)
        contentWebView = findViewById(R.id.web_view_content)
        articlesRecyclerView = findViewById(R.id.recyclerView2)
        fullscreenImageView = findViewById(R.id.fullscreen)
        exitFullscreenImageView = findViewById(R.id.exit_fullscreen)
        scrollView = findViewById(R.id.scroll_view)
        replyImageView = findViewById(R.id.image_view_reply)
    }


    private fun setup() {
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        fullscreenImageView.visibility = View.VISIBLE
        exitFullscreenImageView.visibility = View.GONE
        toolbarTitleTextView.setText(R.string.lifestyle)
        // JavaScript is turned on so scripts in the HTML loaded through onContentValue can run.
        contentWebView.settings.javaScriptEnabled = true
        commentsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@LifePostDetailActivity)
            isNestedScrollingEnabled = false
            adapter = commentsAdapter
        }
        articlesRecyclerView.apply {
            layoutManager = NpaLinearLayoutManager(this@LifePostDetailActivity)
            isNestedScrollingEnabled = false
            adapter = articlesAdapter
        }

        exitFullscreenImageView.setOnClickListener { doRotation(false) }
        fullscreenImageView.setOnClickListener { doRotation(true) }

        likeToggleButton.setOnClickListener { viewModel.onFavouriteToggleClick() }

        // An update uses the remembered id, otherwise a new comment is created. For example, after
        // editing comment 42, a tap calls onCommentUpdate(text, 42). Both calls pass the raw text,
        // even if it is empty.
        replyImageView.setOnClickListener {
            selectedCommentID?.let {
                viewModel.onCommentUpdate(commentEditText.text.toString(), it)
            } ?: kotlin.run {
                viewModel.onCommentCreate(commentEditText.text.toString())
            }
        }

        spinner.adapter = selectionTypeAdapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: android.view.View?,
                position: Int,
                id: Long
            ) {
                // Position 0 maps to MostRecent and 1 to MostPopular. Any other position, such as
                // 2, maps to MostReplies.
                viewModel.onCommentTypeClick(
                    when (position) {
                        0 -> CommentType.MostRecent
                        1 -> CommentType.MostPopular
                        else -> CommentType.MostReplies
                    }
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Every link in the article body is handed to an external handler, and returning true
        // keeps this web view on the loaded content. A link no app handles is ignored.
        contentWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // Uri.parse is given the link exactly as the web view reported it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        }

        // The player view stays invisible until the player reports STATE_READY, setVideo runs, or
        // onVideoUrlLoad shows it.
        videoViewLesson.visibility = View.INVISIBLE

        // The hidden web view resolves the video URL; the final URL is then played natively
        loadUrlWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Loading is stopped once the page finishes, so only the final URL it landed on,
                // after any redirects, is passed on.
                view.stopLoading()
                setVideo(url)
            }
        }

        // The player view becomes visible once media is ready, and audio focus is requested each
        // time playback starts.
        mediaPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)

                if (state == Player.STATE_READY) {
                    videoViewLesson.visibility = View.VISIBLE
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)

                if (isPlaying) {
                    this@LifePostDetailActivity.gainAudioFocus()
                }
            }
        })
    }

    /**
     * URLs containing "youtube" are not passed to the player. The spinner is hidden and the player
     * view shown in every case, even when parsing or preparing throws, because those exceptions
     * are swallowed.
     */
    private fun setVideo(url: String) {
        if (url.contains("youtube").not()) {
            try {
                setupMediaPlayer(mediaPlayer, Uri.parse(url))
            } catch (exception: Exception) {
            }
        }
        progressVideo.visibility = View.GONE
        videoViewLesson.visibility = View.VISIBLE
    }

    /**
     * Attaches the player to the view, replaces its media item and prepares it. Nothing in this
     * method calls play.
     */
    private fun setupMediaPlayer(exoPlayer: ExoPlayer, videoUri: Uri) {
        videoViewLesson.player = exoPlayer

        val mediaItem = MediaItem.fromUri(videoUri)

        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
    }

    /**
     * Shows or hides the controls and sets the video height from isRotated. In fullscreen the
     * height equals the display width in pixels at the moment of the call, so a 1080-pixel-wide
     * display gives a height of 1080. Otherwise the height is 225 dp converted by dpToPx. The
     * scroll view's scrolling is turned off while in fullscreen.
     */
    private fun updateRotation() {
        if (isRotated) {
            fullscreenImageView.visibility = View.GONE
            exitFullscreenImageView.visibility = View.VISIBLE
            scrollView.setScrolling(false)
            toolbar.visibility = View.GONE
            likeToggleButton.visibility = View.GONE
            videoViewLesson.layoutParams.height = this@LifePostDetailActivity.resources.displayMetrics.widthPixels
        } else if (!isRotated) {
            fullscreenImageView.visibility = View.VISIBLE
            exitFullscreenImageView.visibility = View.GONE
            scrollView.setScrolling(true)
            toolbar.visibility = View.VISIBLE
            likeToggleButton.visibility = View.VISIBLE
            videoViewLesson.layoutParams.height = this@LifePostDetailActivity.dpToPx(225)
        }
    }

    /**
     * The field is stored first because updateRotation reads it. The fullscreen flag is set on
     * every call and cleared again only when leaving fullscreen, so it stays on only in landscape.
     */
    private fun doRotation(isRotated: Boolean) {
        this.isRotated = isRotated
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestedOrientation = when (isRotated) {
            false -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            true -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        if (!isRotated) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        updateRotation()
    }

    /**
     * Each observer is tied to this activity's lifecycle, so updates reach the views only while
     * the activity is at least started.
     */
    private fun observe() {
        viewModel.onUserValue.observe(this) {
            // The comment adapter receives the current user's id.
            commentsAdapter.appUserId = it.userId
        }
        viewModel.onTitleValue.observe(this) {
            titleTextView.text = it
        }

        // Both this observer and onTitleValue write the title, so whichever emits last wins.
        viewModel.onPostDetailsValue.observe(this) {
            progressVideo.visibility = View.GONE
            titleTextView.text = it.postTitle
            contentHtmlTextView.setHtml(
                it.postContent,
                HtmlHttpImageGetter(contentHtmlTextView)
            )
            // Runs after setHtml because Linkify only scans the text already in the view. Linkify
            // drops the link spans already there, so the post's own HTML links are put back after.
            val content = contentHtmlTextView.text as Spannable
            val anchors = content.getSpans(0, content.length, URLSpan::class.java)
                .map { Triple(it, content.getSpanStart(it), content.getSpanEnd(it)) }
            Linkify.addLinks(contentHtmlTextView, Linkify.ALL)
            // Each saved anchor is put back at its old range. SPAN_EXCLUSIVE_EXCLUSIVE stops the
            // span from growing when text is inserted at its edges.
            anchors.forEach { (span, start, end) -> content.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        viewModel.onRecommendedValue.observe(this) {
            // The recommended list is replaced with whatever the view model emits.
            articlesAdapter.setItems(it)
        }
        viewModel.onPostFavouriteValue.observe(this) {
            // Setting isChecked from code only changes the button's state. The click listener
            // sends the user's own taps to onFavouriteToggleClick.
            likeToggleButton.isChecked = it
        }
        viewModel.onPostFavouriteCountValue.observe(this) {
            likeCountTextView.text = it.toString()
        }

        viewModel.onLoading.observe(this) {
            // Shows the page spinner while the view model reports that it is loading.
            progressBar.visibility = when (it) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        viewModel.onCommentsValue.observe(this) { comments ->
            commentsAdapter.setupItems(comments)
        }

        viewModel.onLikeCommentFailed.observe(this) {
            // A failed comment like shows a fixed message, not the error text.
            Toast.makeText(this, R.string.failed_to_complete_action, Toast.LENGTH_SHORT).show()
        }

        viewModel.onCommentUpdated.observe(this) {
            commentsAdapter.update(it)
        }

        viewModel.onUserCommentEvent.observe(this) {
            // The pair's elements are passed second first, matching the parameter order of
            // UserProfileActivity.intent.
            startActivity(UserProfileActivity.intent(this, it.second, it.first))

        }

        viewModel.onArticleEvent.observe(this) {
            // it.second is the WordPressPostModel and it.first the optional ModelUser, matching
            // instance's parameter types. This opens another copy of this activity for the chosen
            // article.
            startActivity(instance(this, it.second, it.first))
        }

        viewModel.onCommentDeleted.observe(this) {
            commentsAdapter.delete(it)
            // The adapter removes the deleted comment before the confirmation is shown.
            Snackbar.make(findViewById(android.R.id.content), R.string.successfully_deleted, Snackbar.LENGTH_SHORT).show()
        }

        viewModel.onCreateCommentFailed.observe(this) {
            // Here the view model supplies the message text, unlike the fixed text used when a
            // like fails.
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        viewModel.onCreateCommentSuccess.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            // Resetting the id here means the next reply creates a new comment. Clearing the input
            // and hiding the keyboard close out the edit.
            selectedCommentID = null
            commentEditText.setText("")
            commentEditText.clearFocus()
            KeyboardUtils.forceCloseKeyboard(commentEditText)
        }

        viewModel.onCommentsCountValue.observe(this) {
            commentsCountTextView.text = it.toString()
        }

        viewModel.onCommentTypeUpdated.observe(this) {
            // The comment type's position in CommentType.values() is used as the spinner position,
            // so the enum order must match both the resource array and the mapping in
            // onItemSelected.
            spinner.setSelection(CommentType.values().indexOf(it))
        }

        // The base URL lets relative paths in the HTML resolve to the app's assets folder.
        viewModel.onContentValue.observe(this) { content ->
            contentWebView.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "utf-8", null)
        }

        viewModel.onVideoUrlLoad.observe(this) { url ->
            fullscreenImageView.visibility = View.VISIBLE
            // The image view is hidden and the video view shown before the URL is resolved.
            // Playback itself waits for onPageFinished and setVideo.
            postImageView.visibility = View.GONE
            videoViewLesson.visibility = View.VISIBLE
            loadUrlWebView.loadUrl(url)
        }

        viewModel.onImageUrlLoad.observe(this) { url ->
            fullscreenImageView.visibility = View.INVISIBLE
            postImageView.visibility = View.VISIBLE
            videoViewLesson.visibility = View.GONE
            // If the image fails to load, Glide shows the placeholder drawable instead.
            Glide.with(postImageView).load(url).error(R.drawable.ic_top_article_placeholder)
                .into(postImageView)
        }

        viewModel.onCommentProcessingValue.observe(this) {
            when (it) {
                true -> {
                    // While a comment request is running, the reply button is hidden, so it cannot
                    // be tapped again until processing reports false.
                    replyProgressBar.visibility = View.VISIBLE
                    replyImageView.visibility = View.GONE
                }
                false -> {
                    replyProgressBar.visibility = View.GONE
                    replyImageView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_life_post_detail)
        // The view model comes from ViewModelProvider, so the same instance is returned when the
        // activity is recreated, for example after an orientation change.
        viewModel = ViewModelProvider(this).get(LifePostDetailViewModelImpl::class.java)
        bindViews()
        setup()
        observe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after the base class finishes its own teardown.
        mediaPlayer.release()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button goes back, and the item is still passed on to the base class for its
            // return value.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses whenever the activity leaves the foreground. The input also loses focus
        // and the keyboard is hidden.
        mediaPlayer.pause()
        commentEditText.clearFocus()
        LowCarbApp.getInstance().hideKeyboard(commentEditText)
    }

    companion object {

        /**
         * These keys name the extras that instance writes into the intent.
         */
        private const val POST_KEY = "post"
        private const val POST_ID_KEY = "post_id"
        private const val PERMALINK_KEY = "permalink"
        private const val titleKey = "title"
        private const val USER_KEY = "modelUser"

        /**
         * Builds the launch intent. The post's id, slug, title and the whole post serialized by
         * JsonUtil go into a bundle. The user is added separately as Gson JSON, so a null user is
         * stored as the string "null".
         */
        fun instance(context: Context, post: WordPressPostModel, user: ModelUser?): Intent {
            val intent = Intent(context, LifePostDetailActivity::class.java)
            val b = Bundle().also {
                it.putInt(POST_ID_KEY, post.postId)
                it.putString(PERMALINK_KEY, post.postSlug)
                it.putString(titleKey, post.postTitle)
                it.putString(POST_KEY, JsonUtil.serialize(post))
            }
            intent.putExtras(b)
            intent.putExtra(USER_KEY, Gson().toJson(user))
            return intent
        }
    }
}
