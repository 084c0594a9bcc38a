/*
 * Adapts ServiceModule.provideYoutubeSubscriberPresenter into a Dagger Factory for
 * YoutubeSubscriberMvpPresenter. get() resolves the concrete presenter, passes it through the
 * module, and null-checks what comes back.
 */
package app.di.activity;

import app.ui.playvideo.subscriber.YoutubeSubscriberMvpPresenter;
import app.ui.playvideo.subscriber.YoutubeSubscriberPresenter;

import javax.inject.Provider;

public final class ServiceModule_ProvideYoutubeSubscriberPresenterFactory implements dagger.internal.Factory<YoutubeSubscriberMvpPresenter> {
  public final ServiceModule module;

  /**
   * Supplies the concrete presenter given to the module. It is not cached, so each get() asks for
   * it again.
   */
  public final Provider<YoutubeSubscriberPresenter> presenterProvider;

  public ServiceModule_ProvideYoutubeSubscriberPresenterFactory(ServiceModule module, Provider<YoutubeSubscriberPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ServiceModule_ProvideYoutubeSubscriberPresenterFactory create(ServiceModule module, Provider<YoutubeSubscriberPresenter> presenterProvider) {
    return new ServiceModule_ProvideYoutubeSubscriberPresenterFactory(module, presenterProvider);
  }

  public static YoutubeSubscriberMvpPresenter provideYoutubeSubscriberPresenter(ServiceModule instance, YoutubeSubscriberPresenter presenter) {
    YoutubeSubscriberMvpPresenter result = instance.provideYoutubeSubscriberPresenter(presenter);
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null. Otherwise the same reference is returned unchanged.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public YoutubeSubscriberMvpPresenter get() {
    return provideYoutubeSubscriberPresenter(module, presenterProvider.get());
  }
}
