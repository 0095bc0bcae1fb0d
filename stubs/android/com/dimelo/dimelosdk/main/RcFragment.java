// Stand-in for the Dimelo chat SDK's chat screen: only the appearance settings the app hands it.
package com.dimelo.dimelosdk.main;

import android.graphics.Typeface;

public class RcFragment {

    public static class Customization {
        public int userMessageTextColor;
        public int userMessageBackgroundColor;
        public int agentMessageTextColor;
        public int agentMessageBackgroundColor;
        public int navigationBarItemTintColor;
        public int navigationBarTitleColor;
        public int backToAllChatsImage;
        public Typeface messageFont;

        public void setBackToAllChatsImage(int resId) {
            backToAllChatsImage = resId;
        }
    }
}
