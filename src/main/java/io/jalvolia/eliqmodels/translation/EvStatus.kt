/*
 * Maps JSON keys with Gson to the labels for an EV charger state and its battery readout, each
 * defaulting to English.
 */
package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

/**
 * The batteryLevel and batteryDataUpdated texts keep their {{value}} and {{time}} tokens verbatim,
 * since nothing here fills them in. Missing keys fall back to defaults because every parameter has
 * one.
 */
data class EvStatus(
    @SerializedName("ev_status_offline")
    var evStatusOffline: String = "Offline",
    @SerializedName("ev_status_available")
    var evStatusAvailable: String = "Available",
    @SerializedName("ev_status_not_plugged_in")
    var evStatusNotPluggedIn: String = "Not plugged in",
    @SerializedName("ev_status_plugged_in")
    var evStatusPluggedIn: String = "Ready to charge",
    @SerializedName("ev_status_charging")
    var evStatusCharging: String = "Charging",
    @SerializedName("ev_status_smart_charging")
    var evStatusSmartCharging: String = "Smart Charging",
    @SerializedName("battery_level")
    var batteryLevel: String = "Battery {{value}}%",
    @SerializedName("battery_data_updated")
    var batteryDataUpdated: String = "Updated: {{time}}",
)
