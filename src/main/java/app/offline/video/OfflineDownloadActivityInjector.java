/*
 * Dagger members injector that sets the presenter field of OfflineDownloadActivity. Each
 * injectMembers call asks the provider for a presenter and passes it to injectPresenter.
 * injectPresenter writes the public field directly and can also be called on its own with a
 * presenter that is already built.
 */
package app.offline.video;

import co.valmera.app.ui.common.offline.download.OfflineDownloadActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineDownloadActivityInjector implements MembersInjector<OfflineDownloadActivity> {
    public final Provider<OfflineVideoPresenter<OfflineVideoView>> presenterProvider;

    public OfflineDownloadActivityInjector(Provider<OfflineVideoPresenter<OfflineVideoView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OfflineDownloadActivity> create(Provider<OfflineVideoPresenter<OfflineVideoView>> presenterProvider) {
        return new OfflineDownloadActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OfflineDownloadActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(OfflineDownloadActivity instance, OfflineVideoPresenter<OfflineVideoView> presenter) {
        instance.presenter = presenter;
    }
}
