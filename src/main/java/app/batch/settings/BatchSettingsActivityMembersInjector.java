/*
 * Sets the presenter field of a batch settings activity from a Dagger provider: injectMembers
 * takes one presenter per call and passes it to the static injectPresenter, which assigns it
 * straight to the activity's field.
 */
package app.batch.settings;

import co.valmera.app.ui.tutor.batchdetails.settings.BatchSettingsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchSettingsActivityMembersInjector implements MembersInjector<BatchSettingsActivity> {
  private final Provider<BatchSettingsMvpPresenter<BatchSettingsMvpView>> presenterProvider;

  public BatchSettingsActivityMembersInjector(
      Provider<BatchSettingsMvpPresenter<BatchSettingsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BatchSettingsActivity instance) {
    // A new get() runs on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BatchSettingsActivity instance,
      BatchSettingsMvpPresenter<BatchSettingsMvpView> presenter) {
    instance.presenter = presenter;
  }
}
