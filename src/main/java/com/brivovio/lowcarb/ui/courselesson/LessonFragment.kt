/*
 * Shows one course lesson: a video played with ExoPlayer, a title, a duration, text content and a
 * transcript, and an optional personalised video card. onCreateView looks up the views, and
 * onViewCreated wires click handlers that forward to the view model, attaches a player listener
 * and then subscribes to the view model's LiveData, so each emission updates the views or reloads
 * the player. The player is shared by all of these steps: it is built lazily, paused in onPause
 * and released in onDestroy. A fullscreen toggle stores its state in isRotated, changes
 * orientation and window flags, and then resizes the video container.
 */
package com.brivovio.lowcarb.ui.courselesson

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.speech.SpeechUtils
import com.brivovio.lowcarb.ui.courselesson.model.LessonVideoValue
import com.brivovio.lowcarb.ui.courselesson.model.ListenValue
import com.brivovio.lowcarb.ui.courselesson.model.SpeechValue
import com.brivovio.lowcarb.util.CustomScrollView
import com.brivovio.lowcarb.utilities.dpToPx
import com.brivovio.lowcarb.utilities.gainAudioFocus

class LessonFragment : Fragment() {

    /**
     * Declared as the LessonViewModel interface but created as LessonViewModelImpl, scoped to this
     * fragment so it survives configuration changes such as the orientation change doRotation
     * requests.
     */
    private val viewModel: LessonViewModel by viewModels<LessonViewModelImpl>()

    /**
     * Built on first access and needs an attached context, since requireContext throws otherwise;
     * it belongs to the fragment rather than its view, which is why it is released in onDestroy.
     */
    private val mediaPlayer by lazy {
        ExoPlayer.Builder(requireContext()).build()
    }

    /**
     * Keeps the listener added in setupViews so a later call can remove it first, leaving only one
     * listener on the shared player when the view is created again.
     */
    private var playerListener: Player.Listener? = null

    private lateinit var tvTitle: TextView
    private lateinit var tvAudioDuration: TextView
    private lateinit var videoViewLesson: StyledPlayerView
    private lateinit var progressVideo: ProgressBar
    private lateinit var textView: TextView
    private lateinit var textViewContent: TextView
    private lateinit var icPlayPersonalizeButton: ImageView
    private lateinit var tvPersonaliseVideoTitle: TextView
    private lateinit var layoutPersonaliseVideo: LinearLayout
    private lateinit var tvPersonaliseVideoHeading: TextView
    private lateinit var ivThumbPesonalized: ImageView
    private lateinit var videoContainer: RelativeLayout
    private lateinit var fullscreen: ImageView
    private lateinit var exit_fullscreen: ImageView
    private lateinit var scrollView: CustomScrollView
    private lateinit var readButton: Button
    private lateinit var listenButton: Button
    private lateinit var transcriptTV: LinearLayout
    private lateinit var contentTV: LinearLayout

    /**
     * Must run before setupViews and observe, because reading any of these lateinit fields before
     * assignment throws.
     */
    private fun bindViews(view: View) {
        tvTitle = view.findViewById(R.id.tv_title)
        tvAudioDuration = view.findViewById(R.id.tv_audio_duration)
        videoViewLesson = view.findViewById(R.id.video_view_lesson)
        progressVideo = view.findViewById(R.id.progress_video)
        textView = view.findViewById(R.id.text_view)
        textViewContent = view.findViewById(R.id.text_view_content)
        icPlayPersonalizeButton = view.findViewById(R.id.ic_play_personalize_button)
        tvPersonaliseVideoTitle = view.findViewById(R.id.tv_personalise_video_title)
        layoutPersonaliseVideo = view.findViewById(R.id.layout_personalise_video)
        tvPersonaliseVideoHeading = view.findViewById(R.id.tv_personalise_video_heading)
        ivThumbPesonalized = view.findViewById(R.id.iv_thumb_pesonalized)
        videoContainer = view.findViewById(R.id.video_container)
        fullscreen = view.findViewById(R.id.fullscreenImageView)
        exit_fullscreen = view.findViewById(R.id.exit_fullscreen)
        scrollView = view.findViewById(R.id.scrollView)
        readButton = view.findViewById(R.id.read_button)
        listenButton = view.findViewById(R.id.listen_button)
        transcriptTV = view.findViewById(R.id.transcript_tv)
        contentTV = view.findViewById(R.id.content_tv)
    }

    /**
     * Fullscreen state read by updateRotation; true means landscape.
     */
    private var isRotated = false

    /**
     * FLAG_FULLSCREEN is always set first and cleared again only when leaving landscape, so the
     * window ends up fullscreen only in landscape.
     */
    private fun doRotation(landscape: Boolean) {
        isRotated = landscape
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        activity?.requestedOrientation = if (landscape) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else if (!landscape) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            throw NoWhenBranchMatchedException()
        }

