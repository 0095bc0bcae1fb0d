/*
 * Converts each EV data source response from ApiResult into a Kotlin Result, or, for the vehicle
 * list, into an Outcome kept in a state flow. Each suspend method calls one data source method and
 * maps remote models to domain models on success. Errors and empty successes become IOException
 * failures. The vehicle list is the only shared state: it starts as Loading and changes only when
 * updateVehicles runs, so collectors see Loading until that call finishes.
 */
package io.jalvolia.core.ev.data

import io.jalvolia.core.ev.domain.model.SmartChargeConfig
import io.jalvolia.core.ev.domain.model.SmartChargingSaving
import io.jalvolia.core.ev.domain.model.Vehicle
import io.jalvolia.core.ev.domain.model.VehicleDetail
import io.jalvolia.core.ev.domain.model.Vendor
import io.jalvolia.core.ev.domain.model.VendorAuthUrl
import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.network.service.ApiResult
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EvRepositoryImpl @Inject constructor(
  private val dataSource: EvDataSource
): EvRepository {

  /**
   * Holds the latest vehicle list outcome. It starts at Loading so collectors have a value before
   * the first fetch.
   */
  private val _vehicles = MutableStateFlow<Outcome<List<Vehicle>>>(Outcome.Loading)
  /**
   * Read-only view of the vehicle list; it is refreshed only by calling updateVehicles.
   */
  override val vehiclesFlow: StateFlow<Outcome<List<Vehicle>>> = _vehicles

  override suspend fun getVendors(userId: Int): Result<List<Vendor>> =
    dataSource.getAvailableVendors(userId).let { result ->
      when(result) {
        is ApiResult.Success -> Result.success(result.data.map { it.toDomain() })
        is ApiResult.Error -> result.message.asError()
        // An empty success has no data to map, so it becomes a failure rather than an empty vendor
        // list.
        ApiResult.SuccessEmpty -> "Empty response".asError()
      }
    }

  override suspend fun getVendorAuthUrl(userId: Int, vendorId: Int): Result<VendorAuthUrl> =
    dataSource.getVendorAuthUrl(userId, vendorId).let { result ->
      when(result) {
        is ApiResult.Success -> Result.success(result.data.toDomain())
        is ApiResult.Error -> result.message.asError()
        ApiResult.SuccessEmpty -> "Empty response".asError()
      }
    }

  override suspend fun deleteVendorConnection(userId: Int, vendorConnectionId: Int): Result<Any> =
    dataSource.deleteVendorConnection(userId, vendorConnectionId).let { result ->
      when(result) {
        is ApiResult.Success -> Result.success(result.data)
        is ApiResult.Error -> result.message.asError()
        // Result is covariant, so a Result<Unit> failure fits the Result<Any> return type.
        ApiResult.SuccessEmpty -> "Empty response".asError<Unit>()
      }
    }

  override suspend fun updateVehicles(userId: Int) {
    // Every branch yields an Outcome, so a failed or empty fetch replaces any earlier vehicle list
    // with an Error instead of keeping stale data.
    val value = when (val result = dataSource.getVehicles(userId)) {
      is ApiResult.Error -> result.message.asErrorOutcome()
      is ApiResult.Success -> Outcome.Success(result.data.map { it.toDomain() })
      ApiResult.SuccessEmpty -> "Empty response".asErrorOutcome()
    }
    // StateFlow compares values by equality, so emitting an outcome equal to the current one does
    // not notify collectors.
    _vehicles.emit(value)
  }

  override suspend fun getVehicle(userId: Int, vehicleId: Int): Result<VehicleDetail> =
    dataSource.getVehicle(userId, vehicleId).let { result ->
      when (result) {
        is ApiResult.Error -> result.message.asError()
        is ApiResult.Success -> Result.success(result.data.toDomain())
        ApiResult.SuccessEmpty -> "Empty response".asError<VehicleDetail>()
      }
    }

  override suspend fun startCharging(userId: Int, vehicleId: Int): Result<Boolean> =
    dataSource.startCharging(userId, vehicleId).let { result ->
      when(result) {
        is ApiResult.Success -> {
          // A successful response is not enough: the command must also be reported verified. That
          // makes true the only success value a caller can get.
          if (result.data.commandVerified) { Result.success(true) }
          else { Result.failure<Boolean>(IOException("Couldn't verify command")) }
        }
        is ApiResult.Error -> Result.failure<Boolean>(IOException(result.error.message))
        ApiResult.SuccessEmpty -> Result.failure<Boolean>(IOException("emptyResponse"))
      }
    }

  override suspend fun stopCharging(userId: Int, vehicleId: Int): Result<Boolean> =
    dataSource.stopCharging(userId, vehicleId).let { result ->
      when(result) {
        is ApiResult.Success -> {
          // The verification check is the same as in startCharging, so an unverified stop is
          // reported as a failure.
          if (result.data.commandVerified) { Result.success(true) }
          else { Result.failure<Boolean>(IOException("Couldn't verify command")) }
        }
        is ApiResult.Error -> Result.failure<Boolean>(IOException(result.error.message))
        ApiResult.SuccessEmpty -> Result.failure<Boolean>(IOException("emptyResponse"))
      }
    }

  override suspend fun getSmartChargingConfigurations(
    userId: Int,
    vehicleId: Int
  ): Result<List<SmartChargeConfig>> =
    dataSource.getSmartChargingConfigurations(userId, vehicleId).let { result ->
      when(result) {
        is ApiResult.Success -> Result.success(result.data.map { it.toDomain() })
        is ApiResult.Error -> result.message.asError()
        ApiResult.SuccessEmpty -> "Empty response".asError()
      }
    }

  override suspend fun putSmartChargingConfigurations(
    userId: Int,
    vehicleId: Int,
    body: List<SmartChargeConfig>
  ): Result<List<SmartChargeConfig>> =
    dataSource.putSmartChargingConfigurations(userId, vehicleId, body.map { it.toRemote() })
      .let { result ->
        when(result) {
          is ApiResult.Success -> Result.success(result.data.map { it.toDomain() })
          is ApiResult.Error -> result.message.asError()
          ApiResult.SuccessEmpty -> "Empty response".asError()
        }
      }

  override suspend fun getSmartChargeSaving(userId: Int, vehicleId: Int): Result<SmartChargingSaving> =
    dataSource.getSmartChargeSaving(userId, vehicleId).let { result ->
      when(result) {
        is ApiResult.Success -> Result.success(result.data.toDomain())
        is ApiResult.Error -> result.message.asError()
        ApiResult.SuccessEmpty -> "Empty response".asError()
      }
    }
  /**
   * Wraps the text in an IOException for the Outcome used by the vehicle flow.
   */
  private fun String.asErrorOutcome() = Outcome.Error(IOException(this))
  /**
   * The type parameter lets one helper produce a failure for whatever Result type the calling
   * method returns.
   */
  private fun <T> String.asError() = Result.failure<T>(IOException(this))
}
