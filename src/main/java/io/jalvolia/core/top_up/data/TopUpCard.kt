/*
 * Room row in the cards table, caching one top-up card per meter number together with its location
 * and an optional error message.
 */
package io.jalvolia.core.top_up.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.network.service.EliqApi
import io.jalvolia.utils.MeterPan

@Entity(tableName = "cards")
data class TopUpCard(
    @PrimaryKey val number: MeterPan,
    val fuel: FuelType,
    val location: Int,
    @ColumnInfo(name = "error_message") val errorMessage: String?,
) {
    /**
     * Builds a row from an API meter, taking the card number from meter.custom.pan and the fuel
     * from the meter.
     */
    constructor(meter: EliqApi.Meter, location: Int, errorMessage: String?): this(
        meter.custom.pan,
        meter.fuel,
        location,
        errorMessage,
    )
}
