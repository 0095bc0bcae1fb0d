/*
 * Holds a postal address with latitude and longitude and implements Serializable. No property
 * carries SerializedName, so Gson would match keys to the property names exactly as written.
 */
package io.jalvolia.eliqmodels.location

import java.io.Serializable

data class Address(val city: String,
                   val country_code: String,
                   val lat: Double,
                   val lon: Double,
                   val postal_code: String,
                   val street_address: String) : Serializable
