package io.jalvolia.core.main_menu

import android.content.Intent
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileWizardActivity
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.network.service.remote.error.ApiError

/**
 * Base of the main tabs screen: its error dialogs, progress and the navigation it starts with.
 */
abstract class BaseDailyInsightActivity : BaseActivity() {

    /**
     * The error dialog with [message], or the general error text without one.
     */
    fun showBaseError(message: String?) = DialogFactory.buildErrorDialog(this, message).show()

    fun showBaseError(error: ApiError) = showBaseError(error.message.ifBlank { null })

    fun dismissProgress() {
        hideProgress()
        dismissLoadingDialog()
    }

    fun showHomeProfileError(error: ApiError) {
        dismissProgress()
        showBaseError(error)
    }

    fun navigateToHomeProfileSetupWizard() {
        startActivity(Intent(this, HomeProfileWizardActivity::class.java))
    }

    /**
     * The extras of the intent that opened the screen, such as a tab to show, are handled as
     * those of a new intent.
     */
    fun handleNavigationAfterLogin(intent: Intent) {
        onNewIntent(intent)
    }
}
