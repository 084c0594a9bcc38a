/*
 * Adapts ServiceModule.provideAnnouncementSendPresenter into a Dagger Factory. get() pulls an
 * AnnouncementSendPresenterImpl from the provider, hands it to the module, and returns the
 * module's AnnouncementSendPresenter after a null check.
 */
package app.di.activity;

import app.announcement.upload.AnnouncementSendPresenter;
import app.announcement.upload.AnnouncementSendPresenterImpl;

import javax.inject.Provider;

public final class ServiceModule_ProvideAnnouncementSendPresenterFactory implements dagger.internal.Factory<AnnouncementSendPresenter> {
  public final ServiceModule module;

  public final Provider<AnnouncementSendPresenterImpl> presenterProvider;

  public ServiceModule_ProvideAnnouncementSendPresenterFactory(ServiceModule module, Provider<AnnouncementSendPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ServiceModule_ProvideAnnouncementSendPresenterFactory create(ServiceModule module, Provider<AnnouncementSendPresenterImpl> presenterProvider) {
    return new ServiceModule_ProvideAnnouncementSendPresenterFactory(module, presenterProvider);
  }

  public static AnnouncementSendPresenter provideAnnouncementSendPresenter(ServiceModule instance, AnnouncementSendPresenterImpl presenter) {
    AnnouncementSendPresenter result = instance.provideAnnouncementSendPresenter(presenter);
    // A null result from the module throws NullPointerException here, so a broken binding fails at
    // injection time instead of later when the presenter is used.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public AnnouncementSendPresenter get() {
    // This class caches nothing: every get() asks the provider again and re-runs the module
    // method.
    return provideAnnouncementSendPresenter(module, presenterProvider.get());
  }
}
