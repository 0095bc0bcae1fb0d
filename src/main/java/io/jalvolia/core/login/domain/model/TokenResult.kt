/*
 * Represents the outcome of a token request. A success always holds a user id and an access token,
 * while the refresh token and its expiry may be null.
 */
package io.jalvolia.core.login.domain.model

sealed class TokenResult {

    data class Success(
        val userId: Int,
        val accessToken: String,
        val refreshToken: String?,
        val refreshTokenExpireInSeconds: Long?,
    ) : TokenResult()

    data class Error(
        val errorMessage: String
    ) : TokenResult()
}
