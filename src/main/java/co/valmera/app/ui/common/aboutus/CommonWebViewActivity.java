package co.valmera.app.ui.common.aboutus;

import android.os.Bundle;
import android.webkit.WebView;

import co.valmera.app.ui.base.BaseActivity;

public class CommonWebViewActivity extends BaseActivity {

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("PARAM_URL");
        if (url != null) webView.loadUrl(url);
    }
}
