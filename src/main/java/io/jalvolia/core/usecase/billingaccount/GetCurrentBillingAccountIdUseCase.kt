/*
 * Finds the billing account id for a location and caches each success by location id. Because the
 * class is a singleton, the cache is shared by every caller. Calls with no argument first wait for
 * a non-null current location id. Failed lookups are not cached, so the next call fetches again.
 */
package io.jalvolia.core.usecase.billingaccount

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success
import dev.forkhandles.result4k.flatMap

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.toResult

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class GetCurrentBillingAccountIdUseCase @Inject constructor(
    private val repository: LocationRepository,
    private val api: EliqApi
) {

    // Billing account ids already fetched, keyed by location id
    private val cache = mutableMapOf<Int, String>()
    /**
     * This one lock guards the map, which is not thread-safe, and it stays held during the network
     * call. As a result, lookups for every location run one at a time.
     */
    private val mutex = Mutex()

    suspend operator fun invoke(): Result<String, Unit> {
        // This suspends until the location flow emits a non-null id, so it can wait without limit.
        val location = getCurrentLocation()
        return invoke(location)
    }


    suspend operator fun invoke(location: Int): Result<String, Unit> = mutex.withLock {
        // withLock is inline, so this return leaves invoke at once and releases the lock.
        cache[location]?.let { return Success(it) }
        fetchBillingAccount(location).also { result ->
            if (result is Success) {
                // Only successes are stored; a Failure(Unit) is returned but not remembered.
                cache[location] = result.value
            }
        }
    }

    private suspend fun getCurrentLocation(): Int = repository.getCurrentLocationIdFlow()
        .filterNotNull()
        .first()

    private suspend fun fetchBillingAccount(location: Int): Result<String, Unit> {
        val response = try {
            handleResponse(api.getLocationBillingAccounts(location))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
        // The first account in the list wins. For example, accounts [A, B] give Success(A.id), and
        // an empty list gives Failure(Unit).
        return response
            .toResult()
            .flatMap { accounts ->
                accounts.firstOrNull()?.let {
                    Success(it.id)
                } ?: Failure(Unit)
            }
    }

}
