package app.freeresources.folderdetail;

import co.valmera.app.ui.common.freeresources.studymaterial.folderdetail.FolderDetailActivity;

import dagger.MembersInjector;

public final class FolderDetailInjector implements MembersInjector<FolderDetailActivity> {
   public static void injectPresenter(final FolderDetailActivity instance, final FolderDetailMvpPresenter<FolderDetailMvpView> presenter) {
      instance.presenter = presenter;
   }
}
