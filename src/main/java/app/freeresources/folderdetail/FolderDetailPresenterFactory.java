/*
 * Dagger factory that builds folder-detail presenters. It holds one provider per constructor
 * dependency, and each get() pulls a value from all three and passes them to newInstance, which
 * calls the presenter constructor. create and newInstance are static, so component code can use
 * either the factory or direct construction.
 */
package app.freeresources.folderdetail;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FolderDetailPresenterFactory<V extends FolderDetailMvpView> implements Factory<FolderDetailPresenter<V>> {
   /**
    * Supplies the data manager whose network calls and access token the presenter uses.
    */
   public final Provider<ChatComponent> dataManagerProvider;
   public final Provider<SchedulerProvider> schedulerProvider;
   public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

   public FolderDetailPresenterFactory(final Provider<ChatComponent> dataManagerProvider, final Provider<SchedulerProvider> schedulerProvider, final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
      this.dataManagerProvider = dataManagerProvider;
      this.schedulerProvider = schedulerProvider;
      this.compositeDisposableProvider = compositeDisposableProvider;
   }

   public static <V extends FolderDetailMvpView> FolderDetailPresenterFactory<V> create(final Provider<ChatComponent> dataManagerProvider, final Provider<SchedulerProvider> schedulerProvider, final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
      return new FolderDetailPresenterFactory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
   }

   public static <V extends FolderDetailMvpView> FolderDetailPresenter<V> newInstance(final ChatComponent dataManager, final SchedulerProvider schedulerProvider, final io.reactivex.disposables.CompositeDisposable compositeDisposable) {
      return new FolderDetailPresenter<>(dataManager, schedulerProvider, compositeDisposable);
   }

   @Override
   public FolderDetailPresenter<V> get() {
      // Every call constructs a new presenter from fresh provider values; this factory itself
      // caches nothing.
      return newInstance(this.dataManagerProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get());
   }
}
