/*
 * Shared singleton that prepares the player's web files for every registered PlayerView. The first
 * registerPlayer starts a CoreCopyTask. When it completes, onCopyComplete starts a
 * ManifestFetchTask on coreDir/jw_core. onManifestLoaded then builds an HTML page for each view
 * that is still alive from a container template, adds tags for the returned files, allows those
 * files on the view's client, loads the page, and tells CoreListeners. Errors from either task go
 * to ErrorListeners and CoreListeners. Views and listeners are held in four lists of weak
 * references. copyTask is cleared on page ready, on manifest load and on error, so a later
 * registration starts the chain again.
 */
package player.update;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import app.webview.InterceptingWebViewClient;
import media.sdk.core.BuildFlags;
import media.sdk.core.player.PlayerView;
import media.sdk.core.player.events.ErrorListener;
import media.sdk.core.utils.FileUtils;
import media.sdk.core.device.DeviceInfo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Manages initialization of the core player javascript resources. As necessary,
 * these resources are copied from the app and updated from the server.
 */
public final class PlayerCoreManager implements
        ManifestFetchTask.ManifestCallback,
        CoreCopyTask.CopyCallback,
        InterceptingWebViewClient.PageReadyListener {

    /**
     * Set once by getInstance and never reset.
     */
    public static PlayerCoreManager instance;

    public final Context context;
    public final String coreDir;
    public final String sdkVersion;

    /**
     * Weak references leave views and listeners collectable. The loops below skip entries that
     * have been cleared.
     */
    public final List<WeakReference<PlayerView>> playerViews;
    public final List<WeakReference<ErrorListener>> errorListeners;
    public final List<WeakReference<ReadyListener>> readyListeners;
    public final List<WeakReference<CoreListener>> coreListeners;

    public CoreCopyTask copyTask;
    public ManifestFetchTask fetchTask;

    public PlayerCoreManager(Context context, String sdkVersion) {
        this.context = context;
        this.sdkVersion = sdkVersion;
        readyListeners = new CopyOnWriteArrayList<>();
        playerViews = new ArrayList<>();
        errorListeners = new ArrayList<>();
        coreListeners = new ArrayList<>();
        // Root of the player files. The manifest task works in its jw_core subfolder.
        coreDir = this.context.getFilesDir() + "/jwplayer";

    }

    /**
     * Synchronized so two threads cannot each create an instance. Only the first call's sdkVersion
     * is used, and the application context is stored so the singleton does not hold the caller's
     * context.
     */
    public static synchronized PlayerCoreManager getInstance(Context context, String sdkVersion) {
        if (instance == null) {
            instance = new PlayerCoreManager(context.getApplicationContext(), sdkVersion);
        }
        return instance;
    }

    /**
     * Registering the same objects twice adds two entries to each list.
     */
    public final void registerPlayer(PlayerView view, ErrorListener errorListener, ReadyListener readyListener, CoreListener coreListener) {
        // Attach this manager to the view
        view.attach(this);
        // Maintain list of Views and their respective listeners if we need to propagate the event
        playerViews.add(new WeakReference<>(view));
        errorListeners.add(new WeakReference<>(errorListener));
        readyListeners.add(new WeakReference<>(readyListener));
        coreListeners.add(new WeakReference<>(coreListener));
        // Create copy task and start it
        if (copyTask == null) {
            copyTask = new CoreCopyTask(context, coreDir, sdkVersion, this);
            copyTask.execute(new Void[0]);
        }
    }

    public final void unregisterPlayer(PlayerView view, ErrorListener errorListener, ReadyListener readyListener, CoreListener coreListener) {
        // Detach this manager from the view
        view.detach(this);

        // The last matching reference of each list is removed
        WeakReference<PlayerView> playerViewRef = null;
        for (WeakReference<PlayerView> pv : playerViews) {
            if (pv.get() == view) {
                playerViewRef = pv;
            }
        }
        // If nothing matched, remove(null) finds no element, because only non-null references are
        // ever added, so the list is left unchanged.
        playerViews.remove(playerViewRef);

        WeakReference<ErrorListener> errorListenerRef = null;
        for (WeakReference<ErrorListener> el : errorListeners) {
            if (el.get() == errorListener) {
                errorListenerRef = el;
            }
        }
        errorListeners.remove(errorListenerRef);

        WeakReference<ReadyListener> readyListenerRef = null;
        for (WeakReference<ReadyListener> rl : readyListeners) {
            if (rl.get() == readyListener) {
                readyListenerRef = rl;
            }
        }
        readyListeners.remove(readyListenerRef);

        WeakReference<CoreListener> coreListenerRef = null;
        for (WeakReference<CoreListener> cl : coreListeners) {
            if (cl.get() == coreListener) {
                coreListenerRef = cl;
            }
        }
        coreListeners.remove(coreListenerRef);
    }

    @Override
    public final void onPageReady(WebView webView) {
        // CopyOnWriteArrayList iterates over a snapshot, so listeners added during this loop are
        // not called.
        for (WeakReference<ReadyListener> l : readyListeners) {
            ReadyListener listener = l.get();
            if (listener != null) {
                listener.onReady();
            }
        }
        copyTask = null;
    }

    @Override
    public final void onCopyComplete(byte flags) {
        // Bundled files have been successfully copied; try to fetch manifest
        String template = "https://player-cdn.example/android/#SDK_VERSION#/manifest";
        // The placeholder is replaced with sdkVersion, so each SDK version reads the manifest at
        // its own path.
        String manifestUrl = template.replace("#SDK_VERSION#", sdkVersion);
        String coreDir = this.coreDir + "/jw_core";
        // Flags from the copy step are handed to the fetch task, which adds its own bits and
        // passes them on to onCoreUpdated.
        fetchTask = new ManifestFetchTask(context, manifestUrl, coreDir, this, flags);
        fetchTask.execute(new Void[0]);
    }

    @Override
    public final void onManifestLoaded(List<String> files, byte flags) {
        String coreDir;
        String baseUrl;
        String raw;
        String page;
        for (WeakReference<PlayerView> v : playerViews) {
            PlayerView pv = v.get();
            if (pv != null) {
                // Construct base URL
                coreDir = pv.context.getFilesDir().getAbsolutePath() + "/jwplayer/jw_core";
                baseUrl = "https://intercept.jw/" + coreDir + "/";
                // Construct HTML page (container file)
                String deviceId = DeviceInfo.getDeviceId(pv.context);
                // The debug container is used only from API 19 up, and only when the build is
                // debug or not production.
                if (Build.VERSION.SDK_INT >= 19 && (BuildFlags.debug || !BuildFlags.production)) {
                    raw = FileUtils.readText(new File(coreDir + "/jwplayer_container_debug.html"));
                } else {
                    raw = FileUtils.readText(new File(coreDir + "/jwplayer_container.html"));
                }
                // Scripts that get a script tag in the page
                List<String> validScripts = new ArrayList<String>();
                validScripts.add("mobile_workarounds.js");
                validScripts.add("jwplayer.js");
                validScripts.add("jwplayer.compatibility.js");
                validScripts.add("controlbar.js");
                validScripts.add("html5_provider_mobile.js");
                validScripts.add("native-intersection-observer.js");

                // Below API 21 the parseFromString polyfill is inlined
                if (Build.VERSION.SDK_INT < 21) {
                    String js;
                    js = FileUtils.readText(new File(coreDir + "/polyfills.parseFromString.js"));
                    raw = raw.replace("</head>",
                            "<script>" + js + "</script></head>");
                }
                for (String s : files) {
                    if (validScripts.contains(s)) {
                        raw = raw.replace("</head>", "<script type=\"text/javascript\" src=\"" + s + "\"></script></head>");
                    } else if (s.endsWith(".css")) {
                        raw = raw.replace("</head>", "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + "css/" + s + "\" /></head>");
                    }
                    // Each file from the manifest is allowed on this view's client, with .css
                    // files under css/.
                    pv.webViewClient.allowUrl(coreDir + "/" + (s.endsWith(".css") ? "css/" + s : s));
                }

                // Inject the license key, the analytics values and the pings script
                page = raw.replace("</head>",
                        "<script>jwplayer.key=mk.mtp(\"" + deviceId + "\", \"" + pv.license.getKey() + "\", \"" + pv.license.getHost() + "\");</script></head>")
                        .replace("</head>", "<script>analyticsValues=" + pv.analyticsConfig.toJsonObject().toString() + ";</script></head>")
                        .replace("</head>", "<script type=\"text/javascript\" src=\"jw_pings.js\"></script></head>");

                // Loads the page as data with "about:blank" as the history URL.
                pv.webView.loadDataWithBaseURL(baseUrl, page, "text/html", "UTF-8", "about:blank");
            }
        }
        // Notify core listeners
        for (WeakReference<CoreListener> l : coreListeners) {
            CoreListener coreListener = l.get();
            if (coreListener != null) {
                coreListener.onCoreUpdated(flags);
            }
        }
        // Clearing this lets the next registerPlayer start a fresh copy and fetch.
        copyTask = null;
    }

    @Override
    public final void onCopyError(TaskResult error) {
        for (WeakReference<ErrorListener> l : errorListeners) {
            ErrorListener listener = l.get();
            if (listener != null) {
                // Only the error message is passed on, with null as the second argument.
                listener.onError(error.message, null);
            }
        }
        // Notify core listeners
        notifyCoreError(error);
        // Cleared after errors too, so a later registration retries the whole chain.
        copyTask = null;
    }

    @Override
    public final void onManifestError(TaskResult error) {
        for (WeakReference<ErrorListener> l : errorListeners) {
            ErrorListener listener = l.get();
            if (listener != null) {
                listener.onError(error.message, null);
            }
        }
        // Notify core listeners
        notifyCoreError(error);
        // A failed manifest fetch clears copyTask the same way, even though the copy step had
        // already finished.
        copyTask = null;
    }

    /**
     * Shared by both error paths, so CoreListeners get the full TaskResult and not just its
     * message.
     */
    public final void notifyCoreError(TaskResult error) {
        for (WeakReference<CoreListener> l : coreListeners) {
            CoreListener coreListener = l.get();
            if (coreListener != null) {
                coreListener.onCoreError(error);
            }
        }
    }

    public interface CoreListener {
        /**
         * Receives the flag bits gathered by the copy and manifest tasks.
         */
        void onCoreUpdated(byte flag);

        void onCoreError(TaskResult error);
    }

    public interface ReadyListener {
        void onReady();
    }
}
