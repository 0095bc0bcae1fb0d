/*
 * Decides whether a consent must be asked for: it must be mandatory and either not yet given or
 * updated.
 */
@file:JvmName("ConsentDataKt")

package io.jalvolia.core.consent.data.model

internal val ConsentData.needsToBeGiven: Boolean
get() = isMandatory && (givenConsent.not() || isUpdated)
