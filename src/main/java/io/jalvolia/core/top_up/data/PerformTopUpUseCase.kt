/*
 * Starts a top-up payment for one fuel and returns either the ticket id from the server or a
 * user-facing error text. The two user-data overloads run a fixed chain: a registration check,
 * reading the e-mail and phone, finding the meter number from the current location, and making
 * sure the account is added. Each `onFailure { return it }` ends the call early with that step's
 * failure. The third overload skips the chain and uses caller-supplied values. All three wrap the
 * final request in `performApiCall.invokeWithTicketId`.
 */
package io.jalvolia.core.top_up.data

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.onFailure

import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.data.PerformPaypointApiCall
import io.jalvolia.core.payment_cards.data.EnsureUserRegisteredUseCase
import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.top_up.InitTopUpRequest
import io.jalvolia.network.service.top_up.InitTopUpRequest.PaymentData.BillingAddress
import io.jalvolia.network.service.top_up.InitTopUpRequest.PaymentData.TopUpFuel
import io.jalvolia.utils.MeterPan
import io.jalvolia.utils.PaymentCard
import io.jalvolia.utils.PaymentCardExpiryDate
import io.jalvolia.utils.PaymentCardId
import io.jalvolia.utils.TicketId

import javax.inject.Inject

/**
 * Uses a stored payment card, passing its id, expiry date and security code to `initUserTopUp`.
 */
class PerformTopUpUseCase @Inject internal constructor(
    private val api: EliqApi,
    private val userRepository: UserRepository,
    private val ensureUserRegistered: EnsureUserRegisteredUseCase,
    private val performApiCall: PerformPaypointApiCall,
    private val locationUseCase: GetLocationUseCase,
    private val ensureAccountAdded: EnsurePaypointAccountAddedUseCase,
    private val getMeterPan: GetMeterPanUseCase,
    private val translation: Translation,
) {
    suspend operator fun invoke(
        fuel: TopUpFuel,
        amount: Int,
        cardId: Long,
        expiryDate: PaymentCardExpiryDate,
        securityCode: String,
        address: BillingAddress,
    ): Result<TicketId, String> {
        // Registration must succeed before any user data is read; a failure here is returned
        // unchanged.
        ensureUserRegistered()
            .onFailure { return it }

        // A null e-mail throws IllegalStateException instead of producing a Failure result.
        val email = checkNotNull(userRepository.getCurrentUserEmail()) {
            "Can't read e-mail"
        }

        // Depends on the current location being available; see `meterNumber` below.
        val meterNumber = meterNumber(fuel)
            .onFailure { return it }

        // Links the account for this fuel, e-mail and meter before the request, so the top-up
        // targets a known account.
        ensureAccountAdded(fuel, email, meterNumber).onFailure { return it }

        // A missing phone becomes the generic translated error, not an exception.
        val phone = userRepository.getCurrentUserPhone()
            ?: return Failure(translation.common.general_error)

        // Turns the API response into the ticket-id result.
        return performApiCall.invokeWithTicketId {
            api.initUserTopUp(
                InitTopUpRequest.user(
                    clientId = 6788630634,
                    meterNumber = meterNumber,
                    amount = amount,
                    fuel = fuel,
                    cardId = PaymentCardId(cardId),
                    securityCode = securityCode,
                    phone = phone,
                    expiryDate = expiryDate,
                    email = email,
                    address = address,
                )
            )
        }
    }

    /**
     * Same chain as above, but the phone is read before the meter lookup, so a missing phone fails
     * before any location or account call. The full card goes to `initGuestTopUp`.
     */
    suspend operator fun invoke(
        fuel: TopUpFuel,
        amount: Int,
        card: PaymentCard,
        address: BillingAddress,
    ): Result<TicketId, String> {
        ensureUserRegistered()
            .onFailure { return it }

        val email = checkNotNull(userRepository.getCurrentUserEmail()) {
            "Can't read e-mail"
        }
        val phone = userRepository.getCurrentUserPhone()
            ?: return Failure(translation.common.general_error)

        val meterNumber = meterNumber(fuel)
            .onFailure { return it }

        ensureAccountAdded(fuel, email, meterNumber).onFailure { return it }

        return performApiCall.invokeWithTicketId {
            api.initGuestTopUp(
                InitTopUpRequest.guest(
                    clientId = 6788630634,
                    meterNumber = meterNumber,
                    amount = amount,
                    fuel = fuel,
                    email = email.takeIf { it.isNotEmpty() },
                    phone = phone.takeIf { it.isNotEmpty() },
                    paymentCard = card,
                    address = address,
                )
            )
        }
    }

    /**
     * Performs no registration, location or account steps. The caller's meter string is wrapped in
     * MeterPan, and the fixed `BillingAddress.guest` is used as the address.
     */
    suspend operator fun invoke(
        fuel: TopUpFuel,
        meterNumber: String,
        amount: Int,
        email: String,
        phone: String,
        card: PaymentCard,
    ): Result<TicketId, String> {
        return performApiCall.invokeWithTicketId {
            api.initGuestTopUp(
                InitTopUpRequest.guest(
                    clientId = 6788630634,
                    meterNumber = MeterPan(meterNumber),
                    amount = amount,
                    fuel = fuel,
                    email = email.takeIf { it.isNotEmpty() },
                    phone = phone.takeIf { it.isNotEmpty() },
                    paymentCard = card,
                    address = BillingAddress.guest,
                )
            )
        }
    }

    /**
     * The `!!` throws NullPointerException when no current location exists; otherwise the
     * location's id and the fuel select the meter number.
     */
    private suspend fun meterNumber(fuel: TopUpFuel): Result<MeterPan, String> =
        getMeterPan(locationUseCase.getCurrentLocation()!!.id, fuel)
}
