/*
 * Pairs each meter-read action with a Flow of its outcome. Fetch and post suspend but return
 * nothing, so results are read from the getters. getPostMeterReadResult takes validateOnly to pick
 * between validation and confirmation results, which MeterReadRepositoryImpl routes by the posted
 * item's validate_only flag.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryResponse
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.PostMeterReadResult
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SubmittableMeterResponse
import io.jalvolia.eliqmodels.meters.PostMeterRead
import io.jalvolia.eliqmodels.meters.SMRDevice
import kotlinx.coroutines.flow.Flow

interface MeterReadRepository {
    fun getSMRDevices(): Flow<List<SMRDevice>>

    suspend fun fetchSMRDevices(billingAccountId: String)

    fun getSubmittableMeters(): Flow<SubmittableMeterResponse>

    suspend fun fetchSubmittableMeters(billingAccountId: String, meterId: String)

    fun getPostMeterReadResult(validateOnly: Boolean): Flow<PostMeterReadResult>

    suspend fun postMeterRead(billingAccountId: String, meterId: String, postItem: PostMeterRead)

    fun getMeterHistory(): Flow<MeterHistoryResponse>

    suspend fun fetchMeterHistory(billingAccountId: String, meterId: String)
}
