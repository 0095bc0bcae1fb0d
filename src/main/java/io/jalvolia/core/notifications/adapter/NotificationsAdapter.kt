/*
 * Shows a list of notifications in a RecyclerView, picking a row layout and click action from each
 * row's notification category. Items and view types are stored as two parallel lists set
 * separately: addItems stores the notifications without refreshing, and addViews stores the
 * integer view types and refreshes only when they changed. So callers should call addItems before
 * addViews, and viewTypes must be at least as long as notificationsList. Each view type integer is
 * read as an index into NotificationCategories.values(). onCreateViewHolder picks the holder and
 * button text, and onBindViewHolder draws the row and sends clicks through handleButtonClick to
 * the listener.
 */
package io.jalvolia.core.notifications.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.databinding.NotificationBillItemBinding
import io.jalvolia.core.databinding.NotificationStandardItemBinding
import io.jalvolia.core.listener.NotificationAdapterListener
import io.jalvolia.core.notifications.view_holders.BillViewHolder
import io.jalvolia.core.notifications.view_holders.StandardNotificationViewHolder
import io.jalvolia.core.ui_components.EmptyViewHolder
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.multipleNotNull
import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.NotificationCategories
import io.jalvolia.eliqmodels.notifications.NotificationCategories.*
import io.jalvolia.eliqmodels.translation.Translation
import java.util.Date

