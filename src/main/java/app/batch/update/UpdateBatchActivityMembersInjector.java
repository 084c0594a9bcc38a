package app.batch.update;

import co.valmera.app.ui.tutor.createbatch.batchupdate.UpdateBatchActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateBatchActivityMembersInjector implements MembersInjector<UpdateBatchActivity> {
  public final Provider<UpdateBatchPresenter<UpdateBatchView>> presenterProvider;

  public UpdateBatchActivityMembersInjector(Provider<UpdateBatchPresenter<UpdateBatchView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateBatchActivity> create(Provider<UpdateBatchPresenter<UpdateBatchView>> presenterProvider) {
    return new UpdateBatchActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateBatchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UpdateBatchActivity instance,
      UpdateBatchPresenter<UpdateBatchView> presenter) {
    instance.presenter = presenter;
  }
}
