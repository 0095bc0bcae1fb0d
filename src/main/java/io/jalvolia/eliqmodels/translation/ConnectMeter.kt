/*
 * Holds translation strings for connecting a meter in a data class whose properties are mutable
 * and all default to empty strings.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Six statuses each get a title_ and description_ with the same suffix; the dialog fields make up
 * one dialog with two descriptions and two buttons.
 */
data class ConnectMeter(
    var title_ok: String = "",
    var title_not_connected: String = "",
    var title_action_required: String = "",
    var title_awaiting_confirmation: String = "",
    var title_first_data_sync: String = "",
    var title_waiting: String = "",

    var description_ok: String = "",
    var description_not_connected: String = "",
    var description_action_required: String = "",
    var description_awaiting_confirmation: String = "",
    var description_first_data_sync: String = "",
    var description_waiting: String = "",

    var connect_button: String = "",

    var title_dialog: String = "",
    var description_dialog: String = "",
    var description_second_dialog: String = "",
    var positive_button_dialog: String = "",
    var negative_button_dialog: String = "",

    var link_action_required: String = ""
)
