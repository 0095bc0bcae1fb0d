/*
 * Carries the two required navigation arguments of the top-up payment screen, under the keys
 * "details" and "amount", into and out of a Bundle or a SavedStateHandle. Each conversion tests
 * the declared class of each argument, not the instance, trying Parcelable first and then
 * Serializable, and throws UnsupportedOperationException if neither applies. The readers throw
 * IllegalArgumentException when a key is missing or maps to null. Writers and readers share the
 * same keys, so toBundle output can be read back by fromBundle, and toSavedStateHandle output by
 * fromSavedStateHandle.
 */
package io.jalvolia.core.top_up

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.jalvolia.utils.TopUpAmount
import java.io.Serializable

/**
 * Both properties are non-null, and the readers refuse to build an instance unless both keys hold
 * non-null values.
 */
data class TopUpPaymentFragmentArgs(
    val details: TopUpArgs,
    val amount: TopUpAmount
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored with
        // putParcelable. Enums reach the Serializable branch because every Java enum is
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
            result.putParcelable("details", this.details as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
            result.putSerializable("details", this.details as java.io.Serializable)
        } else {
            // This branch depends only on the class, so if TopUpArgs implements neither interface,
            // every call throws whatever the field values are.
            throw UnsupportedOperationException(TopUpArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TopUpAmount::class.java)) {
            result.putParcelable("amount", this.amount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopUpAmount::class.java)) {
            result.putSerializable("amount", this.amount as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(TopUpAmount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same branch order and keys as toBundle, but writes into a new SavedStateHandle
        // that is created on each call.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
            result.set("details", this.details as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
            result.set("details", this.details as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(TopUpArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TopUpAmount::class.java)) {
            result.set("amount", this.amount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopUpAmount::class.java)) {
            result.set("amount", this.amount as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(TopUpAmount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopUpPaymentFragmentArgs {
            // The Bundle is pointed at this class's loader before any value is read, so
            // app-defined Parcelable classes can be resolved when the Bundle unparcels.
            bundle.classLoader = TopUpPaymentFragmentArgs::class.java.classLoader
            val __details : TopUpArgs?
            if (bundle.containsKey("details")) {
                // Both interfaces take the same path here: an untyped get followed by a cast. A
                // value of some other type under this key fails that cast.
                if (Parcelable::class.java.isAssignableFrom(TopUpArgs::class.java) || Serializable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
                    __details = bundle.get("details") as TopUpArgs?
                } else {
                    throw UnsupportedOperationException(TopUpArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, which keeps the non-null
                // constructor parameter valid.
                if (__details == null) {
                    throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key always throws. Because details is
                // checked before amount, a Bundle missing both keys reports details.
                throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
            }
            val __amount : TopUpAmount?
            if (bundle.containsKey("amount")) {
                if (Parcelable::class.java.isAssignableFrom(TopUpAmount::class.java) || Serializable::class.java.isAssignableFrom(TopUpAmount::class.java)) {
                    __amount = bundle.get("amount") as TopUpAmount?
                } else {
                    throw UnsupportedOperationException(TopUpAmount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            // The variables are only assigned on paths that confirmed them non-null, so they
            // smart-cast to non-null types here.
            return TopUpPaymentFragmentArgs(__details, __amount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopUpPaymentFragmentArgs {
            val __details : TopUpArgs?
            if (savedStateHandle.contains("details")) {
                if (Parcelable::class.java.isAssignableFrom(TopUpArgs::class.java) || Serializable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
                    __details = savedStateHandle.get<TopUpArgs?>("details")
                } else {
                    throw UnsupportedOperationException(TopUpArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__details == null) {
                    throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
            }
            val __amount : TopUpAmount?
            if (savedStateHandle.contains("amount")) {
                if (Parcelable::class.java.isAssignableFrom(TopUpAmount::class.java) || Serializable::class.java.isAssignableFrom(TopUpAmount::class.java)) {
                    __amount = savedStateHandle.get<TopUpAmount?>("amount")
                } else {
                    throw UnsupportedOperationException(TopUpAmount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            // The null and missing-key checks mirror fromBundle, so the same inputs fail in both
            // readers.
            return TopUpPaymentFragmentArgs(__details, __amount)
        }
    }
}
