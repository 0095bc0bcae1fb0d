/*
 * Binds one bill notification into its list row, filling the location, heading, due date, amount,
 * created date and divider from a Notification. The bill comes from the notification's event
 * source. The date format for the due date comes from an AppStructureRepository, which is fetched
 * through a Hilt entry point the first time it is needed. Each field without data is cleared or
 * removed so that no text from an earlier bind stays on screen.
 */
package io.jalvolia.core.notifications.view_holders

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.EntryPointAccessors
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.R
import io.jalvolia.core.databinding.NotificationBillItemBinding
import io.jalvolia.core.di.AppStructureRepositoryEntryPoint
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.notifications.Notification

class BillViewHolder(private val binding: NotificationBillItemBinding) :
    BaseViewHolder(binding.root) {
    val btnNotification: MaterialButton = binding.btnNotification

    /**
     * Resolved once per holder on first access. That only happens when a bill has a due date to
     * format.
     */
    val appStructureRepository: AppStructureRepository by lazy {
        EntryPointAccessors.fromApplication(
            itemView.context,
            AppStructureRepositoryEntryPoint::class.java
        ).appStructureRepository()
    }

    fun drawView(item: Notification, position: Int, locationTitle: String?) {

        // A non-null title is shown in darkPrimaryText at alpha 128 of 255, about half opacity. A
        // null title removes the view.
        locationTitle?.let {
            binding.tvLocation.show()
            binding.tvLocation.text = locationTitle
            binding.tvLocation.setTextColor(
                ColorUtils.setAlphaComponent(
                    ContextCompat.getColor(itemView.context, R.color.darkPrimaryText), 128
                )
            )
        } ?: binding.tvLocation.remove()

        // Removed when null or empty, shown otherwise; the header text is still set even when it
        // is null or empty.
        if (item.header.isNullOrEmpty()) binding.tvHeading.remove() else binding.tvHeading.show()
        binding.tvHeading.text = item.header

        // The due date is formatted with the repository's date format and prefixed with the expiry
        // label. A missing due date gives "" rather than a lone label. The amount is formatted
        // with 2 decimals.
        item.event.source?.let { bill ->
            binding.tvBillDate.text = bill.due_date?.let {
                EliqDateTimeFormatter.getShortDate(it, appStructureRepository.dateFormat)
            }?.let {
                "${translation.my_bills.expires} $it"
            } ?: ""
            binding.tvAmount.text = Utilities.getCurrencyFormattedValue(bill.amount, 2)
        } ?: run {
            binding.tvBillDate.text = ""
            binding.tvAmount.text = ""
        }

        binding.tvDate.text = EliqDateTimeFormatter.getNotificationDate(item.created_date, true)
        // The divider line is hidden only for the first row, position 0.
        binding.lineView.line.visibleIf(position != 0)
        btnNotification.text = translation.my_bills.view_bill
    }
}
