/*
 * Runs repository.activities() and wraps the list in Resource.Success; any thrown Exception
 * becomes Resource.Error with its toString() and null data.
 */
package com.brivovio.lowcarb.ui.progress

import com.brivovio.lowcarb.model.Resource

internal suspend fun AddProgressViewModelImpl.fetchActivitiesResponse(): Resource<List<String>> {
    return try {
        Resource.Success(repository.activities())
    } catch (e: Exception) {
        Resource.Error(e.toString(), null)
    }
}
