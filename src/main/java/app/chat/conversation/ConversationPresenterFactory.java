/*
 * A Dagger Factory for ConversationPresenter that holds three Providers. On each get() it reads
 * one value from each Provider and builds a new presenter through newInstance. create wraps given
 * providers in a new factory, while newInstance builds a presenter directly from dependencies that
 * are already resolved.
 */
package app.chat.conversation;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConversationPresenterFactory<V extends ConversationView> implements Factory<ConversationPresenter<V>> {
    public final Provider<ChatComponent> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    public ConversationPresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public ConversationPresenter<V> get() {
        // Each call reads all three providers and returns a new presenter; whether the
        // dependencies are shared depends on what those providers return.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends ConversationView> ConversationPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new ConversationPresenterFactory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends ConversationView> ConversationPresenter<V> newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return new ConversationPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }

}
