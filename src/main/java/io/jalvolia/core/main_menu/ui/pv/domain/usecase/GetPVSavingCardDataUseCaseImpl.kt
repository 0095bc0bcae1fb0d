/*
 * Combines the month, year and lifetime savings streams into one card state for the UI to observe.
 */
package io.jalvolia.core.main_menu.ui.pv.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import io.jalvolia.core.main_menu.ui.pv.data.model.PVSavingCardData
import io.jalvolia.core.main_menu.ui.pv.data.model.PVSavingsDataType
import javax.inject.Inject

class GetPVSavingCardDataUseCaseImpl @Inject constructor(
    private val getPVSavingUseCase: GetPVSavingUseCase,
) : GetPVSavingCardDataUseCase {

    /**
     * Each call builds a new MediatorLiveData; its sources are only observed while it has an
     * active observer.
     */
    override fun invoke(): LiveData<PVSavingCardData> =
        MediatorLiveData<PVSavingCardData>().apply {
            // Seeded before the sources are added, so value is non-null when the callbacks run and
            // copy applies.
            value = PVSavingCardData(
                loading = true,
            )

            val currentMonthSavingsLiveData =
                getPVSavingUseCase(PVSavingsDataType.CURRENT_MONTH)
            // Whichever source emits first clears loading, even if the other two have not
            // delivered data yet.
            addSource(currentMonthSavingsLiveData) { data ->
                value = value?.copy(month = data, loading = false)
            }

            val currentYearSavingsLiveData =
                getPVSavingUseCase(PVSavingsDataType.CURRENT_YEAR)
            addSource(currentYearSavingsLiveData) { data ->
                value = value?.copy(year = data, loading = false)
            }

            val lifetimeSavingsLiveData =
                getPVSavingUseCase(PVSavingsDataType.LIFETIME)
            addSource(lifetimeSavingsLiveData) { data ->
                value = value?.copy(lifetime = data, loading = false)
            }
        }
}
