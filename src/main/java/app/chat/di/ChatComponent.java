/*
 * Combines preferences, network, chat storage, attachment and cache contracts into one type, with
 * an extra initialize hook.
 */
package app.chat.di;

import app.chat.attachment.ResourceHelper;
import app.chat.store.ChatStore;
import app.data.model.profile.CacheManager;
import app.network.api.ApiService;
import app.prefs.AppPreferences;

public interface ChatComponent extends AppPreferences, ApiService, ChatStore, ResourceHelper, CacheManager {

    void initialize();

}
