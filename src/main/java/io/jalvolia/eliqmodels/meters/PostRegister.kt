/*
 * One register reading to post, with its value sent as a String.
 */
package io.jalvolia.eliqmodels.meters

data class PostRegister(
    val id: String,
    val identifier: String,
    val type: String,
    val value: String,
)
