/*
 * Declares a suspending source for the full list of lessons.
 */
package com.brivovio.lowcarb.ui.courselesson

import io.swagger.client.model.GetLessonsListSuccess

interface CourseLessonRepository {
  suspend fun lessons(): List<GetLessonsListSuccess>
}
