/*
 * Obtains a vendor's authorisation URL for the current user by passing the user id and vendor id
 * to the EV repository.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.ev.domain.model.VendorAuthUrl
import io.jalvolia.core.user.domain.UserRepository
import javax.inject.Inject

internal class GetEvVendorAuthUrlUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository,
) : GetEvVendorAuthUrlUseCase {

    override suspend operator fun invoke(vendorId: Int): Result<VendorAuthUrl> {
        // The user id is looked up first, and a null id short-circuits to an
        // IllegalArgumentException failure before the repository is called.
        return userRepository.getCurrentUserId()?.let { userId ->
            evRepository.getVendorAuthUrl(
                userId = userId,
                vendorId = vendorId,
            )
        } ?: Result.failure(IllegalArgumentException("No user Id"))
    }
}
