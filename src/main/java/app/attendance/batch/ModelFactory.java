package app.attendance.batch;

import app.chat.di.ChatComponent;

import app.main.core.util.rx.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class ModelFactory<V extends CalendarView>
  implements b<CalendarPresenter<V>>
{
  public final Provider<n.b.a0.a> compositeDisposable;
  public final Provider<ChatComponent> dataManager;
  public final Provider<SchedulerProvider> schedulerProvider;
  
  public ModelFactory(Provider<ChatComponent> paramProvider, Provider<SchedulerProvider> paramProvider1, Provider<n.b.a0.a> paramProvider2)
  {
    this.dataManager = paramProvider;
    this.schedulerProvider = paramProvider1;
    this.compositeDisposable = paramProvider2;
  }
  
  public static <V extends CalendarView> ModelFactory<V> create(Provider<ChatComponent> paramProvider, Provider<SchedulerProvider> paramProvider1, Provider<n.b.a0.a> paramProvider2)
  {
    return new ModelFactory<>(paramProvider, paramProvider1, paramProvider2);
  }
  
  public static <V extends CalendarView> CalendarPresenter<V> newInstance(ChatComponent paramChatComponent, SchedulerProvider paramSchedulerProvider, n.b.a0.a paramCompositeDisposable)
  {
    return new CalendarPresenter<>(paramChatComponent, paramSchedulerProvider, paramCompositeDisposable);
  }
  
  @Override
  public CalendarPresenter<V> get()
  {
    return newInstance(this.dataManager.get(), this.schedulerProvider.get(), this.compositeDisposable.get());
  }
}
