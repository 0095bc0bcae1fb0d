/*
 * Request body of register readings, where date is optional and has no time zone.
 */
package io.jalvolia.eliqmodels.meters

import java.time.LocalDateTime

data class PostMeterRead(
    val ignore_warnings: Boolean,
    val validate_only: Boolean,
    val date: LocalDateTime?,
    val registers: List<PostRegister>
)
