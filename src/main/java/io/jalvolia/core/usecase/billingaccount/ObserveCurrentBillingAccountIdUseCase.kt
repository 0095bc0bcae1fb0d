/*
 * Turns the stream of current location ids into a stream of billing account id results. Null ids
 * and repeated ids are dropped, and each new id is looked up through the shared cached use case.
 */
package io.jalvolia.core.usecase.billingaccount

import dev.forkhandles.result4k.Result

import io.jalvolia.core.consumption.domain.repository.LocationRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

class ObserveCurrentBillingAccountIdUseCase @Inject constructor(
    private val locationRepository: LocationRepository,
    private val getBillingAccountId: GetCurrentBillingAccountIdUseCase
) {
    operator fun invoke(): Flow<Result<String, Unit>> = locationRepository.getCurrentLocationIdFlow()
        .filterNotNull()
        .distinctUntilChanged()
        .mapLatest(getBillingAccountId::invoke)
}
