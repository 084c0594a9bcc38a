/*
 * Sets the presenter field of the batch tabs settings activity: injectMembers takes a presenter
 * from the Dagger provider, and the static injectPresenter assigns it to the activity's field.
 */
package app.batch.settings.tabs;

import co.valmera.app.ui.tutor.batchdetails.settings.batchTabsSettings.BatchTabsSettingsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchTabsSettingsActivityMembersInjector implements MembersInjector<BatchTabsSettingsActivity> {
  private final Provider<BatchTabsMvpPresenter<BatchTabsMvpView>> presenterProvider;

  public BatchTabsSettingsActivityMembersInjector(
      Provider<BatchTabsMvpPresenter<BatchTabsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BatchTabsSettingsActivity instance) {
    // A new get() runs per injection, so instance sharing depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BatchTabsSettingsActivity instance,
      BatchTabsMvpPresenter<BatchTabsMvpView> presenter) {
    instance.presenter = presenter;
  }
}
