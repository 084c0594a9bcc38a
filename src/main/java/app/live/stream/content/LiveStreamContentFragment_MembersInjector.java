/*
 * Dagger members injector that fills LiveStreamContentFragment's presenter field from a provider.
 */
package app.live.stream.content;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveStreamContentFragment_MembersInjector
    implements MembersInjector<LiveStreamContentFragment> {
  private final Provider<LiveClassPresenter<LiveClassView>> presenterProvider;

  public LiveStreamContentFragment_MembersInjector(
      Provider<LiveClassPresenter<LiveClassView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LiveStreamContentFragment instance) {
    // Takes a presenter from the provider on each call and assigns it straight to the field, which
    // must therefore be reachable from this package.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      LiveStreamContentFragment instance, LiveClassPresenter<LiveClassView> presenter) {
    instance.presenter = presenter;
  }
}
