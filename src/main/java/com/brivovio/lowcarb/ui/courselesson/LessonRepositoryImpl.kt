/*
 * Fetches bonus and personalized lesson modules through LessonApi, running each blocking call on
 * the IO dispatcher so callers may suspend from the main thread.
 */
package com.brivovio.lowcarb.ui.courselesson

import io.swagger.client.api.LessonApi
import io.swagger.client.model.BonusModule
import io.swagger.client.model.PersonalizedModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LessonRepositoryImpl(private val lessonApi:LessonApi):LessonRepository {

    override suspend fun bonus(bonusId: Int): BonusModule {
        return withContext(Dispatchers.IO) {
            // The API expects string ids, so the Int is converted first.
            lessonApi.getLessonBonusModule(bonusId.toString())
        }
    }

    override suspend fun personalised(lessonId: Int): List<PersonalizedModule> {
        return withContext(Dispatchers.IO) {
            lessonApi.getPersonalizedLesson(lessonId.toString())
        }
    }
}
