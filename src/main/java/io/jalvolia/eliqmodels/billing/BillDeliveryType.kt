package io.jalvolia.eliqmodels.billing

/**
 * Absence of delivery is NONE, since BillDeliveryStatus.billingType cannot be null.
 */
enum class BillDeliveryType {
    DIGITAL,
    PAPER,
    NONE
}
