/*
 * A named ArrayList of ReplaceNotificationItem that behaves exactly like the plain list.
 */
package io.jalvolia.eliqmodels.notifications

class ReplaceNotification : ArrayList<ReplaceNotificationItem>()
