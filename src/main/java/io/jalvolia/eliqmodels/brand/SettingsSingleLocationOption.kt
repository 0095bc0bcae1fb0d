/*
 * Same shape as the multiple-location option: a header plus a Child list.
 */
package io.jalvolia.eliqmodels.brand

data class SettingsSingleLocationOption(
    val child: List<Child>,
    val header: String
)
