/*
 * Suspending logout call; deletedAccount is false when the caller leaves it out.
 */
package io.jalvolia.core.login.domain.usecase

interface LogoutUseCase {
    suspend operator fun invoke(deletedAccount: Boolean = false)
}
