/*
 * Maps the JSON strings single and multiple to card types.
 */
package io.jalvolia.eliqmodels.link_cards

import com.google.gson.annotations.SerializedName

enum class LinkCardType {
    @SerializedName("single") SINGLE,
    @SerializedName("multiple") MULTIPLE
}
