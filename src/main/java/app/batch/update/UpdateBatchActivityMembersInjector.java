/*
 * Dagger members injector for UpdateBatchActivity that fills two fields: the update presenter and
 * the batch-info presenter. injectMembers takes one value from each provider and assigns it
 * through the matching static helper, and each helper can also be called on its own with an
 * explicit instance.
 */
package app.batch.update;

import co.valmera.app.ui.tutor.createbatch.batchupdate.UpdateBatchActivity;

import app.ui.tutor.createbatch.batchinfo.di.BatchInfoMvpPresenter;
import app.ui.tutor.createbatch.batchinfo.di.BatchInfoMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateBatchActivityMembersInjector implements MembersInjector<UpdateBatchActivity> {
  public final Provider<UpdateBatchPresenter<UpdateBatchView>> presenterProvider;
  /**
   * Supplies the batch-info presenter, a second presenter held by the same activity.
   */
  public final Provider<BatchInfoMvpPresenter<BatchInfoMvpView>> infoPresenterProvider;

  public UpdateBatchActivityMembersInjector(Provider<UpdateBatchPresenter<UpdateBatchView>> presenterProvider,
      Provider<BatchInfoMvpPresenter<BatchInfoMvpView>> infoPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.infoPresenterProvider = infoPresenterProvider;
  }

  public static MembersInjector<UpdateBatchActivity> create(Provider<UpdateBatchPresenter<UpdateBatchView>> presenterProvider,
      Provider<BatchInfoMvpPresenter<BatchInfoMvpView>> infoPresenterProvider) {
    return new UpdateBatchActivityMembersInjector(presenterProvider, infoPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateBatchActivity instance) {
    // The two assignments are independent: the presenter is set first, then the info presenter,
    // each from a fresh provider lookup.
    injectPresenter(instance, presenterProvider.get());
    injectInfoPresenter(instance, infoPresenterProvider.get());
  }

  public static void injectPresenter(UpdateBatchActivity instance,
      UpdateBatchPresenter<UpdateBatchView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectInfoPresenter(UpdateBatchActivity instance,
      BatchInfoMvpPresenter<BatchInfoMvpView> infoPresenter) {
    instance.infoPresenter = infoPresenter;
  }
}
