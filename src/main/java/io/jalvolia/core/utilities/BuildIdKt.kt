/*
 * Reads the build identifier from the bundled buildId.json asset on the IO dispatcher. It decodes
 * the asset as UTF-8 JSON into BuildId with Gson and returns its string, and a plain-function
 * overload serves Java callers.
 */
@file:JvmName("BuildIdKt")

package io.jalvolia.core.utilities

import android.content.Context
import io.jalvolia.utils.createGson
import java.io.InputStreamReader
import java.io.Reader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Context.readBuildId(): String = withContext(Dispatchers.IO) {
    val inputStream = resources.assets.open("buildId.json")
    val reader = InputStreamReader(inputStream, Charsets.UTF_8)
    // use closes the buffered reader, and with it the asset stream, even when parsing throws.
    val buildId = reader.buffered().use {
        it.parse()
    }
    return@withContext buildId.buildId
}

private fun Reader.parse(): BuildId {
    return createGson().fromJson(this, BuildId::class.java)
}

/**
 * Gives Java callers a distinct static name next to the extension form.
 */
@JvmName("readBuildIdOf")
suspend fun readBuildId(context: Context): String = context.readBuildId()
