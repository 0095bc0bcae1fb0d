/*
 * Holds the English texts for an electric vehicle smart-charging card, read from snake_case JSON
 * keys through Gson's SerializedName annotations.
 */
package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin emits a no-argument constructor that Gson can use,
 * keeping these texts for keys missing from the JSON; the {{car_name}} token in headerConnected is
 * not filled in here.
 */
data class EvCard(
    @SerializedName("info")
    var info : String = "This feature will charge your electric vehicle when it’s the most beneficial to do so. Putting you in charge of your electricity consumption.",
    @SerializedName("loading_message")
    var loadingMessage : String = "Contacting car",
    @SerializedName("error_message")
    var errormessage : String = "Couldn't contact car",
    @SerializedName("header_connected")
    var headerConnected : String = "My EV - {{car_name}}",
    @SerializedName("header_not_connected")
    var headerNotConnected : String = "Smart charge",
    @SerializedName("link")
    var link : String = "Connect your vehicle today!"
)
