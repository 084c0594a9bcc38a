/*
 * Builds ChatsPresenter instances from three held providers. On every call, get pulls a
 * ChatComponent, a SchedulerProvider and a CompositeDisposable from the providers and passes them
 * to newInstance, so each call constructs a new presenter. create is the static way to wrap the
 * providers. newInstance can be used on its own when the three dependencies are already at hand.
 */
package app.chats.list;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChatsPresenterFactory<V extends ChatsView>
    implements Factory<ChatsPresenter<V>> {
  /**
   * Supplies the ChatComponent that becomes the first constructor argument of the presenter.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposableProvider;

  public ChatsPresenterFactory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ChatsPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends ChatsView> ChatsPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ChatsPresenterFactory<V>(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends ChatsView> ChatsPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new ChatsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
