/*
 * Builds Retrofit instances over an OkHttp client that can check connectivity, sets the
 * User-Agent, attaches the stored bearer token and lets TokenAuthenticator answer authentication
 * challenges. retrofit() builds that client through buildOkHttpClient and registers Gson, enum and
 * LocalDateTime converters. The object also holds mutable state shared with other code: retrofit
 * is assigned here, while tokenService is only read, by TokenAuthenticator, which gives up on
 * refreshing until tokenService is set.
 */
package io.jalvolia.network.service

import android.content.Context
import android.content.SharedPreferences
import io.jalvolia.debugtool.interceptor.DebugInterceptor
import io.jalvolia.utils.createGson
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    /**
     * Every client built here shares this logger, and body-level logging would otherwise print the
     * bearer token, so the Authorization header is redacted.
     */
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
        redactHeader("Authorization")
    }

    var retrofit: Retrofit? = null
    var tokenService: EliqApi? = null

    private fun buildAuthInterceptor(tokenRepo: TokenRepository): Interceptor {
        // The token is read on each request, so calls made after a refresh carry the new access
        // token.
        return Interceptor { chain ->
            val request: Request = chain.request()
            val newRequest: Request = request
                .newBuilder()
                .addHeader("Authorization", "Bearer " + tokenRepo.getAccessToken())
                .build()
            chain.proceed(newRequest)
        }
    }

    private fun buildOkHttpClient(
        context: Context,
        prefs: SharedPreferences,
        tokenRepo: TokenRepository,
        clientId: Long,
        loggingEnabled: Boolean,
        withNetworkInterceptor: Boolean
    ): OkHttpClient {
        val builder = OkHttpClient()
            .newBuilder()
        if (withNetworkInterceptor) {
            builder.addInterceptor(NetworkConnectionInterceptor(context))
        }

        // OkHttp runs application interceptors in the order they are added, so the connectivity
        // check runs first and the logging and debug interceptors run last, after the User-Agent
        // and Authorization headers are set.
        builder.addInterceptor(UserAgentInterceptor(context))
            .callTimeout(60L, TimeUnit.SECONDS)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(buildAuthInterceptor(tokenRepo))
            .authenticator(TokenAuthenticator(prefs, tokenRepo, clientId))
        if (loggingEnabled) {
            builder
                .addInterceptor(loggingInterceptor)
                .addInterceptor(DebugInterceptor.create())
        }
        return builder.build()
    }

    fun retrofit(
        baseUrl: String,
        clientId: Long,
        context: Context,
        prefs: SharedPreferences,
        tokenRepo: TokenRepository,
        loggingEnabled: Boolean,
        withNetworkInterceptor: Boolean = true,
    ): Retrofit {
        val retrofitInstance = Retrofit.Builder()
            .client(
                buildOkHttpClient(
                    context,
                    prefs,
                    tokenRepo,
                    clientId,
                    loggingEnabled,
                    withNetworkInterceptor
                )
            )
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addConverterFactory(EnumConverterFactory())
            .addConverterFactory(LocalDateTimeConverterFactory())
            .build()

        // Only instances built with the connectivity check are kept in the shared retrofit field;
        // the others are just returned.
        if (withNetworkInterceptor) {
            retrofit = retrofitInstance
        }

        return retrofitInstance
    }
}
