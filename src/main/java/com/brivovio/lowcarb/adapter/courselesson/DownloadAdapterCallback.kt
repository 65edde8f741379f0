/*
 * Receives the resource or download a user tapped in DownloadAdapter.
 */
package com.brivovio.lowcarb.adapter.courselesson

import io.swagger.client.model.GetResourcesOrDownloads

interface DownloadAdapterCallback {
    fun onClick(item: GetResourcesOrDownloads)
}
