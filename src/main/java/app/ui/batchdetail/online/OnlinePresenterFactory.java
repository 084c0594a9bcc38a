/*
 * Produces OnlineOverviewPresenterImpl instances, generic over OnlineOverviewView, for Dagger.
 * Providers for a ChatComponent, a SchedulerProvider and a CompositeDisposable are fixed at
 * construction. Each get resolves the three providers and passes the values straight into
 * newInstance. newInstance can also be called directly with ready values, skipping the providers
 * entirely.
 */
package app.ui.batchdetail.online;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OnlinePresenterFactory<V extends OnlineOverviewView>
    implements Factory<OnlineOverviewPresenterImpl<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> analyticsHelperProvider;

  public final Provider<CompositeDisposable> schedulersProvider;

  public OnlinePresenterFactory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> analyticsHelperProvider,
      Provider<CompositeDisposable> schedulersProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OnlineOverviewPresenterImpl<V> get() {
    // Because newInstance always uses new, two get calls never return the same presenter, though
    // they may share dependency objects if the providers reuse them.
    return newInstance(
        dataManagerProvider.get(), analyticsHelperProvider.get(), schedulersProvider.get());
  }

  public static <V extends OnlineOverviewView> OnlinePresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> analyticsHelperProvider,
      Provider<CompositeDisposable> schedulersProvider) {
    return new OnlinePresenterFactory<V>(
        dataManagerProvider, analyticsHelperProvider, schedulersProvider);
  }

  public static <V extends OnlineOverviewView> OnlineOverviewPresenterImpl<V> newInstance(
      ChatComponent dataManager,
      SchedulerProvider analyticsHelper,
      CompositeDisposable schedulers) {
    return new OnlineOverviewPresenterImpl<V>(dataManager, analyticsHelper, schedulers);
  }
}
