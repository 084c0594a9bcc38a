/*
 * Dagger factory for new-folder presenters. Its three providers match the presenter's constructor,
 * and get() pulls one value from each and hands them to the static newInstance, which calls that
 * constructor. create builds the factory itself from the providers.
 */
package app.freeresources.newfolder;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewFolderPresenterFactory<V extends NewFolderMvpView> implements Factory<NewFolderPresenter<V>> {
   /**
    * Supplies the data manager used for every network call and for the access token.
    */
   public final Provider<ChatComponent> dataManagerProvider;
   public final Provider<SchedulerProvider> schedulerProvider;
   public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

   public NewFolderPresenterFactory(final Provider<ChatComponent> dataManagerProvider, final Provider<SchedulerProvider> schedulerProvider, final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
      this.dataManagerProvider = dataManagerProvider;
      this.schedulerProvider = schedulerProvider;
      this.compositeDisposableProvider = compositeDisposableProvider;
   }

   public static <V extends NewFolderMvpView> NewFolderPresenterFactory<V> create(final Provider<ChatComponent> dataManagerProvider, final Provider<SchedulerProvider> schedulerProvider, final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
      return new NewFolderPresenterFactory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
   }

   /**
    * Static so callers can build a presenter from ready values without making a factory.
    */
   public static <V extends NewFolderMvpView> NewFolderPresenter<V> newInstance(final ChatComponent dataManager, final SchedulerProvider schedulerProvider, final io.reactivex.disposables.CompositeDisposable compositeDisposable) {
      return new NewFolderPresenter<>(dataManager, schedulerProvider, compositeDisposable);
   }

   @Override
   public NewFolderPresenter<V> get() {
      // A fresh presenter on every call, since the factory keeps no instance of its own.
      return newInstance(this.dataManagerProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get());
   }
}
