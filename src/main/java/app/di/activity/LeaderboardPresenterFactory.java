/*
 * Supplies LeaderboardPresenter<LeaderboardView> on demand. It gets a LeaderboardPresenter2 from
 * the injected provider and hands it to ActivityModule.bindLeaderboardPresenter, which returns it
 * typed as LeaderboardPresenter. The factory stores no result, so every get() call asks the
 * provider again and re-invokes the module method.
 */
package app.di.activity;

import app.leaderboard.view.LeaderboardPresenter;
import app.leaderboard.view.LeaderboardPresenter2;
import app.leaderboard.view.LeaderboardView;
import javax.inject.Provider;

public final class LeaderboardPresenterFactory implements dagger.internal.Factory<LeaderboardPresenter<LeaderboardView>> {
    public final ActivityModule module;

    /**
     * Provider of the concrete LeaderboardPresenter2; its scope determines whether get() receives
     * new or shared objects.
     */
    public final Provider<LeaderboardPresenter2<LeaderboardView>> providerProvider;

    public LeaderboardPresenterFactory(
            ActivityModule module, Provider<LeaderboardPresenter2<LeaderboardView>> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public LeaderboardPresenter<LeaderboardView> get() {
        return proxyBindLeaderboardPresenter(module, providerProvider.get());
    }

    public static LeaderboardPresenterFactory create(
            ActivityModule module, Provider<LeaderboardPresenter2<LeaderboardView>> provider) {
        return new LeaderboardPresenterFactory(module, provider);
    }

    /**
     * Proxies {@link ActivityModule#bindLeaderboardPresenter(LeaderboardPresenter2)} and rejects a null result.
     */
    public static LeaderboardPresenter<LeaderboardView> proxyBindLeaderboardPresenter(
            ActivityModule instance, LeaderboardPresenter2<LeaderboardView> instance2) {
        LeaderboardPresenter<LeaderboardView> presenter = instance.bindLeaderboardPresenter(instance2);
        // A null from bindLeaderboardPresenter becomes a NullPointerException with this message,
        // so get() never returns null.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
