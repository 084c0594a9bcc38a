/*
 * Gives PlayVideoActivity its data manager: injectMembers takes one ChatComponent from the
 * provider per call, and injectDataManager writes it straight into the activity's dataManager
 * field.
 */
package app.ui.playvideo;

import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.PlayVideoActivity;

import app.chat.di.ChatComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Type-specific {@link MembersInjector} for {@link PlayVideoActivity}, to inject fields annotated
 * with {@link javax.inject.Inject}.
 */
public final class PlayVideoActivityInjector
    implements MembersInjector<PlayVideoActivity> {
  private final Provider<ChatComponent> dataManagerProvider;

  /**
   * The provider is only held here; a ChatComponent is fetched from it when injectMembers runs.
   */
  public PlayVideoActivityInjector(Provider<ChatComponent> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(PlayVideoActivity instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Injects the dataManager field.
   */
  public static void injectDataManager(PlayVideoActivity instance,
      ChatComponent dataManager) {
    instance.dataManager = dataManager;
  }
}
