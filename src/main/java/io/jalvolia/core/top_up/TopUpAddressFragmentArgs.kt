/*
 * Carries four navigation arguments and moves them in and out of a Bundle or a SavedStateHandle.
 * toBundle and toSavedStateHandle write each value under its property name, and fromBundle and
 * fromSavedStateHandle read those same four keys back, so a write followed by the matching read
 * rebuilds an equal object. Each object-typed value is stored as Parcelable or Serializable,
 * chosen from its declared class rather than the runtime instance. The readers check keys in
 * declaration order and throw on the first one that is missing, or on a null stored for a non-null
 * property.
 */
package io.jalvolia.core.top_up

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.jalvolia.utils.PaymentCard
import io.jalvolia.utils.TopUpAmount
import java.io.Serializable

/**
 * Only paymentCardToSaveName is declared nullable, and the readers reject a null for the other
 * three; implementing NavArgs lets this class serve as the argument holder of a navigation
 * destination.
 */
data class TopUpAddressFragmentArgs(
    val details: TopUpArgs,
    val amount: TopUpAmount,
    val paymentCard: PaymentCard,
    val paymentCardToSaveName: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class implementing both is written with
        // putParcelable; the test looks at TopUpArgs itself, so a subclass instance is stored the
        // same way as its declared type.
        if (Parcelable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
            result.putParcelable("details", this.details as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
            result.putSerializable("details", this.details as Serializable)
        } else {
            // Reached only when the declared class implements neither interface; the Bundle being
            // built is then dropped and no partial result is returned.
            throw UnsupportedOperationException(TopUpArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TopUpAmount::class.java)) {
            result.putParcelable("amount", this.amount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopUpAmount::class.java)) {
            result.putSerializable("amount", this.amount as Serializable)
        } else {
            throw UnsupportedOperationException(TopUpAmount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PaymentCard::class.java)) {
            result.putParcelable("paymentCard", this.paymentCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentCard::class.java)) {
            result.putSerializable("paymentCard", this.paymentCard as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString stores a null name as a present key with a null value, which fromBundle
        // accepts because it only requires the key to exist.
        result.putString("paymentCardToSaveName", this.paymentCardToSaveName)
        return result
    }

    /**
     * Mirrors toBundle with set calls under the same keys, producing a handle that
     * fromSavedStateHandle can read back; each call creates a fresh handle, so nothing is shared
     * with an existing one.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
            result.set("details", this.details as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
            result.set("details", this.details as Serializable)
        } else {
            throw UnsupportedOperationException(TopUpArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TopUpAmount::class.java)) {
            result.set("amount", this.amount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopUpAmount::class.java)) {
            result.set("amount", this.amount as Serializable)
        } else {
            throw UnsupportedOperationException(TopUpAmount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PaymentCard::class.java)) {
            result.set("paymentCard", this.paymentCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentCard::class.java)) {
            result.set("paymentCard", this.paymentCard as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null name is stored as a key holding null, so contains reports it and
        // fromSavedStateHandle yields null instead of throwing.
        result.set("paymentCardToSaveName", this.paymentCardToSaveName)
        return result
    }

    companion object {
        /**
         * Rebuilds the arguments from a Bundle, reading details, amount, paymentCard and
         * paymentCardToSaveName in that order. A missing key throws IllegalArgumentException, as
         * does a null stored for one of the first three; for example a Bundle lacking both amount
         * and paymentCard reports only amount, since reading stops at the first failure.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopUpAddressFragmentArgs {
            // Set before any read so that the Parcelable classes this code refers to can be
            // resolved when the Bundle unparcels its contents.
            bundle.classLoader = TopUpAddressFragmentArgs::class.java.classLoader
            val __details : TopUpArgs
            if (bundle.containsKey("details")) {
                if (Parcelable::class.java.isAssignableFrom(TopUpArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
                    // The cast to the nullable type lets a stored null through to the elvis, which
                    // turns it into IllegalArgumentException; a value of another class under this
                    // key fails the cast with ClassCastException instead.
                    __details = bundle.get("details") as TopUpArgs? ?:
                        throw IllegalArgumentException(
                            "Argument \"details\" is marked as non-null but was passed a null value."
                        )
                } else {
                    throw UnsupportedOperationException(TopUpArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"details\" is missing and does not have an android:defaultValue"
                )
            }
            val __amount : TopUpAmount
            if (bundle.containsKey("amount")) {
                if (Parcelable::class.java.isAssignableFrom(TopUpAmount::class.java) ||
                        Serializable::class.java.isAssignableFrom(TopUpAmount::class.java)) {
                    __amount = bundle.get("amount") as TopUpAmount? ?:
                        throw IllegalArgumentException(
                            "Argument \"amount\" is marked as non-null but was passed a null value."
                        )
                } else {
                    throw UnsupportedOperationException(TopUpAmount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"amount\" is missing and does not have an android:defaultValue"
                )
            }
            val __paymentCard : PaymentCard
            if (bundle.containsKey("paymentCard")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentCard::class.java)) {
                    __paymentCard = bundle.get("paymentCard") as PaymentCard? ?:
                        throw IllegalArgumentException(
                            "Argument \"paymentCard\" is marked as non-null but was passed a null value."
                        )
                } else {
                    throw UnsupportedOperationException(PaymentCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"paymentCard\" is missing and does not have an android:defaultValue"
                )
            }
            // The property is nullable, yet the key itself is still required: a Bundle from
            // toBundle always has it, even when the name was null, while a Bundle built without it
            // throws below.
            val __paymentCardToSaveName : String?
            if (bundle.containsKey("paymentCardToSaveName")) {
                __paymentCardToSaveName = bundle.getString("paymentCardToSaveName")
            } else {
                throw IllegalArgumentException(
                        "Required argument \"paymentCardToSaveName\" is missing and does not have an android:defaultValue"
                )
            }
            return TopUpAddressFragmentArgs(__details, __amount, __paymentCard, __paymentCardToSaveName)
        }

        /**
         * Applies the same checks, key order and exceptions as fromBundle to a SavedStateHandle,
         * such as one filled by toSavedStateHandle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopUpAddressFragmentArgs {
            val __details : TopUpArgs?
            if (savedStateHandle.contains("details")) {
                if (Parcelable::class.java.isAssignableFrom(TopUpArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
                    // get is typed nullable so a stored null reaches the explicit check below;
                    // after that check the value is smart-cast to non-null for the constructor
                    // call.
                    __details = savedStateHandle.get<TopUpArgs?>("details")
                    if (__details == null) {
                        throw IllegalArgumentException(
                            "Argument \"details\" is marked as non-null but was passed a null value"
                        )
                    }
                } else {
                    throw UnsupportedOperationException(TopUpArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"details\" is missing and does not have an android:defaultValue"
                )
            }
            val __amount : TopUpAmount?
            if (savedStateHandle.contains("amount")) {
                if (Parcelable::class.java.isAssignableFrom(TopUpAmount::class.java) ||
                        Serializable::class.java.isAssignableFrom(TopUpAmount::class.java)) {
                    __amount = savedStateHandle.get<TopUpAmount?>("amount")
                    if (__amount == null) {
                        throw IllegalArgumentException(
                            "Argument \"amount\" is marked as non-null but was passed a null value"
                        )
                    }
                } else {
                    throw UnsupportedOperationException(TopUpAmount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"amount\" is missing and does not have an android:defaultValue"
                )
            }
            val __paymentCard : PaymentCard?
            if (savedStateHandle.contains("paymentCard")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentCard::class.java)) {
                    __paymentCard = savedStateHandle.get<PaymentCard?>("paymentCard")
                    if (__paymentCard == null) {
                        throw IllegalArgumentException(
                            "Argument \"paymentCard\" is marked as non-null but was passed a null value"
                        )
                    }
                } else {
                    throw UnsupportedOperationException(PaymentCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"paymentCard\" is missing and does not have an android:defaultValue"
                )
            }
            val __paymentCardToSaveName : String?
            if (savedStateHandle.contains("paymentCardToSaveName")) {
                // Unlike the other three values, a null read here is passed on unchanged.
                __paymentCardToSaveName = savedStateHandle.get<String?>("paymentCardToSaveName")
            } else {
                throw IllegalArgumentException(
                        "Required argument \"paymentCardToSaveName\" is missing and does not have an android:defaultValue"
                )
            }
            return TopUpAddressFragmentArgs(__details, __amount, __paymentCard, __paymentCardToSaveName)
        }
    }
}
