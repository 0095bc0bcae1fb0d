/*
 * Gson reads and writes each lowercase JSON string as one of these four direction constants.
 */
package io.jalvolia.eliqmodels.meters

import com.google.gson.annotations.SerializedName

enum class Direction {
    @SerializedName("import")Import,
    @SerializedName("export")Export,
    @SerializedName("consumption")Consumption,
    @SerializedName("production")Production
}
