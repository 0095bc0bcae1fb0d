/*
 * Collects a billing address for a payment card passed in through the fragment's arguments, then
 * saves the card with that address. The fragment fills the address form from the location
 * repository and hands each save tap to the view model. While the view is resumed, it shows the
 * model's processing flag, error messages and success signal. The view model reads the card and
 * name from its SavedStateHandle, which is filled from the bundle that bundleOf builds. It runs
 * the add-card use case and reports the outcome through one-slot channels.
 */
package io.jalvolia.core.payment_cards

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Success
import io.jalvolia.core.R
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.databinding.FragmentConfirmAddressBinding
import io.jalvolia.core.payment_cards.data.AddPaymentCardUseCase
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.top_up.InitTopUpRequest
import io.jalvolia.utils.PaymentCard
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConfirmAddressFragment :
        Hilt_ConfirmAddressFragment(R.layout.fragment_confirm_address) {

    @Inject
    lateinit var translation: Translation

    @Inject
    lateinit var locationRepository: LocationRepository

    internal val model: Model by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentConfirmAddressBinding.bind(view)

        setupHints(binding)
        prefillFields(binding)

        binding.saveCard.setOnClickListener { onSaveClick(binding) }

        observeProcessingStatus(binding)
        observeError(binding)
        observeSuccess()
    }

    private fun observeProcessingStatus(binding: FragmentConfirmAddressBinding) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and restarts when it returns. Because
            // the StateFlow replays its current value, the button and spinner state are applied
            // again on each restart.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                model.isProcessing()
                    .collectLatest { processing ->
                        binding.saveCard.isEnabled = !processing
                        binding.progressBar.root.isVisible = processing
                    }
            }
        }
    }

    private fun observeError(binding: FragmentConfirmAddressBinding) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each message reaches one collector once. While the view is not resumed, one
                // message waits in the channel's buffer. A further send suspends until that
                // message is taken.
                model.showError.receiveAsFlow().collectLatest { message ->
                    Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    private fun observeSuccess() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                model.navigateUp.receiveAsFlow().collectLatest {
                    // Passing false keeps the payment cards screen and removes only the entries
                    // above it, this screen included.
                    findNavController().popBackStack(
                        R.id.fragment_payment_cards, false
                    )
                }
            }
        }
    }

    private fun prefillFields(binding: FragmentConfirmAddressBinding) {
        viewLifecycleOwner.lifecycleScope.launch {
            // When the repository has no address, the form stays empty for manual entry.
            val address = locationRepository.getAddress() ?: return@launch
            binding.addressInput.setAddress(
                address.street_address, address.city, address.postal_code
            )
        }
    }

    private fun setupHints(binding: FragmentConfirmAddressBinding) {
        binding.saveCard.text = translation.paymentCard.saveCard
    }

    private fun onSaveClick(binding: FragmentConfirmAddressBinding) {
        // A null address stops the save here, and the model is not called.
        val address = binding.addressInput.getAddress() ?: return
        model.onSaveClick(address)
    }

    @HiltViewModel
    class Model @Inject constructor(
        private val addCard: AddPaymentCardUseCase,
        private val handle: SavedStateHandle
    ) : ViewModel() {

        private val isProcessing = MutableStateFlow(false)

        /**
         * Both channels hold one undelivered item. This keeps a result sent while the view is
         * paused until the view resumes.
         */
        val showError = Channel<String>(1)
        val navigateUp = Channel<Unit>(1)

        fun isProcessing() = isProcessing

        fun onSaveClick(address: InitTopUpRequest.PaymentData.BillingAddress) {
            viewModelScope.launch {
                // The button is disabled before the use case runs. The flag is cleared only after
                // the outcome has been sent.
                isProcessing.update { true }

                // Both getters use !!, so the arguments must carry the keys written by bundleOf.
                val card = handle.card()
                val name = handle.cardName()

                when (val result = addCard(card, name, address)) {
                    is Success -> navigateUp.send(Unit)
                    is Failure -> showError.send(result.reason)
                }

                // The send above can suspend while the channel's slot is full. In that case,
                // clearing the flag waits until the fragment collects the earlier item.
                isProcessing.update { false }
            }
        }
    }

    companion object {

        private const val KEY_CARD = "Card"
        private const val KEY_NAME = "Name"

        fun SavedStateHandle.card(): PaymentCard =
            get<PaymentCard>(KEY_CARD)!!

        fun SavedStateHandle.cardName(): String =
            get<String>(KEY_NAME)!!

        /**
         * Builds the arguments for navigating to this fragment. The keys must match the ones read
         * by card() and cardName().
         */
        fun bundleOf(
            card: PaymentCard,
            name: String
        ) = androidx.core.os.bundleOf(
            KEY_CARD to card,
            KEY_NAME to name
        )
    }
}
