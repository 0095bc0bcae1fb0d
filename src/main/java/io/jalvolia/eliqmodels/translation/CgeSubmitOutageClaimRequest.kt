package io.jalvolia.eliqmodels.translation

data class CgeSubmitOutageClaimRequest(
    var applicant: String = "",
    var application_description: String = "",
    var claim: String = "",
    var claim_and_request: String = "",
    var claim_and_request_intro: String = "",
    var client_number: String = "",
    var commune: String = "",
    var description: String = "",
    var description_field_is_required: String = "",
    var email: String = "",
    var field_must_contain_9_digits: String = "",
    var first_name: String = "",
    var last_name: String = "",
    var name_or_social_reason: String = "",
    var national_identity: String = "",
    var report: String = "",
    var request: String = "",
    var select: String = "",
    var service: String = "",
    var street_name: String = "",
    var type_of_claim: String = "",
    var type_of_request: String = "",
    var use_info_above: String = "",
    var you_will_receive_sms_description: String = ""
)
