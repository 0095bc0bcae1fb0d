/*
 * Binds one history entry to a row: it sets the date and the source label, then rebuilds the
 * llData container with one MeterHistoryItemView per meter value. The children are created in code
 * for each bind, not recycled.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history

import io.jalvolia.core.databinding.MeterHistoryItemBinding
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterSource
import io.jalvolia.core.ui_components.BaseViewHolder

class MeterHistoryViewHolder(private val binding: MeterHistoryItemBinding) :
    BaseViewHolder(binding.root) {
    fun bindData(data: MeterHistoryData) {
        binding.tvDate.text = data.date

        binding.tvSource.text = getSourceTranslation(data.source, data.invalidSourceKey)

        // Holders are reused for other entries, so without this clear the new values would be
        // appended after those of the previous entry.
        binding.llData.removeAllViews()

        data.meterValues.forEachIndexed { index, values ->
            binding.llData.addView(
                MeterHistoryItemView(
                    this@MeterHistoryViewHolder.itemView.context
                ).also {
                    // Numbering is 1-based, so the first value without an icon shows "1".
                    it.initData(values, index + 1)
                }
            )
        }
    }

    /**
     * Listed sources map to translated labels; a null source or any source not listed falls back
     * to invalidSourceKey, which may itself be null, hence the nullable result.
     */
    private fun getSourceTranslation(source: MeterSource?, invalidSourceKey: String?): String? {
        translation.meter_reads_history.run {
            return when (source) {
                MeterSource.MMR -> source_mmr
                MeterSource.SMR -> source_smr
                MeterSource.EDMI -> source_edmi
                MeterSource.INDUSTRY -> source_industry
                MeterSource.SYSTEM -> source_system
                MeterSource.AMR -> source_amr
                MeterSource.UNKNOWN -> source_unknown
                MeterSource.USER -> source_user
                MeterSource.SECURE -> source_secure
                else -> invalidSourceKey
            }
        }
    }
}
