/*
 * Dagger assisted factory for UsageViewModel. Each @Assisted name must match the name on the
 * corresponding UsageViewModel constructor parameter, and monthNumber and dayNumber may be null.
 */
package io.jalvolia.core.main_menu.ui.insights

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import io.jalvolia.appstructure.domain.model.InsightsPeriod

@AssistedFactory
interface UsageViewModelAssistedFactory {
    fun create(
        @Assisted("year") year: Int,
        @Assisted("monthNumber") monthNumber: Int?,
        @Assisted("dayNumber") dayNumber: Int?,
        @Assisted("insightsPeriod") insightsPeriod: InsightsPeriod,
    ): UsageViewModel
}
