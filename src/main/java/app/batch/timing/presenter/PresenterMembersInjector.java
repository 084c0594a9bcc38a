/*
 * Supplies a BatchTimingsFragment with its presenter. injectMembers takes a TimingsPresenter from
 * the provider and assigns it through injectPresenter.
 */
package app.batch.timing.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<BatchTimingsFragment> {
  public final Provider<TimingsPresenter<BatchTimingView>> presenterProvider;

  public PresenterMembersInjector(Provider<TimingsPresenter<BatchTimingView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BatchTimingsFragment> create(Provider<TimingsPresenter<BatchTimingView>> presenterProvider) {
    return new PresenterMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BatchTimingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the fragment's presenter field directly, so that field must be reachable from this
   * package.
   */
  public static void injectPresenter(BatchTimingsFragment instance, TimingsPresenter<BatchTimingView> presenter) {
    instance.presenter = presenter;
  }
}
