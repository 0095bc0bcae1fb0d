package io.jalvolia.features.toggle

interface Feature<T> {
    val key: String
    val description: String
    val value: T
    val originalValue: T

    operator fun invoke(): T
}

interface MutableFeature<T> : Feature<T> {
    override var value: T
}

/**
 * A feature that always holds the value it was created with.
 */
class ImmutableFeature<T>(
    override val key: String,
    override val description: String,
    override val value: T,
) : Feature<T> {
    override val originalValue: T
        get() = value

    override fun invoke(): T = value
}
