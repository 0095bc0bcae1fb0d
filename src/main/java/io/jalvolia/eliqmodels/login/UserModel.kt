package io.jalvolia.eliqmodels.login

import com.google.gson.annotations.SerializedName

/**
 * The [UserModel] class is a data class for representing a user.
 *
 * @property client_id The client ID associated with the user.
 * @property created_date The date the user was created.
 * @property email The email associated with the user.
 * @property ext_ref The external reference associated with the user.
 * @property forname The first name of the user.
 * @property id The ID of the user.
 * @property language_code The user's preferred language code.
 * @property phone The phone number of the user.
 * @property surname The last name of the user.
 * @property terms_accepted The user's terms acceptance value.
 * @property name The full name of the user.
 * @property custom A custom object containing additional information about the user.
 */
data class UserModel(
        val client_id: Long,
        val created_date: String?,
        val email: String?,
        val ext_ref: String?,
        val forname: String?,
        val id: Int,
        val language_code: String?,
        val phone: String?,
        val surname: String?,
        val terms_accepted: String?,
        val name: String?,
        val custom: Custom?,
) {
    /**
     * The [Custom] class is a nested data class within the [UserModel] class. It is used to represent
     * custom information about a user.
     *
     * @property ext The custom external value, serialized as "ext_custom".
     */
    data class Custom(
            @SerializedName("ext_custom") val ext: String?
    )
}
