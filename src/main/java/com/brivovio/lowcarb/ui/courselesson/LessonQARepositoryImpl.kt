/*
 * Fetches one page of ten questions for a lesson, sorted with the MOST_RECENT option. The blocking
 * generated API call runs on the IO dispatcher, so callers can suspend from the main thread.
 */
package com.brivovio.lowcarb.ui.courselesson

import io.swagger.client.api.DiscussionApi
import io.swagger.client.model.GetDiscussionsQuestionsSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LessonQARepositoryImpl(
        val discussionApi: DiscussionApi
) : LessonQARepository {

    override suspend fun questions(
            page: Int, lessonId: Int
    ): GetDiscussionsQuestionsSuccess {
        return withContext(Dispatchers.IO) {
            discussionApi.getDiscussionsQuestions(
                    page, 10, "MOST_RECENT", null, null, lessonId
            )
        }
    }
}
