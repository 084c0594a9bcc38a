/*
 * Builds BatchDetailsPresenter instances for Dagger from three held providers. get() reads one
 * value from each provider and passes them to the static newInstance, which simply calls the
 * presenter constructor. create and newInstance are static, so callers can get a factory or a
 * presenter without holding an instance. V only narrows the view type the returned presenter is
 * typed for and is not checked at runtime.
 */
package app.batch.details;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class OnlineBatchSettingsPresenterFactory<V extends BatchDetailsMvpView> implements
    dagger.internal.Factory<BatchDetailsPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> networkHelperProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  public OnlineBatchSettingsPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BatchDetailsPresenter<V> get() {
    // The arguments go to the constructor in field order: ChatComponent, SchedulerProvider,
    // CompositeDisposable. Each call builds a new presenter, and nothing is cached here.
    return newInstance(dataManagerProvider.get(), networkHelperProvider.get(), schedulerProvider.get());
  }

  public static <V extends BatchDetailsMvpView> OnlineBatchSettingsPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    return new OnlineBatchSettingsPresenterFactory<V>(dataManagerProvider, networkHelperProvider, schedulerProvider);
  }

  public static <V extends BatchDetailsMvpView> BatchDetailsPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider networkHelper, io.reactivex.disposables.CompositeDisposable schedulerProvider) {
    // The parameter names follow the fields but the types decide the meaning: the third argument
    // is a CompositeDisposable.
    return new BatchDetailsPresenter<V>(dataManager, networkHelper, schedulerProvider);
  }
}
