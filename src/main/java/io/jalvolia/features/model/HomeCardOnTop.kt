/*
 * Values for the forceHomeCardOnTop feature; NONE is its default and each other value names a home
 * card.
 */
package io.jalvolia.features.model

enum class HomeCardOnTop {
    NONE,
    BUDGET,
    CO2_CARD,
    CLAIM_REQUEST,
    OUTAGES,
    ACCOUNT_BALANCE,
    HOME_PROFILE,
    CONSUMPTION_SUMMARY,
    INFO_CARD,
    PV_CARD,
    DAILY_ENERGY_PRICE,
    METER_READ_CARD,
    EV_CARD,
    CONNECT_METER
}
