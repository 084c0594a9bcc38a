// Stand-in for the Freshchat Android SDK (JitPack only, not served here): only the members this app calls. It opens no support chat.
package com.freshchat.consumer.sdk;

import android.content.Context;

public class Freshchat {

    public static void showConversations(Context context, ConversationOptions conversationOptions) {
    }

    public static void showFAQs(Context context, FaqOptions faqOptions) {
    }
}
