/*
 * Models a link in three serializable forms: Parsed stores text and reparses it on read, Raw keeps
 * a string, and Indirect holds an endpoint.
 */
package io.jalvolia.appstructure.domain.model

import java.io.Serializable
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

sealed interface WebUrl : Serializable {

    data class Parsed(private val text: String) : WebUrl {
        constructor(url: HttpUrl) : this(url.toString())

        /**
         * The text is parsed again on every access, and toHttpUrl throws if it is not a valid http
         * or https URL.
         */
        val value get() = text.toHttpUrl()
    }

    data class Raw(val value: String) : WebUrl

    data class Indirect(val endpoint: String) : WebUrl
}
