package app.di.freeresources.multilevel;

import co.valmera.app.ui.common.freeresources.multilevelFolderDetails.MultilevelFolderDetailsActivity;

import dagger.MembersInjector;

public final class MultilevelFolderDetailsActivityInjector
        implements MembersInjector<MultilevelFolderDetailsActivity> {
    public static void injectPresenter(MultilevelFolderDetailsActivity instance,
                                       MultilevelFolderDetailsPresenter<MultilevelFolderDetailsView> presenter) {
        instance.presenter = presenter;
    }
}
