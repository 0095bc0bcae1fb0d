/*
 * Groups lifetime and latest charge totals, plus one list per session.
 */
package io.jalvolia.core.ev.domain.model

data class SmartChargingSaving(
    val lifetime: List<ChargeSave>,
    val latest: List<ChargeSave>,
    val sessions: List<List<ChargeSave>>
)
