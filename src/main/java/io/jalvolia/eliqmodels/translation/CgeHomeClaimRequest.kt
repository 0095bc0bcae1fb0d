/*
 * Claim and request title and description texts, both empty by default.
 */
package io.jalvolia.eliqmodels.translation

data class CgeHomeClaimRequest(
    var claim_and_request: String = "",
    var claim_and_request_description: String = ""
)
