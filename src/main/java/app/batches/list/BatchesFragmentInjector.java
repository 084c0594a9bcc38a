package app.batches.list;

import co.valmera.app.ui.tutor.home.batcheslist.BatchesFragment;

import dagger.MembersInjector;

public final class BatchesFragmentInjector implements MembersInjector<BatchesFragment> {
  public static void injectPresenter(
      BatchesFragment instance, BatchesPresenterContract<BatchesView> presenter) {
    instance.presenter = presenter;
  }
}
