/*
 * Describes a location as Gson reads it from JSON, including its address, fuels, PV systems and
 * meters; SerializedName maps snake_case keys onto camelCase properties.
 */
package io.jalvolia.eliqmodels.location

import com.google.gson.annotations.SerializedName

import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.fuel.Fuels
import io.jalvolia.eliqmodels.meters.Direction

data class LocationJson(
  val address: Address,
  val id: Int,
  val name: String,
  val timezone: String,
  val fuels: Fuels?, //Nullable
  @SerializedName("pv_systems")
  val pvSystems: List<PVSystem>?, //Nullable
  val meters: List<Meter>?, //Nullable
) {
  data class Meter(
    val id: Id,
    @SerializedName("fuel_type")
    val fuel: FuelType,
    @SerializedName("is_sub_meter")
    val isSubmeter: Boolean,
    @SerializedName("name_suggested")
    val suggestedName: String?, //Nullable
    val direction: Direction
  ) {
    /**
     * Wraps the meter id string in its own type, so it cannot be swapped for another String
     * parameter by mistake.
     */
    @JvmInline
    value class Id(val value: String)
  }
}
