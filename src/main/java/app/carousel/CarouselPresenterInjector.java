/*
 * Sets the presenter field of a DynamicCardsFragment from a CardEventsListener provider.
 * injectMembers fetches one value per call, while injectPresenter assigns a value the caller
 * already has.
 */
package app.carousel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarouselPresenterInjector implements MembersInjector<DynamicCardsFragment> {
  private final Provider<CardEventsListener<DynamicCardsView>> presenterProvider;

  public CarouselPresenterInjector(Provider<CardEventsListener<DynamicCardsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DynamicCardsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DynamicCardsFragment instance,
      CardEventsListener<DynamicCardsView> presenter) {
    // Overwrites any presenter already on the fragment.
    instance.presenter = presenter;
  }
}
