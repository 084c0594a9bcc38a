/*
 * Hosts a player page in an Android WebView. Requests under a fixed intercept prefix go through
 * resolveInterceptedRequest, which serves assets, content URIs or URLs for paths registered with
 * allowUrl and returns an empty denial for the rest. Both shouldInterceptRequest overloads use it,
 * the string overload only below API 21. After each page finishes, a setup script is injected and
 * then every PageReadyListener is notified. Every link navigation is handed to a UrlHandler.
 */
package app.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.DefaultUrlHandler;
import app.model.url.UrlHandler;
import app.playback.PlaybackItem;
import app.util.JsInjector;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArraySet;

public final class InterceptingWebViewClient extends WebViewClient {

    public final Context context;

    /**
     * Public, so a caller can install its own handler; if it is still null at the first
     * navigation, a DefaultUrlHandler is built from the context.
     */
    public UrlHandler fallbackHandler;
    /**
     * Holds paths exactly as they appear after the intercept prefix; a query must match the stored
     * string too.
     */
    public HashSet<String> whitelist = new HashSet<>();

    /**
     * onPageFinished iterates over a snapshot, and adding the same listener twice has no effect.
     */
    public final CopyOnWriteArraySet<PageReadyListener> listeners;

    public InterceptingWebViewClient( Context context, PlaybackItem playbackItem ) {
        this.context = context;

        listeners = new CopyOnWriteArraySet<>();
        this.listeners.add( playbackItem );
    }

    public final void allowUrl( String url ) {
        this.whitelist.add( url );
    }

    /**
     * Resolves resources including assets for the WebView.
     * Requests to the intercept host that are not whitelisted get an empty 403 response.
     */
    public final WebResourceResponse resolveInterceptedRequest( String intercept ) {
        // Only URLs that start with exactly this string, scheme included, are handled here; all
        // other URLs get null.
        String interceptToken = "https://intercept.jw/";

        if( intercept.startsWith( interceptToken ) ) {
            String filePath = intercept.substring( interceptToken.length() );

            // A path missing from the whitelist, an open that throws, or a null stream all end in
            // the empty denial below.
            if( this.whitelist.contains( filePath ) ) {
                try {
                    Context context = this.context;

                    URI uri = new URI( "file:///android_asset/" ).resolve( filePath );
                    if( uri.getScheme().equals( "asset" ) &&
                            uri.getAuthority() != null &&
                            !uri.getAuthority().isEmpty() ) {
                        String ssp = uri.getSchemeSpecificPart();
                        uri = new URI( "asset", "/" + ssp, uri.getFragment() );
                    }

                    if( uri.getScheme().equals( "file" ) &&
                            uri.getPath().startsWith( "/android_asset" ) ) {
                        String path = uri.getPath().substring( 14 );
                        uri = new URI( "asset", path, uri.getQuery(), uri.getFragment() );
                    }

                    InputStream is = null;
                    String scheme = uri.getScheme();
                    // Asset paths open relative to the assets folder, hence the stripped slash;
                    // content URIs go through the content resolver, and any other scheme uses
                    // URL.openStream.
                    if( "asset".equals( scheme ) ) {
                        String path = uri.getPath();
                        if( path.startsWith( "/" ) ) {
                            path = path.substring( 1 );
                        }
                        is = context.getAssets().open( path );
                    } else if( "content".equals( scheme ) ) {
                        is = context.getContentResolver().openInputStream( Uri.parse( uri.toString() ) );
                    } else {
                        is = uri.toURL().openStream();
                    }

                    if( is != null ) {
                        // The type comes from the extension of the full intercepted URL; an
                        // unknown or absent extension falls back to application/octet-stream.
                        String mimeType = MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension( MimeTypeMap.getFileExtensionFromUrl( intercept ) );

                        if( null == mimeType ) {
                            mimeType = "application/octet-stream";
                        }

                        return new WebResourceResponse(
                                mimeType,
                                "UTF-8",
                                is
                        );
                    }
                } catch( IOException | URISyntaxException e ) {
                    e.printStackTrace();
                }
            }

            ByteArrayInputStream stream = new ByteArrayInputStream( new byte[ 0 ] );
            // The constructor that takes a status code and a reason exists only from API 21; older
            // releases return the empty text body without a status.
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
                return new WebResourceResponse(
                        "text/plain",
                        "UTF-8",
                        403,
                        "Resource not whitelisted",
                        new HashMap<String, String>(),
                        stream
                );
            } else {
                return new WebResourceResponse(
                        "text/plain",
                        "UTF-8",
                        stream
                );
            }
        }

        // null lets both shouldInterceptRequest overloads fall back to the WebView's normal
        // loading.
        return null;
    }

    @Override
    public final void onPageFinished( WebView view, String url ) {
        // The script reads the page's license key object, turns its expiration into epoch
        // milliseconds (-1 when there is none), and passes edition, token, expiration and player
        // version to an InitializationHandler object in page scope. It then creates playerInstance
        // for the container element.
        String inject = "" +
                "var licenseInfo = {};" +
                "licenseInfo.key = new jwplayer.utils.key(jwplayer.key);" +
                "licenseInfo.edition = licenseInfo.key.edition();" +
                "licenseInfo.token = licenseInfo.key.token();" +
                "licenseInfo.expiration = licenseInfo.key.expiration();" +
                "licenseInfo.expiration = licenseInfo.expiration == null ? -1 : licenseInfo.expiration.getTime();" +
                "InitializationHandler.storeKeyInformation(licenseInfo.edition, licenseInfo.token, licenseInfo.expiration);" +
                "InitializationHandler.storeWebplayerVersion(jwplayer.version);" +
                "var playerInstance = jwplayer(\"container\");" +
                "var sharingPlugin = null;" +
                "var relatedPlugin = null;";

        JsInjector.inject( view, inject );

        for( PageReadyListener listener : this.listeners ) {
            if( null != listener ) {
                listener.onPageReady( view );
            }
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest( WebView view, String url ) {
        // From API 21 the request overload is called instead, and its super call reaches this
        // method for non-intercepted URLs; the version check keeps the lookup from running twice.
        if( Build.VERSION.SDK_INT < 21 ) {
            WebResourceResponse response = resolveInterceptedRequest( url );
            if( null != response ) {
                return response;
            }
        }
        return super.shouldInterceptRequest( view, url );
    }

    @Override
    public final boolean shouldOverrideUrlLoading( WebView view, String url ) {
        if( this.fallbackHandler == null ) {
            this.fallbackHandler = new DefaultUrlHandler( this.context );
        }

        this.fallbackHandler.handle( url );

        // Returning true stops the WebView from loading any URL itself, so every navigation
        // depends on the handler.
        return true;
    }

    /**
     * Any non-null result from resolveInterceptedRequest, a denial included, replaces the default
     * loading.
     */
    @TargetApi( Build.VERSION_CODES.LOLLIPOP )
    @Override
    public final WebResourceResponse shouldInterceptRequest( WebView view, WebResourceRequest request ) {
        WebResourceResponse response = resolveInterceptedRequest( request.getUrl().toString() );
        if( null != response ) {
            return response;
        }

        return super.shouldInterceptRequest( view, request );
    }

    public interface PageReadyListener {
        void onPageReady( WebView view );
    }
}
