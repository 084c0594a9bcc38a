package app.batches.list.allbatches;

import co.valmera.app.ui.tutor.home.batcheslist.allbatches.AllBatchesActivity;

import dagger.MembersInjector;

import app.batches.list.BatchesPresenter;
import app.batches.list.BatchesView;

public final class AllBatchesActivityInjector implements MembersInjector<AllBatchesActivity> {
  public static void injectPresenter(
      AllBatchesActivity instance, BatchesPresenter<BatchesView> presenter) {
    instance.presenter = presenter;
  }
}
