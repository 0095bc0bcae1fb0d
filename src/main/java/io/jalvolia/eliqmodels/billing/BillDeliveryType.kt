/*
 * Enumerates the bill delivery types, and toRemote maps each one to a lowercase remote string,
 * with DIGITAL mapping to "email".
 */
package io.jalvolia.eliqmodels.billing

enum class BillDeliveryType {
    DIGITAL,
    PAPER,
    NONE
}

fun BillDeliveryType.toRemote(): String = when (this) {
    BillDeliveryType.DIGITAL -> "email"
    BillDeliveryType.PAPER -> "paper"
    BillDeliveryType.NONE -> "none"
}