class NotificationsAdapter(
    private val listener: NotificationAdapterListener,
    private val getLocationUseCase: GetLocationUseCase,
    private val translation: Translation,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One entry per adapter position, holding a category index; read only by getItemViewType.
     */
    private var viewTypes = listOf<Int>()
    /**
     * The item count comes from this list alone.
     */
    private var notificationsList = listOf<Notification>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // An integer outside the enum's range, such as -1, makes getOrNull return null, so the row
        // falls back to ALL: a standard holder with no fixed button text.
        return when (viewType.toNotificationCategoryType()) {
            ALL -> buildStandardVH(parent, null)
            MONTHLY_INSIGHT -> buildStandardVH(parent, translation.notifications_view.view_insights)
            DAILY_ANOMALY -> buildStandardVH(parent, translation.notifications_view.view_insights)
            WEEKLY_BUDGET -> buildStandardVH(parent, translation.notifications_view.view_budget)
            MONTHLY_BUDGET -> buildStandardVH(parent, translation.notifications_view.view_budget)
            BUDGET -> buildStandardVH(parent, translation.notifications_view.view_budget)
            METER_READ_REQUIRED -> buildStandardVH(parent, translation.notifications_view.submit_read)
            MARKET_PRICE_NEXT_DAY_ANOMALY,
            MARKET_PRICE_NEXT_DAY_AVG_PRICE_ALERT,
            MARKET_PRICE_NEXT_DAY_HOUR_PRICE_ALERT,
            MARKET_PRICE_NEXT_DAY_SUMMARY,
            -> buildStandardVH(parent, translation.notifications_view.view_insights)
            // The bill holder gets no label here; its button listener is attached in
            // onBindViewHolder.
            BILL_CREATED -> {
                val binding = NotificationBillItemBinding.inflate(parent.layoutInflater(), parent, false)
                BillViewHolder(binding)
            }
            CUSTOM,
            LOW_CREDIT,
            -> buildStandardVH(parent, null)
            // These categories get an EmptyViewHolder, which onBindViewHolder leaves unbound
            // because it matches neither branch.
            LIMIT_TRIGGERED,
            MONTHLY_ANOMALY,
            OFF_SUPPLY_WARNING,
            ADVICES_AVAILABLE,
            -> EmptyViewHolder(parent.context)
        }
    }

    /**
     * A null text is used for categories that have no fixed action label.
     */
    private fun buildStandardVH(parent: ViewGroup, text: String?): StandardNotificationViewHolder {
        val binding = NotificationStandardItemBinding.inflate(parent.layoutInflater(), parent, false)
        return StandardNotificationViewHolder(binding, text)
    }

    private fun ViewGroup.layoutInflater(): LayoutInflater {
        return LayoutInflater.from(context)
    }

    /**
     * No notify call is made here, so the list only redraws when a later addViews call passes a
     * changed list.
     */
    fun addItems(items: List<Notification>) {
        notificationsList = items
    }

    fun addViews(views: List<Int>) {
        // The lists are compared by content, so replacing items while the types stay equal (for
        // example [3, 3] again) skips the refresh.
        if (viewTypes != views) {
            viewTypes = views
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return notificationsList.size
    }

    /**
     * The click handlers capture this position and work out the category again when clicked,
     * through getItemViewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        notificationsList[position].run {
            if (holder is StandardNotificationViewHolder) {
                holder.drawView(this, position, getLocationNickName(this), remoteButtonText = getActionButtonLabel(this)) {
                    handleButtonClick(getItemViewType(position).toNotificationCategoryType(), this)
                }
            } else {
                if (holder is BillViewHolder) {
                    holder.drawView(this, position, getLocationNickName(this))
                    holder.btnNotification.setOnClickListener {
                        handleButtonClick(getItemViewType(position).toNotificationCategoryType(), this)
                    }
                }
            }
        }
    }

    /**
     * A label is returned only when multipleNotNull accepts the action, the label, the payload and
     * the payload's target and url; otherwise the holder gets null as remoteButtonText.
     */
    private fun getActionButtonLabel(item: Notification): String? {
        return if (multipleNotNull(
                item.event.source?.action,
                item.event.source?.action_button_label,
                item.event.source?.action_payload,
                item.event.source?.action_payload?.let { it.target },
                item.event.source?.action_payload?.let { it.url },
            ) && item.event.source != null
        ) {
            item.event.source?.action_button_label
        } else {
            null
        }
    }

    @Suppress("DEPRECATION")
    private fun handleButtonClick(notificationType: NotificationCategories, item: Notification) {
        // The when covers every category, so adding an enum value forces a new branch here.
        return when (notificationType) {
            ALL, LOW_CREDIT -> Unit
            MONTHLY_INSIGHT -> {
                val date = item.event.source?.created_date ?: item.event.created_date
                // If the date cannot be parsed, the current date is used to build the month and
                // year name.
                val monthYear = EliqDateTimeFormatter.getMonthYearName(EliqDateTimeFormatter.getFormattedDateObject(date) ?: Date())
                listener.onReportClicked(monthYear, item.header ?: "", item.event.type.remoteName)
            }
            // MONTHLY_ANOMALY reaches this branch only if a view type maps to it; that category's
            // rows use an EmptyViewHolder, which sets no click handler.
            DAILY_ANOMALY, MONTHLY_ANOMALY -> {
                val date = item.event.source?.created_date ?: item.event.created_date
                val formattedDate = EliqDateTimeFormatter.getFormattedDayMonthYear(date)
                listener.onAnomalyClicked(formattedDate, item.header ?: "", item.event.type.remoteName)
            }
            WEEKLY_BUDGET, MONTHLY_BUDGET, BUDGET -> listener.onBudgetClicked(notificationType, item.header ?: "", item.event.type.remoteName)
            METER_READ_REQUIRED -> {
                val meterId = item.event.source?.meters?.firstOrNull()
                listener.onSubmitReadClicked(meterId, item.header ?: "", item.event.type.remoteName)
            }
            MARKET_PRICE_NEXT_DAY_ANOMALY,
            MARKET_PRICE_NEXT_DAY_SUMMARY,
            -> {
                val date = item.event.source?.created_date ?: item.event.created_date
                val formattedDate = EliqDateTimeFormatter.getFormattedDayMonthYear(date)
                listener.onAnomalyClicked(formattedDate, item.header ?: "", item.event.type.remoteName)
            }
            LIMIT_TRIGGERED, OFF_SUPPLY_WARNING, ADVICES_AVAILABLE -> Unit
            MARKET_PRICE_NEXT_DAY_AVG_PRICE_ALERT,
            MARKET_PRICE_NEXT_DAY_HOUR_PRICE_ALERT,
            -> {
                // Next-day price alerts open the day after the event was created; for example, an
                // event created on the 4th opens the 5th.
                val date = item.event.createdDate.toLocalDate().plusDays(1)
                listener.onPriceAlertClicked(date)
            }
            BILL_CREATED -> listener.onDownloadBillClicked(item)
            CUSTOM -> {
                // A CUSTOM notification without an action payload returns early, and the listener
                // is not called.
                val actionPayload = item.event.source?.action_payload ?: return
                listener.onCustomNotificationClicked(actionPayload, item.header ?: "", item.event.type.remoteName)
            }
        }
    }

    // The location name is only shown when the user has more than one location.
    private fun getLocationNickName(notification: Notification): String? {
        // A null location list counts as empty, and the list is fetched again on every bind.
        val locations = getLocationUseCase.getAllLocations().orEmpty()
        return if (locations.size <= 1) {
            null
        } else {
            // Returns null when the source is null or no location has the matching id.
            locations.firstOrNull { it.id == notification.event.source?.location_id }?.name
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A position beyond the end of viewTypes throws an IndexOutOfBoundsException, which is why
        // addViews must cover every item.
        return viewTypes[position]
    }

    private fun Int.toNotificationCategoryType(): NotificationCategories {
        // The integer is read as an enum ordinal, so reordering NotificationCategories changes
        // which category a stored view type means.
        return NotificationCategories.values().getOrNull(this) ?: ALL
    }
}
