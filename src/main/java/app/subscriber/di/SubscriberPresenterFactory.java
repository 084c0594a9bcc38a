/*
 * Dagger factory for SubscriberPresenterImpl that builds the presenter from three providers and
 * then sets its context field from a fourth. Construction and field injection are separate steps,
 * so the context is still unset while the constructor runs and is assigned only after newInstance
 * returns.
 */
package app.subscriber.di;

import android.content.Context;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SubscriberPresenterFactory implements Factory<SubscriberPresenterImpl> {
    /**
     * Filled from the constructor's repoProvider argument.
     */
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> utilsProvider;
    public final Provider<CompositeDisposable> schedulersProvider;
    public final Provider<Context> contextProvider;

    public SubscriberPresenterFactory(Provider<ChatComponent> repoProvider, Provider<SchedulerProvider> utilsProvider, Provider<CompositeDisposable> schedulersProvider, Provider<Context> contextProvider) {
        this.dataManagerProvider = repoProvider;
        this.utilsProvider = utilsProvider;
        this.schedulersProvider = schedulersProvider;
        this.contextProvider = contextProvider;
    }

    public static SubscriberPresenterFactory create(Provider<ChatComponent> repoProvider, Provider<SchedulerProvider> utilsProvider, Provider<CompositeDisposable> schedulersProvider, Provider<Context> contextProvider) {
        return new SubscriberPresenterFactory(repoProvider, utilsProvider, schedulersProvider, contextProvider);
    }

    /**
     * Returns a presenter with no context set; anyone calling this directly must inject the
     * context themselves.
     */
    public static SubscriberPresenterImpl newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new SubscriberPresenterImpl(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public SubscriberPresenterImpl get() {
        // The context arrives after construction, so the constructor's download-manager lookup
        // does not find a context here. processOfflineActivities obtains the manager later, once
        // the context is present.
        SubscriberPresenterImpl presenter = newInstance(dataManagerProvider.get(), utilsProvider.get(), schedulersProvider.get());
        SubscriberPresenterMembersInjector.injectContext(presenter, contextProvider.get());
        return presenter;
    }
}
