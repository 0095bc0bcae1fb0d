/*
 * Feeds a list of MeterHistoryData into a RecyclerView: each row is inflated from
 * MeterHistoryItemBinding, wrapped in a MeterHistoryViewHolder and filled by its bindData.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.databinding.MeterHistoryItemBinding
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryData

class MeterHistoryAdapter(val data: List<MeterHistoryData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return MeterHistoryViewHolder(
            MeterHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The cast holds because onCreateViewHolder creates nothing but MeterHistoryViewHolder,
     * whatever the viewType; data is read at each bind by position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MeterHistoryViewHolder).bindData(data[position])
    }

    override fun getItemCount() = data.size
}
