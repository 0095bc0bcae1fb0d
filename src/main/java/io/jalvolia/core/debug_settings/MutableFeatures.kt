/*
 * Passes decorate a lambda that wraps a feature in a PreferenceFeature backed by the given
 * storage. create takes that storage from the factory under the name "features".
 */
package io.jalvolia.core.debug_settings

import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.features.toggle.Features

class MutableFeatures(private val featureStorage: PreferenceManager) : Features() {

    init {
        decorate { feature -> PreferenceFeature(feature, featureStorage) }
    }

    companion object {
        fun create(preferenceManagerFactory: PreferenceManager.Factory): MutableFeatures =
            MutableFeatures(preferenceManagerFactory.create("features"))
    }
}
