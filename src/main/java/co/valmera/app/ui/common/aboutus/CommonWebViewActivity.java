package co.valmera.app.ui.common.aboutus;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.feature.webview.CommonWebMvpPresenter;
import app.ui.feature.webview.CommonWebMvpView;

import javax.inject.Inject;

public class CommonWebViewActivity extends BaseActivity implements CommonWebMvpView {

    @Inject
    public CommonWebMvpPresenter<CommonWebMvpView> presenter;

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        webView = setUpWebView(this, getIntent().getStringExtra("PARAM_URL"));
    }

    public static WebView setUpWebView(Activity activity, String url) {
        WebView webView = activity.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        if (url != null) webView.loadUrl(url);
        return webView;
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
