/*
 * Sets the presenter field of an AllBatchesActivity. It works with the concrete BatchesPresenter
 * type rather than BatchesPresenterContract. injectMembers takes one presenter from the provider
 * per call and assigns it through the static injectPresenter, which also accepts a presenter
 * already in hand.
 */
package app.batches.list.allbatches;

import co.valmera.app.ui.tutor.home.batcheslist.allbatches.AllBatchesActivity;

import dagger.MembersInjector;

import app.batches.list.BatchesPresenter;
import app.batches.list.BatchesView;

import javax.inject.Provider;

public final class AllBatchesActivityInjector implements MembersInjector<AllBatchesActivity> {
  public final Provider<BatchesPresenter<BatchesView>> presenterProvider;

  public AllBatchesActivityInjector(Provider<BatchesPresenter<BatchesView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllBatchesActivity> create(Provider<BatchesPresenter<BatchesView>> presenterProvider) {
    return new AllBatchesActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllBatchesActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AllBatchesActivity instance, BatchesPresenter<BatchesView> presenter) {
    instance.presenter = presenter;
  }
}
