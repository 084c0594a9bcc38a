package app.batch.update;

import co.valmera.app.ui.tutor.createbatch.batchupdate.UpdateBatchActivity;

import dagger.MembersInjector;

public final class UpdateBatchActivityMembersInjector implements MembersInjector<UpdateBatchActivity> {
  public static void injectPresenter(UpdateBatchActivity instance,
      UpdateBatchPresenter<UpdateBatchView> presenter) {
    instance.presenter = presenter;
  }
}
