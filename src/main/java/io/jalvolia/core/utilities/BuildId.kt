/*
 * Holds the one build identifier string that is read from the JSON asset.
 */
package io.jalvolia.core.utilities

internal data class BuildId(val buildId: String)
