/*
 * Holds the two required navigation arguments, ticketId and payer, and converts them to and from a
 * Bundle or a SavedStateHandle. Both directions use the keys "ticketId" and "payer". They pick
 * Parcelable or Serializable handling by testing the declared class with isAssignableFrom, and
 * throw UnsupportedOperationException when neither applies. The readers throw
 * IllegalArgumentException for a missing key or a null value. As a result, a bundle written by
 * toBundle is read back by fromBundle with both fields present.
 */
package io.jalvolia.core.top_up

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.jalvolia.utils.TicketId
import java.io.Serializable

data class TopUpCheckTicketFragmentArgs(
    val ticketId: TicketId,
    val payer: Payer
) : NavArgs {
    /**
     * The Parcelable test comes first, so a type implementing both interfaces is stored with
     * putParcelable. The test is made on the declared class, not on the runtime instance.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // For example, if TicketId implemented only Serializable, this test is false and the next
        // is true, so putSerializable stores it.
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

    /**
     * Uses the same keys and branch order as toBundle, but writes into a new SavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TicketId::class.java)) {
            result.set("ticketId", this.ticketId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketId::class.java)) {
            result.set("ticketId", this.ticketId as Serializable)
        } else {
            throw UnsupportedOperationException(TicketId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Payer::class.java)) {
            result.set("payer", this.payer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Payer::class.java)) {
            result.set("payer", this.payer as Serializable)
        } else {
            throw UnsupportedOperationException(Payer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("DEPRECATION", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopUpCheckTicketFragmentArgs {
            // Setting the class loader before reading lets the bundle unmarshal this app's
            // Parcelable or Serializable classes. Without it, reading a parceled bundle may fail
            // to resolve TicketId or Payer.
            bundle.classLoader = TopUpCheckTicketFragmentArgs::class.java.classLoader
            val __ticketId : TicketId?
            if (bundle.containsKey("ticketId")) {
                if (Parcelable::class.java.isAssignableFrom(TicketId::class.java) ||
                        Serializable::class.java.isAssignableFrom(TicketId::class.java)) {
                    // bundle.get is the deprecated untyped getter, hence the suppression. A
                    // non-null value of another type under this key fails here with
                    // ClassCastException.
                    __ticketId = bundle.get("ticketId") as TicketId?
                } else {
                    throw UnsupportedOperationException(TicketId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // containsKey is true even when null was stored under the key, so a separate null
                // check is needed.
                if (__ticketId == null) {
                    throw IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
            }
            val __payer : Payer?
            if (bundle.containsKey("payer")) {
                if (Parcelable::class.java.isAssignableFrom(Payer::class.java) ||
                        Serializable::class.java.isAssignableFrom(Payer::class.java)) {
                    // Reads payer the same way as ticketId: an untyped get followed by a cast to
                    // the nullable type.
                    __payer = bundle.get("payer") as Payer?
                } else {
                    throw UnsupportedOperationException(Payer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__payer == null) {
                    throw IllegalArgumentException("Argument \"payer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payer\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, because every other path has already
            // thrown.
            return TopUpCheckTicketFragmentArgs(__ticketId, __payer)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopUpCheckTicketFragmentArgs {
            // Follows the same rules as fromBundle, but no class loader is set, because values are
            // read straight from the handle.
            val __ticketId : TicketId?
            if (savedStateHandle.contains("ticketId")) {
                if (Parcelable::class.java.isAssignableFrom(TicketId::class.java) ||
                        Serializable::class.java.isAssignableFrom(TicketId::class.java)) {
                    __ticketId = savedStateHandle["ticketId"]
                } else {
                    throw UnsupportedOperationException(TicketId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that holds a null is rejected the same way as in fromBundle.
                if (__ticketId == null) {
                    throw IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
            }
            val __payer : Payer?
            if (savedStateHandle.contains("payer")) {
                if (Parcelable::class.java.isAssignableFrom(Payer::class.java) ||
                        Serializable::class.java.isAssignableFrom(Payer::class.java)) {
                    __payer = savedStateHandle["payer"]
                } else {
                    throw UnsupportedOperationException(Payer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__payer == null) {
                    throw IllegalArgumentException("Argument \"payer\" is marked as non-null but was passed a null value")
                }
            } else {
                // A missing payer key is an error because the argument has no default value.
                throw IllegalArgumentException("Required argument \"payer\" is missing and does not have an android:defaultValue")
            }
            // Built only after both checks pass, so both constructor arguments are non-null.
            return TopUpCheckTicketFragmentArgs(__ticketId, __payer)
        }
    }
}
