/*
 * Takes a resource loader, a config store and a web view client without keeping them; the HashSet
 * built in the constructor is not stored.
 */
package app.session;

import app.core.ResourceLoader;
import app.player.ConfigStore;
import app.webview.InterceptingWebViewClient;

import java.util.HashSet;

public final class SessionHolder {
    public SessionHolder(ResourceLoader resourceLoader, ConfigStore configStore, InterceptingWebViewClient webViewClient) {
        new HashSet<String>();
    }
}
