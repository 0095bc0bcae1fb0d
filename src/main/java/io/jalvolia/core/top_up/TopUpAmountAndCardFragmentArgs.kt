/*
 * Converts the amount-and-card screen's navigation argument to and from a Bundle and a
 * SavedStateHandle. Each conversion tries Parcelable first, then Serializable, and throws
 * UnsupportedOperationException if TopUpArgs is neither. Reading also throws
 * IllegalArgumentException when the key is absent or holds null, so any instance it returns has a
 * non-null details.
 */
package io.jalvolia.core.top_up

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Carries the one required argument of the amount-and-card screen, stored under "details".
 */
data class TopUpAmountAndCardFragmentArgs(
    val details: TopUpArgs
) : NavArgs {
    /**
     * The check is made on the TopUpArgs class, not on the value, so every call takes the same
     * branch. Parcelable is tested first, so a type implementing both interfaces is stored as
     * Parcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
            result.putParcelable("details", this.details as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
            result.putSerializable("details", this.details as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(TopUpArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows the same branch order as toBundle but writes into a fresh SavedStateHandle, so both
     * forms store the value under the same key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
            result.set("details", this.details as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
            result.set("details", this.details as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(TopUpArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * The class loader is set before any read so that custom Parcelable or Serializable values
         * can be resolved. The checks run in a fixed order, missing key, then unsupported type,
         * then null value, and each one throws.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopUpAmountAndCardFragmentArgs {
            bundle.classLoader = TopUpAmountAndCardFragmentArgs::class.java.classLoader
            val __details : TopUpArgs?
            if (bundle.containsKey("details")) {
                if (Parcelable::class.java.isAssignableFrom(TopUpArgs::class.java) || Serializable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
                    // bundle.get returns the stored object whichever put call wrote it, so one
                    // cast covers both branches of toBundle.
                    __details = bundle.get("details") as TopUpArgs?
                } else {
                    throw UnsupportedOperationException(TopUpArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__details == null) {
                    throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
            }
            return TopUpAmountAndCardFragmentArgs(__details)
        }

        /**
         * Runs the same checks in the same order as fromBundle, but with no class loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopUpAmountAndCardFragmentArgs {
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
            return TopUpAmountAndCardFragmentArgs(__details)
        }
    }
}
