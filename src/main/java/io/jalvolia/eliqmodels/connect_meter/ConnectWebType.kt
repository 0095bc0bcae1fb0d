/*
 * Maps a remote auth type string to how the meter-connect page opens.
 */
package io.jalvolia.eliqmodels.connect_meter

enum class ConnectWebType {
  WEBVIEW, INTERNAL_BROWSER, DEFAULT_BROWSER;

  companion object {
    /**
     * Null or unrecognised names fall back to WEBVIEW.
     */
    fun fromRemote(name: String?): ConnectWebType = when (name) {
      "METER_CONNECT_AUTH_TYPE_INTERNAL_BROWSER" -> INTERNAL_BROWSER
      "METER_CONNECT_AUTH_TYPE_DEFAULT_BROWSER" -> DEFAULT_BROWSER
      "METER_CONNECT_AUTH_TYPE_WEBVIEW" -> WEBVIEW
      else -> WEBVIEW
    }
  }
}
