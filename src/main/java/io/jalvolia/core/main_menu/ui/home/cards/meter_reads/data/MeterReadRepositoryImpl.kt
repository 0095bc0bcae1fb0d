/*
 * Calls MeterReadDataSource, maps each ApiResult case to a UI-facing response and emits it into a
 * shared flow that the matching getter returns, so every fetch or post emits something even on
 * failure. The three fetch flows replay their last value to late collectors. The two post flows
 * keep nothing, so only collectors already subscribed see a result, and emit suspends until all of
 * them have taken it.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryResponse
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.PostMeterReadResult
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SubmittableMeterResponse
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.toUI
import io.jalvolia.eliqmodels.meters.PostMeterRead
import io.jalvolia.eliqmodels.meters.SMRDevice
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class MeterReadRepositoryImpl @Inject constructor(
    private val dataSource: MeterReadDataSource,
) : MeterReadRepository {

    private val smrDevices = MutableSharedFlow<List<SMRDevice>>(replay = 1)
    private val submittableMeters = MutableSharedFlow<SubmittableMeterResponse>(replay = 1)
    private val meterHistory = MutableSharedFlow<MeterHistoryResponse>(replay = 1)
    /**
     * Separate flows keep validation and confirmation outcomes apart, and getPostMeterReadResult
     * chooses between them.
     */
    private val validationResult = MutableSharedFlow<PostMeterReadResult>()
    private val confirmationResult = MutableSharedFlow<PostMeterReadResult>()

    override fun getSMRDevices(): Flow<List<SMRDevice>> = smrDevices

    override suspend fun fetchSMRDevices(billingAccountId: String) {
        // Error and SuccessEmpty both emit an empty list, so collectors see the same value for a
        // failed call as for an account with no devices.
        when (val result = dataSource.fetchSMRDevices(billingAccountId)) {
            is ApiResult.Success -> smrDevices.emit(result.data)
            else -> smrDevices.emit(emptyList())
        }
    }

    override fun getSubmittableMeters(): Flow<SubmittableMeterResponse> = submittableMeters

    override suspend fun fetchSubmittableMeters(billingAccountId: String, meterId: String) {
        submittableMeters.emit(
            when (val result = dataSource.fetchSubmittableMeters(billingAccountId, meterId)) {
                is ApiResult.Success -> SubmittableMeterResponse.Success(result.data)
                is ApiResult.Error -> SubmittableMeterResponse.Error(result.message)
                // An empty body becomes an Error with a fixed message, not an empty success.
                ApiResult.SuccessEmpty -> SubmittableMeterResponse.Error("Empty response")
            }
        )
    }

    override fun getPostMeterReadResult(validateOnly: Boolean): Flow<PostMeterReadResult> =
        if (validateOnly) validationResult else confirmationResult

    override suspend fun postMeterRead(billingAccountId: String, meterId: String, postItem: PostMeterRead) {
        // The data lists validation errors. An empty list means the read was accepted, so the
        // posted item is echoed back in Success; otherwise toUI maps the errors into Error.
        val result = when (val response = dataSource.postMeterRead(billingAccountId, meterId, postItem)) {
            is ApiResult.Success ->
                if (response.data.isEmpty()) PostMeterReadResult.Success(postItem)
                else PostMeterReadResult.Error(response.data.toUI())
            // A response with no body also counts as accepted.
            ApiResult.SuccessEmpty -> PostMeterReadResult.Success(postItem)
            is ApiResult.Error -> PostMeterReadResult.GeneralError(response.message)
        }
        // Routed by the item's validate_only flag. For example, a read posted with validate_only =
        // true reaches only validationResult collectors.
        if (postItem.validate_only) validationResult.emit(result) else confirmationResult.emit(result)
    }

    override fun getMeterHistory(): Flow<MeterHistoryResponse> = meterHistory

    override suspend fun fetchMeterHistory(billingAccountId: String, meterId: String) {
        meterHistory.emit(
            when (val result = dataSource.getMeterHistory(billingAccountId, meterId)) {
                is ApiResult.Success -> MeterHistoryResponse.Success(result.data)
                is ApiResult.Error -> MeterHistoryResponse.Error(result.message)
                // Unlike submittable meters, an empty body here is a success with no entries.
                ApiResult.SuccessEmpty -> MeterHistoryResponse.Success(emptyList())
            }
        )
    }
}
