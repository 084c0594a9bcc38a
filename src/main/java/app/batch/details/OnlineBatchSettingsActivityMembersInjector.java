package app.batch.details;

import co.valmera.app.ui.common.videostore.batchdetail.settings.OnlineBatchSettingsActivity;

import dagger.MembersInjector;

public final class OnlineBatchSettingsActivityMembersInjector
    implements MembersInjector<OnlineBatchSettingsActivity> {
  public static void injectPresenter(OnlineBatchSettingsActivity instance,
      BatchDetailsMvpPresenter<BatchDetailsMvpView> presenter) {
    instance.presenter = presenter;
  }
}
