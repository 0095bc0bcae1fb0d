/*
 * Maps the JSON strings homepage and insight to card categories.
 */
package io.jalvolia.eliqmodels.link_cards

import com.google.gson.annotations.SerializedName

enum class LinkCardCategory {
    @SerializedName("homepage") HOME_PAGE,
    @SerializedName("insight") INSIGHTS
}
