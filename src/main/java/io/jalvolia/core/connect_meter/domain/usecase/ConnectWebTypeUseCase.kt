/*
 * Supplies a ConnectWebType and can be called as a function through invoke.
 */
package io.jalvolia.core.connect_meter.domain.usecase

import io.jalvolia.eliqmodels.connect_meter.ConnectWebType

interface ConnectWebTypeUseCase {
    operator fun invoke():ConnectWebType
}
