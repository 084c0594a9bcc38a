/*
 * Dagger factory that builds AddEnquiryPresenter instances from three providers. get takes one
 * value from each provider and passes them to createInstance, which calls the constructor, so each
 * get returns a new presenter. Values are matched to the constructor by position and type: the
 * ChatComponent first, then the SchedulerProvider, then the CompositeDisposable. newInstance only
 * wraps the providers in a factory.
 */
package app.ui.addenquiry;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddEnquiryPresenterFactory<V extends AddEnquiryView> implements Factory<AddEnquiryPresenter<V>> {
    public final Provider<ChatComponent> apiHelperProvider;

    public final Provider<SchedulerProvider> dataManagerProvider;

    public final Provider<CompositeDisposable> schedulerProvider;

    public AddEnquiryPresenterFactory(
            Provider<ChatComponent> apiHelperProvider,
            Provider<SchedulerProvider> dataManagerProvider,
            Provider<CompositeDisposable> schedulerProvider) {
        this.apiHelperProvider = apiHelperProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public AddEnquiryPresenter<V> get() {
        return createInstance(
                apiHelperProvider.get(), dataManagerProvider.get(), schedulerProvider.get());
    }

    public static <V extends AddEnquiryView> AddEnquiryPresenterFactory<V> newInstance(
            Provider<ChatComponent> apiHelperProvider,
            Provider<SchedulerProvider> dataManagerProvider,
            Provider<CompositeDisposable> schedulerProvider) {
        return new AddEnquiryPresenterFactory<V>(
                apiHelperProvider, dataManagerProvider, schedulerProvider);
    }

    /**
     * Builds the presenter from ready values without providers. get goes through here.
     */
    public static <V extends AddEnquiryView> AddEnquiryPresenter<V> createInstance(
            ChatComponent apiHelper, SchedulerProvider dataManager, CompositeDisposable scheduler) {
        return new AddEnquiryPresenter<V>(apiHelper, dataManager, scheduler);
    }
}
