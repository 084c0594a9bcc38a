/*
 * Opens a meeting URL through the shared web view setup and asks a ViewModel for details about
 * that URL. The injected data source, disposable container and scheduler provider are used only to
 * build the ViewModel factory.
 */
package co.valmera.app.ui.common.zoom;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.common.aboutus.CommonWebViewActivity;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.chat.di.ChatComponent;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.zoom.ZoomViewModel;
import app.ui.zoom.ZoomViewModelFactory;
import app.util.rx.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ZoomWebViewActivity extends BaseActivity {

    @Inject
    public ChatComponent dataManager;

    @Inject
    public CompositeDisposable compositeDisposable;

    @Inject
    public SchedulerProvider schedulerProvider;

    public ZoomViewModel viewModel;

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
        // ViewModelProvider returns the same ViewModel for this activity across configuration
        // changes; the factory is used only when none exists yet.
        viewModel = new ViewModelProvider(this, new ZoomViewModelFactory(dataManager, compositeDisposable, schedulerProvider)).get(ZoomViewModel.class);

        String zoomUrl = getIntent().getStringExtra("PARAM_ZOOM_URL");
        webView = CommonWebViewActivity.setUpWebView(this, zoomUrl);
        // Details are fetched only when the URL extra is present; the web view is set up either
        // way.
        if (zoomUrl != null) viewModel.fetchZoomDetails(zoomUrl);
    }
}
