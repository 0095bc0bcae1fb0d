/*
 * Defines the Parcelable payer carried in top-up arguments: either a guest, which records whether
 * an email was entered, or the single User object.
 */
package io.jalvolia.core.top_up

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface Payer : Parcelable {
  @Parcelize
  data class Guest(
    val enteredEmail: Boolean,
  ) : Payer

  @Parcelize
  data object User : Payer
}
