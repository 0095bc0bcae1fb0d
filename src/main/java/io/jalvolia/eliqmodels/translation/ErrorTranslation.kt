package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

data class ErrorTranslation(
    /**
     * Title to show when the user was not found
     */
    var user_not_found_title: String = "",
    /**
     * Message to show when the user was not found
     */
    var user_not_found: String = "",
    /**
     * Title of the error shown when no location is available
     */
    val no_location_error_title : String = "",
    /**
     * Description of the error shown when no location is available
     */
    val no_location_error_description : String = "",
    val no_location_error_url : String = "",
    /**
     * Translation for a third party error
     */
    val third_party_error_title : String = "",
    val third_party_error_description : String = "",
    val third_party_error_url : String = "",
    /**
     * Message to show when the client has no internet connection
     */
    val no_internet_connection : String = "",
    @SerializedName("custom_no_location_message")
    val customNoLocationMessage : String = "Leider konnte die Registrierung nicht abgeschlossen werden, bitte kontaktieren Sie unseren Support unter hilfe@service.example oder rufen Sie uns an unter 0800 00 00 00",
    /**
     * Message shown when keycloakLogin fails
     */
    @SerializedName("keycloak_login_failed")
    val keycloakLoginFailed: String = "",
    @SerializedName("keycloak_login_failed_title")
    val keycloakLoginFailedTitle:String = "",
    @SerializedName("keycloak_login_failed_button")
    val keycloakLoginFailedButton:String = "",
    @SerializedName("connection_error")
    val connectionError : String = "We are sorry, the service is not responding. Please check your connection and try again.",
    @SerializedName("server_error")
    val serverError : String = "Server error. Try again.",
    @SerializedName("failed_request")
    val failedWithCode : String = "Request failed with code {{code}}",
    @SerializedName("traditional_user_login_error")
    val traditionalUserLoginError : String = ""
)
