/*
 * Sends changed marketing preferences for the current user and always returns a non-null response.
 */
package io.jalvolia.core.user.domain.usecase

import io.jalvolia.core.user.data.response.MarketingPreferencesResponse
import io.jalvolia.core.user.domain.model.UserMarketingPref

interface PatchMarketingPrefsUseCase {
    suspend operator fun invoke(
        updatedPrefs: List<UserMarketingPref>
    ): MarketingPreferencesResponse
}
