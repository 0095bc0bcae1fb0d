/*
 * Maps a magic-link ticket result to its domain form, attaching the entered login details on
 * success.
 */
@file:JvmName("LoginViewModelKt")

package io.jalvolia.core.login.ui

import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.domain.model.MagicLinkTicketResult
import io.jalvolia.core.login.domain.model.MagicLinkTicketResultDomain

fun MagicLinkTicketResult.toDomain(
    loginEmail: String,
    loginAccountNumber: String,
    type: LoginType,
): MagicLinkTicketResultDomain = when (this) {
    is MagicLinkTicketResult.ErrorGeneral -> MagicLinkTicketResultDomain.ErrorGeneral
    is MagicLinkTicketResult.Success -> MagicLinkTicketResultDomain.Success(this@toDomain.email, loginEmail, loginAccountNumber, type)
    // Only Success keeps its own email plus the entered email, account number and type. Both error
    // cases map to objects carrying no data.
    MagicLinkTicketResult.ErrorTraditionalNotSupported -> MagicLinkTicketResultDomain.ErrorTraditionalNotSupported
}
