/*
 * Answers authentication challenges by retrying the failed request with a fresh bearer token.
 * authenticate compares the token the request was sent with to the stored one. It refreshes
 * through RetrofitFactory.tokenService only when the two still match, then saves the new tokens in
 * TokenRepository.
 */
package io.jalvolia.network.service

import android.content.SharedPreferences
import io.jalvolia.network.service.remote.auth.GrantType
import io.jalvolia.network.service.remote.auth.TokenResponse
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val prefs: SharedPreferences,
    private val tokenRepo: TokenRepository,
    private val clientId: Long
) : Authenticator {

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // Returning null makes OkHttp stop retrying and hand the failed response back to the
        // caller.
        val service = RetrofitFactory.tokenService ?: return null

        val currentAccessToken = tokenRepo.getAccessToken()
        // drop(7) strips the seven-character "Bearer " prefix, leaving the raw token for
        // comparison.
        val responseAccessToken = response
            .request.header("Authorization")?.drop(7)

        return when {
            // A challenge from the token endpoint itself is not retried, so a rejected refresh
            // cannot loop.
            response.request.url.encodedPath.contains("authentication/oauth/token") -> null
            // The stored token differs when another call refreshed it while this one waited on the
            // lock, so the request is resent without a second refresh.
            responseAccessToken != currentAccessToken -> buildNewRequest(
                response,
                currentAccessToken
            )
            else -> {
                val tokenResponse = getNewToken(service)
                if (tokenResponse.isSuccessful) {
                    val newToken = storeNewTokens(tokenResponse)
                    buildNewRequest(response, newToken)
                } else {
                    null
                }
            }
        }
    }

    private fun buildNewRequest(response: Response, token: String?): Request {
        return response.request
            .newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
    }

    private fun storeNewTokens(tokenResponse: retrofit2.Response<TokenResponse>): String {
        // Fields missing from the body become an empty string or 0, and these values are stored as
        // they are.
        val accessToken = tokenResponse.body()?.token?.accessToken ?: ""
        val refreshToken = tokenResponse.body()?.token?.refreshToken ?: ""
        val expiresIn = tokenResponse.body()?.token?.refreshTokenExpiresIn ?: 0L
        tokenRepo.storeTokens(accessToken, refreshToken, expiresIn)
        return accessToken
    }

    @Synchronized
    private fun getNewToken(service: EliqApi): retrofit2.Response<TokenResponse> =
        service.getTokenWithRefreshTokenSync(
            GrantType.REFRESH_TOKEN,
            prefs.getInt("user_id", 0),
            tokenRepo.getRefreshToken(),
            prefs.getString("instance_id", "") ?: "",
            clientId
        ).execute()
}
