/*
 * Four fuel kinds, mapped to labels and icons by extension functions.
 */
package io.jalvolia.core.consumption.model

enum class FuelType {
    ELECTRICITY, GAS, DISTRICT_HEATING, OTHER
}
