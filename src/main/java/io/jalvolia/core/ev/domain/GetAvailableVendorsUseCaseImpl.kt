/*
 * Loads vendors for the current user. It looks up the user id and passes it to the repository.
 * With no user id, it returns a failure and never calls the repository.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.ev.domain.model.Vendor
import io.jalvolia.core.user.domain.UserRepository
import javax.inject.Inject

internal class GetAvailableVendorsUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository
) : GetAvailableVendorsUseCase {

    override suspend fun invoke(): Result<List<Vendor>> {
        // getVendors returns a Result, so the elvis fallback applies only when getCurrentUserId
        // gives null.
        return userRepository.getCurrentUserId()
            ?.let { userId ->
                evRepository.getVendors(userId)
            } ?: Result.failure(IllegalArgumentException("No user Id"))
    }
}
