/*
 * Dagger members injector that assigns the presenter of a CommonWebViewActivity from a provider.
 */
package app.ui.feature.webview;

import co.valmera.app.ui.common.aboutus.CommonWebViewActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonWebViewActivity_MembersInjector implements MembersInjector<CommonWebViewActivity> {
    public final Provider<CommonWebMvpPresenter<CommonWebMvpView>> presenterProvider;

    public CommonWebViewActivity_MembersInjector(Provider<CommonWebMvpPresenter<CommonWebMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CommonWebViewActivity> create(Provider<CommonWebMvpPresenter<CommonWebMvpView>> presenterProvider) {
        return new CommonWebViewActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CommonWebViewActivity instance) {
        // The provider is asked on each injection; its binding decides whether the presenter is
        // shared or new.
        injectPresenter(instance, presenterProvider.get());
    }



    public static void injectPresenter(CommonWebViewActivity instance, CommonWebMvpPresenter<CommonWebMvpView> presenter) {
        // CommonWebViewActivity is in another package, so this assignment compiles only if
        // presenter is public.
        instance.presenter = presenter;
    }
}
