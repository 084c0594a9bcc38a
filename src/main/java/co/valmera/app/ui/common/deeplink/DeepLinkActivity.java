/*
 * Receives a link, turns its query parameters into a DeeplinkModel and routes it, then closes
 * itself whether or not a link was present. A CREATE_BATCH link first goes through
 * CheckUserActivity, carried as JSON under PARAM_DEEP_LINK so that it reaches the home screen
 * after login. Any other screen goes straight to the navigator with the current user's type.
 */
package co.valmera.app.ui.common.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.deeplink.DeepLinkPresenter;
import app.ui.deeplink.DeepLinkView;
import app.util.DeeplinkNavigator;

import com.google.gson.Gson;

import javax.inject.Inject;

public class DeepLinkActivity extends BaseActivity implements DeepLinkView {

    @Inject
    public DeepLinkPresenter<DeepLinkView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        Uri link = getIntent().getData();
        if (link != null) {
            DeeplinkModel deeplink = new DeeplinkModel();
            // A query parameter that is absent leaves the matching field null.
            deeplink.setScreen(link.getQueryParameter("screen"));
            deeplink.setParamOne(link.getQueryParameter("paramOne"));
            deeplink.setParamTwo(link.getQueryParameter("paramTwo"));
            deeplink.setParamThree(link.getQueryParameter("paramThree"));
            // Sets an application-wide flag, before any navigation starts, marking that the app is
            // in a deep-link flow.
            ValmeraApplication.isDeeplinkFlow = true;
            if ("CREATE_BATCH".equals(deeplink.getScreen()))
                startActivity(new Intent(this, CheckUserActivity.class).putExtra(CheckUserActivity.PARAM_DEEP_LINK, new Gson().toJson(deeplink)));
            else
                DeeplinkNavigator.INSTANCE.handleDeeplink(this, deeplink, presenter.getUser().getType());
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
