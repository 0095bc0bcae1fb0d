/*
 * Wraps an SSO ticket string in a value class, with no checks.
 */
package io.jalvolia.utils

@JvmInline
public value class SsoTicket(public val value: String)
