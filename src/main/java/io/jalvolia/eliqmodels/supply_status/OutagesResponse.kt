/*
 * Supply status, whose is_ok matches only the exact string "ok", plus an optional supply map URL.
 */
package io.jalvolia.eliqmodels.supply_status

data class OutagesResponse(
    val supply_status: SupplyStatus,
    val supply_map_url: String?,
) {
    data class SupplyStatus(
        val status: String,
        val message: String?,
    ) {
        fun is_ok(): Boolean = status == "ok"
    }
}
