package io.jalvolia.core.translation.domain.repository

import io.jalvolia.core.translation.domain.model.PatchLanguageCodeResult
import io.jalvolia.eliqmodels.translation.Translation

import kotlinx.coroutines.flow.Flow

/**
 * saveLanguageCode reports its outcome through patchLangCodeResult, not a return value.
 */
interface TranslationRepository {
    val translation: Translation
    val languages: Flow<List<String>>

    /**
     * Emits [PatchLanguageCodeResult.Success] containing the language-code string (for
     * example, `"en-GB"`), or [PatchLanguageCodeResult.IsError] when the patch failed.
     */
    val patchLangCodeResult: Flow<PatchLanguageCodeResult>

    /**
     * Accepts null, but FetchTranslationUseCaseImpl always passes a resolved code.
     */
    suspend fun fetchTranslations(languageCode: String?): Boolean
    suspend fun fetchLanguages()

    /**
     * Persists a user-chosen language code.
     */
    suspend fun saveLanguageCode(langCode: String)
}
