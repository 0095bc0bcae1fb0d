/*
 * Forwards each event unchanged to AnalyticsRepository.track, which adds the version and fans it
 * out.
 */
package io.jalvolia.analytics

import io.jalvolia.analytics.events.AnalyticsEvent

class TrackEventUseCaseImpl(private val analyticsRepository: AnalyticsRepository) : TrackEventUseCase {
    override operator fun invoke(event: AnalyticsEvent) = analyticsRepository.track(event)
}
