/*
 * Builds enquiry list presenters: the constructor or create keeps three providers, and get draws a
 * chat component, scheduler provider and composite disposable from them each time and hands them
 * to newInstance.
 */
package app.ui.tutor.enquiry.list.mvp;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EnquiryListPresenter_Factory<V extends EnquiryListMvpView>
    implements Factory<EnquiryListPresenter<V>> {
  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public EnquiryListPresenter_Factory(
      Provider<ChatComponent> chatComponentProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.chatComponentProvider = chatComponentProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public EnquiryListPresenter<V> get() {
    return newInstance(
        chatComponentProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends EnquiryListMvpView> EnquiryListPresenter_Factory<V> create(
      Provider<ChatComponent> chatComponentProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new EnquiryListPresenter_Factory<V>(
        chatComponentProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Constructs a presenter from objects the caller already has, bypassing the providers; the
   * caller fixes the view type V.
   */
  public static <V extends EnquiryListMvpView> EnquiryListPresenter<V> newInstance(
      ChatComponent chatComponent,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new EnquiryListPresenter<V>(chatComponent, schedulerProvider, compositeDisposable);
  }
}
