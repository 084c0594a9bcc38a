/*
 * Dagger members injector that sets the presenter's public context field.
 * SubscriberPresenterFactory also calls injectContext directly after constructing the presenter.
 */
package app.subscriber.di;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriberPresenterMembersInjector implements MembersInjector<SubscriberPresenterImpl> {

    private final Provider<Context> contextProvider;

    public SubscriberPresenterMembersInjector(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public void injectMembers(SubscriberPresenterImpl instance) {
        // Takes a context from the provider on each call and overwrites any context already set.
        injectContext(instance, contextProvider.get());
    }

    public static void injectContext(SubscriberPresenterImpl instance, Context context) {
        instance.context = context;
    }
}
