/*
 * Shows one saved PaymentCard: setCard fills in its title, a labelled expiry date and its image,
 * and shows the translated default-card label only for the default card. That label is faded and
 * scaled in when it appears and hidden at once when it does not apply.
 */
package io.jalvolia.core.payment_cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.databinding.ViewPaymentCardBinding
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject

@AndroidEntryPoint
class PaymentCardView(
  context: Context,
  attrs: AttributeSet?
) : Hilt_PaymentCardView(context, attrs) {

  @Inject
  lateinit var translation: Translation

  private val binding: ViewPaymentCardBinding = ViewPaymentCardBinding.inflate(LayoutInflater.from(context), this)

  init {
    binding.defaultCard.text = translation.paymentCard.defaultCard
  }

  fun setCard(card: PaymentCard) {
    binding.title.text = card.title
    binding.expiryDate.text = translation.paymentCard.expiryDateLabel + ": ${card.expiryDate.format()}"
    binding.defaultCard.setIsVisibleAnimating(card.isDefault)
    if (card.image != null) {
      binding.cardImage.setImageResource(card.image)
    } else {
      // Clears any image left from a card shown earlier when this card has none.
      binding.cardImage.setImageDrawable(null)
    }
  }

  /**
   * Returns early when the visibility already matches, so calling setCard again with the same
   * default flag neither restarts the animation nor hides the label.
   */
  private fun View.setIsVisibleAnimating(shouldBeVisible: Boolean) {
    val isVisible = visibility == View.VISIBLE
    if (isVisible == shouldBeVisible) return

    if (shouldBeVisible) {
      // The label starts fully transparent at zero scale so that the animation below can grow it
      // into its full size.
      alpha = 0f
      scaleX = 0f
      scaleY = 0f
      visibility = View.VISIBLE

      // this creates a pivotX from the view's xmin
      pivotX = 0f

      animate()
        .alpha(1f)
        .scaleX(1f)
        .scaleY(1f)
        .setInterpolator(OvershootInterpolator())
        .start()
    } else {
      // Hiding is immediate and runs no animation.
      visibility = View.GONE
    }
  }
}
