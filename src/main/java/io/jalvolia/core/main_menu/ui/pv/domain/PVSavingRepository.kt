/*
 * Contract for a store of PV savings kept per PVSavingsDataType: fetchSavings fills it,
 * getSavingsData observes one type, with a last-fetch timestamp and a clearing call.
 */
package io.jalvolia.core.main_menu.ui.pv.domain

import androidx.lifecycle.LiveData
import io.jalvolia.core.main_menu.ui.pv.data.model.PVSavingsDataType
import io.jalvolia.eliqmodels.consumption.PVSavingsData

interface PVSavingRepository {

    fun getSavingsData(pvSavingsDataType: PVSavingsDataType): LiveData<PVSavingsData>

    suspend fun fetchSavings(
        pv_id: Int,
        from: String,
        to: String,
        type: PVSavingsDataType,
    )

    fun clearData()

    fun getLastFetchTimeStamp(): Long
}
