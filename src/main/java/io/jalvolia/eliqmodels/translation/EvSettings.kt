/*
 * Holds English default labels for vehicle settings and a remove-vendor confirmation, bound to
 * snake_case JSON keys for Gson.
 */
package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so two instances compare by identity, not by their
 * strings.
 */
class EvSettings(
    @SerializedName("title")
    var title: String = "Vehicle",
    @SerializedName("add")
    var add: String = "Add EV",
    @SerializedName("remove")
    var remove: String = "Remove EV",
    @SerializedName("confirm_title")
    var confirmTitle: String = "Remove Vendor Connection",
    @SerializedName("confirm_message")
    var confirmMessage: String = "Remove this and all vehicles connected to the same vendor"
)
