/*
 * Saves the access and refresh tokens, their expiry timestamp and the user id in preferences, and
 * answers whether a login token exists. storeTokens turns a lifetime into an absolute
 * epoch-millisecond expiry. hasValidToken compares that expiry with the clock, while
 * hasValidLoginToken only checks that a token is present.
 */
package io.jalvolia.core.login.data

import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.network.service.TokenRepository

import javax.inject.Inject

class TokenRepositoryImpl @Inject constructor(
    private val sharedPreferences: PreferenceManager
) : TokenRepository {

    private val spAccessToken = "token"
    private val spRefreshToken = "refresh_token"
    private val spRefreshTokenExpires = "refresh_token_expires"

    private val spUserId = "user_id"

    override fun hasValidToken(): Boolean {
        // Either token being non-empty is enough, and the expiry must also lie in the future.
        // After clearTokens both tokens are empty and the expiry is 0, so the result is false.
        if (!sharedPreferences.getValueString(spRefreshToken).isNullOrEmpty() || !sharedPreferences.getValueString(spAccessToken).isNullOrEmpty())
            if (System.currentTimeMillis() < sharedPreferences.getValueLong(spRefreshTokenExpires))
                return true

        return false
    }

    override fun hasValidLoginToken(): Boolean {
        // No expiry check is made: a stored but expired token still counts as a login token.
        if (!sharedPreferences.getValueString(spRefreshToken).isNullOrEmpty() || !sharedPreferences.getValueString(spAccessToken).isNullOrEmpty())
            return true

        return false
    }

    override fun storeTokens(
        accessToken: String,
        refreshToken: String,
        refreshTokenExpireInSeconds: Long
    ) {
        // The lifetime in seconds becomes an epoch-millisecond deadline; for example, 3600 seconds
        // gives now plus 3,600,000 ms, and 0 gives the current time.
        val refreshExpireTimestamp =
            System.currentTimeMillis() + 1000 * refreshTokenExpireInSeconds

        sharedPreferences.save(spAccessToken, accessToken)
        sharedPreferences.save(spRefreshToken, refreshToken)
        sharedPreferences.save(spRefreshTokenExpires, refreshExpireTimestamp)
    }

    override fun clearTokens() {
        // The keys are overwritten with empty values and 0 rather than removed, and both validity
        // checks treat these values as no token.
        sharedPreferences.save(spAccessToken, "")
        sharedPreferences.save(spRefreshToken, "")
        sharedPreferences.save(spRefreshTokenExpires, 0L)
    }

    override fun getRefreshToken(): String {
        return sharedPreferences.getValueString(spRefreshToken, "") ?: ""
    }

    override fun getAccessToken(): String {
        return sharedPreferences.getValueString(spAccessToken, "") ?: ""
    }

    override fun getRefreshTokenExpireTimeStamp(): Long {
        return sharedPreferences.getValueLong(spRefreshTokenExpires)
    }

    override fun storeUserId(userId: Int) {
        sharedPreferences.save(spUserId, userId)
    }

}
