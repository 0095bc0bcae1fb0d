/*
 * Wraps four suspending meter-reading API calls in the same result handling. handleResponse turns
 * a completed call into an ApiResult, and handleError turns any other exception into one. Only
 * CancellationException escapes, so coroutine cancellation reaches the caller instead of showing
 * up as a failed result.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data

import io.jalvolia.eliqmodels.meters.MeterHistory
import io.jalvolia.eliqmodels.meters.PostMeterRead
import io.jalvolia.eliqmodels.meters.SMRDevice
import io.jalvolia.eliqmodels.meters.SubmittableMeters
import io.jalvolia.eliqmodels.meters.ValidationError
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import java.util.concurrent.CancellationException
import javax.inject.Inject

class MeterReadDataSourceImpl @Inject constructor(private val eliqApi: EliqApi) :
    BaseDataSource(), MeterReadDataSource {

    override suspend fun fetchSMRDevices(billingAccountId: String): ApiResult<List<SMRDevice>> {
        return try {
            // handleResponse also runs inside the try, so an exception it throws is converted by
            // handleError too.
            handleResponse(eliqApi.getSMRDevices(billingAccountId))
        } catch (throwable: CancellationException) {
            // This catch must come before the Throwable catch, which would otherwise swallow
            // cancellation and return an error result.
            throw throwable
        } catch (throwable: Throwable) {
            handleError(throwable)
        }
    }

    /**
     * This call needs both the billing account and the meter id.
     */
    override suspend fun fetchSubmittableMeters(
        billingAccountId: String,
        meterId: String
    ): ApiResult<SubmittableMeters> {
        return try {
            handleResponse(eliqApi.getSubmittableMeters(billingAccountId, meterId))
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            handleError(throwable)
        }
    }

    /**
     * On success, the returned value is the list of validation errors for the posted read.
     */
    override suspend fun postMeterRead(
        billingAccountId: String,
        meterId: String,
        postItem: PostMeterRead
    ): ApiResult<List<ValidationError>> {
        return try {
            handleResponse(eliqApi.postMeterRead(billingAccountId, meterId, postItem))
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            handleError(throwable)
        }
    }

    /**
     * This follows the same rethrow-then-convert pattern as the other calls, for the meter's read
     * history.
     */
    override suspend fun getMeterHistory(
        billingAccountId: String,
        meterId: String
    ): ApiResult<List<MeterHistory>> {
        return try {
            handleResponse(eliqApi.getMeterReadHistory(billingAccountId, meterId))
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            handleError(throwable)
        }
    }
}
