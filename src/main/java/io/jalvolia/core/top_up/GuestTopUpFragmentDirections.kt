/*
 * Describes the navigation action from this screen to the amount step, storing a TopUpArgs in the
 * action's Bundle under the key "details".
 */
package io.jalvolia.core.top_up

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.jalvolia.core.R
import java.io.Serializable

class GuestTopUpFragmentDirections private constructor() {
  private data class ToAmount(
    val details: TopUpArgs,
  ) : NavDirections {
    override val actionId: Int = R.id.toAmount

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle method is picked from TopUpArgs's runtime type, trying Parcelable first and
        // then Serializable. If TopUpArgs is neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
          result.putParcelable("details", this.details as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopUpArgs::class.java)) {
          result.putSerializable("details", this.details as Serializable)
        } else {
          throw UnsupportedOperationException(TopUpArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toAmount(details: TopUpArgs): NavDirections = ToAmount(details)
  }
}
