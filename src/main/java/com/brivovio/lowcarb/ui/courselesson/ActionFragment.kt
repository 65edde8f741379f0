/*
 * Shows one lesson's action page: a title, a duration label, an ExoPlayer video and two HTML
 * panes, all filled by observing LiveData from the view model. onCreateView binds the views, and
 * onViewCreated then wires the click handlers, WebViews and player listener before observe starts
 * pushing values, so every lateinit view is set before an observer writes to it. Fullscreen
 * toggling goes through doRotation, which records isRotated and lets updateRotation resize the
 * video box, lock scrolling and hide or show the host activity's tabs. The single player outlives
 * view recreation; it is paused in onPause and released in onDestroy.
 */
package com.brivovio.lowcarb.ui.courselesson

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.util.CustomScrollView
import com.brivovio.lowcarb.utilities.dpToPx
import com.brivovio.lowcarb.utilities.gainAudioFocus

class ActionFragment : Fragment() {

    private lateinit var tvTitle: TextView
    private lateinit var tvAudioDuration: TextView
    private lateinit var videoViewAction: StyledPlayerView
    private lateinit var webView: WebView
    private lateinit var webviewContent: WebView
    private lateinit var scrollView: CustomScrollView
    private lateinit var actionVideoContainer: RelativeLayout
    private lateinit var fullscreen: ImageView
    private lateinit var exit_fullscreen: ImageView

    /**
     * Built on first access, which needs an attached context; the same player is kept across view
     * recreation until onDestroy releases it.
     */
    private val mediaPlayer by lazy { ExoPlayer.Builder(requireContext()).build() }
    /**
     * Remembers the listener added by setupViews so a later call can remove it before adding a new
     * one.
     */
    private var playerListener: Player.Listener? = null
    private val viewModel: ActionViewModel by viewModels<ActionViewModelImpl>()

    private fun bindViews(view: View) {
        tvTitle = view.findViewById(R.id.tv_title)
        tvAudioDuration = view.findViewById(R.id.tv_audio_duration)
        videoViewAction = view.findViewById(R.id.video_view_action)
        scrollView = view.findViewById(R.id.scrollView_action)
        webView = view.findViewById(R.id.webview)
        webviewContent = view.findViewById(R.id.webview_content)
        actionVideoContainer = view.findViewById(R.id.action_video_container)
        fullscreen = view.findViewById(R.id.fullscreenImageView)
        exit_fullscreen = view.findViewById(R.id.exit_fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_action, container, false).also { view ->
            bindViews(view)
        }
    }

    /**
     * True while in landscape fullscreen; updateRotation reads it to choose the layout and which
     * button shows.
     */
    private var isRotated = false

    private fun doRotation(landscape: Boolean) {
        isRotated = landscape
        // The flag is set on both paths, but for portrait it is cleared again just below, so only
        // landscape keeps it.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        activity?.requestedOrientation =
            if (landscape) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        if (!landscape) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        updateRotation()
    }

    /**
     * With this base URL, relative paths inside the HTML resolve against the app's bundled assets.
     */
    private fun loadWebView(webView: WebView, data: String) {
        webView.loadDataWithBaseURL(
            "file:///android_asset/",
            data,
            "text/html",
            "utf-8",
            null
        )
    }

    /**
     * Observers bound to viewLifecycleOwner stop when the view is destroyed, so they never write
     * to views from an old layout.
     */
    private fun observe() {
        viewModel.nameValue.observe(viewLifecycleOwner) {
            tvTitle.text = it
        }
        viewModel.durationValue.observe(viewLifecycleOwner) {
            tvAudioDuration.text = it
        }
        // Each new URL replaces the player's media item and prepares it again; playback is not
        // started here.
        viewModel.videoValue.observe(viewLifecycleOwner) {
            setupVideo(it)
        }
        viewModel.htmlContentValue.observe(viewLifecycleOwner) {
            loadWebView(webviewContent, it)
        }
        viewModel.htmlBodyValue.observe(viewLifecycleOwner) {
            loadWebView(webView, it)
        }
    }

    private fun setupMediaPlayer(player: ExoPlayer, uri: Uri) {
        videoViewAction.player = player

        val mediaItem = MediaItem.fromUri(uri)
        player.setMediaItem(mediaItem)
        // Loading starts here; once the player reaches STATE_READY, the listener reports the
        // duration.
        player.prepare()
    }

    private fun setupVideo(url: String) {
        val uri = Uri.parse(url)
        setupMediaPlayer(mediaPlayer, uri)
    }

    private fun setupViews() {
        fullscreen.setOnClickListener {
            doRotation(true)
        }
        exit_fullscreen.setOnClickListener {
            doRotation(false)
        }
        setupWebView(webView)
        setupWebView(webviewContent)

        // onViewCreated runs again when the view is recreated while the player persists, so the
        // old listener is removed first; otherwise duration updates and audio focus requests would
        // fire once per stacked listener.
        playerListener?.let { mediaPlayer.removeListener(it) }
        mediaPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_READY) {
                    // Passes the duration in milliseconds; the label shows whatever text
                    // durationValue then emits.
                    viewModel.updateDuration(mediaPlayer.duration)
                }
            }


            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                if (isPlaying) {
                   // Focus is requested each time playback actually starts, not when the media is
                   // merely prepared.
                   context?.gainAudioFocus()
                }
            }
        }.also { playerListener = it })
    }

    private fun setupWebView(webView: WebView) {
        webView.settings.run {
            javaScriptEnabled = true
        }
        webView.webViewClient = object : WebViewClient() {
            // Every link is handed to an outside activity and true is returned, so the WebView
            // never navigates away from the loaded HTML. If no app handles the URL, the tap is
            // ignored.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        }
    }

    private fun updateRotation() {
        if (isRotated) {
            scrollView.setScrolling(false)
            (activity as? LessonDetailActivity)?.hideTabs()
            actionVideoContainer.layoutParams.apply {
                // The video box height becomes the display width in pixels, as reported at the
                // moment this runs.
                height = requireContext().resources.displayMetrics.widthPixels
            }
        } else {
            actionVideoContainer.layoutParams.apply {
                // Portrait goes back to a fixed 200 dp height, converted to pixels by dpToPx.
                height = requireContext().dpToPx(200)
            }
            scrollView.setScrolling(true)
            (activity as? LessonDetailActivity)?.showTabs()
        }
        // Exactly one of the two buttons is visible: enter fullscreen in portrait, exit fullscreen
        // in landscape.
        fullscreen.visibility = if (!isRotated) View.VISIBLE else View.GONE
        exit_fullscreen.visibility = if (!isRotated) View.GONE else View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs before observe, so the WebView clients and player listener are in place
        // before the first values arrive.
        setupViews()
        observe()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // The player is only paused here; nothing in this class resumes it when the fragment
        // returns.
        mediaPlayer.pause()
    }

    companion object {
        private const val lessonKey = "lesson"
        /**
         * Puts the lesson string into the arguments bundle under lessonKey, so it survives the
         * system recreating the fragment.
         */
        fun instance(lesson: String) = ActionFragment().apply {
            arguments = Bundle().apply {
                putString(lessonKey, lesson)
            }
        }
    }
}
