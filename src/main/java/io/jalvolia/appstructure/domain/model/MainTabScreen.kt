/*
 * Pairs a main tab type with an optional link, browser type and display label.
 */
package io.jalvolia.appstructure.domain.model

data class MainTabScreen(
    val type: MainTab,
    val link: WebUrl?,
    val browserType: BrowserType? = null,
    val customLabel: String,
)
