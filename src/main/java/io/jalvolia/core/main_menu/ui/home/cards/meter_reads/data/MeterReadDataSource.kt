/*
 * Declares the suspend network calls for meter reads under a billing account: SMR devices, a
 * meter's submittable meters, posting a read, and a meter's history. postMeterRead answers with a
 * list of ValidationError, and MeterReadRepositoryImpl treats an empty list as acceptance.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data

import io.jalvolia.eliqmodels.meters.MeterHistory
import io.jalvolia.eliqmodels.meters.PostMeterRead
import io.jalvolia.eliqmodels.meters.SMRDevice
import io.jalvolia.eliqmodels.meters.SubmittableMeters
import io.jalvolia.eliqmodels.meters.ValidationError
import io.jalvolia.network.service.ApiResult

interface MeterReadDataSource {
    suspend fun fetchSMRDevices(billingAccountId: String): ApiResult<List<SMRDevice>>

    suspend fun fetchSubmittableMeters(billingAccountId: String, meterId: String): ApiResult<SubmittableMeters>

    suspend fun postMeterRead(
        billingAccountId: String,
        meterId: String,
        postItem: PostMeterRead
    ): ApiResult<List<ValidationError>>

    suspend fun getMeterHistory(billingAccountId: String, meterId: String): ApiResult<List<MeterHistory>>
}
