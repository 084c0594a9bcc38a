package app.ui.tutor.upgradepro;

import co.valmera.app.ui.tutor.upgradepro.UpgradeProTutorFragment;

import dagger.MembersInjector;

import app.data.DataManager;

import javax.inject.Provider;

public final class UpgradeProTutorFragmentMembersInjector implements MembersInjector<UpgradeProTutorFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public UpgradeProTutorFragmentMembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(UpgradeProTutorFragment instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(UpgradeProTutorFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
