/*
 * Link target kinds, which Gson maps from their lowercase JSON names.
 */
package io.jalvolia.eliqmodels

import com.google.gson.annotations.SerializedName

enum class TargetType {
    @SerializedName("webview")
    WEB_VIEW,

    @SerializedName("browser")
    BROWSER,

    @SerializedName("phone")
    PHONE,

    @SerializedName("email")
    EMAIL,
}
