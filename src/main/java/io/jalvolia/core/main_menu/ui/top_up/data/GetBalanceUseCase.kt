/*
 * Fetches an account balance once from the API, optionally for one fuel. The response is passed to
 * handleResponse and other exceptions to handleError, so callers get an ApiResult instead of an
 * exception.
 */
package io.jalvolia.core.main_menu.ui.top_up.data

import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.network.service.AccountBalanceModel
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetBalanceUseCase @Inject constructor(
    private val api: EliqApi,
) {
    suspend operator fun invoke(billingAccountId: String, fuel: FuelType? = null): ApiResult<AccountBalanceModel> =
        try {
            // A null fuel is sent as null and is not mapped through toRemote.
            handleResponse(api.getAccountBalance(billingAccountId, fuel?.toRemote()))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation, for example from an outer
            // mapLatest, still propagates instead of turning into an error result.
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
}
