/*
 * Converts ZonedDateTime to and from JSON strings in ISO_ZONED_DATE_TIME form, which is an ISO
 * date-time with an offset and an optional bracketed zone ID.
 */
package io.jalvolia.utils

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

@PublishedApi
internal class ZonedDateTimeTypeAdapter : TypeAdapter<ZonedDateTime>() {
    private val formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME

    override fun write(writer: JsonWriter,
                       value: ZonedDateTime?) {
        writer.value(value?.format(formatter))
    }

    override fun read(reader: JsonReader): ZonedDateTime {
        // Any token that is not a string, JSON null included, throws before anything is consumed.
        if (reader.peek() != JsonToken.STRING) throw JsonParseException("Can not read date time. Incorrect token: ${reader.peek()}")

        val source = reader.nextString()

        return try {
            ZonedDateTime.parse(source, formatter)
        } catch (e: DateTimeParseException) {
            // Parse failures are rethrown as JsonParseException, with the source text in the
            // message and the original exception kept as the cause.
            throw JsonParseException("Can not parse $source", e)
        }
    }
}
