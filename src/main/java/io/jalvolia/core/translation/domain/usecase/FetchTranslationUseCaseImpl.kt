package io.jalvolia.core.translation.domain.usecase

import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.translation.domain.repository.TranslationRepository

import javax.inject.Inject

class FetchTranslationUseCaseImpl @Inject constructor(
    private val translationRepository: TranslationRepository,
    private val userDAO: UserDAO
) : FetchTranslationsUseCase {

    // The explicit [languageCode] argument wins; otherwise the persisted user language is used,
    // and if both are absent we default to en-GB.
    override suspend operator fun invoke(languageCode: String?): Boolean {
        // A null argument with a stored "de-DE" fetches "de-DE". With no user or a null
        // language_code, "en-GB" is fetched.
        val resolved = languageCode
            ?: userDAO.getUser()?.language_code
            ?: "en-GB"
        return translationRepository.fetchTranslations(resolved)
    }
}
