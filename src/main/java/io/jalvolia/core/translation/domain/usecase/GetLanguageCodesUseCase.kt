package io.jalvolia.core.translation.domain.usecase

import kotlinx.coroutines.flow.Flow

interface GetLanguageCodesUseCase {
    /**
     * Emits the raw codes, such as "en-GB", unchanged.
     */
    operator fun invoke(): Flow<List<String>>

    /**
     * Codes from the supported language list, translated to human-readable language names
     * (e.g. `["English", "Deutsch"]`) via [java.util.Locale.getDisplayLanguage].
     * Preserves the list order.
     */
    val localeLanguageNames: Flow<List<String>>
}
