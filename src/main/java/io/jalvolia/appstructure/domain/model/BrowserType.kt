/*
 * Three browser kinds, declared as WebView, CustomTabs and BrowserApp.
 */
package io.jalvolia.appstructure.domain.model

enum class BrowserType {
    WebView, CustomTabs, BrowserApp
}
