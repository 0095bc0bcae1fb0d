/*
 * Help texts for when the sign-in link is not working: the checks, a resend action and contact
 * advice, all empty by default.
 */
package io.jalvolia.eliqmodels.translation

data class SignInMagicLinkNotWorking(
    var check_email_address: String = "",
    var check_junk_folder_request_new: String = "",
    var if_you_are_still_having_trouble_contact: String = "",
    var send_email_again: String = "",
    var sign_in_not_working: String = ""
)
