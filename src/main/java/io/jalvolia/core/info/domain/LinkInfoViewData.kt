/*
 * Display data for one link card: its title, text, image resource and target URL.
 */
package io.jalvolia.core.info.domain

data class LinkInfoViewData(
    val url: String,
    val linkText: String,
    val description: String,
    val imageRes: Int,
    val title: String
)
