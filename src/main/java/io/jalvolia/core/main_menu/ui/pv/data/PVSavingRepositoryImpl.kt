/*
 * Keeps the latest successful PV savings response for each PVSavingsDataType in a LiveData holder,
 * created on first request so observers can subscribe before any fetch. fetchSavings records the
 * start time, calls the data source, and only on success sets the value on the main thread, so a
 * failure leaves the previous value in place. clearData resets the timestamp and drops every
 * holder.
 */
package io.jalvolia.core.main_menu.ui.pv.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalvolia.core.main_menu.ui.pv.data.model.PVSavingsDataType
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingDataSource
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingRepository
import io.jalvolia.eliqmodels.consumption.PVSavingsData
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PVSavingRepositoryImpl @Inject constructor(
	private val pvSavingDataSource: PVSavingDataSource
) : PVSavingRepository {

	private var lastInitiatedFetch = 0L

	private val savingsData = HashMap<PVSavingsDataType, MutableLiveData<PVSavingsData>>()

	override suspend fun fetchSavings(pv_id: Int, from: String, to: String, type: PVSavingsDataType) {
		// Set before the request, so the timestamp marks when a fetch started even if it then
		// fails.
		lastInitiatedFetch = System.currentTimeMillis()
		pvSavingDataSource.getSavings(pv_id = pv_id, from = from, to = to).let {
			if (it is ApiResult.Success) {
				// LiveData value must be set on the main thread
				withContext(Dispatchers.Main) {
					getInternalSavingsData(type).value = it.data
				}
			}
		}
	}

	override fun getSavingsData(pvSavingsDataType: PVSavingsDataType): LiveData<PVSavingsData> = getInternalSavingsData(pvSavingsDataType = pvSavingsDataType)

	private fun getInternalSavingsData(pvSavingsDataType: PVSavingsDataType) : MutableLiveData<PVSavingsData> {
		return savingsData.getOrPut(pvSavingsDataType){ MutableLiveData() }
	}

	override fun getLastFetchTimeStamp(): Long = lastInitiatedFetch

	override fun clearData() {
		lastInitiatedFetch = 0L
		// Observers of the dropped holders get no further updates, and later calls receive a fresh
		// holder.
		savingsData.clear()
	}

}
