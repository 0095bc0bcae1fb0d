/*
 * Keeps one shared, cached budget for the current location. The combined flow fetches again
 * whenever the refresh trigger emits or the location id changes, and stateIn holds the latest
 * Result for every collector. Because the class is a singleton, all injectors share this single
 * cache and the single upstream that fills it.
 */
package io.jalvolia.core.main_menu.budget.data

import dev.forkhandles.result4k.Result

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.toResult

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

@Singleton
internal class FetchBudgetWithCacheUseCase @Inject constructor(
    private val api: EliqApi,
    locationRepository: LocationRepository,
    refreshTrigger: BudgetRefreshTrigger
) {
    /**
     * combine waits until both sources have emitted before the first fetch; null ids are dropped
     * and repeated ids are ignored, so only a new location or a refresh emission causes a request.
     */
    private val flow: StateFlow<Result<Budgets, Unit>?> = combine(
        refreshTrigger.observe(),
        locationRepository.getCurrentLocationIdFlow().filterNotNull().distinctUntilChanged()
    ) { _, id ->
        val apiResult: ApiResult<Budgets> = try {
            handleResponse(api.getBudget(locationId = id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
        apiResult.toResult()
    }.stateIn(CoroutineScope(Job()), SharingStarted.Lazily, null)

    /**
     * Hiding the initial null means collectors see only fetched results, and a late collector
     * receives the latest cached result at once.
     */
    operator fun invoke(): Flow<Result<Budgets, Unit>> = flow.filterNotNull()
}
