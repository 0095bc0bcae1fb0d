/*
 * Called like a function, it returns the user's name as non-null text.
 */
package io.jalvolia.core.main_menu.ui.settings.usecase

interface UserNameUseCase {
	operator fun invoke(): String
}
