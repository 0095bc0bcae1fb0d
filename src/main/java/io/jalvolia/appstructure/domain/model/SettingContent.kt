/*
 * Lists seven kinds of settings content as fixed enum constants.
 */
package io.jalvolia.appstructure.domain.model

enum class SettingContent {
    CHAT,
    FAQ,
    REQUEST_FORM,
    NAME,
    EMAIL,
    PHONE_NUMBER,
    CUSTOMER_NUMBER,
}
