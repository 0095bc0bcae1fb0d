/*
 * Lists the breakdown error codes, and Gson maps each JSON string to a constant through its
 * @SerializedName value.
 */
package io.jalvolia.eliqmodels.breakdown

import com.google.gson.annotations.SerializedName

enum class BreakdownErrorCode {

    @SerializedName("EUC_FOR_CURRENT_MONTH_IS_NOT_SUPPORTED")
    EUC_FOR_CURRENT_MONTH_IS_NOT_SUPPORTED,

    @SerializedName("HOUSE_TYPE_REQUIRED_FOR_EUC")
    HOUSE_TYPE_REQUIRED_FOR_EUC,

    /**
     * Gson matches this JSON name exactly as written, so it is spelled differently from the
     * constant.
     */
    @SerializedName("NOT_ENOUGH_HOME_PROFILE_OPTOINS_SET")
    NOT_ENOUGH_HOME_PROFILE_OPTIONS_SET,

    @SerializedName("NOT_ENOUGH_DATA_POINTS")
    NOT_ENOUGH_DATA_POINTS,

    @SerializedName("INVALID_PARAMETER")
    INVALID_PARAMETER,

    @SerializedName("SOLAR_PANELS_ARE_NOT_SUPPORTED_IN_EUC")
    SOLAR_PANELS_ARE_NOT_SUPPORTED_IN_EUC,

    @SerializedName("FROM_DATE_CANNOT_BE_LATER_THAN_TO_DATE")
    FROM_DATE_CANNOT_BE_LATER_THAN_TO_DATE,

    @SerializedName("TIMESPAN_TOO_LARGE")
    TIMESPAN_TOO_LARGE,

    @SerializedName("TIMESPAN_TOO_SMALL")
    TIMESPAN_TOO_SMALL,

    @SerializedName("ENTITY_NOT_FOUND")
    ENTITY_NOT_FOUND,

    @SerializedName("INTERNAL_ERROR")
    INTERNAL_ERROR,

    NO_ERROR,
}
