/*
 * Declares the two PvMode values, Default and Disaggregation.
 */
package io.jalvolia.core.consumption.model

enum class PvMode {
    Default,
    Disaggregation
}
