/*
 * Models loading a consent list: it is in progress, it failed, or it finished with the consents.
 */
package io.jalvolia.core.consent.data.model

sealed class ConsentState {
    object Loading: ConsentState()
    data class Success(val data: List<ConsentData>): ConsentState()
    object Error: ConsentState()
}
