/*
 * Names the three states a smart-charge button can show.
 */
package io.jalvolia.core.ev.presentation

enum class SmartChargeButtonStatus {
    DISABLED, CHARGING, NOT_CHARGING
}
