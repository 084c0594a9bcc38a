/*
 * Assigns a BatchInfoMvpPresenter to the presenter field of a BatchInfoFragment. injectMembers
 * asks the Provider for a presenter each time it runs and passes it to the static injectPresenter,
 * which overwrites the field; a null fragment makes the assignment throw.
 */
package app.ui.tutor.createbatch.batchinfo.di;

import co.valmera.app.ui.tutor.createbatch.batchinfo.BatchInfoFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchInfoMembersInjector implements MembersInjector<BatchInfoFragment> {
  private final Provider<BatchInfoMvpPresenter<BatchInfoMvpView>> presenterProvider;

  public BatchInfoMembersInjector(Provider<BatchInfoMvpPresenter<BatchInfoMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BatchInfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BatchInfoFragment instance, BatchInfoMvpPresenter<BatchInfoMvpView> presenter) {
    instance.presenter = presenter;
  }
}
