/*
 * Contract returning one Resolution, without arguments or suspending.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.eliqmodels.insights.Resolution

interface GetHighResolutionUseCase {
    operator fun invoke(): Resolution
}
