/*
 * Builds a contact screen from the view model's item lists. Each contact item becomes an
 * IconTextView in llContactInfo, and each social media item becomes a ripple-backed image in
 * llIcons. Every view stores its ContactUsKey as its tag and uses the activity as its click
 * listener. onClick switches on that tag to open mail, phone, web or social links from string
 * resources, or to request chat data. Chat results arrive through a flow that is collected only
 * when a CHAT item was built, and the loading dialog shown on click is dismissed when a response
 * is emitted.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.ChatButtonClicked
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.chat.ChatResult
import io.jalvolia.core.databinding.ActivityContactUsBinding
import io.jalvolia.core.ui_components.IconTextView
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.chat.ChatWebResponse
import io.jalvolia.eliqmodels.chat.RingCentralChatResponse
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ContactUsActivity : BaseActivity(), View.OnClickListener {

    private val contactUsViewModel: ContactUsViewModel by viewModels()

    private lateinit var binding: ActivityContactUsBinding
    override val trackableScreen = Screen.ACCOUNT_CONTACT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBackArrow()
        hideNotificationIcon()
        setTitle(translation.settings_menu_options.contact)
        binding.translation = translation.settings_contact

        // Items are fetched once per creation, so recreating the activity rebuilds all views from
        // scratch.
        val items = contactUsViewModel.getItems(this)

        items.contactItems.forEach {
            initContactTextView(it)
        }
        // Only the social row is hidden when its list is empty; the contact list has no such
        // check.
        binding.llSocialMedia.visibleIf(items.socialMediaItems.isNotEmpty())
        items.socialMediaItems.forEach {
            initSocialMediaImageView(it)
        }
    }

    private fun initContactTextView(item: ContactUsItem) {
        val tv = IconTextView(this)
        tv.setText(item.text)
        tv.setIcon(item.icon)
        // onClick matches on this tag, so a key with no branch there produces a view that does
        // nothing when tapped.
        tv.tag = item.key
        tv.setOnClickListener(this)
        binding.llContactInfo.addView(tv)
        // Chat observation starts here, so without a CHAT item the chat flow is never collected
        // and the loading dialog is never dismissed.
        if (item.key == ContactUsKey.CHAT) {
            initChat()
        }
    }

    private fun initSocialMediaImageView(item: ContactUsItem) {
        // getDimension returns pixels as a float; toInt truncates any fraction.
        val margin = resources.getDimension(R.dimen.margin_standard).toInt()
        val iv = AppCompatImageView(this)
        iv.setImageResource(item.icon)
        // Ripple feedback from the theme's selectable background
        val value = TypedValue()
        iv.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        iv.setBackgroundResource(value.resourceId)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A new view has no layout params yet, so each safe cast falls back to 0 and only the
        // right margin of margin_standard separates the icons.
        lp.setMargins(
            (iv.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
            (iv.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            margin,
            (iv.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
        iv.layoutParams = lp
        iv.tag = item.key
        iv.setOnClickListener(this)
        binding.llIcons.addView(iv)
    }

    /**
     * A null view, or a tag with no branch such as SOCIAL_MEDIA_LINKS or NOT_IMPLEMENTED, is
     * ignored.
     */
    override fun onClick(view: View?) {
        view?.let {
            when (it.tag) {
                ContactUsKey.MAIL ->
                    Utilities.openEmail(
                        getString(R.string.mail),
                        this
                    )
                ContactUsKey.PHONE ->
                    Utilities.openPhone(
                        this,
                        getString(R.string.phone)
                    )
                ContactUsKey.TWITTER ->
                    Utilities.openTwitter(
                        this,
                        getString(R.string.twitter)
                    )
                ContactUsKey.WEB_LINK ->
                    Utilities.openWeb(
                        this,
                        getString(R.string.web_link),
                        getString(R.string.app_name)
                    )
                ContactUsKey.FACEBOOK ->
                    Utilities.openFacebook(
                        this,
                        getString(R.string.facebook)
                    )
                ContactUsKey.INSTAGRAM ->
                    Utilities.openInstagram(
                        this,
                        getString(R.string.instagram)
                    )
                ContactUsKey.LINKEDIN ->
                    Utilities.openLinkedin(
                        this,
                        getString(R.string.linkedin)
                    )
                ContactUsKey.CHAT ->
                    fetchChatToken()
            }
        }
    }

    private fun initChat() {
        observeChat()
    }

    /**
     * The analytics event is tracked on every tap, and the dialog stays visible until observeChat
     * receives an emission.
     */
    private fun fetchChatToken() {
        analyticsRepository.track(ChatButtonClicked())
        showLoadingDialog()
        contactUsViewModel.fetchChatData()
    }

    private fun observeChat() {
        lifecycleScope.launch {
            // Every emission dismisses the dialog, including results that are neither chat type;
            // collectLatest cancels handling of an earlier emission when a newer one arrives.
            contactUsViewModel.getChatResponse().collectLatest { response ->
                dismissLoadingDialog()
                when (response) {
                    is ChatResult.RingCentralChat -> openRingCentral(response.data)
                    is ChatResult.WebChat -> openWebChat(response.data)
                    else -> {}
                }
            }
        }
    }

    /**
     * Start the RingCentral Chat.
     */
    fun openRingCentral(result: RingCentralChatResponse) {
        // The token must be set before show so that the manager opens the chat with it.
        val chatManager = contactUsViewModel.getChatManager()
        chatManager.setJwtToken(result.token)
        chatManager.show(this)
    }

    /**
     * Start the WebView Chat.
     */
    fun openWebChat(result: ChatWebResponse) {
        contactUsViewModel.getChatManager().show(
            this,
            result.url,
            translation.settings_contact.chat_button
        )
    }
}
