/*
 * The result of a connection URI request: the url and redirectURI on success, otherwise Error.
 */
package io.jalvolia.core.connect_meter.domain.model

sealed class UserConnectionURIResult{
    data class Success(val url:String, val redirectURI: String):UserConnectionURIResult()
    object Error:UserConnectionURIResult()
}
