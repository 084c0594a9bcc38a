/*
 * Creates SurveyPresenterImpl objects for any SurveyView subtype from a ChatComponent, a
 * SchedulerProvider and a CompositeDisposable, each held behind a Provider. get is the lazy path:
 * it resolves the providers and calls newInstance. newInstance is the eager path for callers that
 * already hold the values. create only builds the factory, so no dependency is touched until get
 * runs.
 */
package app.ui.batchdetail;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BatchDetailPresenterFactory<V extends SurveyView>
    implements Factory<SurveyPresenterImpl<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> analyticsHelperProvider;

  public final Provider<CompositeDisposable> schedulersProvider;

  public BatchDetailPresenterFactory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> analyticsHelperProvider,
      Provider<CompositeDisposable> schedulersProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SurveyPresenterImpl<V> get() {
    // Arguments are evaluated in order, dataManager first and schedulers last. If any provider
    // throws, no presenter is built and the exception reaches the caller of get.
    return newInstance(
        dataManagerProvider.get(), analyticsHelperProvider.get(), schedulersProvider.get());
  }

  public static <V extends SurveyView> BatchDetailPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> analyticsHelperProvider,
      Provider<CompositeDisposable> schedulersProvider) {
    return new BatchDetailPresenterFactory<V>(
        dataManagerProvider, analyticsHelperProvider, schedulersProvider);
  }

  public static <V extends SurveyView> SurveyPresenterImpl<V> newInstance(
      ChatComponent dataManager,
      SchedulerProvider analyticsHelper,
      CompositeDisposable schedulers) {
    return new SurveyPresenterImpl<V>(dataManager, analyticsHelper, schedulers);
  }
}
