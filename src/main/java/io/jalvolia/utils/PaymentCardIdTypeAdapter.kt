/*
 * Reads and writes PaymentCardId as a plain JSON number rather than as an object.
 */
package io.jalvolia.utils

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

internal class PaymentCardIdTypeAdapter : TypeAdapter<PaymentCardId>() {
    /**
     * Only a NUMBER token is accepted, and a string or a JSON null throws JsonParseException
     * without consuming the token.
     */
    override fun read(reader: JsonReader): PaymentCardId = when (reader.peek()) {
        JsonToken.NUMBER -> PaymentCardId(reader.nextLong())

        else -> throw JsonParseException("Can not read payment card ID. Incorrect token: ${reader.peek()}")
    }

    override fun write(writer: JsonWriter,
                       value: PaymentCardId?) {
        // A null ID is written as JSON null.
        writer.value(value?.value)
    }
}
