/*
 * Contract for obtaining a vendor's authorisation URL, wrapped in a Result.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.domain.model.VendorAuthUrl

interface GetEvVendorAuthUrlUseCase {
    suspend operator fun invoke(vendorId: Int): Result<VendorAuthUrl>
}
