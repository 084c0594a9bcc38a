package app.carousel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarouselPresenterInjector implements MembersInjector<WelleNiaFragment> {
  private final Provider<CardEventsListener<WelleNiaView>> presenterProvider;

  public CarouselPresenterInjector(Provider<CardEventsListener<WelleNiaView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WelleNiaFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WelleNiaFragment instance,
      CardEventsListener<WelleNiaView> presenter) {
    instance.presenter = presenter;
  }
}
