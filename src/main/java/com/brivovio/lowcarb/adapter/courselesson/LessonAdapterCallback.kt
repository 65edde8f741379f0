/*
 * Receives the lesson card a user tapped in LessonAdapter.
 */
package com.brivovio.lowcarb.adapter.courselesson

import io.swagger.client.model.GetLessonsListSuccess

interface LessonAdapterCallback {

    fun onClick(item: GetLessonsListSuccess)
}
