/*
 * Declares the source of consumption card updates as a Flow. It also merges HomeConsumptionData
 * values pairwise through a private ConsumptionData addition.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import kotlinx.coroutines.flow.Flow

interface GetConsumptionCardDataUseCase {
    operator fun invoke(): Flow<ConsumptionCardData>
}

// Sums current and previous values where both sides have them, otherwise keeps whichever is present.
internal infix fun HomeConsumptionData.mergeWith(other: HomeConsumptionData?): HomeConsumptionData {
    // When other is null, the receiver's current and previous values come back unchanged.
    return HomeConsumptionData(
        current = other?.current?.let { otherCurrent ->
            current?.let { it + otherCurrent } ?: otherCurrent
        } ?: current,
        previous = other?.previous?.let { otherPrevious ->
            previous?.let {
                it + otherPrevious
            } ?: otherPrevious
        } ?: previous
    )
}

/**
 * Adds the amounts and widens the period to span both inputs. The unit comes from the left
 * operand. For example, days 1–10 plus days 5–20 gives days 1–20.
 */
private infix operator fun ConsumptionData.plus(other: ConsumptionData) = ConsumptionData(
    unit,
    consumption + other.consumption,
    if (startDate.before(other.startDate)) startDate else other.startDate,
    if (endDate.after(other.endDate)) endDate else other.endDate
)
