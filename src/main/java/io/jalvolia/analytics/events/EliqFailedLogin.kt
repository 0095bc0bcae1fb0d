/*
 * Failed-login event, named by REMOTE_NAME, version 1, that carries five error strings. Each
 * string has its own snake_case key. Errors can then be grouped by type, detailed type or
 * category, and read through the short or detailed message.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class EliqFailedLogin(
    val errorType: String,
    val errorTypeDetailed: String,
    val errorCategory: String,
    val errorMessage: String,
    val errorMessageDetailed: String,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    /**
     * Each key pairs with the constructor field of the same name, and all five always go into the
     * bundle, even when a string is empty.
     */
    override val customParameters: Bundle =
        bundleOf(KEY_ERROR_TYPE to errorType, KEY_ERROR_TYPE_DETAILED to errorTypeDetailed, KEY_ERROR_CATEGORY to errorCategory, KEY_ERROR_MESSAGE to errorMessage, KEY_ERROR_MESSAGE_DETAILED to errorMessageDetailed)

    private companion object {
        const val REMOTE_NAME = "eliq_failed_login"
        const val REMOTE_VERSION = 1

        const val KEY_ERROR_TYPE = "error_type"
        const val KEY_ERROR_TYPE_DETAILED = "error_type_detailed"
        const val KEY_ERROR_CATEGORY = "error_category"
        const val KEY_ERROR_MESSAGE = "error_message"
        const val KEY_ERROR_MESSAGE_DETAILED = "error_message_detailed"
    }
}
