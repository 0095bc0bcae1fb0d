/*
 * A billing account stored by Room under its id, with billing details that may be null.
 */
package io.jalvolia.eliqmodels.billing

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BillingAccount(
    val ext_ref: String,
    @PrimaryKey val id: String,
    val user_ref: String,
    val billing_details: BillingDetails?,
)
