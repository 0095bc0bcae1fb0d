/*
 * Registry of feature toggles. Each createFeature call stores an ImmutableFeature built from a
 * key, description and default value in a map under that key, and returns a delegate that looks
 * the key up again on every read. Public properties such as homeCardOnTop therefore return
 * whatever Feature the map holds at that moment, not one fixed at construction. Subclasses can
 * replace every entry through decorate, and featureRegistry and get expose the entries. Because
 * the delegates come from property initializers, all eleven entries exist once construction
 * finishes.
 */
package io.jalvolia.features.toggle

import io.jalvolia.features.model.BillSettingsApiType
import io.jalvolia.features.model.ConsentApiType
import io.jalvolia.features.model.HomeCardOnTop

import java.util.Collections

import kotlin.reflect.KProperty

open class Features {
    /**
     * A second createFeature with the same key would overwrite the earlier entry, and both
     * delegates would then read the new one.
     */
    private val featuresMap = mutableMapOf<String, Feature<Any>>()

    /**
     * Copies the current values into a new list on each read, so a later decorate does not alter a
     * list already returned; order follows insertion, since mutableMapOf gives a LinkedHashMap.
     */
    open val featureRegistry: List<Feature<Any>>
        get() = Collections.unmodifiableList(featuresMap.values.toList())

    /**
     * Returns null for a key that was never registered.
     */
    open fun get(key: String): Feature<Any>? = featuresMap[key]

    private val mockedBillingDataSourceDelegate = createFeature(
        key = "mockedBillingDataSource",
        description = "Mock billing data source",
        defaultValue = BillSettingsApiType.REMOTE
    )
    val mockedBillingDataSource by mockedBillingDataSourceDelegate

    private val mockedConsentDataSourceDelegate = createFeature(
        key = "mockedConsentDataSource",
        description = "Mock consent data source",
        defaultValue = ConsentApiType.REMOTE
    )
    val mockedConsentDataSource by mockedConsentDataSourceDelegate

    private val mockedNotificationsDataSourceDelegate = createFeature(
        key = "mockedNotificationsDataSource",
        description = "Mock notifications data source",
        defaultValue = false
    )
    val mockedNotificationsDataSource by mockedNotificationsDataSourceDelegate

    private val mockedEvDataSourceDelegate = createFeature(
        key = "mockEvCars",
        description = "Mock a list of connected EV:s",
        defaultValue = false
    )
    val mockedEvDataSource by mockedEvDataSourceDelegate

    private val homeCardOnTopDelegate = createFeature(
        key = "forceHomeCardOnTop",
        description = "Fore a card to be at the top of home screen",
        defaultValue = HomeCardOnTop.NONE
    )
    val homeCardOnTop by homeCardOnTopDelegate

    private val forceShowHomeProfileWizardDelegate = createFeature(
        key = "homeProfileWizard",
        description = "Force show Home profile wizard",
        defaultValue = false
    )
    val forceShowHomeProfileWizard by forceShowHomeProfileWizardDelegate

    private val useConsentFlagDelegate = createFeature(
        key = "useConsentFlag",
        description = " Use consent flag",
        defaultValue = false
    )
    val useConsentFlag by useConsentFlagDelegate

    private val showRequiredHomeProfileDelegate = createFeature(
        key = "showRequiredHomeProfile",
        description = "Show only required home profile",
        defaultValue = false
    )
    val showRequiredHomeProfile by showRequiredHomeProfileDelegate

    private val showAppShortcutsDelegate = createFeature(
        key = "showAppShortcuts",
        description = "Show app shortcuts",
        defaultValue = false
    )
    val showAppShortcuts by showAppShortcutsDelegate

    private val showAppWidgetsDelegate = createFeature(
        key = "showAppWidgets",
        description = "Show app widgets",
        defaultValue = false
    )
    val showAppWidgets by showAppWidgetsDelegate

    private val showHomeProfileMapsDelegate = createFeature(
        key = "showHomeProfileMaps",
        description = "Show home profile maps",
        defaultValue = false
    )
    val showHomeProfileMaps by showHomeProfileMapsDelegate

    private fun <T : Any> createFeature(
        key: String,
        description: String,
        defaultValue: T
    ): FeatureDelegate<T> {
        val feature = ImmutableFeature(key, description, defaultValue)
        // The cast to Feature<Any> lets features with different value types share one map;
        // FeatureDelegate restores the typed view on read.
        featuresMap[feature.key] = feature as Feature<Any>
        // The delegate keeps only the key, not the feature, so it sees replacements made later by
        // decorate.
        return FeatureDelegate(key)
    }

    protected fun decorate(decorator: (Feature<Any>) -> Feature<Any>) {
        // Only existing keys are reassigned during iteration, so no entry is added or removed;
        // with the eleven features declared here, the decorator runs eleven times.
        featuresMap.forEach { featuresMap[it.key] = decorator(it.value) }
    }

    private inner class FeatureDelegate<T : Any>(val key: String) {
        /**
         * The unchecked cast to Feature<T> holds only while the entry under this key still carries
         * a T value, so a decorator must keep each feature's value type.
         */
        operator fun getValue(thisRef: Features, property: KProperty<*>): Feature<T> {
            @Suppress("UNCHECKED_CAST")
            return featuresMap[key] as Feature<T>
        }
    }

}
