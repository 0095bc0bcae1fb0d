/*
 * Holds the user-visible text for a smart-charge card as a Gson-mapped bag of strings, with
 * English fallbacks for every entry.
 */
package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * any key absent from the JSON keeps its English text. The vars let single labels be replaced
 * after parsing. Weekday and weekend are each one comma-separated display string, not parsed day
 * lists.
 */
data class EvSmartChargeCard(

    @SerializedName("manual_charging_title")
    var manualChargingTitle: String = "Manual charging",
    @SerializedName("manual_charging_start")
    var manualChargingStart: String = "Charge now!",
    @SerializedName("manual_charging_stop")
    var manualChargingStop: String = "Stop charging",

    @SerializedName("title")
    var title: String = "Smart charge",
    @SerializedName("ready_to_go_time")
    var readyToGoTime: String = "Ready to go time",
    @SerializedName("ready_charging_level")
    var readyChargingLevel: String = "Charging level",
    @SerializedName("weekday")
    var weekday: String = "Mon, Tue, Wed, Thu, Fri",
    @SerializedName("weekend")
    var weekend: String = "Sat, Sun",
    @SerializedName("safety_level")
    var safetyLevel: String = "Safety level",
    @SerializedName("max_level")
    var maxLevel: String = "Max level",

)
