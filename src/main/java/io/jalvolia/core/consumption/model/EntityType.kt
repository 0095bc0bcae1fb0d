/*
 * Enumerates four entity kinds: consumption, production, import and export.
 */
package io.jalvolia.core.consumption.model

enum class EntityType { CONSUMPTION, PRODUCTION, IMPORT, EXPORT }
