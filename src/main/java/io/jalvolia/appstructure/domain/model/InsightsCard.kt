/*
 * Nine insights card kinds. HOME_PROFILE and PV_CARD also exist in HomeCard as separate constants.
 */
package io.jalvolia.appstructure.domain.model

enum class InsightsCard {
    COMPARISON,
    SIMILAR_HOMES,
    HOME_PROFILE,
    USAGE,
    PV_CARD,
    ELECTRICITY_PRICE_CARD,
    ELECTRICITY_PRICE_GRAPH,
    DISAGGREGATION_CARD,
    BILL_BREAKDOWN
}
