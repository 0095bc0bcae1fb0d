/*
 * Fetches translations, optionally for a language code, and returns true on success.
 */
package io.jalvolia.core.translation.domain.usecase

interface FetchTranslationsUseCase {
    suspend operator fun invoke(languageCode: String? = null): Boolean
}
