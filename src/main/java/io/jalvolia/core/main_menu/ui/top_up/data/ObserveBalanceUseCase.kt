/*
 * Turns the stream of current billing account ids into a stream of balances for one fuel. Each
 * account id triggers a fetch through GetBalanceUseCase.
 */
package io.jalvolia.core.main_menu.ui.top_up.data

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Success
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.usecase.billingaccount.ObserveCurrentBillingAccountIdUseCase
import io.jalvolia.network.service.AccountBalanceModel
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.error.ApiError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class ObserveBalanceUseCase @Inject constructor(
	private val getBalance: GetBalanceUseCase,
	private val observeBillingAccountId: ObserveCurrentBillingAccountIdUseCase,
) {
	/**
	 * Because mapLatest is used, a new account id cancels a balance fetch that is still running. A
	 * failed account lookup emits an error with an empty message and a default ApiError, and the
	 * stream keeps running.
	 */
	operator fun invoke(fuel: FuelType): Flow<ApiResult<AccountBalanceModel>> = observeBillingAccountId()
		.mapLatest { accountResult ->
			when (accountResult) {
				is Success -> getBalance(accountResult.value, fuel)
				is Failure -> ApiResult.Error("", ApiError())
			}
		}
}
