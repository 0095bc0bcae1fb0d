/*
 * Holds one PV installation's dates as strings, its size in kWp, model and resolution;
 * implementing Serializable lets instances go through Java serialization.
 */
package io.jalvolia.eliqmodels.location

import java.io.Serializable

data class PVSystem (
    val created_date: String,
    val data_from: String,
    val data_to: String?, //Nullable
    val id: Int,
    val ext_ref: String,
    val installation_date: String,
    val installation_size_kwp: Double,
    val model: String,
    val resolution: String
): Serializable
