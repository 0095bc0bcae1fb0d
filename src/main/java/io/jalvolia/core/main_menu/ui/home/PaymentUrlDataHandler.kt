/*
 * Handles a payment URL result after the loading dialog is dismissed. A Success carrying a
 * non-empty link opens it as a web page titled with the make payment translation and records a
 * PaymentClicked analytics event. A null or empty link, or any non-Success result, shows a general
 * error dialog instead.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.analytics.events.PaymentClicked
import io.jalvolia.core.main_menu.ui.bills.data.PaymentUrlData
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory

internal class PaymentUrlDataHandler(private val homeFragment: HomeFragment) :
    suspend (PaymentUrlData) -> Unit {
    override suspend fun invoke(data: PaymentUrlData) {
        homeFragment.dismissLoadingDialog()
        when (data) {
            is PaymentUrlData.Success -> {
                val url = data.data.link
                when {
                    url != null && url.isNotEmpty() -> {
                        Utilities.openWeb(
                            homeFragment.requireContext(), url,
                            homeFragment.translation.cge_bills.make_payment
                        )
                        // Tracked only after openWeb returns, so an open that throws records no
                        // click.
                        homeFragment.analyticsRepository.track(
                            PaymentClicked()
                        )
                    }
                    else -> {
                        DialogFactory.buildGeneralErrorDialog(
                            homeFragment.requireContext()
                        ).show()
                    }
                }
            }
            else -> {
                DialogFactory.buildGeneralErrorDialog(
                    homeFragment.requireContext()
                ).show()
            }
        }
    }
}
