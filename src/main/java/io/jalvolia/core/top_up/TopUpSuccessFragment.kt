/*
 * Shows the outcome of a top-up by filling the success message, the receipt details and a balance
 * notice from the navigation arguments, then closes the host activity when done is tapped.
 * onViewCreated calls setupLabels, which builds the message from the receipt and payer, fills the
 * detail fields only when a receipt exists, and loads the notice in a coroutine. A guest payer
 * first sees a dialog asking them to note the confirmation code, while a signed-in user finishes
 * at once.
 */
package io.jalvolia.core.top_up

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.consumption.model.getName
import io.jalvolia.core.databinding.DialogTopUpMakeNoteBinding
import io.jalvolia.core.databinding.FragmentTopUpSuccessBinding
import io.jalvolia.core.top_up.data.IsMeterDccUseCase
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.eliqmodels.translation.replacePlaceholder
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Final step of the top-up flow that shows the success labels and finishes
 * the host activity.
 *
 * [navArgs] carries an optional [TopUpCheckTicketFragment.Receipt] and the [Payer]
 * of the top-up.
 */
@AndroidEntryPoint
class TopUpSuccessFragment : Hilt_TopUpSuccessFragment(R.layout.fragment_top_up_success) {

    /**
     * Called as a suspend function with the receipt's fuel, and its nullable Boolean result picks
     * the DCC notice, the non-DCC notice or no notice.
     */
    @Inject lateinit var isMeterDcc: IsMeterDccUseCase

    @Inject lateinit var translation: Translation

    /**
     * Read lazily from the fragment's arguments through TopUpSuccessFragmentArgs.fromBundle, so a
     * missing or null payer throws on first access.
     */
    private val args by navArgs<TopUpSuccessFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides forward along the X axis on entry and in reverse when the screen is popped.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentTopUpSuccessBinding.bind(view)
        setupLabels(binding)
        binding.done.setOnClickListener {
            // A guest must see the note dialog before leaving, and Payer.User skips it.
            if (args.payer is Payer.Guest) showMakeNoteDialog()
            else requireActivity().finish()
        }
    }

    /**
     * Asks a guest to note down the confirmation code before leaving.
     */
    private fun showMakeNoteDialog() {
        val binding = DialogTopUpMakeNoteBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()

        binding.message1.text = translation.guestTopUp.noteConfirmationCode1
        binding.message2.text = translation.guestTopUp.noteConfirmationCode2

        binding.ok.text = translation.common.`continue`
        binding.ok.setOnClickListener {
            requireActivity().finish()
        }

        binding.back.text = translation.guestTopUp.backToConfirmationDetails
        binding.back.paint.isUnderlineText = true
        // Cancelling only dismisses the dialog, which leaves the guest on this screen with the
        // confirmation details still visible.
        binding.back.setOnClickListener {
            dialog.cancel()
        }

        dialog.show()
    }

    private fun setupLabels(binding: FragmentTopUpSuccessBinding) {
        binding.message.text = successMessage()
        binding.done.text = translation.common.button_done

        binding.run {
            // Because run is inline, this return leaves setupLabels itself, so with no receipt the
            // detail labels keep their layout defaults and no notice is loaded.
            val receipt = args.receipt ?: return
            title.text = translation.topUp.topUpDetails
            topUpCodeLabel.text = translation.topUp.topUpCode
            topUpCode.text = receipt.topUpCode
            paymentCardEndingLabel.text = translation.paymentCard.cardEnding
            paymentCardEnding.text = receipt.cardEnding
            paymentReferenceLabel.text = translation.topUp.paymentReference
            paymentReference.text = receipt.paymentReference

            // The coroutine is tied to the view lifecycle, so it is cancelled with the view and
            // never writes to a binding that is gone.
            viewLifecycleOwner.lifecycleScope.launch {
                balanceUpdateNotice.text = balanceUpdateNotice(receipt)
            }
        }
    }

    // DCC and non-DCC meters get different balance update notices; guests get none.
    suspend fun balanceUpdateNotice(receipt: TopUpCheckTicketFragment.Receipt) =
        when (args.payer) {
            is Payer.User -> when (isMeterDcc(receipt.fuel)) {
                true -> translation.topUp.balanceUpdateInfoDcc
                false -> translation.topUp.balanceUpdateInfoNonDcc
                null -> null
            }
            is Payer.Guest -> null
        }

    /**
     * With a receipt, successBody gets its fuel, meter and amount placeholders filled in that
     * order, and the email sentence is appended for users and for guests who entered an email.
     * Without a receipt the elvis falls back to errorFetchingReceipt. For example, a guest with
     * enteredEmail false sees only the filled body.
     */
    private fun successMessage() = args.receipt?.run {
        var value = translation.topUp.successBody.replacePlaceholder("fuel", fuel.getName(translation))
        value = value.replacePlaceholder("meter", meterNumber)
        value = value.replacePlaceholder("amount", currencyFormatted())

        when (val payer = args.payer) {
            is Payer.User -> "$value ${translation.topUp.receiptSentEmail}"
            is Payer.Guest -> {
                if (payer.enteredEmail) "$value ${translation.topUp.receiptSentEmail}"
                else value
            }
        }
    } ?: translation.topUp.errorFetchingReceipt
}
