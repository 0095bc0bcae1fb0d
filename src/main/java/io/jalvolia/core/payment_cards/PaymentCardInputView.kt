/*
 * Provides a vertical form for entering a new payment card's type, number, expiry date, owner name
 * and security code, with hints and error texts taken from the injected translation. Callers are
 * expected to call isFilledCorrectly first, which marks each invalid field, and only when it
 * returns true call getPaymentCard. getPaymentCard strips the spaces from the number, parses the
 * expiry text and maps the type text to a card type. Each field's error is cleared again as soon
 * as its text changes.
 */
package io.jalvolia.core.payment_cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.databinding.ViewPaymentCardInputBinding
import io.jalvolia.core.utilities.PaymentCardExpiryDateFormattingTextWatcher
import io.jalvolia.core.utilities.PaymentCardNumberFormattingTextWatcher
import io.jalvolia.core.utilities.extensions.resetErrorOnTextChanged
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.utils.PaymentCardExpiryDate
import javax.inject.Inject

@AndroidEntryPoint
class PaymentCardInputView(
  context: Context,
  attrs: AttributeSet
) : Hilt_PaymentCardInputView(context, attrs) {

  @Inject
  lateinit var translation: Translation

  val binding: ViewPaymentCardInputBinding = ViewPaymentCardInputBinding.inflate(LayoutInflater.from(context), this)

  /**
   * The setup steps read translation, so they rely on it already being injected when this block
   * runs.
   */
  init {
    orientation = LinearLayout.VERTICAL
    setupCardType(binding)
    setupCardNumber(binding)
    setupExpiryDate(binding)
    setupName(binding)
    setupSecurityCode(binding)
  }

  private fun setupCardType(binding: ViewPaymentCardInputBinding) {
    binding.cardTypeLayout.hint = translation.paymentCard.type
    binding.cardTypeLayout.resetErrorOnTextChanged()
  }

  private fun setupCardNumber(binding: ViewPaymentCardInputBinding) {
    binding.cardNumberLayout.hint = translation.paymentCard.cardNumber
    binding.cardNumber.addTextChangedListener(PaymentCardNumberFormattingTextWatcher())
    binding.cardNumberLayout.resetErrorOnTextChanged()
  }

  private fun setupExpiryDate(binding: ViewPaymentCardInputBinding) {
    // The translated hint's four-digit year pattern is shortened to two digits, because the
    // entered text is parsed with fromMmYyString.
    binding.expiryDateLayout.hint = translation.paymentCard.expiryDate.replace("yyyy", "yy")
    binding.expiryDate.addTextChangedListener(PaymentCardExpiryDateFormattingTextWatcher())
    binding.expiryDateLayout.resetErrorOnTextChanged()
  }

  private fun setupName(binding: ViewPaymentCardInputBinding) {
    binding.nameLayout.hint = translation.paymentCard.ownerName
    binding.nameLayout.resetErrorOnTextChanged()
  }

  private fun setupSecurityCode(binding: ViewPaymentCardInputBinding) {
    binding.securityNumber.layout.hint = translation.paymentCard.securityNumber
    binding.securityNumber.layout.resetErrorOnTextChanged()
    binding.securityNumber.layout.helperText = translation.paymentCard.securityNumberExplanation
  }

  /**
   * Every field is checked, so all invalid fields show an error at once. The card number takes
   * focus whenever it is wrong, while the later fields take focus only when no earlier check has
   * failed. A wrong card type sets its error but never moves focus.
   */
  fun isFilledCorrectly(): Boolean {
    var result = true
    if (!isCorrectCardType(binding.cardType.text!!.toString())) {
      result = false
      binding.cardTypeLayout.error = translation.paymentCard.missingCardType
    }

    // The length includes the separator spaces that getPaymentCard later removes, e.g. 16 digits
    // in four groups separated by three spaces give 19 characters.
    if (binding.cardNumber.text!!.length != 19) {
      result = false
      binding.cardNumberLayout.error = translation.paymentCard.cardNumberIsIncorrect
      binding.cardNumber.requestFocus()
    }

    if (PaymentCardExpiryDate.fromMmYyString(binding.expiryDate.text!!) == null) {
      binding.expiryDateLayout.error = translation.paymentCard.expiryDateIsIncorrect
      if (result) binding.expiryDate.requestFocus()
      result = false
    }

    if (binding.name.text!!.isBlank()) {
      binding.nameLayout.error = translation.paymentCard.nameIsIncorrect
      if (result) binding.name.requestFocus()
      result = false
    }

    // The security code must be exactly 3 characters; longer or shorter input fails.
    if (binding.securityNumber.editText.text!!.length != 3) {
      binding.securityNumber.layout.error = translation.paymentCard.securityNumberIsIncorrect
      if (result) binding.securityNumber.editText.requestFocus()
      result = false
    }

    return result
  }

  /**
   * Throws if the form is invalid, through the !! on a failed expiry parse or error() for an
   * unknown type, so isFilledCorrectly should pass first.
   */
  fun getPaymentCard(): io.jalvolia.utils.PaymentCard {
    return io.jalvolia.utils.PaymentCard(
      number = binding.cardNumber.text!!.toString().filter { it != ' ' },
      ownerName = binding.name.text!!.toString(),
      securityNumber = binding.securityNumber.editText.text!!.toString(),
      expiryDate = PaymentCardExpiryDate.fromMmYyString(binding.expiryDate.text!!.toString())!!,
      type = when (binding.cardType.text!!.toString()) {
        context.getString(R.string.card_type_visa) -> io.jalvolia.utils.PaymentCard.Type.Visa
        context.getString(R.string.card_type_mastercard) -> io.jalvolia.utils.PaymentCard.Type.Mastercard
        else -> error("Incorrect card type ${binding.cardType.text}")
      }
    )
  }

  /**
   * Compares against the localized card-type strings, so the text must match a resource string
   * exactly.
   */
  private fun isCorrectCardType(cardType: String) =
    cardType == context.getString(R.string.card_type_mastercard) ||
      cardType == context.getString(R.string.card_type_visa)

}
