/*
 * Builds the NavDirections for the two actions that leave the top-up payment screen, one to the
 * address step and one to ticket checking. Callers get these objects only from the companion
 * factories. Each direction pairs an R.id action id with a Bundle that is rebuilt on every read of
 * arguments. Each non-string argument goes through the same class test as the args class,
 * Parcelable and then Serializable, so a type implementing neither makes reading arguments throw
 * rather than constructing the direction.
 */
package io.jalvolia.core.top_up

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.jalvolia.core.R
import io.jalvolia.utils.PaymentCard
import io.jalvolia.utils.TicketId
import io.jalvolia.utils.TopUpAmount
import java.io.Serializable

/**
 * The constructor is private, so the class is never instantiated; only its companion functions are
 * used.
 */
class TopUpPaymentFragmentDirections private constructor() {
  private data class ToAddress(
    val details: TopUpArgs,
    val amount: TopUpAmount,
    val paymentCard: PaymentCard,
    val paymentCardToSaveName: String?
  ) : NavDirections {
    /**
     * The navigation controller uses this id to look up the action, and its destination, in the
     * navigation graph.
     */
    override val actionId: Int = R.id.toAddress

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
          result.putParcelable("details", this.details as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
          result.putSerializable("details", this.details as java.io.Serializable)
        } else {
          throw UnsupportedOperationException(TopUpArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TopUpAmount::class.java)) {
          result.putParcelable("amount", this.amount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopUpAmount::class.java)) {
          result.putSerializable("amount", this.amount as java.io.Serializable)
        } else {
          throw UnsupportedOperationException(TopUpAmount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PaymentCard::class.java)) {
          result.putParcelable("paymentCard", this.paymentCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentCard::class.java)) {
          result.putSerializable("paymentCard", this.paymentCard as java.io.Serializable)
        } else {
          throw UnsupportedOperationException(PaymentCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null name is still stored under the key, so the receiver finds the key present with a
        // null value.
        result.putString("paymentCardToSaveName", this.paymentCardToSaveName)
        return result
      }
  }

  private data class ToCheckTicket(
    val ticketId: TicketId,
    val payer: Payer
  ) : NavDirections {
    /**
     * The action id is fixed per class, so both instances of one direction type target the same
     * action.
     */
    override val actionId: Int = R.id.toCheckTicket

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TicketId::class.java)) {
          result.putParcelable("ticketId", this.ticketId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketId::class.java)) {
          result.putSerializable("ticketId", this.ticketId as java.io.Serializable)
        } else {
          throw UnsupportedOperationException(TicketId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Payer::class.java)) {
          result.putParcelable("payer", this.payer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Payer::class.java)) {
          result.putSerializable("payer", this.payer as java.io.Serializable)
        } else {
          throw UnsupportedOperationException(Payer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * As data classes, two directions built from equal arguments compare equal.
     */
    fun toAddress(
      details: TopUpArgs,
      amount: TopUpAmount,
      paymentCard: PaymentCard,
      paymentCardToSaveName: String?
    ): NavDirections = ToAddress(details, amount, paymentCard, paymentCardToSaveName)

    /**
     * Returns the private ToCheckTicket typed as NavDirections, so callers see only actionId and
     * arguments.
     */
    fun toCheckTicket(ticketId: TicketId, payer: Payer): NavDirections = ToCheckTicket(ticketId, payer)
  }
}
