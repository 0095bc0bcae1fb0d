/*
 * Keeps the marketing preferences screen state in one flow. A fetch launched at creation fills it.
 * Each switch change sends a patch for that single preference with its new opt-in value, and the
 * patch's response replaces the state.
 */
package io.jalvolia.core.user.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.core.user.data.response.MarketingPreferencesResponse
import io.jalvolia.core.user.domain.model.UserMarketingPref
import io.jalvolia.core.user.domain.usecase.GetUserMarketingPrefsUseCase
import io.jalvolia.core.user.domain.usecase.PatchMarketingPrefsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MarketingPrefsViewModel @Inject constructor(
    private val getUserMarketingPrefsUseCase: GetUserMarketingPrefsUseCase,
    private val patchUserMarketingPrefsUseCase: PatchMarketingPrefsUseCase,
    trackEventUseCase: TrackEventUseCase
) : ViewModel() {

    /**
     * Null while the preferences load; afterwards the latest fetch or patch response.
     */
    private val _prefs = MutableStateFlow<MarketingPreferencesResponse?>(null)
    val prefs: StateFlow<MarketingPreferencesResponse?> = _prefs

    init {
        // Starts the fetch as soon as the view model exists, so the first value arrives without
        // the screen asking for it.
        viewModelScope.launch { _prefs.value = getUserMarketingPrefsUseCase() }
    }

    fun onPrefChanged(pref: UserMarketingPref, optedIn: Boolean) {
        viewModelScope.launch {
            // Only the changed preference is sent; copy keeps its other fields. Overlapping
            // patches each set the state when they finish, so the last one to complete wins.
            _prefs.value = patchUserMarketingPrefsUseCase(listOf(pref.copy(userOptedIn = optedIn)))
        }
    }
}
