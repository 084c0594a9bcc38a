/*
 * Hosts a card whose body is a web page loaded into a VideoEnabledWebView. init configures the
 * WebView once per holder, including JavaScript, DOM storage, cookies and a JsBridge that page
 * scripts see as "mobile". bind sizes the view from the model and loads its URL. Through the
 * bridge the page can open a deeplink, or report a height that is passed with the adapter position
 * to the updateWebViewHeight callback.
 */
package app.dynamiccards.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.appcompat.widget.LinearLayoutCompat
import app.carousel.DynamicCardViewHolder
import app.util.ViewUtils
import app.util.DeeplinkNavigator
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.valmera.app.data.model.dynamiccards.webview.WebViewModel
import co.valmera.app.ui.common.aboutus.VideoEnabledWebView
import co.shield.lttok.R
import org.json.JSONObject

@SuppressLint("AddJavascriptInterface")
class WebViewCardViewHolder(itemView: View, viewType: Int, mContext: Context, val updateWebViewHeight: (Int, Int) -> Unit) : DynamicCardViewHolder(itemView, viewType, mContext) {

    private val webView: VideoEnabledWebView = itemView.findViewById(R.id.webView)

    init {
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.allowFileSchemeCookies()
        // Third-party cookie acceptance is set per WebView, and that method exists only from
        // Lollipop onward, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }

        // Page scripts call back into the app through the "mobile" object
        webView.addJavascriptInterface(JsBridge(), "mobile")
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
        with(webView) {
            settings.setAppCacheEnabled(true)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    override fun bind(option: DynamicCardsModel) {
        val webViewModel = option.data?.data as WebViewModel?
        webViewModel?.let {
            setViewAll(webViewModel.viewAll)
            setTitle(webViewModel.title)
            // The model's height goes through ViewUtils.dpToPx to become the layout height; the
            // width wraps its content.
            webView.layoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewUtils.dpToPx(it.height.toFloat())
            )
            webView.loadUrl(it.url)
        }

    }

    inner class JsBridge {
        @JavascriptInterface
        fun exceuteDeeplink(state: String) {
            // The argument must be a JSON object string; anything else makes JSONObject throw
            // JSONException.
            val json = JSONObject(state)
            val deeplinkModel = ViewUtils.jsonObjectToDeeplinkModel(json)
            DeeplinkNavigator
                .handleDeeplink(context,deeplinkModel,null)
        }

        @JavascriptInterface
        fun updateHeight(height: String) {
            // The height string must be a plain integer, so "480" gives 480; any other text makes
            // toInt throw NumberFormatException.
            updateWebViewHeight.invoke(adapterPosition, height.toInt())
        }
    }
}
