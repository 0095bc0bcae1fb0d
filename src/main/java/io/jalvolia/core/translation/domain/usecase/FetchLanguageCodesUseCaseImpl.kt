/*
 * Loads the language list only when the app structure offers a language setting. Language patches
 * and their outcomes go straight through to the translation repository. A patch reports through
 * patchResult instead of returning a value, so callers must collect that flow to learn the
 * outcome.
 */
package io.jalvolia.core.translation.domain.usecase

import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.translation.domain.model.PatchLanguageCodeResult
import io.jalvolia.core.translation.domain.repository.TranslationRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class FetchLanguageCodesUseCaseImpl @Inject constructor(
    private val translationRepository: TranslationRepository,
    private val appStructureRepository: AppStructureRepository
) : FetchLanguageCodesUseCase {
    override suspend operator fun invoke() {
        val languageItem = appStructureRepository
            .settingsItems
            .find { it.type == SettingsType.LANGUAGE }
        // Without a LANGUAGE settings item, no fetch happens and invoke does nothing.
        if (languageItem != null) {
            translationRepository.fetchLanguages()
        }
    }

    override suspend fun patchLanguageCode(languageCode: String) {
        translationRepository.saveLanguageCode(languageCode)
    }

    override val patchResult: Flow<PatchLanguageCodeResult>
        get() = translationRepository.patchLangCodeResult
}
