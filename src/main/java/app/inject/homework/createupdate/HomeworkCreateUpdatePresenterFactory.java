/*
 * Produces HomeworkCreateUpdatePresenter objects for injection. Three providers are stored, and
 * each get call draws one chat component, scheduler provider and composite disposable from them
 * and builds a new presenter with newInstance. The static create builds the factory itself, and
 * newInstance can be called with ready objects when no providers are at hand.
 */
package app.inject.homework.createupdate;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeworkCreateUpdatePresenterFactory<V extends HomeworkCreateUpdateMvpView>
  implements Factory<HomeworkCreateUpdatePresenter<V>>
{
  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposable;
  public final Provider<ChatComponent> dataManager;
  public final Provider<SchedulerProvider> schedulerProvider;
  
  public HomeworkCreateUpdatePresenterFactory(Provider<ChatComponent> paramProvider, Provider<SchedulerProvider> paramProvider1, Provider<io.reactivex.disposables.CompositeDisposable> paramProvider2)
  {
    this.dataManager = paramProvider;
    this.schedulerProvider = paramProvider1;
    this.compositeDisposable = paramProvider2;
  }
  
  public static <V extends HomeworkCreateUpdateMvpView> HomeworkCreateUpdatePresenterFactory<V> create(Provider<ChatComponent> paramProvider, Provider<SchedulerProvider> paramProvider1, Provider<io.reactivex.disposables.CompositeDisposable> paramProvider2)
  {
    return new HomeworkCreateUpdatePresenterFactory<>(paramProvider, paramProvider1, paramProvider2);
  }
  
  /**
   * Arguments go to the presenter constructor in the same order that get passes them from the
   * providers.
   */
  public static <V extends HomeworkCreateUpdateMvpView> HomeworkCreateUpdatePresenter<V> newInstance(ChatComponent paramDataManager, SchedulerProvider paramSchedulerProvider, io.reactivex.disposables.CompositeDisposable paramCompositeDisposable)
  {
    return new HomeworkCreateUpdatePresenter<>(paramDataManager, paramSchedulerProvider, paramCompositeDisposable);
  }
  
  @Override
  public HomeworkCreateUpdatePresenter<V> get()
  {
    return newInstance(this.dataManager.get(), this.schedulerProvider.get(), this.compositeDisposable.get());
  }
}
