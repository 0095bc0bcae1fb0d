/*
 * A card number counts as valid only when it has exactly 19 characters, whatever they are.
 */
package io.jalvolia.core.top_up

internal fun CharSequence.isValidTopUpCardNumber(): Boolean {
  return length == 19
}
