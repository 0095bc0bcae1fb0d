/*
 * Mutable applicant details for a claim; composeFullName joins forname and surname with one space,
 * even when either one is empty.
 */
package io.jalvolia.eliqmodels.support_ticket

data class ApplicantInfo(
    var client_number: String,
    var commune: Commune,
    var date: String?,
    var email: String,
    var forname: String,
    var phone_number: String,
    var ssn: String,
    var street: String,
    var surname: String,
)

fun ApplicantInfo.composeFullName(): String = "$forname $surname"
