/*
 * Wraps a medication tracking model so a spinner displays its treatment name.
 */
package com.brivovio.lowcarb.ui.progress.model

import io.swagger.client.model.MedicationTrackingModel

data class MedicationSpinnerItem(val item: MedicationTrackingModel){

    override fun toString(): String {
        return item.treatmentName
    }

}
