/*
 * Collects payment card details for a top-up. For a Guest payer it starts the top-up directly; for
 * a User payer it passes the card on to an address screen. Card fields are mirrored into the
 * SavedStateHandle of an activity-scoped GuestTopUpViewModel, so typed text is restored when the
 * view is rebuilt. The nested Model wraps a TopUpInitViewModelDelegate and exposes its pending
 * state, navigation events and error messages. The fragment collects these only while its view is
 * at least STARTED.
 */
package io.jalvolia.core.top_up

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.activityViewModels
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
import com.google.android.material.transition.MaterialSharedAxis.X
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.R
import io.jalvolia.core.databinding.FragmentTopUpPaymentBinding
import io.jalvolia.core.utilities.extensions.resetErrorOnTextChanged
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.utils.PaymentCard
import io.jalvolia.utils.TopUpAmount
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TopUpPaymentFragment : Hilt_TopUpPaymentFragment(R.layout.fragment_top_up_payment) {

    @Inject
    lateinit var translation: Translation

    private val args: TopUpPaymentFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so its handle outlives this fragment's view; here it only stores
     * card field text.
     */
    private val sharedModel: GuestTopUpViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so its SavedStateHandle carries this fragment's navigation
     * arguments, which Model reads.
     */
    private val model: Model by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = MaterialSharedAxis(X, true)
        returnTransition = MaterialSharedAxis(X, false)
    }

    /**
     * observeSuccess needs no binding, so it is registered before the view is bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeSuccess()
        val binding = FragmentTopUpPaymentBinding.bind(view)
        observeError(binding)
        binding.setupView()
    }

    private fun observeSuccess() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events come from a channel, so each one is consumed once and a past navigation
                // is not replayed when the view restarts.
                model.navigateToTicketStatusCheck.receiveAsFlow().collectLatest {
                    // Transitions are set just before navigating so the forward animation applies
                    // to this navigation.
                    exitTransition = MaterialSharedAxis(X, true)
                    reenterTransition = MaterialSharedAxis(X, false)
                    findNavController().navigate(
                        TopUpPaymentFragmentDirections.toCheckTicket(it, args.details.payer)
                    )
                }
            }
        }
    }

    private fun observeError(binding: FragmentTopUpPaymentBinding) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.showError.receiveAsFlow().collectLatest {
                    Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun FragmentTopUpPaymentBinding.setupView() {
        setupCardDetails()
        setupSaveCardSection()
        setupActionButton()
        observePending()
    }

    private fun FragmentTopUpPaymentBinding.setupCardDetails() {
        with(cardInput.binding) {
            cardNumber.bindTextInput("CardNumber")
            expiryDate.bindTextInput("CardExpiryDate")
            name.bindTextInput("Name")
            securityNumber.editText.bindTextInput("SecurityNumber")
        }
    }

    // Restores the field from the shared saved state and keeps it in sync while typing
    private fun EditText.bindTextInput(key: String) {
        // A missing key yields null, which leaves the field empty on first display.
        setText(sharedModel.handle.get<CharSequence>(key))
        addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Writes the whole current text on every change, so the stored value always
                // matches the field.
                sharedModel.handle[key] = s!!.toString()
            }

            override fun afterTextChanged(s: Editable?) {
                // nothing here
            }
        })
    }

    private fun FragmentTopUpPaymentBinding.setupSaveCardSection() {
        cardNameLayout.resetErrorOnTextChanged()
        cardNameLayout.hint = translation.paymentCard.nickname
        // Saving a card is offered only to User payers, so a Guest never sees the nickname field.
        saveCard.visibility = if (args.details.payer is Payer.User) View.VISIBLE else View.GONE
        saveCard.text = translation.paymentCard.saveCard
        saveCard.setOnCheckedChangeListener { _, isChecked ->
            cardNameLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    }

    private fun FragmentTopUpPaymentBinding.setupActionButton() {
        action.text = when (args.details.payer) {
            is Payer.Guest -> translation.common.topUp
            is Payer.User -> translation.common.next
        }
        action.setOnClickListener {
            onActionClick()
        }
    }

    private fun FragmentTopUpPaymentBinding.onActionClick() {
        // Card fields are validated before the nickname check, so both sets of errors appear
        // together on one click.
        var allCorrect = cardInput.isFilledCorrectly()
        if (saveCard.isChecked && cardName.text.isNullOrBlank()) {
            cardNameLayout.error = translation.paymentCard.nicknameIsIncorrect
            allCorrect = false
        }
        if (allCorrect) {
            val card = cardInput.getPaymentCard()
            // For a Guest the result arrives later through showError or
            // navigateToTicketStatusCheck. For any other payer nothing is submitted here; the card
            // travels on to the address step.
            when (args.details.payer) {
                is Payer.Guest -> model.onTopUpClick(card, args.amount)
                else -> {
                    exitTransition = MaterialSharedAxis(X, true)
                    reenterTransition = MaterialSharedAxis(X, false)
                    findNavController().navigate(
                        TopUpPaymentFragmentDirections.toAddress(
                            args.details,
                            args.amount,
                            card,
                            if (saveCard.isChecked) cardName.text!!.toString() else null
                        )
                    )
                }
            }
        }
    }

    private fun FragmentTopUpPaymentBinding.observePending() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Unlike the event channels, this is collected as a flow of states. The button
                // stays disabled while a top-up is pending, which blocks a second submission.
                model.isPending.collectLatest {
                    progressBar.visibility = if (it) View.VISIBLE else View.GONE
                    action.isEnabled = !it
                }
            }
        }
    }

    @HiltViewModel
    class Model @Inject constructor(
        handle: SavedStateHandle,
        delegateFactory: TopUpInitViewModelDelegate.Factory
    ) : ViewModel() {

        /**
         * The delegate runs its work in viewModelScope, so pending requests are cancelled when
         * this Model is cleared.
         */
        private val delegate = delegateFactory.create(viewModelScope)
        /**
         * Reads the same navigation arguments the fragment gets through navArgs.
         */
        private val args = TopUpPaymentFragmentArgs.fromSavedStateHandle(handle)

        val isPending = delegate.isPending
        val navigateToTicketStatusCheck = delegate.navigateToTicketStatusCheck
        val showError = delegate.showError

        /**
         * Payer details come from this Model's own arguments rather than the caller, and only the
         * raw value of the amount is forwarded.
         */
        fun onTopUpClick(card: PaymentCard, amount: TopUpAmount) = delegate.onTopUpClick(
            args.details,
            card,
            amount.value
        )
    }
}
