package app.subscriber.di;

import android.content.Context;

import app.chat.di.ChatComponent;
import app.mobile.core.util.rx.SchedulerProvider;
import n.b.a0.a;

import javax.inject.Provider;

import k.a.b;

public final class SubscriberPresenterFactory implements b<SubscriberPresenterImpl> {
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> utilsProvider;
    public final Provider<a> schedulersProvider;
    public final Provider<Context> contextProvider;

    public SubscriberPresenterFactory(Provider<ChatComponent> repoProvider, Provider<SchedulerProvider> utilsProvider, Provider<a> schedulersProvider, Provider<Context> contextProvider) {
        this.dataManagerProvider = repoProvider;
        this.utilsProvider = utilsProvider;
        this.schedulersProvider = schedulersProvider;
        this.contextProvider = contextProvider;
    }

    public static SubscriberPresenterFactory create(Provider<ChatComponent> repoProvider, Provider<SchedulerProvider> utilsProvider, Provider<a> schedulersProvider, Provider<Context> contextProvider) {
        return new SubscriberPresenterFactory(repoProvider, utilsProvider, schedulersProvider, contextProvider);
    }

    public static SubscriberPresenterImpl newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider, a compositeDisposable) {
        return new SubscriberPresenterImpl(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public SubscriberPresenterImpl get() {
        SubscriberPresenterImpl presenter = newInstance(dataManagerProvider.get(), utilsProvider.get(), schedulersProvider.get());
        SubscriberPresenterMembersInjector.injectContext(presenter, contextProvider.get());
        return presenter;
    }
}
