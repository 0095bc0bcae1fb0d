/*
 * Offers one navigation action, toCheckTicket: the companion factory wraps a TicketId and a Payer
 * into a NavDirections whose arguments Bundle is rebuilt on each read.
 */
package io.jalvolia.core.top_up

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.jalvolia.core.R
import io.jalvolia.utils.TicketId
import java.io.Serializable

/**
 * The private constructor leaves the companion function as the only way to obtain directions.
 */
class TopUpAddressFragmentDirections private constructor() {
    private data class ToCheckTicket(
        val ticketId: TicketId,
        val payer: Payer
    ) : NavDirections {
        override val actionId: Int = R.id.toCheckTicket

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
         * Returns the private data class typed as NavDirections, so callers see only actionId and
         * arguments.
         */
        fun toCheckTicket(ticketId: TicketId, payer: Payer): NavDirections =
                ToCheckTicket(ticketId, payer)
    }
}
