/*
 * Dagger factory for InstructionsPresenter that holds one provider per constructor argument. Each
 * get() call pulls a value from all three providers and builds a new presenter through
 * newInstance, so nothing is cached. create builds the factory from providers, and newInstance
 * builds a presenter directly from values the caller already has.
 */
package app.student.cms.instructions;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InstructionsPresenter_Factory<V extends InstructionsMvpView>
    implements Factory<InstructionsPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public InstructionsPresenter_Factory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public InstructionsPresenter<V> get() {
    // Arguments follow the constructor's order: data manager, scheduler provider, then composite
    // disposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends InstructionsMvpView> InstructionsPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new InstructionsPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * V is only a type argument carried to the presenter; nothing here checks or uses it.
   */
  public static <V extends InstructionsMvpView> InstructionsPresenter<V> newInstance(
      ChatComponent dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new InstructionsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
