/*
 * Holds an optional target type and optional URL for a notification action.
 */
package io.jalvolia.eliqmodels.notifications

import io.jalvolia.eliqmodels.TargetType

data class ActionPayload(
    val target: TargetType?,
    val url: String?
)
