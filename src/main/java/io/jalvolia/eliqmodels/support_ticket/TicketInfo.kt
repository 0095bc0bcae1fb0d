/*
 * Pairs possible types and values with a reassignable request value.
 */
package io.jalvolia.eliqmodels.support_ticket

data class TicketInfo(
    var possible_types: List<PossibleType>,
    var possible_values: List<PossibleValueX>,
    var value: RequestValue
)
