/*
 * Converts keys to and from lowercase remote names; fromRemote ignores case and returns
 * NOT_IMPLEMENTED for any unknown name.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact

enum class ContactUsKey {
    MAIL, PHONE, WEB_LINK, CHAT, FACEBOOK, INSTAGRAM, TWITTER, LINKEDIN, SOCIAL_MEDIA_LINKS, NOT_IMPLEMENTED;

    companion object {
        fun toRemote(key: ContactUsKey) = key.name.lowercase()
        fun fromRemote(key: String) = try {
            valueOf(key.uppercase())
        } catch (e: Exception) {
            NOT_IMPLEMENTED
        }
    }
}
