/*
 * Holds English default strings for an EV savings insights card, bound to snake_case JSON keys so
 * Gson can replace each one from translation data.
 */
package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets equals, hashCode and copy over all eight strings; money and co2 carry an
 * {{amount}} token that nothing here fills.
 */
data class EvInsightsCard(
    @SerializedName("title")
    var title: String = "Smart charge savings",
    @SerializedName("latest_charging")
    var latestCharging: String = "Latest charging",
    @SerializedName("lifetime_charging")
    var lifetimeCharging: String = "Lifetime charging",
    @SerializedName("money")
    var money: String = "Money {{amount}}",
    @SerializedName("co2")
    var co2: String = "CO2 {{amount}}",
    @SerializedName("no_data")
    var noData: String = "No data available",
    @SerializedName("initial_message")
    var initialMesssage: String = "Charge your car with smart charge to see savings.",
    @SerializedName("info_popup")
    var infoPopup: String = "Smartcharge charges your car when it’s the most beneficial to do so, putting you in charge of your electricity consumption. Sparade pengar och Co2 baseras på skillnaden med en laddning utan Smart charge."
)
