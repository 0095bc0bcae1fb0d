/*
 * Shows one payment card's details and lets the user make it the default card or remove it after a
 * confirmation dialog. The fragment renders a State that combines the card held in the
 * SavedStateHandle with a progress flag, and it forwards button clicks to the nested Model. Model
 * runs the use cases in viewModelScope and writes an updated card back to the handle, so the state
 * flow emits again. Errors and navigation reach the fragment through one-slot channels, which it
 * drains only while resumed. The card must be in the arguments under the companion's key, because
 * reading the card throws when that key is missing.
 */
package io.jalvolia.core.payment_cards

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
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
import com.google.android.material.transition.MaterialContainerTransform
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Success
import io.jalvolia.core.R
import io.jalvolia.core.databinding.FragmentPaymentCardDetailsBinding
import io.jalvolia.core.payment_cards.data.DeletePaymentCardUseCase
import io.jalvolia.core.payment_cards.data.MakePaymentCardDefaultUseCase
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.materialColor
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentCardDetailsFragment :
    Hilt_PaymentCardDetailsFragment(R.layout.fragment_payment_card_details) {

    @Inject
    lateinit var translation: Translation

    private val model: Model by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setSharedElementEnterTransition(
            MaterialContainerTransform().apply {
                // The container transform is drawn over the nav host view, and every container
                // colour is set to the surface colour.
                drawingViewId = R.id.nav_host_fragment
                setAllContainerColors(materialColor(com.google.android.material.R.attr.colorSurface))
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is only bound to the inflated view and passed to the helpers; no field keeps
        // it.
        val binding = FragmentPaymentCardDetailsBinding.bind(view)
        setupButtons(binding)
        observeState(binding)
        observeNavigateUp()
        observeError(binding)
    }

    private fun setupButtons(binding: FragmentPaymentCardDetailsBinding) = with(binding) {
        makeDefault.text = translation.paymentCard.makeDefault
        makeDefault.setOnClickListener { model.onMakeDefaultClick() }

        remove.text = translation.paymentCard.removeCard
        remove.setOnClickListener {
            DialogFactory.buildConfirmDialog(
                requireContext(),
                title = translation.paymentCard.removeCard,
                message = translation.paymentCard.removeCardConfirm,
                positiveButtonText = translation.common.buttonRemove,
                negativeButtonText = translation.common.button_cancel,
                positiveClickListener = { model.onDeleteClick() }
            ).show()
        }
    }

    private fun observeState(binding: FragmentPaymentCardDetailsBinding) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // renderState is synchronous, so collectLatest still renders each state it
                // receives.
                model.state.collectLatest { state -> binding.renderState(state) }
            }
        }
    }

    private fun FragmentPaymentCardDetailsBinding.renderState(state: Model.State) {
        cardDetails.setCard(state.card)

        progressBar.isVisible = state.progress
        // After a successful make-default call the card is stored again with isDefault true, so
        // this button hides itself.
        makeDefault.isVisible = !state.card.isDefault
        makeDefault.isEnabled = !state.progress
        remove.isEnabled = !state.progress
    }

    private fun observeError(binding: FragmentPaymentCardDetailsBinding) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each error is delivered once. If an error is sent while one is already waiting,
                // the sending coroutine suspends until the fragment resumes and takes the first,
                // so its progress flag stays true until then.
                model.showError.receiveAsFlow().collectLatest {
                    Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun observeNavigateUp() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                model.navigateUp.receiveAsFlow().collectLatest { findNavController().navigateUp() }
            }
        }
    }

    @HiltViewModel
    class Model @Inject internal constructor(
        private val makeCardDefault: MakePaymentCardDefaultUseCase,
        private val deleteCard: DeletePaymentCardUseCase,
        private val handle: SavedStateHandle,
        private val translation: Translation,
    ) : ViewModel() {
        private val progress = MutableStateFlow(false)
        /**
         * Both inputs are StateFlows, so combine emits at once and again whenever the card or the
         * flag changes.
         */
        val state: Flow<State> = combine(handle.cardFlow(), progress) { card, progress -> State(card, progress) }

        val showError = Channel<String>(1)
        val navigateUp = Channel<Unit>(1)

        fun onMakeDefaultClick() {
            viewModelScope.launch {
                progress.update { true }
                when (val result = makeCardDefault(handle.card().id)) {
                    is Success -> {
                        // Storing the copy in the handle re-emits it through cardFlow and keeps it
                        // across process recreation.
                        val newCard = handle.card().copy(isDefault = true)
                        handle.setCard(newCard)
                    }
                    is Failure -> showError.send(result.reason ?: translation.common.error)
                }
                // This runs after both outcomes, but only once a pending showError.send has been
                // accepted.
                progress.update { false }
            }
        }

        fun onDeleteClick() {
            viewModelScope.launch {
                progress.update { true }
                // On success the fragment navigates up, and the progress reset below still runs
                // after that.
                when (val result = deleteCard(handle.card().id.value)) {
                    is Success -> navigateUp.send(Unit)
                    is Failure -> showError.send(result.reason ?: translation.common.error)
                }
                progress.update { false }
            }
        }

        data class State(
            val card: PaymentCard,
            val progress: Boolean,
        )
    }

    companion object {

        /**
         * This builds the fragment arguments under the same key that the Model reads from its
         * SavedStateHandle.
         */
        fun bundleOf(card: PaymentCard): Bundle = bundleOf(KeyCard to card)

        fun SavedStateHandle.setCard(card: PaymentCard) {
            this[KeyCard] = card
        }

        /**
         * Throws IllegalStateException when no card is stored under the key.
         */
        fun SavedStateHandle.card(): PaymentCard = checkNotNull(this[KeyCard])

        /**
         * card() is evaluated first, so creating the flow requires the key to be set already. The
         * flow starts from the stored card and emits again on each setCard.
         */
        fun SavedStateHandle.cardFlow(): StateFlow<PaymentCard> = this.getStateFlow(KeyCard, card())

        /**
         * This single key links the arguments bundle, setCard, card() and cardFlow().
         */
        private const val KeyCard = "KeyCard"
    }
}
