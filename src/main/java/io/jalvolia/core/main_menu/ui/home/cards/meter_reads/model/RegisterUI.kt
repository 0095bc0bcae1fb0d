/*
 * Describes one meter register for the UI, with an optional digit count and the optional previous
 * read and its date.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

import java.time.LocalDateTime

data class RegisterUI(
    val digits: Int?,
    val id: String,
    val identifier: String,
    val previousRead: String?,
    val previousReadDate: LocalDateTime?,
    val registerType: String
)
