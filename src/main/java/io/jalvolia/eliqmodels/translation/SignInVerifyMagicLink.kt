/*
 * Texts asking the user to open their email inbox, including the link expiry notice, all empty by
 * default.
 */
package io.jalvolia.eliqmodels.translation

data class SignInVerifyMagicLink(
    var check_email_inbox: String = "",
    var having_trouble_logging_in: String = "",
    var link_expires_in_30_min: String = "",
    var open_email_app: String = "",
    var please_open_email_inbox: String = ""
)
