/*
 * Each collection of this flow collects the source flow once and routes every emitted list through
 * a CategoryCardsFilterCollector.
 */
package io.jalvolia.core.info.usecase

import io.jalvolia.eliqmodels.link_cards.LinkCard
import io.jalvolia.eliqmodels.link_cards.LinkCardCategory
import io.jalvolia.eliqmodels.link_cards.LinkCardType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Card lists of the source flow, narrowed to one category and type
internal class CategoryCardsFlow(
    private val flow: Flow<List<LinkCard>>,
    private val category: LinkCardCategory,
    private val type: LinkCardType,
) : Flow<List<LinkCard>> {
    /**
     * Suspends for as long as the source flow runs; exceptions from the source reach the caller
     * unchanged.
     */
    override suspend fun collect(collector: FlowCollector<List<LinkCard>>) {
        flow.collect(CategoryCardsFilterCollector(collector, category, type))
    }
}
