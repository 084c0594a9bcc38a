/*
 * Creates caretaker-settings presenters through the Factory interface. Three providers are kept,
 * and get() draws a value from each and forwards them to newInstance, so every call returns a
 * fresh presenter. create only stores the providers, while newInstance takes resolved values and
 * calls the constructor.
 */
package app.tutor.feepayment.settings.caretaker;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CaretakerSettingsPresenterImpl_Factory<V extends CaretakerSettingsView>
    implements Factory<CaretakerSettingsPresenterImpl<V>> {
  /**
   * These providers are read only inside get(), not in the constructor, so creating the factory
   * resolves nothing.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public CaretakerSettingsPresenterImpl_Factory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CaretakerSettingsPresenterImpl<V> get() {
    // Whether presenters share a scheduler provider or disposable container depends on how those
    // providers are scoped.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends CaretakerSettingsView> CaretakerSettingsPresenterImpl_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CaretakerSettingsPresenterImpl_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends CaretakerSettingsView> CaretakerSettingsPresenterImpl<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new CaretakerSettingsPresenterImpl<V>(
        dataManager, schedulerProvider, compositeDisposable);
  }
}
