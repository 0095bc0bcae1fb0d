/*
 * Collects payment card details and a nickname, then opens the address confirmation screen with
 * them. onCreate sets container-transform transitions between primary and surface colours for
 * entering and returning. onViewCreated applies translated labels and wires the Next button. The
 * click handler validates the input, commits autofill and sets slide transitions. It then passes
 * the card and nickname to ConfirmAddressFragment.bundleOf for navigation.
 */
package io.jalvolia.core.payment_cards

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.autofill.AutofillManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.databinding.FragmentAddPaymentCardBinding
import io.jalvolia.core.utilities.extensions.materialColor
import io.jalvolia.core.utilities.extensions.resetErrorOnTextChanged
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject

@AndroidEntryPoint
class AddPaymentCardFragment : Hilt_AddPaymentCardFragment(R.layout.fragment_add_payment_card) {

    @Inject
    lateinit var translation: Translation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On entry the container morphs from colorPrimary to colorSurface, drawn over
        // nav_host_fragment. The return transform below swaps the two colours so the animation
        // runs in reverse.
        val animation = MaterialContainerTransform().apply {
            drawingViewId = R.id.nav_host_fragment
            startContainerColor = materialColor(com.google.android.material.R.attr.colorPrimary)
            endContainerColor = materialColor(com.google.android.material.R.attr.colorSurface)
        }

        sharedElementEnterTransition = animation
        val animationReturn = MaterialContainerTransform().apply {
            drawingViewId = R.id.nav_host_fragment
            startContainerColor = materialColor(com.google.android.material.R.attr.colorSurface)
            endContainerColor = materialColor(com.google.android.material.R.attr.colorPrimary)
        }
        sharedElementReturnTransition = animationReturn
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is kept only as a local and captured by the click listener, so the fragment
        // holds no view reference.
        val binding = FragmentAddPaymentCardBinding.bind(view)

        with(binding) {
            cardDetails.text = translation.paymentCard.cardDetails
            cardNameLayout.hint = translation.paymentCard.nickname
            cardNameLayout.resetErrorOnTextChanged()
            next.text = translation.common.next
        }

        // Each tap validates again against the current input.
        binding.next.setOnClickListener {
            onSaveClick(binding)
        }
    }

    /**
     * Both checks run before returning, so a bad card and an empty nickname are flagged together.
     * The nickname error clears on typing through resetErrorOnTextChanged.
     */
    private fun onSaveClick(binding: FragmentAddPaymentCardBinding) {
        var isFilledCorrectly = binding.cardInput.isFilledCorrectly()

        if (binding.cardName.text.isNullOrBlank()) {
            binding.cardNameLayout.error = translation.paymentCard.nicknameIsIncorrect
            isFilledCorrectly = false
        }

        if (!isFilledCorrectly) return

        // AutofillManager exists from API 26 (O). Committing lets the system offer to save the
        // entered values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val autofillManager =
                ContextCompat.getSystemService(requireContext(), AutofillManager::class.java)
            autofillManager?.commit()
        }

        // Set just before navigating so they apply to this navigation. Exit slides forward along
        // X, and reenter slides back when the user returns.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        val paymentCard = binding.cardInput.getPaymentCard()
        val args =
            ConfirmAddressFragment.bundleOf(paymentCard, binding.cardName.text!!.toString())

        findNavController().navigate(R.id.fragment_confirm_address, args)
    }
}
