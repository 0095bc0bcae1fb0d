/*
 * Exposes the PV card list as a callable use case.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.PVCard

interface GetPVCardUseCase {
    operator fun invoke(): List<PVCard>
}
