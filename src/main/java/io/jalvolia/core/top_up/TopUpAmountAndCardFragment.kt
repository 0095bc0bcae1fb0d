/*
 * Screen for choosing a top-up amount and a payment card, then either starting the top-up or
 * moving on to enter card details. The fragment collects the view model's card list into the card
 * chooser and decides on each emission what the action button says and does. The view model
 * supplies an empty loaded list for guests and saved cards for everyone else, then hands top-up
 * requests to a delegate built on its own scope. The delegate's pending flag, ticket-id channel
 * and error channel come back to the fragment, which toggles a progress indicator, navigates to
 * the ticket check or shows a snackbar.
 */
package io.jalvolia.core.top_up

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success
import dev.forkhandles.result4k.valueOrNull
import io.jalvolia.core.Loadable
import io.jalvolia.core.R
import io.jalvolia.core.databinding.FragmentTopUpAmountAndCardBinding
import io.jalvolia.core.payment_cards.PaymentCard
import io.jalvolia.core.payment_cards.data.GetPaymentCardsUseCase
import io.jalvolia.core.takeOrNull
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.utils.PaymentCardSecurityCode
import io.jalvolia.utils.TopUpAmount
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class TopUpAmountAndCardFragment :
    Hilt_TopUpAmountAndCardFragment(R.layout.fragment_top_up_amount_and_card) {

    @Inject
    lateinit var translation: Translation

    private val args: TopUpAmountAndCardFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so the model survives configuration changes; it reads the same
     * navigation arguments through its SavedStateHandle.
     */
    private val model by viewModels<Model>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward slide along X on entry and backward slide on pop, paired with the exit and
        // reenter transitions set just before navigating away.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // One binding per view is passed to every observer below, and all collectors use
        // viewLifecycleOwner, so they end when the view is destroyed.
        val binding = FragmentTopUpAmountAndCardBinding.bind(view)

        binding.useAnotherCard.text = translation.paymentCard.useAnotherCard
        binding.useAnotherCard.setOnClickListener {
            navigateToCardDetails(binding)
        }

        // Unlike the three observers below, this collector is not wrapped in repeatOnLifecycle, so
        // it keeps rendering cards while the view exists even when stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            model.cards.collectLatest { cards ->
                renderCards(binding, cards)
            }
        }

        observePending(binding)
        observeSuccess()
        observeError(binding)
    }

    private fun renderCards(
        binding: FragmentTopUpAmountAndCardBinding,
        cardsState: Loadable<Result<List<PaymentCard>, String>>,
    ) {
        // Another card can be used only when the loaded result is a non-empty Success, while the
        // action button shows for any loaded Success, including an empty list, and hides while
        // loading or on Failure.
        binding.chooseCard.setCards(cardsState) {
            binding.useAnotherCard.visibility =
                if (cardsState.takeOrNull()?.valueOrNull()?.isNotEmpty() == true) View.VISIBLE else View.GONE
            binding.action.visibility =
                if ((cardsState as? Loadable.Loaded)?.data is Success) View.VISIBLE else View.GONE
            binding.action.text = actionButtonLabel(cardsState)
        }
        // The listener is replaced on every emission so a click always acts on the latest card
        // state.
        binding.action.setOnClickListener {
            onActionClick(binding, cardsState)
        }
    }

    /**
     * Guests always get Next. Other payers get Top up with saved cards, Next with an empty list,
     * and an empty label while loading or failed, when the button is hidden anyway.
     */
    private fun actionButtonLabel(cardsState: Loadable<Result<List<PaymentCard>, String>>): String {
        if (args.details.payer is Payer.Guest) {
            return translation.common.next
        }

        return when (val data = (cardsState as? Loadable.Loaded)?.data) {
            is Success -> {
                val cards = data.value
                if (cards.isNotEmpty()) {
                    translation.common.topUp
                } else {
                    translation.common.next
                }
            }
            else -> ""
        }
    }

    private fun onActionClick(
        binding: FragmentTopUpAmountAndCardBinding,
        cardsState: Loadable<Result<List<PaymentCard>, String>>,
    ) {
        // Guests skip the card check and go straight to card details, matching their Next label.
        if (args.details.payer is Payer.Guest) {
            navigateToCardDetails(binding)
            return
        }

        (cardsState as? Loadable.Loaded)?.data?.let { cards ->
            if (cards is Success) {
                // A non-empty list tops up with the chosen card, and an empty list sends the user
                // to add one; Loading or Failure does nothing.
                if (cards.value.isNotEmpty()) {
                    onTopUpClick(binding)
                } else {
                    navigateToCardDetails(binding)
                }
            }
        }
    }

    private fun navigateToCardDetails(binding: FragmentTopUpAmountAndCardBinding) {
        // Without a chosen amount, the click does nothing and nothing is shown to the user.
        val selectedAmount = binding.amountView.selectedAmount() ?: return
        // Set only now so this screen slides out forward and slides back in from the left when the
        // user returns.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        findNavController().navigate(
            TopUpAmountAndCardFragmentDirections.toPaymentCardDetails(
                args.details,
                selectedAmount,
            ),
        )
    }

    private fun onTopUpClick(binding: FragmentTopUpAmountAndCardBinding) {
        val selectedAmount = binding.amountView.selectedAmount()
        val selectedItem = binding.chooseCard.getSelectedCard()
        // The request is sent only when both an amount and a card are chosen, and is otherwise
        // dropped silently.
        if (selectedAmount != null && selectedItem != null) {
            // The chooser's selection pairs the card with the security code typed for it.
            val (selectedCard, securityCode) = selectedItem
            model.onTopUpClick(
                amount = selectedAmount,
                card = selectedCard,
                securityCode = securityCode,
            )
        }
    }

    private fun observePending(binding: FragmentTopUpAmountAndCardBinding) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.isPending().collectLatest { isPending ->
                    binding.pendingTopUpIndicator.root.visibility =
                        if (isPending) View.VISIBLE else View.GONE
                    // Disabling the action while a request is pending keeps a second tap from
                    // starting another top-up.
                    binding.action.isEnabled = isPending.not()
                }
            }
        }
    }

    private fun observeSuccess() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each ticket id received from the channel goes to one collector only, and
                // repeatOnLifecycle keeps navigation from being attempted below STARTED.
                model.navigateToTicketStatusCheck.receiveAsFlow().collectLatest { ticketId ->
                    exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                    reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

                    findNavController().navigate(
                        TopUpAmountAndCardFragmentDirections.toCheckTicket(
                            ticketId = ticketId,
                            payer = args.details.payer,
                        )
                    )
                }
            }
        }
    }

    private fun observeError(binding: FragmentTopUpAmountAndCardBinding) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Errors arrive as ready-made message strings and are shown briefly on the root
                // view.
                model.showError.receiveAsFlow().collectLatest { message ->
                    Snackbar.make(
                        binding.root,
                        message,
                        Snackbar.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }

    @HiltViewModel
    class Model @Inject constructor(
        handle: SavedStateHandle,
        getCards: GetPaymentCardsUseCase,
        delegateFactory: TopUpInitViewModelDelegate.Factory,
        translation: Translation,
    ) : ViewModel() {

        /**
         * Reads the same navigation arguments the fragment gets through navArgs.
         */
        private val args = TopUpAmountAndCardFragmentArgs.fromSavedStateHandle(handle)

        private val isGuest = args.details.payer is Payer.Guest

        // Guests have no saved cards, so they get an empty loaded list right away.
        val cards: StateFlow<Loadable<Result<List<PaymentCard>, String>>> = if (isGuest) {
            MutableStateFlow(
                Loadable.Loaded(Success(listOf<PaymentCard>()))
            )
        } else {
            // A Failure with a null reason is replaced by the translated generic error. The flow
            // starts at Loading, begins on the first collector and stays shared in viewModelScope
            // after that.
            getCards().map { result ->
                when (result) {
                    is Success -> result
                    is Failure -> Failure(result.reason ?: translation.common.error)
                }
            }
                .map { Loadable.Loaded(it) }
                .stateIn(viewModelScope, SharingStarted.Lazily, Loadable.Loading)
        }

        /**
         * The delegate is given viewModelScope, which ties coroutines it launches there to the
         * model's lifetime.
         */
        private val delegate = delegateFactory.create(viewModelScope)

        private val isPending = delegate.isPending
        val navigateToTicketStatusCheck = delegate.navigateToTicketStatusCheck
        val showError = delegate.showError

        fun isPending() = isPending

        fun onTopUpClick(
            amount: TopUpAmount,
            card: PaymentCard,
            securityCode: PaymentCardSecurityCode,
        ) {
            // The wrapper types are unwrapped to raw values here, and the fuel comes from the
            // navigation arguments rather than from the screen.
            delegate.onTopUpClick(
                fuel = args.details.fuel,
                amount = amount.value,
                card = card,
                securityCode = securityCode.value,
            )
        }
    }
}
