/*
 * Shows a waiting screen while a top-up ticket is processed. The nested view model asks for the
 * ticket's next action once a second and passes results to the fragment through three single-slot
 * channels, which the fragment reads only while resumed. A web-page action opens a Custom Tab
 * once; a success or error action ends polling, and the fragment then navigates to the success or
 * error destination. Receipt carries the payment details to the success screen and is built from a
 * status response only when every required field is present.
 */
package io.jalvolia.core.top_up

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.R
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.top_up.data.GetNextTopUpActionUseCase
import io.jalvolia.core.top_up.data.GetNextTopUpActionUseCase.Action
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.top_up.InitTopUpRequest.PaymentData.TopUpFuel
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class TopUpCheckTicketFragment : Hilt_TopUpCheckTicketFragment(R.layout.fragment_top_up_check_ticket) {

    /**
     * Only payer is read here; the model reads ticketId separately, from its own SavedStateHandle.
     */
    private val args by navArgs<TopUpCheckTicketFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, /* forward= */ true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, /* forward= */ false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Scoped to this fragment, so the model and its polling loop survive configuration
        // changes; its SavedStateHandle is filled from this fragment's arguments, which is where
        // ticketId comes from.
        val model by viewModels<Model>()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collecting only while resumed means events sent while paused wait in the channel and
            // are handled on resume, so navigation never runs from a stopped fragment.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                model.openBrowser.receiveAsFlow().collectLatest { url ->
                    openWebPage(url)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                model.showSuccess.receiveAsFlow().collectLatest { receipt ->
                    exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, /* forward= */ true)

                    findNavController().navigate(
                        TopUpCheckTicketFragmentDirections.toSuccess(
                            receipt,
                            payer = args.payer,
                        )
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                model.showError.receiveAsFlow().collectLatest { message ->
                    exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, /* forward= */ true)

                    findNavController().navigate(
                        TopUpCheckTicketFragmentDirections.toError(
                            message = message,
                        )
                    )
                }
            }
        }
    }

    @HiltViewModel
    class Model @Inject constructor(
        private val handle: SavedStateHandle,
        private val getNextAction: GetNextTopUpActionUseCase,
    ) : ViewModel() {

        /**
         * Capacity 1 lets the loop hand off one event without waiting for a collector; a second
         * send before the first is taken suspends the loop.
         */
        val openBrowser = Channel<String>(1)
        val showSuccess = Channel<Receipt?>(1)
        val showError = Channel<String>(1)

        private val keyWebPageShown = "WebPageShown"

        /**
         * Kept in the SavedStateHandle so that, after the process is recreated, a still-pending
         * ticket does not reopen the browser; an absent key reads as false.
         */
        private var webPageShown: Boolean
            get() = handle[keyWebPageShown] ?: false
            set(value) { handle[keyWebPageShown] = value }

        init {
            val ticketId = TopUpCheckTicketFragmentArgs.fromSavedStateHandle(handle).ticketId

            // Poll the ticket status once a second until it succeeds or fails
            viewModelScope.launch {
                // The loop ends when viewModelScope is cancelled as the model is cleared; because
                // the delay comes first, the first check happens one second after creation.
                while (isActive) {
                    delay(1.seconds)

                    when (val nextAction = getNextAction.invoke(ticketId.value)) {
                        Action.Nothing -> { /* no-op */ }
                        is Action.ShowWebPage -> {
                            // ShowWebPage may come back on every poll while payment is pending, so
                            // the flag limits it to one browser launch.
                            if (!webPageShown) {
                                webPageShown = true
                                openBrowser.send(nextAction.url)
                            }
                        }
                        is Action.ShowSuccess -> {
                            showSuccess.send(nextAction.receipt)
                            // A terminal result stops polling, so each of showSuccess and
                            // showError receives at most one event.
                            break
                        }
                        is Action.ShowError -> {
                            showError.send(nextAction.message)
                            break
                        }
                    }
                }
            }
        }
    }

    @Parcelize
    data class Receipt(
        val amount: Double,
        val currency: Currency,
        val cardEnding: String,
        val paymentReference: String,
        val topUpCode: String,
        val meterNumber: String,
        val fuel: FuelType,
    ) : Parcelable {

        /**
         * Formats with the default locale's currency style but the receipt's currency; for example
         * 12.5 with GBP in a UK locale gives £12.50.
         */
        fun currencyFormatted(): String {
            return NumberFormat.getCurrencyInstance().apply {
                this.currency = this@Receipt.currency
            }.format(this@Receipt.amount)
        }

        companion object {
            /**
             * Each required field uses an elvis return inside the argument list, so any missing
             * value yields null instead of a partial receipt; showSuccess accepts that null.
             */
            fun from(data: EliqApi.CheckTicketStatusResponse.Data?): Receipt? {
                if (data == null) return null

                val extraData = data.extraData ?: return null

                return Receipt(
                    amount = data.amount ?: return null,
                    currency = data.currency ?: return null,
                    cardEnding = data.cardEnding ?: return null,
                    paymentReference = extraData.paymentReference,
                    topUpCode = extraData.utrn,
                    meterNumber = data.accountReference ?: return null,
                    fuel = when (data.accountType ?: return null) {
                        // The when has no else branch, so it must name every TopUpFuel value, and
                        // each one maps to the matching FuelType.
                        TopUpFuel.Electricity -> FuelType.ELECTRICITY
                        TopUpFuel.Gas -> FuelType.GAS
                    },
                )
            }
        }
    }

    fun openWebPage(url: String) {
        val intent =
            CustomTabsIntent.Builder()
                .setColorScheme(CustomTabsIntent.COLOR_SCHEME_LIGHT)
                .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                .build()

        val uri = Uri.parse(url)
        // launchUrl throws ActivityNotFoundException when no activity can handle the Custom Tabs
        // intent; the catch then retries with a plain ACTION_VIEW intent for the same URI.
        try {
            intent.launchUrl(requireContext(), uri)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}
