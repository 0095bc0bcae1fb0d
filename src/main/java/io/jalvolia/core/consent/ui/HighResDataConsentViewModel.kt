/*
 * Mirrors a stream of high-resolution data consents into a switch state and writes the user's
 * choice back. The collector in init stores each new list and sets the switch to whether all
 * consents are given. saveChanges compares the switch with that list and, when they differ, sets
 * every consent to the switch value through updateConsentUseCase.
 */
package io.jalvolia.core.consent.ui

import android.text.Spanned
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.consent.data.model.ConsentData
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.consent.domain.usecase.UserApprovedHigResDataUseCase
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.utilities.extensions.fromHtml
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.eliqmodels.translation.HighResolutionInsightsData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class HighResDataConsentViewModel @Inject constructor(
    private val userApprovedHigResDataUseCase : UserApprovedHigResDataUseCase,
    private val updateConsentUseCase : UpdateConsentUseCase,
    getTranslationUseCase : GetTranslationUseCase,
) : ViewModel() {

    var  highResConsent: List<ConsentData> = emptyList()
    val consentSwitchState    = MutableStateFlow(false)

    val translation: HighResolutionInsightsData = getTranslationUseCase().high_resolution_insights_data
    val learnMoreDescription: Spanned = translation.learn_more_description.fromHtml()

    suspend fun accept() {
        if(highResConsent.isNotEmpty()) updateConsentUseCase(highResConsent, true)
    }

    suspend fun decline() {
        if(highResConsent.isNotEmpty()) updateConsentUseCase(highResConsent, false)
    }


    fun saveChanges() {
        val switchChecked = consentSwitchState.value
        // With one consent given and one not, allGiven is false, so a switch left on calls accept
        // and both become true; an empty list yields true.
        val allGiven = highResConsent.all { it.givenConsent }
        // Only persist when the switch differs from the currently stored consent
        if(switchChecked != allGiven) GlobalScope.launch(Dispatchers.IO) {
            // Rereads the switch when the coroutine runs; GlobalScope keeps the write going after
            // this ViewModel is cleared.
            val switchValue = consentSwitchState.value
            if(switchValue) accept() else if(!switchValue) decline()
        }
    }

    fun hasHighResConsent(): Boolean = highResConsent.isNotEmpty()

    init {
        onDefault {
            userApprovedHigResDataUseCase.highResConsent.collectLatest {
                // Skipping equal lists stops a repeated emission from resetting a switch the user
                // moved but hasn't saved.
                if(it.isNotNull() && (highResConsent.isEmpty() || highResConsent != it)) {
                    highResConsent = it
                    consentSwitchState.emit(it.all { it.givenConsent })
                }
            }
        }
    }
}
