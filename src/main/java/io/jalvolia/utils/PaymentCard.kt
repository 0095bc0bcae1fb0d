/*
 * Holds a payment card's details as a Parcelable, so it can be passed in Intents or Bundles; its
 * type is limited to Visa or Mastercard.
 */
package io.jalvolia.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentCard(
    val number: String,
    val ownerName: String,
    val securityNumber: String,
    val expiryDate: PaymentCardExpiryDate,
    val type: Type
) : Parcelable {
    enum class Type {
        Visa,
        Mastercard
    }
}
