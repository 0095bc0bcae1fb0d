/*
 * Suspending lookup of the contract renewal link, or null when there is none.
 */
package io.jalvolia.core.main_menu.ui.settings.contract_renewal.usecase

interface FetchContractRenewalLinkUseCase {
    suspend operator fun invoke(): String?
}
