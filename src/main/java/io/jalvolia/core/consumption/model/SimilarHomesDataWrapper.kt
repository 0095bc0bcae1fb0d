/*
 * Pairs a SimilarHomesErrorStatus with a list of SimilarHomes records.
 */
package io.jalvolia.core.consumption.model

import io.jalvolia.core.database.similarhomes.SimilarHomes

data class SimilarHomesDataWrapper(
    val error: SimilarHomesErrorStatus,
    val data: List<SimilarHomes>,
)
