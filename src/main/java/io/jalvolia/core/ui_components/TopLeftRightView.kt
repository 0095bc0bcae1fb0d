/*
 * Horizontal header bar that shows either a contact button or a notifications button with an
 * unread badge, chosen by a NavigationBarType. Its own layout is inflated straight into it. The
 * click listeners are attached only when initViewItem runs, so that call is needed before the
 * buttons do anything.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.databinding.LayoutTopLeftRightBinding
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsActivity
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormActivity
import io.jalvolia.core.notifications.NotificationsActivity
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.dep.NavigationBarType
import javax.inject.Inject

@AndroidEntryPoint
class TopLeftRightView(context: Context, attrs: AttributeSet? = null) :
    Hilt_TopLeftRightView(context, attrs) {

    /**
     * Passing true attaches the inflated views as children of this layout.
     */
    private val binding = LayoutTopLeftRightBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    @Inject
    lateinit var settingsItemsUseCase: GetSettingsItemsUseCase

    init {
        orientation = HORIZONTAL
    }

    fun initViewItem(type: NavigationBarType) {
        binding.ivContact.visibleIf(type == NavigationBarType.CONTACT_ITEM)
        binding.ivNotifications.visibleIf(type == NavigationBarType.NOTIFICATION_ITEM)

        if (type == NavigationBarType.NAVIGATION_ITEM_NONE) {
            binding.ivNotifications.hide()
        }
        binding.fabContact.setOnClickListener {
            // The target is looked up at click time, and a contact form setting takes precedence
            // over a plain contact setting.
            val classToOpen = when {
                settingsItemsUseCase.getSettingItem(SettingsType.CONTACT_FORM) != null -> ContactFormActivity::class.java
                settingsItemsUseCase.getSettingItem(SettingsType.CONTACT) != null -> ContactUsActivity::class.java
                else -> null
            }
            // When neither setting exists, the tap does nothing.
            classToOpen?.also {
                Intent(context, it).also { intent ->
                    context.startActivity(intent)
                }
            }
        }

        binding.fabNotifications.setOnClickListener {
            Intent(context, NotificationsActivity::class.java).also { intent ->
                context.startActivity(intent)
            }
        }
    }

    /**
     * A count of zero or below hides the badge, but its text is still set to the number.
     */
    fun updateUnreadNotifications(count: Int) {
        binding.notificationBadge.visibility =
            if (count > 0) View.VISIBLE else View.GONE
        binding.notificationBadge.text = count.toString()
    }
}
