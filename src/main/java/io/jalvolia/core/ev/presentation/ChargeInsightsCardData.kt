/*
 * The states a charge-insights card can show, where Data's money and CO2 text may be absent.
 */
package io.jalvolia.core.ev.presentation

sealed class ChargeInsightsCardData {
    object NoData : ChargeInsightsCardData()

    object NotUsedYet : ChargeInsightsCardData()

    data class Data(
        val dateTimeText: String,
        val moneyText: String?,
        val co2Text: String?,
    ) : ChargeInsightsCardData()
}
