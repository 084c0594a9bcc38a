/*
 * Dagger members injector that fills the folder-detail activity's presenter field. injectMembers
 * asks the provider for a presenter and hands it to the static injectPresenter, which assigns it
 * directly.
 */
package app.freeresources.folderdetail;

import co.valmera.app.ui.common.freeresources.studymaterial.folderdetail.FolderDetailActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FolderDetailInjector implements MembersInjector<FolderDetailActivity> {
   /**
    * Queried once per injectMembers call; whether each call yields a new presenter depends on how
    * the provider is bound.
    */
   public final Provider<FolderDetailMvpPresenter<FolderDetailMvpView>> presenterProvider;

   public FolderDetailInjector(Provider<FolderDetailMvpPresenter<FolderDetailMvpView>> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<FolderDetailActivity> create(Provider<FolderDetailMvpPresenter<FolderDetailMvpView>> presenterProvider) {
      return new FolderDetailInjector(presenterProvider);
   }

   @Override
   public void injectMembers(FolderDetailActivity instance) {
      injectPresenter(instance, presenterProvider.get());
   }

   public static void injectPresenter(final FolderDetailActivity instance, final FolderDetailMvpPresenter<FolderDetailMvpView> presenter) {
      instance.presenter = presenter;
   }
}
