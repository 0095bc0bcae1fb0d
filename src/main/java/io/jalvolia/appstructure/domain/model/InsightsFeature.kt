/*
 * Six optional insights features, listed in InsightsTabConfig.features.
 */
package io.jalvolia.appstructure.domain.model

enum class InsightsFeature {
    UNIT_SEGMENT, IMPORT, EXPORT, FORECAST, PRODUCTION, INFO_BUTTON
}
