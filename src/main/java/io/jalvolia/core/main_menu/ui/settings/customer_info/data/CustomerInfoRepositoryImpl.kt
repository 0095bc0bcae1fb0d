/*
 * Combines the remote customer-info data source with billing accounts read from the local DAO.
 * getCustomerInfo maps the data source's three ApiResult cases onto the two-case
 * CustomerInfoResult, and getBillingAccounts reads the DAO directly.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info.data

import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoDataSource
import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoRepository
import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoResult
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.error.ApiError
import javax.inject.Inject

class CustomerInfoRepositoryImpl @Inject constructor(
    private val billingAccountsDAO: BillingAccountsDAO,
    private val dataSource: CustomerInfoDataSource
) : CustomerInfoRepository {

    override suspend fun getCustomerInfo(billingAccountId: String?): CustomerInfoResult =
        when (val result = dataSource.getCustomerInfo(billingAccountId)) {
            is ApiResult.Success -> CustomerInfoResult.Success(result.data)
            is ApiResult.SuccessEmpty -> CustomerInfoResult.Error(ApiError("Empty response"))
            is ApiResult.Error -> CustomerInfoResult.Error(result.error)
        }

    override fun getBillingAccounts(): List<BillingAccount> {
        // Not a suspend function, so the DAO read runs on whichever thread calls it; toList hands
        // callers a List.
        return billingAccountsDAO.get().toList()
    }
}
