/*
 * Nullable result and status; the consumption list and each of its entries may also be null.
 */
package io.jalvolia.eliqmodels.similar_homes

data class SimilarHomesResponse(
    val result: Result?,
    val result_status: ResultStatus?,
) {
    data class Result(
        val consumption: List<Double?>?,
    )
}
