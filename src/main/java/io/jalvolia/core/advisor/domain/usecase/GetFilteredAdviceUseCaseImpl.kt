/*
 * Turns location updates into one advice to display, but only when the energy advisor home card is
 * enabled. Each location triggers a fetch, advices with status "none" are kept, and one of them is
 * picked with a day-based seed.
 */
package io.jalvolia.core.advisor.domain.usecase

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.core.advisor.data.AdvicesRepository
import io.jalvolia.core.advisor.domain.model.AdvicesResult
import io.jalvolia.core.advisor.domain.model.AdvicesUIResult
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.network.service.remote.advices.Advice

import java.time.LocalDate

import javax.inject.Inject

import kotlin.random.Random

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

class GetFilteredAdviceUseCaseImpl @Inject constructor(
    private val advicesRepository: AdvicesRepository,
    private val locationUseCase: GetLocationUseCase,
    private val getHomeCardsUseCase: GetHomeCardsUseCase
) : GetFilteredAdviceUseCase {
    override operator fun invoke(): Flow<AdvicesUIResult> {
        // The card check runs once per invoke call, so later card changes don't affect the
        // returned flow.
        return if (HomeCard.ENERGY_ADVISOR in getHomeCardsUseCase()) {
            // mapLatest cancels an unfinished fetch when a newer location arrives.
            locationUseCase.getCurrentLocationFlow()
                .mapLatest { advicesRepository.fetchAdvices(it.id) }
                .mapLatest { result: AdvicesResult ->
                    when (result) {
                        is AdvicesResult.Success -> {
                            val data: List<Advice> = result.data
                            val eligibleAdvices: List<Advice> = data.filter { it.status == "none" }
                            // The day follows the device's default time zone.
                            val date = LocalDate.now()
                            // Seeded with the current day so the same advice is picked for the whole day
                            val advice = eligibleAdvices.randomOrNull(Random(date.toEpochDay()))
                            // An empty eligible list gives null, which becomes Empty rather than
                            // an error.
                            advice?.let {
                                AdvicesUIResult.Success(data = it)
                            } ?: AdvicesUIResult.Empty
                        }

                        is AdvicesResult.IsError -> {
                            AdvicesUIResult.IsError
                        }
                    }
                }
        } else {
            // This flow completes without emitting, so collectors do not even receive Empty.
            flowOf()
        }
    }
}
