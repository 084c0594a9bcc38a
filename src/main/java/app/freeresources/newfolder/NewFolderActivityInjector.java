package app.freeresources.newfolder;

import co.valmera.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity;

import dagger.MembersInjector;

public final class NewFolderActivityInjector implements MembersInjector<NewFolderActivity> {
   public static void injectPresenter(final NewFolderActivity instance, final NewFolderMvpPresenter<NewFolderMvpView> presenter) {
      instance.presenter = presenter;
   }
}
