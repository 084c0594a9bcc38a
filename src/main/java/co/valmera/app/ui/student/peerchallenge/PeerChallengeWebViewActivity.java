package co.valmera.app.ui.student.peerchallenge;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.common.aboutus.CommonWebViewActivity;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.chat.di.ChatComponent;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.testlink.TestLinkViewModel;
import app.testlink.TestLinkViewModelFactory;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PeerChallengeWebViewActivity extends BaseActivity {

    @Inject
    public ChatComponent dataManager;

    @Inject
    public CompositeDisposable compositeDisposable;

    @Inject
    public SchedulerProvider schedulerProvider;

    public TestLinkViewModel viewModel;

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peer_challenge);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        viewModel = new ViewModelProvider(this, new TestLinkViewModelFactory(dataManager, compositeDisposable, schedulerProvider)).get(TestLinkViewModel.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getIntent().getStringExtra("PARAM_TITLE"));

        webView = CommonWebViewActivity.setUpWebView(this, null);
        String url = getIntent().getStringExtra("PARAM_URL");
        if (url == null) return;
        if (url.contains("{hash}")) {
            viewModel.getMessage().observe(this, hash -> webView.loadUrl(TextUtils.isEmpty(hash) ? url : url.replace("{hash}", hash)));
            viewModel.refreshAccessToken(dataManager.getOrgId());
        } else {
            webView.loadUrl(url);
        }
    }
}
