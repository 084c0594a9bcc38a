/*
 * Lets Dagger fill the presenter field of SendNewNoticeService. injectMembers takes one presenter
 * from the provider, and injectPresenter assigns it straight to the field, which must therefore be
 * visible from this package.
 */
package app.announcement.upload;

import co.valmera.app.ui.tutor.batchdetails.announcements.sendservice.SendNewNoticeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendNewNoticeServiceMembersInjector implements MembersInjector<SendNewNoticeService> {
  private final Provider<AnnouncementSendPresenter> presenterProvider;

  public SendNewNoticeServiceMembersInjector(
      Provider<AnnouncementSendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SendNewNoticeService instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SendNewNoticeService instance,
      AnnouncementSendPresenter presenter) {
    instance.presenter = presenter;
  }
}
