/*
 * Streams a meter's top-up barcode as a Bitmap: it emits what the local database holds and
 * re-emits on each change, while fetching a fresh barcode from the API and writing it to the
 * database. The fetch never sends values itself, so new data reaches collectors only through the
 * database flow. All work runs on Dispatchers.Default.
 */
package io.jalvolia.core.top_up.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import dev.forkhandles.result4k.map
import dev.forkhandles.result4k.onFailure
import dev.forkhandles.result4k.peek

import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.EliqDB
import io.jalvolia.core.usecase.billingaccount.GetCurrentBillingAccountIdUseCase
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.toResult
import io.jalvolia.utils.MeterPan

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetBarcodeUseCase @Inject constructor(
  private val api: EliqApi,
  private val getBillingAccountId: GetCurrentBillingAccountIdUseCase,
  private val database: EliqDB
) {
  operator fun invoke(
    fuel: FuelType,
    meterNumber: MeterPan
  ): Flow<Bitmap?> = channelFlow {
    // Emit the cached barcode while a fresh one is fetched and stored.
    launch {
      // mapLatest cancels a decode still in progress when a newer row arrives, and a missing row
      // is emitted as null.
      getDao()
        .selectBarcode(meterNumber)
        .mapLatest { it?.toBitmap() }
        .collectLatest { send(it) }
    }

    // The flow stays open after this returns, because the launched database observer keeps
    // running.
    fetchAndCacheBarcode(fuel, meterNumber)

  }.flowOn(Dispatchers.Default)

  suspend fun String.toBitmap() = withContext(Dispatchers.Default) {
    with(Base64.decode(this@toBitmap, Base64.DEFAULT)) {
      // decodeByteArray returns null for bytes that aren't a decodable image.
      BitmapFactory.decodeByteArray(this, 0, size)
    }
  }

  fun getDao(): TopUpCardDao = with(database) { topUpCardDao() }

  private suspend fun fetchAndCacheBarcode(
    fuel: FuelType,
    pan: MeterPan
  ) {
    // Without a billing account id, no fetch happens and collectors see only cached data.
    val billingAccountId = getBillingAccountId()
      .onFailure { return }

    try {
      handleResponse(api.getBarcode(billingAccountId, fuel.toRemote()))
    } catch (exception: CancellationException) {
      // Rethrown so that cancelling the flow is not turned into an error result.
      throw exception
    } catch (exception: Throwable) {
      handleError(exception)
    }.toResult()
      .map { body -> body.barcode }
      .peek { barcode ->
        getDao().insertBarcode(TopUpBarcode(pan, barcode))
      }
  }
}
