/*
 * Describes one budget: its limits, unit, fuel and optional status, and maps its type to a
 * resolution word.
 */
package io.jalvolia.eliqmodels.budget

import com.google.gson.annotations.SerializedName

import io.jalvolia.eliqmodels.fuel.FuelType

import java.io.Serializable

data class BudgetsItem(
    val enabled: Boolean,
    val limit: Double,
    val suggested_limit: Double,
    val resolution: String,
    val status: Status?,
    val type: Type,
    val unit: String,
    val fuel: FuelType
): Serializable {

    /**
     * Gson reads budget_weekly and budget_monthly as these types.
     */
    enum class Type {
        @SerializedName("budget_weekly")
        Weekly,

        @SerializedName("budget_monthly")
        Monthly;

        /**
         * Maps each type to its period word, for example Monthly to "month".
         */
        fun toResolution(): String = when (this) {
            Weekly -> "week"
            Monthly -> "month"
        }
    }
}
