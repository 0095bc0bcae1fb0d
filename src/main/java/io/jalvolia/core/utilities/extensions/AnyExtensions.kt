/*
 * Null checks written as functions. Their contracts let callers smart-cast the value to non-null
 * after isNotNull returns true or isNull returns false.
 */
@file:OptIn(ExperimentalContracts::class)

package io.jalvolia.core.utilities.extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

fun Any?.isNotNull(): Boolean {
    contract { returns(true) implies (this@isNotNull != null) }
    return this != null
}

@JvmName("isNotNullOf")
fun isNotNull(value: Any?): Boolean = value.isNotNull()

fun Any?.isNull(): Boolean {
    contract { returns(false) implies (this@isNull != null) }
    return this == null
}

/**
 * With no arguments this returns true, because all is true on an empty array.
 */
fun multipleNotNull(vararg values: Any?): Boolean = values.all { it != null }
