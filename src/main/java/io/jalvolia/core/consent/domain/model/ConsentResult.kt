/*
 * Wraps one consent outcome: a success carrying its data, or a dataless error.
 */
package io.jalvolia.core.consent.domain.model

import io.jalvolia.core.consent.data.model.ConsentData

sealed class ConsentResult {
    data class Success(val data: ConsentData) : ConsentResult()
    object Error : ConsentResult()
}
