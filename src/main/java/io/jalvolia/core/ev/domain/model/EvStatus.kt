/*
 * Lists five fixed vehicle states, from offline through smart charging.
 */
package io.jalvolia.core.ev.domain.model

enum class EvStatus {
    OFFLINE,
    NOT_PLUGGED_IN,
    PLUGGED_IN,
    CHARGING,
    SMART_CHARGING
}
