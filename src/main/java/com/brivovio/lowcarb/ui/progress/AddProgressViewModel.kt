/*
 * Defines the contract between the add-progress screen and its state holder. The screen calls
 * save, uploadImage and the date and time updaters, and observes LiveData for units, lists,
 * loading state and the chosen date and time. One-shot outcomes such as picker opening, upload
 * success and validation errors arrive as SingleLiveEvent values. The list extensions at the end
 * fold per-field validation results into a pass flag and a list of failures keyed by data type.
 */
package com.brivovio.lowcarb.ui.progress

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.brivovio.lowcarb.livedata.SingleLiveEvent
import com.brivovio.lowcarb.ui.progress.model.DataType
import com.brivovio.lowcarb.ui.progress.model.MoodRecyclerItem
import com.brivovio.lowcarb.ui.progress.model.Validation

import io.swagger.client.model.ListMood
import io.swagger.client.model.MedicationTrackingModel
import io.swagger.client.model.ProfileGalleryGetImagesSuccess

import java.io.File

abstract class AddProgressViewModel(application: Application): AndroidViewModel(application) {

    companion object {
        const val valueKg = "kg"
        const val valueLbs = "lbs"
        const val valueCm = "cm"
        const val valueMgdL = "mg/dL"
        const val valueMmoll = "mmol/L"
        const val valueMmolmol = "mmol/mol"
    }

    /**
     * Each measurement is nullable so that only the fields the user filled in need a value. Moods
     * and glucose tags are non-null lists, so an empty list stands for no selection.
     */
    abstract fun save(sleepHours: Float?, sleepQuality: Int?, ketonesValue: Float?, insulinValue: Float?, insulinType: Int?, medicationDosage: Float?, medicationValue: MedicationTrackingModel?, activityTime: Int?, activityType: String?,
                      moodsValue: List<ListMood>, cholesterolTotal: Float?, cholesterolTriglyceride: Float?, cholesterolHdl:Float?, cholesterolLdl: Float?, bloodPressureSystolic: Int?, bloodPressureDiastolic: Int?,
                      bloodPressurePulse: Int?, bloodGlucoseTags: List<Int>, bloodLevel: Float?, bloodHba1c: Float?,
                      weightFirst: Float?, weightSecond: Float?, weightWaist: Float?, weightHip: Float?, heightFirst: Float?,
                      heightSecond: Float?)

    abstract fun uploadImage(file: File)

    abstract fun updateDate(year: Int, month: Int, day: Int)
    abstract fun updateTime(hours: Int, minutes: Int)
    abstract fun onDateClick()
    abstract fun onTimeClick()

    abstract val loading: LiveData<Boolean>
    abstract val weightUnit: LiveData<String>
    abstract val heightUnit: LiveData<String>
    abstract val sugarUnit: LiveData<String>
    abstract val bloodUnit: LiveData<String>
    abstract val medications: LiveData<List<MedicationTrackingModel>>
    abstract val moods: LiveData<List<MoodRecyclerItem>>
    abstract val activities: LiveData<List<String>>
    abstract val waistUnit: LiveData<Int>
    abstract val time: LiveData<String>
    abstract val date: LiveData<String>
    abstract val photos: LiveData<List<ProfileGalleryGetImagesSuccess>>
    abstract val saving: SingleLiveEvent<Void>
    abstract val onDateOpen: SingleLiveEvent<Void>
    abstract val onTimeOpen: SingleLiveEvent<Void>
    abstract val photoSuccessUpload: SingleLiveEvent<Void>
    abstract val progressSuccessUpload: SingleLiveEvent<Void>
    abstract val errorValidation: SingleLiveEvent<Map<DataType, Validation.Failed>>
    abstract val error: SingleLiveEvent<Int>
}

/**
 * True when every pair holds Validation.Success. An empty list also counts as success, because all
 * returns true when there is nothing to check.
 */
internal val List<Pair<DataType?, Validation>>.isSuccess
    get() = all { it.second is Validation.Success }

/**
 * Keeps only the Validation.Failed results, each paired with its own data type, or with type when
 * that is null. Successes are dropped through the early return out of mapNotNull. For example,
 * with type t, [(null, f1), (d, Success), (d, f2)] yields [(t, f1), (d, f2)].
 */
internal fun List<Pair<DataType?, Validation>>.failedValues(type: DataType) =
    mapNotNull {
        (it.first ?: type) to (it.second as? Validation.Failed ?: return@mapNotNull null)
    }
