/*
 * One patch operation made of op, path and a value of any type, which may be null.
 */
package io.jalvolia.eliqmodels.home_profile

data class PatchHomeProfile(
    val op: String,
    val path: String,
    val value: Any?,
)
