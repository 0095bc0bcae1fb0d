/*
 * Eighteen home card kinds. ACCOUNT_BALANCE, HOME_PROFILE and PV_CARD share their names with
 * constants of other enums but are distinct types.
 */
package io.jalvolia.appstructure.domain.model

enum class HomeCard {
    BUDGET,
    CO2_CARD,
    CLAIM_REQUEST,
    OUTAGES,
    ACCOUNT_BALANCE,
    HOME_PROFILE,
    CONSUMPTION_SUMMARY,
    INFO_CARD,
    PV_CARD,
    PV_DISAGG,
    DAILY_ENERGY_PRICE,
    METER_READ_CARD,
    EV_CARD,
    ENERGY_ADVISOR,
    CONNECT_METER,
    PAY_IN_STORE,
    BALANCE_ELECTRICITY,
    BALANCE_GAS
}
