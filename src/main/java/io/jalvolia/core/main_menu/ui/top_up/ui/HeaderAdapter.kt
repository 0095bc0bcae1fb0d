/*
 * A one-row RecyclerView adapter for the top-up header. Text that never changes, the icon and the
 * click handler are set once when the holder is created. The balance, the message and the
 * visibility of the button and payments section come from a single Item. Calling setData replaces
 * that Item and rebinds the row.
 */
package io.jalvolia.core.main_menu.ui.top_up.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.databinding.HeaderTopUpFuelBinding
import io.jalvolia.eliqmodels.translation.Translation

internal class HeaderAdapter(
	private val translation: Translation,
	@DrawableRes private val fuelIcon: Int,
	private val onTopUpClick: () -> Unit
) :
	RecyclerView.Adapter<HeaderAdapter.Holder>() {

	/**
	 * The initial state hides the total, the message, the button and the payments texts until
	 * setData is called.
	 */
	private var item: Item = Item(null, null, false)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
		val binding = HeaderTopUpFuelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		binding.fuelIcon.setImageResource(fuelIcon)
		binding.topUpButton.text = translation.common.topUp
		binding.topUpButton.setOnClickListener { onTopUpClick() }
		binding.myPaymentsHeader.text = translation.topUp.myPaymentsHeader
		binding.myPaymentsBody.text = translation.topUp.myPaymentsBody
		return Holder(binding)
	}

	/**
	 * The adapter always shows exactly one header row, whatever the data.
	 */
	override fun getItemCount(): Int = 1

	override fun onBindViewHolder(holder: Holder, position: Int) {
		with(holder.binding) {
			// A null balance hides the total.
			total.isVisible = item.balance != null
			total.text = item.balance
			// A null message removes the message view.
			message.isGone = item.message == null
			message.text = item.message
			topUpButton.isVisible = item.showButtonAndTransactions
			myPaymentsHeader.isVisible = item.showButtonAndTransactions
			myPaymentsBody.isVisible = item.showButtonAndTransactions
		}
	}

	fun setData(newItem: Item) {
		item = newItem
		// A full refresh is enough because the adapter only ever has one row.
		notifyDataSetChanged()
	}

	data class Item(
		val balance: String?,
		val message: String?,
		val showButtonAndTransactions: Boolean
	)

	class Holder(val binding: HeaderTopUpFuelBinding) : RecyclerView.ViewHolder(binding.root)
}
