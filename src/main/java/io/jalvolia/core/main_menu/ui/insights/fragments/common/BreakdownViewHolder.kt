/*
 * Binds the insights breakdown card. A success result renders category rows sorted by value, and
 * an error result renders a message chosen by error code. Both paths then set up the info icon.
 * Rows are BreakdownItemView children of llData that are reused across binds: each success bind
 * hides them all, then shows or appends one per category above the 1% threshold. The use case that
 * controls the info icon is looked up lazily from the application's Hilt entry point.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import android.content.Intent
import android.view.View
import androidx.core.view.children
import dagger.hilt.android.EntryPointAccessors
import io.jalvolia.core.consumption.domain.usecase.BreakdownResponseDto
import io.jalvolia.core.databinding.LayoutBreakdownBinding
import io.jalvolia.core.di.ShouldShowBreakdownInfoUseCaseEntryPoint
import io.jalvolia.core.main_menu.ui.insights.BreakdownResult
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.replaceWithLineSeparator
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.breakdown.BreakdownError
import io.jalvolia.eliqmodels.breakdown.BreakdownErrorCode
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

class BreakdownViewHolder(val binding: LayoutBreakdownBinding) : BaseViewHolder(binding.root) {

    /**
     * Looked up on first access during bindData and reused by later binds of this holder.
     */
    private val shouldShowBreakdownInfoUseCase by lazy {
        EntryPointAccessors.fromApplication(
            itemView.context,
            ShouldShowBreakdownInfoUseCaseEntryPoint::class.java
        ).shouldShowBreakdownInfoUseCase()
    }

    fun bindData(breakdownResult: BreakdownResult<BreakdownResponseDto>) {
        binding.translation = translation.insights_breakdown

        breakdownResult.let {
            when (it) {
                is BreakdownResult.Success -> initSuccessData(it.data)
                is BreakdownResult.Error -> initErrorData(it.error)
            }
        }

        // Only a successful current-month result adds the extra paragraph to the info dialog, and
        // an error counts as not current.
        val isCurrentMonthData = (breakdownResult as? BreakdownResult.Success)?.data?.isCurrentMonth == true
        initInfoIcon(isCurrentMonthData, shouldShowBreakdownInfoUseCase.invoke())
    }

    private fun initInfoIcon(
        isCurrentMonth: Boolean,
        shouldShowBreakdownInfo: Boolean,
    ) = with(translation.insights_breakdown) {
        // The click listener captures isCurrentMonth, so it is set again on every bind and the
        // dialog text follows the latest data.
        if (shouldShowBreakdownInfo) {
            binding.ivInfo.show()
            binding.ivInfo.setOnClickListener {
                // The current-month text follows two line separators, which makes it a separate
                // paragraph below the base info text.
                val currentText = if (isCurrentMonth) {
                    "${System.lineSeparator().repeat(2)}${replaceWithLineSeparator(this.info_dialog_current)}"
                } else ""

                DialogFactory.buildInfoSimpleDialog(
                    context = binding.root.context,
                    title = this.info_dialog_title,
                    message = "${replaceWithLineSeparator(this.info_dialog)}$currentText"
                ).show()
            }
        } else {
            binding.ivInfo.hide()
        }
    }

    private fun initSuccessData(result: BreakdownResponseDto) {
        binding.llFullData.show()
        binding.llNoData.remove()
        // Every existing row is hidden first, and findOrCreateItemView shows only as many as this
        // result needs, so extra rows from a longer earlier list stay hidden.
        binding.llData.children.forEach { it.visibility = View.GONE }
        binding.tvNoData.remove()
        binding.btnAddProfile.remove()
        binding.ivPreview.remove()

        binding.title = if (result.isCurrentMonth) translation.insights_breakdown.what_consumed_the_most_current
        else translation.insights_breakdown.what_consumed_the_most

        val sorted = result.breakdown
            .sortedByDescending { it.value }

        // Taken from the unfiltered list, so bars scale against the largest category; an empty
        // breakdown list gives zero and no rows.
        val maxValue = result.breakdown.maxOfOrNull { it.value } ?: 0.0

        // Filtering happens before indexing, so the rows that remain fill positions 0, 1, 2… with
        // no gaps.
        sorted
            .filter { it.value.valueAboveThreshold(result.total) }
            .forEachIndexed { index, breakdown ->
                val itemView = findOrCreateItemView(index)
                val unit = ConsumptionUnit.fromRemote(result.unit)
                // Falls back to the raw category key when no translation exists.
                val category =
                    translation.breakdown_categories[breakdown.category] ?: breakdown.category
                itemView.initData(
                    breakdown,
                    unit,
                    category,
                    maxValue,
                    result.isCurrentMonth
                )
            }

        // Opens the same home profile screen as the add-profile button in the error state.
        binding.tvLink.setOnClickListener { openHomeProfile() }
    }

    private fun findOrCreateItemView(index: Int): BreakdownItemView {
        // Position index needs index+1 children. Because indices arrive in order from 0, a newly
        // appended row always lands exactly at that index.
        return if (binding.llData.childCount < index + 1) {
            BreakdownItemView(itemView.context).also {
                binding.llData.addView(it)
            }
        } else {
            (binding.llData.getChildAt(index) as BreakdownItemView).also {
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A row is kept when its share of the total is at least 1%. For example, 40 of 5000 is 0.008
     * and is dropped. A zero total gives infinity or NaN, which drops every row.
     */
    private fun Double.valueAboveThreshold(
        total: Double
    ): Boolean = (this / total).let {
        !it.isInfinite()
                && !it.isNaN()
                && it >= 0.01
    }

    private fun openHomeProfile() {
        itemView.context.startActivity(Intent(itemView.context, HomeProfileActivity::class.java))
    }

    /**
     * Shows the no-data layout, and the error code decides the message and whether the add-profile
     * button and preview appear. The ivStud image is hidden in every case.
     */
    private fun initErrorData(error: BreakdownError) = with(translation.insights_breakdown) {
        binding.llNoData.show()
        binding.llFullData.remove()
        binding.tvNoData.show()

        when (error.code) {
            // Only a missing house type offers the add-profile button and preview image.
            BreakdownErrorCode.HOUSE_TYPE_REQUIRED_FOR_EUC -> {
                binding.ivStud.hide()
                binding.btnAddProfile.show()
                binding.ivPreview.show()

                binding.tvNoData.text = house_type_required
            }

            BreakdownErrorCode.EUC_FOR_CURRENT_MONTH_IS_NOT_SUPPORTED -> {
                binding.ivStud.hide()
                binding.btnAddProfile.remove()
                binding.ivPreview.remove()

                binding.tvNoData.text = not_supported_for_ongoing_month
            }

            else -> {
                binding.ivStud.hide()
                binding.btnAddProfile.remove()
                binding.ivPreview.remove()

                binding.tvNoData.text = not_enough_data
            }
        }

        // The listener is attached for every error, but the button is visible only in the
        // house-type case.
        binding.btnAddProfile.setOnClickListener { openHomeProfile() }
    }

}
