/*
 * Contract for loading the resources or downloads of a lesson.
 */
package com.brivovio.lowcarb.ui.courselesson

import io.swagger.client.model.GetResourcesOrDownloads

interface LessonsHomeRepository {
    suspend fun resources(lessonId:Int):List<GetResourcesOrDownloads>
}
