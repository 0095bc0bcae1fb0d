/*
 * Sends updated marketing preferences under the current user id. A missing id or a null repository
 * result becomes Error, and any other response passes through unchanged. Unlike the getter, it
 * sets no timeout and catches no exceptions.
 */
package io.jalvolia.core.user.domain.usecase

import io.jalvolia.core.user.data.response.MarketingPreferencesResponse
import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.core.user.domain.model.UserMarketingPref
import javax.inject.Inject

class PatchMarketingPrefsUseCaseImpl @Inject constructor(
    private val repo: UserRepository
) : PatchMarketingPrefsUseCase {
    override suspend operator fun invoke(updatedPrefs: List<UserMarketingPref>): MarketingPreferencesResponse {
        val userId = repo.getCurrentUserId()
            ?: return MarketingPreferencesResponse.Error
        return repo.patchMarketingPreferences(userId = userId, updatedPrefs = updatedPrefs)
            ?: MarketingPreferencesResponse.Error
    }
}
