// Stand-in for the Freshchat Android SDK (JitPack only, not served here): only the members this app calls. It opens no support chat.
package com.freshchat.consumer.sdk;

import java.util.Collection;

public class FaqOptions {

    public enum FilterType {
        CATEGORY
    }

    public FaqOptions showContactUsOnAppBar(boolean showContactUsOnAppBar) {
        return this;
    }

    public FaqOptions showContactUsOnFaqScreens(boolean showContactUsOnFaqScreens) {
        return this;
    }

    public FaqOptions showContactUsOnFaqNotHelpful(boolean showContactUsOnFaqNotHelpful) {
        return this;
    }

    public FaqOptions filterByTags(Collection<String> tags, String filteredViewTitle, FilterType filterType) {
        return this;
    }
}
