/*
 * Refreshes the repository's vehicle data for the user stored in the local database; with no
 * stored user it does nothing.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.ev.data.EvRepository
import javax.inject.Inject

class UpdateEvDataUseCaseImpl @Inject constructor(
    private val evRepo: EvRepository,
    private val userDao: UserDAO
): UpdateEvDataUseCase {

    override suspend fun invoke() {
        val user = userDao.getUser()

        if(user != null) evRepo.updateVehicles(user.id)
    }
}
