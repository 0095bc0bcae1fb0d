package io.jalvolia.core.main_menu

/**
 * Errors after which the main screen cannot go on; the user can only log out.
 */
sealed class UnRecoverableError {
    object NoLocation : UnRecoverableError()
    object NoUser : UnRecoverableError()
}
