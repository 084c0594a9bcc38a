/*
 * Dagger members injector for BatchesFragment. injectMembers takes one presenter from the provider
 * on each call and assigns it through injectPresenter.
 */
package app.student.batches;

import co.valmera.app.ui.student.home.batcheslist.BatchesFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchesFragment_MembersInjector implements MembersInjector<BatchesFragment> {
  @Override
  public void injectMembers(BatchesFragment instance) {
    injectPresenter(instance, interfacepresenterProvider.get());
  }

  private final Provider<BatchesPresenter<BatchesView>> interfacepresenterProvider;

  public BatchesFragment_MembersInjector(
      Provider<BatchesPresenter<BatchesView>> interfacepresenterProvider) {
    this.interfacepresenterProvider = interfacepresenterProvider;
  }

  /**
   * Plain field write with no null check. The fragment is in another package, so its presenter
   * field must be public.
   */
  public static void injectPresenter(BatchesFragment instance, BatchesPresenter<BatchesView> presenter) {
    instance.presenter = presenter;
  }
}