        if (!landscape) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        // Runs after isRotated is updated so the layout matches the new state.
        updateRotation()
    }

    private fun observe() {
        // Played pauses the video so speech and video do not overlap; any other value opens the
        // text-to-speech settings, but only when the device has an intent that can open them.
        viewModel.speechValue.observe(viewLifecycleOwner) {
            when (it) {
                is SpeechValue.Played -> {
                    mediaPlayer.pause()
                    listenButton.setText(R.string.stop_audio_upercase)
                }
                is SpeechValue.Stopped -> {
                    listenButton.setText(R.string.play_audio_upercase)
                }
                else -> {
                    if (SpeechUtils.isTTSIntentAvailable(requireContext()))
                        SpeechUtils.openTTSSettings(requireContext())
                }
            }
        }
        viewModel.nameValue.observe(viewLifecycleOwner) {
            tvTitle.text = it
        }
        viewModel.durationValue.observe(viewLifecycleOwner) {
            tvAudioDuration.text = it
        }
        viewModel.contentValue.observe(viewLifecycleOwner) {
            textViewContent.text = it
        }
        viewModel.transcriptValue.observe(viewLifecycleOwner) {
            textView.text = it
        }
        // Content and transcript are always shown or hidden together.
        viewModel.readValue.observe(viewLifecycleOwner) {
            when (it) {
                is ListenValue.Visible -> {
                    contentTV.visibility = View.VISIBLE
                    transcriptTV.visibility = View.VISIBLE
                }
                is ListenValue.Hidden -> {
                    contentTV.visibility = View.GONE
                    transcriptTV.visibility = View.GONE
                }
                else -> {}
            }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            progressVideo.visibility = when (it) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
        // Every emission replaces the media item and prepares it again; autoplay decides whether
        // playback starts at once.
        viewModel.videoValue.observe(viewLifecycleOwner) { videoValue ->
            setupVideo(videoValue.url, videoValue.autoplay)
        }
        // A null value hides the whole card; otherwise the thumbnail falls back to the placeholder
        // drawable if loading fails.
        viewModel.personalizedVideoValue.observe(viewLifecycleOwner) { personalised: LessonVideoValue? ->
            layoutPersonaliseVideo.visibility = if (personalised != null) View.VISIBLE else View.GONE
            personalised?.let {
                tvPersonaliseVideoHeading.setText(it.title)
                tvPersonaliseVideoTitle.text = it.subtitle
                Glide.with(ivThumbPesonalized)
                    .load(it.url)
                    .error(R.drawable.placeholder)
                    .into(ivThumbPesonalized)
            }
        }
    }

    /**
     * Attaches the player to the view, replaces its media item and prepares it; preparing leads to
     * STATE_READY, which the listener from setupViews uses to report the duration.
     */
    private fun setupMediaPlayer(player: ExoPlayer, uri: Uri, play: Boolean) {
        val mediaItem = MediaItem.fromUri(uri)

        videoViewLesson.player = player
        player.setMediaItem(mediaItem)
        player.prepare()

        if (play) {
            player.play()
        }
    }

    private fun setupVideo(url: String, play: Boolean) {
        val uri = Uri.parse(url)
        setupMediaPlayer(mediaPlayer, uri, play)
    }

    private fun setupViews() {
        fullscreen.setOnClickListener {
            doRotation(true)
        }
        // The personalised state is reset before the layout returns to portrait.
        exit_fullscreen.setOnClickListener {
            viewModel.resetPersonalised()
            doRotation(false)
        }
        readButton.setOnClickListener {
            viewModel.onReadClick()
        }
        listenButton.setOnClickListener {
            viewModel.onListenClick()

        }
        icPlayPersonalizeButton.setOnClickListener {
            viewModel.toggleVideo()
        }
        layoutPersonaliseVideo.setOnClickListener {
            viewModel.toggleVideo()
        }
        // Drops the listener from an earlier view so events are not handled twice.
        playerListener?.let { mediaPlayer.removeListener(it) }
        mediaPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // Starting the video stops any speech and takes audio focus, the reverse of the
                // pause on SpeechValue.Played, so the video and speech never play at the same
                // time.
                if(isPlaying){
                    viewModel.onStopSpeech()
                    context?.let { it.gainAudioFocus() }
                }
            }
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // The duration is only reported once the media is ready, and ExoPlayer gives it in
                // milliseconds.
                if (playbackState == Player.STATE_READY) {
                    viewModel.updateDuration(mediaPlayer.duration)
                }
            }
        }.also { playerListener = it })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_lesson, container, false).also {
            bindViews(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here rather than in onDestroyView because the player is a fragment-level lazy
        // value.
        mediaPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the video whenever the fragment leaves the foreground; nothing in onResume
        // restarts it.
        mediaPlayer.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs before observe so the player listener exists before the first videoValue
        // emission prepares media, and STATE_READY is not missed.
        setupViews()
        observe()
    }

    /**
     * The casts require the host activity to be a LessonDetailActivity, or null. In fullscreen the
     * container height becomes the display width in pixels, so a 1080 px wide display gives a 1080
     * px tall container. Otherwise the height goes back to 200 dp and scrolling and tabs return.
     */
    private fun updateRotation() {
        if (isRotated) {
            layoutPersonaliseVideo.visibility = View.GONE
            scrollView.setScrolling(false)
            (activity as LessonDetailActivity?)?.hideTabs()
            videoContainer.layoutParams.height =
                requireContext().resources.displayMetrics.widthPixels
        } else if (!isRotated) {
            videoContainer.layoutParams.height = requireContext().dpToPx(200)
            scrollView.setScrolling(true)
            (activity as LessonDetailActivity?)?.showTabs()
        }
        // Exactly one of the enter and exit fullscreen buttons is visible at a time.
        fullscreen.visibility = when (!isRotated) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        exit_fullscreen.visibility = when (isRotated) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /**
     * Puts the lesson string into the fragment arguments under "lesson", so the framework restores
     * it when it recreates the fragment.
     */
    companion object {
        private const val lessonKey = "lesson"
        fun instance(lesson: String): LessonFragment {
            return LessonFragment().also { fragment ->
                val args = Bundle()
                args.putString(lessonKey, lesson)
                fragment.arguments = args
            }
        }
    }
}
