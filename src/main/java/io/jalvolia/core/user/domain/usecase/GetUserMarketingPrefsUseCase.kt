/*
 * Loads the current user's marketing preferences; takes no arguments.
 */
package io.jalvolia.core.user.domain.usecase

import io.jalvolia.core.user.data.response.MarketingPreferencesResponse

interface GetUserMarketingPrefsUseCase {
    suspend operator fun invoke(): MarketingPreferencesResponse
}
