/*
 * Reads the email from UserDAO; a null result becomes an empty string.
 */
package io.jalvolia.core.main_menu.ui.settings.usecase

import io.jalvolia.core.database.user.UserDAO
import javax.inject.Inject

internal class UserEmailUseCaseImpl @Inject constructor(
	private val userDao: UserDAO
) : UserEmailUseCase {
	override operator fun invoke(): String = userDao.getEmail().orEmpty()
}
