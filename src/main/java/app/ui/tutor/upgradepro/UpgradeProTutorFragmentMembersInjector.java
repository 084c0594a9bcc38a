/*
 * Dagger members injector that gives UpgradeProTutorFragment its ChatComponent dependency, stored
 * in the fragment's dataManager field.
 */
package app.ui.tutor.upgradepro;

import co.valmera.app.ui.tutor.upgradepro.UpgradeProTutorFragment;

import dagger.MembersInjector;

import app.chat.di.ChatComponent;

import javax.inject.Provider;

public final class UpgradeProTutorFragmentMembersInjector implements MembersInjector<UpgradeProTutorFragment> {
  private final Provider<ChatComponent> dataManagerProvider;

  public UpgradeProTutorFragmentMembersInjector(Provider<ChatComponent> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(UpgradeProTutorFragment instance) {
    // Reads the provider once per injection and hands the value to injectDataManager.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(UpgradeProTutorFragment instance, ChatComponent dataManager) {
    // The fragment is in another package, so dataManager must be a public field for this write to
    // compile.
    instance.dataManager = dataManager;
  }
}
