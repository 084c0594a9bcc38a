/*
 * Dagger factory that builds WebviewPresenterImpl from three providers. get fetches a chat
 * component, a scheduler provider and a composite disposable. It then passes them in that order to
 * newWebviewPresenterImpl, which calls the constructor.
 */
package app.cms.webview;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WebviewPresenterFactory<T extends WebviewView> implements Factory<WebviewPresenterImpl<T>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public WebviewPresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public WebviewPresenterImpl<T> get() {
    return newWebviewPresenterImpl(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static counterpart of the constructor. The type argument T is fixed only by the call site.
   */
  public static <T extends WebviewView> WebviewPresenterFactory<T> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new WebviewPresenterFactory<T>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter straight from the three dependencies when the caller already holds them,
   * without going through providers.
   */
  public static <T extends WebviewView> WebviewPresenterImpl<T> newWebviewPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new WebviewPresenterImpl<T>(dataManager, schedulerProvider, compositeDisposable);
  }
}
