/*
 * Dagger factory for SolutionsPresenter, generic over a view type V that extends SolutionsMvpView.
 * It holds providers for the ChatComponent, the SchedulerProvider and the CompositeDisposable. get
 * resolves them in that order on every call and forwards the values to newInstance, so each call
 * builds a new presenter.
 */
package app.student.cms.solutions;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SolutionsPresenter_Factory<V extends SolutionsMvpView>
    implements Factory<SolutionsPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  /**
   * This field holds a Provider that supplies the SchedulerProvider, not the SchedulerProvider
   * itself.
   */
  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public SolutionsPresenter_Factory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SolutionsPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends SolutionsMvpView> SolutionsPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Stores the providers without resolving them; V comes from the caller's type argument.
    return new SolutionsPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Static entry that builds a presenter from dependencies already in hand, with no providers
   * involved.
   */
  public static <V extends SolutionsMvpView> SolutionsPresenter<V> newInstance(
      ChatComponent dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new SolutionsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
