package io.jalvolia.eliqmodels.estimate

import com.google.gson.annotations.SerializedName

/**
 * Class representing an estimate suggestion.
 *
 * @property consumption contains yearly consumption.
 */
data class EstimateSuggestionResponse(
    @SerializedName("yearly_consumption")
    val consumption: Consumption
) {

    /**
     * Class containing yearly consumption.
     *
     * @property upperBound upper bound of yearly consumption.
     */
    data class Consumption(
        @SerializedName("upper_bound")
        val upperBound: Int
    )
}
