/*
 * Empty class with no members and no behaviour of its own.
 */
package io.jalvolia.eliqmodels.translation

class SettingsNotifications
