/*
 * Shows a banner that points the user to the system notification settings, visible only while the
 * app's notifications are off. While attached to a window, it observes the hosting activity's
 * lifecycle and rechecks notification state on every resume, so returning from system settings
 * hides the banner. The button builds an intent for the app's notification settings page, with
 * extras chosen by Android version, and setTranslations fills in the texts.
 */
package io.jalvolia.core.main_menu.ui.settings.notifications

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.jalvolia.core.databinding.ViewNotificationsDisabledBinding
import io.jalvolia.eliqmodels.translation.NotificationsDisabled

class NotificationsDisabledView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Inflated and attached to this view at construction, so the children exist before init sets
     * the click listener.
     */
    private val binding = ViewNotificationsDisabledBinding.inflate(LayoutInflater.from(context), this, true)

    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // An observer added while the activity is already resumed still receives ON_RESUME, so
            // attaching also updates visibility.
            binding.root.isVisible = areNotificationsEnabled(context).not()
        }
    }

    /**
     * Resolved on every access; the cast requires the unwrapped context to be a ComponentActivity.
     */
    private val lifecycle: Lifecycle
        get() = (context.getActivity() as ComponentActivity).lifecycle

    init {
        binding.openSettings.setOnClickListener {
            openNotificationSettings()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycle.addObserver(observer)
    }

    override fun onDetachedFromWindow() {
        // Each attach adds the observer and each detach removes it, so a detached view gets no
        // more resume events.
        lifecycle.removeObserver(observer)
        super.onDetachedFromWindow()
    }

    private fun openNotificationSettings() {
        // Throws if the context chain never reaches an Activity.
        val activity = context.getActivity()!!
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            // Below API 26, the action and extras are plain strings, and the uid is passed along
            // with the package name.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", activity.packageName)
            intent.putExtra("app_uid", activity.applicationInfo.uid)
        }
        activity.startActivity(intent)
    }

    // Unwraps ContextWrappers until an Activity is found
    private fun Context.getActivity(): Activity? {
        var currentContext: Context? = this
        while (currentContext != null) {
            if (currentContext is Activity) return currentContext
            // A context that is neither an Activity nor a ContextWrapper ends the search with
            // null.
            val wrapper = currentContext as? ContextWrapper ?: return null
            currentContext = wrapper.baseContext
        }
        return null
    }

    private fun areNotificationsEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    fun setTranslations(translations: NotificationsDisabled) {
        binding.title.text = translations.title
        binding.body.text = translations.body
        binding.openSettings.text = translations.openSettings
    }
}
