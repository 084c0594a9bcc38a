/*
 * Constructs OnlineOverviewPresenter2 instances for any OnlineOverviewView2 subtype. The factory
 * stores providers for a ChatComponent, a SchedulerProvider and a CompositeDisposable, and only
 * resolves them when get runs. get passes the three resolved values to newInstance, which calls
 * the presenter constructor in the same argument order. create and the public constructor are
 * equivalent ways to wrap the providers.
 */
package app.ui.batchdetail.online;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OnlineOverviewPresenter2Factory<V extends OnlineOverviewView2>
    implements Factory<OnlineOverviewPresenter2<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> analyticsHelperProvider;

  public final Provider<CompositeDisposable> schedulersProvider;

  public OnlineOverviewPresenter2Factory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> analyticsHelperProvider,
      Provider<CompositeDisposable> schedulersProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OnlineOverviewPresenter2<V> get() {
    // A new presenter is returned per call. The providers are read in declaration order, and a
    // failure in any of them stops construction before newInstance is reached.
    return newInstance(
        dataManagerProvider.get(), analyticsHelperProvider.get(), schedulersProvider.get());
  }

  public static <V extends OnlineOverviewView2> OnlineOverviewPresenter2Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> analyticsHelperProvider,
      Provider<CompositeDisposable> schedulersProvider) {
    return new OnlineOverviewPresenter2Factory<V>(
        dataManagerProvider, analyticsHelperProvider, schedulersProvider);
  }

  public static <V extends OnlineOverviewView2> OnlineOverviewPresenter2<V> newInstance(
      ChatComponent dataManager,
      SchedulerProvider analyticsHelper,
      CompositeDisposable schedulers) {
    return new OnlineOverviewPresenter2<V>(dataManager, analyticsHelper, schedulers);
  }
}
