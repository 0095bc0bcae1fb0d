package io.jalvolia.core.login.ui.multiple.data

import io.jalvolia.network.service.remote.bankid.BankIdAuthResponse
import io.jalvolia.network.service.remote.error.ApiError

sealed class AuthenticateBankIdResult {
    data class Success(val data: BankIdAuthResponse) : AuthenticateBankIdResult()

    data class Error(val error: ApiError) : AuthenticateBankIdResult()
}
