package app.ui.freeresources.studymaterial;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import k.a.b;

import javax.inject.Provider;

public final class StudyMaterialPresenterFactory<V extends StudyMaterialView> implements b<StudyMaterialPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<n.b.a0.a> compositeDisposableProvider;

  public StudyMaterialPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StudyMaterialPresenter<V> get() {
    return createPresenter(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends StudyMaterialView> StudyMaterialPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    return new StudyMaterialPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends StudyMaterialView> StudyMaterialPresenter<V> createPresenter(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      n.b.a0.a compositeDisposable) {
    return new StudyMaterialPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
