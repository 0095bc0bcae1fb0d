package io.jalvolia.eliqmodels.consumption

import com.google.gson.annotations.SerializedName

import java.time.LocalDateTime

data class LocationDataRemote(
  // The series values may arrive under "consumption" or any of the alternate keys.
  @SerializedName(value = "consumption", alternate = ["production", "import", "export", "price", "temperature"])
  var data: List<Double?>,
  var co2emission: CO2Emission?,
  val from: LocalDateTime,
  val fuel: String,
  val resolution: String,
  val to: LocalDateTime,
  val unit: String
)
