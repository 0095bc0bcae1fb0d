/*
 * A code with an optional message; it is Serializable, so it can be put in a Bundle.
 */
package io.jalvolia.eliqmodels.budget

import java.io.Serializable

data class Action(
    val code: String,
    val message: String?,
) : Serializable
