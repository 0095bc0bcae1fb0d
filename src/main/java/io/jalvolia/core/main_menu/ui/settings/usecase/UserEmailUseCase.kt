/*
 * Called like a function, it gives the user's email, never null.
 */
package io.jalvolia.core.main_menu.ui.settings.usecase

interface UserEmailUseCase {
	operator fun invoke(): String
}
