/*
 * Fetches one page of a lesson's discussion questions by page number.
 */
package com.brivovio.lowcarb.ui.courselesson

import io.swagger.client.model.GetDiscussionsQuestionsSuccess

interface LessonQARepository {
    suspend fun questions(
            page: Int, lessonId: Int
    ): GetDiscussionsQuestionsSuccess
}
