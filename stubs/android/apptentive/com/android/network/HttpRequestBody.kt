// Stands in for the Apptentive SDK's HttpRequestBody (not served here): a request body that
// writes itself to a stream and prints itself for logs.
package apptentive.com.android.network

import java.io.OutputStream

interface HttpRequestBody {
    val contentType: String

    fun write(stream: OutputStream)

    fun asString(): String
}
