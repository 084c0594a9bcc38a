/*
 * Supplies a BatchDetailsActivity with its presenter. injectMembers takes a presenter from the
 * provider and hands it to injectPresenter, which assigns the activity's presenter field.
 */
package app.batch.details2;

import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchDetailsActivity_MembersInjector implements MembersInjector<BatchDetailsActivity> {
  public final Provider<BatchDetailsPresenter<BatchDetailsView>> presenterProvider;

  public BatchDetailsActivity_MembersInjector(Provider<BatchDetailsPresenter<BatchDetailsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BatchDetailsActivity> create(Provider<BatchDetailsPresenter<BatchDetailsView>> presenterProvider) {
    return new BatchDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BatchDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the activity's presenter field must be reachable from this
   * package.
   */
  public static void injectPresenter(BatchDetailsActivity instance, BatchDetailsPresenter<BatchDetailsView> presenter) {
    instance.presenter = presenter;
  }
}
