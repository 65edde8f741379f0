/*
 * Shows a bonus lesson screen with a toolbar, an image, title and summary text, and a video whose
 * container switches between a 200 dp portrait box and a landscape fullscreen view. onCreate binds
 * the views, wires the toolbar and fullscreen buttons, then observes the view model's LiveData.
 * That LiveData feeds the toolbar name, the image, the texts, the loading bar and the video URL. A
 * single lazily built ExoPlayer is shared by setupVideo, onPause and onDestroy. Callers build the
 * launch Intent through the companion's intent function.
 */
package com.brivovio.lowcarb.ui.courselesson

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.gson.Gson
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseActivity
import com.brivovio.lowcarb.utilities.dpToPx
import io.swagger.client.model.GetLessonsListSuccess

class BonusModuleActivity : BaseActivity() {

    /**
     * Built on first access; onDestroy releases it, so it must not be used after that.
     */
    private val mediaPlayer by lazy { ExoPlayer.Builder(this).build() }

    /**
     * Typed as the abstract BonusModuleViewModel, but the viewModels delegate creates a
     * BonusModuleViewModelImpl.
     */
    private val viewModel: BonusModuleViewModel by viewModels<BonusModuleViewModelImpl>()

    private lateinit var toolbar: Toolbar
    private lateinit var videoViewLesson: StyledPlayerView
    private lateinit var progressVideo: ProgressBar
    private lateinit var tv_course_title: TextView
    private lateinit var imageViewLessonImage: ImageView
    private lateinit var tvDescription: TextView
    private lateinit var bonusVideoContainer: RelativeLayout
    private lateinit var fullscreen: ImageView
    private lateinit var exit_fullscreen: ImageView
    /**
     * True while the landscape fullscreen layout is requested; updateRotation reads it to size the
     * container and pick which button shows.
     */
    private var isRotated = false

    private fun bindViews() {
        toolbar = findViewById(R.id.toolbar)
        videoViewLesson = findViewById(R.id.video_view_lesson)
        progressVideo = findViewById(R.id.progress_video)
        tv_course_title = findViewById(R.id.tv_course_title)
        imageViewLessonImage = findViewById(R.id.image_view_lesson_image)
        tvDescription = findViewById(R.id.tv_description)
        bonusVideoContainer = findViewById(R.id.bonus_video_container)
        fullscreen = findViewById(R.id.fullscreen)
        exit_fullscreen = findViewById(R.id.exit_fullscreen)
    }

    /**
     * Fullscreen is set first and cleared again for portrait, so the window ends up fullscreen
     * only in landscape.
     */
    private fun doRotation(isRotate: Boolean) {
        isRotated = isRotate
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestedOrientation = when (isRotate) {
            true -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            false -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        if (isRotate.not()) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        updateRotation()
    }

    private fun observe() {
        viewModel.apply {
            nameValue.observe(this@BonusModuleActivity) {
                toolbar.title = it
            }
            imageValue.observe(this@BonusModuleActivity) {
                Glide.with(imageViewLessonImage)
                    .load(it)
                    .into(imageViewLessonImage)
            }
            // The summary goes to the description and the title to the course title; the toolbar
            // title comes separately from nameValue.
            bonusValue.observe(this@BonusModuleActivity) {
                tvDescription.text = it.summary
                tv_course_title.text = it.title
            }
            // Each new URL replaces the media item on the same player rather than building a new
            // one.
            videoValue.observe(this@BonusModuleActivity) {
                setupVideo(it)
            }
            isLoading.observe(this@BonusModuleActivity) {
                progressVideo.visibility = when (it) {
                    true -> VISIBLE
                    false -> GONE
                }
            }
        }
    }

    private fun setupMediaPlayer(
        mPlayer: ExoPlayer,
        uri: Uri
    ) {
        // prepare() loads the item without setting playWhenReady, so playback waits for the player
        // view's controls.
        val mediaItem = MediaItem.fromUri(uri)
        val mediaPlayer = mPlayer
        videoViewLesson.player = mediaPlayer
        mediaPlayer.setMediaItem(mediaItem)
        mediaPlayer.prepare()
    }

    private fun setupVideo(url: String) {
        setupMediaPlayer(mediaPlayer, Uri.parse(url))
    }

    private fun setupViews() {
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        fullscreen.setOnClickListener { doRotation(isRotate = true) }
        exit_fullscreen.setOnClickListener { doRotation(isRotate = false) }
    }

    private fun updateRotation() {
        if (isRotated) {
            // In landscape the video fills the screen height left below the toolbar
            val screenWidth = resources.displayMetrics.let { it.widthPixels }
            // Uses the current display width: for example, a 1080 px width and a 168 px toolbar
            // give a 912 px container.
            bonusVideoContainer.layoutParams.height = screenWidth - toolbar.height
        } else if (!isRotated) {
            // Portrait restores a fixed 200 dp height, converted to pixels.
            bonusVideoContainer.layoutParams.height = dpToPx(200)
        }
        // Exactly one of the two buttons is visible: enter in portrait, exit in landscape.
        fullscreen.visibility = when (!isRotated) {
            true -> VISIBLE
            false -> GONE
        }
        exit_fullscreen.visibility = when (isRotated) {
            true -> VISIBLE
            false -> GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bonus_module)
        // Views must be bound first, because setupViews and observe read the lateinit fields,
        // which throw if read before assignment.
        bindViews()
        setupViews()
        observe()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.apply { release() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Home also finishes here, but the call still falls through to the superclass.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Pausing when the activity leaves the foreground stops playback; the player is not released
     * until onDestroy.
     */
    override fun onPause() {
        super.onPause()
        mediaPlayer.apply { pause() }
    }

    companion object {
        private const val courseIdKey = "course_id"
        private const val titleKey = "title"
        private const val lessonKey = "lesson"

        /**
         * Packs the course id as an Int, the title, and the whole lesson as Gson JSON into the
         * Intent extras under the private keys above.
         */
        fun intent(
            context: Context?,
            lesson: GetLessonsListSuccess
        ): Intent {
            val bundle = Bundle().apply {
                putInt(courseIdKey, lesson.courseId.toInt())
                putString(titleKey, lesson.title)
                putString(lessonKey, Gson().toJson(lesson))
            }
            return Intent(context, BonusModuleActivity::class.java)
                .apply {
                    putExtras(bundle)
                }
        }
    }
}
