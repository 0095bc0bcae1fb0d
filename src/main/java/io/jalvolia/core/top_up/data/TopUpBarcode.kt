/*
 * Room row in the barcodes table, holding one barcode per meter PAN.
 */
package io.jalvolia.core.top_up.data

import androidx.room.Entity
import androidx.room.PrimaryKey

import io.jalvolia.utils.MeterPan

@Entity(tableName = "barcodes")
data class TopUpBarcode(
    @PrimaryKey val meter: MeterPan,
    val barcode: String,
)
