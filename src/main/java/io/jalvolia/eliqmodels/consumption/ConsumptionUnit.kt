/*
 * Consumption unit, parsed by Gson via SerializedName or manually via fromRemote.
 */
package io.jalvolia.eliqmodels.consumption

import com.google.gson.annotations.SerializedName

enum class ConsumptionUnit(val remoteName: String) {
  @SerializedName("cost") COST("cost"),
  @SerializedName("energy") ENERGY("energy"),
  @SerializedName("co2") CO2("co2"),
  @SerializedName("m3") VOLUME("m3");

  companion object {
    val KILOWATT_HOUR = ENERGY

    /**
     * Matches remoteName exactly, so "m3" gives VOLUME and unknown names give COST.
     */
    fun fromRemote(name: String): ConsumptionUnit =
      values().find { it.remoteName == name } ?: COST
  }
}
