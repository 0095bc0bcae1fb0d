/*
 * Lists form kinds; only a contact form exists.
 */
package io.jalvolia.core.login.domain.model

enum class FormType {
    CONTACT_FORM
}
