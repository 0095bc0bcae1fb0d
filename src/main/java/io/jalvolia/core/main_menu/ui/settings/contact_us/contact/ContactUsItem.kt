/*
 * Contact entries, each made of an icon, text and ContactUsKey, grouped into contact and social
 * media lists.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact

data class ContactUsItem(val icon: Int, val text: String, val key: ContactUsKey)

data class ContactUsItems(val contactItems: List<ContactUsItem>, val socialMediaItems: List<ContactUsItem>)
