/*
 * Opens the address given in EXT_GAME_URL in a WebView with JavaScript enabled; a plain
 * WebViewClient keeps link navigation inside the view.
 */
package co.valmera.app.ui.common.game;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import co.shield.lttok.R;

public class GameZopWebViewActivity extends AppCompatActivity {

    public static final String EXT_GAME_URL = "EXT_GAME_URL";

    public WebView webViewGameZop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_zop_web_view);
        webViewGameZop = findViewById(R.id.webViewGameZop);
        webViewGameZop.getSettings().setJavaScriptEnabled(true);
        webViewGameZop.setWebViewClient(new WebViewClient());
        webViewGameZop.loadUrl(getIntent().getStringExtra(EXT_GAME_URL));
    }
}
