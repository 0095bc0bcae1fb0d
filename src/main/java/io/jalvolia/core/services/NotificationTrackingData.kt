/*
 * Holds a notification's type, title and created value as three strings.
 */
package io.jalvolia.core.services

data class NotificationTrackingData(
    val type: String,
    val title: String,
    val created: String
)
