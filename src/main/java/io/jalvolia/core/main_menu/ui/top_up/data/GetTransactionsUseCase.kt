/*
 * Produces paged top-up transactions for one fuel type, tied to the current billing account.
 * invoke observes the billing account id, and each new id replaces the previous pager with a fresh
 * one; a failed lookup yields empty paging data instead. Each pager builds a Source that fetches
 * invoices, using the id of the previous page's last invoice as the next key. Every invoice is
 * then mapped to an Item that holds display strings plus parcelable Details.
 */
package io.jalvolia.core.main_menu.ui.top_up.data

import android.os.Parcelable

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.map

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Success

import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.home.data.HomeDataSource
import io.jalvolia.core.usecase.billingaccount.ObserveCurrentBillingAccountIdUseCase
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.network.service.ApiResult

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

import javax.inject.Inject

import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.Parcelize

class GetTransactionsUseCase @Inject constructor(
    private val dataSource: HomeDataSource,
    private val observeBillingAccountId: ObserveCurrentBillingAccountIdUseCase,
) {
    /**
     * flatMapLatest cancels paging for the old account as soon as a new id arrives, so pages from
     * two accounts never mix.
     */
    operator fun invoke(fuel: FuelType) = observeBillingAccountId()
        .flatMapLatest {
            when (it) {
                is Success -> transactionsFlow(it.value, fuel)
                is Failure -> flowOf(PagingData.empty())
            }
        }
        .map { it.map { transaction -> transaction.toItem(fuel = fuel) } }

    /**
     * No initial key is given, so the first load sends a null key. With Paging's default initial
     * load of three pages, that first request asks for 30 invoices.
     */
    private fun transactionsFlow(billingAccount: String, fuel: FuelType) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = {
            Source { dataSource.getInvoices(billingAccount, it.loadSize, it.key, fuel.toRemote()) }
        }
    ).flow

    data class Item(
        val id: String,
        val amount: String,
        val date: String,
        val details: Details
    ) {
        /**
         * Parcelize generates the Parcelable implementation from the constructor properties.
         */
        @Parcelize
        data class Details(
            val amount: Double,
            val date: LocalDateTime,
            val topUpCode: String,
            val paymentReference: String,
            val fuel: FuelType,
            val meterNumber: String,
        ) : Parcelable
    }

    private class Source(
        private val request: suspend (PagingSource.LoadParams<String>) -> ApiResult<List<BillingInvoice>>
    ) : PagingSource<String, BillingInvoice>() {
        override suspend fun load(params: LoadParams<String>) = when (val result = request(params)) {
            // An empty response surfaces as a load error rather than as the end of the list. A
            // successful but empty list gives a null nextKey, which stops paging.
            ApiResult.SuccessEmpty,
            is ApiResult.Error -> LoadResult.Error(Exception())

            // The id of the last invoice is the key for the next page
            is ApiResult.Success -> LoadResult.Page(
                data = result.data,
                nextKey = result.data.lastOrNull()?.id,
                prevKey = null
            )
        }

        /**
         * A null refresh key makes every refresh restart from the first page.
         */
        override fun getRefreshKey(state: PagingState<String, BillingInvoice>): Nothing? = null
    }

    /**
     * The invoice id serves as both the item id and the payment reference. A missing account
     * number becomes an empty string. The amount is formatted with two decimals and the date in
     * the short localized style.
     */
    private fun BillingInvoice.toItem(fuel: FuelType) = Item(
        id = id,
        amount = Utilities.getCurrencyFormattedValue(data.amount, 2),
        date = date.format(
            DateTimeFormatter
                .ofLocalizedDate(
                    FormatStyle.SHORT,
                )
        ),
        details = Item.Details(
            amount = data.amount,
            date = date,
            topUpCode = transactionNumber,
            paymentReference = id,
            fuel = fuel,
            meterNumber = data.accountNumber ?: ""
        )
    )
}
