/*
 * Wraps a byte array as a request body: write sends it unchanged, while asString gives a loggable
 * text form of it.
 */
package apptentive.com.android.network

import android.os.Build
import java.io.OutputStream
import java.util.Base64

internal class BinaryRequestBody(private val data: ByteArray, override val contentType: String) :
    HttpRequestBody {

    override fun write(stream: OutputStream) {
        stream.write(data)
    }

    override fun asString(): String {
        return try {
            when {
                data.size > 5000 -> "Request body too large to print."
                // Checked after the 5000-byte cap; java.util.Base64 exists only from API 26, so
                // older devices show the bytes as text.
                contentType.startsWith("application/json") || Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> String(data)
                else -> {
                    "Binary data: ${Base64.getEncoder().encodeToString(data)}"
                }
            }
        } catch (e: Exception) {
            "Error while printing request body: ${e.message}"
        }
    }
}
