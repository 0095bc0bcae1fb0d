/*
 * SSO ticket outcome: Error carries no detail, and Success holds the response.
 */
package io.jalvolia.core.ui_components.web.domain.model

import io.jalvolia.eliqmodels.login.SSOTicketResponse

sealed class SSOTicketResult {
    object Error: SSOTicketResult()
    data class Success(val data: SSOTicketResponse): SSOTicketResult()
}
