/*
 * Filtering stage for CategoryCardsFlow: wraps the downstream collector and rewrites each emitted
 * list before forwarding it.
 */
package io.jalvolia.core.info.usecase

import io.jalvolia.eliqmodels.link_cards.LinkCard
import io.jalvolia.eliqmodels.link_cards.LinkCardCategory
import io.jalvolia.eliqmodels.link_cards.LinkCardType
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the cards of the given category and type
internal class CategoryCardsFilterCollector(
    private val collector: FlowCollector<List<LinkCard>>,
    private val category: LinkCardCategory,
    private val type: LinkCardType,
) : FlowCollector<List<LinkCard>> {
    /**
     * Both category and type must match. A list that ends up empty is still forwarded, so
     * downstream gets one emission per upstream emission.
     */
    override suspend fun emit(value: List<LinkCard>) {
        collector.emit(
            value = value.filter { linkCard: LinkCard ->
                linkCard.category == category && linkCard.type == type
            }
        )
    }
}
