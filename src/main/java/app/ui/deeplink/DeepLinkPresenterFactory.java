/*
 * Builds NotificationBasePresenter instances for any DeepLinkView subtype from three providers:
 * createProvider for a ChatComponent, plus a SchedulerProvider and a CompositeDisposable. get
 * resolves all three and calls newInstance. newInstance passes them unchanged to the presenter
 * constructor. The static create does no more than invoke the constructor with the given
 * providers.
 */
package app.ui.deeplink;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DeepLinkPresenterFactory<V extends DeepLinkView>
    implements Factory<NotificationBasePresenter<V>> {
  public final Provider<ChatComponent> createProvider;

  public final Provider<SchedulerProvider> analyticsHelperProvider;

  public final Provider<CompositeDisposable> schedulersProvider;

  public DeepLinkPresenterFactory(
      Provider<ChatComponent> createProvider,
      Provider<SchedulerProvider> analyticsHelperProvider,
      Provider<CompositeDisposable> schedulersProvider) {
    this.createProvider = createProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NotificationBasePresenter<V> get() {
    // Every call yields a new presenter. The providers are queried left to right, so an exception
    // from createProvider prevents the other two from being read.
    return newInstance(
        createProvider.get(), analyticsHelperProvider.get(), schedulersProvider.get());
  }

  public static <V extends DeepLinkView> DeepLinkPresenterFactory<V> create(
      Provider<ChatComponent> createProvider,
      Provider<SchedulerProvider> analyticsHelperProvider,
      Provider<CompositeDisposable> schedulersProvider) {
    return new DeepLinkPresenterFactory<V>(
        createProvider, analyticsHelperProvider, schedulersProvider);
  }

  public static <V extends DeepLinkView> NotificationBasePresenter<V> newInstance(
      ChatComponent create,
      SchedulerProvider analyticsHelper,
      CompositeDisposable schedulers) {
    return new NotificationBasePresenter<V>(create, analyticsHelper, schedulers);
  }
}
