/*
 * Asks the lesson's closing question with a star rating bar and posts the chosen rating for the
 * course to the lesson API. instance packs the lesson id, question and locale into the launch
 * intent, and onCreate reads them back through the companion readers. Each rating change stores
 * the star count in ratingResult and posts it at once; success closes the screen, failure shows a
 * toast and keeps it open.
 */
package com.brivovio.lowcarb.ui.courselesson

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseActivity
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity
import com.brivovio.lowcarb.utilities.CustomProgressDialog
import com.brivovio.lowcarb.utilities.hide

import io.swagger.client.api.LessonApi
import io.swagger.client.model.LessonRatingEndModel

import java.util.Locale

class LeavingLessonActivity : BaseActivity() {

	private var ratingResult = 0
	private var courseId: Int = 0

	private lateinit var ratingBar: RatingBar
	private lateinit var tvEndQuestion: TextView

	private fun bindViews() {
		ratingBar = findViewById(R.id.rating_bar)
		tvEndQuestion = findViewById(R.id.tv_end_question)
	}

	private fun setupLocale() {
		// With no locale extra this returns early and appLocale is not assigned.
		val locale = localeValue(intent) ?: return

		// Longer than two characters means language plus country: "en_US" splits into Locale("en",
		// "US"), while "de" becomes Locale("de").
		val myLocale = if (locale.length > 2) {
			val tokens = locale.split("_".toRegex()).toTypedArray()
			Locale(tokens[0], tokens[1])
		} else {
			Locale(locale)
		}

		appLocale = myLocale
	}

	private fun setupViews() {
		supportActionBar?.setHomeButtonEnabled(true)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		tvEndQuestion.text = endQuestionValue(intent)
		ratingBar.onRatingBarChangeListener =
			RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
				val ratingValue: Int = ratingBar.rating.toInt()
				ratingResult = ratingValue
				updateRating()
			}
	}

	private fun updateRating() {
		val progressDialog =
			CustomProgressDialog(this, getString(R.string.msg_rating_update))
		progressDialog.show()
		val lessonRatingReqModel = LessonRatingEndModel()
		lessonRatingReqModel.courseId = courseId
		// The rating is sent inverted: one star becomes 5, five stars become 1
		lessonRatingReqModel.rating = 6 - ratingResult
		val lessonApi =
			LessonApi()
		// On success the screen finishes; on failure it stays open so the user can pick again, and
		// each further change posts again.
		lessonApi.lessonRatingEnd(lessonRatingReqModel, {
			progressDialog.hide(this)
			Toast.makeText(
				applicationContext,
				R.string.msg_update_success,
				Toast.LENGTH_SHORT
			).show()
			finish()
		}, {
			progressDialog.hide(this)
			Toast.makeText(
				applicationContext,
				R.string.rating_update_failed,
				Toast.LENGTH_SHORT
			).show()
		})
	}

	override fun onBackPressed() {
		// ratingResult stays 0 until the user touches the bar, so 0 means no rating yet; otherwise
		// the last rating is posted again, which finishes the screen only if the post succeeds.
		if (ratingResult < 1) {
			val intent =
				Intent(baseContext, DashboardMainActivity::class.java)
			startActivity(intent)
		} else {
			updateRating()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Runs before super.onCreate so appLocale is already set when the base class's onCreate
		// runs.
		setupLocale()
		window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_leaving_lesson)
		bindViews()
		// Without extras the course id falls back to 0, the same value Bundle.getInt gives for an
		// absent key.
		courseId = lessonIdValue(intent) ?: 0
		title = getString(R.string.how_motivated)
		setupViews()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {

		when (item.itemId) {
			android.R.id.home -> finish()
		}
		return super.onOptionsItemSelected(item)
	}

	companion object {

		private const val LESSON_ID_KEY = "lesson_id"

		private const val END_QUESTION_KEY = "end_question"
		private const val LOCALE_KEY = "key"

		fun lessonIdValue(intent: Intent): Int? = intent.extras?.getInt(LESSON_ID_KEY)
		fun endQuestionValue(intent: Intent): String? =
			intent.extras?.getString(END_QUESTION_KEY)
		fun localeValue(intent: Intent): String? = intent.extras?.getString(LOCALE_KEY)

		fun instance(context: Context, lessonId: Int, endQuestion: String?, locale: Locale): Intent =
			Intent(
				context,
				LeavingLessonActivity::class.java
			).putExtras(
				Bundle().apply {
					putInt(LESSON_ID_KEY, lessonId)
					putString(END_QUESTION_KEY, endQuestion)
					// Stored as Locale.toString(), e.g. "en_US", the underscore form that
					// setupLocale splits.
					putString(LOCALE_KEY, locale.toString())
				}
			)
	}
}
