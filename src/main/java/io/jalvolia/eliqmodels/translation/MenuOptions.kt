/*
 * Holds menu labels read from JSON by Gson, plus a lookup by JSON key. Every property has a
 * default, so a key missing from the JSON keeps its default.
 */
package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

data class MenuOptions(
    var account: String = "",
    var home: String = "",
    var insights: String = "",
    var invoices: String = "",
    @SerializedName("top_up") var topUp: String = "Top-up",
    var monitors: String = "",
    var reports: String = "",
    var usage: String = "",
    var pv: String = "",
    var ev: String = "",
) {
    /**
     * Any key not listed, including "top_up", returns null.
     */
    fun get(key: String): String? = when (key) {
        "account" -> account
        "monitors" -> monitors
        "ev" -> ev
        "pv" -> pv
        "home" -> home
        "usage" -> usage
        "insights" -> insights
        "invoices" -> invoices
        "reports" -> reports
        else -> null
    }
}
