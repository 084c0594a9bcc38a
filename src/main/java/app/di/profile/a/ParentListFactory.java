/*
 * Builds ContactPresenterImpl objects for Dagger from providers of a ChatComponent, a
 * SchedulerProvider and a CompositeDisposable. get resolves each provider once and forwards the
 * three values to newInstance in the constructor's order. The static create and newInstance let
 * the graph build the factory or a presenter without holding an instance.
 */
package app.di.profile.a;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class ParentListFactory<V extends ContactView> implements dagger.internal.Factory<ContactPresenterImpl<V>> {

  public final Provider<ChatComponent> contextProvider;

  public final Provider<SchedulerProvider> dataProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  public ParentListFactory(Provider<ChatComponent> contextProvider,
      Provider<SchedulerProvider> dataProvider, Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ContactPresenterImpl<V> get() {
    // Every call yields a new presenter, and the factory keeps nothing between calls. Repeated
    // calls get shared arguments only if the providers return shared objects.
    return newInstance(contextProvider.get(), dataProvider.get(), schedulerProvider.get());
  }

  public static <V extends ContactView> ParentListFactory<V> create(
      Provider<ChatComponent> contextProvider, Provider<SchedulerProvider> dataProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    return new ParentListFactory<V>(contextProvider, dataProvider, schedulerProvider);
  }

  /**
   * The order must match the ContactPresenterImpl constructor: ChatComponent, then
   * SchedulerProvider, then CompositeDisposable.
   */
  public static <V extends ContactView> ContactPresenterImpl<V> newInstance(ChatComponent context,
      SchedulerProvider data, io.reactivex.disposables.CompositeDisposable scheduler) {
    return new ContactPresenterImpl<V>(context, data, scheduler);
  }
}
