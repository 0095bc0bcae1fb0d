/*
 * Holds the success screen's two navigation arguments, a nullable receipt and a required payer,
 * and converts them to and from a Bundle or a SavedStateHandle under the keys receipt and payer.
 * Each conversion checks at runtime whether the declared type is Parcelable or Serializable,
 * trying Parcelable first, and throws UnsupportedOperationException if it is neither. Reading
 * needs both keys to be present. Receipt may hold null but payer may not, so toBundle followed by
 * fromBundle gives back an equal instance.
 */
package io.jalvolia.core.top_up

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * A null receipt is a valid value that the success fragment turns into an error message, while
 * payer must always be set.
 */
data class TopUpSuccessFragmentArgs(
  val receipt: TopUpCheckTicketFragment.Receipt?,
  val payer: Payer
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared class and not at the value, so a null receipt is still
    // written under its key and counts as present when it is read back.
    if (Parcelable::class.java.isAssignableFrom(TopUpCheckTicketFragment.Receipt::class.java)) {
      result.putParcelable("receipt", this.receipt as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TopUpCheckTicketFragment.Receipt::class.java)) {
      result.putSerializable("receipt", this.receipt as Serializable?)
    } else {
      throw UnsupportedOperationException(TopUpCheckTicketFragment.Receipt::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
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
   * Mirrors toBundle key for key, so fromSavedStateHandle reads back exactly what this writes.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TopUpCheckTicketFragment.Receipt::class.java)) {
      result.set("receipt", this.receipt as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TopUpCheckTicketFragment.Receipt::class.java)) {
      result.set("receipt", this.receipt as Serializable?)
    } else {
      throw UnsupportedOperationException(TopUpCheckTicketFragment.Receipt::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TopUpSuccessFragmentArgs {
      // Set before any value is read so the Bundle unmarshals the app's Receipt and Payer classes
      // with this class's loader.
      bundle.classLoader = TopUpSuccessFragmentArgs::class.java.classLoader
      val __receipt : TopUpCheckTicketFragment.Receipt?
      if (bundle.containsKey("receipt")) {
        if (Parcelable::class.java.isAssignableFrom(TopUpCheckTicketFragment.Receipt::class.java) ||
            Serializable::class.java.isAssignableFrom(TopUpCheckTicketFragment.Receipt::class.java)) {
          // A present key holding null gives a null receipt, which is accepted. Only an absent key
          // is treated as an error.
          __receipt = bundle.get("receipt") as TopUpCheckTicketFragment.Receipt?
        } else {
          throw UnsupportedOperationException(TopUpCheckTicketFragment.Receipt::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"receipt\" is missing and does not have an android:defaultValue")
      }
      val __payer : Payer?
      if (bundle.containsKey("payer")) {
        if (Parcelable::class.java.isAssignableFrom(Payer::class.java) ||
            Serializable::class.java.isAssignableFrom(Payer::class.java)) {
          // The value is cast to a nullable Payer first so that a stored null can be caught by the
          // explicit check below and not by the cast.
          __payer = bundle.get("payer") as Payer?
        } else {
          throw UnsupportedOperationException(Payer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike receipt, payer is non-null, so a stored null is rejected even though the key
        // exists.
        if (__payer == null) {
          throw IllegalArgumentException("Argument \"payer\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payer\" is missing and does not have an android:defaultValue")
      }
      return TopUpSuccessFragmentArgs(__receipt, __payer)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopUpSuccessFragmentArgs {
      // Follows the same key and null rules as fromBundle, reading each value through the handle's
      // typed get without setting a class loader.
      val __receipt : TopUpCheckTicketFragment.Receipt?
      if (savedStateHandle.contains("receipt")) {
        if (Parcelable::class.java.isAssignableFrom(TopUpCheckTicketFragment.Receipt::class.java) ||
            Serializable::class.java.isAssignableFrom(TopUpCheckTicketFragment.Receipt::class.java)) {
          __receipt = savedStateHandle.get<TopUpCheckTicketFragment.Receipt?>("receipt")
        } else {
          throw UnsupportedOperationException(TopUpCheckTicketFragment.Receipt::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"receipt\" is missing and does not have an android:defaultValue")
      }
      val __payer : Payer?
      if (savedStateHandle.contains("payer")) {
        if (Parcelable::class.java.isAssignableFrom(Payer::class.java) ||
            Serializable::class.java.isAssignableFrom(Payer::class.java)) {
          __payer = savedStateHandle.get<Payer?>("payer")
        } else {
          throw UnsupportedOperationException(Payer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same non-null rule for payer as in fromBundle, applied to the handle's value.
        if (__payer == null) {
          throw IllegalArgumentException("Argument \"payer\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payer\" is missing and does not have an android:defaultValue")
      }
      return TopUpSuccessFragmentArgs(__receipt, __payer)
    }
  }
}
