/*
 * Holds one notification's text, read flag, id and triggering event.
 */
package io.jalvolia.eliqmodels.notifications

data class Notification(
    val content: String,
    val created_date: String,
    val event: Event,
    val header: String?,
    val id: Int,
    val read: Boolean
)
