// Stand-in for the Dimelo (RingCentral Engage) chat SDK: keeps what the app hands it and opens no
// remote chat.
package com.dimelo.dimelosdk.main;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Dimelo {

    public interface OnActivitySetupAppearenceListener {
        void onActivitySetupAppearence(RcFragment.Customization customization);
    }

    public static class DimeloListener {
        public void onOpen(Dimelo dimelo) {
        }

        public void onClose(Dimelo dimelo) {
        }
    }

    private static Dimelo instance;

    private final String installationIdentifier = UUID.randomUUID().toString();
    private final List<Map<String, String>> receivedNotifications = new ArrayList<>();
    private String apiKey;
    private String apiSecret;
    private String domainName;
    private String userIdentifier;
    private String userName;
    private String jwt;
    private String deviceToken;
    private DimeloListener listener;
    private OnActivitySetupAppearenceListener appearenceListener;

    public static Dimelo setup(Context context) {
        instance = new Dimelo();
        return instance;
    }

    public static boolean isInstantiated() {
        return instance != null;
    }

    public static Dimelo getInstance() {
        return instance;
    }

    /** A push is the chat's own when it carries a "dimelo" entry; it is kept and consumed. */
    public static boolean consumeReceivedRemoteNotification(Context context, Map<String, String> data, Object unused) {
        if (instance == null || data == null || !data.containsKey("dimelo")) {
            return false;
        }
        instance.receivedNotifications.add(data);
        return true;
    }

    public void initWithApiSecret(String secret, String domainName, Object delegate) {
        this.apiSecret = secret;
        this.domainName = domainName;
    }

    public void initWithApiKey(String apiKey, String domainName, Object delegate) {
        this.apiKey = apiKey;
        this.domainName = domainName;
    }

    public void setOnActivitySetupAppearenceListener(OnActivitySetupAppearenceListener listener) {
        this.appearenceListener = listener;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDimeloListener(DimeloListener listener) {
        this.listener = listener;
    }

    public String getInstallationIdentifier() {
        return installationIdentifier;
    }

    /** Applies the app's appearance to a fresh customization and reports the chat as opened. */
    public void openRcActivity(Context context) {
        // Starts no activity in this stub, unlike the Dimelo SDK, whose openRcActivity opens its
        // chat screen; only the appearance and open listeners run.
        RcFragment.Customization customization = new RcFragment.Customization();
        if (appearenceListener != null) {
            appearenceListener.onActivitySetupAppearence(customization);
        }
        if (listener != null) {
            listener.onOpen(this);
        }
    }
}
