/*
 * Models home-profile state: not loaded, property lists grouped under string keys, or an error
 * message.
 */
package io.jalvolia.eliqmodels.home_profile

sealed class HomeProfile {
    object NotInitialized : HomeProfile()
    data class Data(val data: LinkedHashMap<String, List<Property>>) : HomeProfile()
    data class Error(val message: String) : HomeProfile()
}
