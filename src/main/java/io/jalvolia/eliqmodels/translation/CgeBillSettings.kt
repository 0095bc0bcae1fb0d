/*
 * Translated texts for bill settings; every field defaults to an empty string, so a no-argument
 * constructor exists and every text starts empty.
 */
package io.jalvolia.eliqmodels.translation

data class CgeBillSettings(
    var bill_settings: String = "",
    var bills_digital: String = "",
    var bills_paper: String = "",
    var email_address: String = "",
    var how_would_you_like_to_receive_bills: String = "",
    var please_wait_until_confimation: String = "",
    var you_will_receive_email_confirmation: String = ""
)
