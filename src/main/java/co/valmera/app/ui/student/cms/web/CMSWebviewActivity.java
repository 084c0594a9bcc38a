/*
 * Displays a web page whose address comes from the PARAM_CMS_URL extra, reusing
 * CommonWebViewActivity's set-up helper on the shared web view layout. The presenter is injected
 * and attached in onCreate and stopped in onDestroy, but this screen makes no other calls to it.
 */
package co.valmera.app.ui.student.cms.web;

import android.os.Bundle;
import android.webkit.WebView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.common.aboutus.CommonWebViewActivity;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.cms.webview.WebviewPresenter;
import app.cms.webview.WebviewView;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import javax.inject.Inject;

public class CMSWebviewActivity extends BaseActivity implements WebviewView {

    @Inject
    public WebviewPresenter<WebviewView> presenter;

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

        // The helper receives this activity and the URL and returns the web view it configured,
        // which is kept in a field.
        webView = CommonWebViewActivity.setUpWebView(this, getIntent().getStringExtra("PARAM_CMS_URL"));
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
