/*
 * Exposes the repository's supported language codes and a matching list of names, each written in
 * its own language.
 */
package io.jalvolia.core.translation.domain.usecase

import io.jalvolia.core.translation.domain.repository.TranslationRepository

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class GetLanguageCodesUseCaseImpl @Inject constructor(
    private val translationRepository: TranslationRepository
) : GetLanguageCodesUseCase {
    override operator fun invoke(): Flow<List<String>> =
        translationRepository.languages

    /**
     * Each code is cut at the first hyphen and named in its own locale, so "en-GB" becomes "en"
     * and then "English". mapLatest drops an unfinished pass when a newer list arrives.
     */
    override val localeLanguageNames: Flow<List<String>>
        get() = translationRepository.languages.mapLatest { codes ->
            codes
                .mapNotNull { code -> code.split("-").firstOrNull() }
                .map { toLanguageName(Locale(it)) }
        }

    /**
     * The first letter is title-cased because some languages write their own name in lower case.
     */
    private fun toLanguageName(locale: Locale): String =
        locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
}
