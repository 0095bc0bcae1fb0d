/*
 * Describes the yearly_consumption_added analytics event, which carries an empty custom parameter
 * bundle.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class YearlyConsumptionAdded : AnalyticsEvent("yearly_consumption_added", 1) {
    override val customParameters: Bundle = bundleOf()
}
