/*
 * Shows a web page on a screen of its own. newIntent is the way to launch it: it packs the URL
 * under PARAM_URL along with a tutor flag. onCreate inflates the common web view layout, hands
 * this activity and that URL to CommonWebViewActivity.setUpWebView, and keeps the returned WebView
 * in the webView field.
 */
package co.valmera.app.ui.common.freeLiveWebview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import co.shield.lttok.R;
import co.valmera.app.ui.common.aboutus.CommonWebViewActivity;

public class FreeLiveWebViewActivity extends AppCompatActivity {

    public WebView webView;

    public static Intent newIntent(Context context, String url, boolean isTutor) {
        return new Intent(context, FreeLiveWebViewActivity.class)
                .putExtra("PARAM_URL", url)
                .putExtra("PARAM_IS_TUTOR", isTutor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);
        webView = CommonWebViewActivity.setUpWebView(this, getIntent().getStringExtra("PARAM_URL"));
    }
}
