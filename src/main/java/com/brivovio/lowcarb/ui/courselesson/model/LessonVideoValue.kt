/*
 * Gives the lesson screen one shape for its video, whether it comes from a fetched lesson or a
 * personalised module. Each variant maps its source model onto a shared url, image, title string
 * and subtitle.
 */
package com.brivovio.lowcarb.ui.courselesson.model

import androidx.annotation.StringRes
import com.brivovio.lowcarb.R
import io.swagger.client.model.GetSingleLessonSuccess
import io.swagger.client.model.PersonalizedModule

sealed class LessonVideoValue(
        val url: String,
        open val autoplay: Boolean,
        val image: String,
        @StringRes val title: Int,
        open val subtitle: String
) {

    /**
     * Plays the lesson's standard-definition Vimeo URL under the continue-learning title, with a
     * subtitle supplied by the caller.
     */
    data class Standard(val lesson: GetSingleLessonSuccess, override val autoplay: Boolean, override val subtitle: String)
        : LessonVideoValue(lesson.videos.vimeo.standardDef, autoplay, lesson.imageUrl, R.string.continue_learning, subtitle)

    /**
     * Takes the url, thumbnail and subtitle all from the module, so only autoplay is set
     * independently.
     */
    data class Personalised(val module: PersonalizedModule, override val autoplay: Boolean)
        : LessonVideoValue(module.localLanguageVideoApp, autoplay, module.thumbImage, R.string.personalised_for_you, module.summaryTitle)

}
