/*
 * Lists the item kinds a navigation bar side can show, including none.
 */
package io.jalvolia.eliqmodels.dep

enum class NavigationBarType {
    NAVIGATION_ITEM_NONE,
    NOTIFICATION_ITEM,
    CONTACT_ITEM
}
