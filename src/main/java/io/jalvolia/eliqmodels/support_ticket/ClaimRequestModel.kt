/*
 * Claim request that pairs the applicant's ApplicantInfo with its TicketInfo, both mutable.
 */
package io.jalvolia.eliqmodels.support_ticket

data class ClaimRequestModel(
    var applicant_info: ApplicantInfo,
    var ticket_info: TicketInfo,
)
