/*
 * Models a marketing-preferences outcome: Success holds the preferences, empty by default, while
 * Error carries no data.
 */
package io.jalvolia.core.user.data.response

import io.jalvolia.core.user.domain.model.UserMarketingPref

sealed class MarketingPreferencesResponse {
    data class Success(
        val prefs: List<UserMarketingPref> = emptyList()
    ) : MarketingPreferencesResponse()
    object Error: MarketingPreferencesResponse()
}
