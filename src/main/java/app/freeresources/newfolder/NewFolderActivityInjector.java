/*
 * Dagger members injector for the new-folder activity. injectMembers takes one presenter from the
 * provider, and the static injectPresenter writes it straight into the activity's presenter field.
 */
package app.freeresources.newfolder;

import co.valmera.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFolderActivityInjector implements MembersInjector<NewFolderActivity> {
   public final Provider<NewFolderMvpPresenter<NewFolderMvpView>> presenterProvider;

   public NewFolderActivityInjector(Provider<NewFolderMvpPresenter<NewFolderMvpView>> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<NewFolderActivity> create(Provider<NewFolderMvpPresenter<NewFolderMvpView>> presenterProvider) {
      return new NewFolderActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(NewFolderActivity instance) {
      injectPresenter(instance, presenterProvider.get());
   }

   /**
    * Static so component code can inject without an injector instance; it overwrites any presenter
    * already assigned.
    */
   public static void injectPresenter(final NewFolderActivity instance, final NewFolderMvpPresenter<NewFolderMvpView> presenter) {
      instance.presenter = presenter;
   }
}
