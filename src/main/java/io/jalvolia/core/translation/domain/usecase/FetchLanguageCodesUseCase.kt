/*
 * Contract for loading the available languages, patching the chosen code and observing how that
 * patch turned out.
 */
package io.jalvolia.core.translation.domain.usecase

import io.jalvolia.core.translation.domain.model.PatchLanguageCodeResult

import kotlinx.coroutines.flow.Flow

interface FetchLanguageCodesUseCase {
    suspend operator fun invoke()
    suspend fun patchLanguageCode(languageCode: String)
    val patchResult: Flow<PatchLanguageCodeResult>
}
