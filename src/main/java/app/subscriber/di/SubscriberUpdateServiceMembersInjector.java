/*
 * Dagger members injector that gives the subscriber update service its presenter, taken from a
 * provider.
 */
package app.subscriber.di;

import co.valmera.app.ui.common.jwplayer.updatesubscriberservice.SubscriberUpdateService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriberUpdateServiceMembersInjector implements MembersInjector<SubscriberUpdateService> {

    private final Provider<SubscriberPresenter> presenterProvider;

    public SubscriberUpdateServiceMembersInjector(Provider<SubscriberPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SubscriberUpdateService instance) {
        // Asks the provider on each injection, so the service receives whatever presenter instance
        // the provider returns.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly from this package, so the service's presenter field has to stay
     * public.
     */
    public static void injectPresenter(SubscriberUpdateService instance, SubscriberPresenter presenter) {
        instance.presenter = presenter;
    }
}
