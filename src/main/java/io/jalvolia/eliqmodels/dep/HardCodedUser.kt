/*
 * Immutable record of a fixed user ID and access token, plus an enabled flag.
 */
package io.jalvolia.eliqmodels.dep

import androidx.annotation.Keep

@Keep
data class HardCodedUser (
        val enabled: Boolean,
        val userID: Int,
        val accessToken: String
)
