/*
 * Holds a budget's status for one period: an ok or not_ok code, an optional action, the period
 * bounds, a result text and a value.
 */
package io.jalvolia.eliqmodels.budget

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.time.LocalDateTime

data class Status(
    val code: Code,
    val action: Action?,
    @SerializedName("period_start") val periodStart: LocalDateTime?,
    @SerializedName("period_end") val periodEnd: LocalDateTime,
    val result: String,
    val value: Double
): Serializable {

    enum class Code {
        @SerializedName("ok")
        Ok,
        @SerializedName("not_ok")
        NotOk
    }
}
