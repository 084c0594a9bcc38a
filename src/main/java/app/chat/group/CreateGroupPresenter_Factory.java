/*
 * Produces ParticipantsPresenter instances for Dagger from providers of a ChatComponent, a
 * SchedulerProvider and a CompositeDisposable. get resolves each provider once and passes the
 * three values to newInstance, which calls the ParticipantsPresenter constructor. create builds
 * the factory from providers, and newInstance lets a caller skip providers entirely.
 */
package app.chat.group;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

public final class CreateGroupPresenter_Factory<V extends ParticipantsView>
    implements Factory<ParticipantsPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public CreateGroupPresenter_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ParticipantsPresenter<V> get() {
    // Every call resolves all three providers again and constructs with new, so no presenter is
    // cached here.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ParticipantsView> CreateGroupPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CreateGroupPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * The return type is ParticipantsPresenter, matching the Factory type argument, whatever view
   * subtype V the caller picks.
   */
  public static <V extends ParticipantsView> ParticipantsPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ParticipantsPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
