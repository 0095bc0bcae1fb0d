/*
 * Turns smart-charging savings into display data for the latest and lifetime insight cards,
 * formatting the date, cost and CO2 figures.
 */
package io.jalvolia.core.ev.presentation

import io.jalvolia.core.ev.domain.model.ChargeSave
import io.jalvolia.core.ev.domain.model.SmartChargingSaving
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.time.format.DateTimeFormatter

/**
 * The pair holds latest first and lifetime second, the same order that
 * SmartChargeInsightsView.setData takes.
 */
fun SmartChargingSaving.toChargeInsightsCardData(
    formatter: DateTimeFormatter
): Pair<ChargeInsightsCardData, ChargeInsightsCardData> {
    return buildCardData(latest, formatter) to buildCardData(lifetime, formatter)
}

fun buildCardData(
    list: List<ChargeSave>,
    formatter: DateTimeFormatter
): ChargeInsightsCardData {
    // An empty list means nothing has been charged yet; otherwise the first entry's date stands
    // for the whole list.
    val date = list.firstOrNull()?.date ?: return ChargeInsightsCardData.NotUsedYet

    val dateString = date.format(formatter)
    // Only the first entry of each unit is used, and a missing unit gives null, which the view
    // hides; e.g. a list with only a CO2 entry shows no money card.
    val money =
        list.firstOrNull { it.consumptionUnit == ConsumptionUnit.COST }
            ?.let { Utilities.getCurrencyFormattedValue(it.total) }

    val co2 =
        list.firstOrNull { it.consumptionUnit == ConsumptionUnit.CO2 }
            ?.let { Utilities.getCO2FormattedValue(it.total, 0) }

    return ChargeInsightsCardData.Data(dateString, money, co2)
}
