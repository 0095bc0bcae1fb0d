/*
 * Carries the one required ticketId string to the SMS code login screen and converts it to and
 * from a Bundle or a SavedStateHandle under the same "ticketId" key. Both readers throw
 * IllegalArgumentException if the key is missing or maps to null, so an instance they return
 * always holds a non-null ticketId.
 */
package io.jalvolia.core.login.ui.sms

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SmsCodeLoginFragmentArgs(
  val ticketId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("ticketId", this.ticketId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("ticketId", this.ticketId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SmsCodeLoginFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = SmsCodeLoginFragmentArgs::class.java.classLoader
      val __ticketId : String?
      if (bundle.containsKey("ticketId")) {
        __ticketId = bundle.getString("ticketId")
        // A key that is present but holds null is rejected separately from an absent key, so both
        // cases throw and neither returns an instance.
        if (__ticketId == null) {
          throw IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
      }
      return SmsCodeLoginFragmentArgs(__ticketId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SmsCodeLoginFragmentArgs {
      val __ticketId : String?
      if (savedStateHandle.contains("ticketId")) {
        __ticketId = savedStateHandle["ticketId"]
        if (__ticketId == null) {
          throw IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
      }
      return SmsCodeLoginFragmentArgs(__ticketId)
    }
  }
}
