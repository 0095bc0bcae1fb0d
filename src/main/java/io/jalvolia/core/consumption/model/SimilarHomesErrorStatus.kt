/*
 * Four status values for similar-homes results, including NO_ERROR.
 */
package io.jalvolia.core.consumption.model

enum class SimilarHomesErrorStatus {
    HOME_PROFILE_INSUFFICIENT,
    NO_MATCHING_GROUP,
    NOT_ENOUGH_CONTRIBUTORS,
    NO_ERROR,
}
