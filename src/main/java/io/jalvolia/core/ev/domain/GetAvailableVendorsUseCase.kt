/*
 * Contract for loading the vendors the current user can connect, wrapped in a Result.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.domain.model.Vendor

interface GetAvailableVendorsUseCase {
    suspend operator fun invoke(): Result<List<Vendor>>
}
