package app.di.editprofile;

import app.chat.di.ChatComponent;
import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class EditProfilePresenterFactory<V extends InfoFieldView> implements b<InfoFieldPresenter<V>> {
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<n.b.a0.a> compositeDisposableProvider;

    public EditProfilePresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider>
            schedulerProvider,
                                       Provider<n.b.a0.a> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends InfoFieldView> EditProfilePresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider,
                                                                                 Provider<SchedulerProvider> schedulerProvider,
                                                                                 Provider<n.b.a0.a> compositeDisposableProvider) {
        return new EditProfilePresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends InfoFieldView> InfoFieldPresenter<V> newInstance(ChatComponent dataManager,
                                                                         SchedulerProvider schedulerProvider,
                                                                         n.b.a0.a compositeDisposable) {
        return new InfoFieldPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public InfoFieldPresenter<V> get() {
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
}
