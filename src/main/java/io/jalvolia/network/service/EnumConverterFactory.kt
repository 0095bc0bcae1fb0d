/*
 * Converts enum values that Retrofit string-converts, such as query, path or header parameters,
 * into the value of their `@SerializedName` annotation. Retrofit asks each registered factory in
 * turn, and this one answers only for enum classes.
 */
package io.jalvolia.network.service

import com.google.gson.annotations.SerializedName
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Field
import java.lang.reflect.Type

/**
 * Retrofit [Converter.Factory] implementation that supports [kotlin.Enum]s with [SerializedName].
 *
 * Add to your Retrofit by calling `addConverterFactory(EnumConverterFactory())`.
 */
internal class EnumConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<Enum<*>, String>? {
        // Returning null hands any non-enum type on to the next factory.
        if (type !is Class<*> || !type.isEnum) {
            return null
        }

        return Converter {
            // The constant is found as the public static field named by `it.name`. A constant
            // without `@SerializedName` converts to null.
            val field: Field = it.javaClass.getField(it.name)
            val serializedName = field.getAnnotation(SerializedName::class.java)
            serializedName?.value
        }
    }
}
