/*
 * Describes the JSON shape of an account balance response, with Gson `@SerializedName` mapping
 * snake_case wire keys onto the Kotlin property names. `AccountBalance` carries the amount, the
 * update time and the message. `Status` and `Custom` are nullable, so either may be absent.
 */
package io.jalvolia.network.service

import com.google.gson.annotations.SerializedName
import io.jalvolia.utils.MeterPan
import java.time.LocalDateTime

data class AccountBalanceModel(
    @SerializedName("account_balance") val balance: AccountBalance,
    @SerializedName("payment_url") val paymentUrl: String
) {
    data class AccountBalance(
        val amount: Double,
        @SerializedName("updated_date") val updated: LocalDateTime?,
        @SerializedName("status_message") val message: String,
        val status: Status?,
        val custom: Custom?
    ) {
        data class Custom(
            @SerializedName("PAN") val pan: MeterPan?
        )

        @Suppress("unused")
        enum class Status {
            @SerializedName("not_supplied")
            NotSupplied,

            @SerializedName("normal")
            Normal,

            @SerializedName("low_credit")
            LowCredit,

            @SerializedName("off_supply")
            OffSupply,

            @SerializedName("off_supply_warning")
            OffSupplyWarning,

            @SerializedName("balance_not_available")
            BalanceNotAvailable,

            @SerializedName("traditional_not_supported")
            TraditionalNotSupported,
        }
    }
}
