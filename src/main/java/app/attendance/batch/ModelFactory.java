/*
 * Builds CalendarPresenter objects for dependency injection. Three providers are kept, and each
 * get call asks every provider for an instance and passes them to newInstance, which constructs a
 * new presenter. The static create and newInstance methods let callers build either a factory or a
 * presenter directly. Constructor arguments run chat component, scheduler provider, then composite
 * disposable, which is not the order the fields are declared in.
 */
package app.attendance.batch;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModelFactory<V extends CalendarView>
  implements Factory<CalendarPresenter<V>>
{
  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposable;
  public final Provider<ChatComponent> dataManager;
  public final Provider<SchedulerProvider> schedulerProvider;
  
  public ModelFactory(Provider<ChatComponent> paramProvider, Provider<SchedulerProvider> paramProvider1, Provider<io.reactivex.disposables.CompositeDisposable> paramProvider2)
  {
    this.dataManager = paramProvider;
    this.schedulerProvider = paramProvider1;
    this.compositeDisposable = paramProvider2;
  }
  
  public static <V extends CalendarView> ModelFactory<V> create(Provider<ChatComponent> paramProvider, Provider<SchedulerProvider> paramProvider1, Provider<io.reactivex.disposables.CompositeDisposable> paramProvider2)
  {
    return new ModelFactory<>(paramProvider, paramProvider1, paramProvider2);
  }
  
  /**
   * Argument order must match the CalendarPresenter constructor, and get passes its values in this
   * same order.
   */
  public static <V extends CalendarView> CalendarPresenter<V> newInstance(ChatComponent paramChatComponent, SchedulerProvider paramSchedulerProvider, io.reactivex.disposables.CompositeDisposable paramCompositeDisposable)
  {
    return new CalendarPresenter<>(paramChatComponent, paramSchedulerProvider, paramCompositeDisposable);
  }
  
  @Override
  public CalendarPresenter<V> get()
  {
    return newInstance(this.dataManager.get(), this.schedulerProvider.get(), this.compositeDisposable.get());
  }
}
