/*
 * Retrofit converter factory that turns LocalDateTime parameters into strings with an explicit
 * seconds field.
 */
package io.jalvolia.network.service

import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Writes LocalDateTime query values with their seconds, e.g. 2024-01-01T00:00:00.
 */
internal class LocalDateTimeConverterFactory : Converter.Factory() {
    /**
     * The fixed pattern keeps zero seconds and drops fractions, unlike LocalDateTime.toString.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<LocalDateTime, String>? {
        // Returning null lets Retrofit try the next factory for any other type.
        if (type != LocalDateTime::class.java) {
            return null
        }
        return Converter { it.format(formatter) }
    }
}
