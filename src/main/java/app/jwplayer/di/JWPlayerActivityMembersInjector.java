/*
 * Dagger members injector that fills the player activity's presenter field with whatever the
 * provider supplies.
 */
package app.jwplayer.di;

import co.valmera.app.ui.common.jwplayer.JWPlayerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JWPlayerActivityMembersInjector implements MembersInjector<JWPlayerActivity> {

    private final Provider<SubscriberContract<SubscriberView>> presenterProvider;

    public JWPlayerActivityMembersInjector(Provider<SubscriberContract<SubscriberView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(JWPlayerActivity instance) {
        // Calls the provider on every injection, so the activity receives whatever instance the
        // provider returns at that moment.
        injectDependency(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly from another package, so the activity's presenter field has to
     * stay public.
     */
    public static void injectDependency(JWPlayerActivity instance, SubscriberContract<SubscriberView> dependency) {
        instance.presenter = dependency;
    }

}
