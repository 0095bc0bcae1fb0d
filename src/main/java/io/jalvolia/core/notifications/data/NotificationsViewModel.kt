/*
 * Holds notification state for one screen. fetchNotifications loads the list inside onIO and posts
 * it to notificationData. The category, view-type and filter helpers, and patchReadCount, all read
 * that cached value, so they see an empty list until a posted value has landed. The category list
 * starts with ALL, and getFilteredItem indexes into that same list. Invoice lookups are posted to
 * invoiceUrl, and getLastBudget reads the first emission of the cached budget flow.
 */
package io.jalvolia.core.notifications.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Success

import io.jalvolia.appstructure.domain.model.BillsTabFeatures
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.main_menu.budget.data.FetchBudgetWithCacheUseCase
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.core.utilities.extensions.multipleNotNull
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.NotificationCategories
import io.jalvolia.eliqmodels.notifications.ReplaceNotification
import io.jalvolia.eliqmodels.notifications.ReplaceNotificationItem
import io.jalvolia.network.service.ApiResult

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import okhttp3.ResponseBody
import okhttp3.internal.EMPTY_RESPONSE

@HiltViewModel
internal class NotificationsViewModel @Inject constructor(private val notificationsRepository: NotificationsRepository, private val billingRepository: BillingRepository, private val fetchBudget: FetchBudgetWithCacheUseCase, getLocationUseCase: GetLocationUseCase) : ViewModel() {

    val locationUseCase: GetLocationUseCase = getLocationUseCase

    /**
     * Receives the server body on success, or EMPTY_RESPONSE for any other result, so each
     * fetchInvoiceUrl call posts exactly one value.
     */
    private val _invoiceUrl = MutableLiveData<ResponseBody>()
    val invoiceUrl: LiveData<ResponseBody>
        get() = _invoiceUrl

    private val _notificationData = MutableLiveData<List<Notification>>()
    val notificationData: LiveData<List<Notification>> = _notificationData

    /** Data fetching and updating*/
    fun fetchNotifications() {
        onIO {
            // postValue applies the list later on the main thread, so helpers called right after
            // this may still read the previous list.
            _notificationData.postValue(notificationsRepository.fetchNotifications())
        }
    }

    /** Set the notifications as read on server*/
    fun patchReadCount() {
        // The request body is a single default ReplaceNotificationItem, and the target ids are
        // passed separately as one joined string.
        val replaceNotification: ReplaceNotification = ReplaceNotification()
        replaceNotification.add(ReplaceNotificationItem())
        val commaSeparatedIds = getCommaSeparatedIds()
        // The network call is skipped when no cached notification is unread.
        if (commaSeparatedIds.isNotEmpty()) onIO { notificationsRepository.patchUserNotifications(commaSeparatedIds, replaceNotification) }
    }

    fun fetchInvoiceUrl(invoiceId: String) {
        onIO {
            // The invoice request uses the first billing account id, fetched before the request.
            val billingAccountId = billingRepository.getFirstBillingAccountId()
            when (val apiResult = billingRepository.getInvoiceUrl(billingAccountId, invoiceId)) {
                is ApiResult.Success -> {
                    _invoiceUrl.postValue(apiResult.data)
                }
                else -> _invoiceUrl.postValue(EMPTY_RESPONSE)
            }

        }
    }

    /**
     * joinToString uses its default separator, so unread ids a and c become "a, c".
     */
    private fun getCommaSeparatedIds(): String =
        getNotificationsList().filterNot { it.read }.map { it.id }.joinToString()

    /**List set-up*/
    fun getCategories(): List<String> {
        val list = mutableListOf<String>()
        list.add(NotificationCategories.ALL.remoteName)
        list.addAll(notificationsRepository.notificationTypes)
        // distinct keeps the first occurrence, so ALL stays at index 0 even if the repository also
        // lists it.
        return list.distinct()

    }

    /**Utility used to alter [NotificationCategories] depending if it is valid or not*/
    fun getViewList(list: List<Notification>? = null): List<Int> =
        (list ?: getNotificationsList()).map { notification ->
            when (notification.event.type) {
                // Each notification maps to a category ordinal. A bill whose source has no amount
                // falls back to the ALL ordinal.
                NotificationCategories.BILL_CREATED -> {
                    if (isValidBill(notification)) NotificationCategories.BILL_CREATED else NotificationCategories.ALL
                }

                NotificationCategories.MONTHLY_INSIGHT -> {
                    if (isValidInsight(notification)) NotificationCategories.MONTHLY_INSIGHT else NotificationCategories.ALL
                }

                NotificationCategories.CUSTOM -> {
                    if (isValidCustomAction(notification)) NotificationCategories.CUSTOM else NotificationCategories.ALL
                }

                else -> notification.event.type
            }
        }.map { it.ordinal }

    /**
     * An insight counts as valid whenever its event has any source.
     */
    private fun isValidInsight(notification: Notification) = notification.event.source.isNotNull()

    private fun isValidBill(notification: Notification) = notification.event.source?.amount.isNotNull()

    private fun isValidCustomAction(notification: Notification): Boolean {
        val source = notification.event.source

        // A custom action counts as valid only when action, label, payload, payload target and
        // payload url pass multipleNotNull together.
        return multipleNotNull(source?.action, source?.action_button_label, source?.action_payload, source?.action_payload?.target, source?.action_payload?.url)
    }

    /**List filtering*/
    fun getFilteredItem(index: Int): ArrayList<Notification> {
        // The index must lie within getCategories(), otherwise the lookup throws. Matching
        // compares remote name strings, so a repository type equal to no event's remoteName yields
        // an empty list.
        val typeToFilter = getCategories()[index]
        val filteredNotifications = ArrayList<Notification>()
        val notificationsList = getNotificationsList()
        when (typeToFilter) {
            NotificationCategories.ALL.remoteName -> {
                filteredNotifications.addAll(notificationsList)
            }

            else -> {
                for (notification in notificationsList) {
                    val notificationType = notification.event.type.remoteName
                    if (typeToFilter == notificationType) {
                        filteredNotifications.add(notification)
                    }
                }
            }
        }
        return filteredNotifications
    }

    /**
     * A null value before the first fetch is treated as an empty list.
     */
    private fun getNotificationsList() = notificationData.value ?: listOf()

    fun getItemBlocks(): BillsTabFeatures {
        return billingRepository.getItemBlocks()
    }

    /**
     * Mainly get the Target Budget that is related to a given [Resolution]
     * [BudgetsItem.enabled] allows to filter disabled budgets
     * */
    suspend fun getLastBudget(resolution: Resolution): BudgetsItem? {
        // first() suspends until the flow emits once and ignores any later emissions.
        val result = fetchBudget().first()
        // On success this returns the first budget whose resolution equals the given remote name,
        // has a status and is enabled. On failure it returns null.
        return when (result) {
            is Success -> result.value.firstOrNull { budget -> budget.resolution == resolution.remoteName && budget.status != null && budget.enabled }
            is Failure -> null
        }
    }

}
