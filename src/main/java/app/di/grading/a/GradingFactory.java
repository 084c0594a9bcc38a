/*
 * Builds GradingSettingPresenter objects for Dagger from three providers: a ChatComponent, a
 * SchedulerProvider and an RxJava CompositeDisposable. get resolves all three and passes them to
 * newInstance in the order the presenter constructor takes them. The static create and newInstance
 * let the generated graph build the factory, or a presenter directly, without holding an instance.
 */
package app.di.grading.a;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class GradingFactory<V extends GradingView> implements dagger.internal.Factory<GradingSettingPresenter<V>> {

  public final Provider<ChatComponent> contextProvider;

  public final Provider<SchedulerProvider> dataProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  public GradingFactory(Provider<ChatComponent> contextProvider,
      Provider<SchedulerProvider> dataProvider, Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GradingSettingPresenter<V> get() {
    // Each call asks every provider once and constructs a new presenter, so this factory caches
    // nothing. Any sharing comes only from what the providers themselves return.
    return newInstance(contextProvider.get(), dataProvider.get(), schedulerProvider.get());
  }

  public static <V extends GradingView> GradingFactory<V> create(
      Provider<ChatComponent> contextProvider, Provider<SchedulerProvider> dataProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    return new GradingFactory<V>(contextProvider, dataProvider, schedulerProvider);
  }

  /**
   * V only fixes the presenter's generic type. No view object is passed at construction.
   */
  public static <V extends GradingView> GradingSettingPresenter<V> newInstance(
      ChatComponent context, SchedulerProvider data, io.reactivex.disposables.CompositeDisposable scheduler) {
    return new GradingSettingPresenter<V>(context, data, scheduler);
  }
}
