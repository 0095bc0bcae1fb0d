/*
 * Creates the navigation actions that leave the ticket-check screen: one to the success
 * destination carrying a receipt and a payer, and one to the error destination carrying a message.
 * The action classes are private, so callers can only get them through the companion factories,
 * typed as plain NavDirections. Each read of arguments builds a fresh Bundle from the stored
 * fields.
 */
package io.jalvolia.core.top_up

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.jalvolia.core.R
import java.io.Serializable

class TopUpCheckTicketFragmentDirections private constructor() {
    private data class ToSuccess(
        val receipt: TopUpCheckTicketFragment.Receipt?,
        val payer: Payer,
    ) : NavDirections {
        override val actionId: Int = R.id.toSuccess

        @Suppress("CHECKSTYLE.FUNCTION_MAX_LINES")
        override val arguments: Bundle
            get() = Bundle().apply {
                // The receipt type is tested at runtime, Parcelable first and then Serializable; a
                // null receipt is still stored, as null, under the receipt key.
                if (Parcelable::class.java.isAssignableFrom(TopUpCheckTicketFragment.Receipt::class.java)) {
                    putParcelable("receipt", this@ToSuccess.receipt as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TopUpCheckTicketFragment.Receipt::class.java)) {
                    putSerializable("receipt", this@ToSuccess.receipt as Serializable?)
                } else {
                    // This fails when arguments is read during navigation, not when the action is
                    // created.
                    throw UnsupportedOperationException(TopUpCheckTicketFragment.Receipt::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(Payer::class.java)) {
                    putParcelable("payer", this@ToSuccess.payer as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Payer::class.java)) {
                    putSerializable("payer", this@ToSuccess.payer as Serializable)
                } else {
                    throw UnsupportedOperationException(Payer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    private data class ToError(
        val message: String,
    ) : NavDirections {
        override val actionId: Int = R.id.toError

        @Suppress("CHECKSTYLE.FUNCTION_MAX_LINES")
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("message", this@ToError.message)
            }
    }

    companion object {
        /**
         * Receipt may be null but payer may not, which matches the nullable and non-null casts
         * used when the bundle is built.
         */
        fun toSuccess(
            receipt: TopUpCheckTicketFragment.Receipt?,
            payer: Payer,
        ): NavDirections = ToSuccess(receipt, payer)

        fun toError(message: String): NavDirections = ToError(message)
    }
}
