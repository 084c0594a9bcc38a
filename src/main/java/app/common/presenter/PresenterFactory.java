package app.common.presenter;

import javax.inject.Provider;

import app.chat.di.ChatComponent;
import app.utils.rx.SchedulerProvider;

public final class PresenterFactory<V extends CommonView> implements k.a.b<CommonPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> networkHelperProvider;

  public final Provider<n.b.a0.a> compositeDisposableProvider;

  public PresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CommonPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), networkHelperProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends CommonView> PresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    return new PresenterFactory<V>(dataManagerProvider, networkHelperProvider, compositeDisposableProvider);
  }

  public static <V extends CommonView> CommonPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider networkHelper,
      n.b.a0.a compositeDisposable) {
    return new CommonPresenter<V>(dataManager, networkHelper, compositeDisposable);
  }
}
