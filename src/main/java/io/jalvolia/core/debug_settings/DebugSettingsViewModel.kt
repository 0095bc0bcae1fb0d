/*
 * Backs a debug screen that lists every registered feature toggle, lets values be edited and then
 * applied together, and blanks one of the stored tokens. Edits wait in a pending map until
 * saveFeatures runs, so features keeps showing the old values until then.
 */
package io.jalvolia.core.debug_settings

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.features.toggle.Feature
import io.jalvolia.features.toggle.Features
import io.jalvolia.features.toggle.MutableFeature
import io.jalvolia.network.service.TokenRepository
import javax.inject.Inject

@HiltViewModel
class DebugSettingsViewModel @Inject constructor(
    private val featureToggles: Features,
    private val tokenRepository: TokenRepository
) : ViewModel() {

    /**
     * Changes wait here, keyed by feature key, until saveFeatures writes them.
     */
    private val changes = mutableMapOf<String, Any>()

    val features: List<Feature<Any>>
        get() = featureToggles.featureRegistry

    fun changeFeatureValue(key: String, value: Any) {
        changes[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun saveFeatures() {
        // A key whose feature is missing or not a MutableFeature is skipped silently, and the map
        // is cleared either way, so such an edit is dropped.
        changes.forEach { (key, value) -> (featureToggles.get(key) as? MutableFeature<Any>)?.value = value }
        changes.clear()
    }

    fun clearAccessToken() = tokenRepository.storeTokens("", tokenRepository.getRefreshToken(), expireInSeconds())

    fun clearRefreshToken() = tokenRepository.storeTokens(tokenRepository.getAccessToken(), "", expireInSeconds())

    /**
     * Remaining refresh-token lifetime in whole seconds: a timestamp 90,000 ms from now gives 90,
     * and a timestamp already past gives a negative number.
     */
    private fun expireInSeconds() = (tokenRepository.getRefreshTokenExpireTimeStamp() - System.currentTimeMillis()) / 1000
}
