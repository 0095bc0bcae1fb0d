/*
 * Outcome of patching the user's language: the saved code on success, or an error.
 */
package io.jalvolia.core.translation.domain.model

sealed class PatchLanguageCodeResult {
    data class Success(val langCode: String) : PatchLanguageCodeResult()
    object IsError : PatchLanguageCodeResult()
}
