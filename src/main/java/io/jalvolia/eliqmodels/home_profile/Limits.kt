/*
 * Generic mutable max, min and step bounds, Java-serializable alongside the Property that holds
 * them.
 */
package io.jalvolia.eliqmodels.home_profile

import java.io.Serializable

data class Limits<T>(
    var max: T,
    var min: T,
    var step: T
) : Serializable
