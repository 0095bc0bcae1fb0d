/*
 * Gson maps these snake_case translation keys onto camelCase properties; city needs no annotation
 * because its key already matches.
 */
package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-arg constructor that leaves absent keys
 * empty.
 */
data class Address (
    @SerializedName("address_line_1")
    val addressLine1: String = "",
    @SerializedName("address_line_2")
    val addressLine2: String = "",
    @SerializedName("address_line_3")
    val addressLine3: String = "",
    val city: String = "",
    @SerializedName("postal_code")
    val postalCode: String = "",
    @SerializedName("enter_address")
    val enterAddress: String = "",
    @SerializedName("enter_city")
    val enterCity: String = "",
    @SerializedName("enter_postal_code")
    val enterPostalCode: String = ""
)
