package co.valmera.app.ui.common.freeLiveWebview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import co.shield.lttok.R;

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
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("PARAM_URL");
        if (url != null) webView.loadUrl(url);
    }
}
