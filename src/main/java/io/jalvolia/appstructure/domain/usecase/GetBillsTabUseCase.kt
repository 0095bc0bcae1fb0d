/*
 * Returns the feature set that makes up the bills tab.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.BillsTabFeatures
interface GetBillsTabUseCase {
    operator fun invoke(): BillsTabFeatures
}
