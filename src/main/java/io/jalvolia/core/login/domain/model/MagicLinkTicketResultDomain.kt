/*
 * Models the outcome of a magic-link ticket request as a sealed type: two errors with no data, or
 * a success carrying the user's email, login identifiers and login type.
 */
package io.jalvolia.core.login.domain.model

sealed class MagicLinkTicketResultDomain {

    data object ErrorGeneral : MagicLinkTicketResultDomain()

    data object ErrorTraditionalNotSupported : MagicLinkTicketResultDomain()

    data class Success(
        val email: String,
        val loginEmail: String,
        val loginAccountNumber: String,
        val type: LoginType,
    ) : MagicLinkTicketResultDomain()

}
