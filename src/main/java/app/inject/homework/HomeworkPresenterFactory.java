/*
 * Creates HomeworkPresenter instances for injection. The factory keeps providers for the chat
 * component, scheduler provider and composite disposable, and get asks each for a value and builds
 * a new presenter through newInstance. create wraps the three providers in a factory, and
 * newInstance builds a presenter straight from ready objects.
 */
package app.inject.homework;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeworkPresenterFactory<V extends HomeworkMvpView>
  implements Factory<HomeworkPresenter<V>>
{
  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposable;
  public final Provider<ChatComponent> dataManager;
  public final Provider<SchedulerProvider> schedulerProvider;
  
  public HomeworkPresenterFactory(Provider<ChatComponent> paramProvider, Provider<SchedulerProvider> paramProvider1, Provider<io.reactivex.disposables.CompositeDisposable> paramProvider2)
  {
    this.dataManager = paramProvider;
    this.schedulerProvider = paramProvider1;
    this.compositeDisposable = paramProvider2;
  }
  
  public static <V extends HomeworkMvpView> HomeworkPresenterFactory<V> create(Provider<ChatComponent> paramProvider, Provider<SchedulerProvider> paramProvider1, Provider<io.reactivex.disposables.CompositeDisposable> paramProvider2)
  {
    return new HomeworkPresenterFactory<>(paramProvider, paramProvider1, paramProvider2);
  }
  
  public static <V extends HomeworkMvpView> HomeworkPresenter<V> newInstance(ChatComponent paramDataManager, SchedulerProvider paramSchedulerProvider, io.reactivex.disposables.CompositeDisposable paramCompositeDisposable)
  {
    return new HomeworkPresenter<>(paramDataManager, paramSchedulerProvider, paramCompositeDisposable);
  }
  
  @Override
  public HomeworkPresenter<V> get()
  {
    // A new presenter comes back on every call, so presenter state such as paging is not shared
    // between get calls.
    return newInstance(this.dataManager.get(), this.schedulerProvider.get(), this.compositeDisposable.get());
  }
}
