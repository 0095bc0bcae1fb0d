/*
 * Exposes an app's version name and numeric version code for reading.
 */
package io.jalvolia.features

interface BuildInfo {
    val versionName: String
    val versionCode: Int
}
