package app.inject.homework;

import app.chat.di.ChatComponent;

import app.main.core.util.rx.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class HomeworkPresenterFactory<V extends HomeworkMvpView>
  implements b<HomeworkPresenter<V>>
{
  public final Provider<n.b.a0.a> compositeDisposable;
  public final Provider<ChatComponent> dataManager;
  public final Provider<SchedulerProvider> schedulerProvider;
  
  public HomeworkPresenterFactory(Provider<ChatComponent> paramProvider, Provider<SchedulerProvider> paramProvider1, Provider<n.b.a0.a> paramProvider2)
  {
    this.dataManager = paramProvider;
    this.schedulerProvider = paramProvider1;
    this.compositeDisposable = paramProvider2;
  }
  
  public static <V extends HomeworkMvpView> HomeworkPresenterFactory<V> create(Provider<ChatComponent> paramProvider, Provider<SchedulerProvider> paramProvider1, Provider<n.b.a0.a> paramProvider2)
  {
    return new HomeworkPresenterFactory<>(paramProvider, paramProvider1, paramProvider2);
  }
  
  public static <V extends HomeworkMvpView> HomeworkPresenter<V> newInstance(ChatComponent paramDataManager, SchedulerProvider paramSchedulerProvider, n.b.a0.a paramCompositeDisposable)
  {
    return new HomeworkPresenter<>(paramDataManager, paramSchedulerProvider, paramCompositeDisposable);
  }
  
  @Override
  public HomeworkPresenter<V> get()
  {
    return newInstance(this.dataManager.get(), this.schedulerProvider.get(), this.compositeDisposable.get());
  }
}
