/*
 * Streams the top-up cards for the current location from the local card table while refreshing
 * that table from the API in the background. Inside channelFlow, two collectors watch the location
 * id. The launched one re-queries the DAO for each distinct location and forwards every result.
 * The other refreshes the cache for each distinct location and cancels an unfinished refresh when
 * the location changes. Refresh failures are dropped silently and leave the cached cards
 * unchanged.
 */
package io.jalvolia.core.top_up.data

import androidx.room.withTransaction
import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success
import dev.forkhandles.result4k.flatMap
import dev.forkhandles.result4k.onFailure
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.database.EliqDB
import io.jalvolia.core.usecase.billingaccount.GetCurrentBillingAccountIdUseCase
import io.jalvolia.network.service.AccountBalanceModel
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.toResult
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class GetTopUpCardsUseCase
    @Inject
    constructor(
        internal val repository: LocationRepository,
        private val api: EliqApi,
        private val database: EliqDB,
        private val getBillingAccount: GetCurrentBillingAccountIdUseCase,
    ) {
        operator fun invoke(): Flow<List<TopUpCard>> =
            channelFlow {
                // launch runs the DAO stream in a child coroutine; without it, its collectLatest
                // would suspend forever and the refresh below would never start.
                launch {
                    repository.getCurrentLocationIdFlow()
                        .filterNotNull()
                        .distinctUntilChanged()
                        .flatMapLatest { dao.selectAllCards(it) }
                        .collectLatest { send(it) }
                }
                repository.getCurrentLocationIdFlow()
                    .filterNotNull()
                    .distinctUntilChanged()
                    .collectLatest { fetchAndCacheCards(it) }
            }.flowOn(Dispatchers.Default)

        // Any failure returns early without writing, whether for meters, billing account, balance
        // or a pan mismatch on a single meter, so that location's cache stays as it was.
        internal suspend fun fetchAndCacheCards(location: Int) {
            val meters =
                try {
                    handleResponse(api.getMeters(location))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    handleError(e)
                }.toResult()
                    .onFailure { return }

            val cards =
                meters.map { meter ->
                    val message =
                        errorMessage(meter = meter)
                            .onFailure { return }

                    TopUpCard(
                        meter = meter,
                        location = location,
                        errorMessage = message,
                    )
                }
            // The delete and upsert run in one transaction, so they are applied together.
            database.withTransaction {
                dao.deleteNotPresent(
                    location = location,
                    present = cards.map(TopUpCard::number),
                )
                dao.upsertCards(cards)
            }
        }

        // Fails when the balance belongs to a different meter than the one asked for.
        private suspend fun errorMessage(meter: EliqApi.Meter): Result<String?, Unit> =
            fetchBalance(meter = meter).flatMap { model ->
                val balance = model.balance

                // Two null pans count as a match and succeed.
                if (balance.custom?.pan == meter.custom.pan) {
                    Success(
                        balance.message.takeIf {
                            balance.status == AccountBalanceModel.AccountBalance.Status.TraditionalNotSupported
                        },
                    )
                } else {
                    Failure(Unit)
                }
            }

        private suspend fun fetchBalance(meter: EliqApi.Meter): Result<AccountBalanceModel, Unit> =
            getBillingAccount().flatMap { billingAccountId ->
                try {
                    handleResponse(api.getAccountBalance(billingAccountId, meter.fuel))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    handleError(e)
                }.toResult()
            }

        // Each access calls topUpCardDao() on the database again.
        internal val dao get() = database.topUpCardDao()
    }
