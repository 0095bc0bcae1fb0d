/*
 * Shows the stored payment cards as a selectable list, together with a security-code field and
 * loading and error states, and hands back the chosen card with its code. Callers push a loadable
 * result through setCards. The list is rebuilt from cardItems and selectedCardId, and a row click
 * feeds setSelectedCardId, which resubmits the list so the checked mark moves. getSelectedCard
 * shows inline errors and returns null until one card is selected and the code passes its check.
 */
package io.jalvolia.core.top_up

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import dev.forkhandles.result4k.Result
import io.jalvolia.core.Loadable
import io.jalvolia.core.R
import io.jalvolia.core.databinding.ItemStoredPaymentCardBinding
import io.jalvolia.core.databinding.ViewChoosePaymentCardBinding
import io.jalvolia.core.map
import io.jalvolia.core.payment_cards.PaymentCard
import io.jalvolia.core.ui_components.SpacingItemDecoration
import io.jalvolia.core.utilities.extensions.resetErrorOnTextChanged
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.utils.PaymentCardId
import io.jalvolia.utils.PaymentCardSecurityCode
import javax.inject.Inject

@AndroidEntryPoint
class ChoosePaymentCardView(
    context: Context,
    attrs: AttributeSet? = null,
) : Hilt_ChoosePaymentCardView(context, attrs) {

    /**
     * Held apart from the items, so if a reloaded list still has this id, that card stays checked.
     */
    private var selectedCardId: PaymentCardId? = null

    @Inject
    lateinit var translation: Translation

    /**
     * Passing this as parent attaches the inflated layout straight into this LinearLayout.
     */
    private val binding = ViewChoosePaymentCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Rows only report the clicked id, and the selection state lives in this view.
     */
    private val adapter = Adapter {
        setSelectedCardId(it)
    }

    private var cardItems: List<PaymentCard> = emptyList()

    init {
        orientation = VERTICAL
        // The injected translation is read during init, so it must already be set here, or the
        // lateinit access throws.
        binding.chooseCard.text = translation.topUp.choosePaymentCard
        binding.paymentCards.apply {
            // With no item animator, moving the checked mark redraws rows without a change
            // animation.
            itemAnimator = null
            adapter = this@ChoosePaymentCardView.adapter
            addItemDecoration(SpacingItemDecoration(context, R.dimen.margin_standard))
        }
        binding.cardNotSelected.text = translation.topUp.paymentCardNotSelected
        binding.cardSecurityCode.layout.hint = translation.paymentCard.securityNumber
        binding.cardSecurityCode.layout.resetErrorOnTextChanged()
    }

    private fun setCardItems(cardItems: List<PaymentCard>, onUpdate: () -> Unit) {
        this.cardItems = cardItems
        updateCardList(onUpdate = onUpdate)
    }


    private fun setSelectedCardId(value: PaymentCardId) {
        selectedCardId = value
        // Clears the warning that getSelectedCard shows when nothing was chosen.
        binding.cardNotSelected.isVisible = false
        updateCardList()
    }

    // The card matching the selected id, or null when none or more than one matches
    private val selectedItem: PaymentCard?
        get() = cardItems.singleOrNull { it.id == selectedCardId }


    fun setCards(cards: Loadable<Result<List<PaymentCard>, String>>, onUpdate: () -> Unit) {
        // Of the three branches, only the middle one yields cards, so while loading or on error
        // the list is empty.
        val items: List<PaymentCard> = cards.map(
            {
                emptyList()
            },
            { it },
            { emptyList() }
        )
        // These updates run in the commit callback, so the spinner, error text and field change
        // only once the new list is applied.
        setCardItems(items) {
            binding.loadingIndicator.root.isVisible = cards is Loadable.Loading
            // Only the last branch yields a message, and it is the error text itself.
            val errorMessage: String? = cards.map(
                { null },
                { null },
                { it }
            )
            binding.errorMessage.isVisible = errorMessage != null
            binding.errorMessage.text = errorMessage
            // The heading and the code field also hide while loading and on error, since items is
            // empty then.
            binding.chooseCard.isVisible = items.isNotEmpty()
            binding.cardSecurityCode.root.isVisible = items.isNotEmpty()
            onUpdate()
        }
    }

    private fun updateCardList(onUpdate: () -> Unit = {}) {
        // The callback runs once ListAdapter has committed the diffed list.
        adapter.submitList(cardItems.map { it.toItem() }) {
            onUpdate()
        }
    }

    private fun PaymentCard.toItem() = Adapter.Item(
        id = id,
        title = title,
        type = type,
        expiryDate = expiryDate.format(),
        selected = id == selectedCardId
    )

    fun getSelectedCard(): Pair<PaymentCard, PaymentCardSecurityCode>? {
        // With no cards nothing is flagged. If the selected id is gone after a reload,
        // selectedItem is null and the warning appears instead.
        if (cardItems.isEmpty()) return null
        return if (selectedItem == null) {
            binding.cardNotSelected.isVisible = true
            null
        } else if (!PaymentCardSecurityCode.isCorrect(binding.cardSecurityCode.editText.text!!)) {
            binding.cardSecurityCode.layout.error = translation.paymentCard.securityNumberIsIncorrect
            null
        } else {
            selectedItem!! to PaymentCardSecurityCode(binding.cardSecurityCode.editText.text!!.toString())
        }
    }

    private class Adapter(
        val onItemClick: (PaymentCardId) -> Unit,
    ) : ListAdapter<Adapter.Item, Adapter.ViewHolder>(DiffCallback) {

        init {
            setHasStableIds(true)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemStoredPaymentCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding).also { holder ->
                binding.root.setOnClickListener {
                    // The click is dropped while the row has no adapter position, for example
                    // during a pending update.
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClick(getItem(position).id)
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            with(holder.binding) {
                title.text = item.title
                type.setText(item.type)
                expiryDate.text = item.expiryDate
                root.isChecked = item.selected
            }
        }

        /**
         * The stable id is the card id's value, so two cards sharing an id would clash.
         */
        override fun getItemId(position: Int): Long = getItem(position).id.value

        object DiffCallback : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
                oldItem.id == newItem.id

            /**
             * Items are compared with data class equality. Moving the selection from A to B
             * changes selected on both, so only those two rows rebind.
             */
            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
                oldItem == newItem
        }

        data class Item(
            val id: PaymentCardId,
            val title: String,
            @StringRes val type: Int,
            val expiryDate: String,
            val selected: Boolean,
        )

        class ViewHolder(val binding: ItemStoredPaymentCardBinding) : RecyclerView.ViewHolder(binding.root)
    }

}
