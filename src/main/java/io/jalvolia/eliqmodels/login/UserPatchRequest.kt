/*
 * Patch entry with type and path, plus a nullable value of any type.
 */
package io.jalvolia.eliqmodels.login

data class UserPatchRequest(
    val type: String,
    val path: String,
    val value: Any?,
)
