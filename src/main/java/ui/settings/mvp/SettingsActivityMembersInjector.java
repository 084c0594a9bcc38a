/*
 * Dagger members injector that writes a presenter into a SettingsActivity's presenter field;
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectPresenter.
 */
package ui.settings.mvp;

import co.valmera.app.ui.common.settings.SettingsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsMvpPresenter<SettingsMvpView>> presenterProvider;

  public SettingsActivityMembersInjector(
      Provider<SettingsMvpPresenter<SettingsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingsActivity instance,
      SettingsMvpPresenter<SettingsMvpView> presenter) {
    instance.presenter = presenter;
  }
}
