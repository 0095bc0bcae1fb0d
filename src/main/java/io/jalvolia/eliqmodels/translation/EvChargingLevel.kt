/*
 * Holds English default strings for an EV charging-level screen, each bound by @SerializedName to
 * a snake_case JSON key so Gson can read it from translation data.
 */
package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor and any key missing from
 * the JSON keeps its text here; recommend keeps its {{amount}} token unfilled.
 */
class EvChargingLevel(
    @SerializedName("title")
    var title: String = "Charging level",
    @SerializedName("description")
    var description: String = "Set your safety battery level and your max charging level",
    @SerializedName("safety")
    var safety: String = "Safety battery level",
    @SerializedName("max")
    var max: String = "Max charging level",
    @SerializedName("recommend")
    var recommend: String = "We recommend {{amount}}%",
    @SerializedName("save")
    var save: String = "Set charging levels",
    @SerializedName("out_of_bounds_info")
    var outOfBoundsInfo: String = "Safety battery level can't be higher then the max charging level",
    @SerializedName("error_message")
    var errorMessage: String = "Something went wrong, could not update battery levels."
)
