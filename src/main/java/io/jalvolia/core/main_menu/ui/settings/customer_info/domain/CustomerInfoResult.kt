/*
 * Two-case outcome of loading customer info: a list of models on success, or an ApiError
 * describing the failure, empty responses included.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info.domain

import io.jalvolia.eliqmodels.customer_info.CustomerInfoModel
import io.jalvolia.network.service.remote.error.ApiError

sealed class CustomerInfoResult {
    data class Success(val result: List<CustomerInfoModel>) : CustomerInfoResult()
    data class Error(val error: ApiError) : CustomerInfoResult()
}
