/*
 * Outcomes that a language save reports to the settings screen: loading, success, error or no
 * change.
 */
package io.jalvolia.core.main_menu.ui.settings.language.domain

sealed class ChangeLanguageResult {
    object NoChange : ChangeLanguageResult()
    object IsLoading : ChangeLanguageResult()
    object IsSuccess : ChangeLanguageResult()
    object IsError : ChangeLanguageResult()
    object Default : ChangeLanguageResult()
}
