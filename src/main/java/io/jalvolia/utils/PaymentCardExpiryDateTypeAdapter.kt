/*
 * Writes a PaymentCardExpiryDate to JSON as a zero-padded month and the full year number, such as
 * "03/2027", whereas format() keeps only two year digits.
 */
package io.jalvolia.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

@PublishedApi
internal class PaymentCardExpiryDateTypeAdapter : TypeAdapter<PaymentCardExpiryDate>() {
    override fun write(writer: JsonWriter,
                       value: PaymentCardExpiryDate) {
        writer.value("${value.month.value.toString().padStart(2, '0')}/${value.year.value}")
    }

    override fun read(reader: JsonReader): Nothing {
        error("Not implemented")
    }
}
