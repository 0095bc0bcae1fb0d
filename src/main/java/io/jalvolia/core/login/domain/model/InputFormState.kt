package io.jalvolia.core.login.domain.model

/**
 * Result of checking form input: success, or an error carrying message text.
 */
sealed class InputFormState {
    object Success : InputFormState()
    data class Error(val errorMessage: String) : InputFormState()
}
