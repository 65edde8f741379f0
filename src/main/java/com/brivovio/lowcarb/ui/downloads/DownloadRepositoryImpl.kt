/*
 * Wraps the lesson and resource clients behind the repository's suspend functions, each running
 * its one client call inside withContext(Dispatchers.IO) so the blocking request leaves the
 * caller's thread; results pass through unchanged and nothing is cached.
 */
package com.brivovio.lowcarb.ui.downloads

import io.swagger.client.api.LessonApi
import io.swagger.client.api.ResourcesApi
import io.swagger.client.model.GetLessonsListSuccess
import io.swagger.client.model.GetResourcesOrDownloads
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadRepositoryImpl(val lessonApi: LessonApi, private val resourcesApi: ResourcesApi) :
    DownloadRepository {
    /**
     * Reading lessonsList calls the client's getter, which runs inside the IO block.
     */
    override suspend fun lessons(): List<GetLessonsListSuccess> =
        withContext(Dispatchers.IO) { lessonApi.lessonsList }

    override suspend fun lesson(courseId: Int): List<GetResourcesOrDownloads> =
        withContext(Dispatchers.IO) { lessonApi.getDownloadsByCourseID(courseId) }

    override suspend fun resources(): List<GetResourcesOrDownloads> =
        withContext(Dispatchers.IO) { resourcesApi.resources }

    override suspend fun meals(): List<GetResourcesOrDownloads> =
        withContext(Dispatchers.IO) { resourcesApi.mealPlans }
}
