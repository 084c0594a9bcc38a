package enquiry.details.mvp;

import app.data.DataManager;
import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class EnquiryDetailsPresenter_Factory<V extends EnquiryDetailsMvpView> implements b<EnquiryDetailsPresenter<V>> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<n.b.a0.a> compositeDisposableProvider;

  public EnquiryDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public EnquiryDetailsPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends EnquiryDetailsMvpView> EnquiryDetailsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<n.b.a0.a> compositeDisposableProvider) {
    return new EnquiryDetailsPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends EnquiryDetailsMvpView> EnquiryDetailsPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      n.b.a0.a compositeDisposable) {
    return new EnquiryDetailsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
