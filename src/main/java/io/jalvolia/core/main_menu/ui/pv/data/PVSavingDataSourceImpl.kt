/*
 * Fetches PV savings for one PV id and date range from the remote API and always returns an
 * ApiResult. The API response goes through handleResponse, and any thrown failure other than
 * cancellation goes through handleError, so callers get an error result instead of an exception.
 */
package io.jalvolia.core.main_menu.ui.pv.data

import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingDataSource
import io.jalvolia.eliqmodels.consumption.PVSavingsData
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import java.util.concurrent.CancellationException
import javax.inject.Inject

class PVSavingDataSourceImpl @Inject constructor(
    private val service: EliqApi
): BaseDataSource(), PVSavingDataSource {

    /**
     * The from and to strings are passed to the API unchanged, so their format must already match
     * what the service expects.
     */
    override suspend fun getSavings(
        pv_id: Int,
        from: String,
        to: String
    ): ApiResult<PVSavingsData> {
        // Cancellation is rethrown so the calling coroutine stops; other failures become an error result
        return try {
            handleResponse(
                service.getPVSavings(
                    pvId = pv_id,
                    from = from,
                    to = to
                )
            )
        } catch (e: CancellationException){
            throw e
        } catch (e: Throwable){
            handleError(e)
        }
    }

}
