/*
 * Builds the invoice-preference link from the settings item's URL template and the stored user.
 * Each user field is URL-encoded and replaces its brace placeholder. A missing user turns every
 * field into an empty string.
 */
package io.jalvolia.core.main_menu.ui.settings.usecase

import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.database.user.UserDAO
import java.net.URLEncoder
import javax.inject.Inject

internal class InvoicePreferenceUseCaseImpl @Inject constructor(
	private val userDao: UserDAO,
	private val getSettingsItemsUseCase: GetSettingsItemsUseCase
) : InvoicePreferenceUseCase {

	/**
	 * The final orEmpty means a missing settings item or URL yields "" rather than null.
	 */
	override operator fun invoke(): String? = userDao.getUser().let { user ->
		val firstname = URLEncoder.encode(user?.forname ?: "", "UTF-8")
		val lastname = URLEncoder.encode(user?.surname ?: "", "UTF-8")
		val email = URLEncoder.encode(user?.email ?: "", "UTF-8")
		// ext_ref fills the {kundnummer} placeholder, which differs from the local name.
		val accno = URLEncoder.encode(user?.ext_ref ?: "", "UTF-8")
		getSettingsItemsUseCase.getSettingItem(SettingsType.INVOICE_PREFERENCE)?.url
			?.replace("{firstname}", firstname)
			?.replace("{lastname}", lastname)
			?.replace("{email}", email)
			?.replace("{kundnummer}", accno)
	}.orEmpty()
}
