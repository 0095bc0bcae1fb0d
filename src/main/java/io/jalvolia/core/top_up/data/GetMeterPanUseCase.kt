/*
 * Finds the pan of the one meter at a location whose fuel matches the requested top-up fuel. A
 * failed API call passes through flatMap unchanged, so only a successful meter list gets filtered.
 */
package io.jalvolia.core.top_up.data

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success
import dev.forkhandles.result4k.flatMap
import io.jalvolia.core.data.PerformApiCall
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.top_up.InitTopUpRequest
import io.jalvolia.utils.MeterPan
import javax.inject.Inject

class GetMeterPanUseCase @Inject internal constructor(
    private val api: EliqApi,
    private val performApiCall: PerformApiCall
) {

    suspend operator fun invoke(
        location: Int,
        fuel: InitTopUpRequest.PaymentData.TopUpFuel
    ): Result<MeterPan, String> = performApiCall { api.getMeters(location) }
        .flatMap { meters ->
            val filtered = meters.filter { it.fuel == fuel.asEliqFuelType() }
            // Exactly one match is required: none fails with "No meter for …", and, say, two
            // matching meters fail with "Found 2 meters for …".
            when (filtered.size) {
                0 -> Failure("No meter for $fuel")
                1 -> Success(value = filtered.single().custom.pan)
                else -> Failure("Found ${filtered.size} meters for $fuel")
            }
        }
}
