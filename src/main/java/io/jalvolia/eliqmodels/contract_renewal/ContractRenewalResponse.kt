/*
 * Response body holding one required, non-null url string.
 */
package io.jalvolia.eliqmodels.contract_renewal

data class ContractRenewalResponse(
    val url: String,
)
