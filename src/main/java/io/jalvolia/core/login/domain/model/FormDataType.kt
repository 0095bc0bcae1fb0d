/*
 * Names the fields of a form: email, request type and message.
 */
package io.jalvolia.core.login.domain.model

enum class FormDataType {
    EMAIL,
    TYPE_OF_REQUEST,
    MESSAGE
}
