/*
 * Gives YoutubeAnalyticsService its subscriber presenter: injectMembers takes one presenter from
 * the provider per call, and injectPresenter assigns it to the service's presenter field.
 */
package app.ui.playvideo.subscriber;

import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.youtubeanalytics.YoutubeAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Type-specific {@link MembersInjector} for {@link YoutubeAnalyticsService}, to inject fields
 * annotated with {@link javax.inject.Inject}.
 */
public final class YoutubeAnalyticsServiceInjector
    implements MembersInjector<YoutubeAnalyticsService> {
  private final Provider<YoutubeSubscriberMvpPresenter> presenterProvider;

  public YoutubeAnalyticsServiceInjector(Provider<YoutubeSubscriberMvpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(YoutubeAnalyticsService instance) {
    // Each call asks the provider again, so injecting twice may assign a different presenter,
    // depending on the provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Injects the presenter field.
   */
  public static void injectPresenter(YoutubeAnalyticsService instance,
      YoutubeSubscriberMvpPresenter presenter) {
    instance.presenter = presenter;
  }
}
