/*
 * Declares the login repository: it exposes the user as a Flow of logged-in status and as a
 * nullable snapshot, runs magic-link, token, OAuth and BankID steps that return domain result
 * types, and stores FCM and deep-link values. Most methods suspend; the user snapshot, terms
 * patching, FCM and deep-link calls are plain.
 */
package io.jalvolia.core.login.domain

import dev.forkhandles.result4k.Result

import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.domain.model.MagicLinkTicketResult
import io.jalvolia.core.login.domain.model.OAuthResult
import io.jalvolia.core.login.domain.model.TicketResult
import io.jalvolia.core.login.domain.model.TokenResult
import io.jalvolia.core.login.domain.model.UserLoggedInStatus
import io.jalvolia.core.login.ui.multiple.data.AuthenticateBankIdResult
import io.jalvolia.core.login.ui.multiple.data.BankIdTicketResult
import io.jalvolia.eliqmodels.login.SignUpUrlResponse
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.network.service.ApiResult

import kotlinx.coroutines.flow.Flow

interface LoginRepository {

    fun getUserUpdate(): Flow<UserLoggedInStatus>

    fun getUser(): UserModel?
    suspend fun fetchUser(userId: Int): Result<UserModel, String>

    suspend fun storeUser(user: UserModel)
    suspend fun getMagicLinkTicket(
        email: String,
        accountNumber: String,
        type: LoginType
    ): MagicLinkTicketResult

    /**
     * No ticket id is passed, so which ticket is checked depends on state held by the
     * implementation.
     */
    suspend fun isTicketCompleted(requestAgainAfterMs: Long): TicketResult

    suspend fun getTokenWithTicket(ticketId: String): TokenResult

    suspend fun logoutUser()

    fun storeFcmToken(token: String)
    fun storeFcmId(instanceId: String)
    fun patchUserTermsToUser(user: UserModel)

    fun storeDeepLinkNavigation(activityName: String)

    /**
     * Pairs with storeDeepLinkNavigation; a null return means no activity name is available.
     */
    fun consumeDeepLinkNavigation(): String?
    suspend fun getOAuthTicket(): OAuthResult
    suspend fun authenticateBankId(): AuthenticateBankIdResult

    suspend fun getBankIdTicket(orderRef: String): BankIdTicketResult
    /**
     * Unlike the other login steps, this returns the raw ApiResult rather than a domain result
     * type.
     */
    suspend fun getSignUpUrl(): ApiResult<SignUpUrlResponse>
}
