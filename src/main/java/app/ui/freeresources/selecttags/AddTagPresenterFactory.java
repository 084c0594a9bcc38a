/*
 * Dagger-style factory that builds a new AddTagPresenter each time get is called. It takes the
 * data manager, scheduler provider and composite disposable from their providers at that moment.
 * create wraps the three providers, and createPresenter builds a presenter from dependencies that
 * are already resolved.
 */
package app.ui.freeresources.selecttags;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTagPresenterFactory <V extends AddTagView> implements Factory<AddTagPresenter<V>> {
  /**
   * Whether repeated get calls share these dependencies depends on how each provider is scoped.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public AddTagPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AddTagPresenter<V> get() {
    // Each call resolves all three providers again and returns a fresh presenter.
    return createPresenter(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends AddTagView> AddTagPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new AddTagPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends AddTagView> AddTagPresenter<V> createPresenter(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new AddTagPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
