/*
 * Fills the presenter field of AnnouncementPreviewActivity. injectMembers takes one presenter from
 * the provider and passes it to injectPresenter, which assigns the field directly. The field is
 * therefore set only when injection runs, and it must stay reachable from this package.
 */
package app.announcement.preview.mvp;

import co.valmera.app.ui.tutor.batchdetails.announcements.view.AnnouncementPreviewActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnouncementPreviewActivity_MembersInjector
        implements MembersInjector<AnnouncementPreviewActivity> {
    private final Provider<AnnouncementMvpPresenter<AnnouncementMvpView>> presenterProvider;

    public AnnouncementPreviewActivity_MembersInjector(
            Provider<AnnouncementMvpPresenter<AnnouncementMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AnnouncementPreviewActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(
            AnnouncementPreviewActivity instance,
            AnnouncementMvpPresenter<AnnouncementMvpView> presenter) {
        instance.presenter = presenter;
    }
}
