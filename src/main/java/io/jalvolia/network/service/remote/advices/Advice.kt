/*
 * Gson model of one advice item from a remote service; each property is bound to the snake_case
 * JSON key named in its annotation.
 */
package io.jalvolia.network.service.remote.advices

import com.google.gson.annotations.SerializedName

/**
 * Only estimatedYearlySavingsCost is nullable, so callers must handle a missing cost value.
 */
data class Advice(
  @SerializedName("content")
  val content: String,
  @SerializedName("estimated_yearly_savings_cost")
  val estimatedYearlySavingsCost: Double?,
  @SerializedName("estimated_yearly_savings_energy")
  val estimatedYearlySavingsEnergy: Double,
  @SerializedName("id")
  val id: String,
  @SerializedName("relevance")
  val relevance: Double,
  @SerializedName("status")
  val status: String,
  @SerializedName("title")
  val title: String,
  @SerializedName("key")
  val key: String
)
