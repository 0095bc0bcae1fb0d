/*
 * Describes a meter register. SerializedName maps the snake_case previous-read keys onto camelCase
 * fields, and digits, previousRead and previousReadDate may be null.
 */
package io.jalvolia.eliqmodels.meters

import com.google.gson.annotations.SerializedName

import java.time.LocalDateTime

data class Register(
    val digits: Int?,
    val id: String,
    val identifier: String,
    @SerializedName("previous_read")val previousRead: String?,
    @SerializedName("previous_read_date")val previousReadDate: LocalDateTime?,
    val type: String
)
