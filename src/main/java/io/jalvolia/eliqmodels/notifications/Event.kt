/*
 * Models a notification event, exposing its raw date and nullable category through parsed,
 * non-null getters.
 */
package io.jalvolia.eliqmodels.notifications

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

data class Event(
    val created_date: String,
    @SerializedName("type") private val _type: NotificationCategories?,
    val source: Source?
) {
    /**
     * Reparsed on each read; throws DateTimeParseException unless the string is in ISO local
     * date-time form.
     */
    val createdDate: LocalDateTime get() = LocalDateTime.from(DateTimeFormatter.ISO_LOCAL_DATE_TIME.parse(created_date))
    /**
     * A missing type reads as ALL.
     */
    val type: NotificationCategories get() = (_type ?: NotificationCategories.ALL)
}
