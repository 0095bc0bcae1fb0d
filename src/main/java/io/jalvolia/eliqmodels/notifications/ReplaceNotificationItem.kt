/*
 * Defaults form a JSON Patch replace operation that sets /read to true.
 */
package io.jalvolia.eliqmodels.notifications

data class ReplaceNotificationItem(
    var op: String = "replace",
    var path: String = "/read",
    var value: Boolean = true
)
