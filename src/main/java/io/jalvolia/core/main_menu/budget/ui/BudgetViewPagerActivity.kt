/*
 * Shows budget periods for one fuel and resolution as swipeable ViewPager2 pages, reading a
 * BudgetsItem from the launching intent. The item's fuel, resolution and status are passed to the
 * BudgetViewModel factory. Its resolution also picks the weekly or monthly title, the tracked
 * screen and the arrow event source. A loading dialog is shown in onCreate and dismissed by
 * whichever of the error or consumption observers fires first. Each page selection refreshes the
 * header date text and arrow visibility from the view model.
 */
package io.jalvolia.core.main_menu.budget.ui

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import io.jalvolia.analytics.events.BudgetLeftArrowClicked
import io.jalvolia.analytics.events.BudgetRightArrowClicked
import io.jalvolia.analytics.events.EventFrom
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.databinding.ActivityBudgetViewPagerBinding
import io.jalvolia.core.main_menu.budget.domain.BudgetPeriod
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.translation.Budget

@AndroidEntryPoint
class BudgetViewPagerActivity : Hilt_BudgetViewPagerActivity() {

    /**
     * Read once on first access; the !! throws if the intent has no BudgetsItem under
     * "budgetsItem", so the activity must always be started with it.
     */
    private val budgetsItem: BudgetsItem by lazy {
        // From API 33 the class-typed overload is used; older versions cast the untyped result and
        // get null on a type mismatch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("budgetsItem", BudgetsItem::class.java)
        } else {
            intent.getSerializableExtra("budgetsItem") as? BudgetsItem
        }!!
    }

    private val translations: Budget by lazy { translation.budget }


    /**
     * Creating the view model reads budgetsItem, so the intent extra must already be present when
     * this delegate is first used.
     */
    private val budgetViewModel: BudgetViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<BudgetViewModel.Factory> { factory ->
            factory.create(budgetsItem.fuel, budgetsItem.resolution, budgetsItem.status)
        }
    })

    private lateinit var binding: ActivityBudgetViewPagerBinding

    override val trackableScreen: Screen? = null

    private var previousPosition: Int = 0

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBudgetViewPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Any resolution other than the week's remote name, including an unknown one, falls back
        // to the monthly title.
        val titleText = if (budgetsItem.resolution == Resolution.WEEK.remoteName) {
            translations.weekly_budget
        } else {
            translations.monthly_budget
        }

        setTitle(titleText)
        setBackArrow()
        hideNotificationIcon()
        initArrows()
        // Shown before the observers are attached so that either callback can dismiss it.
        showLoadingDialog()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        trackScreen(
            if (budgetsItem.resolution == Resolution.WEEK.remoteName) Screen.BUDGET_WEEK else Screen.BUDGET_MONTH
        )
    }

    private fun initObserver() {
        budgetViewModel.errorState.observe(this) { hasError ->
            dismissLoadingDialog()
            // A false error state only dismisses the dialog and keeps the current pages.
            if (hasError) initAdapter(emptyList())
        }

        budgetViewModel.getConsumption().observe(this) { periods ->
            if (periods == null) return@observe

            dismissLoadingDialog()
            initAdapter(periods)
        }
    }

    private fun initArrows() {
        binding.header.subHeader.ivLeftArrow.setOnClickListener {
            trackEvent(BudgetLeftArrowClicked(if (budgetsItem.resolution == Resolution.WEEK.remoteName) EventFrom.PERIOD_WEEK else EventFrom.PERIOD_MONTH))
            // Moves one page back; the header then updates through onPageSelected.
            binding.vpBudget.currentItem = binding.vpBudget.currentItem - 1
        }
        binding.header.subHeader.ivRightArrow.setOnClickListener {
            trackEvent(BudgetRightArrowClicked(if (budgetsItem.resolution == Resolution.WEEK.remoteName) EventFrom.PERIOD_WEEK else EventFrom.PERIOD_MONTH))
            binding.vpBudget.currentItem = binding.vpBudget.currentItem + 1
        }
    }

    private fun updateHeader(position: Int) {
        binding.header.subHeader.tvHeaderText.text = budgetViewModel.getDateText(position)

        // The pair's first value drives the left arrow and its second the right arrow.
        with(budgetViewModel.getArrowVisibility(position)) {
            binding.header.subHeader.ivLeftArrow.visibleIf(first)
            binding.header.subHeader.ivRightArrow.visibleIf(second)
        }

    }

    private fun initAdapter(periods: Collection<BudgetPeriod>) {
        binding.vpBudget.apply {
            adapter =
                BudgetAdapter(
                    supportFragmentManager,
                    lifecycle,
                    budgetsItem.fuel
                ).apply {
                    addFragment(periods)
                }

            // Each call builds a new adapter, so the old callback is removed first; otherwise
            // every earlier callback would also fire on page changes.
            pageChangeCallback?.let { unregisterOnPageChangeCallback(it) }
            pageChangeCallback = (object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateHeader(position)
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {

                    // Zero offset means the scroll has settled on a page, so that page is stored.
                    if (positionOffset == 0f && positionOffsetPixels == 0) {
                        previousPosition = position
                    }
                }

            }).also { registerOnPageChangeCallback(it) }

            // Opens on the newest period: with 5 periods the pager jumps to index 4 without
            // animation, and previousPosition becomes 4.
            setCurrentItem(periods.size - 1, false)
            previousPosition = periods.size - 1
        }
    }
}
