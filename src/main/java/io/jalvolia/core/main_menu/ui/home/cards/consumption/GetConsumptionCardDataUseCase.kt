package io.jalvolia.core.main_menu.ui.home.cards.consumption

import kotlinx.coroutines.flow.Flow

interface GetConsumptionCardDataUseCase {
    /**
     * Returns a Flow, so callers can receive several card states over time.
     */
    operator fun invoke(): Flow<ConsumptionCardData>
}

// Sums current and previous values where both sides have them, otherwise keeps whichever is present.
internal infix fun HomeConsumptionData.mergeWith(other: HomeConsumptionData?): HomeConsumptionData {
    // A null other yields a copy carrying this side's values.
    return HomeConsumptionData(
        current = other?.current?.let { cd ->
            current?.let { it + cd } ?: cd
        } ?: current,
        previous = other?.previous?.let { cd ->
            previous?.let {
                it + cd
            } ?: cd
        } ?: previous
    )
}

/**
 * Keeps this side's unit. Consumption is added and the dates widen to span both: days 1–10 plus
 * days 5–20 give days 1–20.
 */
private infix operator fun ConsumptionData.plus(cd: ConsumptionData) = ConsumptionData(
    unit,
    consumption + cd.consumption,
    if (startDate.before(cd.startDate)) startDate else cd.startDate,
    if (endDate.after(cd.endDate)) endDate else cd.endDate
)
