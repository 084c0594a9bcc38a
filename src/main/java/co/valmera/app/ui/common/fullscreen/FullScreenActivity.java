/*
 * Shows a web page full screen, taking its address from a deep-link model that arrives as JSON in
 * the intent. The full-screen window flag is set and the action bar hidden before the layout is
 * inflated. JavaScript is enabled, and a plain WebViewClient keeps navigation inside the view.
 */
package co.valmera.app.ui.common.fullscreen;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.shield.lttok.R;

import com.google.gson.Gson;

public class FullScreenActivity extends AppCompatActivity {

    public WebView webView;
    public DeeplinkModel deeplinkModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        setContentView(R.layout.activity_full_screen);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // Gson returns null for a null string, so a missing extra leaves the view blank.
        deeplinkModel = new Gson().fromJson(getIntent().getStringExtra("PARAM_DEEP_LINK"), DeeplinkModel.class);
        if (deeplinkModel != null && deeplinkModel.getParamOne() != null) webView.loadUrl(deeplinkModel.getParamOne());
    }
}
