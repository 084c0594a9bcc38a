/*
 * Fills the presenter field of a CreateBatchActivity with a CreateBatchMvpPresenter. injectMembers
 * reads the Provider once per call and forwards the value to the static injectPresenter, which
 * assigns the field and replaces any presenter set earlier; a null activity throws.
 */
package app.ui.tutor.createbatch.di;

import co.valmera.app.ui.tutor.createbatch.CreateBatchActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateBatchActivityMembersInjector implements MembersInjector<CreateBatchActivity> {
  private final Provider<CreateBatchMvpPresenter<CreateBatchMvpView>> presenterProvider;

  public CreateBatchActivityMembersInjector(Provider<CreateBatchMvpPresenter<CreateBatchMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CreateBatchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateBatchActivity instance, CreateBatchMvpPresenter<CreateBatchMvpView> presenter) {
    instance.presenter = presenter;
  }
}
