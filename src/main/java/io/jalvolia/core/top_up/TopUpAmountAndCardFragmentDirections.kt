/*
 * Builds the two navigation actions that leave the amount-and-card screen. One goes to card
 * payment details and carries "details" and "amount"; the other goes to ticket checking and
 * carries "ticketId" and "payer". Each action is a private data class that exposes its resource
 * id, with a Bundle rebuilt on every read of arguments, so callers only ever see NavDirections.
 */
package io.jalvolia.core.top_up

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.jalvolia.core.R
import io.jalvolia.utils.TicketId
import io.jalvolia.utils.TopUpAmount
import java.io.Serializable

/**
 * Not instantiable; actions are obtained only through the companion factories.
 */
class TopUpAmountAndCardFragmentDirections private constructor() {
    /**
     * Being a data class, two actions with equal details and amount compare equal.
     */
    private data class ToPaymentCardDetails(
        val details: TopUpArgs,
        val amount: TopUpAmount
    ) : NavDirections {
        override val actionId: Int = R.id.toPaymentCardDetails

        /**
         * Each value goes in under its own key as Parcelable if its class allows, otherwise as
         * Serializable, otherwise the getter throws UnsupportedOperationException and returns no
         * Bundle.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
                    result.putParcelable("details", this.details as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
                    result.putSerializable("details", this.details as Serializable)
                } else {
                    throw UnsupportedOperationException(TopUpArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This check is made apart from the one for details, so the two values may be
                // stored as different kinds.
                if (Parcelable::class.java.isAssignableFrom(TopUpAmount::class.java)) {
                    result.putParcelable("amount", this.amount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TopUpAmount::class.java)) {
                    result.putSerializable("amount", this.amount as Serializable)
                } else {
                    throw UnsupportedOperationException(TopUpAmount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Uses the same pattern as ToPaymentCardDetails, with "ticketId" and "payer" as its keys.
     */
    private data class ToCheckTicket(
        val ticketId: TicketId,
        val payer: Payer
    ) : NavDirections {
        override val actionId: Int = R.id.toCheckTicket

        /**
         * Fails the same way if TicketId or Payer is neither Parcelable nor Serializable, and only
         * when arguments is read, not when the action is built.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TicketId::class.java)) {
                    result.putParcelable("ticketId", this.ticketId as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TicketId::class.java)) {
                    result.putSerializable("ticketId", this.ticketId as Serializable)
                } else {
                    throw UnsupportedOperationException(TicketId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(Payer::class.java)) {
                    result.putParcelable("payer", this.payer as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Payer::class.java)) {
                    result.putSerializable("payer", this.payer as Serializable)
                } else {
                    throw UnsupportedOperationException(Payer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Nothing is validated here, so an unsupported argument type only fails later, when
         * arguments is read.
         */
        fun toPaymentCardDetails(details: TopUpArgs, amount: TopUpAmount): NavDirections =
                ToPaymentCardDetails(details, amount)

        /**
         * Returns the private action typed as NavDirections, so its fields stay out of reach of
         * callers.
         */
        fun toCheckTicket(ticketId: TicketId, payer: Payer): NavDirections =
                ToCheckTicket(ticketId, payer)
    }
}
