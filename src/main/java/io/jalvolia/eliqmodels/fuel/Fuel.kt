/*
 * Holds a fuel's four optional metadata blocks, each keyed by its JSON name, and lists the ones
 * that are present.
 */
package io.jalvolia.eliqmodels.fuel

import com.google.gson.annotations.SerializedName

data class Fuel(
    @SerializedName("consumption")
    val consumption: FuelMetaData?,
    @SerializedName("export")
    val exported: FuelMetaData?,
    @SerializedName("import")
    val imported: FuelMetaData?,
    @SerializedName("production")
    val production: FuelMetaData?
) {
    /**
     * Rebuilt on every read in a fixed order; absent blocks are skipped, so the list has zero to
     * four entries.
     */
    val metadataList: List<FuelMetaData>
        get() {
            return listOfNotNull(
                consumption,
                exported,
                imported,
                production
            )
        }
}
