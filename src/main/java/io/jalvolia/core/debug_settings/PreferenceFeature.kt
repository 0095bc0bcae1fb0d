/*
 * Wraps a feature so its value is read from and written to a PreferenceManager, while
 * originalValue stays the wrapped feature's own value. All other Feature members are delegated.
 * Reads fall back to the original when nothing is stored.
 */
package io.jalvolia.core.debug_settings

import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.features.toggle.Feature
import io.jalvolia.features.toggle.MutableFeature

open class PreferenceFeature<T>(private val delegate: Feature<out T>, private val featureStorage: PreferenceManager) :
    Feature<T> by delegate as Feature<T>,
    MutableFeature<T> {

    override val originalValue: T
        get() = delegate.value

    override fun invoke(): T {
        return value
    }

    override var value: T
        get() = when (originalValue) {
            is Enum<*> -> getEnum(key, originalValue as Enum<*>) as T
            else -> (featureStorage.all()[key] ?: originalValue) as T
        }
        set(value) {
            // Only Boolean, Float, String, Int and Long can be saved. An Enum value reaches the
            // else branch and throws.
            when (value) {
                is Boolean -> featureStorage.save(key, value)
                is Float -> featureStorage.save(key, value)
                is String -> featureStorage.save(key, value)
                is Int -> featureStorage.save(key, value)
                is Long -> featureStorage.save(key, value)
                else -> throw IllegalStateException("Type not supported for PreferenceFeature, $value")
            }
        }

    /**
     * Reads the stored name, defaulting to the original's name, and returns the constant with that
     * name. For example, a stored "HIGH" yields HIGH. first throws if no constant matches.
     */
    private inline fun <T : Enum<*>> getEnum(key: String, original: T): T {
        val valueString = featureStorage.getValueString(key, original.name)
        return original.javaClass.enumConstants
            ?.first { it.name == valueString }
            ?: throw IllegalStateException("key $key is not an enum")
    }

}
