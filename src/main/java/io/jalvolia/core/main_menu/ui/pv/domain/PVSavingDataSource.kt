/*
 * Contract for fetching PV savings for one PV system and date range, wrapped in ApiResult.
 */
package io.jalvolia.core.main_menu.ui.pv.domain

import io.jalvolia.eliqmodels.consumption.PVSavingsData
import io.jalvolia.network.service.ApiResult

interface PVSavingDataSource {

    suspend fun getSavings(
        pv_id: Int,
        from: String,
        to: String,
    ): ApiResult<PVSavingsData>
}
