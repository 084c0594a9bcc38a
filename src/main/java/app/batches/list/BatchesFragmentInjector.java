/*
 * Sets the presenter field of a BatchesFragment. create wraps a provider, and injectMembers takes
 * one presenter from it on each call and passes it to the static injectPresenter, which can also
 * be called directly with a presenter already in hand.
 */
package app.batches.list;

import co.valmera.app.ui.tutor.home.batcheslist.BatchesFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchesFragmentInjector implements MembersInjector<BatchesFragment> {
  public final Provider<BatchesPresenterContract<BatchesView>> presenterProvider;

  public BatchesFragmentInjector(Provider<BatchesPresenterContract<BatchesView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BatchesFragment> create(Provider<BatchesPresenterContract<BatchesView>> presenterProvider) {
    return new BatchesFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BatchesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      BatchesFragment instance, BatchesPresenterContract<BatchesView> presenter) {
    instance.presenter = presenter;
  }
}
