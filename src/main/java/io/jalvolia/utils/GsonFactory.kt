/*
 * Builds a Gson instance with custom adapters for date-time types and payment card fields.
 */
package io.jalvolia.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import java.time.LocalDateTime
import java.time.ZonedDateTime

fun createGson(): Gson =
    GsonBuilder()
        .registerTypeAdapter(LocalDateTimeTypeAdapter())
        .registerTypeAdapter(ZonedDateTimeTypeAdapter())
        .registerTypeAdapter(PaymentCardIdTypeAdapter())
        .registerTypeAdapter(PaymentCardExpiryDateTypeAdapter())
        .create()

/**
 * The reified T takes the registered class from the adapter's own type argument, so an adapter
 * cannot be registered under a mismatched class; Gson applies it to that exact class only, not to
 * subtypes.
 */
private inline fun <reified T : Any> GsonBuilder.registerTypeAdapter(adapter: TypeAdapter<T>): GsonBuilder =
    registerTypeAdapter(T::class.java, adapter)
