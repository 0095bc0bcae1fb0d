/*
 * Shows the user's notifications in a list that can be filtered by a row of category radio
 * buttons, and sends taps on single notifications on to other screens. On create it shows a
 * loading dialog and asks the view model to fetch notifications. When the observed data arrives,
 * it builds the category buttons, fills the adapter and calls patchReadCount. Checking a button
 * asks the view model for the items matching that button's id, which is its index in the category
 * list. Most tap callbacks log an analytics event and start another activity; a bill tap instead
 * downloads an invoice, whose body comes back through a second observer.
 */
package io.jalvolia.core.notifications

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import io.jalvolia.analytics.events.Screen
import io.jalvolia.analytics.events.ViewNotification
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityNotificationsBinding
import io.jalvolia.core.listener.NotificationAdapterListener
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.TabBarActivity.Companion.putInsightsScreenDayDestination
import io.jalvolia.core.main_menu.budget.ui.BudgetViewPagerActivity
import io.jalvolia.core.main_menu.budget.ui.EditBudgetActivity
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadActivity
import io.jalvolia.core.notifications.adapter.NotificationsAdapter
import io.jalvolia.core.notifications.data.NotificationsViewModel
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.budget.Status
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.notifications.ActionPayload
import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.NotificationCategories
import java.time.LocalDate
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import okhttp3.internal.EMPTY_RESPONSE

