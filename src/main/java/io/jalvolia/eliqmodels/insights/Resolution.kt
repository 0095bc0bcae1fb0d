/*
 * Lists time resolutions from 6 minutes to 13 months, each with the wire name Gson maps it to and
 * a rank that orders them from finest to coarsest.
 */
package io.jalvolia.eliqmodels.insights

import com.google.gson.annotations.SerializedName

enum class Resolution(val remoteName: String, val order: Int) {
    @SerializedName("6min")
    TENTH_HOUR(remoteName = "6min", order = 0),

    @SerializedName("15min")
    FOURTH_HOUR(remoteName = "15min", order = 1),

    @SerializedName("30min")
    HALF_HOUR(remoteName = "30min", order = 2),

    @SerializedName("hour")
    HOUR(remoteName = "hour", order = 3),

    @SerializedName("day")
    DAY(remoteName = "day", order = 4),

    @SerializedName("week")
    WEEK(remoteName = "week", order = 5),

    @SerializedName("month")
    MONTH(remoteName = "month", order = 6),

    @SerializedName("year")
    YEAR(remoteName = "year", order = 7),

    @SerializedName("13months")
    MONTH_PLUS(remoteName = "13months", order = 8);

    /**
     * A smaller order means finer granularity, so HOUR.isAtLeastNarrowAs(HOUR) is true while
     * HOUR.isNarrowerThan(HOUR) is false.
     */
    fun isAtLeastNarrowAs(other: Resolution) =
        this.order <= other.order

    fun isNarrowerThan(other: Resolution) =
        this.order < other.order

    /**
     * coerceAtLeast compares by declaration order, so TENTH_HOUR and FOURTH_HOUR become HALF_HOUR
     * and coarser values are returned unchanged.
     */
    fun limitToSupportedOnes() =
        this.coerceAtLeast(Resolution.HALF_HOUR)

    companion object {
        // A null or unmatched name throws IllegalArgumentException instead of returning null.
        fun fromRemote(name: String?) = Resolution.values().find {
            it.remoteName == name
        } ?: throw IllegalArgumentException("[$name] is not a valid resolution")
    }
}
