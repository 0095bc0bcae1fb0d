/*
 * Compile-time feature switches, read elsewhere; every boolean flag is off and the maintenance
 * check is Disabled.
 */
package io.jalvolia.core

import io.jalvolia.utils.MaintenanceCheck

object Features {
    const val ON_DEMAND_DATA_SYNC = false
    const val INSIGHTS_NUMERIC_MONTH_FORMAT = false

    val MAINTENANCE_CHECK: MaintenanceCheck = MaintenanceCheck.Disabled

    const val NO_METER_INSIGHTS = false
    const val METER_SPECIFIC_INSIGHTS = false
    const val VOLUME_INSIGHTS = false
    const val NEW_ADVISOR = false
    const val MARKET_PRICE_IN_CENTS = false

    const val CUSTOM_NO_LOCATION_MESSAGE = false
}
