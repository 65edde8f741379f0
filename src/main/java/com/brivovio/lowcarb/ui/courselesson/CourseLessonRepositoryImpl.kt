/*
 * Fetches the lesson list through the lesson API, running the call on the IO dispatcher. Any
 * exception it throws reaches the caller of lessons.
 */
package com.brivovio.lowcarb.ui.courselesson

import io.swagger.client.api.LessonApi
import io.swagger.client.model.GetLessonsListSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourseLessonRepositoryImpl(
  val lessonApi: LessonApi
) : CourseLessonRepository {
  override suspend fun lessons(): List<GetLessonsListSuccess> = withContext(Dispatchers.IO) {
    lessonApi.getLessonsList()
  }
}
