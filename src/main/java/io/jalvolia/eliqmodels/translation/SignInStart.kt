/*
 * Holds a set of text strings that Gson fills from JSON, one property per key, and carries them
 * unchanged to whatever code reads its properties.
 */
package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

data class SignInStart(

        var account_number: String = "",
        var account_number_placeholder: String = "",
        var awaiting_confirmation: String = "",
        var confirmed_you_can_now_continue: String = "",
        var email_address: String = "",
        var find_account_number_desc: String = "",
        var i_have_read_and_client: String = "",
        var personal_number: String = "",
        var phone_number: String = "",
        var provide_correct_account_number: String = "",
        var provide_correct_email: String = "",
        var provide_correct_personal_number: String = "",
        var provide_correct_phone_number: String = "",

        @SerializedName("provide_correct_email_or_phone_number")
        val provideCorrectEmailOrPhoneNumber: String = "",

        var sign_in: String = "",
        var sign_up: String = "",
        var sign_in_with_bank_id: String = "",
        var sign_in_with_email_address: String = "",
        var sign_in_with_phone_number: String = "",
        var sign_with_account_number: String = "",
        var terms_and_condition: String = "",
        var wait_info: String = "",
        var sign_in_with_email_address_description: String = ""
)
