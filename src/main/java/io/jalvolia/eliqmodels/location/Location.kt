/*
 * Models a location with its address, timezone, optional currency, fuels and PV systems. fromJson
 * builds a Location from a LocationJson, and fuelsList flattens the optional fuels into a plain
 * list.
 */
package io.jalvolia.eliqmodels.location

import io.jalvolia.eliqmodels.fuel.Fuel
import io.jalvolia.eliqmodels.fuel.Fuels

data class Location(
        var current: Boolean = false,
        var address: Address,
        val id: Int,
        val name: String,
        val timezone: String,
        val currency_code: String?,
        val fuels: Fuels?,
        val pv_systems: List<PVSystem>?) {
    /**
     * Lists the fuels that are present, in the order electricity, gas, district heating, and drops
     * nulls. For example, gas alone gives one item, and a null fuels gives an empty list.
     */
    val fuelsList: List<Fuel>
        get() = listOfNotNull(fuels?.electricity, fuels?.gas, fuels?.districtHeating)

    companion object {
        // Copies fields from LocationJson. current takes its default of false, and currency_code
        // is always null here, whatever the JSON holds.
        fun fromJson(json: LocationJson): Location {
            return Location(
                    address = json.address,
                    id = json.id,
                    name = json.name,
                    timezone = json.timezone,
                    currency_code = null,
                    fuels = json.fuels,
                    pv_systems = json.pvSystems)
        }
    }
}
