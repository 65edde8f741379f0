/*
 * Suspending data source for the downloads screen. It gives a lessons list, and resources, meals
 * or one lesson's items, which share one item type.
 */
package com.brivovio.lowcarb.ui.downloads

import io.swagger.client.model.GetLessonsListSuccess
import io.swagger.client.model.GetResourcesOrDownloads

interface DownloadRepository {
    suspend fun lessons(): List<GetLessonsListSuccess>

    suspend fun resources(): List<GetResourcesOrDownloads>

    suspend fun meals(): List<GetResourcesOrDownloads>

    suspend fun lesson(id: Int): List<GetResourcesOrDownloads>
}
