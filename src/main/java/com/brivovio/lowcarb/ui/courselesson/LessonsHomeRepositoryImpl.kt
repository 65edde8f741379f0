/*
 * Loads a lesson's resource and download list from LessonApi on the IO dispatcher.
 */
package com.brivovio.lowcarb.ui.courselesson

import io.swagger.client.api.LessonApi
import io.swagger.client.model.GetResourcesOrDownloads
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LessonsHomeRepositoryImpl(val lessonApi: LessonApi):LessonsHomeRepository {
    override suspend fun resources(lessonId:Int): List<GetResourcesOrDownloads> {
        return withContext(Dispatchers.IO) {

             // The id is passed unchanged, as an Int, to the course-based downloads call.
             lessonApi.getDownloadsByCourseID(lessonId)

        }
    }
}
