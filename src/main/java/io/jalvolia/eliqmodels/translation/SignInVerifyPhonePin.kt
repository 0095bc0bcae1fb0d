/*
 * Holds translated strings that Gson fills from JSON, where SerializedName maps the snake_case
 * keys and unannotated fields use their own names.
 */
package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and any key absent from the
 * JSON stays empty.
 */
data class SignInVerifyPhonePin(
    val title: String = "",
    @SerializedName("enter_code_message")
    val enterCodeMessage: String = "",
    val hint: String = "",
    val verify: String = "",
    @SerializedName("help_message")
    val helpMessage: String = "",
    @SerializedName("having_trouble_logging_in")
    val havingTrouble: String = "",
    @SerializedName("incorrect_code")
    val invalidCode: String = ""
)
