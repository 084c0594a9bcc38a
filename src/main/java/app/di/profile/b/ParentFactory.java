/*
 * Builds StudentInfoPresenterImpl objects for Dagger, with V bounded by InfoFieldListener. get
 * takes one value each from the ChatComponent, SchedulerProvider and CompositeDisposable providers
 * and passes them to newInstance in constructor order. create and newInstance are static, so the
 * generated graph needs no factory instance to use them.
 */
package app.di.profile.b;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class ParentFactory<V extends InfoFieldListener> implements dagger.internal.Factory<StudentInfoPresenterImpl<V>> {

  public final Provider<ChatComponent> contextProvider;

  public final Provider<SchedulerProvider> dataProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  public ParentFactory(Provider<ChatComponent> contextProvider,
      Provider<SchedulerProvider> dataProvider, Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StudentInfoPresenterImpl<V> get() {
    // Constructs a fresh presenter per call and queries each provider once. No result is stored on
    // the factory.
    return newInstance(contextProvider.get(), dataProvider.get(), schedulerProvider.get());
  }

  public static <V extends InfoFieldListener> ParentFactory<V> create(
      Provider<ChatComponent> contextProvider, Provider<SchedulerProvider> dataProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    return new ParentFactory<V>(contextProvider, dataProvider, schedulerProvider);
  }

  /**
   * V only fixes the presenter's type argument. The InfoFieldListener itself is not supplied at
   * construction.
   */
  public static <V extends InfoFieldListener> StudentInfoPresenterImpl<V> newInstance(
      ChatComponent context, SchedulerProvider data, io.reactivex.disposables.CompositeDisposable scheduler) {
    return new StudentInfoPresenterImpl<V>(context, data, scheduler);
  }
}
