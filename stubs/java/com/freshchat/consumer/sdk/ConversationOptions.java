// Stand-in for the Freshchat Android SDK (JitPack only, not served here): only the members this app calls. It opens no support chat.
package com.freshchat.consumer.sdk;

import java.util.Collection;

public class ConversationOptions {

    public ConversationOptions filterByTags(Collection<String> tags, String filteredViewTitle) {
        return this;
    }
}
