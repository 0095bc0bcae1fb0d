/*
 * Text helpers for the debug screens: pretty-prints JSON through a lazily built Gson, and lists a
 * request's query parameters one per line.
 */
package io.jalvolia.debugtool.ui

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import okhttp3.Request

private val gson: Gson by lazy { GsonBuilder().setPrettyPrinting().create() }

fun formatJson(body: String): String {
    val jsonElement = JsonParser.parseString(body)
    return gson.toJson(jsonElement)
}

fun Request.formatParameters(): String {
    return this.url.queryParameterNames.associateWith {
        this.url.queryParameterValues(it)
    }.map {
        val singleValue = it.value.singleOrNull()
        // For example, ?a=1 gives a=1, ?a=1&a=2 gives a=[1, 2], and a bare ?a gives a=[null].
        singleValue?.let { value -> "${it.key}=$value" } ?: "${it.key}=${it.value}"
    }.joinToString("\n")
}
