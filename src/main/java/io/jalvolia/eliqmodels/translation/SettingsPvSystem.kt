/*
 * Id, installation date and installation size in kWp labels, all empty by default.
 */
package io.jalvolia.eliqmodels.translation

data class SettingsPvSystem(
    var id: String = "",
    var installation_date: String = "",
    var installation_size_kwp: String = ""
)
