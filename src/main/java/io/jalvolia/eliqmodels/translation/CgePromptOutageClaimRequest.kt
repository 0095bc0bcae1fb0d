/*
 * A success description and two success titles, for outage and for request, all empty by default.
 */
package io.jalvolia.eliqmodels.translation

data class CgePromptOutageClaimRequest(
    var description_success: String = "",
    var title_success_power_outage: String = "",
    var title_success_request: String = ""
)
