/*
 * Injects three dependencies into a ZoomWebViewActivity field by field: a ChatComponent into
 * dataManager, a CompositeDisposable into compositeDisposable and a SchedulerProvider into
 * schedulerProvider. injectMembers pulls one value from each provider and passes it to the
 * matching static setter, and callers can also use these setters one at a time.
 */
package app.ui.zoom;

import co.valmera.app.ui.common.zoom.ZoomWebViewActivity;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZoomWebViewActivityInjector implements MembersInjector<ZoomWebViewActivity> {
  private final Provider<ChatComponent> dataManagerProvider;

  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Takes the providers in data, disposable, scheduler order, unlike the data, scheduler,
   * disposable order of the presenter factories. The differing types stop a swapped argument from
   * compiling.
   */
  public ZoomWebViewActivityInjector(Provider<ChatComponent> dataManagerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public void injectMembers(ZoomWebViewActivity instance) {
    // Fields are set in this fixed order with one provider call each, and any earlier values are
    // overwritten.
    injectDataManager(instance, dataManagerProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
  }

  public static void injectDataManager(ZoomWebViewActivity instance, ChatComponent dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectCompositeDisposable(ZoomWebViewActivity instance,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectSchedulerProvider(ZoomWebViewActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
