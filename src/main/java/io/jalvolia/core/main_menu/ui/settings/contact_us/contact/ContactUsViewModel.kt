/*
 * Builds the Contact Us screen's data from the CONTACT settings page and gives access to chat
 * through the chat repository. getItems splits the page's top-level items into plain contact
 * entries and the nested items of the social media entry. getContactUsItem turns each one into an
 * icon, a label and a key. Labels come either from Android string resources or from a lazily
 * loaded translation. Chat calls pass straight through to ChatRepository, and fetching runs in
 * viewModelScope.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.R
import io.jalvolia.core.chat.ChatManager
import io.jalvolia.core.chat.ChatRepository
import io.jalvolia.core.chat.ChatResult
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.eliqmodels.dep.Item
import io.jalvolia.eliqmodels.translation.SettingsContact

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class ContactUsViewModel @Inject constructor(
    private val getSettingsItemsUseCase: GetSettingsItemsUseCase,
    private val chatRepository: ChatRepository,
    private val getTranslationUseCase: GetTranslationUseCase
) : ViewModel() {

    /**
     * Loaded only on first use, so the translation use case runs only when a WEB_LINK or CHAT item
     * needs a label.
     */
    private val translation: SettingsContact by lazy {
        getTranslationUseCase().settings_contact
    }

    /**
     * A missing page or null content yields two empty lists. For example, items [MAIL, social
     * links{FACEBOOK}] give contactItems [MAIL] and socialMediaItems [FACEBOOK]. Only the first
     * social entry's children are used.
     */
    fun getItems(context: Context): ContactUsItems {
        val page = getSettingsItemsUseCase.getSettingItem(SettingsType.CONTACT)
        return page?.content?.let { items ->
            ContactUsItems(
                contactItems = items
                    .filter { it.value != ContactUsKey.toRemote(ContactUsKey.SOCIAL_MEDIA_LINKS) }
                    .map {
                        getContactUsItem(it, context)
                    },
                socialMediaItems = items
                    .firstOrNull {
                        it.value == ContactUsKey.toRemote(ContactUsKey.SOCIAL_MEDIA_LINKS)
                    }
                    ?.items
                    ?.map {
                        getContactUsItem(it, context)
                    } ?: emptyList()
            )
        } ?: ContactUsItems(emptyList(), emptyList())
    }

    private fun getContactUsItem(item: Item, context: Context): ContactUsItem {
        // The remote value is turned into text before ContactUsKey.fromRemote maps it to a key.
        val key = ContactUsKey.fromRemote(item.value.toString())
        return ContactUsItem(
            icon = getIcon(key),
            text = getText(key, context),
            key = key
        )
    }

    /**
     * Any key not listed here falls back to the mail icon.
     */
    private fun getIcon(key: ContactUsKey): Int = when (key) {
        ContactUsKey.MAIL -> R.drawable.account_mail
        ContactUsKey.PHONE -> R.drawable.account_phone
        ContactUsKey.WEB_LINK -> R.drawable.account_contact_faq
        ContactUsKey.CHAT -> R.drawable.account_contact_chat
        ContactUsKey.FACEBOOK -> R.drawable.account_facebook
        ContactUsKey.INSTAGRAM -> R.drawable.account_instagram
        ContactUsKey.TWITTER -> R.drawable.account_twitter
        ContactUsKey.LINKEDIN -> R.drawable.account_linkedin
        else -> R.drawable.account_mail
    }

    /**
     * Social media keys such as FACEBOOK reach the else branch and get the not_implemented string.
     */
    private fun getText(key: ContactUsKey, context: Context): String = when (key) {
        ContactUsKey.MAIL -> context.getString(R.string.mail)
        ContactUsKey.PHONE -> context.getString(R.string.phone)
        ContactUsKey.WEB_LINK -> translation.contact_form
        ContactUsKey.CHAT -> translation.chat_button
        else -> context.getString(R.string.not_implemented)
    }

    fun fetchChatData() {
        // The fetch is cancelled if the ViewModel is cleared first. Its results are read through
        // getChatResponse, not returned here.
        viewModelScope.launch {
            chatRepository.fetchChatData()
        }
    }

    fun getChatResponse(): Flow<ChatResult> = chatRepository.getResult()

    fun getChatManager(): ChatManager = chatRepository.chatManager
}
