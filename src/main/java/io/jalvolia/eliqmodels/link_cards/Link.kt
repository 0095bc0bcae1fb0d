/*
 * Pairs a TargetType with a string value, which Gson maps from the target and value keys.
 */
package io.jalvolia.eliqmodels.link_cards

import com.google.gson.annotations.SerializedName
import io.jalvolia.eliqmodels.TargetType

data class Link(@SerializedName("target") val target: TargetType,
                @SerializedName("value") val value: String)
