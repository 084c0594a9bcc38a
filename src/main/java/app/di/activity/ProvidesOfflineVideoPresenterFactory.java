/*
 * Binds OfflineVideoPresenter to the view type OfflineVideoView. get() pulls an
 * OfflineVideoPresenterImpl from its provider and returns whatever
 * ActivityModule.bindBasePresenter makes of it, rejecting null with a NullPointerException. The
 * static provide method does the same for callers that already hold the module and the
 * implementation.
 */
package app.di.activity;

import app.offline.video.OfflineVideoPresenter;
import app.offline.video.OfflineVideoPresenterImpl;
import app.offline.video.OfflineVideoView;

import javax.inject.Provider;

public final class ProvidesOfflineVideoPresenterFactory implements dagger.internal.Factory<OfflineVideoPresenter<OfflineVideoView>> {
  public final ActivityModule module;

  /**
   * Asked once per get(). This factory keeps no reference to the presenter it returns.
   */
  public final Provider<OfflineVideoPresenterImpl<OfflineVideoView>> providerProvider;

  public ProvidesOfflineVideoPresenterFactory(
      ActivityModule module, Provider<OfflineVideoPresenterImpl<OfflineVideoView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ProvidesOfflineVideoPresenterFactory create(ActivityModule module,
      Provider<OfflineVideoPresenterImpl<OfflineVideoView>> providerProvider) {
    return new ProvidesOfflineVideoPresenterFactory(module, providerProvider);
  }

  public static OfflineVideoPresenter<OfflineVideoView> provideOfflineVideoPresenter(
      ActivityModule instance, OfflineVideoPresenterImpl<OfflineVideoView> provider) {
    OfflineVideoPresenter<OfflineVideoView> presenter = instance.bindBasePresenter(provider);
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public OfflineVideoPresenter<OfflineVideoView> get() {
    // The module is fixed at construction; only the implementation is fetched on each call.
    return provideOfflineVideoPresenter(module, providerProvider.get());
  }
}
