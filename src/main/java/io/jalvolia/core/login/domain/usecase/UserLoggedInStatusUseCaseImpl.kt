/*
 * Derives login state from the token repository and the stored user. A valid token plus a stored
 * user with a non-zero id gives LoggedIn, and any other case gives LoggedOut.
 */
package io.jalvolia.core.login.domain.usecase

import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.UserLoggedInStatus
import io.jalvolia.network.service.TokenRepository
import javax.inject.Inject

internal class UserLoggedInStatusUseCaseImpl @Inject constructor(
    private val loginRepository: LoginRepository,
    private val tokenRepository: TokenRepository,
) : UserLoggedInStatusUseCase {
    override fun invoke(): UserLoggedInStatus =
        if (tokenRepository.hasValidToken()) {
            val user = loginRepository.getUser()
            when {
                // A stored user with id 0 counts as logged out, the same as no stored user at all.
                user == null || user.id == 0 -> UserLoggedInStatus.LoggedOut
                else -> UserLoggedInStatus.LoggedIn(user)
            }
        } else {
            UserLoggedInStatus.LoggedOut
        }
}
