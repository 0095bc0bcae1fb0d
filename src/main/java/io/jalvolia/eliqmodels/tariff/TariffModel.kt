/*
 * Tariff model where name and fuels may be null; is_downloadable maps to isDownloadable.
 */
package io.jalvolia.eliqmodels.tariff

import com.google.gson.annotations.SerializedName

data class TariffModel(
    val id: String,
    val name: String?,
    @SerializedName("is_downloadable")
    val isDownloadable: Boolean,
    val fuels: List<Fuel>?
)
