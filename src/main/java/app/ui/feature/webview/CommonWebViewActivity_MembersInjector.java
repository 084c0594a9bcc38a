package app.ui.feature.webview;

import co.valmera.app.ui.common.aboutus.CommonWebViewActivity;

import dagger.MembersInjector;

public final class CommonWebViewActivity_MembersInjector implements MembersInjector<CommonWebViewActivity> {


    public static void injectPresenter(CommonWebViewActivity instance, CommonWebMvpPresenter<CommonWebMvpView> presenter) {
        instance.presenter = presenter;
    }
}
