/*
 * Contract for reading the current login state without suspending.
 */
package io.jalvolia.core.login.domain.usecase

import io.jalvolia.core.login.domain.model.UserLoggedInStatus

interface UserLoggedInStatusUseCase {
    operator fun invoke(): UserLoggedInStatus
}
