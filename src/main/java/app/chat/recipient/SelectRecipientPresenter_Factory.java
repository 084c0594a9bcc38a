/*
 * Builds ChatUsersPresenter instances for Dagger from providers of a ChatComponent, a
 * SchedulerProvider and a CompositeDisposable. get resolves each provider and passes the values to
 * newInstance, which invokes the ChatUsersPresenter constructor. create wraps providers into a
 * factory, and newInstance can be called with resolved values.
 */
package app.chat.recipient;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

public final class SelectRecipientPresenter_Factory<V extends RecipientView>
    implements Factory<ChatUsersPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public SelectRecipientPresenter_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChatUsersPresenter<V> get() {
    // All three providers are read again on each call, and a new presenter is constructed each
    // time.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends RecipientView> SelectRecipientPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SelectRecipientPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * The type built is ChatUsersPresenter, the same as this factory's Factory type argument, for
   * whichever RecipientView subtype V is inferred.
   */
  public static <V extends RecipientView> ChatUsersPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ChatUsersPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
