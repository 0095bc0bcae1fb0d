/*
 * Texts for the SMR home card: the electricity and gas titles, the info dialog, the submit and
 * history actions, plus id and tvType; every field starts empty.
 */
package io.jalvolia.eliqmodels.translation

data class HomeSMRCard(
    var electricity_title: String = "",
    var gas_title: String = "",
    var header: String = "",
    var id: String = "",
    var info_dialog_button: String = "",
    var info_dialog_description: String = "",
    var info_dialog_title: String = "",
    var submit_read: String = "",
    var tvType: String = "",
    var view_read_history: String = ""
)
