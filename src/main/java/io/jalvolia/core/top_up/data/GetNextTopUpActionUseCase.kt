/*
 * Turns one status check of a top-up ticket into a single action for the screen. The API call's
 * outcome is first folded into a Result with a FailureReason, and failures go to actionFrom. A
 * parsed status then leads to waiting, opening the confirmation web page, running
 * ConfirmPaymentUseCase, showing an error or showing a receipt, with messages taken from
 * Translation.
 */
package io.jalvolia.core.top_up.data

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success

import io.jalvolia.core.di.ApplicationModule
import io.jalvolia.core.payment_cards.data.ConfirmPaymentUseCase
import io.jalvolia.core.top_up.TopUpCheckTicketFragment
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.eliqmodels.translation.replacePlaceholder
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.EliqApi.CheckTicketStatusResponse
import io.jalvolia.network.service.FailureReason
import io.jalvolia.network.service.parseErrorBody
import io.jalvolia.utils.TicketId

import java.io.IOException

import javax.inject.Inject

class GetNextTopUpActionUseCase @Inject constructor(
    @ApplicationModule.NoNetworkInterceptor private val api: EliqApi,
    private val confirmPayment: ConfirmPaymentUseCase,
    private val translation: Translation,
) {
    /**
     * Outcome handed back to the caller; Nothing means this check brings no visible change.
     */
    sealed interface Action {
        data class ShowWebPage(val url: String): Action
        data class ShowError(val message: String) : Action
        data class ShowSuccess(val receipt: TopUpCheckTicketFragment.Receipt?): Action
        data object Nothing : Action
    }

    /**
     * A response code outside the 2xx, 4xx and 5xx ranges, for example 302, throws
     * IllegalStateException rather than returning an action.
     */
    suspend operator fun invoke(ticketId: String): Action {
        // Only the call itself is guarded; an I/O error there counts as a network failure
        val response = try {
            api.checkTicketStatus(ticketId)
        } catch (e: IOException) {
            null
        }
        val result: Result<CheckTicketStatusResponse, FailureReason> = if (response == null) {
            Failure(FailureReason.Network)
        } else {
            val code = response.code()
            when {
                response.isSuccessful -> Success(response.body() as CheckTicketStatusResponse)
                // For a 404 this gives Client(404, parsed body), or Client(404, null) when parsing
                // the error body throws.
                code in 400 until 500 -> Failure(FailureReason.Client(code, runCatching { response.parseErrorBody() }.getOrNull()))
                code in 500 until 600 -> Failure(FailureReason.Server)
                else -> throw IllegalStateException("Unknown response code $code")
            }
        }
        // Failures return early here, so the status branches below only ever see a parsed body.
        val statusResponse = when (result) {
            is Success -> result.value
            is Failure -> return actionFrom(result.reason)
        }
        val status = statusResponse.status
        return when {
            // Statuses still in progress yield Nothing.
            status in setOf(
                CheckTicketStatusResponse.Status.GuestPaymentInitiated,
                CheckTicketStatusResponse.Status.UserPaymentInitiated,
                CheckTicketStatusResponse.Status.ConfirmInit
            ) -> {
                Action.Nothing
            }
            status == CheckTicketStatusResponse.Status.PaymentInitCompleted -> {
                // This status needs both data and confirmWebUrl; if either is missing, a
                // NullPointerException is thrown.
                val url = statusResponse.data!!.confirmWebUrl!!
                Action.ShowWebPage(url)
            }
            status == CheckTicketStatusResponse.Status.ReadyToConfirm -> {
                // The ticket is confirmed from here; a successful confirmation shows nothing, and
                // a failed one shows its reason as the message.
                when (val confirmResult = confirmPayment(TicketId(ticketId))) {
                    is Success -> Action.Nothing
                    is Failure -> Action.ShowError(confirmResult.reason)
                }
            }
            status in CheckTicketStatusResponse.Status.expectedFailed -> {
                // Every status in expectedFailed must carry data with a message, otherwise this
                // throws.
                Action.ShowError(statusResponse.data?.message!!)
            }
            status == CheckTicketStatusResponse.Status.ConfirmCompleted -> {
                // data is passed on as is and may be null, which Receipt.from receives unchanged.
                Action.ShowSuccess(TopUpCheckTicketFragment.Receipt.from(statusResponse.data))
            }
            else -> {
                // Any status not matched above gets a generic translated message.
                Action.ShowError(translation.topUp.unexpectedStatus)
            }
        }
    }

    private fun actionFrom(reason: FailureReason): Action = when (reason) {
        // A network failure, including a caught IOException, shows nothing.
        FailureReason.Network -> Action.Nothing
        // Client errors fill the "code" placeholder with the HTTP code, so a 403 shows the
        // failedWithCode text containing 403.
        FailureReason.Server -> Action.ShowError(translation.error.serverError)
        is FailureReason.Client -> Action.ShowError(
            translation.error.failedWithCode.replacePlaceholder("code", "${reason.code}")
        )
    }

}
