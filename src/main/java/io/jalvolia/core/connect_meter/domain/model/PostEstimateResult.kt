/*
 * The outcome of posting an estimate: Success carries an Estimate, and Error carries nothing.
 */
package io.jalvolia.core.connect_meter.domain.model

import io.jalvolia.eliqmodels.estimate.Estimate

sealed class PostEstimateResult {
    data class Success(val data: Estimate):PostEstimateResult()
    object Error:PostEstimateResult()
}
