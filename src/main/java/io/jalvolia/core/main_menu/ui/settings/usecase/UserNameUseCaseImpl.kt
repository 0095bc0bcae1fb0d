/*
 * Builds the full name of UserDAO's user with composeFullName; no user, or a null name, gives an
 * empty string.
 */
package io.jalvolia.core.main_menu.ui.settings.usecase

import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.eliqmodels.login.composeFullName
import javax.inject.Inject

internal class UserNameUseCaseImpl @Inject constructor(
	private val userDao: UserDAO
) : UserNameUseCase {
	override operator fun invoke(): String = userDao.getUser()?.composeFullName().orEmpty()
}
