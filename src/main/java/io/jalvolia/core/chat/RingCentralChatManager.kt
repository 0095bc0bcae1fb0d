/*
 * Wraps the Dimelo chat SDK behind the ChatManager contract. initialize builds one Dimelo instance
 * from chatConfig, choosing secret- or key-based setup, attaches styling, then pushes any stored
 * FCM token and the user's id and name. show must follow initialize: it registers the analytics
 * open/close listener and opens the SDK activity on that same instance. getInstallId and
 * setJwtToken also read the lateinit dimelo and throw if called before initialize.
 */
package io.jalvolia.core.chat

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dimelo.dimelosdk.main.Dimelo
import com.dimelo.dimelosdk.main.RcFragment
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.events.ChatClose
import io.jalvolia.analytics.events.ChatOpen
import io.jalvolia.core.R
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.eliqmodels.dep.ChatConfig
import io.jalvolia.eliqmodels.dep.ChatType
import io.jalvolia.eliqmodels.login.UserModel

class RingCentralChatManager(
    private val chatConfig: ChatConfig,
    private val userModel: UserModel?,
    private val analyticsRepository: AnalyticsRepository
) : ChatManager() {

    private lateinit var dimelo: Dimelo

    override fun initialize(context: Context) {
        // Repeated calls reuse the first instance; the FCM token and user identity below are still
        // applied on every call.
        if (!this::dimelo.isInitialized) {
            with(chatConfig.chatProviderType) {
                dimelo = Dimelo.setup(context).apply {
                    // RING_CENTRAL uses apiSecret, any other type uses apiKey; domainName and
                    // apiKey resolve on chatProviderType through the enclosing with.
                    if (chatConfig.chatProviderType.type == ChatType.RING_CENTRAL)
                        initWithApiSecret(chatConfig.chatProviderType.apiSecret, domainName, null)
                    else
                        initWithApiKey(apiKey, domainName, null)
                    // Styling is applied whenever the SDK sets up its chat screen, not here.
                    setOnActivitySetupAppearenceListener { rcFragment ->
                        setupStyle(context, rcFragment)
                    }
                }
            }
        }
        // Skipped when no token is stored yet.
        AppData.fcmToken?.run { initFCM(this) }
        userModel?.let { authUser ->
            dimelo.setUserIdentifier("${authUser.id}")
            dimelo.setUserName(authUser.name)
        }
    }

    private fun setupStyle(context: Context, rcFragment: RcFragment.Customization) {
        rcFragment.apply {
            userMessageTextColor = ContextCompat.getColor(context, R.color.chatUserMessageText)
            userMessageBackgroundColor =
                ContextCompat.getColor(context, R.color.chatUserMessageBackground)
            agentMessageTextColor = ContextCompat.getColor(context, R.color.chatAgentMessageText)
            agentMessageBackgroundColor =
                ContextCompat.getColor(context, R.color.chatAgentMessageBackground)
            navigationBarItemTintColor =
                ContextCompat.getColor(context, R.color.navbarGradientStart)
            navigationBarTitleColor = ContextCompat.getColor(context, R.color.darkPrimaryText)
            setBackToAllChatsImage(R.drawable.arrow_left)
            messageFont = ResourcesCompat.getFont(context, R.font.brand_font_light)
        }
    }

    override fun show(context: Context) {
        // The listener is set before opening so the open event is tracked.
        setOpenCloseListener()
        dimelo.openRcActivity(context)
    }

    override fun initFCM(token: String) {
        // Uses the static instance check rather than the lateinit field, so a token arriving
        // before initialize does nothing instead of throwing.
        if (Dimelo.isInstantiated()) {
            Dimelo.getInstance().setDeviceToken(token)
        }
    }

    override fun getInstallId(): String = dimelo.installationIdentifier

    override fun setJwtToken(token: String) {
        dimelo.setJwt(token)
    }

    private fun setOpenCloseListener() {
        dimelo.setDimeloListener(object : Dimelo.DimeloListener() {
            override fun onOpen(dimelo: Dimelo) {
                super.onOpen(dimelo)
                analyticsRepository.track(ChatOpen())
            }

            override fun onClose(dimelo: Dimelo) {
                super.onClose(dimelo)
                analyticsRepository.track(ChatClose())
            }
        })
    }

    override fun getType(): ChatType = ChatType.RING_CENTRAL
}
