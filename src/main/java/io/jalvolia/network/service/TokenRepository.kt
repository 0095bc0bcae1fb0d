/*
 * Contract for storing, reading and clearing the access and refresh tokens, the refresh token's
 * expiry and the user id.
 */
package io.jalvolia.network.service

interface TokenRepository {
    fun hasValidToken(): Boolean
    fun hasValidLoginToken(): Boolean
    fun storeTokens(accessToken: String, refreshToken: String, refreshTokenExpireInSeconds: Long)
    fun clearTokens()
    fun getRefreshToken(): String
    fun getAccessToken(): String
    fun getRefreshTokenExpireTimeStamp(): Long
    fun storeUserId(userId: Int)
}
