/*
 * Serializable key, name and value triple, all of them required strings.
 */
package io.jalvolia.eliqmodels.home_profile

import java.io.Serializable

data class PossibleValue(
    val key: String,
    val name: String,
    val value: String,
) : Serializable
