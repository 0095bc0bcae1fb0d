/*
 * Singleton refresh trigger that the default-card flow fires after checking its ticket.
 */
package io.jalvolia.core.payment_cards.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentCardsRefreshTrigger @Inject constructor(

)
	: AbstractRefreshTrigger()
