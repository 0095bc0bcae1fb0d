/*
 * Declares a use case that yields the invoice-preference link.
 */
package io.jalvolia.core.main_menu.ui.settings.usecase

interface InvoicePreferenceUseCase {
	/**
	 * Nullable here, although the shown implementation returns an empty string instead of null.
	 */
	operator fun invoke(): String?
}
