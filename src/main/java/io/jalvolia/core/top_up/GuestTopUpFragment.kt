/*
 * Collects a guest's top-up details (fuel type, card number, and an email or phone), checks them
 * when the next button is pressed, and then moves to the amount step with a TopUpArgs built from
 * the fields. onViewCreated binds the layout, and setupView fills each section with translated
 * text and listeners. The text listeners hide the email-or-phone message as soon as the user edits
 * either field. onNextClicked runs every check before it decides whether to navigate.
 */
package io.jalvolia.core.top_up

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.databinding.FragmentGuestTopUpInfoBinding
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.resetErrorOnTextChanged
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.top_up.InitTopUpRequest
import io.jalvolia.utils.MeterPan
import javax.inject.Inject

@AndroidEntryPoint
class GuestTopUpFragment : Hilt_GuestTopUpFragment(R.layout.fragment_guest_top_up_info) {

  /**
   * Supplies every label, hint and error message on this screen, so it must be injected before
   * onViewCreated calls setupView.
   */
  @Inject lateinit var translation: Translation

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val binding = FragmentGuestTopUpInfoBinding.bind(view)

    setupView(binding)
  }

  private fun setupView(binding: FragmentGuestTopUpInfoBinding) {
    setupFuelChoice(binding)
    setupTopUpCard(binding)
    setupContactDetails(binding)
    setupNext(binding)
  }

  private fun setupFuelChoice(binding: FragmentGuestTopUpInfoBinding) = with(binding) {
    chooseEnergy.text = translation.guestTopUp.chooseEnergy
    fuelElectricity.text = translation.common.elec
    // The two fuel checkboxes behave as one choice: checking one unchecks the other, and any
    // change hides the fuel error. Unchecking the selected box leaves neither checked, and
    // onNextClicked then reports that.
    fuelElectricity.setOnCheckedChangeListener { _, checked ->
      fuelError.isVisible = false

      if (checked) {
        fuelGas.setChecked(false)
      }
    }
    fuelGas.text = translation.common.gas
    fuelGas.setOnCheckedChangeListener { _, checked ->
      fuelError.isVisible = false

      if (checked) {
        fuelElectricity.setChecked(false)
      }
    }
    fuelError.text = translation.guestTopUp.energyNotSelected
  }

  private fun setupTopUpCard(binding: FragmentGuestTopUpInfoBinding) = with(binding) {
    cardNumberLayout.hint = translation.guestTopUp.topUpCardNumber
    cardNumberLayout.resetErrorOnTextChanged()
  }

  private fun setupContactDetails(binding: FragmentGuestTopUpInfoBinding) = with(binding) {
    contactDetails.text = translation.guestTopUp.contactDetails

    emailLayout.hint = translation.settings_personal_details.email
    emailLayout.resetErrorOnTextChanged()
    // Typing in either contact field hides the email-or-phone message, because one non-blank field
    // is enough to pass that check.
    email.addTextChangedListener(object : TextWatcher {

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        enterEmailOrPhone.isVisible = false
      }

      override fun afterTextChanged(s: Editable?) {}
    })

    phoneLayout.hint = translation.settings_personal_details.phone_number
    phone.addTextChangedListener(object : TextWatcher {

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        enterEmailOrPhone.isVisible = false
      }

      override fun afterTextChanged(s: Editable?) {}
    })
    // Added as a second watcher, so the phone number is formatted while typing and the
    // message-hiding watcher above still runs.
    phone.addTextChangedListener(PhoneNumberFormattingTextWatcher())
    enterEmailOrPhone.text = translation.guestTopUp.enterEmailOrPhone
  }

  private fun setupNext(binding: FragmentGuestTopUpInfoBinding) {
    binding.next.text = translation.common.next
    binding.next.setOnClickListener {
      onNextClicked(binding)
    }
  }

  private fun onNextClicked(binding: FragmentGuestTopUpInfoBinding) {
    // All checks run even after one fails, so a single press shows every invalid field at once.
    // Navigation happens only if no check cleared this flag.
    var isValid = true

    if (!binding.fuelElectricity.isChecked && !binding.fuelGas.isChecked) {
      binding.fuelError.isVisible = true
      isValid = false
    }

    if (!binding.cardNumber.text!!.isValidTopUpCardNumber()) {
      binding.cardNumberLayout.error = translation.guestTopUp.invalidTopUpCardNumber
      isValid = false
    }

    val email = binding.email.text!!.toString()
    // At least one contact is required. For example, an empty email with phone "555" passes, while
    // both blank fails.
    if (email.isBlank() && binding.phone.text!!.isBlank()) {
      binding.enterEmailOrPhone.isVisible = true
      isValid = false
    }

    // The email format is checked only when an email was entered, so a phone-only entry is
    // accepted.
    if (email.isNotBlank() && !Utilities.isEmailValid(email)) {
      binding.emailLayout.error = translation.guestTopUp.invalidEmail
      isValid = false
    }

    if (isValid) {
      findNavController().navigate(
        GuestTopUpFragmentDirections.toAmount(details = binding.topUpArgs()).also {
          // These transitions are assigned inside also, before navigate runs, so leaving forward
          // uses the X-axis slide and returning to this screen uses the reverse slide.
          exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
          reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        }
      )
    }
  }

  /**
   * Reads the current field values into navigation arguments. It is called only after validation
   * passed, so the fuel branch matches the checked box, for example electricity checked gives
   * Electricity. The payer records enteredEmail as true when the email is not blank.
   */
  private fun FragmentGuestTopUpInfoBinding.topUpArgs(): TopUpArgs {
    return TopUpArgs(
      fuel = when {
        fuelElectricity.isChecked -> InitTopUpRequest.PaymentData.TopUpFuel.Electricity
        fuelGas.isChecked -> InitTopUpRequest.PaymentData.TopUpFuel.Gas
        else -> error("No fuel selected!")
      },
      meterNumber = MeterPan(cardNumber.text!!.toString()),
      email = email.text!!.toString(),
      phone = phone.text!!.toString(),
      payer = Payer.Guest(enteredEmail = !email.text!!.isBlank())
    )
  }
}
