/*
 * Pairs a vendor ID with the vendor's name.
 */
package io.jalvolia.core.ev.domain.model

data class Vendor(
    val id: Int,
    val name: String
)
