/*
 * Converts LocalDateTime to and from JSON. Writing emits an ISO local date-time string, or null
 * for a null value. Reading accepts null, an ISO string or a JSON object, and any other token
 * raises JsonParseException.
 */
package io.jalvolia.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

internal class LocalDateTimeTypeAdapter : TypeAdapter<LocalDateTime>() {
    /**
     * ISO local format carries no offset or zone, and seconds and fractions are optional when
     * parsing.
     */
    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    override fun write(writer: JsonWriter, value: LocalDateTime?) {
        // A null value skips format, and value with a null String writes a JSON null.
        writer.value(value?.format(formatter))
    }

    /**
     * A JSON null token is consumed and read as null.
     */
    override fun read(reader: JsonReader): LocalDateTime? {
        // Peek inspects the next token without consuming it, so each branch can pick the matching
        // consuming call.
        val token = reader.peek()
        return when (token) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            JsonToken.STRING -> {
                val dateTimeStr = reader.nextString()
                try {
                    // parse JsonString date time
                    LocalDateTime.parse(dateTimeStr, formatter)
                } catch (e: DateTimeParseException) {
                    // rethrow with the unparsable value in the message
                    throw JsonParseException("Can not parse $dateTimeStr", e)
                }
            }
            // A new Gson without this adapter reads the object, so the call does not recurse back
            // into this method.
            JsonToken.BEGIN_OBJECT -> {
                // parse json object date time
                Gson().fromJson(reader, LocalDateTime::class.java)
            } else -> {
                // Numbers, booleans, arrays and other tokens are rejected, and the message names
                // the token.
                throw JsonParseException("Can not read date time. Incorrect token: $token")
            }
        }
    }
}
