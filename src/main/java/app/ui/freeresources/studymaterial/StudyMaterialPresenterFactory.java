/*
 * Dagger-style factory for StudyMaterialPresenter. get resolves the data manager, scheduler
 * provider and composite disposable from their providers and builds a new presenter on every call.
 * create wraps the providers, and createPresenter builds directly from resolved values. The
 * presenter keeps paging and folder state in fields, so whether that state is shared depends on
 * how the injected presenter is scoped.
 */
package app.ui.freeresources.studymaterial;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyMaterialPresenterFactory<V extends StudyMaterialView> implements Factory<StudyMaterialPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public StudyMaterialPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StudyMaterialPresenter<V> get() {
    // The providers are resolved again on each call and are not cached here.
    return createPresenter(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends StudyMaterialView> StudyMaterialPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new StudyMaterialPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends StudyMaterialView> StudyMaterialPresenter<V> createPresenter(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new StudyMaterialPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
