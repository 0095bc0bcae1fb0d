/*
 * Immutable holder of a single Boolean, wizardEnabled, compared by value.
 */
package io.jalvolia.eliqmodels.dep

import androidx.annotation.Keep

@Keep
data class HomeProfileWizard (
        val wizardEnabled: Boolean
)
