/*
 * Keeps this layout's children in step with a list of home items, with one child per item class.
 * Children whose class left the list are removed, new classes get a view holder from the adapter,
 * and every item is rebound. A vertical Flow is then reordered to match the list, with an animated
 * transition. The item's KClass serves as both the view tag and the holders key, which is how each
 * step finds its child.
 */
package io.jalvolia.core.main_menu.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import io.jalvolia.core.R
import kotlin.reflect.KClass

class HomeCardsLayout(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs) {

    /**
     * Keyed by item class, so items of one class share one child and one holder.
     */
    private val holders = mutableMapOf<KClass<out HomeAdapter.Item>, RecyclerView.ViewHolder>()
    /**
     * The Flow is itself a child, which is why removal skips it.
     */
    private val flow = Flow(context).also {
        it.setOrientation(Flow.VERTICAL)
        it.setVerticalGap(resources.getDimensionPixelSize(R.dimen.margin_standard))
        addView(it)
    }

    /**
     * The order matters: ordering uses single, which needs each item's class to have exactly one
     * child by then.
     */
    fun setCards(items: Iterable<HomeAdapter.Item>, adapter: HomeAdapter) {
        removeMissingItems(items)
        addOrUpdatePresentItems(adapter, items)
        updateItemsOrder(items)
    }

    // Iterate over a snapshot so removing a child does not skip the one after it
    private fun removeMissingItems(items: Iterable<HomeAdapter.Item>) = children.toList().forEach { child ->
        if (child != flow && child.isMissingIn(items)) {
            holders.remove(child.tag)
            removeView(child)
        }
    }

    /**
     * The tag holds an item's KClass, so a child is missing when no item has that class.
     */
    private fun View.isMissingIn(items: Iterable<HomeAdapter.Item>) =
        items.all { it::class != tag }

    private fun addOrUpdatePresentItems(adapter: HomeAdapter, items: Iterable<HomeAdapter.Item>) =
        items.forEach { item ->
            val isPresent = children.any { it.tag == item::class }
            if (!isPresent) createAndAddChild(adapter, item)
            // The holder exists here, because a new class was just created and stored.
            adapter.onBindViewHolder(holders[item::class]!!, item)
        }

    private fun updateItemsOrder(items: Iterable<HomeAdapter.Item>) {
        // The Flow stacks views in id order; items [Budget, other] put the Budget child on top.
        flow.referencedIds =
            items.map { item -> children.single { it.tag == item::class }.id }.toIntArray()
        TransitionManager.beginDelayedTransition(this, transition())
        flow.requestLayout()
    }

    private fun createAndAddChild(adapter: HomeAdapter, item: HomeAdapter.Item) =
        adapter.onCreateViewHolder(
            this,
            adapter.getItemId(item).toInt()
        ).also {
            holders[item::class] = it
            it.itemView.tag = item::class
            // The Flow references children by id, so each new child needs a distinct one.
            it.itemView.id = generateViewId()
            addView(it.itemView)
        }

    /**
     * Sequential ordering runs fade-out, then the bounds change, then fade-in.
     */
    private fun transition() = TransitionSet()
        .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
        .setInterpolator(OvershootInterpolator())
        .apply {
            addTransition(Fade(Fade.MODE_OUT))
            addTransition(ChangeBounds())
            addTransition(Fade(Fade.MODE_IN))
        }

    fun getBudgetCardYPosition(): Float? =
        children.singleOrNull { it.tag == HomeAdapter.Item.Card.Budget::class }?.y
}
