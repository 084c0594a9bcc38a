/*
 * Exposes PlayerPresenter<PlayerView> for injection by routing a PlayerPresenterImpl from its
 * provider through ActivityModule.bindPlayerPresenter. Each get() re-queries the provider and
 * re-runs the module method. A null from the module throws NullPointerException with the standard
 * Dagger message.
 */
package app.di.activity;

import app.main.core.ui.common.video.player.PlayerPresenter;
import app.main.core.ui.common.video.player.PlayerPresenterImpl;
import app.main.core.ui.common.video.player.PlayerView;

import javax.inject.Provider;

public final class ProvidesPlayerPresenterFactory implements dagger.internal.Factory<PlayerPresenter<PlayerView>> {
  public final ActivityModule module;

  /**
   * Source of the concrete player presenter. Its scope decides whether successive get() calls
   * return one instance or new ones.
   */
  public final Provider<PlayerPresenterImpl<PlayerView>> providerProvider;

  public ProvidesPlayerPresenterFactory(ActivityModule module,
      Provider<PlayerPresenterImpl<PlayerView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ProvidesPlayerPresenterFactory create(ActivityModule module,
      Provider<PlayerPresenterImpl<PlayerView>> providerProvider) {
    return new ProvidesPlayerPresenterFactory(module, providerProvider);
  }

  /**
   * Does the same work as get(), minus the provider lookup.
   */
  public static PlayerPresenter<PlayerView> providePlayerPresenter(
      ActivityModule instance, PlayerPresenterImpl<PlayerView> provider) {
    PlayerPresenter<PlayerView> presenter = instance.bindPlayerPresenter(provider);
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public PlayerPresenter<PlayerView> get() {
    return providePlayerPresenter(module, providerProvider.get());
  }
}
