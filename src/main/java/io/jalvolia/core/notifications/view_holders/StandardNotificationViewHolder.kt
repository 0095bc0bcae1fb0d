/*
 * Binds a general notification row from a Notification, an optional location title and button
 * settings. All texts are set first, then each optional view's visibility is set from the same
 * inputs. Subclasses can reuse the binding because the class is open.
 */
package io.jalvolia.core.notifications.view_holders

import android.view.View
import io.jalvolia.core.databinding.NotificationStandardItemBinding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.notifications.Notification

open class StandardNotificationViewHolder(
    private val binding: NotificationStandardItemBinding,
    private val buttonText: String?,
) :
    BaseViewHolder(binding.root) {

    fun drawView(
        item: Notification,
        position: Int,
        locationTitle: String?,
        remoteButtonText: String?,
        buttonListener: ((View) -> Unit)? = null,
    ) {
        binding.tvLocation.text = locationTitle
        binding.tvHeading.text = item.header
        binding.tvMessage.text = item.content
        binding.tvDate.text = EliqDateTimeFormatter.getNotificationDate(item.created_date, true)
        // A remote button text takes priority over the constructor text. If both are null, the
        // text is empty.
        binding.btnNotification.text = remoteButtonText ?: buttonText ?: ""
        // A null listener is passed on as null, which replaces any listener set by an earlier
        // bind.
        binding.btnNotification.setOnClickListener(buttonListener?.let {
            View.OnClickListener {view ->
                it.invoke(view)
            }
        })

        // The location shows whenever the title is non-null, even if it is empty. The heading
        // needs non-empty text.
        binding.tvLocation.visibleIf(locationTitle != null)
        binding.lineView.line.visibleIf(position != 0)
        binding.tvHeading.visibleIf(!item.header.isNullOrEmpty())
        // The button stays visible if either text is present, even when the remote text is
        // missing.
        binding.btnNotification.visibleIf(isNotNull(remoteButtonText) || isNotNull(buttonText))
    }
}