class NotificationsActivity : BaseActivity(),
    RadioGroup.OnCheckedChangeListener, NotificationAdapterListener {
    override val trackableScreen: Screen
        get() = Screen.NOTIFICATIONS

    private lateinit var binding: ActivityNotificationsBinding
    private val notificationsViewModel: NotificationsViewModel by viewModels()

    private var notificationsAdapter: NotificationsAdapter? = null

    /**
     * Filled in initCategoryRadioGroup; a radio button's id equals the index of its category here,
     * so this list must be set before anything reads it by id.
     */
    private lateinit var categoryList: List<String>

    /**
     * Taken from the "type" extra; if it matches a category name, that category is checked once
     * the adapter is built.
     */
    private var intentType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intentType = intent.getStringExtra("type")
        translation.notifications_view.run {
            hideNotificationIcon()
            setBackArrow()
            setTitle(notifications)
            setScrollShadow(binding.rvNotifications)
            // The loading dialog shown here stays up until the notification observer or the
            // invoice observer dismisses it.
            fetchNotifications()
            binding.tvNoData.text = you_have_no_notifications
            notificationsViewModel.notificationData.observe(this@NotificationsActivity) { notifications ->
                notifications ?: return@observe
                dismissLoadingDialog()
                // Must run before initNotificationAdapter, which reads categoryList and checks a
                // radio button by index.
                initCategoryRadioGroup()
                initNotificationAdapter(notifications)
                notificationsViewModel.patchReadCount()
            }
            initBillsObserver()
        }
    }

    private fun initBillsObserver(){
        notificationsViewModel.invoiceUrl.observe(this) { body ->
            dismissLoadingDialog()
            // A body equal to OkHttp's shared EMPTY_RESPONSE is treated as a failed download and
            // shows an error dialog; any other body is streamed to openPDFContent with the prefix
            // from getItemBlocks.
            if (body == EMPTY_RESPONSE) {
                DialogFactory.buildErrorDialog(this@NotificationsActivity).show()
            } else {
                Utilities.openPDFContent(
                    this@NotificationsActivity,
                    body.byteStream(),
                    notificationsViewModel.getItemBlocks().sharedPdfNamePrefix
                )
            }
        }
    }

    /**
     * Adds one radio button per category from the view model to rgCategory.
     */
    private fun initCategoryRadioGroup() {
        categoryList = notificationsViewModel.getCategories().toList()
        val radioButtonList: Array<RadioButton?> = arrayOfNulls(categoryList.size)
        val buttonParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Only the first button gets a leading margin of marginExtraShort; every later button has
        // a start margin of 0, so the gap between buttons comes from each previous button's end
        // margin.
        val buttonParamsFirst = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val paddingHorizontalTextView =
            resources.getDimension(R.dimen.margin_large).toInt()
        val marginStandard =
            resources.getDimension(R.dimen.margin_standard).toInt()
        val marginExtraShort =
            resources.getDimension(R.dimen.margin_extra_short).toInt()
        buttonParams.setMargins(0, marginStandard, marginStandard, marginStandard)
        buttonParamsFirst.setMargins(marginExtraShort, marginStandard, marginStandard, marginStandard)
        for (index in categoryList.indices) {
            radioButtonList[index] = RadioButton(
                this, null, 0, R.style.eliqNotificationRadioButton
            ).apply {
                layoutParams = if (index == 0) buttonParamsFirst else buttonParams
                translation.notifications_categories.run {
                    // The category string is used as a lookup key in the category translations.
                    text = getOrKey(categoryList[index])
                }
                // The id is the index, so onCheckedChanged can pass it straight to
                // getFilteredItem; the third category, for example, gets id 2.
                id = index
                elevation = resources.getDimension(R.dimen.cardElevation)
                setPadding(paddingHorizontalTextView, 0, paddingHorizontalTextView, 0)
                binding.rgCategory.addView(this)
            }
        }
        // The first button is checked before the listener is attached on the next line, so this
        // does not trigger a filter. With no categories, firstOrNull returns null and nothing is
        // checked.
        radioButtonList.firstOrNull()?.isChecked = true
        binding.rgCategory.setOnCheckedChangeListener(this@NotificationsActivity)
    }

    private fun fetchNotifications() {
        showLoadingDialog()
        this.notificationsViewModel.fetchNotifications()
    }

    private fun initNotificationAdapter(notifications: List<Notification>) {
        notificationsAdapter = NotificationsAdapter(
            this,
            notificationsViewModel.locationUseCase,
            translation
        ).apply {
            addItems(notifications)
            addViews(notificationsViewModel.getViewList())
            binding.rvNotifications.run {
                adapter = this@apply
                layoutManager = LinearLayoutManager(this@NotificationsActivity)
                visibleIf(notifications.isNotEmpty())
            }
            binding.tvNoData.visibleIf(notifications.isEmpty())
            // Because the checked-change listener is already attached, checking a button here goes
            // through onCheckedChanged and filters the list. For example, a type equal to
            // categoryList[1] checks id 1.
            intentType?.let {
                if (categoryList.contains(it)) {
                    binding.rgCategory.check(categoryList.indexOf(it))
                }
            }
        }
    }

    /**
     * Hands the filtered list to the adapter's addItems, along with views built from that same
     * list, then switches between the list and the empty-state text.
     */
    private fun updateAdapter(notifications: ArrayList<Notification>) {
        notificationsAdapter?.apply {
            addItems(notifications)
            addViews(notificationsViewModel.getViewList(notifications))
        }
        binding.rvNotifications.visibleIf(notifications.isNotEmpty())
        binding.tvNoData.visibleIf(notifications.isEmpty())
    }

    /**
     * checkedId is the category index set in initCategoryRadioGroup.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) =
        updateAdapter(notificationsViewModel.getFilteredItem(checkedId))

    override fun onDownloadBillClicked(item: Notification) {
        item.run {
            // A missing header is logged as a fixed placeholder string.
            trackNotificationClick(header ?: "bill (no header)", event.type.remoteName)
            showLoadingDialog()
            // With no source id no download starts, so the dialog is dismissed at once; otherwise
            // the invoiceUrl observer dismisses it.
            event.source?.id?.let {
                notificationsViewModel.fetchInvoiceUrl(it)
            } ?: dismissLoadingDialog()
        }
    }

    override fun onReportClicked(monthYearName: String, header: String, eventType: String) {
        trackNotificationClick(header, eventType)
        Intent(this, TabBarActivity::class.java).apply {
            // REORDER_TO_FRONT brings an existing TabBarActivity forward instead of stacking a new
            // one, and this screen is finished.
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            putExtra("menuScreen", MenuScreen.INSIGHTS)
            putExtra("month", monthYearName)
            startActivity(this)
            finish()
        }
    }

    override fun onAnomalyClicked(date: String, header: String, eventType: String) {
        trackNotificationClick(header, eventType)
        Intent(this, TabBarActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            putExtra("menuScreen", MenuScreen.INSIGHTS)
            putExtra("day", date)
            startActivity(this)
            finish()
        }
    }

    override fun onBudgetClicked(category: NotificationCategories, header: String, eventType: String) {
        trackNotificationClick(header, eventType)
        // The budget lookups run in lifecycleScope. Categories other than weekly or monthly budget
        // give null and lead to the home screen's budget card.
        lifecycleScope.launch {
            val lastBudget = when (category) {
                NotificationCategories.WEEKLY_BUDGET ->
                    notificationsViewModel.getLastBudget(Resolution.WEEK)
                NotificationCategories.MONTHLY_BUDGET ->
                    notificationsViewModel.getLastBudget(Resolution.MONTH)
                else -> null
            }
            // Throws CancellationException if the scope was cancelled during the lookup, so no
            // activity is started after this one is destroyed.
            ensureActive()
            if (lastBudget == null) {
                Intent(this@NotificationsActivity, TabBarActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    putExtra("menuScreen", MenuScreen.HOME)
                    putExtra("card", "budget")
                    startActivity(this)
                    finish()
                }
            } else {
                // The edit screen opens only when a status exists and its code is NotOk; otherwise
                // the budget pager opens. Neither path finishes this activity.
                val budgetNotOk =
                    lastBudget.status.isNotNull() && lastBudget.status?.code == Status.Code.NotOk
                if (budgetNotOk) EditBudgetActivity.intent(
                    this@NotificationsActivity,
                    lastBudget
                ).also(::startActivity)
                else Intent(this@NotificationsActivity, BudgetViewPagerActivity::class.java).apply {
                    putExtra("budgetsItem", lastBudget).also(::startActivity)
                }
            }
        }
    }

    override fun onSubmitReadClicked(meterId: String?, header: String, eventType: String) {
        trackNotificationClick(header, eventType)
        Intent(this, SubmitMeterReadActivity::class.java).apply {
            // The meterId extra is added only when an id is present.
            meterId?.let {
                putExtra("meterId", meterId)
            }
            startActivity(this)
            finish()
        }
    }

    override fun onCustomNotificationClicked(
        actionPayload: ActionPayload,
        header: String,
        eventType: String
    ) {
        val target = actionPayload.target
        val url = actionPayload.url
        // Both target and url must be present; otherwise the tap is ignored and not logged.
        if (target != null && url != null) {
            trackNotificationClick(header, eventType)
            Utilities.openTarget(
                this@NotificationsActivity,
                target,
                url
            )
        }
    }

    /**
     * Unlike the other taps, this one logs no analytics event.
     */
    override fun onPriceAlertClicked(date: LocalDate) {
        openDayInsights(date)
    }

    private fun openDayInsights(date: LocalDate) {
        Intent(this, TabBarActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            putInsightsScreenDayDestination(date)
            startActivity(this)
            finish()
        }
    }

    /**
     * Each event is attributed to this screen's trackableScreen, NOTIFICATIONS.
     */
    private fun trackNotificationClick(header: String, eventType: String) {
        trackEvent(ViewNotification(trackableScreen, header, eventType))
    }
}
