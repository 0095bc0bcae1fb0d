/*
 * Display row: analytics entries fill overline, web view entries fill body.
 */
package io.jalvolia.debugtool.analytics

data class DebugAction(
    val id: Long,
    val time: String,
    val overline: String,
    val title: String,
    val body: String,
)
