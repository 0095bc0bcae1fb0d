/*
 * Wraps a Long card ID in a value class that is also Serializable.
 */
package io.jalvolia.utils

import java.io.Serializable

@JvmInline
public value class PaymentCardId(public val value: Long) : Serializable
