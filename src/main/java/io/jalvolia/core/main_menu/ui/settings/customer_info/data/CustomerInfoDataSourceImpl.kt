/*
 * Asks the remote API for customer info and turns the response, or any thrown failure, into an
 * ApiResult, so callers get a result value instead of an exception; only cancellation escapes.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info.data

import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoDataSource
import io.jalvolia.eliqmodels.customer_info.CustomerInfoModel
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import java.util.concurrent.CancellationException
import javax.inject.Inject

class CustomerInfoDataSourceImpl @Inject constructor(
    private val service: EliqApi
) : BaseDataSource(), CustomerInfoDataSource {

    override suspend fun getCustomerInfo(billingAccountId: String?): ApiResult<List<CustomerInfoModel>> =
        try {
            // The billing account id, null included, is passed to the service unchanged.
            handleResponse(service.getCustomerInfo(billingAccountId))
        } catch (e: CancellationException) {
            // Cancellation must propagate to the calling coroutine
            throw e
        } catch (e: Throwable) {
            // Catching Throwable also covers errors, not only exceptions; the cancellation branch
            // must stay first because a cancellation is a Throwable too and would otherwise be
            // swallowed here.
            handleError(e)
        }
}
