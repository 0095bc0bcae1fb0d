/*
 * Wraps a consent state outcome: a success holding the state, or a dataless error singleton.
 */
package io.jalvolia.core.consent.domain.model

import io.jalvolia.core.consent.data.model.ConsentState

sealed class ConsentStateResponse {
    data class Success(val state: ConsentState) : ConsentStateResponse()
    object Error : ConsentStateResponse()
}
