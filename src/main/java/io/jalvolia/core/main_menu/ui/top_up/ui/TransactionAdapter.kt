/*
 * Shows paged transactions as bill rows, each titled with the translated top-up payment text, and
 * passes a tapped row's details to the caller. Null placeholder items bind a null amount and date
 * and ignore clicks.
 */
package io.jalvolia.core.main_menu.ui.top_up.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.databinding.ItemBillBinding
import io.jalvolia.core.main_menu.ui.top_up.data.GetTransactionsUseCase
import io.jalvolia.eliqmodels.translation.Translation

internal class TransactionAdapter(
    private val translation: Translation,
    private val onTransactionClick: (GetTransactionsUseCase.Item.Details) -> Unit,
) : PagingDataAdapter<GetTransactionsUseCase.Item, TransactionAdapter.Holder>(ItemCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Holder {
        // The listener is set once per holder and looks up the item only when clicked, so a
        // recycled holder reports the row it currently shows.
        return ItemBillBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .apply { tvTitle.setText(translation.topUp.payment) }
            .let(::Holder)
            .also { holder ->
                holder.binding.root.setOnClickListener {
                    val position = holder.bindingAdapterPosition
                    // A holder that is being removed or not yet laid out has NO_POSITION, which is
                    // not a valid index for getItem, so the click is dropped.
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val item = getItem(position) ?: return@setOnClickListener
                    onTransactionClick(item.details)
                }
            }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            tvAmount.setText(item?.amount)
            tvDate.setText(item?.date)
        }
    }

    class Holder(val binding: ItemBillBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A matching id keeps the same row in place across page updates. Content equality then decides
     * whether the row is rebound.
     */
    private object ItemCallback : DiffUtil.ItemCallback<GetTransactionsUseCase.Item>() {
        override fun areItemsTheSame(oldItem: GetTransactionsUseCase.Item, newItem: GetTransactionsUseCase.Item) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: GetTransactionsUseCase.Item, newItem: GetTransactionsUseCase.Item) =
            oldItem == newItem
    }
}
