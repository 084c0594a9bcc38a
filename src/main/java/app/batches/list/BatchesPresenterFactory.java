package app.batches.list;

import app.chat.di.ChatComponent;

import app.main.core.utils.rx.SchedulerProvider;

import n.b.a0.a;

import javax.inject.Provider;

import k.a.b;

public final class BatchesPresenterFactory<V extends BatchesView>
    implements b<BatchesPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<a> disposableProvider;

  public BatchesPresenterFactory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public BatchesPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends BatchesView> BatchesPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a> disposableProvider) {
    return new BatchesPresenterFactory<V>(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends BatchesView> BatchesPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider, a compositeDisposable) {
    return new BatchesPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
