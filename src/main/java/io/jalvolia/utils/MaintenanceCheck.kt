/*
 * Lists when a maintenance check runs: once on start, periodically at an interval, or never.
 */
package io.jalvolia.utils

sealed interface MaintenanceCheck {
    data object OnStart : MaintenanceCheck
    data class Periodically(val interval : Int) : MaintenanceCheck
    data object Disabled : MaintenanceCheck
}
