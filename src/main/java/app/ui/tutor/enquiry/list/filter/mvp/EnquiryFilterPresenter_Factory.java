/*
 * Builds filter presenters: the constructor or create keeps three providers, and get pulls a chat
 * component, scheduler provider and composite disposable from them on each call and passes them to
 * newInstance.
 */
package app.ui.tutor.enquiry.list.filter.mvp;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EnquiryFilterPresenter_Factory<V extends EnquiryFilterMvpView>
    implements Factory<EnquiryFilterPresenter<V>> {
  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public EnquiryFilterPresenter_Factory(
      Provider<ChatComponent> chatComponentProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.chatComponentProvider = chatComponentProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public EnquiryFilterPresenter<V> get() {
    return newInstance(
        chatComponentProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends EnquiryFilterMvpView> EnquiryFilterPresenter_Factory<V> create(
      Provider<ChatComponent> chatComponentProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new EnquiryFilterPresenter_Factory<V>(
        chatComponentProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Creates a presenter directly from objects the caller already holds, with no providers
   * involved; the caller chooses the view type V.
   */
  public static <V extends EnquiryFilterMvpView> EnquiryFilterPresenter<V> newInstance(
      ChatComponent chatComponent,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new EnquiryFilterPresenter<V>(
        chatComponent, schedulerProvider, compositeDisposable);
  }
}
