/*
 * App name, Android app version and Android app id, all required strings.
 */
package io.jalvolia.eliqmodels.dep

data class Configs(
    val appName: String,
    val androidAppVersion: String,
    val androidAppId: String
)
