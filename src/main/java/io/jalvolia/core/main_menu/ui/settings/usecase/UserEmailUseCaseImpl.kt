package io.jalvolia.core.main_menu.ui.settings.usecase

import io.jalvolia.core.database.user.UserDAO
import javax.inject.Inject

class UserEmailUseCaseImpl @Inject constructor(
	private val userDao: UserDAO,
) : UserEmailUseCase {

	override operator fun invoke(): String = userDao.getUser()?.email.orEmpty()
}
