package app.batch.details2;

import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;

import dagger.MembersInjector;

public final class BatchDetailsActivity_MembersInjector implements MembersInjector<BatchDetailsActivity> {
  public static void injectPresenter(BatchDetailsActivity instance, BatchDetailsPresenter<BatchDetailsView> presenter) {
    instance.presenter = presenter;
  }
}
