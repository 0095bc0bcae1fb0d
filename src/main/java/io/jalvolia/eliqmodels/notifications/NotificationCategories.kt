/*
 * Lists the notification categories. Each entry carries its wire string twice: through
 * SerializedName for Gson reading and writing, and as remoteName for manual lookup. fromRemote
 * maps a string back to an entry and falls back to ALL.
 */
package io.jalvolia.eliqmodels.notifications

import com.google.gson.annotations.SerializedName

enum class NotificationCategories(val remoteName: String) {
    /**
     * ALL serves as the fallback both here in fromRemote and in Event.type.
     */
    @SerializedName("all") ALL("all"),
    @SerializedName("bill_created") BILL_CREATED("bill_created"),
    @SerializedName("daily_anomaly") DAILY_ANOMALY("daily_anomaly"),
    @SerializedName("monthly_anomaly") MONTHLY_ANOMALY("monthly_anomaly"),
    @SerializedName("weekly_budget") WEEKLY_BUDGET("weekly_budget"),
    @SerializedName("monthly_budget") MONTHLY_BUDGET("monthly_budget"),
    @SerializedName("budget") BUDGET("budget"),
    @SerializedName("low_credit") LOW_CREDIT("low_credit"),
    @SerializedName("monthly_insight") MONTHLY_INSIGHT("monthly_insight"),
    @SerializedName("limit_triggered") LIMIT_TRIGGERED("limit_triggered"),
    @SerializedName("off_supply_warning") OFF_SUPPLY_WARNING("off_supply_warning"),
    @SerializedName("advices_available") ADVICES_AVAILABLE("advices_available"),
    /**
     * The wire string differs from the constant name, so valueOf("meterreading_required") fails;
     * look it up by remoteName instead.
     */
    @SerializedName("meterreading_required") METER_READ_REQUIRED("meterreading_required"),
    @SerializedName("market_price_next_day_anomaly") MARKET_PRICE_NEXT_DAY_ANOMALY("market_price_next_day_anomaly"),
    @SerializedName("market_price_next_day_avg_price_alert") MARKET_PRICE_NEXT_DAY_AVG_PRICE_ALERT("market_price_next_day_avg_price_alert"),
    @SerializedName("market_price_next_day_hour_price_alert") MARKET_PRICE_NEXT_DAY_HOUR_PRICE_ALERT("market_price_next_day_hour_price_alert"),
    @SerializedName("market_price_next_day_summary") MARKET_PRICE_NEXT_DAY_SUMMARY("market_price_next_day_summary"),
    @SerializedName("custom") CUSTOM("custom");

    companion object {
        /**
         * Linear search over entries with exact, case-sensitive matching, so "Budget" or an
         * unknown string yields ALL rather than null.
         */
        fun fromRemote(name: String) = entries.find { it.remoteName == name } ?: ALL
        /**
         * A second name for the LIMIT_TRIGGERED instance itself, so equality with LIMIT_TRIGGERED
         * holds.
         */
        val legacy = LIMIT_TRIGGERED
    }
}
