/*
 * Optional action holding an optional code, so both levels may be null.
 */
package io.jalvolia.eliqmodels.similar_homes

data class ResultStatus(
    val action: Action?,
) {
    data class Action(
        val code: String?,
    )
}
