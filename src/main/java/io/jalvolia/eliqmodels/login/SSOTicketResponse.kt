/*
 * Data class carrying a single ticket_id string as its only field.
 */
package io.jalvolia.eliqmodels.login

data class SSOTicketResponse(
        val ticket_id: String
)
