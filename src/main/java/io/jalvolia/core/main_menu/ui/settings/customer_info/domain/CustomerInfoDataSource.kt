/*
 * Contract for loading customer info for an optional billing account id, returned as an ApiResult.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info.domain

import io.jalvolia.eliqmodels.customer_info.CustomerInfoModel
import io.jalvolia.network.service.ApiResult

interface CustomerInfoDataSource {
    suspend fun getCustomerInfo(billingAccountId: String?): ApiResult<List<CustomerInfoModel>>
}
